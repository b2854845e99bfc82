/*
 * Renders a gift-style chat bubble from a CustomGiftMessageBean: an image, a title, and a count or
 * points line. The points value and count come from the message's extend field. Extend text that
 * JsonUtils reports as JSON is parsed into CustomMessageGiftInfo; any other text is used whole as
 * the points value and the count stays 1. Sent messages show the count in quantityView and hide
 * tv_num. Received messages show a points line in quantityView and the count in tv_num. Click
 * forwarding and zero bubble padding are applied to every message, including ones of another type.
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
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessageGiftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.JsonUtils;

public class CustomGiftMessageHolder extends MessageContentHolder {
    /**
     * Log tag; this class does not use it.
     */
    public static final String TAG = "CustomGiftMessageHolder";

    private ImageView imageView;
    private TextView titleView;
    private TextView quantityView;
    private TextView tv_num;

    public CustomGiftMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_image);
        titleView = itemView.findViewById(R.id.title);
        quantityView = itemView.findViewById(R.id.quantity);
        tv_num = itemView.findViewById(R.id.tv_num);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_gift_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomGiftMessageBean) {
            CustomGiftMessageBean bean = (CustomGiftMessageBean) msg;
            String title = bean.getMessage().title;
            String content = bean.getMessage().content;
            String imageUrl = bean.getMessage().image_url;
            // This first value is always overwritten by the extend branch below whenever extend is
            // present.
            String points = "";
            if (bean.getMessage().extend != null) {
                points = bean.getMessage().extend.toString();
            }

            // The count defaults to 1 when extend is absent or is not JSON content.
            String num = "1";

            if (bean.getMessage().extend != null) {

                //这里判断extend是一个新的json字符串包含price和num
                if (JsonUtils.isJsonContent(bean.getMessage().extend.toString())) {
                    Gson gson = new Gson();
                    // Example: extend parsing to price 20 and num 2 gives a points line built from
                    // 20 for received messages and x2 for the count.
                    CustomMessageGiftInfo customMessageGiftInfo = gson.fromJson(bean.getMessage().extend.toString(), CustomMessageGiftInfo.class);
                    points = customMessageGiftInfo.getPrice();
                    num = customMessageGiftInfo.getNum();
                } else {
                    points = bean.getMessage().extend.toString();
                }

            }

            // Unlike the bangjiao holder, this loads without checking imageUrl for emptiness.
            GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, imageUrl, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    // Returning false keeps Glide's default failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }, ScreenUtil.dip2px(4));
            // Sent bubbles hide tv_num and show the count in quantityView; received bubbles
            // reverse the roles.
            if (msg.isSelf()) {
                titleView.setText(title);
                quantityView.setText("x" + num);
                tv_num.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
                tv_num.setVisibility(View.VISIBLE);
                // Empty points leave quantityView with whatever its previous bind set.
                if (!TextUtils.isEmpty(points)) {
                    String text = String.format("获得%s积分", points);
                    quantityView.setText(text);
                }
                tv_num.setText("x" + num);

            }
        }
        // Runs for every message type, so taps are forwarded even if the type check above failed.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickListener(msg, position);
            }
        });

        // Removes the bubble's inner padding so the card layout fills the bubble.
        setMessageBubbleZeroPadding();
    }
}
