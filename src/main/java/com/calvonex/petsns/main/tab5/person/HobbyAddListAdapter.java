/*
 * Shows the interests the user has already added, each with a background chosen by its type. A tap
 * on a row, filtered against rapid double taps, asks the host activity to remove that interest,
 * with 2 marking this list as the source. Which host is notified depends on the constructor. The
 * constructor with no host hides the per-row image_view, which turns the list into a read-only
 * display.
 */
package com.calvonex.petsns.main.tab5.person;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.user.info.InfoFourActivity;
import com.calvonex.petsns.utils.DoubleUtils;

import java.util.List;

public class HobbyAddListAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {

    Context mContext;

    PersonActivity personActivity;

    private InfoFourActivity infoFourActivity;

    public HobbyAddListAdapter(List<InterestBean> data,InfoFourActivity infoFourActivity) {
        super(R.layout.item_hobby_ist_add, data);
        this.infoFourActivity = infoFourActivity;
    }

    /**
     * No host is stored, so the row's image_view is hidden and a tap does nothing.
     */
    public HobbyAddListAdapter(List<InterestBean> data) {
        super(R.layout.item_hobby_ist_add, data);
    }

    public HobbyAddListAdapter(List<InterestBean> data, PersonActivity personActivity) {
        super(R.layout.item_hobby_ist_add, data);
        this.personActivity = personActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper,  InterestBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The image is hidden only when neither host is set; nothing here sets it back to visible.
        if(personActivity == null && infoFourActivity == null){
            helper.getView(R.id.image_view).setVisibility(View.GONE);
        }

        // Types 0 to 4 each map to their own background; any other type leaves the view's current
        // background as it is.
        switch (item.getType() ){
            case 0:
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg);
                break;
            case 1:
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg1);
                break;
            case 2:
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg2);
                break;
            case 3:
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg3);
                break;
            case 4:
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg4);
                break;
        }
        helper.getView(R.id.relayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DoubleUtils.isFastDoubleClick() filters out a tap that comes too soon after the
                // previous one, so one interest is not removed twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (personActivity != null) {
                        // 2 tells the host the request comes from this added list;
                        // HobbyListAdapter passes 1 for the same call.
                        personActivity.deleteAdd(item, 2);
                    } else if (infoFourActivity != null) {
                        infoFourActivity.deleteAdd(item, 2);
                    }
                }
            }
        });
    }
}
