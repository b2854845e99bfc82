/*
 * Shows one ranking board, picked by status "1" to "5", with a podium for the top three, a
 * scrolling list for everyone after them and a row for the current user. The host calls setStatus
 * first. initData then fills the period tabs, themes colors and images by status, and asks the
 * presenter for the list that matches status and the selected tab's id. The presenter answers
 * through one of five ranking_get_* callbacks. Each of them passes the entity to setRankList and
 * setUserInfo, or shows the empty state when the entity is null. Choosing another tab stores its
 * id in type and repeats the request. Tapping a podium slot or the own row opens that user's
 * homepage when an id is known.
 */
package com.calvonex.petsns.main.tab1.chatRoom.rankingList;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.RankingListEntity;
import com.calvonex.petsns.main.tab1.adapter.ChatRoomListTabAdapter;
import com.calvonex.petsns.main.tab1.adapter.RankingListAdapter;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.CircleImageView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View, so the presenter reports results back through the ranking_get_*
 * methods and getError below.
 */
public class RankingListFragment extends BaseFragment<RankingListContract.View, RankingListContract.Presenter> implements RankingListContract.View {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_head1)
    CircleImageView iv_head1;
    @BindView(R.id.tv_nickname1)
    TextView tv_nickname1;
    @BindView(R.id.tv_charm_value_one)
    TextView tv_charm_value_one;
    @BindView(R.id.iv_head2)
    CircleImageView iv_head2;
    @BindView(R.id.tv_nickname2)
    TextView tv_nickname2;
    @BindView(R.id.tv_charm_value_two)
    TextView tv_charm_value_two;
    @BindView(R.id.iv_head3)
    CircleImageView iv_head3;
    @BindView(R.id.tv_nickname3)
    TextView tv_nickname3;
    @BindView(R.id.tv_charm_value_three)
    TextView tv_charm_value_three;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.v_top)
    View v_top;
    @BindView(R.id.v_top1)
    View v_top1;
    @BindView(R.id.v_top2)
    View v_top2;
    @BindView(R.id.v_top3)
    View v_top3;
    @BindView(R.id.v_left)
    View v_left;
    @BindView(R.id.v_right)
    View v_right;
    @BindView(R.id.v_view)
    View v_view;

    @BindView(R.id.iv_head_bg1)
    ImageView iv_head_bg1;
    @BindView(R.id.iv_head_bg2)
    ImageView iv_head_bg2;
    @BindView(R.id.iv_head_bg3)
    ImageView iv_head_bg3;

    @BindView(R.id.ll_my)
    LinearLayout ll_my;
    @BindView(R.id.iv_mine_head)
    CircleImageView iv_mine_head;
    @BindView(R.id.tv_mine_nickname)
    TextView tv_mine_nickname;
    @BindView(R.id.iv_mine_is_authentication)
    ImageView iv_mine_is_authentication;
    @BindView(R.id.iv_mine_vip_pic)
    ImageView iv_mine_vip_pic;
    @BindView(R.id.tv_mine_hint)
    TextView tv_mine_hint;
    @BindView(R.id.tv_mine_num)
    TextView tv_mine_num;

    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_mine_rank)
    TextView tv_mine_rank;


    /**
     * Guards initData so the tabs and the first request are set up only once per fragment
     * instance, even when initData is called again.
     */
    private boolean is_load = false;
    /**
     * Selects the board kind, "1" to "5", which drives colors, images, the score suffix and which
     * presenter request is made. While it is empty, no switch on it matches, so no request is sent
     * and no theming happens.
     */
    private String status = "";
    /**
     * Id of the currently selected period tab. It is sent with every list request and is replaced
     * whenever another tab is picked.
     */
    private String type = "";

    /**
     * Holds only the entries from the fourth place on; the top three go to the podium views
     * instead.
     */
    private RankingListAdapter mAdapter;
    private ChatRoomListTabAdapter tabAdapter;

    /**
     * User ids behind podium slots one to three. They are reset to empty when a slot has no entry,
     * so a tap on that slot does nothing.
     */
    private String user_id1 = "";
    private String user_id2 = "";
    private String user_id3 = "";
    /**
     * Id of the current user from the response's user info. It stays empty until a response
     * carries user info.
     */
    private String user_id = "";

    @Override
    public void initViews() {
        // v_top is a 1px-wide spacer whose height equals the status bar plus 50dp, which pushes
        // the content below the status bar and the title area.
        ViewGroup.LayoutParams pic_layoutParams = v_top.getLayoutParams();
        pic_layoutParams.width = 1;
        pic_layoutParams.height = ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(50.0F);
        v_top.setLayoutParams(pic_layoutParams);

        // Makes iv_top a square as wide as the screen.
        ViewGroup.LayoutParams pic_layoutParams1 = iv_top.getLayoutParams();
        pic_layoutParams1.width = ScreenUtils.getScreenWidth();
        pic_layoutParams1.height = pic_layoutParams1.width;
        iv_top.setLayoutParams(pic_layoutParams1);

        // Spacer heights are fractions of the screen width so the podium lines up with the square
        // header image. For a 1080px screen this is 1080 - 1080/7 = 1080 - 154 = 926px.
        ViewGroup.LayoutParams pic_layoutParams4 = v_view.getLayoutParams();
        pic_layoutParams4.width = 1;
        pic_layoutParams4.height = ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / 7;
        v_view.setLayoutParams(pic_layoutParams4);

        // On a 1080px screen this gives 1080/8 = 135px.
        ViewGroup.LayoutParams pic_layoutParams2 = v_top1.getLayoutParams();
        pic_layoutParams2.width = 1;
        pic_layoutParams2.height = ScreenUtils.getScreenWidth() / 8;
        v_top1.setLayoutParams(pic_layoutParams2);

        ViewGroup.LayoutParams pic_layoutParams3 = v_top2.getLayoutParams();
        pic_layoutParams3.width = 1;
        // The cast truncates: on a 1080px screen 1080/3.2 = 337.5 becomes 337px.
        pic_layoutParams3.height = (int) (ScreenUtils.getScreenWidth() / 3.2);
        v_top2.setLayoutParams(pic_layoutParams3);

        // v_top3 gets the same params object as v_top2, so both side spacers end up the same
        // height.
        v_top3.setLayoutParams(pic_layoutParams3);

        // Horizontal spacers one ninth of the screen wide, 120px on a 1080px screen. v_left and
        // v_right receive the same params.
        ViewGroup.LayoutParams pic_layoutParams6 = v_left.getLayoutParams();
        pic_layoutParams6.width = ScreenUtils.getScreenWidth() / 9;
        pic_layoutParams6.height = 1;
        v_left.setLayoutParams(pic_layoutParams6);
        v_right.setLayoutParams(pic_layoutParams6);

        // The same font is applied to the user's score and rank text.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.barlow_xieti);
        tv_mine_num.setTypeface(typeface);
        tv_mine_rank.setTypeface(typeface);

        // The period tabs scroll horizontally. Their adapter starts with no data; initData fills
        // it later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new ChatRoomListTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        // The footer is inflated without a parent and added after the rows. Both adapters must
        // exist here, because initListeners and initData use them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RankingListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addFooterView(view);

    }

    @Override
    public void initListeners() {
        // Only taps on the rly_layout child of a tab item are handled.
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> entityList = adapter.getData();
                switch (view.getId()) {
                    case R.id.rly_layout:
                        // A tap on the tab that is already selected is ignored, so the same list
                        // is not requested again.
                        if (entityList.get(position).isSelect()) {
                            return;
                        }
                        // Rapid repeated taps are dropped, so a burst of taps does not send a
                        // burst of requests.
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        // All flags are cleared before one is set, so exactly one tab shows as
                        // selected. notifyDataSetChanged then redraws every tab.
                        for (int i = 0; i < entityList.size(); i++) {
                            entityList.get(i).setSelect(false);
                        }
                        entityList.get(position).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        // The chosen tab's id becomes the period for initList, which requests the
                        // list for the current status again.
                        type = entityList.get(position).getId();
                        initList();
                        break;
                }
            }
        });

        // changeBg reads status at this point. If setStatus has not been called yet, no case
        // matches and the two images stay as the layout defines them.
        changeBg();
    }

    /**
     * Opens the homepage of the user behind a tapped podium slot or the own row. An empty id means
     * that slot is unfilled or no user info has arrived, and the tap is ignored.
     */
    @OnClick({R.id.rly_head1, R.id.rly_head2, R.id.rly_head3, R.id.ll_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rly_head1:
                if (!TextUtils.isEmpty(user_id1)) {
                    ActivityStartUtils.startOtherHomepage(mContext, user_id1);
                }
                break;
            case R.id.rly_head2:
                if (!TextUtils.isEmpty(user_id2)) {
                    ActivityStartUtils.startOtherHomepage(mContext, user_id2);
                }
                break;
            case R.id.rly_head3:
                if (!TextUtils.isEmpty(user_id3)) {
                    ActivityStartUtils.startOtherHomepage(mContext, user_id3);
                }
                break;
            case R.id.ll_my:
                if (!TextUtils.isEmpty(user_id)) {
                    ActivityStartUtils.startOtherHomepage(mContext, user_id);
                }
                break;
        }
    }

    @Override
    public RankingListContract.Presenter createPresenter() {
        // The presenter is built from the fragment's context; its results come back through the
        // View methods of this class.
        return new RankingListPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_ranking_list;
    }

    /**
     * Must be called before initData, and before listeners are set up, because both read status to
     * choose the board kind.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Fills the three period tabs, themes the podium and own-row views for the current status, and
     * sends the first request. tabAdapter and mAdapter must already exist, so initViews has to
     * have run first.
     */
    public void initData() {
        if (is_load) {
            return;
        }

        // The first tab added, with id "2", starts selected, so the first request uses "2" as the
        // period. The tab order, not the id order, decides the default.
        List<CategoryEntity> kindList = new ArrayList<>();
        kindList.add(new CategoryEntity("2", "\u65e5\u699c", ""));
        kindList.add(new CategoryEntity("1", "\u5468\u699c", ""));
        kindList.add(new CategoryEntity("3", "\u6708\u699c", ""));
        kindList.get(0).setSelect(true);
        type = kindList.get(0).getId();

        // Status is passed to both adapters so their items can be themed the same way as this
        // fragment.
        tabAdapter.setStatus(status);
        tabAdapter.setList(kindList);

        // The hint shows the same suffix that follows every score, chosen by getPointText from
        // status.
        tv_mine_hint.setText(getPointText());
        // Each status colors the user's score and the three podium scores, and sets the podium
        // head frames. Only statuses "1", "4" and "5" also set a background on the own row.
        switch (status) {
            case "1":
                tv_mine_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                tv_charm_value_one.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                tv_charm_value_two.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                tv_charm_value_three.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                ll_my.setBackgroundResource(R.drawable.window_bg_1);
                iv_head_bg1.setImageResource(R.drawable.icon_ranking_head_bg1);
                iv_head_bg2.setImageResource(R.drawable.icon_ranking_head_bg1);
                iv_head_bg3.setImageResource(R.drawable.icon_ranking_head_bg1);
                break;
            case "2":
                tv_mine_num.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                tv_charm_value_one.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                tv_charm_value_two.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                tv_charm_value_three.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                iv_head_bg1.setImageResource(R.drawable.icon_ranking_head_bg2);
                iv_head_bg2.setImageResource(R.drawable.icon_ranking_head_bg2);
                iv_head_bg3.setImageResource(R.drawable.icon_ranking_head_bg2);
                break;
            case "3":
                tv_mine_num.setTextColor(ContextCompat.getColor(mContext, R.color.cFA5687));
                tv_charm_value_one.setTextColor(ContextCompat.getColor(mContext, R.color.cFA5687));
                tv_charm_value_two.setTextColor(ContextCompat.getColor(mContext, R.color.cFA5687));
                tv_charm_value_three.setTextColor(ContextCompat.getColor(mContext, R.color.cFA5687));
                iv_head_bg1.setImageResource(R.drawable.icon_ranking_head_bg3);
                iv_head_bg2.setImageResource(R.drawable.icon_ranking_head_bg3);
                iv_head_bg3.setImageResource(R.drawable.icon_ranking_head_bg3);
                break;
            case "4":
                tv_mine_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tv_charm_value_one.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tv_charm_value_two.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tv_charm_value_three.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                ll_my.setBackgroundResource(R.drawable.window_bg_4);
                iv_head_bg1.setImageResource(R.drawable.icon_ranking_head_bg4);
                iv_head_bg2.setImageResource(R.drawable.icon_ranking_head_bg4);
                iv_head_bg3.setImageResource(R.drawable.icon_ranking_head_bg4);
                break;
            case "5":
                tv_mine_num.setTextColor(ContextCompat.getColor(mContext, R.color.c5A8FF3));
                tv_charm_value_one.setTextColor(ContextCompat.getColor(mContext, R.color.c5A8FF3));
                tv_charm_value_two.setTextColor(ContextCompat.getColor(mContext, R.color.c5A8FF3));
                tv_charm_value_three.setTextColor(ContextCompat.getColor(mContext, R.color.c5A8FF3));
                ll_my.setBackgroundResource(R.drawable.window_bg_5);
                iv_head_bg1.setImageResource(R.drawable.icon_ranking_head_bg5);
                iv_head_bg2.setImageResource(R.drawable.icon_ranking_head_bg5);
                iv_head_bg3.setImageResource(R.drawable.icon_ranking_head_bg5);
                break;
        }

        mAdapter.setStatus(status);
        initList();

        // The flag is set only after the first request is sent; a later call returns at once.
        is_load = true;
    }

    /**
     * Requests the board that matches status for the period in type. An unknown or empty status
     * sends nothing, and the views keep their current content.
     */
    private void initList() {
        switch (status) {
            case "1":
                mPresenter.ranking_get_charm_list(type);
                break;
            case "2":
                mPresenter.ranking_get_wealth_list(type);
                break;
            case "3":
                mPresenter.ranking_get_popularity_list(type);
                break;
            case "4":
                mPresenter.ranking_get_trends_list(type);
                break;
            case "5":
                mPresenter.ranking_get_pals_list(type);
                break;
        }
    }

    /**
     * Sets the page background and the header image for the board kind; for an unknown status both
     * keep their layout images.
     */
    private void changeBg() {
        switch (status) {
            case "1":
                iv_bg.setImageResource(R.drawable.icon_ranking_list_bg1);
                iv_top.setImageResource(R.drawable.icon_ranking_top1);
                break;
            case "2":
                iv_bg.setImageResource(R.drawable.icon_ranking_list_bg2);
                iv_top.setImageResource(R.drawable.icon_ranking_top2);
                break;
            case "3":
                iv_bg.setImageResource(R.drawable.icon_ranking_list_bg3);
                iv_top.setImageResource(R.drawable.icon_ranking_top3);
                break;
            case "4":
                iv_bg.setImageResource(R.drawable.icon_ranking_list_bg4);
                iv_top.setImageResource(R.drawable.icon_ranking_top4);
                break;
            case "5":
                iv_bg.setImageResource(R.drawable.icon_ranking_list_bg5);
                iv_top.setImageResource(R.drawable.icon_ranking_top5);
                break;
        }
    }

    /**
     * Handles results from the request made for status "1". A null entity shows the empty state
     * and leaves the podium and own row unchanged.
     */
    @Override
    public void ranking_get_charm_list(RankingListEntity entity) {
        if (entity != null) {
            setRankList(entity);
            setUserInfo(entity);
        } else {
            showNoDataView();
        }
    }

    /**
     * Handles results for status "2" the same way: fill the podium and list, then the own row, or
     * show the empty state on null.
     */
    @Override
    public void ranking_get_wealth_list(RankingListEntity entity) {
        if (entity != null) {
            setRankList(entity);
            setUserInfo(entity);
        } else {
            showNoDataView();
        }
    }

    /**
     * Handles results for status "3", following the same pattern as the other callbacks.
     */
    @Override
    public void ranking_get_popularity_list(RankingListEntity entity) {
        if (entity != null) {
            setRankList(entity);
            setUserInfo(entity);
        } else {
            showNoDataView();
        }
    }

    /**
     * Handles results for status "4", following the same pattern as the other callbacks.
     */
    @Override
    public void ranking_get_trends_list(RankingListEntity entity) {
        if (entity != null) {
            setRankList(entity);
            setUserInfo(entity);
        } else {
            showNoDataView();
        }
    }

    /**
     * Handles results for status "5", following the same pattern as the other callbacks.
     */
    @Override
    public void ranking_get_pals_list(RankingListEntity entity) {
        if (entity != null) {
            setRankList(entity);
            setUserInfo(entity);
        } else {
            showNoDataView();
        }
    }

    /**
     * Splits the list: entries 0 to 2 fill the podium and the rest go to mAdapter. With three or
     * fewer entries nothing remains for the list, so the empty state is shown under the podium.
     */
    private void setRankList(RankingListEntity entity) {
        int num = entity.getDatalist().size();
        // Every unfilled podium slot gets the default head, a fixed placeholder name and a score
        // of "0" plus the suffix. Its user id is cleared so a tap on it is ignored.
        if (num == 0) {
            showNoDataView();
            iv_head1.setImageResource(R.drawable.icon_head);
            iv_head2.setImageResource(R.drawable.icon_head);
            iv_head3.setImageResource(R.drawable.icon_head);
            tv_nickname1.setText("\u672a\u4e0a\u699c");
            tv_nickname2.setText("\u672a\u4e0a\u699c");
            tv_nickname3.setText("\u672a\u4e0a\u699c");
            tv_charm_value_one.setText("0" + getPointText());
            tv_charm_value_two.setText("0" + getPointText());
            tv_charm_value_three.setText("0" + getPointText());
            user_id1 = "";
            user_id2 = "";
            user_id3 = "";
        } else if (num == 1) {
            showNoDataView();
            Glide.with(mContext).load(entity.getDatalist().get(0).getOrdinary_avatar()).into(iv_head1);
            iv_head2.setImageResource(R.drawable.icon_head);
            iv_head3.setImageResource(R.drawable.icon_head);
            tv_nickname1.setText(entity.getDatalist().get(0).getNickname());
            tv_nickname2.setText("\u672a\u4e0a\u699c");
            tv_nickname3.setText("\u672a\u4e0a\u699c");
            tv_charm_value_one.setText(entity.getDatalist().get(0).getNum() + getPointText());
            tv_charm_value_two.setText("0" + getPointText());
            tv_charm_value_three.setText("0" + getPointText());
            user_id1 = entity.getDatalist().get(0).getUser_id();
            user_id2 = "";
            user_id3 = "";
        } else if (num == 2) {
            showNoDataView();
            Glide.with(mContext).load(entity.getDatalist().get(0).getOrdinary_avatar()).into(iv_head1);
            Glide.with(mContext).load(entity.getDatalist().get(1).getOrdinary_avatar()).into(iv_head2);
            iv_head3.setImageResource(R.drawable.icon_head);
            tv_nickname1.setText(entity.getDatalist().get(0).getNickname());
            tv_nickname2.setText(entity.getDatalist().get(1).getNickname());
            tv_nickname3.setText("\u672a\u4e0a\u699c");
            tv_charm_value_one.setText(entity.getDatalist().get(0).getNum() + getPointText());
            tv_charm_value_two.setText(entity.getDatalist().get(1).getNum() + getPointText());
            tv_charm_value_three.setText("0" + getPointText());
            user_id1 = entity.getDatalist().get(0).getUser_id();
            user_id2 = entity.getDatalist().get(1).getUser_id();
            user_id3 = "";
        } else if (num == 3) {
            showNoDataView();
            Glide.with(mContext).load(entity.getDatalist().get(0).getOrdinary_avatar()).into(iv_head1);
            Glide.with(mContext).load(entity.getDatalist().get(1).getOrdinary_avatar()).into(iv_head2);
            Glide.with(mContext).load(entity.getDatalist().get(2).getOrdinary_avatar()).into(iv_head3);
            tv_nickname1.setText(entity.getDatalist().get(0).getNickname());
            tv_nickname2.setText(entity.getDatalist().get(1).getNickname());
            tv_nickname3.setText(entity.getDatalist().get(2).getNickname());
            tv_charm_value_one.setText(entity.getDatalist().get(0).getNum() + getPointText());
            tv_charm_value_two.setText(entity.getDatalist().get(1).getNum() + getPointText());
            tv_charm_value_three.setText(entity.getDatalist().get(2).getNum() + getPointText());
            user_id1 = entity.getDatalist().get(0).getUser_id();
            user_id2 = entity.getDatalist().get(1).getUser_id();
            user_id3 = entity.getDatalist().get(2).getUser_id();
        } else {
            ll_no_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(entity.getDatalist().get(0).getOrdinary_avatar()).into(iv_head1);
            Glide.with(mContext).load(entity.getDatalist().get(1).getOrdinary_avatar()).into(iv_head2);
            Glide.with(mContext).load(entity.getDatalist().get(2).getOrdinary_avatar()).into(iv_head3);
            tv_nickname1.setText(entity.getDatalist().get(0).getNickname());
            tv_nickname2.setText(entity.getDatalist().get(1).getNickname());
            tv_nickname3.setText(entity.getDatalist().get(2).getNickname());
            tv_charm_value_one.setText(entity.getDatalist().get(0).getNum() + getPointText());
            tv_charm_value_two.setText(entity.getDatalist().get(1).getNum() + getPointText());
            tv_charm_value_three.setText(entity.getDatalist().get(2).getNum() + getPointText());
            // subList(3, num) holds the entries from index 3 to num - 1. With num = 10, the list
            // shows 7 rows, starting at the fourth place.
            mAdapter.setList(entity.getDatalist().subList(3, num));
            user_id1 = entity.getDatalist().get(0).getUser_id();
            user_id2 = entity.getDatalist().get(1).getUser_id();
            user_id3 = entity.getDatalist().get(2).getUser_id();
        }
    }

    /**
     * Fills the own row from the response's user info. When the info is null, the row keeps
     * whatever a previous response put there.
     */
    private void setUserInfo(RankingListEntity entity) {
        if (entity.getUser_info() != null) {
            // The rank is shown twice: on its own, and after a fixed prefix in tv_distance.
            tv_mine_rank.setText(entity.getUser_info().getRank());
            tv_distance.setText("\u6392\u540d" + entity.getUser_info().getRank());
            tv_mine_num.setText(entity.getUser_info().getNum());
            // If the avatar fails to load, the default head image is shown instead.
            Glide.with(mContext).load(entity.getUser_info().getOrdinary_avatar()).error(R.drawable.icon_head).into(iv_mine_head);
            user_id = entity.getUser_info().getUser_id();
            tv_mine_nickname.setText(entity.getUser_info().getNickname());
            // Only the value "1" counts as authenticated; any other value, null included, shows
            // the other icon.
            iv_mine_is_authentication.setImageResource(TextUtils.equals(entity.getUser_info().getIs_authentication_name(), "1") ? R.drawable.icon_post_shiming : R.drawable.icon_post_un_shiming);
            // Any positive vip_type makes the badge visible. Values above 3 keep whatever image
            // the badge already had.
            if (entity.getUser_info().getVip_type() > 0) {
                iv_mine_vip_pic.setVisibility(View.VISIBLE);
                switch (entity.getUser_info().getVip_type()) {
                    case 1:
                        iv_mine_vip_pic.setImageResource(R.drawable.icon_member_baijin);
                        break;
                    case 2:
                        iv_mine_vip_pic.setImageResource(R.drawable.icon_member_heijin);
                        break;
                    case 3:
                        iv_mine_vip_pic.setImageResource(R.drawable.icon_member_super);
                        break;
                }
            } else {
                // INVISIBLE keeps the badge's space, so the row layout does not shift when there
                // is no membership.
                iv_mine_vip_pic.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the empty-state view, hides the list and clears the list adapter's items. The podium
     * views are left as they are.
     */
    private void showNoDataView() {
        ll_no_data.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mAdapter.setList(null);
    }

    /**
     * Returns the suffix added after every score and used as the own-row hint. Statuses "3", "4"
     * and "5" share the same text; an unknown status gives an empty string.
     */
    private String getPointText() {
        String str = "";
        switch (status) {
            case "1":
                str = "\u5927\u997c\u5206";
                break;
            case "2":
                str = "\u8363\u8000\u5206";
                break;
            case "3":
                str = "\u6d4f\u89c8\u91cf";
                break;
            case "4":
                str = "\u6d4f\u89c8\u91cf";
                break;
            case "5":
                str = "\u6d4f\u89c8\u91cf";
                break;
        }
        return str;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base fragment's lifecycle transformer.
        return bindToLifecycle();
    }

    @Override
    public RankingListContract.View createView() {
        // The fragment itself is the view that the presenter reports to.
        return this;
    }

    @Override
    public void getError(int requestCode) {

    }

}
