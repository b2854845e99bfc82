/*
 * Fills a chat bubble for CustomGoodsMessageBean messages from the message's extend object. That
 * object is turned into a string and parsed with Gson into CustomExtendInfo, whose cover, title,
 * tag and receive status drive the image, text and status views. The constructor finds the views
 * once in the layout named by getVariableLayout, and layoutVariableViews fills them for each
 * message. The bottom background, click handling, zero bubble padding and hidden reaction area are
 * applied to every bound message, whatever its type.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessageBean;

public class CustomGoodsMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomGoodsMessageHolder.class.getSimpleName();

    private ImageView imageView;
    private TextView titleView;
    private TextView quantityView;
    private TextView tv_type_name;
    private RelativeLayout ll_bottom;


    public CustomGoodsMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_image);
        titleView = itemView.findViewById(R.id.title);
        quantityView = itemView.findViewById(R.id.quantity);
        tv_type_name = itemView.findViewById(R.id.tv_type_name);
        ll_bottom = itemView.findViewById(R.id.ll_bottom);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_goods_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomGoodsMessageBean) {
            CustomGoodsMessageBean bean = (CustomGoodsMessageBean) msg;
            // Without an extend object none of the content views are touched, so the image, title,
            // tag and status keep whatever they already showed.
            if (bean.getMessage().extend != null) {
                Gson gs = new Gson();
                // Parsing assumes the string form of extend is JSON that matches CustomExtendInfo;
                // malformed JSON makes fromJson throw, and nothing in this method catches it.
                CustomExtendInfo info = gs.fromJson(bean.getMessage().extend.toString(), CustomExtendInfo.class);
                String tilte = info.getTitle();
                String name = info.getTag();
                String image = info.getCover();
                String typeName = info.getTag();

                // Both callbacks return false, which in Glide means the event is not consumed, so
                // Glide still applies the loaded image or the failure result to the view itself.
                GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, image, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }, ScreenUtil.dip2px(4));
                titleView.setText(tilte);
                tv_type_name.setText(typeName);


                // Status "0", "1" and "2" each map to a fixed label; any other value, including
                // null, leaves the quantity text as it was before this bind.
                if ("0".equals(info.getReceive_status())) {
                    quantityView.setText("未收下");
                } else if ("1".equals(info.getReceive_status())) {
                    quantityView.setText("已收下");
                } else if ("2".equals(info.getReceive_status())) {
                    quantityView.setText("已退还");
                }
            }
        }

        // Runs for every bound message, not only goods messages: the sender's own messages get the
        // self background, others get the other background.
        if (msg.isSelf()) {
            ll_bottom.setBackgroundResource(R.drawable.shape_chat_goods_bg_self);
        } else {
            ll_bottom.setBackgroundResource(R.drawable.shape_chat_goods_bg_other);
        }
        msgContentFrame.setClickable(true);
        setOnClickListener(msg, position);
        setMessageBubbleZeroPadding();
        // The reaction area is hidden on each bind, so no reactions appear under this bubble after
        // binding.
        reactionArea.setVisibility(View.GONE);
    }

}
