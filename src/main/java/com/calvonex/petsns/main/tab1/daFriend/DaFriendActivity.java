/*
 * Runs a matching screen that shows a spinning stream of user avatars while the user picks a match
 * type. The presenter's list response feeds pals_get_best_list, which keeps the first user as the
 * chat target and starts a self-restarting timer that spirals one avatar around a center point
 * each tick. Start, iv_bg2 and iv_bg3 set is_start and type, then changeBg shows the cancel button
 * and starts a 2-second timer. When that timer finishes, the code opens a chat, fetches a voice
 * room or fetches a post. Success finishes the activity, and any failure clears is_start and
 * resets the UI.
 */
package com.calvonex.petsns.main.tab1.daFriend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.ChatRoomEntity;
import com.calvonex.petsns.entity.DaFriendEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.popupWindow.ScreenMorePopupWindow;
import com.ldld.commonlib.utils.ToastUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.callanex.uikit.livekit.VoiceRoomDefine;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DaFriendActivity extends BaseActivity<DaFriendContract.View, DaFriendContract.Presenter> implements DaFriendContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.iv_bg1)
    ImageView iv_bg1;
    @BindView(R.id.iv_bg2)
    ImageView iv_bg2;
    @BindView(R.id.iv_bg3)
    ImageView iv_bg3;
    @BindView(R.id.tv_text_hint)
    TextView tv_text_hint;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;

    /**
     * True while a match countdown is pending. It blocks the filter popup and the two tile starts,
     * and it is cleared by cancel and by every failed request.
     */
    private boolean is_start = false;
    /**
     * Orbit center in pixels. showAnimation sets it before each startAnimation call, and the
     * update listener reads it on every frame.
     */
    private int centerX;
    private int centerY;

    /**
     * Replaced by each pals_get_best_list response. A null or empty list blocks only the type "1"
     * start.
     */
    private List<DaFriendEntity> user_list = new ArrayList<>();
    /**
     * Filters start as empty strings, so the first request sends no filter values until setScreen
     * fills them.
     */
    private String age_min = "";
    private String age_max = "";
    private String height_min = "";
    private String height_max = "";
    private String weight_min = "";
    private String weight_max = "";
    private String career = "";
    private String is_online = "";
    private String is_most_popular = "";
    private String is_real_head = "";
    private String is_new_user = "";
    private String city = "";
    private String sex = "";

    /**
     * Selects the action startTimer runs when it finishes: "1" opens a chat, "2" opens a voice
     * room, and any other value fetches a post.
     */
    private String type = "";

    /**
     * Taken from the first entry of the latest list and passed to the chat screen when type is
     * "1".
     */
    private String dada_user_id = "";
    private String dada_user_nickname = "";
    private String dada_user_head = "";
    /**
     * timer drives the avatar stream and restarts itself. timer2 is the 2-second match delay,
     * created once and restarted on later starts.
     */
    private CountDownTimer timer, timer2;

    /**
     * Only index 0 of each array is read, giving radius 400 and 5 turns.
     */
    private float[] initialRadii;
    private int[] totalCircles;

    /**
     * Read once when the activity is constructed. Only the local copy's daily match count is
     * decremented after a successful createVipBenefits.
     */
    private VipBenefitsEntity vipBenefitsEntity = App.getVipBenefitsData();

    private int radius = 600;
    private float finalRadius = 50; // 圆的半径在最后一圈时的值

    private int decreaseCircles = 3; // 最后3圈

    private int times = 0;

    @Override
    public DaFriendContract.Presenter createPresenter() {
        return new DaFriendPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies a dark navigation bar and light status icons, with the toolbar as the title bar
        // so content sits below the status bar.
        mImmersionBar.titleBar(mToolbar).navigationBarColor(R.color.black).statusBarDarkFont(false,0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTvTitle.setText("最佳搭友");
        mTvTitle.setTextSize(16f);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Turns the angle linearly from 0 to 360 times currentCircles degrees over 18 seconds. Each
     * frame it recomputes the radius and moves the view by its margins so that the view's center
     * sits on the orbit point. When the spin ends, the view fades out.
     */
    private void startAnimation(View layout, float currentRadius, int currentCircles) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360 * currentCircles);
        animator.setDuration(18000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float circleCount = value / 360f;
            float radius = currentRadius;

            // The radius stays fixed for all but the last decreaseCircles turns, then shrinks
            // linearly to finalRadius.
            if (circleCount < currentCircles - decreaseCircles) {
                radius = currentRadius;
            } else {
                // Example with radius 400, 5 turns and decreaseCircles 3: the shrink starts at
                // turn 2. At turn 3.5, progress is (3.5-2)/3 = 0.5, giving a radius of 400 -
                // 350*0.5 = 225. At turn 5 the radius reaches 50.
                float progress = (circleCount - (currentCircles - decreaseCircles)) / decreaseCircles;
                radius = currentRadius - (currentRadius - finalRadius) * progress;
            }

            // Screen y grows downward, so a rising angle moves the view clockwise on screen. Angle
            // 0 is to the right of the center and 90 is below it.
            int x = centerX + (int) (radius * Math.cos(Math.toRadians(value % 360)));
            int y = centerY + (int) (radius * Math.sin(Math.toRadians(value % 360)));
            // The cast requires the parent to be a RelativeLayout (llContent). Before the first
            // layout pass, width and height are 0, so early frames are not yet offset by half the
            // view's size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            params.leftMargin = x - layout.getWidth() / 2;
            params.topMargin = y - layout.getHeight() / 2;
            layout.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画完成后开始淡出效果
                startFadeOutAnimation(layout);
            }
        });
        animator.start();
    }

    /**
     * Fades alpha from 1 to 0 over one second. The view stays attached to its parent at alpha 0.
     */
    private void startFadeOutAnimation(View view) {
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setDuration(1000); // 动画持续时间为1秒
        fadeOutAnimator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            view.setAlpha(alpha);
        });
        fadeOutAnimator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_da_friend;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the SVGA animation while the screen is hidden. setClearsAfterStop(false) keeps its
        // last frame drawn.
        if(svgaImageView!=null)svgaImageView.stopAnimation();
    }

    @Override
    public void onDestroy() {
        // Cancels both timers so that no tick, redirect or request starts after the activity is
        // gone.
        if (timer != null) timer.cancel();
        if (timer2 != null) timer2.cancel();
        if(svgaImageView!=null)svgaImageView.clear();
        super.onDestroy();
    }

    @Override
    public void initViews() {
        // Width is the screen width minus 40dp, and the height keeps a 1010:238 ratio. For a 960
        // px width, the height is 960*238/1010 = 226 by integer division.
        ViewGroup.LayoutParams layoutParams1 = iv_bg1.getLayoutParams();
        layoutParams1.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40);
        layoutParams1.height = layoutParams1.width * 238 / 1010;
        iv_bg1.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams = iv_bg2.getLayoutParams();
        // Half of iv_bg1's width with a 2:1 ratio, for example 480 by 240. iv_bg3 receives the
        // same LayoutParams object, so both tiles share one size.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40)) / 2;
        layoutParams.height = layoutParams.width * 253 / 506;
        iv_bg2.setLayoutParams(layoutParams);
        iv_bg3.setLayoutParams(layoutParams);

        svgaImageView.setLoops(-1);
        svgaImageView.setClearsAfterStop(false);
        SVGAParser parser = new SVGAParser(this);
    }

    @Override
    public void initData() {
        getUserData();
    }

    /**
     * Routes taps from the filter row, the start button, the cancel text and the two tiles. Each
     * start path sets type before changeBg, because startTimer reads type only when it fires.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_screen:
                if (is_start) {
                    ToastUtil.showShortToast("正在匹配中,请稍后再试");
                } else {
                    showScreenMoreDialog();
                }
                break;
            case R.id.rly_start:
                // Only the type "1" start needs a loaded user, since it chats with the first list
                // entry. Without one, it shows the daily-limit toast and calls MemberUtils with
                // "3".
                if (user_list == null || user_list.isEmpty()) {
                    ToastUtil.showShortToast("每日速配次数不足，请明天再试\n开通超级会员不限每日次数");
                    MemberUtils.get_vip_rule_list(mContext,this,"3");
                    return;
                }
                if (!is_start) {
                    is_start = true;
                    type = "1";
                    changeBg();
                }
                break;
            case R.id.tv_cancel:
                if (is_start) {
                    is_start = false;
                    if (timer2 != null) timer2.cancel();
                    changeBg();
                }
                break;
            case R.id.iv_bg2:
                if (is_start) {
                    ToastUtil.showShortToast("正在匹配中,请稍后再试");
                } else {
                    is_start = true;
                    type = "2";
                    changeBg();
                }
                break;
            case R.id.iv_bg3:
                if (is_start) {
                    ToastUtil.showShortToast("正在匹配中,请稍后再试");
                } else {
                    is_start = true;
                    type = "3";
                    changeBg();
                }
                break;

        }
    }

    private void startTimer() {
        // Counts 2000 ms with 1000 ms ticks. Only onFinish does work, and it dispatches on
        // whatever type holds at that moment.
        timer2 = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (TextUtils.equals(type, "1")) {
                    startChatC2CDetails();
                } else if (TextUtils.equals(type, "2")) {
                    getRoomData();
                } else {
                    getBestPals();
                }
            }
        }.start();
    }

    private void getBestPals() {
        List<NameValuePair> parameters = new ArrayList<>();
        // City and user id go both into the signed URL and into the call arguments, so they must
        // match.
        parameters.add(new BasicNameValuePair("city", App.getLocationCity()));
        parameters.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.pals_get_best_plas, parameters);
        Api.getApiService().pals_get_best_plas(url, App.getLocationCity(),App.getAppUserId()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {

                    @Override
                    public void onNext(String response) {
                        // The code is compared by its JSON text, so only an unquoted 0 counts as
                        // success. The same response string is parsed again for data.
                        if (TextUtils.equals(new JsonParser().parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            // Opens the post screen with the returned id under "id", then finishes
                            // this screen. A null entity or a non-zero code resets the match UI.
                            NumEntity pals = new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data").toString(), NumEntity.class);
                            if (pals != null) {
                                startActivity(new Intent(mContext, PostDetailsActivity.class)
                                        .putExtra("id", pals.getId()));
                                finish();
                            } else {
                                ToastUtil.showShortToast("匹配搭贴失败");
                                is_start = false;
                                changeBg();
                            }
                        } else {
                            ToastUtil.showShortToast("匹配搭贴失败");
                            is_start = false;
                            changeBg();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error also clears is_start. changeBg then cancels
                        // timer2 and restores the idle hint.
                        ToastUtil.showShortToast("匹配搭贴失败");
                        is_start = false;
                        changeBg();
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Fetches a room to join. On success it opens the voice room as a non-anchor with default
     * create parameters and the FLAG_ACTIVITY_NEW_TASK flag, then finishes.
     */
    private void getRoomData() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String url = Api.getUrl(Api.WsMethod.room_get_match_data, parameters);
        Api.getApiService().room_get_match_data(url, App.getAppUserId()).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {

                    @Override
                    public void onNext(String response) {
                        if (TextUtils.equals(new JsonParser().parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            ChatRoomEntity chatRoomEntity = new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data").toString(), ChatRoomEntity.class);
                            if(chatRoomEntity != null){
                                Intent intent = new Intent(mContext, ChatVoiceRoomActivity.class);
                                intent.putExtra("roomName", chatRoomEntity.getTitle());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("intent_key_room_id", chatRoomEntity.getId());
                                intent.putExtra("intent_key_create_room_params", new VoiceRoomDefine.CreateRoomParams());
                                intent.putExtra("intent_key_is_anchor", false);
                                startActivity(intent);
                                finish();
                            }else{
                                ToastUtil.showShortToast("暂无聊天室");
                                is_start = false;
                                changeBg();
                            }
                        }else{
                            ToastUtil.showShortToast("暂无聊天室");
                            is_start = false;
                            changeBg();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("匹配聊天室失败");
                        is_start = false;
                        changeBg();
                    }
                }, false, true, "正在加载..."));
    }


    private void getUserData() {
        // Sends all thirteen filter strings to the presenter. The list comes back through
        // pals_get_best_list, and errors come back through getError.
        mPresenter.pals_get_best_list(age_min, age_max, height_min, height_max, weight_min, weight_max, career, is_online, is_most_popular, is_real_head, is_new_user, city, sex);
    }

    /**
     * Opens a one-to-one chat (chatType 1) with the first user of the last list. The "match" extra
     * marks the chat as coming from this screen.
     */
    private void startChatC2CDetails() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", dada_user_id);
        bundle.putString("chatName", dada_user_nickname);
        bundle.putString("faceUrl", dada_user_head);
        Intent intent = new Intent(mContext, ChatDetailsActivity.class);
        intent.putExtra("match", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Cancels only the avatar timer. timer2 is cancelled in onDestroy or by changeBg.
     */
    @Override
    public void finish() {
        if (timer != null) {
            timer.cancel();
        }
        super.finish();
    }

    /**
     * Syncs the cancel button and hint with is_start. On start, type "1" first consumes a daily
     * match, then timer2 restarts from its full 2 seconds, or startTimer creates it on first use.
     */
    private void changeBg() {
        if (is_start) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_text_hint.setText("正在匹配...");
            if(type.equals("1"))createVipBenefits();
            if(timer2 != null){
                timer2.start();
            }else{
                startTimer();
            }
        } else {
            if (timer2 != null) timer2.cancel();
            tv_cancel.setVisibility(View.GONE);
            tv_text_hint.setText("准备好了吗，开始寻找你的最佳搭友吧～");
        }
    }

    /**
     * Position in user_list for the next avatar. It is not reset when a new list arrives; onTick
     * wraps it to 0 once it reaches the new size.
     */
    private int userIndex = 0;

    /**
     * Inflates one avatar view with its nickname and adds it to llContent, using icon_head when
     * loading fails. It then launches that view's orbit. Exceptions are swallowed, so a failed
     * inflate or image load only skips that tick.
     */
    private void showAnimation() {
        try {
            if (userIndex < user_list.size()) {
                View layoutUserRotate = LayoutInflater.from(this).inflate(R.layout.layout_user, null);
                CircleImageView iv_head = layoutUserRotate.findViewById(R.id.iv_head);
                TextView tv_nickname = layoutUserRotate.findViewById(R.id.tv_nickname);
                Glide.with(mContext).load(user_list.get(userIndex).getOrdinary_avatar()).
                        error(R.drawable.icon_head).into(iv_head);
                tv_nickname.setText(user_list.get(userIndex).getNickname());

                RelativeLayout llContent = findViewById(R.id.llContent);
                llContent.addView(layoutUserRotate);

                centerX = ScreenUtils.getScreenWidth() / 2; // 计算中心点
                // The vertical center is derived from the screen width, not the height, minus 200
                // px.
                centerY = ScreenUtils.getScreenWidth() - 200; // 计算中心点

                initialRadii = new float[]{400, 360, 340}; // 每个布局的初始半径
                totalCircles = new int[]{5, 4, 6}; // 每个布局的总圈数

                startAnimation(layoutUserRotate, initialRadii[0], totalCircles[0]);

            }
        } catch (Exception e) {
        }
    }

    /**
     * When the popup confirms, the filters are read back from App.getScreenData rather than from
     * the popup itself.
     */
    private void showScreenMoreDialog() {
        new ScreenMorePopupWindow(mContext, this).setClickListener(new ScreenMorePopupWindow.ClickListener() {
            @Override
            public void onClick() {
                ScreenEntity screenEntity = App.getScreenData();
                setScreen(screenEntity);
            }
        });
    }

    /**
     * Numeric ranges become strings by concatenation. The city always comes from the current
     * location, not from the popup. The call ends by reloading the user list with the new filters.
     */
    public void setScreen(ScreenEntity screenEntity) {
        age_min = screenEntity.getMin_age()+"";
        age_max = screenEntity.getMax_age()+"";
        height_min = screenEntity.getMin_height()+"";
        height_max = screenEntity.getMax_height()+"";
        weight_min = screenEntity.getMin_weight()+"";
        weight_max = screenEntity.getMax_weight()+"";
        career = screenEntity.getCareer();
        is_online = screenEntity.getIs_online();
        is_most_popular = screenEntity.getIs_most_popular();
        is_real_head = screenEntity.getIs_real_head();
        is_new_user = screenEntity.getIs_new_user();
        city = App.getLocationCity();
        sex = screenEntity.getIs_gender();
        getUserData();
    }

    @Override
    public void getError(int error) {
        // Error code 1 means the request failed at the network level. Every other code shows the
        // generic data failure.
        if (error == 1) {
            ToastUtil.showShortToast("网络请求失败，请检查您的网络");
        } else {
            ToastUtil.showShortToast("获取数据失败");
        }
    }

    @Override
    public void pals_get_best_list(BaseListEntity listEntity) {
        if (listEntity != null) {
            user_list = listEntity.getData().getDatalist();
            if(user_list!=null && user_list.size()>0){
                dada_user_id = user_list.get(0).getUser_id();
                dada_user_nickname = user_list.get(0).getNickname();
                dada_user_head = user_list.get(0).getOrdinary_avatar();
                if (timer != null){
                    timer.cancel();
                }

                // Ticks every 1.5 s for 15 s, about 10 avatars per cycle. onFinish restarts the
                // same timer, so the stream loops until finish or onDestroy cancels it.
                timer = new CountDownTimer(15000, 1500) {
                    @Override
                    public void onTick(long l) {
                        showAnimation();
                        userIndex++;
                        if (userIndex >= user_list.size()) userIndex = 0;
                    }

                    @Override
                    public void onFinish() {
                        timer.start();
                    }
                }.start();
            }else {
                ToastUtil.showShortToast("获取数据失败");
            }
        } else {
            ToastUtil.showShortToast("获取数据失败");
        }
    }

    /**
     * Reports a used match with argument "1". Only on success is the local daily count lowered by
     * one; errors change nothing.
     */
    private void createVipBenefits() {
        PostUrlUtils.createVipBenefits(mContext, "1", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                vipBenefitsEntity.setDay_match_num(vipBenefitsEntity.getDay_match_num()-1);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Hands this activity to the presenter as its view.
     */
    @Override
    public DaFriendContract.View createView() {
        return this;
    }

    /**
     * Ties presenter subscriptions to this activity's lifecycle so that they end with it.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }
}
