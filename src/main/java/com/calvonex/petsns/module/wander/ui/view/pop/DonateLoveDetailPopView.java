/*
 * Centered popup that lists, one page at a time, the users who donated love to a pet centre, shown
 * under the centre's contact details. onCreate sets up the adapter and fills the contact fields.
 * It then asks the view model for the first page and for the user's love balance, and observes the
 * page results. Each non-empty page is appended, advances pageNo and decides whether the "more
 * users" entry is shown. Tapping that entry requests the page that pageNo now points to.
 */
package com.calvonex.petsns.module.wander.ui.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonex.petsns.databinding.LayoutDonateLoveDetailBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.module.wander.adapter.CertificationUSerAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.vm.DonateLoveDetailVm;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.lxj.xpopup.core.CenterPopupView;

/*
捐助记录
 */
public class DonateLoveDetailPopView extends CenterPopupView {

    private Context mContext;
    LayoutDonateLoveDetailBinding binding;
    DonateLoveDetailVm donateLoveVm;

    private CertificationUSerAdapter mAdapter;

    PetCenterInfo petCenterInfo;
    String trends_id;
    /**
     * Next page to request. It starts at 1 and grows by one after each non-empty page.
     */
    int pageNo = 1;

    public DonateLoveDetailPopView(Context context, String trends_id, PetCenterInfo info) {
        super(context);
        mContext = context;
        petCenterInfo = info;
        this.trends_id = trends_id;
        binding = LayoutDonateLoveDetailBinding.inflate(LayoutInflater.from(context));

    }

    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        donateLoveVm = new DonateLoveDetailVm();
        mAdapter = new CertificationUSerAdapter(mContext, 1);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                ActivityStartUtils.startOtherHomepage(mContext,mAdapter.getBean(position).getUser_id());
            }
        });

        if (petCenterInfo != null) {
            binding.tvLxr.setText(petCenterInfo.getPerson_in_charge());
            binding.tvLxfs.setText(petCenterInfo.getPhone());
            binding.tvAddress.setText(petCenterInfo.getAddress());
        }

        // The requests are sent before the observer is registered. LiveData hands its latest value
        // to an observer when it becomes active, so a response that arrives first is still shown.
        donateLoveVm.getPetCenterCertification(mContext,trends_id,pageNo);
        donateLoveVm.getUserLove(mContext);
        donateLoveVm.requestData.observe(this,info -> {
        if(info.getList() != null && info.getList().size() > 0) {
            binding.empty.setVisibility(View.GONE);
            binding.rvContent.setVisibility(View.VISIBLE);
            mAdapter.addItems(info.getList());
            // Example: page 1 returns rows, so pageNo becomes 2, and the next tap on the more
            // entry requests page 2.
            pageNo++;
            // The entry shows only while the server counts donors after this page.
            boolean more = !TextUtils.isEmpty(info.getRemaining_count()) && !TextUtils.equals("0", info.getRemaining_count());
            binding.tvMoreUser.setVisibility(more ? View.VISIBLE : View.GONE);
            // With a remaining count of "12" the entry reads 展开 12位爱心用户. The text is set even when
            // the entry is hidden.
            binding.tvMoreUser.setText("展开 " + info.getRemaining_count() + "位爱心用户");
        } else {
            // An empty page, including one that follows pages already loaded, hides the list and
            // the more entry and shows the empty view.
            binding.tvMoreUser.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
            binding.rvContent.setVisibility(View.GONE);
        }
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvMoreUser.setOnClickListener(v->{
            donateLoveVm.getPetCenterCertification(mContext,trends_id, pageNo);
        });

    }



}
