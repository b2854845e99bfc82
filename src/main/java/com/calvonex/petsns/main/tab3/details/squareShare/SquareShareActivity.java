/*
 * Shows a post being forwarded (its nickname, text and head image come in as intent extras) next
 * to an input for the user's own remark, then sends the forward to the server. initData reads the
 * extras into fields, and shareSquare later sends them together with the typed remark;
 * SquareShareActivity_ViewBinding fills the @BindView fields. Typing in the remark box updates a
 * character counter and the select icon through is_select and changeBg. A click on the confirm
 * view runs shareSquare, and the response either shows a success toast and closes the screen or
 * shows the server's message in a toast.
 */
package com.calvonex.petsns.main.tab3.details.squareShare;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.utils.ScreenUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SquareShareActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.et_comments)
    EditText et_comments;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_contents)
    TextView tv_contents;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @BindView(R.id.iv_select)
    ImageView iv_select;

    /**
     * True exactly when the remark box holds at least one character; only the text watcher sets
     * it, and changeBg reads it.
     */
    private boolean is_select = false;
    /**
     * Filled from intent extras in initData; nickname, contents, head and id stay null when their
     * extra is absent, while video_url and pic_url are turned into "" there.
     */
    private String nickname = "";
    private String contents = "";
    private String head = "";
    private String video_url = "";
    private String pic_url = "";
    /**
     * Id of the post being forwarded; shareSquare sends it as share_id.
     */
    private String id = "";


    @Override
    protected void initImmersionBar() {
        // Runs the base setup first, then adjusts mImmersionBar for this screen's toolbar with
        // dark status-bar text and keyboard handling enabled.
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true).
                statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen without sending anything.
                finish();
            }
        });
        mTvTitle.setText("转发动态");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_square_share;
    }

    /**
     * No presenter or view layer is used here; shareSquare makes the request directly from this
     * activity.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

        et_comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "hi" gives length 2, so the counter shows "2" and is_select
                // becomes true; deleting both characters hides the counter and sets is_select back
                // to false.
                if (editable.length() > 0){
                    tv_text_num.setVisibility(View.VISIBLE);
                    tv_text_num.setText(String.valueOf(editable.length()));
                    is_select = true;
                }else {
                    tv_text_num.setVisibility(View.GONE);
                    is_select = false;
                }
                // Called on every change, so the icon always matches is_select.
                changeBg();
            }
        });
    }

    @Override
    public void initData() {


        id = getIntent().getStringExtra("id");
        nickname = getIntent().getStringExtra("nickname");
        contents = getIntent().getStringExtra("contents");
        head = getIntent().getStringExtra("head");
        video_url = getIntent().getStringExtra("video_url");
        pic_url = getIntent().getStringExtra("pic_url");
        // getStringExtra returns null for a missing extra; blanking these two means the request
        // sends "" for pic_url and video_url rather than null.
        if (TextUtils.isEmpty(video_url)) {
            video_url = "";
        }
        if (TextUtils.isEmpty(pic_url)) {
            pic_url = "";
        }

        // Loads the head image into iv_pic, center-cropping first and then rounding the corners by
        // 5 dp converted to pixels, so the corners fall on the cropped shape; a failed load shows
        // icon_default_list.
        Glide.with(mContext)
                .load(head)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);
        tv_nickname.setText(nickname);
        tv_contents.setText(contents);

    }

    private void changeBg() {
        iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);
    }

    /**
     * The text watcher uses this counter; SquareShareActivity_ViewBinding binds it along with the
     * other views.
     */
    @BindView(R.id.tv_text_num)
    TextView tv_text_num;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the confirm view is handled, and clicks from any other view do nothing; the
            // share type is the literal "4" and the share id is the forwarded post's id.
            case R.id.mTvConfirm:

                shareSquare("4",id);
                break;
        }
    }

    private void shareSquare(String shareType,String shareId) {
        // The remark is trimmed, so a remark of only spaces is sent as an empty title.
        String title = et_comments.getText().toString().trim();

        // These same values are also passed one by one to trends_create_share_data below; params
        // only goes to Api.getUrl, together with the method name, to form the URL argument. Fields
        // this screen does not fill are sent as "".
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("title", title));
        params.add(new BasicNameValuePair("pic_url", pic_url));
        params.add(new BasicNameValuePair("type", ""));
        params.add(new BasicNameValuePair("address", ""));
        params.add(new BasicNameValuePair("comment_type", ""));
        params.add(new BasicNameValuePair("user_ids", ""));
        params.add(new BasicNameValuePair("province", ""));
        params.add(new BasicNameValuePair("city", ""));
        params.add(new BasicNameValuePair("area", ""));
        params.add(new BasicNameValuePair("share_type", shareType));
        params.add(new BasicNameValuePair("share_id", shareId));
        params.add(new BasicNameValuePair("video_url", video_url));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("new_topic_names", ""));
        params.add(new BasicNameValuePair("exist_topic_ids", ""));


        // The two trailing "" arguments are new_topic_names and exist_topic_ids. The request runs
        // on the io scheduler, and results come back on the main thread so the toast and finish()
        // touch the UI safely.
        Api.getApiService()
                .trends_create_share_data(Api.getUrl(Api.WsMethod.trends_create_share_data, params), title, pic_url, "", "",
                        "", "", "", "", "", shareType, shareId, video_url, App.getAppUserId(), "", "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {

                        // Reads the "code" member of the JSON reply; toString gives its JSON text,
                        // so a numeric 0 becomes "0" and counts as success, which shows a long
                        // toast and closes the screen, while any other code shows the "message"
                        // member in a short toast.
                        JsonParser jsonParser = new JsonParser();
                        String code = jsonParser.parse(response).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            ToastUtil.showLongToast("动态转发成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(jsonParser.parse(response).getAsJsonObject().get("message").toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }
}
