/*
 * Shows a list of AttributeInfo rows whose look and click action depend on each row's type: plain
 * text, an input or textarea box, or a select list. onBindViewHolder picks which views are visible
 * and fills them, and a row tap reaches processOnClick only when the adapter was built with isEdit
 * true. Input and textarea rows open OrderNotesActivity with the bean. Select rows open a popup,
 * and the choice made there is written back into the bean and into the row's text.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvonex.petsns.databinding.ItemAttributeTextBinding;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;
import com.calvonex.petsns.main.gift.ui.activity.OrderNotesActivity;
import com.calvonex.petsns.main.gift.util.pop.AttributeListener;
import com.calvonex.petsns.utils.PopupUtil;

public class AttributeAdapter extends BaseRecycleAdapter<AttributeInfo, ItemAttributeTextBinding> {
    /**
     * Fixed at construction; when false every row is read-only, because the click handler then
     * does nothing.
     */
    boolean isEdit;

    public AttributeAdapter(Context context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
    }


    @NonNull
    @Override
    public BaseRecycleHolder<ItemAttributeTextBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecycleHolder<>(ItemAttributeTextBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleHolder<ItemAttributeTextBinding> holder, int position) {


        if (AttributeInfo.TYPE_TEXT.equals(getBean(position).getType())) {
            holder.binding.ivBack.setVisibility(View.GONE);
            holder.binding.llEtContent.setVisibility(View.GONE);
            holder.binding.tvContent.setVisibility(View.VISIBLE);
        } else if (AttributeInfo.TYPE_INPUT.equals(getBean(position).getType()) ||
                AttributeInfo.TYPE_TEXTAREA.equals(getBean(position).getType())) {
            holder.binding.ivBack.setVisibility(View.GONE);
            holder.binding.llEtContent.setVisibility(View.VISIBLE);
            holder.binding.tvContent.setVisibility(View.GONE);
            holder.binding.tvEdContent.setText(getBean(position).getValue());
        } else if (AttributeInfo.TYPE_SELECT.equals(getBean(position).getType())) {
            holder.binding.ivBack.setVisibility(View.GONE);
            holder.binding.llEtContent.setVisibility(View.GONE);
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            // Placeholder for select rows; it is overwritten just below when the bean already has
            // a value.
            holder.binding.tvContent.setText("请选择");
        } else {
            holder.binding.ivBack.setVisibility(View.VISIBLE);
        }
        holder.binding.tvTitle.setText(getBean(position).getTitle());

        // A non-empty value wins over the branch's text, e.g. a select row whose value is "Red"
        // shows "Red" instead of the placeholder; a null or empty value leaves the text the branch
        // set.
        if (!TextUtils.isEmpty(getBean(position).getValue())) {
            holder.binding.tvContent.setText(getBean(position).getValue());
        }


        holder.binding.llRoot.setOnClickListener(v -> {

            if (isEdit) {
                processOnClick(holder, v, position);
            }
        });
    }

    private void processOnClick(@NonNull BaseRecycleHolder<ItemAttributeTextBinding> holder, View v, int position) {
        AttributeInfo bean = getBean(position);

        if (AttributeInfo.TYPE_INPUT.equals(bean.getType()) ||
                AttributeInfo.TYPE_TEXTAREA.equals(getBean(position).getType())) {
            OrderNotesActivity.startActivity(mContext, bean);
        } else if (AttributeInfo.TYPE_SELECT.equals(bean.getType()) ||
                AttributeInfo.TYPE_TEXTAREA.equals(bean.getType())) {
            PopupUtil.newInstance().showAttributePop(mContext, bean.getData(), bean.getTitle(),
                    new AttributeListener() {
                        @Override
                        public void select(AttributeInfo.SelectInfo select) {
                            // The chosen value is stored on the bean and pushed straight into this
                            // holder's text, with no adapter notification, so only this visible
                            // row updates.
                            bean.setValue(select.getValue());
                            holder.binding.tvContent.setText(select.getValue());
                        }
                    });
        }
    }

}
