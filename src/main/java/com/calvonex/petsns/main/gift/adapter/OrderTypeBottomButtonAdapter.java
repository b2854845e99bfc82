/*
 * Binds the action buttons of one order card. Each button shows its title, is styled by its type,
 * and reports taps by position to the inherited listener.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemOrderTypeButtonBinding;
import com.calvonex.petsns.main.gift.bean.OrderListItemBean;

public class OrderTypeBottomButtonAdapter extends BaseRecycleAdapter<OrderListItemBean.OrderBtnDTO, ItemOrderTypeButtonBinding> {

    int mType;
    public OrderTypeBottomButtonAdapter(Context context,int type) {
        super(context);
        this.mType = type;
    }

    @Override
    public BaseRecycleHolder<ItemOrderTypeButtonBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemOrderTypeButtonBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemOrderTypeButtonBinding> holder, int position) {
        holder.binding.tvBottomStatus.setText(getBean(position).getTitle());
        OrderListItemBean.OrderBtnDTO bean = getBean(position);
        // Button types 1, 3, 4 and 5 get the txdf background and the first color. Any other type,
        // for example 2, gets the other background and the second color. Both branches set the
        // background and the color, so a recycled button does not keep earlier styling.
        if (bean.getType()==5||bean.getType()==4||bean.getType()==1||bean.getType()==3){
            holder.binding.tvBottomStatus.setBackgroundResource(R.drawable.shape_order_status_txdf);
            holder.binding.tvBottomStatus.setTextColor(Color.parseColor("#ff856cf7"));
        } else {
            holder.binding.tvBottomStatus.setBackgroundResource(R.drawable.shape_order_status_other);
            holder.binding.tvBottomStatus.setTextColor(Color.parseColor("#33333333"));
        }
        // The tap reports the position to the inherited listener, and OrderTypeAdapter uses that
        // position to fetch the button bean.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCLick(v, position);
                }
            }
        });
    }
}
