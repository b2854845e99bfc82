/*
 * Bottom popup for choosing a pet's sex. Tapping one of the two options stores "男" or "女",
 * highlights it, greys the other and enables the confirm button. Confirm passes the stored value
 * to the listener and closes the popup. All wiring happens in the constructor.
 */
package com.calvonex.petsns.module.wander.ui.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutPetSexBinding;
import com.calvonex.petsns.utils.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SwitchPetSexPopView extends BottomPopupView {

    /**
     * Empty until an option is tapped; if both are tapped, the last tap wins.
     */
    String type = "";
    SureListener listener;
    Context mContext;
    LayoutPetSexBinding binding;

    public SwitchPetSexPopView(Context context, SureListener listener) {
        super(context);
        mContext = context;
        binding = LayoutPetSexBinding.inflate(LayoutInflater.from(context));
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.mTvConfirmSex.setOnClickListener(v -> {
            // Passes the stored choice to the listener given to the constructor, which the lambda
            // captures.
            listener.clickSure(type);
            dismiss();
        });
        // Must come after setOnClickListener, because that call makes the view clickable. In the
        // reverse order, confirm would be enabled before any choice is made.
        binding.mTvConfirmSex.setClickable(false);
        binding.rlyBoy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "男";
                binding.mTvConfirmSex.setClickable(true);
                binding.rlyBoy.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                binding.rlyGirl.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
                binding.mTvConfirmSex.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
                binding.mTvConfirmSex.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        });

        binding.rlyGirl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlyGirl.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
                binding.rlyBoy.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
                type = "女";
                binding.mTvConfirmSex.setClickable(true);
                binding.mTvConfirmSex.setBackgroundResource(R.drawable.button_add_note_bg_yellow);
                binding.mTvConfirmSex.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        });
    }

    @Override
    protected void addInnerContent() {
        // The content takes the full screen width and a fixed height of 575 dp, converted to
        // pixels.
        int width = ScreenUtils.dp2px(375);
        int height = ScreenUtils.dp2px(575);
        bottomPopupContainer.addView(binding.getRoot(), ScreenUtils.getScreenWidth(), height);
    }

    /**
     * Called with the chosen sex string when confirm is tapped.
     */
    public interface SureListener {
        public void clickSure(String type);
    }
}
