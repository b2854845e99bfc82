/*
 * Builds a donation ranking list with two kinds of row from LoveDonateInfo items. Each item's
 * getType value becomes its view type. onCreateViewHolder inflates the header layout for type 1
 * and the item layout otherwise, and onBindViewHolder casts the holder's binding and routes to
 * processHeader or processItem. The header fills up to three top-ranked slots from its own nested
 * list, while each ordinary row shows one ranked user. Tapping an avatar or a row opens that
 * user's homepage through ActivityStartUtils.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutLoveDanoteHeaderBinding;
import com.calvonex.petsns.databinding.LayoutLoveDonateItemBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleTypeAdapter;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleTypeHolder;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.calvonex.petsns.module.wander.bean.LoveDonateInfo;
import com.calvonex.petsns.utils.ActivityStartUtils;

import java.util.List;

public class LoveDonateAdapter extends BaseRecycleTypeAdapter<LoveDonateInfo> {


    public LoveDonateAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseRecycleTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 builds the header holder. Type 0 and any unknown type fall back to the item
        // layout, so holder creation never fails on an unexpected type.
        switch (viewType) {
            case 1:
                return new BaseRecycleTypeHolder(LayoutLoveDanoteHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 0:
                return new BaseRecycleTypeHolder(LayoutLoveDonateItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
            default:
                return new BaseRecycleTypeHolder(LayoutLoveDonateItemBinding.inflate(LayoutInflater.from(mContext), parent, false));

        }
    }

    @Override
    public int getItemViewType(int position) {
        LoveDonateInfo loveDonateInfo = getBean(position);
        // This value decides which binding class a holder carries, so it must agree with the
        // numbers onCreateViewHolder switches on.
        return loveDonateInfo.getType();
    }

    @Override
    public void onBindViewHolder(BaseRecycleTypeHolder holder, int position) {
        // The casts hold only if TYPE_HEADER and TYPE_ITEM have the same values that
        // onCreateViewHolder maps to the header and item layouts. An item whose type matches
        // neither constant gets nothing bound.
        if (getItemViewType(position) == LoveDonateInfo.TYPE_HEADER) {
            processHeader((LayoutLoveDanoteHeaderBinding) holder.binding, position);
        } else if (getItemViewType(position) == LoveDonateInfo.TYPE_ITEM) {
            processItem((LayoutLoveDonateItemBinding) holder.binding, position);
        }

    }

    /**
     * Fills one ordinary ranking row from the item's nested info object. The rank number is turned
     * into text by concatenating an empty string, so a rank of 4 shows as "4".
     */
    public void processItem(LayoutLoveDonateItemBinding itemBinding, int position) {
        LoveDonateInfo loveDonateInfo = getBean(position);
        itemBinding.tvPosition.setText(loveDonateInfo.getInfo().getRank() + "");
        itemBinding.tvName.setText(loveDonateInfo.getInfo().getNickname());
        itemBinding.tvLoveDonate.setText(loveDonateInfo.getInfo().getTotal_love_value());
        Glide.with(mContext).load(loveDonateInfo.getInfo().getOrdinary_avatar()).error(R.drawable.icon_head).into(itemBinding.ivIcon);
        // The lambda captures the info read at this bind, so the user id it opens belongs to the
        // row's current data.
        itemBinding.getRoot().setOnClickListener(view -> ActivityStartUtils.startOtherHomepage(mContext,loveDonateInfo.getInfo().getUser_id()));

    }

    public void processHeader(LayoutLoveDanoteHeaderBinding headerBinding, int position) {
        LoveDonateInfo loveDonateInfo = getBean(position);
        // Only indices 0, 1 and 2 are written; entries past the third are ignored. With fewer than
        // three entries the remaining slots are not written, so a list of two fills slots one and
        // two and leaves slot three as it was.
        List<LoveDonateBean.RankingListInfo> headerDataList = loveDonateInfo.getHeaderDataList();
        for (int i = 0; i < headerDataList.size(); i++) {
            LoveDonateBean.RankingListInfo rankingListInfo = headerDataList.get(i);
            if (i == 0) {
                headerBinding.tvOnePm.setText(rankingListInfo.getNickname() + "");
                // The donation count is the total love value wrapped in a fixed prefix and suffix,
                // so a total of 12 yields "捐赠12个".
                headerBinding.tvOneJzNum.setText("捐赠" + rankingListInfo.getTotal_love_value() + "个");
                Glide.with(mContext).load(rankingListInfo.getOrdinary_avatar()).error(R.drawable.icon_head).into(headerBinding.ivOneIcon);

            } else if (i == 1) {
                headerBinding.tvTwoPm.setText(rankingListInfo.getNickname() + "");
                headerBinding.tvTwoJzNum.setText("捐赠" + rankingListInfo.getTotal_love_value() + "个");
                Glide.with(mContext).load(rankingListInfo.getOrdinary_avatar()).error(R.drawable.icon_head).into(headerBinding.ivTwoIcon);
            } else if (i == 2) {
                headerBinding.tvThreePm.setText(rankingListInfo.getNickname() + "");
                headerBinding.tvThreeJzNum.setText("捐赠" + rankingListInfo.getTotal_love_value() + "个");
                Glide.with(mContext).load(rankingListInfo.getOrdinary_avatar()).error(R.drawable.icon_head).into(headerBinding.ivThreeIcon);
            }
        }
        // Each avatar handler checks the list size before indexing. Tapping slot three when only
        // two users exist therefore does nothing instead of throwing.
        headerBinding.ivOneIcon.setOnClickListener(view -> {
            if (headerDataList != null && headerDataList.size() > 0) {
                LoveDonateBean.RankingListInfo userInfo = headerDataList.get(0);
                ActivityStartUtils.startOtherHomepage(mContext,userInfo.getUser_id());
            }
        });
        headerBinding.ivTwoIcon.setOnClickListener(view -> {
            if (headerDataList != null && headerDataList.size() > 1) {
                LoveDonateBean.RankingListInfo userInfo = headerDataList.get(1);
                ActivityStartUtils.startOtherHomepage(mContext,userInfo.getUser_id());
            }
        });
        headerBinding.ivThreeIcon.setOnClickListener(view -> {
            if (headerDataList != null && headerDataList.size() > 2) {
                LoveDonateBean.RankingListInfo userInfo = headerDataList.get(2);
                ActivityStartUtils.startOtherHomepage(mContext,userInfo.getUser_id());
            }
        });
    }

}
