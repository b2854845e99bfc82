/*
 * Shows the user's greeting settings and lets them add, edit, delete or mark one as default. The
 * list reloads on every resume, so returning from the details screen shows saved changes. Delete
 * and set-default requests are sent through the presenter. On success, the local list is updated
 * at select_position, which was stored when the row was clicked. The confirm text in the header
 * toggles a delete mode that is handed to the adapter through setIs_del.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CallSettingEntity;
import com.calvonex.petsns.main.tab1.adapter.CallSettingAdapter;
import com.calvonex.petsns.main.tab1.daFriend.callSetting.details.CallSettingDetailsActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class CallSettingActivity extends BaseActivity<CallSettingContract.View, CallSettingContract.Presenter> implements CallSettingContract.View, View.OnClickListener {


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    /**
     * Starts false, so the header first reads "删除" and rows are drawn outside delete mode.
     */
    private boolean is_del = false;
    private CallSettingAdapter mAdapter;
    /**
     * Holds the row tapped last. The delete and default success callbacks act on this position, so
     * a tap on another row before a reply arrives changes which row they update.
     */
    private int select_position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_call_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and asks for dark status bar text.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvTitle.setText("招呼设置");
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.getPaint().setFakeBoldText(true);
    }


    @Override
    public void initViews() {

        // The footer button opens the details screen with an empty id, while the edit path passes
        // the row's real id along with its contents and default flag.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.footview_button, null);
        footView.findViewById(R.id.tv_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, CallSettingDetailsActivity.class).putExtra("id", ""));
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CallSettingAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // The footer is added once, after the adapter is attached. It stays under the rows even
        // when the list is empty or cleared by getError.
        mAdapter.addFooterView(footView);

    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CallSettingEntity> data = adapter.getData();
                // The position is saved before any request or dialog, so the success callbacks can
                // find the row later.
                select_position = position;
                String id = data.get(position).getId();
                switch (view.getId()) {
                    case R.id.iv_edit:
                        startActivity(new Intent(mContext, CallSettingDetailsActivity.class).putExtra("id", id).putExtra("contents", data.get(position).getContents()).putExtra("is_default", data.get(position).getIs_default()));

                        break;
                    case R.id.iv_del:
                        // A delete request is sent only after the dialog's confirm is tapped.
                        // Cancelling sends nothing.
                        HintNoContentDialog delDialog = new HintNoContentDialog(mContext, "确认删除吗？", "确认", "取消");
                        delDialog.setClickListener(new HintNoContentDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                mPresenter.user_delete_call_data(id);
                            }
                        });
                        delDialog.show();

                        break;
                    case R.id.ll_default:
                        // "1" marks the default. Tapping the row that is already default sends no
                        // request.
                        if (!TextUtils.equals(data.get(position).getIs_default(), "1")) {
                            mPresenter.user_set_call_default(id, "1");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

        // Sets the initial header text, colour and adapter mode before any data arrives.
        changeBg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initData picks up rows added or edited on the details
        // screen.
        mPresenter.user_get_call_list();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvConfirm:
                // Each tap flips the mode. For example, false becomes true and the header switches
                // to "完成".
                is_del = !is_del;
                changeBg();
                break;
        }
    }

    private void changeBg() {

        mTvConfirm.setText(is_del ? "完成" : "删除");
        // Delete mode uses the text_bg colour and normal mode uses c_333.
        mTvConfirm.setTextColor(is_del ? ContextCompat.getColor(mContext, R.color.text_bg) : ContextCompat.getColor(mContext, R.color.c_333));
        mAdapter.setIs_del(is_del);
        // A full refresh is needed because every visible row must redraw for the new mode.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getError(int errorType) {
        // Any error clears the rows. The footer stays, so a new entry can still be added.
        mAdapter.setList(null);
    }

    @Override
    public void user_get_call_list(BaseListEntity pageEntity) {
        // The cast is unchecked. pageEntity is assumed non-null, which holds because the presenter
        // calls this only after a code "0" reply is parsed.
        List<CallSettingEntity> datalist = (List<CallSettingEntity>) pageEntity.getData().getDatalist();

        // The current mode is reapplied so a reload does not reset rows drawn in delete mode.
        mAdapter.setIs_del(is_del);
        mAdapter.setList(datalist);
    }

    @Override
    public void user_delete_call_data() {
        // The row is removed locally instead of reloading the list.
        mAdapter.removeAt(select_position);
        ToastUtil.showShortToast("删除成功");
    }

    @Override
    public void user_set_call_default() {
        List<CallSettingEntity> data = mAdapter.getData();

        // Only the stored row becomes "1" and every other row becomes "2". For example, with three
        // rows and select_position 1, the flags become "2", "1", "2".
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setIs_default((i == select_position) ? "1" : "2");
        }
        mAdapter.notifyDataSetChanged();
        ToastUtil.showShortToast("设置成功");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return super.bindToLifecycle();
    }

    @Override
    public CallSettingContract.Presenter createPresenter() {
        // The presenter gets a null context, so that null reaches every model call it makes.
        return new CallSettingPresenter(null);
    }

    @Override
    public CallSettingContract.View createView() {
        return this;
    }
}
