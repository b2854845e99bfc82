/*
 * Shows a centered popup for choosing a pet type from a radio group and passes the choice to a
 * caller's SureListener on confirm. The radio listener keeps the latest choice in a field, and the
 * confirm button reads that field. addInnerContent places the inflated layout at a fixed size.
 */
package com.calvonex.petsns.module.wander.ui.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutPetTypeBinding;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.lxj.xpopup.core.CenterPopupView;

public class SwitchPetTypePopView extends CenterPopupView {
    SureListener listener;
    LayoutPetTypeBinding binding;
    Context mContext;
    /**
     * Stays empty until a known radio button is checked, so confirming with nothing chosen passes
     * an empty string.
     */
    String type = "";

    public SwitchPetTypePopView(Context context, SureListener listener) {
        super(context);
        mContext = context;
        binding = LayoutPetTypeBinding.inflate(LayoutInflater.from(mContext));
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.radioGroupPetType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the three known radio ids maps to one PetConstant value. Any other id
                // leaves the previous choice in place.
                if (checkedId == R.id.rb_pet_sex_girl) {
                    type= PetConstant.TYPE_PET_CAT;

                } else if (checkedId == R.id.rb_pet_sex_boy) {
                    type= PetConstant.TYPE_PET_DOG;
                } else if (checkedId == R.id.rb_pet_sex_other) {
                    type= PetConstant.TYPE_PET_OTHER;
                }
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // The listener runs before dismiss, so it is called while the popup is still showing.
            listener.clickSure(type);
            dismiss();
        });

    }

    @Override
    protected void addInnerContent() {
        // Width leaves a 76dp margin off the screen width. Height is a fixed 575dp whatever the
        // screen height, e.g. if dp2px(76) gives 228 on a 1080-pixel-wide screen, the card is 852
        // wide.
        int width = ScreenUtils.getScreenWidth() - com.calvonex.petsns.utils.ScreenUtils.dp2px(76.0F);
        int height = com.calvonex.petsns.utils.ScreenUtils.dp2px(575.0F);
        centerPopupContainer.addView(binding.getRoot(), width, height);
    }

    public interface SureListener {
        void clickSure(String type);
    }
}
