/*
 * Renders a goods card bubble from a CustomGoodsAddressMessageBean. Its title, cover, tag and
 * receive status all come from JSON in the message's extend field, parsed as CustomExtendInfo. The
 * status code picks one of three labels for quantityView, but that view is hidden in this method.
 * The bottom strip's background depends on whether the message was sent or received. Click
 * handling and zero padding are applied, and the reaction area is hidden, unless the parsed extend
 * is null, in which case the method returns before any of these steps.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsAddressMessageBean;

public class CustomGoodsAddressMessageHolder extends MessageContentHolder {
    /**
     * Log tag; unused in this class.
     */
    public static final String TAG = "CustomGoodsAddressMessageHolder";

    private ImageView imageView;
    private TextView titleView;
    private TextView quantityView;
    private TextView tv_type_name;
    /**
     * The bottom strip whose background switches between sent and received styles.
     */
    private RelativeLayout ll_bottom;

    public CustomGoodsAddressMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_image);
        titleView = itemView.findViewById(R.id.title);
        quantityView = itemView.findViewById(R.id.quantity);
        tv_type_name = itemView.findViewById(R.id.tv_type_name);
        ll_bottom = itemView.findViewById(R.id.ll_bottom);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_goods_message_address_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomGoodsAddressMessageBean) {
            CustomGoodsAddressMessageBean bean = (CustomGoodsAddressMessageBean) msg;

            // With no extend, none of the card views are bound, but the background and click steps
            // below still run.
            if (bean.getMessage().extend != null) {
                Gson gson = new Gson();
                // Malformed extend JSON throws from fromJson, and this method does not catch it.
                CustomExtendInfo extendInfo = gson.fromJson(bean.getMessage().extend.toString(), CustomExtendInfo.class);
                // Gson returns null for empty input; returning here also skips the background,
                // click, padding and reaction steps.
                if (extendInfo == null) {
                    return;
                }

                String title = "";
                // An empty or null title is shown as an empty string rather than null.
                if (!TextUtils.isEmpty(extendInfo.getTitle())) {
                    title = extendInfo.getTitle();
                }
                String imageUrl = extendInfo.getCover();
                String tag = extendInfo.getTag();

                GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, imageUrl, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }, ScreenUtil.dip2px(4));
                titleView.setText(title);
                tv_type_name.setText(tag);
                //0未收下 1已收下 2 已退
                quantityView.setVisibility(View.GONE);
                // Any status other than 0, 1 or 2 leaves quantityView's text from its previous
                // bind.
                if ("0".equals(extendInfo.getReceive_status())) {
                    quantityView.setText("未收下");
                } else if ("1".equals(extendInfo.getReceive_status())) {
                    quantityView.setText("已收下");
                } else if ("2".equals(extendInfo.getReceive_status())) {
                    quantityView.setText("已退还");
                }

            }
        }
        // The drawable is chosen on every bind, so a recycled row takes the side-specific style of
        // its current message.
        if (msg.isSelf()) {
            ll_bottom.setBackgroundResource(R.drawable.shape_chat_goods_bg_self);
        } else {
            ll_bottom.setBackgroundResource(R.drawable.shape_chat_goods_bg_other);
        }
        msgContentFrame.setClickable(true);
        // The base click setup is called directly during binding, unlike other holders that call
        // it from a msgContentFrame click listener.
        setOnClickListener(msg, position);
        // Removes inner bubble padding so the card fills the bubble.
        setMessageBubbleZeroPadding();
        reactionArea.setVisibility(View.GONE); // 隐藏回应区域
    }
}
