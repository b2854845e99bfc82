/*
 * Turns custom barrage entries into list rows of four kinds: gift, notice, room entry or exit, and
 * role or mic change. getItemViewType reads marker keys from each barrage's extInfo map to pick a
 * type from 1 to 4, or 0 when none matches. onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder hands the barrage to that holder's bind. The adapter keeps the room
 * owner ID and an OnItemClickListener and passes them into each bind. Clicks on avatars, notice
 * links and accept or refuse buttons leave through that listener.
 */
package com.callanex.uikit.livekit.common.uicomponent.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicallkit.utils.ImageLoader;
import com.callanex.uikit.livekit.R;
import com.callanex.uikit.livekit.common.uicomponent.barrage.model.TUIBarrage;
import com.callanex.uikit.livekit.common.uicomponent.barrage.view.adapter.TUIBarrageDisplayAdapter;
import com.callanex.uikit.livekit.common.uicomponent.gift.service.GiftConstants;
import com.callanex.uikit.livekit.common.utils.LiveKitLog;

import java.security.SecureRandom;

public class CustomBarrageAdapter implements TUIBarrageDisplayAdapter {
    private static final String TAG = "GiftBarrageAdapter";
    private final Context mContext;
    /**
     * Compared with each gift sender's user ID to decide whether the anchor flag is shown.
     */
    private final String mOwnerId;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * A single dark-gray placeholder drawable shared by every gift holder this adapter creates;
     * its bounds also size the gift icon once it loads.
     */
    private final Drawable mDefaultGiftIcon = new ColorDrawable(Color.DKGRAY);


