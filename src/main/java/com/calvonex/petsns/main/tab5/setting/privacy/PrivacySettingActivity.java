/*
 * Privacy settings screen: onResume reads the cached user record from App and paints three toggles
 * (stealth, phone contacts, collection visibility). Each tap sends the changed value to the server
 * through PostUrlUtils, and the flag and icon are settled only when the callback reports back.
 * Opening the stealth list requires a high enough member tier. For such users the presenter
 * fetches page one of that list: a non-empty reply opens PrivacyStealthUsersActivity, while an
 * empty list or a load failure opens the friend picker. Friends picked there come back through the
 * result launcher and are posted by createStealth, whose success opens the list screen.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.blackList.BlackListActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.interaction.PrivacyInteractionActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.recommend.RecommendSettingActivity;
import com.calvonex.petsns.main.tab5.setting.privacy.systemPermission.SystemPermissionActivity;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PrivacySettingActivity extends BaseActivity<PrivacyStealthUsersContract.View, PrivacyStealthUsersContract.Presenter>
        implements PrivacyStealthUsersContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_stealth)
    ImageView iv_stealth;
    @BindView(R.id.iv_is_phone_contacts)
    ImageView iv_is_phone_contacts;
    @BindView(R.id.iv_my_collect)
    ImageView iv_my_collect;

    /**
     * Current toggle states; set from the cached user in onResume and flipped on tap.
     */
    private boolean is_stealth = false;
    private boolean is_phone_contacts = false;
    /**
     * True means the collection is public, i.e. collect_show equals "0"; this is the reverse of
     * the other two flags, where "1" means on.
     */
    private boolean is_my_collect = false;
    /**
     * User record read in onResume; upDateUser writes the confirmed flags back into it.
     */
    private UserEntity userEntity;
    /**
     * Receives the friend picker's reply; it is registered at field initialisation because
     * registerForActivityResult must be called before the activity is started.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only replies carrying data and result code 1026 are acted on; any other result, such
            // as backing out of the picker, does nothing.
            if (result.getData() != null && result.getResultCode() == 1026) {
                String friendIds = result.getData().getStringExtra("friends");
                String userIds = result.getData().getStringExtra("user_ids");
                // The user_ids extra is passed to createStealth as the target users.
                createStealth(userIds);
            }
        }
    });

    @Override
    public PrivacyStealthUsersContract.Presenter createPresenter() {
        return new PrivacyStealthUsersPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("隐私");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so values changed while the user was away show up here.
        userEntity = App.getUserData();
        is_stealth = TextUtils.equals(userEntity.getIs_stealth(), "1");
        iv_stealth.setImageResource(is_stealth ? R.drawable.icon_open : R.drawable.icon_off);
        is_phone_contacts = TextUtils.equals(userEntity.getIs_phone_contacts(), "1");
        iv_is_phone_contacts.setImageResource(is_phone_contacts ? R.drawable.icon_open : R.drawable.icon_off);
        // Inverted mapping: collect_show "0" paints the open icon, and any other value, including
        // null, paints off.
        is_my_collect = TextUtils.equals(userEntity.getCollect_show(), "0");
        iv_my_collect.setImageResource(is_my_collect ? R.drawable.icon_open : R.drawable.icon_off);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_system_permission://系统权限
                startActivity(SystemPermissionActivity.class);
                break;
            case R.id.ll_stealth_users://对某些人隐身
                // Tier 2 and above may manage the stealth list; lower tiers get the toast, and
                // MemberUtils is asked for the rule list with code "3".
                if (App.getVipType() >= 2) {
                    // Fetches page "1" of the stealth list; the answer lands in
                    // user_get_stealth_list or getError below, which choose the next screen.
                    mPresenter.user_get_stealth_list("1");
                } else {
                    ToastUtil.showShortToast("黑金、超级会员才可使用");
                    MemberUtils.get_vip_rule_list(mContext, this, "3");
                }
                break;
            case R.id.iv_stealth: //隐身现身
                // XOR with true flips the flag before the request. The icon is not changed here
                // but in upDateUser's success callback, and onError flips the flag back.
                is_stealth = is_stealth ^ true;
                upDateUser(1);
                break;
            case R.id.iv_is_phone_contacts: //手机通讯录开关
                is_phone_contacts = is_phone_contacts ^ true;
                upDateUser(2);
                break;
            case R.id.iv_my_collect://我的收藏是否公开 0公开 1不公开
                // Unlike the other two toggles, this one changes the icon first and then sends the
                // new state. When the collection is currently public (is_my_collect true), it
                // shows off and sends 1 (not public); the flag itself changes only on success.
                iv_my_collect.setImageResource(is_my_collect ? R.drawable.icon_off : R.drawable.icon_open);
                upDateUser2(is_my_collect ? 1 : 0);
                break;
            case R.id.tv_interaction://我的互动
                startActivity(PrivacyInteractionActivity.class);
                break;
            case R.id.tv_recommend://推荐设置
                startActivity(RecommendSettingActivity.class);
                break;
            case R.id.tv_black_list://黑名单
                startActivity(BlackListActivity.class);
                break;
        }
    }

    /**
     * Opens the friend picker with type "1"; its reply returns through
     * intentActivityResultLauncher, which calls createStealth.
     */
    public void goSquareSelectFriendActivity() {
        Intent intent = new Intent(mContext, SquareSelectFriendActivity.class);
        intent.putExtra("type", "1");
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * Posts the chosen ids as stealth targets for the current user. The same two values build the
     * pair list passed to Api.getUrl and are also given as direct call arguments.
     */
    private void createStealth(String userIds) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("to_user_id", userIds));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The request runs on the io scheduler and results are delivered on the main thread, since
        // onNext starts an activity and shows toasts.
        Api.getApiService().user_create_stealth_data(Api.getUrl(Api.WsMethod.user_create_stealth_data, nameValuePairs), userIds, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        JsonParser parser = new JsonParser();
                        // JsonElement.toString gives the JSON text, so this matches a numeric code
                        // 0; a string code would keep its quotes and fall to the message branch.
                        String code = parser.parse(json).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            goPrivacyStealthUsersActivity();
                        } else {
                            ToastUtil.showShortToast(parser.parse(json).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    private void goPrivacyStealthUsersActivity() {
        startActivity(PrivacyStealthUsersActivity.class);
    }

    /**
     * type 1 means the stealth toggle and any other value the phone-contacts toggle; it only picks
     * which field and icon the callbacks touch.
     */
    private void upDateUser(int type) {
        // The long argument list is positional. Both flags are always sent, so toggling one also
        // resends the other's current value.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                is_stealth ? "1" : "0",
                is_phone_contacts ? "1" : "0",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        // Only on success are the cached record and the icon brought in line with
                        // the flipped flag.
                        if (type == 1) {
                            userEntity.setIs_stealth(is_stealth ? "1" : "0");
                            iv_stealth.setImageResource(is_stealth ? R.drawable.icon_open : R.drawable.icon_off);
                        } else {
                            userEntity.setIs_phone_contacts(is_phone_contacts ? "1" : "0");
                            iv_is_phone_contacts.setImageResource(is_phone_contacts ? R.drawable.icon_open : R.drawable.icon_off);
                        }
                    }

                    @Override
                    public void onError() {
                        if (type == 1) {
                            // Undoes the flip from onClick so the flag again matches the unchanged
                            // icon and record.
                            is_stealth = !is_stealth;
                        } else {
                            is_phone_contacts = !is_phone_contacts;
                        }
                    }
                });
    }

    /**
     * type is the new collect_show value: 0 public, 1 not public, matching the comment on the
     * click case.
     */
    private void upDateUser2(int type) {
        // Positional like upDateUser, but only one slot carries a value, the collect_show state.
        PostUrlUtils.nuwSubmit(mContext, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "",
                type == 1 ? "1" : "0",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        // The flag flips only after the server accepts. The new value is also
                        // written into the app-wide user data and stored through App.saveAsPerson.
                        is_my_collect = !is_my_collect;
                        UserEntity userData = App.getUserData();
                        userData.setCollect_show(type + "");
                        App.saveAsPerson(userData);
                    }

                    @Override
                    public void onError() {
                        // Restores the icon from the unchanged flag, undoing the early change made
                        // in onClick.
                        iv_my_collect.setImageResource(is_my_collect ? R.drawable.icon_open : R.drawable.icon_off);
                    }
                });
    }

    /**
     * Any error loading the stealth list is treated like an empty list, so the user goes straight
     * to the picker; errorType is not consulted.
     */
    @Override
    public void getError(int errorType) {
        goSquareSelectFriendActivity();
    }

    @Override
    public void user_get_stealth_list(BaseListEntity data) {
        List list = data.getData().getDatalist();
        if (list != null && list.size() > 0) {
            goPrivacyStealthUsersActivity();
        } else {
            goSquareSelectFriendActivity();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public PrivacyStealthUsersContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_privacy;
    }

    @Override
    public void initData() {

    }
}
