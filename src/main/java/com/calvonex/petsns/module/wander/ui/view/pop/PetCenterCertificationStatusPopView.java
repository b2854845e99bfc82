/*
 * Centered status popup for a pet centre's certification. The type passed to the constructor picks
 * the icon, title, message and close-icon visibility. The OK button dismisses the popup and then
 * notifies an optional listener.
 */
package com.calvonex.petsns.module.wander.ui.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutPetCenterCertificationBinding;
import com.lxj.xpopup.core.CenterPopupView;

/*
基地认证状态弹框
 */
public class PetCenterCertificationStatusPopView extends CenterPopupView {

    private Context mContext;
    LayoutPetCenterCertificationBinding binding;

    /**
     * The type codes recognised by the switch in onCreate. Any other value falls through to the
     * default branch.
     */
    public static final int TYPE_START = 1;
    public static final int TYPE_ING = 2;
    public static final int TYPE_ERR = 3;
    public static final int TYPE_CERTIFICATION= 4;

    private int type;
    SureListener listener;


    public PetCenterCertificationStatusPopView(Context context,int type, SureListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        mContext = context;
        binding = LayoutPetCenterCertificationBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // For TYPE_START and TYPE_ING the close icon is hidden, so only the OK button closes the
        // popup. TYPE_ERR and TYPE_CERTIFICATION show it.
        switch (type) {
         case TYPE_START:
              binding.ivTop.setBackgroundResource(R.drawable.ic_pet_certification_start);
              binding.tvTitle.setText("申请成功");
              binding.tvContent.setText("我们会在3个工作日进行资料审核 请耐心等待~");
              binding.ivClose.setVisibility(View.GONE);
             break;
         case TYPE_ING:
             binding.ivTop.setBackgroundResource(R.drawable.ic_pet_certification_ing);
             binding.tvTitle.setText("审核中");
             binding.tvContent.setText("我们会在3个工作日进行资料审核 请耐心等待~");
             binding.ivClose.setVisibility(View.GONE);
             break;
         case TYPE_ERR:
             binding.ivTop.setBackgroundResource(R.drawable.ic_pet_certification_err);
             binding.tvTitle.setText("已驳回");
             binding.tvContent.setText("您提交的信息被驳回，若要申请，请重新填写。");
             binding.ivClose.setVisibility(View.VISIBLE);
             break;
         case TYPE_CERTIFICATION:
             binding.ivTop.setBackgroundResource(R.drawable.ic_pet_certification_start);
             binding.tvTitle.setText("温馨提示");
             binding.tvContent.setText("您暂未实名认证，认证后方可帮基地进行认证，是否开始实名认证?");
             binding.ivClose.setVisibility(View.VISIBLE);
             binding.btOk.setText("去认证");
             break;
         // An unrecognised type reuses the start look but relabels the button. It leaves the close
         // icon as the layout sets it.
         default:
             binding.ivTop.setBackgroundResource(R.drawable.ic_pet_certification_start);
             binding.tvTitle.setText("申请成功");
             binding.tvContent.setText("我们会在3个工作日进行资料审核 请耐心等待~");
             binding.btOk.setText("重新填写");
             break;
        }

        binding.btOk.setOnClickListener(v -> {
            // Dismisses first, then calls clickSure if a listener was given. With a null listener
            // the tap just closes the popup.
            dismiss();
            if(listener != null) {
                listener.clickSure();
            }
        });

       binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Callback run when the OK button is tapped, after dismiss() has been called.
     */
    public interface SureListener {
        public void clickSure();
    }
}