    public CustomBarrageAdapter(Context context, String ownerId, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mOwnerId = ownerId;
        this.mOnItemClickListener = itemClickListener;
        // ImageSpan draws a drawable at its bounds, so the placeholder is fixed here once to an
        // 18dp square.
        mDefaultGiftIcon.setBounds(new Rect(0, 0, ScreenUtil.dip2px(18), ScreenUtil.dip2px(18)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The numbers match getItemViewType: 1 gift, 2 notice, 3 room entry or exit, 4 role or mic
        // change.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.livekit_barrage_item_gift, parent, false);
            return new GiftViewHolder(view, mDefaultGiftIcon);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.livekit_barrage_item_notice, parent, false);
            return new NoticeViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.livekit_barrage_item_in_out_room,
                    parent, false);
            return new InOutRoomViewHolder(view);
        } else if (viewType == 4) {
            // Type 4 inflates the same layout as type 3; RoleChangedViewHolder then looks up its
            // button views in it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.livekit_barrage_item_in_out_room,
                    parent, false);
            return new RoleChangedViewHolder(view);
        }
        // Type 0, or any other value, gets null here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, TUIBarrage barrage) {
        // Dispatch is by holder class, and each holder's bind reads the extInfo keys it needs.
        if (holder instanceof GiftViewHolder) {
            ((GiftViewHolder) holder).bind(barrage, mOwnerId, mOnItemClickListener);
        } else if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).bind(barrage, mOnItemClickListener);
        } else if (holder instanceof InOutRoomViewHolder) {
            ((InOutRoomViewHolder) holder).bind(barrage);
        } else if (holder instanceof RoleChangedViewHolder) {
            ((RoleChangedViewHolder) holder).bind(barrage, mOnItemClickListener);
        }
    }

    @Override
    public int getItemViewType(int position, TUIBarrage barrage) {
        // A barrage without extInfo is always type 0.
        if (barrage.extInfo == null) {
            return 0;
        }
        // Keys are checked in this order, and a present gift key stops the chain. For example,
        // {"gift_view_type": 1} gives type 1, because String.valueOf turns both the integer 1 and
        // the string "1" into "1". {"gift_view_type": 0, "notice_view_type": x} gives 0, because
        // the notice key is never reached.
        if (barrage.extInfo.containsKey("gift_view_type")) {
            String isGiftView = String.valueOf(barrage.extInfo.get("gift_view_type"));
            if (String.valueOf(1).equals(isGiftView)) {
                return 1;
            }
        } else if (barrage.extInfo.containsKey("notice_view_type")) {
            return 2;
        } else if (barrage.extInfo.containsKey("in_out_room_view_type")) {
            return 3;
        }else if(barrage.extInfo.containsKey("custom_message_view_type")){
            return 4;
        }
        return 0;
    }

    /**
     * Receives row clicks: an avatar tap sends a user ID, a notice "more" tap sends a link URL,
     * and the accept and refuse buttons on mic requests send the applicant's user ID.
     */
    public interface OnItemClickListener {
        void onHeadClick(String userId);

        void onNoticeClick(String linkUrl);

        void onAccept(String userId);

        void onRefuse(String userId);
    }

    private static class GiftViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final Drawable defaultGiftIcon;
        private final TextView textView;

        /**
         * Picks a new color index on every bind, so a rebound gift row can change color.
         */
        private final SecureRandom random = new SecureRandom();
        private TextView textMsgContent;
        private TextView textMsgAgree;
        private TextView textLevel;
        private ImageView imageLevel;
        private TextView textAnchorFlag;
        private LinearLayout layoutLevelBackground;
        private TextView textName;
        private ImageFilterView ivHead;
        /**
         * The Glide target of the latest icon request, kept so the next bind can clear it first.
         */
        private CustomTarget<Bitmap> giftIconTarget;


        public GiftViewHolder(View view, Drawable defaultGiftIcon) {
            super(view);
            this.context = view.getContext();
            this.defaultGiftIcon = defaultGiftIcon;

            textView = view.findViewById(R.id.tv_msg_content);
            // Text style is set once here, because binds only change the text and the spans.
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            textMsgAgree = view.findViewById(R.id.btn_msg_agree);
            textLevel = view.findViewById(R.id.tv_level);
            imageLevel = view.findViewById(R.id.iv_level);
            textAnchorFlag = view.findViewById(R.id.tv_anchor_flag);
            layoutLevelBackground = view.findViewById(R.id.ll_level_background);
            textName = view.findViewById(R.id.tv_name);
            ivHead = view.findViewById(R.id.iv_head);

        }


        /**
         * Builds one spannable line with "sent", the receiver name, the gift name and count, and
         * an icon, and shows the placeholder icon at once. It then fills in the avatar, the sender
         * name, the anchor flag and the avatar click handler from barrage.user.
         */
        public void bind(TUIBarrage barrage, String ownerId, OnItemClickListener callback) {
            // build the text: sender name, "sent", receiver name, gift info, gift icon
            SpannableStringBuilder sb = new SpannableStringBuilder();
            String nickName = "";
            if (!TextUtils.isEmpty(nickName)) {
                nickName = nickName + " ";
            }
            sb.append(nickName);
            int foregroundColor = context.getResources().getColor(
                    R.color.livekit_design_standard_flowkit_white);
            ForegroundColorSpan nickNameColorSpan = new ForegroundColorSpan(foregroundColor);
            sb.setSpan(nickNameColorSpan, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append(context.getString(R.string.livekit_sent));

            // highlight receiverName
            String receiverName = String.valueOf(barrage.extInfo.get("gift_receiver_username"));
            if (TextUtils.isEmpty(receiverName)){
                receiverName = "";
            }
            sb.append(receiverName);
            // The span covers only the last receiverName.length() characters, which are the name
            // just appended.
            sb.setSpan(new ForegroundColorSpan(nickNameColorSpan.getForegroundColor()),
                    sb.length() - receiverName.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // giftInfo eg: "小心心x1"
            String giftCount = String.valueOf(barrage.extInfo.get("gift_count"));
            // For example, gift_name "Rose" and gift_count 3 give "Rosex3".
            String giftInfo = barrage.extInfo.get("gift_name") + "x" + giftCount;
            sb.append(" ").append(giftInfo);

            // random color for the gift info
            sb.append(" ");
            // The index ranges over MESSAGE_COLOR, so any entry in that array can be chosen.
            int colorIndex = random.nextInt(GiftConstants.MESSAGE_COLOR.length);
            int color = context.getResources().getColor(GiftConstants.MESSAGE_COLOR[colorIndex]);
            // With giftInfo "Rosex3" (6 chars) and the builder now ending in " Rosex3 " at length
            // L, the span runs from L-7 to L, coloring the gift text and its trailing space.
            sb.setSpan(new ForegroundColorSpan(color), sb.length() - giftInfo.length() - 1,
                    sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // add gift icon

            String url = String.valueOf(barrage.extInfo.get("gift_icon_url"));
            // A placeholder icon span on one trailing space keeps the row's layout stable until
            // the real icon arrives.
            ImageSpan defaultSpan = new ImageSpan(defaultGiftIcon);
            sb.append(" ");
            // start is the index of that space, and the Glide callback puts the loaded icon span
            // over the same single character.
            final int start = sb.length() - 1;
            sb.setSpan(defaultSpan, sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Holders are recycled, so the previous request is cleared before this one; otherwise
            // an old icon could be set into the new row's text.
            if (giftIconTarget != null) {
                Glide.with(context).clear(giftIconTarget);
            }
            giftIconTarget = Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap takes the placeholder's 18dp bounds, so swapping the icon
                    // does not change the line height.
                    ImageSpan imageSpan = new ImageSpan(context, resource);
                    imageSpan.getDrawable().setBounds(defaultGiftIcon.getBounds());
                    // sb is the same builder captured from bind; after the span is replaced it is
                    // set on the view again so the loaded icon shows.
                    sb.setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(sb);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Glide calls this when the target is cleared, including by the clear at the
                    // start of a later bind; here it only logs the URL.
                    LiveKitLog.error("GiftBarrageAdapter glide load failed: " + url);
                }
            });
            // The placeholder version is shown right away, and the loaded icon replaces it later
            // through the callback.
            textView.setText(sb);

            // The level badge is hidden on every gift row.
            layoutLevelBackground.setVisibility(View.GONE);
            // An empty avatar URL shows the default avatar; otherwise the loader gets the same
            // default resource.
            if (TextUtils.isEmpty(barrage.user.avatarUrl)) {
                ivHead.setImageResource(R.drawable.livekit_ic_avatar);
            } else {
                ImageLoader.loadImage(context, ivHead, barrage.user.avatarUrl, R.drawable.livekit_ic_avatar);
            }

            // The anchor flag shows only when the sender is the room owner, and the name is set in
            // both branches.
            if (TextUtils.equals(ownerId, barrage.user.userId)) {
                textAnchorFlag.setVisibility(View.VISIBLE);
                textName.setText(barrage.user.userName);
            } else {
                textAnchorFlag.setVisibility(View.GONE);
                textName.setText(barrage.user.userName);
            }

            // The click reports the sender's user ID and does nothing when no listener was given.
            ivHead.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onHeadClick(barrage.user.userId);
                }
            });

        }

    }

    private static class NoticeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView tvMore;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tvContent = itemView.findViewById(R.id.tv_notice);
            tvMore = itemView.findViewById(R.id.tv_notice_more);
        }

        public void bind(TUIBarrage barrage, OnItemClickListener onItemClickListener) {
            // String.valueOf turns the map values into strings, so a missing key becomes "null".
            String noticeContent = String.valueOf(barrage.extInfo.get("notice_content"));
            String noticeUrl = String.valueOf(barrage.extInfo.get("notice_content_url"));
            tvContent.setText(noticeContent);
            // The listener is set again on each bind so the tap sends this barrage's URL and not a
            // recycled row's.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onNoticeClick(noticeUrl);
                }
            });
        }

    }

    private static class InOutRoomViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public InOutRoomViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tvContent = itemView.findViewById(R.id.tv_msg_content);
        }

        public void bind(TUIBarrage barrage) {
            // A value of "1" shows the join text, and any other value, including a missing key,
            // shows the leave text.
            String valueInRoomView = String.valueOf(barrage.extInfo.get("in_out_room_view_type_value"));
            tvContent.setText(barrage.user.userName + " " + (valueInRoomView.equals("1") ? "进来陪你聊天" : "离开了"));
        }

    }

    private static class RoleChangedViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        private LinearLayout llButton;
        private TextView tvAccept;
        private TextView tvRefuse;
        private TextView tvAgree;
        /**
         * Kept in a field so the button listeners read the listener at click time.
         */
        OnItemClickListener onItemClickListener;

        public RoleChangedViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            tvContent = itemView.findViewById(R.id.tv_msg_content);
            llButton = itemView.findViewById(R.id.ll_button);
            tvAccept = itemView.findViewById(R.id.tv_accept);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvAgree = itemView.findViewById(R.id.tv_agree);
        }

        public void bind(TUIBarrage barrage, OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            // The button row starts hidden on every bind because holders are recycled; only code
            // "3" shows it.
            llButton.setVisibility(View.GONE);

            // Codes: "1" became admin, "2" taken off mic, "3" applied for mic with accept and
            // refuse buttons, "12" shows barrage.content as is.
            String valueCustomMessage = String.valueOf(barrage.extInfo.get("custom_message_view_type_value"));
            if (valueCustomMessage.equals("1")) {
                tvContent.setText(barrage.user.userName + " 成为了管理员");
            } else if (valueCustomMessage.equals("2")) {
                tvContent.setText(barrage.user.userName + " 已被抱下麦");
            } else if (valueCustomMessage.equals("3")) {
                tvContent.setText(barrage.user.userName + " 申请上麦");
                llButton.setVisibility(View.VISIBLE);
                // The agree flag in extInfo decides between the agreed label and the two action
                // buttons.
                Boolean agreeState = (Boolean) barrage.extInfo.get("agree");
                if (agreeState) {
                    tvAccept.setVisibility(View.GONE);
                    tvRefuse.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.VISIBLE);
                } else {
                    tvAgree.setVisibility(View.GONE);
                    tvAccept.setVisibility(View.VISIBLE);
                    tvRefuse.setVisibility(View.VISIBLE);
                }
                // New listeners on each bind capture this barrage, so a recycled row reports the
                // right applicant.
                tvAccept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RoleChangedViewHolder.this.onItemClickListener != null) {
                            RoleChangedViewHolder.this.onItemClickListener.onAccept(barrage.user.userId);
                            // Acceptance is written back into the barrage's extInfo after the
                            // callback, so the next bind of this barrage shows the agreed label;
                            // the buttons are not switched by this click itself.
                            barrage.extInfo.put("agree", true);
                        }
                    }
                });
                // Refusing only notifies the listener and leaves the barrage's agree flag as it
                // was.
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RoleChangedViewHolder.this.onItemClickListener != null) {
                            RoleChangedViewHolder.this.onItemClickListener.onRefuse(barrage.user.userId);
                        }
                    }
                });
            } else if (valueCustomMessage.equals("12")) {
                // Code "12" shows the barrage's own content text.
                tvContent.setText(barrage.content);
            }

        }

    }

}
