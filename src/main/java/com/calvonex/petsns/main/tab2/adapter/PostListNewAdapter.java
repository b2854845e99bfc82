/*
 * Binds activity entries into rows built with ItemTab2PostList3Binding on top of
 * BaseRecycleAdapter. Each bind fills the title, author, region, distance, sex badge, age, weekday
 * and time, and loads a cover from the video URL or, when there is none, from the first picture.
 * It also fills a horizontal strip of up to four signed-up avatars, a status button image, a
 * video-play marker and a real-name badge. Whole-row taps go to the base class's listener with the
 * row position. A private helper sends a browse-count increment for the current user through the
 * Api service, running on an IO thread and delivering results on the main thread.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.ItemTab2PostList3Binding;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表 --- Adapter
 */

public class PostListNewAdapter extends BaseRecycleAdapter<PostListEntity, ItemTab2PostList3Binding> {
    /**
     * Tag for the status log written on each bind.
     */
    private static final String TAG = PostListNewAdapter.class.getSimpleName();

    public PostListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleHolder<ItemTab2PostList3Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemTab2PostList3Binding binding = ItemTab2PostList3Binding.inflate(LayoutInflater.from(mContext), parent, false);
        return new BaseRecycleHolder<ItemTab2PostList3Binding>(binding);
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemTab2PostList3Binding> holder, int position) {
        // Only the last row shows vEnd. Every other row hides it explicitly, since holders are
        // reused for any position.
        if (position == getItemCount() - 1) {
            holder.binding.vEnd.setVisibility(View.VISIBLE);
        } else {
            holder.binding.vEnd.setVisibility(View.GONE);
        }
        PostListEntity bean = getBean(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvTitle.setTypeface(ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold));
        holder.binding.tvNickname.setText(bean.getNickname());//昵称
        holder.binding.tvAddress.setText(bean.getAddress());//地区
        holder.binding.tvDistance.setText(bean.getDistance());//距离
        // Only the exact value "男" gets the boy styling. Any other value, including null or empty,
        // gets the girl styling.
        if ("男".equals(bean.getSex())) {
            holder.binding.llSexBg.setBackgroundResource(R.drawable.button_sex_boy_bg);
            holder.binding.ivSex.setImageResource(R.drawable.icon_square_nearby_sex_boy);//性别
        } else {
            holder.binding.llSexBg.setBackgroundResource(R.drawable.button_sex_girl_bg);
            holder.binding.ivSex.setImageResource(R.drawable.icon_square_nearby_sex_girl);//性别
        }
        holder.binding.tvAge.setText(bean.getAge());//年龄
        // The weekday and time are joined by a single space.
        String timeString = bean.getWeek() + " " + bean.getTime();
        holder.binding.tvTime.setText(timeString);

        //图片
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            Glide.with(mContext).load(bean.getVideo_url()).into(holder.binding.ivCover);
        } else {
            Glide.with(mContext).load(bean.getPicUrlOne()).into(holder.binding.ivCover);
        }

        //已报名人员
        if (bean.getUser_num() > 0) {
            holder.binding.rvHead.setVisibility(View.VISIBLE);
            RecyclerView rvHead = holder.binding.rvHead;
            rvHead.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            PostHeadOverlayAdapter adapter = new PostHeadOverlayAdapter(null);
            rvHead.setAdapter(adapter);
            List<String> signUpHead = new ArrayList<>();
            for (int i = 0; i < bean.getUser_list().size(); i++) {
                signUpHead.add(bean.getUser_list().get(i).getOrdinary_avatar());
            }
            if (signUpHead.size() >= 4) {
                // subList(0, 4) is a view of the first four avatars, not a copy.
                adapter.setList(signUpHead.subList(0, 4));
            } else {
                adapter.setList(signUpHead);
            }
            holder.binding.tvNum.setText(bean.getUser_num() + "人报名");
        } else {
            holder.binding.rvHead.setVisibility(View.GONE);
            // A zero or negative count hides the strip and always shows "0人报名".
            holder.binding.tvNum.setText(0 + "人报名");
        }

        Log.d(TAG, "onBindViewHolder: " + bean.getStatus());
        // Status "0", "1" and "2" each pick a button image. Any other value sets no image, so the
        // view keeps whatever image it already has.
        if ("0".equals(bean.getStatus())) { //报名中
            holder.binding.ivSignBtn.setImageResource(R.drawable.icon_pals_sign_btn);
        } else if ("1".equals(bean.getStatus())) { //进行中
            holder.binding.ivSignBtn.setImageResource(R.drawable.icon_palsing_btn);
        } else if ("2".equals(bean.getStatus())) { //已结束
            holder.binding.ivSignBtn.setImageResource(R.drawable.icon_pals_over_btn);
        }

        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            holder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
        }


        // Only "1" shows the real-name badge. Any other value hides it.
        if (bean.getIs_authentication_name().equals("1")) {
            holder.binding.ivIsAuthentication.setBackgroundResource(R.drawable.icon_post_shiming);
            holder.binding.ivIsAuthentication.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivIsAuthentication.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(bean.getOrdinary_avatar()).into(holder.binding.ivHead);//头像
        // position is captured when the row is bound and passed to the base class's listener, if
        // one is set, when the whole row is tapped.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCLick(v, position);
                }
            }
        });
    }

    /**
     * 浏览量+1
     */
    private void add_browse_num(String id) {
        // Sends the current user id from App and the given id to pals_add_browse_num. The request
        // runs on the IO scheduler and is observed on the Android main thread through a
        // ProgressObserver.
        Api.getApiService()
                .pals_add_browse_num(App.getAppUserId(), id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {

                    @Override
                    public void onNext(String bean) {
                        TextUtils.equals(new JsonParser().parse(bean).getAsJsonObject().get("code").toString(), "0");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }

}
