/*
 * Bottom sheet popup that holds an AttributeInfo and shows an order-check layout at a fixed height
 * of 375 dp. Whichever of onCreate or addInnerContent runs first inflates the binding, and the
 * other reuses that instance.
 */
package com.calvonex.petsns.main.gift.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvonex.petsns.databinding.LayoutOrderCheckBinding;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;
import com.calvonex.petsns.utils.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class AttributePopupView extends BottomPopupView {


    Context mContext;

    AttributeInfo info;

    private LayoutOrderCheckBinding  binding;

    public AttributePopupView(@NonNull Context context,AttributeInfo info) {
        super(context);
        this.info=info;
        mContext=context;
    }




    @Override
    protected void onCreate() {
        super.onCreate();
        // addInnerContent reads binding, so inflation must happen before the container attaches
        // it; addInnerContent inflates it when it runs first.
        if (binding == null) {
            binding=LayoutOrderCheckBinding.inflate(LayoutInflater.from(mContext));
        }
    }
    //返回自定义弹窗的布局
    @Override
    protected void addInnerContent() {
        // The null check keeps one inflated root, so the view attached here is the same tree that
        // onCreate refers to.
        if (binding == null) {
            binding=LayoutOrderCheckBinding.inflate(LayoutInflater.from(mContext));
        }
        // The height is converted from dp so the sheet keeps the same physical size at any screen
        // density, while the width fills the container.
        bottomPopupContainer.addView(binding.getRoot(),ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(375));
    }





}
