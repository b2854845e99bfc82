/*
 * Shows a bottom recharge sheet where the user either taps a preset amount in a three-column grid
 * or types a custom one, and keeps the pay button label matching that choice. Picking a preset
 * clears every other selection and hides the keyboard. Typing a non-empty amount clears every
 * preset selection. The pay button only closes the sheet and calls an optional listener that takes
 * no arguments, so the chosen amount is not passed through it. The sheet is shown from the
 * constructor and does not dim the activity.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.RechargeEntity;
import com.calvonex.petsns.main.tab5.adapter.RechargeAdapter;

import java.util.List;

/**
 * 积分充值弹窗
 */
public class RechargeWindow {
    private PopupWindow rechargeWindow;
    /**
     * Optional. It is called only from the pay button.
     */
    private ClickListener mClickListener;


    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick();
    }

    public RechargeWindow(Context mContext, Activity activity) {
        View mView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_recharge, null);
        rechargeWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //获取PopupWindow中的控件
        RelativeLayout rl_layout = (RelativeLayout) mView.findViewById(R.id.popupwindow);

        // An empty listener makes the panel background clickable, so taps on it are consumed and
        // the sheet stays open.
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rechargeWindow.dismiss();
            }
        });
        EditText et_amount = (EditText) mView.findViewById(R.id.et_amount);
        TextView tv_pay = mView.findViewById(R.id.tv_pay);
        RecyclerView mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        // Three vertical columns. Nested scrolling is off, so the grid does not scroll separately
        // inside its parent.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setNestedScrollingEnabled(false);
        // Created with null data. Both handlers below read the adapter's current list each time
        // they run instead of holding on to a copy.
        RechargeAdapter mAdapter = new RechargeAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> mlist = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Single selection works by clearing every flag, setting the tapped one,
                        // and then redrawing the whole grid. Example: tapping position 2 in a list
                        // of three leaves only the third item selected.
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setSelect(false);
                        }
                        mlist.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        // The label uses the item's sub_title. Hiding the keyboard uses the popup
                        // root's window token. The amount field keeps any text already typed in
                        // it.
                        tv_pay.setText("立即支付 ¥" + mlist.get(position).getSub_title());
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                mView.getWindowToken(), 0);
                        break;
                }
            }
        });
        // This watcher and the preset click handler each overwrite tv_pay, so whichever ran last
        // sets the label.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the last label in place. For
                // example, typing "50" sets the label to "立即支付 ¥50" and unselects every preset,
                // but does not select any.
                if (s.length() > 0) {
                    tv_pay.setText("立即支付 ¥" + s.toString());
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        // This is the same view as tv_pay, looked up again by id. It dismisses and then notifies.
        mView.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rechargeWindow.dismiss();
                if(mClickListener!=null){
                    mClickListener.onClick();
                }
            }
        });

        // 设置SelectPicPopupWindow的背景
        rechargeWindow.setBackgroundDrawable(new ColorDrawable(0));
        rechargeWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        rechargeWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable, so the amount field can receive keyboard input. With outside touches off,
        // tapping outside does not close the sheet.
        rechargeWindow.setFocusable(true);
        rechargeWindow.setOutsideTouchable(false);
        // 显示在屏幕底部
        rechargeWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        rechargeWindow.setAnimationStyle(R.style.picker_view_slide_anim);//设置窗口进入和退出的风格
        rechargeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // update() applies the animation style set after showAtLocation to the window that is
        // already visible.
        rechargeWindow.update();
    }


}
