/*
 * Centered popup for donating love to a pet centre. It shows the centre's contact details, the
 * user's love balance, a note with a tappable link, a donor list and a stepper that picks how many
 * to donate. onCreate builds the clickable note, wires the adapter and hides the certification
 * block. It then asks the view model for the user's balance and registers observers; a successful
 * donation shows a toast and closes the popup. The stepper edits cruNum and mirrors it into tvNum,
 * and the commit button sends tvNum's text as the amount.
 */
package com.calvonex.petsns.module.wander.ui.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.databinding.LayoutDonateLoveBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.wander.adapter.CertificationUSerAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.vm.DonateLoveVm;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.ldld.commonlib.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

/*
捐助爱心弹框
 */
public class DonateLovePopView extends CenterPopupView {

    private Context mContext;
    LayoutDonateLoveBinding binding;
    DonateLoveVm donateLoveVm;

    private CertificationUSerAdapter mAdapter;

    PetCenterInfo petCenterInfo;
    String trends_id;
    int pageNo = 1;
    /**
     * Amount to donate, as shown in tvNum. The minus button never takes it below 1.
     */
    int cruNum = 1;
    /**
     * The user's love balance. It is first read from the cached user data, then replaced when the
     * view model reports a fresh value.
     */
    float mineNum = 0;

    public DonateLovePopView(Context context, String trends_id, PetCenterInfo info) {
        super(context);
        mContext = context;
        petCenterInfo = info;
        this.trends_id = trends_id;
        binding = LayoutDonateLoveBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        donateLoveVm = new DonateLoveVm();

        String text1 = "注:爱心币仅用于基地流浪动物捐赠，基地可兑换现金用于日常消费，每月捐赠的爱心券数额将进入平台榜单，平台将对爱心捐赠给予奖励。\n" + "\n" + "爱心币获取渠道";
        SpannableString spannableString = new SpannableString(text1);
        // Tapping the span opens the in-app web page, passing the current app user id as a query
        // parameter.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击"爱心币获取渠道"打开对应的网页
                MyH5Activity.startAction(mContext, Api.HOST_WEB + "game/dog-rescue?initiate_app_user_id=" + App.getAppUserId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF179aff);
                ds.setUnderlineText(false);
            }
        };
        // 64-71 为"爱心币获取渠道"所在位置
        spannableString.setSpan(clickableSpan, 64, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDesc.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight colour hides the tap highlight.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDesc.setHighlightColor(Color.TRANSPARENT);

        mAdapter = new CertificationUSerAdapter(mContext, 1);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                ActivityStartUtils.startOtherHomepage(mContext,mAdapter.getBean(position).getUser_id());
            }
        });

        if(petCenterInfo != null) {
            binding.tvLxr.setText(petCenterInfo.getPerson_in_charge());
            binding.tvLxfs.setText(petCenterInfo.getPhone());
            binding.tvAddress.setText(petCenterInfo.getAddress());
        }
        // Hidden in this popup, which shows only the contact details, the balance and the donation
        // controls.
        binding.llCertificationInfo.setVisibility(View.GONE);
        donateLoveVm.getUserLove(mContext);


        donateLoveVm.requestLove.observe(this, loveInfo -> {
            // parseInt needs the love value to be a decimal integer string and throws
            // NumberFormatException otherwise. The value is stored as a float but printed cast to
            // int, so 25 shows as 还有 25 个 爱心.
            mineNum = Integer.parseInt(loveInfo.getLove_value());
            String loveStr = "还有 " + (int) mineNum +" 个 爱心";
            binding.tvMineLove.setText(loveStr);
        });

        donateLoveVm.requestDonateData.observe(this, info -> {
            ToastUtil.showLongToast("捐赠成功");
            dismiss();
        });
        donateLoveVm.errorMutableLiveData.observe(this, msg-> {
            ToastUtil.showLongToast(msg);
        });

        // Each non-empty page is appended, advances pageNo and shows the more entry. An empty page
        // shows the empty view instead.
        donateLoveVm.requestData.observe(this,info -> {
            if(info.getList() != null && info.getList().size() > 0) {
                mAdapter.addItems(info.getList());
                pageNo++;
                binding.tvMoreUser.setVisibility(View.VISIBLE);
                binding.empty.setVisibility(View.GONE);
                binding.rvContent.setVisibility(View.VISIBLE);
            } else {
                binding.tvMoreUser.setVisibility(View.GONE);
                binding.empty.setVisibility(View.VISIBLE);
                binding.rvContent.setVisibility(View.GONE);
            }
        });

        binding.btCommit.setOnClickListener(v -> {
            // Sends tvNum's text rather than cruNum, so the amount posted is whatever the stepper
            // last wrote there, for example "3" after two taps on plus.
            if(binding.tvNum.getText() != null) {
                donateLoveVm.donateLove(mContext, trends_id, binding.tvNum.getText().toString());
            }
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });


        mineNum = App.getUserData().getLove_value();
        // Starts the display at 1, so the commit has a value even if the stepper is never touched.
        binding.tvNum.setText(cruNum+"");
        binding.rlAdd.setOnClickListener(v -> {
            // Plus does nothing while the balance is zero or less.
            if(mineNum <= 0) {
                return;
            }
            cruNum++;
            binding.tvNum.setText(cruNum+"");
        });

        binding.rlSub.setOnClickListener(v -> {
            // Minus stops at 1 and also does nothing when there is no balance. Example: cruNum 2
            // becomes 1, and a further tap keeps it at 1.
            if(mineNum <= 0 || cruNum <= 1) {
                return;
            }
            cruNum--;
            binding.tvNum.setText(cruNum+"");
        });

    }



}
