/*
 * Lets the user switch a lost-pet post between two extra_status values and save the choice. The
 * post arrives as a SquareDetailsEntity extra. getData reads it, checks the row for the post's
 * current value and wires both rows to update the status field. Tapping the title bar's confirm
 * text sends the status, app user id and post id to the server. A "0" response code returns result
 * code 10010 and closes the screen; any other code, or an error, shows a toast.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.ActivityPetLostStatusBinding;
import com.calvonex.petsns.entity.SquareDetailsEntity;
import com.calvonex.petsns.module.wander.util.NetDataUtil;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PetLostStatusActivity extends BasicVbActivity<ActivityPetLostStatusBinding> {
    private SquareDetailsEntity info;
    /**
     * Starts as "1" and is replaced by the post's own value in getData, so confirming without
     * touching a row resends the current value.
     */
    String status = "1";

    public static void startActivity(Context context, SquareDetailsEntity info) {
        Intent intent = new Intent(context, PetLostStatusActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();

        int statuBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.titleBar.mLayTitle.setPadding(0, statuBarHeight, 0, 0);

        binding.titleBar.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        binding.titleBar.mTvConfirm.setVisibility(View.VISIBLE);
        binding.titleBar.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.mTvTitle.setText("丢失状态");
        binding.titleBar.mTvConfirm.setText("完成");

        binding.titleBar.mTvConfirm.setOnClickListener(view -> {
            // Sends only when the post and its status exist, which is also the only case in which
            // getData wired the two rows.
            if (null != info && null != info.getExtra_status()) {
                updatePetLostStatus(status);
            }
        });
    }

    @Override
    public void getData() {
        info = getIntent().getParcelableExtra("info");
        if (null != info && null != info.getExtra_status()) {
            // "2" checks the yes row; every other value checks the no row.
            if (info.getExtra_status().equals("2")) {
                binding.selectCheckboxNo.setVisibility(View.GONE);
                binding.selectCheckboxYes.setVisibility(View.VISIBLE);
            } else {
                binding.selectCheckboxNo.setVisibility(View.VISIBLE);
                binding.selectCheckboxYes.setVisibility(View.GONE);
            }

            status = info.getExtra_status();

            binding.rlSelectNo.setOnClickListener(view -> {
                binding.selectCheckboxNo.setVisibility(View.VISIBLE);
                binding.selectCheckboxYes.setVisibility(View.GONE);
                status = "1";
            });

            binding.rlSelectYes.setOnClickListener(view -> {
                binding.selectCheckboxNo.setVisibility(View.GONE);
                binding.selectCheckboxYes.setVisibility(View.VISIBLE);
                status = "2";
            });
        }
    }

    /**
     * The parameter shadows the field, so the value sent is the one passed in. info must be
     * non-null here, which the confirm listener checks before calling.
     */
    public void updatePetLostStatus(String status) {
        String appUserId = App.getAppUserId();
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("app_user_id", appUserId));
        data.add(new BasicNameValuePair("extra_status", status));
        data.add(new BasicNameValuePair("id", info.getId()));

        // The same three values build the URL through Api.getUrl and are passed again as the
        // arguments of the service call.
        String url = Api.getUrl(Api.WsMethod.trends_update_data, data);
        // The request runs on the IO scheduler and results arrive on the main thread, where views
        // can be updated and finish() can be called.
        Api.getApiService().updatePetLostStatus(url, appUserId, status, info.getId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        // The response is a raw string from which NetDataUtil reads the code and
                        // the message; only code "0" counts as success.
                        String code = NetDataUtil.getInstance().getCode(o);
                        if (TextUtils.equals(code, "0")) {
                            Intent intent = new Intent();
                            // Result code reported back to the caller after a successful update
                            PetLostStatusActivity.this.setResult(10010, intent);
                            PetLostStatusActivity.this.finish();
                        } else {
                            ToastUtil.showShortToast(NetDataUtil.getInstance().getMessage(o));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the throwable's message is shown as a toast and the screen
                        // stays open.
                        ToastUtil.showShortToast(e.getMessage());
                    }
                }, true, true, "正在加载..."));
    }
}
