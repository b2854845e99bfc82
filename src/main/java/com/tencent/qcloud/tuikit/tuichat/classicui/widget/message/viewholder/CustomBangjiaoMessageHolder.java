/*
 * Renders a custom chat bubble from a CustomBangjiaoMessageBean, showing an image, a title and
 * either a count or a points line. layoutVariableViews reads the bean's CustomMessage and takes
 * price and count from its extend field. When JsonUtils sees JSON content, extend is parsed as
 * CustomMessageGiftInfo; otherwise its whole text is used as the price. Sent messages show the
 * count in contentView and hide tv_num. Received messages show the price text in contentView and
 * the count in tv_num. Every bind forwards taps on the bubble to the base class click handling
 * with the message and position.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessageGiftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBangjiaoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.JsonUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Fills the variable part of a message row whose layout is custom_bangjiao_message_layout.
 */
public class CustomBangjiaoMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomBangjiaoMessageHolder.class.getSimpleName();

    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView priceView;
    private TextView tv_num;

    public CustomBangjiaoMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.content_image_iv);
        titleView = itemView.findViewById(R.id.order_title);
        contentView = itemView.findViewById(R.id.order_description);
        priceView = itemView.findViewById(R.id.order_price);

        // The separate count view is used only for received messages.
        tv_num = itemView.findViewById(R.id.tv_num);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_bangjiao_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // These defaults stay in effect when msg is not a CustomBangjiaoMessageBean, so such a row
        // binds an empty title and an x1 count.
        String title = "";
        String imageUrl = "";
        String price = "";
        String num = "1";
        if (msg instanceof CustomBangjiaoMessageBean) {
            CustomBangjiaoMessageBean bean = (CustomBangjiaoMessageBean) msg;
            title = bean.getMessage().title;
            imageUrl = bean.getMessage().image_url;

            // With no extend, price stays empty and the count stays 1.
            if (bean.getMessage().extend != null) {

                //这里判断extend是一个新的json字符串包含price和num
                if (JsonUtils.isJsonContent(bean.getMessage().extend.toString())) {
                    Gson gson = new Gson();
                    // Example: if extend parses to price 10 and num 3, a received bubble shows a
                    // points line built from 10 and an x3 count. A plain extend text such as 50
                    // gives price 50 and keeps num at 1.
                    CustomMessageGiftInfo customMessageGiftInfo = gson.fromJson(bean.getMessage().extend.toString(), CustomMessageGiftInfo.class);
                    price = customMessageGiftInfo.getPrice();
                    num = customMessageGiftInfo.getNum();
                } else {
                    // The whole extend text becomes the price when it is not JSON content.
                    price = bean.getMessage().extend.toString();
                }

            }
        }

        // An empty URL skips loading, and nothing here clears imageView, so it keeps the last
        // image it showed.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, imageUrl, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                    // Returning false lets Glide continue its normal failure handling after the
                    // error is logged.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }, ScreenUtil.dip2px(4));
        }
        // Sent bubbles show the count in contentView; received bubbles use contentView for points
        // and tv_num for the count.
        if (msg.isSelf()) {
            tv_num.setVisibility(View.GONE);
            titleView.setText(title);
            contentView.setText("x"+num);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            titleView.setText(title);
            // An empty price leaves contentView unchanged from its previous bind.
            if (!TextUtils.isEmpty(price)) {
                String text = String.format("获得%s积分", price);
                contentView.setText(text);
            }

            tv_num.setText("x"+num);
        }
        // The handler is attached on every bind so that it uses this row's message and position.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickListener(msg, position);
            }
        });
    }
}
