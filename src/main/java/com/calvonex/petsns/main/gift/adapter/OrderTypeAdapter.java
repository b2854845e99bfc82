/*
 * Binds one order card per OrderListItemBean, showing creation time, quantity, title, cover image,
 * a colored status label and a nested horizontal row of action buttons. The type given to the
 * constructor controls the source label: when it is 0, the card shows whether the order was sent,
 * received, bought or refunded. The same type is also passed to each button adapter. Button taps
 * travel from the nested OrderTypeBottomButtonAdapter through this adapter to the
 * OrderItemClickListener, together with the order number and the tapped button's bean.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemOrderTypeBinding;
import com.calvonex.petsns.main.gift.bean.OrderListItemBean;

public class OrderTypeAdapter extends BaseRecycleAdapter<OrderListItemBean, ItemOrderTypeBinding> {
    /**
     * List mode taken from the constructor. A value of 0 turns on the source label, and the value
     * is also handed to each nested button adapter.
     */
    int mType;
    /**
     * Receives bottom-button taps. It stays null until set, and taps are ignored while it is null.
     */
    OrderItemClickListener orderItemClickListener;
    public OrderTypeAdapter(Context context, int type) {
        super(context);
        this.mType = type;
    }

    @Override
    public BaseRecycleHolder<ItemOrderTypeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemOrderTypeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder<ItemOrderTypeBinding> holder, int position) {
        OrderListItemBean bean = getBean(position);
        // Time and quantity are concatenated as received after fixed prefixes; for example, num 2
        // shows as x2.
        holder.binding.tvTime.setText("赠送时间:" + bean.getCreate_time());
        holder.binding.tvNum.setText("x" + bean.getNum());
        holder.binding.tvTitle.setText(bean.getTitle());
        // The source label maps order_type_status 1 to sent, 2 to received, 3 to bought and 4 to
        // after-sale refund, and any other value hides it. Because intValue is called on the
        // value, it must be non-null.
        if (mType == 0){
            holder.binding.tvWhere.setVisibility(View.VISIBLE);
            if (bean.getOrder_type_status().intValue() == 1){
                holder.binding.tvWhere.setText("我送出的");
            } else if (bean.getOrder_type_status().intValue() == 2){
                holder.binding.tvWhere.setText("我收到的");
            } else if (bean.getOrder_type_status().intValue() == 3){
                holder.binding.tvWhere.setText("我购买的");
            } else if (bean.getOrder_type_status().intValue() == 4){
                holder.binding.tvWhere.setText("售后退款");
            } else {
                holder.binding.tvWhere.setVisibility(View.GONE);
            }
        }
        // Glide loads the cover into the icon and shows the default list icon when loading fails.
        Glide.with(mContext)
                .load(bean.getCover())
                .error(R.drawable.icon_default_list)
                .into(holder.binding.ivIcon);
        // Codes 8 and 9 are address and phone-number errors shown in the error color. Code 1 has
        // its own color, 3 and 4 share color_order_status_yps, and 0, 2, 5, 6 and 7 share
        // color_order_status_ywc. Any other code, such as 10, hides the label. The status code
        // must be non-null because intValue is called on it.
        if (bean.getOrder_status_code().intValue() == 8){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("地址错误");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_err));
        } else if (bean.getOrder_status_code().intValue() == 9){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("号码错误");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_err));
        } else if (bean.getOrder_status_code().intValue() == 1){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("待提交");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_dtj));
        } else if (bean.getOrder_status_code().intValue() == 2){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("已退还");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_ywc ));
        } else if (bean.getOrder_status_code().intValue() == 3){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("待配送");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_yps));
        } else if (bean.getOrder_status_code().intValue() == 4){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("已配送");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_yps));
        }  else if (bean.getOrder_status_code().intValue() == 5){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("已完成");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_ywc));
        } else if (bean.getOrder_status_code().intValue() == 6){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("未赠送");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_ywc));
        }  else if (bean.getOrder_status_code().intValue() == 7){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("已退款");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_ywc));
        }  else if (bean.getOrder_status_code().intValue() == 0){
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText("未领取");
            holder.binding.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_order_status_ywc));
        }   else {
            holder.binding.tvStatus.setVisibility(View.GONE);
        }

        // 展示底部按钮
        // 底部按钮
        if (bean.getOrder_btn() != null){
            // A new button adapter is created on each bind, so a recycled card does not keep
            // buttons or click handlers from an earlier order. The buttons are laid out in one
            // horizontal row.
            OrderTypeBottomButtonAdapter myBtnAdapter = new OrderTypeBottomButtonAdapter(mContext, mType);
            holder.binding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
            holder.binding.rvBottom.setAdapter(myBtnAdapter);
            myBtnAdapter.addItems(bean.getOrder_btn());
            myBtnAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
                @Override
                public void onCLick(View view, int position) {
                    if (orderItemClickListener != null){
                        // Reports action type 1 with the order number and the tapped button's
                        // bean, looked up by its position in the nested list.
                        orderItemClickListener.itemViewClick(1, bean.getOrder_no(),myBtnAdapter.getBean(position));
                    }
                }
            });
        } else {
            // With no button list, the nested adapter is removed, which clears any buttons a
            // recycled card showed before.
            holder.binding.rvBottom.setAdapter(null);
        }
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOrderItemClickListener(OrderItemClickListener listener){
        this.orderItemClickListener = listener;
    }
}
