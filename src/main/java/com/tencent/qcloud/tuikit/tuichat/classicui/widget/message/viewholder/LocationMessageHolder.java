/*
 * Shows a location message as a bubble with a title, an address and an optional image.
 * layoutVariableViews reads the bean's desc string, parses it with Gson into a LocationMessage,
 * copies the bean's latitude and longitude into it and fills the views. Any exception in that step
 * is swallowed. After it, the content frame is still made clickable and wired to the inherited
 * click handling.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;

public class LocationMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomLinkMessageHolder";

    private TextView titleView;
    private TextView addressView;
    private ImageView contentImage;

    private LinearLayout ll_location;

    private static final int DEFAULT_RADIUS = 10;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title_tv);
        addressView = itemView.findViewById(R.id.address_tv);
        contentImage = itemView.findViewById(R.id.content_image_iv);
        ll_location = itemView.findViewById(R.id.ll_location);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Messages that are not LocationMessageBean keep an empty desc. An exception is then
        // thrown inside the try, and the catch leaves the views as they were.
        String desc = "";
        if (msg instanceof LocationMessageBean) {
            desc = ((LocationMessageBean) msg).getDesc();
        }
        Log.w(TAG, desc);
        Gson gson = new Gson();

        try {
            LocationMessage message = gson.fromJson(desc, LocationMessage.class);
            // The coordinates come from the bean and replace any that were parsed from the JSON
            // desc.
            message.setLatitude(((LocationMessageBean) msg).getLatitude());
            message.setLongitude(((LocationMessageBean) msg).getLongitude());
            if (message == null) {
                return;
            }

            // Messages from others use the cavity background, and the sender's own messages use
            // the light self background.
            if (!msg.isSelf()) {
                ll_location.setBackgroundResource(R.drawable.chat_bubble_other_cavity_bg);
            } else {
                ll_location.setBackgroundResource(R.drawable.chat_bubble_self_bg_light_white2_new);
            }
            if (!TextUtils.isEmpty(message.getImgUrl())) {
                // No listener is passed, and DEFAULT_RADIUS is passed as the raw value 10 without
                // the dip2px conversion that the other holders apply.
                GlideEngine.loadCornerImageWithoutPlaceHolder(contentImage, message.getImgUrl(), null, DEFAULT_RADIUS);
            }

            titleView.setText(message.getTitle());
            addressView.setText(message.getAddress());
            msgContentFrame.setClickable(true);
            setMessageBubbleBackground(null);
            setMessageBubbleZeroPadding();
        } catch (Exception e) {

        }



        // This runs even when parsing failed, so every location bubble stays clickable; the click
        // passes the bound msg and position to the inherited setOnClickListener.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationMessageHolder.this.setOnClickListener(msg, position);
            }
        });
    }


}
