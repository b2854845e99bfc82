/*
 * Collects a nickname as the first profile-completion step and passes it to InfoTwoActivity. A
 * TextWatcher on the nickname field weighs each character: CJK ideographs and the two listed
 * symbol blocks count 2, everything else 1. It trims the text whenever the total exceeds 20 and
 * switches the next-arrow icon between active and gray. Tapping the arrow trims the nickname and
 * rejects it if empty; otherwise it forwards it as the "nickname" extra. The toolbar back arrow
 * finishes the screen.
 */
package com.calvonex.petsns.module.user.info;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.ldld.commonlib.utils.ToastUtil;

public class InfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "InfoActivity";
    /**
     * Holds the live instance from layout inflation until onDestroy; it is null at any other time.
     */
    public static InfoActivity infoActivity;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;

    /**
     * This screen makes no presenter calls, so no presenter or view contract is supplied; its
     * logic lives in its own listeners.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Set here because getLayoutId runs during creation, before any view work, so the static
        // reference is ready as soon as the screen exists.
        infoActivity = this;
        return R.layout.activity_user_info;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the static field never points at a destroyed
        // activity.
        infoActivity=null;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar pads the toolbar below the status bar and asks for dark status icons; the
        // 0.2f alpha darkens the bar where dark icons are unsupported.
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("完善信息");
    }

    @Override
    public void initViews() {
        // Loads the bundled font from res/font and applies it only to the app-name label.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        tv_app_name.setTypeface(typeface);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editText = editable.toString();
                char[] charArray = editText.toCharArray();
                // Weighted length, not character count: "ab" plus one CJK ideograph gives 1 + 1 +
                // 2 = 4.
                int wordCount = 0;
                // Iterates UTF-16 chars, so a character outside the basic plane is visited as two
                // separate surrogate chars.
                for (char character : charArray) {
                    if (Character.UnicodeBlock.of(character) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                            Character.UnicodeBlock.of(character) == Character.UnicodeBlock.EMOTICONS ||
                            Character.UnicodeBlock.of(character) == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS) {
                        // Chinese character or emoji
                        wordCount += 2;
                    } else {
                        // Other characters
                        wordCount++;
                    }
                }

                // Example: ten CJK ideographs weigh 20 and are kept; typing an eleventh makes 22,
                // so the text is cut back.
                if (wordCount > 20) {
                    Log.d("字数", "Total character count exceeds 20, deleting last character");
                    // Removes the last code point at the end of the text, wherever the cursor is.
                    // Editing the Editable here fires afterTextChanged again, so pasted overlong
                    // text is trimmed one code point per recursive call until the weight is 20 or
                    // less.
                    editable.delete(Character.offsetByCodePoints(editable, editable.length(), -1), editable.length());
                }
                // Uses the untrimmed length, so whitespace-only input shows the active icon even
                // though the click handler will reject it.
                if (editable.length()>0){
                    iv_next.setImageResource(R.drawable.icon_login_info_next);
                }else {
                    iv_next.setImageResource(R.drawable.icon_login_info_next_gray);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // Trimmed before the empty check, so "  " counts as empty and only the toast
                // appears.
                String nickname = et_nickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)){
                    ToastUtil.showShortToast("昵称不能为空");
                }else {
                    // The next step receives the trimmed nickname under the "nickname" key.
                    startActivity(new Intent(mContext,InfoTwoActivity.class).putExtra("nickname", nickname));
                }
                break;
        }

    }
}
