/*
 * Lists the users who have helped certify one pet center, with a header line giving the user's own
 * help status and the progress. The center comes from the "info" extra. initViews sets up the list
 * and the view model, and initData asks PetCenterHelpCertificationVm for that center's data and
 * observes requestData. Each result fills the header and replaces the adapter's list. The activity
 * has no presenter and acts as its own BaseView.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.module.wander.adapter.PetCenterCertificationListAdapter;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.bean.PetCertificationHelpInfo;
import com.calvonex.petsns.module.wander.ui.vm.PetCenterHelpCertificationVm;

public class PetCenterCertificationListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>>
        implements BaseView {
    @BindView(R.id.fl_title_bar)
    View flTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.rv_user_list)
    RecyclerView rvUserList;

    private PetCenterHelpCertificationVm viewModel;
    private PetCenterInfo petCenterInfo;
    private PetCenterCertificationListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pet_center_certification_list;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).
                titleBar(flTitleBar).
                statusBarDarkFont(true, 0.2f)
                .init();

        // Looks the views up directly, assigning the same fields that the @BindView annotations
        // name.
        ivBack = findViewById(R.id.iv_back);
        tvAuthStatus = findViewById(R.id.tv_auth_status);
        rvUserList = findViewById(R.id.rv_user_list);

        viewModel = new ViewModelProvider(this).get(PetCenterHelpCertificationVm.class);
        // The adapter starts with no data; updateUI supplies each list.
        adapter = new PetCenterCertificationListAdapter(null);
        rvUserList.setLayoutManager(new LinearLayoutManager(this));
        rvUserList.setAdapter(adapter);

        petCenterInfo = getIntent().getParcelableExtra("info");
        // finish() does not stop the rest of setup, so initData checks petCenterInfo again before
        // requesting anything.
        if (petCenterInfo == null) {
            finish();
        }
    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        if (petCenterInfo != null) {
            viewModel.getPetCenterCertification(this, petCenterInfo.getId());
        }
        observeData();
    }

    private void observeData() {
        viewModel.requestData.observe(this, this::updateUI);
    }

    private void updateUI(PetCertificationHelpInfo certificationHelpInfo) {
        if (certificationHelpInfo == null) {
            return;
        }
        // With my_to_auth "1", total "3" and a need count of "5", the header shows the helped
        // label and progress 3/5. Any other my_to_auth value gives the not-helped label, and a
        // missing center makes the needed count "0".
        String total = certificationHelpInfo.getTotal();
        String my_to_auth = certificationHelpInfo.getMy_to_auth();
        tvAuthStatus.setText(String.format("认证状态：%s   进度：%s/%s",
                TextUtils.equals(my_to_auth, "1") ? "已帮认证" : "未帮认证", total,
                petCenterInfo != null ? petCenterInfo.getAuth_need_count() : "0"));

        // Replaces the whole list on every result instead of appending to it.
        adapter.setList(certificationHelpInfo.getList());
    }
}
