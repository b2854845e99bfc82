/*
 * A screen where the user writes an optional comment and reshares a post to their own feed.
 * initData reads the post's id, cover URL, title and participant count from the launch intent and
 * shows them. A text watcher keeps a character count and a selection icon in step with the
 * comment. A click on the confirm id calls shareSquare. It sends the trimmed comment with share
 * type "2" and the post id behind a progress dialog. It then finishes on code "0" and otherwise
 * toasts the server message. No presenter is used: the request goes straight through Api.
 */
package com.calvonex.petsns.main.tab2.details.share;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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

public class PostDetailsShareActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.et_comments)
    EditText et_comments;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_text_num)
    TextView tv_text_num;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.rv_head)
    RecyclerView rv_head;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    /**
     * True exactly when the comment box holds at least one character; it only drives the icon
     * shown by changeBg.
     */
    private boolean is_select = false;

    /**
     * Overwritten in initData by getStringExtra, which yields null for any extra the launching
     * screen did not put.
     */
    private String id = "";
    private String cover_url = "";
    private String title = "";
    private String pass_num = "";
    private String headList_url = "";

    @Override
    protected void initImmersionBar() {
        // Uses the bound toolbar and title view, so it relies on view binding having run first.
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("转发动态");
    }

    @Override
    public void initListeners() {
        et_comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars, spaces included. Typing "hi " shows 3 and selects the icon;
                // deleting everything hides the count and clears the selection.
                if (s.length() > 0){
                    tv_text_num.setVisibility(View.VISIBLE);
                    tv_text_num.setText(String.valueOf(s.length()));
                    is_select = true;
                }
                else {
                    tv_text_num.setVisibility(View.GONE);
                    is_select = false;
                }
                // Runs after both branches, so the icon always matches is_select.
                changeBg();
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        cover_url = getIntent().getStringExtra("cover_url");
        title = getIntent().getStringExtra("title");
        pass_num = getIntent().getStringExtra("pass_num");

        // On a load failure, the default list icon is shown instead. CenterCrop runs before
        // RoundedCorners, so the 5dp corners, converted to pixels, round the cropped image.
        Glide.with(mContext)
                .load(cover_url)
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(),new RoundedCorners(ScreenUtils.dp2px(5)))
                .into(iv_pic);

        tv_title.setText(title);
        // pass_num is shown exactly as received, followed by a fixed suffix.
        tv_num.setText(pass_num + "人已参加");
    }

    private void changeBg() {
        iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.mTvConfirm:
                shareSquare("2",id);
                break;
        }
    }

    private void shareSquare(String share_type,String share_id) {
        // This local shadows the title field: the trimmed comment, possibly empty, becomes the new
        // post's title.
        String title = et_comments.getText().toString().trim();

        // The pair list mirrors the call's positional arguments in the same order. Every value
        // except title, share_type, share_id and app_user_id is sent empty.
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("title", title));
        parameter.add(new BasicNameValuePair("pic_url", ""));
        parameter.add(new BasicNameValuePair("type", ""));
        parameter.add(new BasicNameValuePair("address", ""));
        parameter.add(new BasicNameValuePair("comment_type", ""));
        parameter.add(new BasicNameValuePair("user_ids", ""));
        parameter.add(new BasicNameValuePair("province", ""));
        parameter.add(new BasicNameValuePair("city", ""));
        parameter.add(new BasicNameValuePair("area", ""));
        parameter.add(new BasicNameValuePair("share_type", share_type));
        parameter.add(new BasicNameValuePair("share_id", share_id));
        parameter.add(new BasicNameValuePair("video_url", ""));
        parameter.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        parameter.add(new BasicNameValuePair("new_topic_names", ""));
        parameter.add(new BasicNameValuePair("exist_topic_ids", ""));

        // The request runs on the io scheduler and its callbacks on the main thread, so finish and
        // the toasts touch the UI safely.
        Api.getApiService().trends_create_share_data(
                Api.getUrl(Api.WsMethod.trends_create_share_data, parameter),
                title, "", "","", "", "", "", "", "", share_type, share_id, "", App.getAppUserId(),"","")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        // Parses the raw response and compares the text of its code field with
                        // "0"; on failure, it parses again to read the message field.
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            ToastUtil.showLongToast("动态转发成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").toString());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter or view contract exists for this screen; the share request is made directly
        // in shareSquare.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids the bound fields above refer to.
        return R.layout.activity_tab2_post_details_share;
    }
}
