/*
 * Shows the full set of interests as toggle chips. A selected item gets the background for its
 * type (0 to 4), and an unselected one gets the plain "false" background. A tap flips the item's
 * select flag and redraws only that row's background in place. It then reports the change to
 * whichever host activity was passed in: deleteAdd with source 1 when deselecting, selectAdd when
 * selecting.
 */
package com.calvonex.petsns.main.tab5.person;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.user.info.InfoFourActivity;

import java.util.List;

public class HobbyListAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {

    /**
     * Never assigned by these constructors; convert works from the helper's views instead.
     */
    Context mContext;

    PersonActivity activity;

    private InfoFourActivity infoFourActivity;

    public HobbyListAdapter(List<InterestBean> data, PersonActivity activity) {
        super(R.layout.item_hobby_ist, data);
        this.activity = activity;
    }

    public HobbyListAdapter(List<InterestBean> data, InfoFourActivity infoFourActivity) {
        super(R.layout.item_hobby_ist, data);
        this.infoFourActivity = infoFourActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InterestBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The same type-to-background mapping is repeated in the click handler below, so a new
        // type must be added in both switches.
        if (item.isSelect()) {
            switch (item.getType()) {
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
        } else {
            helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg_false);
        }
        // The row is updated directly rather than through a notify call, so the item's flag must
        // be changed here too, or the next rebind would draw the old state.
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an item with type 2 that is selected goes back to
                // item_hobby_tv_bg_false on a tap, has its flag cleared, and is reported with
                // source 1.
                if (item.isSelect()) {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.item_hobby_tv_bg_false);
                    // The flag is cleared before the host is called, so the host sees the item
                    // already deselected.
                    item.setSelect(false);
                    if (activity != null) {
                        activity.deleteAdd(item, 1);
                    } else if (infoFourActivity != null) {
                        infoFourActivity.deleteAdd(item, 1);
                    }
                } else {
                    // The flag is set before the host is called, so selectAdd receives an item
                    // already marked selected.
                    item.setSelect(true);
                    // A type outside 0 to 4 keeps its false background here even though the flag
                    // is now true.
                    switch (item.getType()) {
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
                    // The activity host is checked first; if both were somehow set,
                    // infoFourActivity would not be called.
                    if (activity != null) {
                        activity.selectAdd(item);
                    } else if (infoFourActivity != null) {
                        infoFourActivity.selectAdd(item);
                    }
                }
            }
        });
    }
}
