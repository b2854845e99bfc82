/*
 * Binds a mixed list of GiftGoodsInfo beans, choosing a gift or goods row by each bean's style.
 * Both row kinds set background and price or stock text from the bean's selection and classid,
 * load the cover with Glide, and send clicks on the row and its send button to the base listener
 * with the bound position. Gift rows add a quantity editor backed by the adapter-wide count nun,
 * which getNun exposes.
 */
package com.calvonex.petsns.main.gift.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.ItemGiftGiftBinding;
import com.calvonex.petsns.databinding.ItemGiftGoodsBinding;
import com.calvonex.petsns.main.gift.bean.GiftGoodsInfo;

public class GiftOrGoodsAdapter extends BaseRecycleTypeAdapter<GiftGoodsInfo> {

    /**
     * Quantity shown in the selected gift's editor. It is a single field for the whole adapter, so
     * every gift row reads and writes the same count. It starts at 1 and is reset to 1 the first
     * time a selected bean is bound.
     */
    int nun = 1;

    public GiftOrGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecycleTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleTypeHolder holder = null;
        // viewType is the bean's style: 0 gets the gift layout and every other style the goods
        // layout, as onBindViewHolder expects.
        switch (viewType) {
            case 0:
                holder = new BaseRecycleTypeHolder(ItemGiftGiftBinding.inflate(LayoutInflater.from(mContext), parent, false));
                break;
            default:
                holder = new BaseRecycleTypeHolder(ItemGiftGoodsBinding.inflate(LayoutInflater.from(mContext), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecycleTypeHolder holder, int position) {
        // The cast must agree with onCreateViewHolder: style 0 was inflated as a gift binding, any
        // other style as goods.
        int type = getItemViewType(position);
        if (type==0){
            processGift(position, (ItemGiftGiftBinding) holder.binding);
        }else {
            processGoods(position, (ItemGiftGoodsBinding) holder.binding);
        }
    }

    private void processGift(int position, final ItemGiftGiftBinding giftBinding) {
        GiftGoodsInfo bean = getBean(position);
        // A selected gift always shows its price. An unselected one shows its price unless classid
        // is 2 or 3, which fill string_have with the bean's num instead.
        if (bean.isSelect()){
            // The initialized flag limits the reset to once per bean, so rebinding the same
            // selected row keeps the count the user set.
            if (!bean.isInitialized()){
                nun = 1;
                bean.setInitialized(true);
            }
            giftBinding.clRoot.setBackgroundResource(R.drawable.shape_gift_goods_select_new);
            giftBinding.tvName.setVisibility(View.GONE);
            String stringfromat = mContext.getResources().getString(R.string.string_db);
            giftBinding.tvPriceOrNum.setText(String.format(stringfromat, bean.getPrice()));
        }else {
            giftBinding.tvName.setVisibility(View.VISIBLE);
            giftBinding.clRoot.setBackgroundResource(R.drawable.shape_gift_goods_default);
            if (bean.getClassid()==1){
                String stringfromat = mContext.getResources().getString(R.string.string_db);
                giftBinding.tvPriceOrNum.setText(String.format(stringfromat, bean.getPrice()));
            }else if (bean.getClassid()==2||bean.getClassid()==3){
                String stringfromat = mContext.getResources().getString(R.string.string_have);
                giftBinding.tvPriceOrNum.setText(String.format(stringfromat, bean.getNum()));
            }else {
                String stringfromat = mContext.getResources().getString(R.string.string_db);
                giftBinding.tvPriceOrNum.setText(String.format(stringfromat, bean.getPrice()));
            }
        }

        // The quantity editor shows only on the selected gift, where tvName is hidden.
        giftBinding.llNum.setVisibility(bean.isSelect()?View.VISIBLE:View.GONE);
        giftBinding.tvName.setText(bean.getTitle());
        Glide.with(mContext).load(bean.getCover()).error(R.drawable.icon_default_list).into(giftBinding.ivIcon);

        giftBinding.tvNum.setText(String.valueOf(nun));
        // Minus stops at 1 and writes the new count back to the bean as a string, so 3 becomes 2
        // and num "2".
        giftBinding.tvMinus.setOnClickListener(v ->{
            if (nun > 1) {
                nun--;
                giftBinding.tvNum.setText(String.valueOf(nun));
                bean.setNum(String.valueOf(nun));
            }
        });
        // The filter runs before the watcher. It drops keystrokes that would not form a number and
        // swaps any insertion above 99 for "99".
        giftBinding.tvNum.setFilters(new InputFilter[]{new MaxValueFilter(99)});
        giftBinding.tvNum.addTextChangedListener(new TextWatcher() {
            private boolean isChanging = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // 防止循环调用
                if (isChanging) return;

                // setText inside this callback fires the watcher again, and the isChanging flag,
                // cleared in finally, makes that nested call return at once. Typing updates only
                // nun, not the bean's num as the buttons do.
                try {
                    isChanging = true;
                    // Clearing the field sets nun to 0. Minus cannot lower it from there, and plus
                    // raises it to 1.
                    if (editable.toString().isEmpty()) {
                        nun = 0;
                        giftBinding.tvNum.setText("");
                    } else {
                        nun = Integer.parseInt(editable.toString());
                        // Typing 3 after "12" makes the filter insert "99", so the field reads
                        // "1299". This branch clamps it and rewrites it as "99".
                        if (nun > 99) {
                            nun = 99;
                        }
                        giftBinding.tvNum.setText(String.valueOf(nun));
                    }
                    setCursorToEnd(giftBinding.tvNum);
                } catch (NumberFormatException e) {
                    // 发生异常时重置为默认值
                    nun = 0;
                    giftBinding.tvNum.setText("");
                } finally {
                    isChanging = false;
                }
            }
        });

        // Plus stops at 99, the same cap the filter uses.
        giftBinding.tvAdd.setOnClickListener(v ->{
            if (nun < 99) {
                nun++;
                giftBinding.tvNum.setText(String.valueOf(nun));
                bean.setNum(String.valueOf(nun));
                setCursorToEnd(giftBinding.tvNum);
            }
        });

        // The send button and the whole row call the same listener with the position captured at
        // bind time. The listener tells them apart by the view passed in.
        giftBinding.tvSend.setOnClickListener(v ->{
            if(listener != null){
                listener.onCLick(v, position);
            }
        });
        giftBinding.clRoot.setOnClickListener(v ->{
            if(listener != null){
                listener.onCLick(v, position);
            }
        });
        setCursorToEnd(giftBinding.tvNum);
    }

    /**
     * Because nun is shared, this is the last count set through any gift row.
     */
    public int getNun(){
        return nun;
    }
    private void processGoods(int position, final ItemGiftGoodsBinding binding){
        GiftGoodsInfo bean = getBean(position);

        if (bean.isSelect()){
            binding.clRoot.setBackgroundResource(R.drawable.shape_gift_goods_select);
            String stringfromat = mContext.getResources().getString(R.string.string_db);
            binding.tvPriceOrNum.setText(String.format(stringfromat, bean.getPrice()));
        }else {
            binding.clRoot.setBackgroundResource(R.drawable.shape_gift_goods_default);
            if (bean.getClassid()==1){
                String stringfromat = mContext.getResources().getString(R.string.string_db);
                binding.tvPriceOrNum.setText(String.format(stringfromat, bean.getPrice()));
            }else if (bean.getClassid()==2||bean.getClassid()==3){
                String stringfromat = mContext.getResources().getString(R.string.string_have);
                binding.tvPriceOrNum.setText(String.format(stringfromat, bean.getNum()));
            }else {
                String stringfromat = mContext.getResources().getString(R.string.string_db);
                binding.tvPriceOrNum.setText(String.format(stringfromat, bean.getPrice()));
            }
        }

            // Every branch leaves the tvWm badge GONE. Only its background and text depend on
            // take_out_type "1" or "2".
            if (bean.getTake_out_type().equals("1")) {
                binding.tvWm.setVisibility(View.GONE);
                binding.tvWm.setBackgroundResource(R.drawable.shape_goods_wy_k);
                binding.tvWm.setText("肯");
            } else if (bean.getTake_out_type().equals("2")) {
                binding.tvWm.setVisibility(View.GONE);
                binding.tvWm.setBackgroundResource(R.drawable.shape_goods_wy_m);
                binding.tvWm.setText("卖");
            } else {
                binding.tvWm.setVisibility(View.GONE);
            }
        // INVISIBLE keeps the send button's space, so the row does not shift when selection
        // changes.
        binding.tvSend.setVisibility(bean.isSelect()?View.VISIBLE:View.INVISIBLE);
        binding.tvName.setText(bean.getTitle());


        Glide.with(mContext).load(bean.getCover()).error(R.drawable.icon_default_list).into(binding.ivIcon);

        binding.tvSend.setOnClickListener(v ->{
            if(listener != null){
                listener.onCLick(v, position);
            }
        });
        binding.clRoot.setOnClickListener(v ->{
            if(listener != null){
                listener.onCLick(v, position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // The bean's style is the view type. It must be 0 for gift rows, and any other value gives
        // the goods layout.
        return getBean(position).getStyle();
    }

    private void setCursorToEnd(final EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    private static class MaxValueFilter implements InputFilter {
        private int maxValue;

        public MaxValueFilter(int maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // This appends the new input to the current text rather than inserting it at
                // dstart. That matches typing at the end, where setCursorToEnd keeps the cursor.
                // With a max of 99: "9" plus "5" gives 95, so null keeps the input; "12" plus "3"
                // gives 123, so "99" replaces the 3.
                int input = Integer.parseInt(dest.toString() + source.toString());
                if (input > maxValue) {
                    return "99";
                }
            } catch (NumberFormatException e) {
                // If the combined text is not an integer, the inserted text is dropped.
                return "";
            }
            return null;
        }
    }
}
