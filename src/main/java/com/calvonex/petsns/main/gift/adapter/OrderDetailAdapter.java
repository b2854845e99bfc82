/*
 * Binds an order-detail screen built from a list of OrderDetailBean rows. Each row's getType value
 * picks one of several layouts: goods, HTML content, address, editable attributes, a three-stage
 * progress bar, top tips and error tips. getItemViewType reads the type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts holder.binding back to that same
 * binding class, so each type value and its binding class must stay paired in both methods. Refund
 * and address taps go to the inherited listener with the row position. The error-tips button goes
 * to the OrderDetailClickListener set through setOrderItemClickListener.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemGoodsAddressBinding;
import com.calvonex.petsns.databinding.ItemGoodsNotesBinding;
import com.calvonex.petsns.databinding.ItemGoodsOtherBinding;
import com.calvonex.petsns.databinding.ItemGoodsProgressBinding;
import com.calvonex.petsns.databinding.ItemOrderErrTipsBinding;
import com.calvonex.petsns.databinding.ItemOrderGoodsBinding;
import com.calvonex.petsns.databinding.ItemOrderTopTipsBinding;
import com.calvonex.petsns.main.gift.bean.GoodsBannerInfo;
import com.calvonex.petsns.main.gift.bean.OrderDetailBean;

public class OrderDetailAdapter extends BaseRecycleTypeAdapter<OrderDetailBean> {
    /**
     * Receives error-tips button taps as code 0 or code 1. It stays null until
     * setOrderItemClickListener is called, and taps are dropped while it is null.
     */
    OrderDetailClickListener orderDetailClickListener;

    public OrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case values are the bean types returned by getItemViewType. Each case's binding
        // class is the one the matching branch in onBindViewHolder casts to, so changing only one
        // side makes that cast fail. Types with no case here get null.
        switch (viewType) {
            case 0:
                // The row is inflated without attaching it to the parent, because the RecyclerView
                // adds the view itself.
                return new BaseRecycleTypeHolder(ItemOrderGoodsBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 1:
                return new BaseRecycleTypeHolder(ItemGoodsOtherBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 2:
                return new BaseRecycleTypeHolder(ItemGoodsAddressBinding.inflate(LayoutInflater.from(mContext), parent, false));

            case 3:
                return new BaseRecycleTypeHolder(ItemGoodsNotesBinding.inflate(LayoutInflater.from(mContext), parent, false));
            case 4:
                return new BaseRecycleTypeHolder(ItemGoodsProgressBinding.inflate(LayoutInflater.from(mContext), parent, false));
                case 6:
                    return new BaseRecycleTypeHolder(ItemOrderTopTipsBinding.inflate(LayoutInflater.from(mContext), parent, false));
                case 7:
                    return new BaseRecycleTypeHolder(ItemOrderErrTipsBinding.inflate(LayoutInflater.from(mContext), parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseRecycleTypeHolder holder, int position) {
        OrderDetailBean bean = getBean(position);
        // Stays empty when the goods have no image list or an empty one, so the goods view
        // receives an empty string instead of null.
        String img = "";
        if (getItemViewType(position) == 0) {
            if (bean != null && bean.getGoodsInfo() != null) {
                ItemOrderGoodsBinding binding = (ItemOrderGoodsBinding) holder.binding;

                if (bean.getGoodsInfo().getImg() != null && bean.getGoodsInfo().getImg().size() > 0) {
                    // Only the first image is shown; for example, a list of three images uses the
                    // URL at index 0.
                    img = bean.getGoodsInfo().getImg().get(0).getUrl();
                }
                binding.orderGoodsView.setAttributeData(bean.getGoodsInfo().getGoodsPrice(), bean.getGoodsInfo().getZj(), img, bean.getGoodsInfo().getGoodsName(), "1"
                        , bean.getGoodsInfo().getAttr());
               // The refund entry appears only when the order's self value is exactly 2. Otherwise
               // it is hidden explicitly, so a recycled holder does not keep a refund entry from
               // an earlier row.
               if (bean.getOrderInfo() != null && bean.getOrderInfo().getSelf() == 2){
                   binding.orderGoodsView.isShowRefund(true);
                   binding.orderGoodsView.setRefundClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           if (listener != null) {
                               // Reports the refund tap with the position captured when the row
                               // was bound.
                               listener.onCLick(v, position);
                           }
                       }
                   });
               } else {
                   binding.orderGoodsView.isShowRefund(false);
               }
            }
        } else if (getItemViewType(position) == 1) {
            if (bean != null && bean.getWebContent() != null) {
                ItemGoodsOtherBinding binding = (ItemGoodsOtherBinding) holder.binding;
                WebSettings webSettings = binding.webContent.getSettings();
                // JavaScript runs in the loaded HTML, while the two file-URL settings below stop
                // file-scheme pages from reaching other files or other origins.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                // The HTML is loaded from a string with no base URL and no history URL. A null
                // content becomes an empty string, which gives a blank page.
                binding.webContent.loadDataWithBaseURL(null, bean.getWebContent().getContent() == null ? "" : bean.getWebContent().getContent().toString(), "text/html", "UTF-8", null);
                binding.tvTitle.setText(bean.getWebContent().getTitle()!= null ? bean.getWebContent().getTitle() : "");
            }
        } else if (getItemViewType(position) == 2) {
            ItemGoodsAddressBinding binding = (ItemGoodsAddressBinding) holder.binding;
            if (bean != null && bean.getAddressInfo() != null) {
                if (!TextUtils.isEmpty(bean.getAddressInfo().getName())) {
                    // Name and phone are joined by four spaces, so name A and phone 123 give "A
                    // 123". The phone is written only when the name is non-empty, and a null phone
                    // would appear as the text null through string concatenation.
                    binding.tvPhoneName.setText(bean.getAddressInfo().getName() + "    " + bean.getAddressInfo().getPhoneNum());
                }
                if (!TextUtils.isEmpty(bean.getAddressInfo().getAddress())) {
                    binding.tvAddress.setText(bean.getAddressInfo().getAddress());
                }

                // isCanClick is read when the tap happens, not at bind time, so a later change on
                // the same address bean still takes effect.
                binding.rlAddress.setOnClickListener(v ->{
                    if (listener != null && bean.getAddressInfo().isCanClick()){
                        listener.onCLick(binding.rlAddress, position);
                    }
                });
            }
        } else if (getItemViewType(position) == 3) {
            ItemGoodsNotesBinding binding = (ItemGoodsNotesBinding) holder.binding;

            if (bean != null && bean.getAttributeInfoList() != null) {
                binding.rvAttribute.setLayoutManager(new LinearLayoutManager(mContext));
                boolean isEdit = false;
                // 可编辑状态
                if (bean.getOrderInfo() != null && (bean.getOrderInfo().getError() != 0 || bean.getOrderInfo().getOrder_status() == 0)){
                    isEdit = true;
                }
                // A new AttributeAdapter is created on each bind, so its edit mode follows the
                // bean being bound rather than an earlier row.
                AttributeAdapter adapter = new AttributeAdapter(mContext,isEdit);
                binding.rvAttribute.setAdapter(adapter);
                adapter.addItems(bean.getAttributeInfoList());
            }
        } else if (getItemViewType(position) == 4) {
            ItemGoodsProgressBinding binding = (ItemGoodsProgressBinding) holder.binding;

            if (bean != null && bean.getOrderProgress() != null) {
                // Highlights one of three stages by giving the _s drawables and color to that
                // stage and _d ones to the other two. order_status 0 or 1 highlights the first
                // stage, 2 the second and 3 the third. Each branch sets all nine views, so a
                // recycled holder does not keep an earlier row's highlight. The progress bean's
                // getOrderInfo is dereferenced directly, so it must be non-null here.
                if (bean.getOrderProgress().getOrderInfo().getOrder_status() == 0 || bean.getOrderProgress().getOrderInfo().getOrder_status() == 1) {
                    binding.rlCl.setBackgroundResource(R.drawable.shape_order_progress_s);
                    binding.rlPs.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.rlSh.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.tvCl.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_s));
                    binding.tvPs.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.tvSh.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.ivCl.setBackgroundResource(R.drawable.ic_order_progress_cl_s);
                    binding.ivPs.setBackgroundResource(R.drawable.ic_order_progress_ys_d);
                    binding.ivSh.setBackgroundResource(R.drawable.ic_order_progress_sh_d);
                } else if (bean.getOrderProgress().getOrderInfo().getOrder_status() == 2) {

                    binding.rlCl.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.rlPs.setBackgroundResource(R.drawable.shape_order_progress_s);
                    binding.rlSh.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.tvCl.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.tvPs.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_s));
                    binding.tvSh.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.ivCl.setBackgroundResource(R.drawable.ic_order_progress_cl_d);
                    binding.ivPs.setBackgroundResource(R.drawable.ic_order_progress_ys_s);
                    binding.ivSh.setBackgroundResource(R.drawable.ic_order_progress_sh_d);
                } else if (bean.getOrderProgress().getOrderInfo().getOrder_status() == 3) {
                    binding.rlCl.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.rlPs.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.rlSh.setBackgroundResource(R.drawable.shape_order_progress_s);
                    binding.tvCl.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.tvPs.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.tvSh.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_s));
                    binding.ivCl.setBackgroundResource(R.drawable.ic_order_progress_sh_d);
                    binding.ivPs.setBackgroundResource(R.drawable.ic_order_progress_ys_d);
                    binding.ivSh.setBackgroundResource(R.drawable.ic_order_progress_sh_s);
                } else {
                    binding.rlCl.setBackgroundResource(R.drawable.shape_order_progress_s);
                    binding.rlPs.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.rlSh.setBackgroundResource(R.drawable.shape_order_progress_d);
                    binding.tvCl.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_s));
                    binding.tvPs.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.tvSh.setTextColor(mContext.getResources().getColor(R.color.color_order_progress_d));
                    binding.ivCl.setBackgroundResource(R.drawable.ic_order_progress_cl_s);
                    binding.ivPs.setBackgroundResource(R.drawable.ic_order_progress_ys_d);
                    binding.ivSh.setBackgroundResource(R.drawable.ic_order_progress_sh_d);
                }
            }
            } else if (getItemViewType(position) == 6) {
                ItemOrderTopTipsBinding binding = (ItemOrderTopTipsBinding) holder.binding;
                // Top tips are written only when non-empty; an empty value leaves the view's text
                // unchanged.
                if (!TextUtils.isEmpty(getBean(position).getTopTips())) {
                    binding.tvContent.setText(getBean(position).getTopTips());
                }
            } else if (getItemViewType(position) == 7) {
                ItemOrderErrTipsBinding binding = (ItemOrderErrTipsBinding) holder.binding;
                // The status tip text is set only when error info exists and its tip is non-empty.
                if (getBean(position).getErrInfo() != null && !TextUtils.isEmpty(getBean(position).getErrInfo().getOrderInfo().getStatus_tips())){
                    binding.tvContent.setText(getBean(position).getErrInfo().getOrderInfo().getStatus_tips());
                }
                // 展示按钮
                if (bean.getErrInfo().getOrderInfo().getSelf() != 1 && bean.getErrInfo().getOrderInfo().getOrder_status() == 1 && bean.getErrInfo().getOrderInfo().getError() == 1){
                    binding.tvChange.setVisibility(View.VISIBLE);
                    binding.tvChange.setText("修改地址");
                    binding.tvChange.setOnClickListener(v -> {
                        if (orderDetailClickListener != null){
                            orderDetailClickListener.orderDetailClick(0);
                        }
                    });
                } else if (bean.getErrInfo().getOrderInfo().getSelf() != 1 && !TextUtils.isEmpty(bean.getErrInfo().getOrderInfo().getScreenshot())){
                    binding.tvChange.setVisibility(View.VISIBLE);
                    binding.tvChange.setText("查看截图");
                    binding.tvChange.setOnClickListener(v -> {
                        if (orderDetailClickListener != null){
                            orderDetailClickListener.orderDetailClick(1);
                        }
                    });
                } else {
                    binding.tvChange.setVisibility(View.GONE);
                }


        }
    }

    /**
     * Stores one listener for the error-tips button. A later call replaces it, and passing null
     * turns button taps off.
     */
    public void setOrderItemClickListener(OrderDetailClickListener listener){
        this.orderDetailClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        OrderDetailBean bean = getBean(position);
        return getBean(position).getType();
    }
}
