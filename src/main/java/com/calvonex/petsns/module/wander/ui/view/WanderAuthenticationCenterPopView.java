/*
 * Centered popup that shows the inflated authentication layout at a fixed 375 by 575 dp. The
 * binding is inflated in the constructor without a parent. addInnerContent, which the popup
 * framework calls when it builds its content, then attaches that root to centerPopupContainer.
 */
package com.calvonex.petsns.module.wander.ui.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.calvonex.petsns.databinding.LayoutWanderAuthenticationBinding;
import com.calvonex.petsns.utils.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * des：探索实名认证提示框
 */
public class WanderAuthenticationCenterPopView extends CenterPopupView {

    LayoutWanderAuthenticationBinding binding;

    private Context mContext;
    public WanderAuthenticationCenterPopView(Context context) {
        super(context);
        this.mContext = context;
        binding = LayoutWanderAuthenticationBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void addInnerContent() {
          // The size is given explicitly in pixels because a root inflated without a parent keeps
          // none of its own layout width and height.
          int width = ScreenUtils.dp2px(375);
          int height = ScreenUtils.dp2px(575);
          centerPopupContainer.addView(binding.getRoot(),width,height);
    }



}
