/*
 * Renders CustomMessageBean messages in one shared layout, switching which views show by the
 * string customMessageType. Each bind first sets the cover image, or a default drawable when the
 * URL is empty, along with the content and the tag. A sequence of independent if-blocks then
 * adjusts the title, category, author row and button rows for each type; later blocks override
 * earlier ones, so their order decides the final state. Type "8" gets refuse and confirm buttons
 * routed to onItemClickListener, while every other type makes the whole content frame clickable.
 * The bubble background is cleared and its padding zeroed for every type.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;

public class CustomMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomMessageHolder.class.getSimpleName();

    private RoundedImageView imageView;
    private SynthesizedImageView page_title_head;
    private TextView titleView;
    private RelativeLayout topView;

    private LinearLayout ll_user;
    private LinearLayout bgView;
    private TextView tvContent;
    private TextView tvCategory;
    private TextView tvTypeName;
    private TextView tv_nickname;
    private TextView tvShow;

    private RelativeLayout button1View;

    private LinearLayout button2View;
    private TextView tvRefuse;
    private TextView tvConfirm;

    public CustomMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_image);
        page_title_head = itemView.findViewById(R.id.page_title_head);
        titleView = itemView.findViewById(R.id.tv_title);
        topView = itemView.findViewById(R.id.llTopBg);

        ll_user = itemView.findViewById(R.id.ll_user);

        bgView = itemView.findViewById(R.id.forward_msg_layout);
        tvContent = itemView.findViewById(R.id.content);
        tvCategory = itemView.findViewById(R.id.tvCategory);
        tvTypeName = itemView.findViewById(R.id.tvTypeName);
        tv_nickname = itemView.findViewById(R.id.tv_nickname);
        tvShow = itemView.findViewById(R.id.tvShow);


        button1View = itemView.findViewById(R.id.rlbutton1);
        button2View = itemView.findViewById(R.id.rlbutton2);
        tvRefuse = itemView.findViewById(R.id.tv_refuse);
        tvConfirm = itemView.findViewById(R.id.tv_confirm);

        // This fixed label is only a starting value, because every bind replaces it with
        // customMessage.tag.
        tvTypeName.setText("聊天室");

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_dynamics_message_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // The cast is unchecked, so only CustomMessageBean instances may be bound here;
        // customMessageType is also dereferenced directly below and must be non-null.
        CustomMessage customMessage = ((CustomMessageBean) msg).getMessage();
        if (TextUtils.isEmpty(customMessage.image_url)) {
            imageView.setImageResource(R.drawable.icon_default_list);
        } else {
            GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, customMessage.image_url, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }, ScreenUtil.dip2px(4));
        }

        tvContent.setText(customMessage.content);
        tvTypeName.setText(customMessage.tag);
        // Types 3, 4, 19 and 20 show titleView and types 5 and 7 hide it; every other type leaves
        // its visibility as the previous bind set it.
        if (customMessage.customMessageType.equals("3")) {
            titleView.setText(customMessage.title);
            titleView.setVisibility(View.VISIBLE);
        }

        // Types 19 and 20 swap the button row for an author row with an avatar and a nickname.
        // Every other type hides the author row and shows button1View, which the type "8" block
        // below then hides again.
        if (customMessage.customMessageType.equals("19") || customMessage.customMessageType.equals("20")) {
            titleView.setText(customMessage.title);
            titleView.setVisibility(View.VISIBLE);
            tvCategory.setVisibility(View.GONE);
            ll_user.setVisibility(View.VISIBLE);
            button1View.setVisibility(View.GONE);
            // The avatar's radius is computed from 8 through dip2px, twice the value the cover
            // image uses.
            GlideEngine.loadCornerImageWithoutPlaceHolder(page_title_head, customMessage.noteAuthHeader, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }, ScreenUtil.dip2px(8));
            tv_nickname.setText(customMessage.noteAuthName);

        } else {
            ll_user.setVisibility(View.GONE);
            button1View.setVisibility(View.VISIBLE);
        }

        if (customMessage.customMessageType.equals("4")) {
            titleView.setText(customMessage.title);
            titleView.setVisibility(View.VISIBLE);
            tvShow.setVisibility(View.GONE);
        }
        // For type "5" the title goes into tvCategory instead of titleView, and tvShow is made
        // visible.
        if (customMessage.customMessageType.equals("5")) {
            titleView.setVisibility(View.GONE);
            tvShow.setVisibility(View.VISIBLE);
            tvCategory.setVisibility(View.VISIBLE);
            tvCategory.setText(customMessage.title);
        }
        // Type "7" overwrites the content set above with the title and puts a fixed prefix plus
        // the content into tvCategory; for example, title "A" and content "B" show "A" in
        // tvContent and the prefix followed by "B" in tvCategory.
        if (customMessage.customMessageType.equals("7")) {
            titleView.setVisibility(View.GONE);
            tvContent.setText(customMessage.title);
            tvCategory.setText("个性签名：" + customMessage.content);
            tvCategory.setVisibility(View.VISIBLE);
        }
        // Trace for type "8": the 19/20 check falls to its else and shows button1View, then this
        // block hides it. The refuse/confirm row is shown only when the message came from someone
        // else, so senders see no buttons on their own messages.
        if (customMessage.customMessageType.equals("8")) {
            button1View.setVisibility(View.GONE);
            if (msg.isSelf()) {
                button2View.setVisibility(View.GONE);
            } else {
                button2View.setVisibility(View.VISIBLE);
            }

            // Both listeners are set again on every bind so that they capture the current msg;
            // each click does nothing while onItemClickListener is null.
            tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.w(TAG, "拒绝");
                    if (onItemClickListener != null) {
                        onItemClickListener.onRefuseClick(v, msg);
                    }
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.w(TAG, "同意");
                    if (onItemClickListener != null) {
                        onItemClickListener.onConfirmClick(v, msg);
                    }
                }
            });

        } else {
            // Types other than "8" hide the refuse/confirm row, so a row shown by an earlier type
            // "8" bind does not carry over into this one.
            msgContentFrame.setClickable(true);
            button2View.setVisibility(View.GONE);
            // The click hands this bind's msg and position to the inherited setOnClickListener
            // when the click happens, not when the holder is bound.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomMessageHolder.this.setOnClickListener(msg, position);

                }
            });
        }


        setMessageBubbleBackground(null);
        setMessageBubbleZeroPadding();
    }
}
