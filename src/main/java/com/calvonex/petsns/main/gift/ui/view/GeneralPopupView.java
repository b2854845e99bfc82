/*
 * Centered confirm dialog built from a title, an optional description, an optional confirm label
 * and a GeneralOkListener. The constructor stores the arguments and inflates the binding. onCreate
 * fills the views and wires both buttons, and each button notifies the listener when one is set
 * and then dismisses the popup. addInnerContent attaches the inflated root to the center
 * container.
 */
package com.calvonex.petsns.main.gift.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvonex.petsns.databinding.LayoutGeneralPopBinding;
import com.calvonex.petsns.main.gift.util.pop.GeneralOkListener;
import com.lxj.xpopup.core.CenterPopupView;

public class GeneralPopupView extends CenterPopupView {


    private LayoutGeneralPopBinding binding;
    String title;

    String okText;

    Context mContext;
    GeneralOkListener listener;

    String desc;

    public GeneralPopupView(@NonNull Context context, String title,String desc,String okText,  GeneralOkListener listener){
        super(context);
        mContext=context;
        this.title=title;
        this.desc=desc;
        this.okText=okText;
        this.listener=listener;

        // Inflating in the constructor means addInnerContent always has a binding to attach,
        // whatever order the base class calls it in.
        binding=LayoutGeneralPopBinding.inflate(LayoutInflater.from(context));

    }


    @Override
    protected void onCreate() {
        super.onCreate();


        // An empty or null title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        // When no description is given, the view is hidden (GONE) rather than left blank, so it
        // takes no space.
        if (!TextUtils.isEmpty(desc)){
            binding.tvDesc.setText(desc);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }else {
            binding.tvDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(okText)){
            binding.tvOk.setText(okText);
        }else {
            binding.tvOk.setText("确认");
        }
        // Dismiss runs even with a null listener, so both buttons always close the dialog.
        binding.tvCancel.setOnClickListener(view -> {
            if (listener!=null){
                listener.cencel();
            }
           dismiss();
        });


        binding.tvOk.setOnClickListener(view -> {
            if (listener!=null){
                listener.sure();
            }
            dismiss();
        });
    }
    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(binding.getRoot(),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
