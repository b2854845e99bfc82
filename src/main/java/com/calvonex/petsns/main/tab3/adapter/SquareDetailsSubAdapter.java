/*
 * Binds one reply row under a square post's comment: avatar, nickname, like icon and count,
 * location and time, content text with tappable user names, and an optional picture. Taps on the
 * views registered in the constructor go to the base adapter's child-click and long-click
 * listeners set by the owner, while the avatar, the names and the picture handle their own taps
 * here. Content is built in order: the reply prefix is prepended, then a span covers the
 * replied-to name, then spans from the JSON name list are shifted by the prefix length. setUser_id
 * should be called before rows bind, because the author badge compares against it.
 */
package com.calvonex.petsns.main.tab3.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.SquareCommentEntity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SquareDetailsSubAdapter extends BaseQuickAdapter<SquareCommentEntity.SubListBean, BaseViewHolder> {
    private OnSubCommentLongClickListener mLongClickListener;

    public void setOnSubCommentLongClickListener(OnSubCommentLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    /**
     * Callback shape carrying the parent comment's position, this reply's position and the reply
     * itself.
     */
    public interface OnSubCommentLongClickListener {
        void onSubCommentLongClick(int position, int subPosition, SquareCommentEntity.SubListBean subComment);
    }
    public SquareDetailsSubAdapter(List<SquareCommentEntity.SubListBean> data) {
        super(R.layout.item_tab3_square_details_sub, data);
        // Every view listed here fires the base adapter's child-click callback; ll_comment and
        // tv_contents also fire the child long-click callback.
        addChildClickViewIds(R.id.ll_layout, R.id.ll_like, R.id.ll_comment, R.id.tv_contents);
        addChildLongClickViewIds(R.id.ll_comment, R.id.tv_contents);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareCommentEntity.SubListBean item) {
        Glide.with(getContext())
                .load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) helper.getView(R.id.iv_head));
        // The like icon and the like-count color both key off is_like being exactly "1"; any other
        // value, including null, shows the unliked state. The tv_is_issue badge is visible only
        // when the reply's user ID equals the user_id set on this adapter.
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setImageResource(R.id.iv_like,
                        TextUtils.equals(item.getIs_like(), "1") ?
                                R.drawable.icon_square_list_collect :
                                R.drawable.icon_square_list_un_collect)
                .setText(R.id.tv_like, item.getLike_num() + "")
                .setTextColor(R.id.tv_like,
                        TextUtils.equals(item.getIs_like(), "1") ?
                                ContextCompat.getColor(getContext(), R.color.text_bg) :
                                ContextCompat.getColor(getContext(), R.color.translucent_80_black_color))
                .setGone(R.id.tv_is_issue, !TextUtils.equals(user_id, item.getUser_id()));

        TextView tvIpCity = helper.getView(R.id.tv_ip_city);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        TextView tvDot = helper.getView(R.id.tv_dot);

        // The dot separator is shown and hidden together with the city, so it never appears alone
        // before the time.
        if (!TextUtils.isEmpty(item.getIp_city())) {
            tvIpCity.setVisibility(View.VISIBLE);
            tvDot.setVisibility(View.VISIBLE);
            tvIpCity.setText(item.getIp_city());
        } else {
            tvIpCity.setVisibility(View.GONE);
            tvDot.setVisibility(View.GONE);
        }
        tvCreateTime.setText(item.getTimes());


        TextView tvContents = helper.getView(R.id.tv_contents);
        String contents = item.getContents();
        String jsonStr = item.getJson_str();

        // 拼接回复前缀
        String prefix = "";
        // For example, replied-to nickname "Bo" with contents "hi" gives "回复Bo：hi"; with no
        // nickname the text stays unchanged.
        if (!TextUtils.isEmpty(item.getReplied_to_nickname())) {
            prefix = "回复" + item.getReplied_to_nickname() + "：";
            contents = prefix + contents;
        }

        SpannableString spannableString = new SpannableString(contents);

        // 为回复对象（第一个人名）设置点击事件
        if (!TextUtils.isEmpty(item.getReplied_to_nickname())) {
            int start = 2; // "回复"长度为2
            // The span ends after the nickname, so the trailing colon is not clickable; tapping
            // the name opens the replied-to user's homepage.
            int end = start + item.getReplied_to_nickname().length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ActivityStartUtils.startOtherHomepage(getContext(), item.getReplied_to_user_id());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#179AFF"));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

// 设置内容中人名（后端 json 提供）的点击事件
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONArray array = new JSONArray(jsonStr);
                // 计算内容中实际人名的偏移位置（需要加上回复前缀的长度）
                int offset = 0;
                if (!TextUtils.isEmpty(item.getReplied_to_nickname())) {
                    // Same length as the prefix built above; for example "回复Bo：" is 5 characters,
                    // so a JSON location of 0 maps to index 5.
                    offset = ("回复" + item.getReplied_to_nickname() + "：").length();
                }

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    int location = obj.getInt("location");
                    String userId = obj.getString("userId");
                    String name = obj.getString("name");

                    // 调整位置（考虑回复前缀的偏移）
                    int adjustedLocation = location + offset;
                    // The span covers the name plus one more character; with offset 5, location 3
                    // and a 3-character name, it runs from 8 to 12 exclusive before clamping.
                    int end = adjustedLocation + name.length() + 1;

                    // 确保调整后的位置有效
                    if (adjustedLocation >= 0 && adjustedLocation < contents.length()) {
                        int safeEnd = Math.min(end, contents.length());
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ActivityStartUtils.startOtherHomepage(getContext(), userId);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Color.parseColor("#179AFF"));
                                ds.setUnderlineText(false);
                            }
                        }, adjustedLocation, safeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON or a missing key stops the loop, but spans already added stay and
                // the text is still shown.
                e.printStackTrace();
            }
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the names
        // render in color but do nothing.
        tvContents.setMovementMethod(LinkMovementMethod.getInstance());
        tvContents.setText(spannableString);

        String pic_url = item.getPic_url();

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Visibility is set in both branches because a recycled row view keeps the previous row's
        // state.
        if (TextUtils.isEmpty(pic_url)) {
            iv_pic.setVisibility(View.GONE);
        } else {
            iv_pic.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(pic_url)
                    .error(R.drawable.icon_default_details)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5.0F)))
                    .into(iv_pic);

            // The preview takes a list, so the single picture is wrapped in a one-item list and
            // opened at index 0.
            List<CategoryEntity> banner_list = new ArrayList<>();
            banner_list.add(new CategoryEntity(pic_url, "", "", ""));
            helper.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookPictureUtils.previewPhoto(getContext(), banner_list, 0);
                }
            });

        }

        // 头像点击 → 跳转
        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到发布人主页
                ActivityStartUtils.startOtherHomepage(getContext(), item.getUser_id());
            }
        });
    }
    /**
     * Empty until setUser_id is called; rows bound before that show the badge only for replies
     * whose user ID is also an empty string.
     */
    private String user_id = "";

    /**
     * Takes effect on rows bound afterwards; rows already on screen are not rebound here.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private void setupMovementMethod(TextView textView) {
    }

    // 删除指定位置的子评论
    @Override
    public void removeAt(int position) {
        try {
            // The bounds check turns an out-of-range position into a logged no-op instead of an
            // exception; notifyItemRemoved updates just that row without rebinding the others.
            if (position >= 0 && position < getData().size()) {
                getData().remove(position);
                notifyItemRemoved(position);
                Log.d("SquareDetailsSubAdapter", "子评论删除成功 - 位置: " + position);
            } else {
                Log.e("SquareDetailsSubAdapter", "删除子评论位置无效: " + position + ", 数据大小: " + getData().size());
            }
        } catch (Exception e) {
            Log.e("SquareDetailsSubAdapter", "删除子评论时出错: " + e.getMessage());
        }
    }
}
