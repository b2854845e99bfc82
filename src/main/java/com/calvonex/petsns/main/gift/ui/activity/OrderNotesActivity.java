/*
 * Lets the user edit the text of one order attribute and, on submit, publishes the edited
 * attribute through OrderAttributeObservable. OrderExchangeActivity receives it in update() and
 * copies the value into its notes item by title. The title and starting text come from the
 * serialized AttributeInfo passed in the intent, and a counter shows the length out of 200.
 */
package com.calvonex.petsns.main.gift.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ActivityOrderNotesBinding;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;
import com.calvonex.petsns.main.gift.util.MaxTextLengthFilter;
import com.calvonex.petsns.main.gift.util.observable.OrderAttributeObservable;
import com.calvonex.petsns.utils.ActivityStartUtils;

public class OrderNotesActivity extends GoodsBaseActivity {
    private ActivityOrderNotesBinding binding;
    private String mTitle;
    /**
     * Null when no info extra was passed. The title then keeps its layout default, and submit only
     * closes the screen.
     */
    private AttributeInfo info;

    public static void startActivity(Context context, AttributeInfo info) {
        Intent intent = new Intent(context, OrderNotesActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getSerializableExtra("info") != null) {
            info = (AttributeInfo) getIntent().getSerializableExtra("info");
        }
        binding = ActivityOrderNotesBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        mImmersionBar.titleBar(binding.mToolbar).statusBarDarkFont(true, 0.2f).init();
        binding.rlBack.setOnClickListener(v -> finish());
        binding.rlRight.setOnClickListener(v -> {
            ActivityStartUtils.startServiceChatDetails(this);
        });
        // The same 200 is used by the counter in afterTextChanged and setNum.
        InputFilter[] filters = {new MaxTextLengthFilter(200)};// 限制输入最大内容
        binding.etContent.setFilters(filters);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getTitle())) {
                binding.mTvTitle.setText(info.getTitle());
            }
        }
        if (info != null) {
            if (!TextUtils.isEmpty(info.getValue())) {
                // The text is set before the watcher is added, so a prefilled value changes
                // neither the counter nor the submit style.
                binding.etContent.setText(info.getValue());
            }
        }
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text switches the submit button to the active style, and empty text
                // switches it back and resets the counter to 0. The counter is updated only for
                // lengths up to 200; typing "abc", for example, shows 3/200.
                if (s != null && s.length() > 0) {
                    submitStatus(true);
                    if (s.length() <= 200) {
                        setNum(s.length());
                    }
                } else {
                    submitStatus(false);
                    setNum(0);
                }
            }
        });

        // Submit always closes the screen. The edited value, even an empty string, is published
        // only when an attribute was passed in.
        binding.btSubmit.setOnClickListener(v -> {
            if (info != null && binding.etContent.getEditableText() != null) {
                info.setValue(binding.etContent.getEditableText().toString());
                OrderAttributeObservable.newInstance().updateAttribute(info);
            }
            finish();
        });
    }

    public void setNum(int num) {
        binding.tvNum.setText(num + "/200");
    }

    /**
     * Changes only the text color and background, so the button stays clickable in both states.
     */
    public void submitStatus(boolean status) {
        if (status) {
            binding.btSubmit.setTextColor(getResources().getColor(R.color.white));
            binding.btSubmit.setBackgroundResource(R.drawable.shape_order_attribute_notes_submit_bg_s);
        } else {
            binding.btSubmit.setTextColor(getResources().getColor(R.color.ccacaca));
            binding.btSubmit.setBackgroundResource(R.drawable.shape_order_attribute_notes_submit_bg_d);
        }
    }
}
