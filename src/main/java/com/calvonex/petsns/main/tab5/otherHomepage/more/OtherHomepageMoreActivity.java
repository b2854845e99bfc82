/*
 * Screen of actions on another user's profile: initData asks the presenter for that user's data,
 * and user_get_user_data then sets rows, labels and shared fields. Each click either opens a
 * HintDialog whose confirm button starts a presenter call or a direct request, or opens a screen
 * that returns a result. Direct requests run on the io scheduler, are handled on the main thread
 * inside a ProgressObserver, and count a reply as success when its code prints as 0. user_id must
 * be set before any request; head, nickname, is_follow and is_fans stay empty until the data
 * arrives. finish returns is_follow to the caller with result code 1026.
 */
package com.calvonex.petsns.main.tab5.otherHomepage.more;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendOneActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.fans.setNickname.FansSetNicknameActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 其他人主页 更多
 */
public class OtherHomepageMoreActivity extends BaseActivity<OtherHomepageMoreContract.View, OtherHomepageMoreContract.Presenter> implements OtherHomepageMoreContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_un_square)
    ImageView iv_un_square;
    @BindView(R.id.iv_un_chat)
    ImageView iv_un_chat;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_set_remarks)
    TextView tv_set_remarks;
    @BindView(R.id.ll_stealth)
    LinearLayout ll_stealth;
    @BindView(R.id.ll_room_notice)
    LinearLayout ll_room_notice;
    @BindView(R.id.tv_un_square)
    TextView tv_un_square;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_fh)
    TextView tv_fh;
    @BindView(R.id.tv_jf)
    TextView tv_jf;

    /**
     * Mirrors the not-see-posts switch: set from the loaded user's trends_notsee and flipped only
     * after a create or delete request succeeds, so it decides which of the two requests the next
     * click sends.
     */
    private boolean is_square = false;
    /**
     * Flipped and drawn on each click of iv_un_chat; nothing else in this screen reads it.
     */
    private boolean is_chat = false;
    /**
     * Id of the profile being acted on, read from the "user_id" extra; every request and dialog
     * here sends it.
     */
    private String user_id = "";
    /**
     * head and nickname are filled by user_get_user_data and passed to the remark screen; before
     * the data arrives they are empty strings.
     */
    private String head = "";
    private String nickname = "";
    /**
     * "1" shows the unfollow row; reset to "0" after unfollowing, and returned to the caller in
     * finish.
     */
    private String is_follow = "";
    /**
     * Set from the loaded data and reset to "0" after removing the fan; changeUI does not read it.
     */
    private String is_fans = "";

    @Override
    public OtherHomepageMoreContract.Presenter createPresenter() {
        // The presenter gets mContext; its replies come back through the View methods overridden
        // below.
        return new OtherHomepageMorePresenter(mContext);
    }

    @Override
    public OtherHomepageMoreContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_other_homepage_more;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and asks for dark status-bar icons; 0.2f is the
        // darkening alpha used where dark icons are not supported.
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("更多");

    }

    @Override
    public void initData() {
        // If the extra is missing this is null, and the null id is what the presenter and later
        // requests receive.
        user_id = getIntent().getStringExtra("user_id");
        mPresenter.user_get_user_data(user_id);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void finish() {
        // Reuses the launching intent so the caller gets back its own extras plus the current
        // is_follow, for example "0" after an unfollow done here.
        Intent intent = getIntent();
        intent.putExtra("is_follow",is_follow);
        // The caller reads this with result code 1026, the same code the two launchers below
        // expect from the screens they open.
        setResult(1026,intent);
        super.finish();
    }


    @Override
    public void onClick(View v) {
        // Handles view ids that have no bound field as well, such as tv_report, tv_black_list and
        // ll_clean; the click wiring for them is set up outside this class.
        switch (v.getId()) {
            case R.id.tv_report://举报
                ActivityStartUtils.startReport(mContext, user_id);
                break;
            // Only swaps the icon between open and off; no request is sent.
            case R.id.iv_un_chat:
                is_chat = !is_chat;
                iv_un_chat.setImageResource(is_chat ? R.drawable.icon_open : R.drawable.icon_off);
                break;
            case R.id.tv_follow:
                //取消关注
                showDelDialog(1);
                break;
            case R.id.tv_fans:
                //移除粉丝列表
                showDelDialog(2);
                break;
            case R.id.tv_black_list:
                //拉入黑名单
                showBlackListDialog();
                break;
            case R.id.tv_set_remarks:
                //设置备注
                goFansSetNicknameActivity(user_id, head, nickname);
                break;
            case R.id.ll_stealth:
                //隐身
                if (App.getVipType() >= 2) {
                    showStealthDialog();
                } else {
                    ToastUtil.showShortToast("黑金、超级会员才可设置");
                    MemberUtils.get_vip_rule_list(mContext, this, "2");
                }
                break;
            case R.id.ll_clean:
            {
                // 清除访问脚印
                if (App.getVipType() >= 2) {
                    showCleanDialog();
                } else {
                    ToastUtil.showShortToast("黑金、超级会员才可清除");
                    MemberUtils.get_vip_rule_list(mContext, this, "2");
                }
            }
            break;

            case R.id.iv_un_square:
                //不看TA的动态
                if (is_square) {
                    deleteNotsee(user_id);
                } else {
                    createNotsee(user_id);
                }
                break;
            case R.id.tv_recommend:
                //推荐
                goSquareSelectFriendOneActivity();
                break;
            case R.id.tv_fh:
                //封号
                dmin_user_Dialog("1");
                break;
            case R.id.tv_jf:
                //解封
                dmin_user_Dialog("0");
                break;

        }
    }

    /**
     * 用户管理：封号/解封
     *
     * @param status 1-封号，0-解封
     */
    private void admin_user_banPals(String status) {
        // Sends the current user's id as the operator, the profile's user_id as the target and the
        // status.
        Api.getApiService()
                .admin_user_banUser(App.getAppUserId(), user_id, status)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser parser = new JsonParser();
                        // The code element is printed as JSON text, so {"code":0} gives "0" and
                        // passes, while {"code":"0"} gives "\"0\"" and counts as a failure.
                        if (TextUtils.equals(parser.parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            if (!TextUtils.isEmpty(parser.parse(s).getAsJsonObject().get("message").getAsString())) {
                                ToastUtil.showShortToast(parser.parse(s).getAsJsonObject().get("message").getAsString());
                            }
                            // Reloads the profile so user_get_user_data swaps the ban and unban
                            // rows to match the new status.
                            mPresenter.user_get_user_data(user_id);
                        } else {
                            ToastUtil.showShortToast("操作失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Opens the remark screen with the profile's id, avatar and nickname; the reply comes back
     * through wanderActivityResultLauncher.
     */
    public void goFansSetNicknameActivity(String friend_id, String logo, String nickname) {
        Intent intent = new Intent(mContext, FansSetNicknameActivity.class);
        intent.putExtra("id", friend_id);
        intent.putExtra("head", logo);
        intent.putExtra("nickname", nickname);
        wanderActivityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult needs.
     */
    ActivityResultLauncher<Intent> wanderActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Acts only on a result that has data and code 1026; a cancelled or
                    // differently coded return is ignored.
                    if (result.getData() != null && 1026 == result.getResultCode()) {
                        Intent backIntent = result.getData();
                        String remark = backIntent.getStringExtra("remark");

                    }
                }
            });


    private void showDelDialog(int type) {
        // type 1 builds the unfollow dialog and any other value the remove-fan dialog; the same
        // test picks the presenter call on confirm.
        HintDialog hintDialog = new HintDialog(mContext, type == 1 ? "取消关注" : "移除粉丝", type == 1 ? "确认取消关注TA吗？" : "确认将TA移除粉丝列表吗？", "确认", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                if (type == 1) {
                    mPresenter.user_delete_follow_data(user_id);
                } else {
                    mPresenter.user_delete_fans_data(user_id);
                }
            }
        });
        hintDialog.show();
    }

    private void showStealthDialog() {
        // Nothing is sent until the user taps confirm.
        HintDialog hintDialog = new HintDialog(mContext, "对她隐身", "确认对她隐身吗？", "确认", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                createStealth(user_id);
            }
        });
        hintDialog.show();
    }

    private void showCleanDialog() {
        HintDialog hintDialog = new HintDialog(mContext, "清除访问脚印", "确认清除访问脚印吗？", "确认", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                deleteUserVisite(user_id);
            }
        });
        hintDialog.show();

    }

    private void showBlackListDialog() {
        // Confirm hands the block to the presenter; the toast comes from user_create_black_data.
        HintDialog hintDialog = new HintDialog(mContext, "拉入黑名单", "拉黑后将不会收到对方发来的消息，\n可在“设置-黑名单”中解除，是否确认？", "确认", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.user_create_black_data(user_id);
            }
        });
        hintDialog.show();
    }

    /**
     * 封号/解封
     *
     * @param status 1-封号，0-解封
     */
    private void dmin_user_Dialog(String status) {
        // Any status other than "1" is titled as unban, and the status string is passed on to
        // admin_user_banPals unchanged.
        String title = status.equals("1") ? "封号" : "解封";
        HintDialog hintDialog = new HintDialog(mContext, title, "是否确认？", "确认", "取消");
        hintDialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                admin_user_banPals(status);
            }
        });
        hintDialog.show();
    }

    public void goSquareSelectFriendOneActivity() {
        // Opens the friend picker with type 0; the picked friend comes back through
        // intentActivityResultLauncher.
        Intent intent = new Intent(mContext, SquareSelectFriendOneActivity.class);
        intent.putExtra("type", 0);
        intentActivityResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Needs data and result code 1026, as with the remark launcher.
            if (result.getData() != null && 1026 == result.getResultCode()) {
                Intent backIntent = result.getData();
                // These locals hide the fields of the same names, so the card sent below carries
                // the picked friend's id, nickname, avatar and signature rather than this
                // profile's.
                String user_id = backIntent.getStringExtra("id");
                String nickname = backIntent.getStringExtra("nickname");
                String head = backIntent.getStringExtra("head");
                String signature = backIntent.getStringExtra("signature");
                // Sends a custom message of kind "7" titled 个人名片; only success shows a toast
                // naming the friend.
                SendCustomMessageUtils.send(mContext, "7", false, user_id, "", user_id, nickname, signature, head, "", "个人名片", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortToast("已推荐给: " + nickname);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

        }
    });

    @Override
    public void user_get_user_data(UserEntity entity) {
        // A null entity leaves every field and view as it was.
        if (entity != null) {
            head = entity.getOrdinary_avatar();
            nickname = entity.getNickname();
            // Ban and unban rows are shown only to an admin ("1"), and exactly one of them at a
            // time: status "0" shows tv_fh, any other status shows tv_jf.
            if (App.getUserData().getAdmin().equals("1")) {
                if (entity.getStatus().equals("0")) {//封号
                    tv_fh.setVisibility(View.VISIBLE);
                    tv_jf.setVisibility(View.GONE);
                } else {//解封
                    tv_fh.setVisibility(View.GONE);
                    tv_jf.setVisibility(View.VISIBLE);
                }
            } else {
                tv_fh.setVisibility(View.GONE);
                tv_jf.setVisibility(View.GONE);
            }

            // Picks the pronoun in two labels: empty sex uses TA, "男" uses 他, and any other value
            // uses 她.
            if (TextUtils.isEmpty(entity.getSex())) {
                tv_un_square.setText("不看TA的动态");
                tv_recommend.setText("把TA推荐给好友");
            } else {
                if (TextUtils.equals(entity.getSex(), "男")) {
                    tv_un_square.setText("不看他的动态");
                    tv_recommend.setText("把他推荐给好友");
                } else {
                    tv_un_square.setText("不看她的动态");
                    tv_recommend.setText("把她推荐给好友");
                }
            }
            // Only "1" turns the switch on; null or any other value leaves it off.
            if (TextUtils.equals(entity.getTrends_notsee(), "1")) {
                is_square = true;
            } else {
                is_square = false;
            }
            iv_un_square.setImageResource(is_square ? R.drawable.icon_open : R.drawable.icon_off);
            is_follow = entity.getIs_follow();
            is_fans = entity.getIs_fans();
            // Must follow the is_follow assignment, since changeUI reads that field.
            changeUI();
        }
    }

    //取消关注按钮的显示
    private void changeUI() {
        // Shows the unfollow row only when is_follow equals "1"; null or any other value hides it.
        tv_follow.setVisibility(TextUtils.equals(is_follow, "1") ? View.VISIBLE : View.GONE);

    }

    @Override
    public void user_delete_follow_data() {
        // Setting "0" hides the unfollow row and is also what finish reports back to the caller.
        is_follow = "0";
        changeUI();
    }

    @Override
    public void user_create_black_data() {
        ToastUtil.showShortToast("已加入黑名单");
    }

    @Override
    public void user_delete_fans_data() {
        // changeUI reads only is_follow, so this leaves tv_fans as it was.
        is_fans = "0";
        changeUI();
    }

    /**
     * Success only shows a toast. On failure the server's message is shown.
     */
    private void createStealth(String to_user_id) {
        // The same two ids go both into the list that Api.getUrl builds the request URL from and
        // as separate call arguments; the not-see and visit-footprint requests below build their
        // requests the same way.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .user_create_stealth_data(Api.getUrl(Api.WsMethod.user_create_stealth_data, params), to_user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser parser = new JsonParser();
                        // Same code check as the ban request: only a code that prints as 0 counts
                        // as success.
                        if (TextUtils.equals(parser.parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            ToastUtil.showShortToast("设置成功");
                        } else {
                            ToastUtil.showShortToast(parser.parse(s).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    private void createNotsee(String to_user_id) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .user_create_notsee_data(Api.getUrl(Api.WsMethod.user_create_notsee_data, params), to_user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser parser = new JsonParser();
                        // Turns the switch on only after the server accepts; on failure the
                        // server's message is shown and the icon stays off.
                        if (TextUtils.equals(parser.parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            is_square = true;
                            iv_un_square.setImageResource(is_square ? R.drawable.icon_open : R.drawable.icon_off);
                        } else {
                            ToastUtil.showShortToast(parser.parse(s).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    private void deleteNotsee(String to_user_id) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .user_delete_notsee_data(Api.getUrl(Api.WsMethod.user_delete_notsee_data, params), to_user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser parser = new JsonParser();
                        // Turns the switch off after the server accepts; otherwise the icon stays
                        // on.
                        if (TextUtils.equals(parser.parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            is_square = false;
                            iv_un_square.setImageResource(is_square ? R.drawable.icon_open : R.drawable.icon_off);
                        } else {
                            ToastUtil.showShortToast(parser.parse(s).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    private void deleteUserVisite(String to_user_id) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService()
                .message_delete_user_visite(Api.getUrl(Api.WsMethod.message_delete_user_visite, params), to_user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String s) {
                        JsonParser parser = new JsonParser();
                        // Success shows nothing; only a failure shows the server's message.
                        if (TextUtils.equals(parser.parse(s).getAsJsonObject().get("code").toString(), "0")) {
                            //清除成功
                            return;
                        } else {
                            ToastUtil.showShortToast(parser.parse(s).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets presenter streams use the activity's lifecycle binding.
        return bindToLifecycle();
    }

    @Override
    public void getError(int i) {

    }

}
