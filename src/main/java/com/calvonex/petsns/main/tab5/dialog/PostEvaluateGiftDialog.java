/*
 * Shows a dialog with a horizontal, single-choice strip of gifts and reports the chosen gift id
 * when the user confirms. The constructor stores the gift list, and onCreate inflates the layout
 * and wires up the list and buttons. A row tap clears the select flag on every entry and then sets
 * it on the tapped one. Confirm scans gift_list for a flagged entry: if none is found it shows a
 * toast and the dialog stays open, otherwise it passes the id to the ClickListener and closes.
 * Cancel closes without calling the listener.
 */
package com.calvonex.petsns.main.tab5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftListEntity;
import com.calvonex.petsns.main.tab2.adapter.PostEvaluateGiftAdapter;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.List;

public class PostEvaluateGiftDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private List<GiftListEntity> gift_list;
    /**
     * Optional; when it is null, confirm still closes the dialog but the chosen id goes nowhere.
     */
    private ClickListener mClickListener;

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public PostEvaluateGiftDialog(@NonNull Context context, List<GiftListEntity> gift_list) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.gift_list = gift_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_evaluate_gift);
        initListener();
    }

    private void initListener() {
        RecyclerView mRecyclerViewGift = findViewById(R.id.rv_gift);
        ((SimpleItemAnimator) mRecyclerViewGift.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with no data; setList below fills it once the RecyclerView has its
        // adapter.
        PostEvaluateGiftAdapter mAdapter = new PostEvaluateGiftAdapter(null);
        LinearLayoutManager mgr = new LinearLayoutManager(context);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewGift.setLayoutManager(mgr);
        mRecyclerViewGift.setAdapter(mAdapter);
        mAdapter.setList(gift_list);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                List<GiftListEntity> list = adapter.getData();

                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Clearing every flag before setting the tapped one leaves one gift
                        // selected; for example, tapping row 2 after row 0 leaves only row 2
                        // flagged.
                        for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        // A full refresh is used because both the old and the new selected rows
                        // change.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String gift_id = "";
                // If several entries are flagged, the last one in list order wins, because each
                // match overwrites gift_id.
                for (int i = 0; i < gift_list.size(); i++) {
                    if (gift_list.get(i).isSelect()){
                        gift_id = gift_list.get(i).getId();
                    }
                }
                // An empty id blocks confirm and keeps the dialog open; this happens when no entry
                // is flagged or the flagged entry has an empty id.
                if (TextUtils.isEmpty(gift_id)){
                    ToastUtil.showShortToast("请先选择礼物");
                    return;
                }
                if (mClickListener != null) mClickListener.onClick(gift_id);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface ClickListener {
        void onClick(String gift_id);
    }
}
