/*
 * Shows a paged list of nearby users with pull-to-refresh, load-more and filters. Filter values
 * are kept as strings in fields, and initList sends them with the current pageNo through the
 * presenter. Results come back to user_get_vicinity_user_list, which replaces the adapter rows on
 * page 1 and appends them on later pages; failures come back to getError. pageNo, together with
 * pageTotal from the response's page info, decides whether load-more fetches another page. When
 * scrolling stops, a flag is published through SquareRefreshObservable depending on the list's
 * position.
 */
package com.calvonex.petsns.main.tab3;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareNearbyAdapter;
import com.calvonex.petsns.utils.observable.SquareRefreshObservable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * @describe 附近页面
 */
public class SquareNearbyFragment extends BaseFragment<SquareNearbyContract.View, SquareNearbyContract.Presenter> implements SquareNearbyContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;

    private SquareNearbyAdapter mAdapter;
    /**
     * The page being requested, starting at 1; load-more increases it, and it steps back when a
     * later page fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * The total page count from the last non-empty response. It starts at 1, so load-more finds no
     * more data until a response arrives.
     */
    private int pageTotal = 1;
    /**
     * Set after the first initData so that repeat calls do nothing; later reloads go through
     * setRefresh or pull-to-refresh.
     */
    private boolean is_load = false;
    /**
     * The filter values start empty and setScreen replaces them; every page request sends them as
     * strings.
     */
    private String age_min = "";
    private String age_max = "";
    private String height_min = "";
    private String height_max = "";
    private String weight_min = "";
    private String weight_max = "";
    private String career = "";
    private String is_online = "";
    private String is_most_popular = "";
    private String is_real_head = "";
    private String is_new_user = "";
    private String is_sex = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab3_square_list;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; user_get_vicinity_user_list fills it.
        mAdapter = new SquareNearbyAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // Добавляем прослушиватель прокрутки
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Когда прокрутка остановлена
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The bottom is checked first, so a list too short to scroll either way
                    // publishes true. False is published only when the list is at its top and can
                    // still scroll down.
                    if (!mRecyclerView.canScrollVertically(1)) {
                        // Достигнут низ списка
                        SquareRefreshObservable.newInstance().setRefresh(true);
                    } else if (!mRecyclerView.canScrollVertically(-1)) {
                        // Достигнут верх списка
                        SquareRefreshObservable.newInstance().setRefresh(false);
                    } else {
                        SquareRefreshObservable.newInstance().setRefresh(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is only logged; the scroll direction changes no state.
                if (dy < 0) {
                    // Прокрутка вверх
                    Log.e("滑动距离==>", "上:" + dy);
                } else if (dy > 0) {
                    // Прокрутка вниз
                    Log.e("滑动距离==>", "下:" + dy);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, so the response replaces the rows.
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 of a 3-page result, pageNo 1 < 3, so page 2 is requested;
                // at pageNo 3 the footer switches to no-more-data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    // Нет загрузки
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
    }

    public void initData() {
        // Предотвратить повторную загрузку
        if (is_load) {
            return;
        }
        initList();
        is_load = true;
    }

    @Override
    public SquareNearbyContract.Presenter createPresenter() {
        return new SquareNearbyPresenter(mContext);
    }

    @Override
    public SquareNearbyContract.View createView() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Установить параметры фильтра
    public void setScreen(ScreenEntity screenEntity) {
        // The numeric ranges become strings through concatenation; the text filters are copied as
        // returned.
        age_min = "" + screenEntity.getMin_age();
        age_max = "" + screenEntity.getMax_age();
        height_min = "" + screenEntity.getMin_height();
        height_max = "" + screenEntity.getMax_height();
        weight_min = "" + screenEntity.getMin_weight();
        weight_max = "" + screenEntity.getMax_weight();
        career = screenEntity.getCareer();
        is_online = screenEntity.getIs_online();
        is_most_popular = screenEntity.getIs_most_popular();
        is_real_head = screenEntity.getIs_real_head();
        is_new_user = screenEntity.getIs_new_user();
        is_sex = screenEntity.getIs_gender();
        // Обновить
        setRefresh();
    }

    // Обновить список с первой страницы
    public void setRefresh() {
        // Resetting pageNo first sends the response through the page-1 branch, so rows are
        // replaced and not appended.
        pageNo = 1;
        initList();
    }

    // Прокрутка к началу списка
    public void goTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        } else {
            Log.e("SquareNearbyFragment", "RecyclerView is null, cannot scroll to top.");
        }
    }

    // Загрузить список пользователей поблизости
    private void initList() {
        // Nothing is sent before the presenter exists, and the first argument is always an empty
        // string.
        if (mPresenter != null) {
            mPresenter.user_get_vicinity_user_list("", age_min, age_max, height_min, height_max
                    , weight_min, weight_max, career, is_online, is_most_popular, is_real_head
                    , is_new_user, pageNo + "", is_sex);
        }
    }

    @Override
    public void getError(int type) {
        showNoDataView(type);
    }

    // Принять данные и обновить список
    @Override
    public void user_get_vicinity_user_list(BaseListEntity entity) {
        // entity and entity.getData() must be non-null; only the inner list is checked for null or
        // empty.
        List list = entity.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            // pageTotal changes only when a page arrives with rows.
            pageTotal = entity.getData().getPage().getTp();
            if (pageNo == 1) {
                //Обновить просто
                mAdapter.setList(list);
                refreshLayout.finishRefresh();
            } else {
                // Загрузить больше и добавить
                mAdapter.addData(list);
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty later page ends load-more and keeps the rows already loaded.
            showNoDataView(2);
        }
    }

    /**
     * Показать пустое состояние
     */
    private void showNoDataView(int type) {
        // For a later page, load-more ends and pageNo steps back. Otherwise clears the adapter and
        // hides the list. Type 1 shows the network error; any other value shows the empty-list
        // message.
        if (pageNo > 1) {
            // Example: page 3 fails, so pageNo goes back to 2 and the next load-more asks for page
            // 3 again, leaving the rows from pages 1 and 2 in place.
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("附近暂无用户");
        }
    }

    /**
     * Undoes the visibility changes made by showNoDataView; it runs for each non-empty page.
     */
    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands BaseFragment's bindToLifecycle transformer to anyone using this View.
        return this.bindToLifecycle();
    }

    @Override
    public void user_create_fans_data() {

    }
}
