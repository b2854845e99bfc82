/*
 * Centered popup where a user vouches for a pet centre: it shows the centre's contact details, a
 * list of users who have already vouched with a count out of 10, and a commit button. onCreate
 * fills the text and wires the user list. It then registers observers on the view model's
 * LiveData, and only after that asks the view model for the existing certifications. A successful
 * commit shows a toast, flags the centre object as vouched and closes the popup. Error messages
 * from the view model are shown as toasts.
 */
package com.calvonex.petsns.module.wander.ui.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonex.petsns.databinding.LayoutDonateCertificationBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.wander.adapter.CertificationUSerAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.vm.PetCenterHelpCertificationVm;
import com.calvonex.petsns.module.wander.util.CustomSpanUtil;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

/*
捐助认证弹框
 */
public class DonateCertificationPopView extends CenterPopupView {

    private Context mContext;
    LayoutDonateCertificationBinding binding;

    CertificationUSerAdapter mAdapter;

    PetCenterHelpCertificationVm petCenterHelpCertificationVm = new PetCenterHelpCertificationVm();
    String trends_id;
    private PetCenterInfo info;

    public DonateCertificationPopView(Context context, String trends_id, PetCenterInfo info) {
        super(context);
        mContext = context;
        this.trends_id = trends_id;
        this.info = info;
        // Inflated in the constructor, so every later callback can use binding without a null
        // check.
        binding = LayoutDonateCertificationBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without a centre object, the contact fields keep their layout defaults.
        if(info != null) {
            binding.tvLxr.setText(info.getPerson_in_charge());
            binding.tvLxfs.setText(info.getPhone());
            binding.tvAddress.setText(info.getAddress());
        }
        binding.tvContent.setText(CustomSpanUtil.setColorText(
                "该流浪动物基地为实际经营场所及场地信息均为真实存在。本人承诺如有虚假认证，本人愿承担相应的责任。",
                "本人承诺如有虚假认证，本人愿承担相应的责任。",
                Color.parseColor("#179AFF")
        ));
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The mode argument is 0 here, while the two donation popups pass 1 to the same adapter.
        mAdapter = new CertificationUSerAdapter(mContext, 0);
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                // Tapping a row opens that user's home page, looking the user up by adapter
                // position.
                ActivityStartUtils.startOtherHomepage(mContext,mAdapter.getBean(position).getUser_id());
            }
        });

        binding.tvContent.setText(CustomSpanUtil.setColorText(
                "该流浪动物基地为实际经营场所及场地信息均为真实存在。本人承诺如有虚假认证，本人愿承担相应的责任。",
                "本人承诺如有虚假认证，本人愿承担相应的责任。",
                Color.parseColor("#179AFF")
        ));
        binding.btCommit.setOnClickListener(v -> {
            // The commit needs the centre's id, so with no centre object the tap does nothing.
            if(info != null) {
                petCenterHelpCertificationVm.commitHelp(mContext, info.getId());
            }
        });
        // The lambda parameter named info hides the field of the same name, so inside this
        // observer info is the certification response. A null response or an empty list shows the
        // empty view instead of the list. A non-empty list is appended to the adapter.
        petCenterHelpCertificationVm.requestData.observe(this, info -> {
            if(info == null) {
                binding.empty.setVisibility(View.VISIBLE);
                binding.rvContent.setVisibility(View.GONE);
                return;
            }
            if(info.getList() != null && info.getList().size() > 0) {
                mAdapter.addItems(info.getList());
                binding.empty.setVisibility(View.GONE);
                binding.rvContent.setVisibility(View.VISIBLE);
            } else {
                binding.empty.setVisibility(View.VISIBLE);
                binding.rvContent.setVisibility(View.GONE);
            }
            // A missing total is replaced by "0" so that the label and the highlighted part agree.
            // With total "3" the label reads 已为该基地认证用户（3/10）, and "3" is passed as the substring
            // to colour.
            if(info.getTotal() == null) {
                info.setTotal("0");
            }
            String text = "已为该基地认证用户（" + info.getTotal() + "/10）";
            binding.tvCertificationNum.setText(CustomSpanUtil.setColorText(
                    text,
                    info.getTotal(),
                    Color.parseColor("#179AFF")
            ));
        });

        // Fires when the commit succeeds. The outer-class qualifier below is needed because the
        // lambda parameter hides the field.
        petCenterHelpCertificationVm.requestHelpData.observe(this, info -> {
            ToastUtil.showShortToast("认证成功");
            // Marks the centre just vouched for as vouched by this user ("1") before closing.
            DonateCertificationPopView.this.info.setMy_to_auth("1");
            dismiss();
        });

        // Error messages are only shown as a toast; the popup stays open.
        petCenterHelpCertificationVm.getError().observe(this, msg-> {
            ToastUtil.showShortToast(msg);
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // The list request comes last, after all observers are registered. Without a centre object
        // nothing is requested, and the list area keeps its initial state.
        if(info != null) {
            petCenterHelpCertificationVm.getPetCenterCertification(mContext,info.getId());
        }
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }
}
