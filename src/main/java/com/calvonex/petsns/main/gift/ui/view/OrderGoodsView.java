/*
 * Compound view that shows one ordered item: its cover, its name, its unit and total price through
 * a one-argument format string, its quantity, and a vertical list of its attributes. It also has a
 * refund row that callers can show or hide and give a click listener. Every constructor leads to
 * initView, which inflates the layout, adds it as a child and attaches the adapter.
 * setAttributeData then fills the views, and fields passed as empty or null keep their earlier
 * values.
 */
package com.calvonex.petsns.main.gift.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutOrderGoodsViewBinding;
import com.calvonex.petsns.main.gift.adapter.AttributeAdapter;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;

import java.util.ArrayList;

public class OrderGoodsView extends RelativeLayout {
    private LayoutOrderGoodsViewBinding binding;
    private AttributeAdapter mAdapter;

    Context mContext;

    public OrderGoodsView(Context context) {
        this(context, null);
    }

    public OrderGoodsView(Context context, AttributeSet attrs) {
        // All constructors delegate to the three-argument one so the layout is inflated exactly
        // once per instance.
        this(context, attrs, -1);
    }

    public OrderGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        binding = LayoutOrderGoodsViewBinding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AttributeAdapter(mContext, false);
        binding.rvContent.setAdapter(mAdapter);
    }

    /**
     * Empty or null text arguments leave the matching views unchanged, except the quantity, which
     * falls back to x1; "3" shows as x3. A null attribute list leaves the adapter untouched. An
     * empty list clears the adapter and hides both the list and its divider.
     */
    public void setAttributeData(String price, String totalPrice, String cover, String name, String num, ArrayList<AttributeInfo> attrs) {
        if (!TextUtils.isEmpty(cover)) {
            Glide.with(mContext)
                    .load(cover)
                    .error(R.drawable.icon_default_list)
                    .into(binding.ivIcon);
        }
        if (!TextUtils.isEmpty(name)) {
            binding.tvName.setText(name);
        }
        if (!TextUtils.isEmpty(totalPrice)) {
            // string_db is a format string that takes one argument, into which the price text is
            // substituted.
            String pri = mContext.getResources().getString(R.string.string_db);
            binding.tvZj.setText(String.format(pri, totalPrice));
        }
        if (!TextUtils.isEmpty(price)) {
            String pri = mContext.getResources().getString(R.string.string_db);
            binding.tvPrice.setText(String.format(pri, price));
        }

        if (!TextUtils.isEmpty(totalPrice)) {
            String pri = mContext.getResources().getString(R.string.string_db);
            binding.tvZj.setText(String.format(pri, totalPrice));
        }
        if (!TextUtils.isEmpty(num)) {
            binding.tvNum.setText("x" + num);
        } else {
            binding.tvNum.setText("x1");
        }
        if (null == mAdapter || attrs == null) return;
        // The adapter is cleared before adding, so repeated calls replace the attributes instead
        // of appending to them.
        mAdapter.clear();
        mAdapter.addItems(attrs);
        if (attrs.size() == 0) {
            binding.vRv.setVisibility(GONE);
            binding.rvContent.setVisibility(GONE);
        } else {
            binding.vRv.setVisibility(VISIBLE);
            binding.rvContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows or hides the whole refund row; its click action is set separately through
     * setRefundClickListener.
     */
    public void isShowRefund(boolean isShow) {
        binding.rlTk.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setRefundClickListener(View.OnClickListener listener) {
        binding.tvTk.setOnClickListener(listener);
    }
}
