/*
 * Builds and immediately shows a bottom popup for choosing one of three membership tiers, where
 * tab index 0, 1 and 2 pairs with the server type strings "1", "2" and "3". The constructor takes
 * the price and privilege lists of the starting tier, and for the other two tiers it fires
 * get_vip_rule_list and get_vip_privilege_list for each list field that is still empty. Those
 * callbacks replace the fields and push the new data into that tier's adapters. The shared field
 * member_tab decides which tier's adapters are bound to rv_index, rv_price and the banner, and a
 * tab click rebinds them. Submitting needs the agreement toggle and a selected price entry, then
 * dismisses, reports the id and opens the pay-type popup, while the activity window is dimmed on
 * show and restored on dismiss.
 */
package com.calvonex.petsns.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.VipPriceEntity;
import com.calvonex.petsns.entity.VipPrivilegeEntity;
import com.calvonex.petsns.main.tab1.adapter.BannerMemberAdapter;
import com.calvonex.petsns.main.tab1.adapter.MemberTabAdapter;
import com.calvonex.petsns.main.tab1.adapter.MemberWindowIndexAdapter;
import com.calvonex.petsns.main.tab1.adapter.MemberWindowPriceAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberPopupWindow {

    /**
     * Created once in the constructor and shown there. It is dismissed by the root-layout tap, by
     * submit and by dismiss(), and each of these runs the dismiss listener set near the end of the
     * constructor.
     */
    private PopupWindow memberPopupWindow;
    /**
     * Index of the current tier, 0 to 2. It is set from the constructor argument and changed only
     * by a tab click. The page listener, the submit handler and both fetch callbacks read it, so
     * it must stay a valid index into member_tab_list.
     */
    private int member_tab = 0;
    /**
     * One price adapter per tier lives as long as the popup. Switching tabs only rebinds rv_price
     * to a different one, and a fetch callback can fill an adapter even while it is not bound.
     */
    private MemberWindowPriceAdapter baiJinPriceAdapter = new MemberWindowPriceAdapter(null);
    private MemberWindowPriceAdapter heiJinPriceAdapter = new MemberWindowPriceAdapter(null);
    private MemberWindowPriceAdapter superPriceAdapter = new MemberWindowPriceAdapter(null);
    /**
     * One index adapter per tier, rebound to rv_index on tab switch. The banner page listener
     * moves the selection flag inside whichever of these three matches member_tab.
     */
    private MemberWindowIndexAdapter baiJinIndexAdapter = new MemberWindowIndexAdapter(null);
    private MemberWindowIndexAdapter heiJinIndexAdapter = new MemberWindowIndexAdapter(null);
    private MemberWindowIndexAdapter superIndexAdapter = new MemberWindowIndexAdapter(null);
    /**
     * The tier lists start empty so that the constructor's size checks trigger fetches for them.
     * They are later reassigned wholesale, by the constructor or by a fetch callback, so code must
     * read the field at use time rather than keep an earlier reference.
     */
    private List<VipPrivilegeEntity> baiJin_list = new ArrayList<>();
    private List<VipPriceEntity> baiJin_price_list = new ArrayList<>();
    private List<VipPrivilegeEntity> heiJin_list = new ArrayList<>();
    private List<VipPriceEntity> heiJin_price_list = new ArrayList<>();
    private List<VipPrivilegeEntity> super_list = new ArrayList<>();
    private List<VipPriceEntity> super_price_list = new ArrayList<>();
    /**
     * Holds the three tab entries in tier order, so list position equals member_tab. A fetch
     * callback writes each entry's message number from the first price item of that tier.
     */
    private List<CategoryEntity> member_tab_list = new ArrayList<>();

    /**
     * State of the agreement toggle. It starts false, so the submit handler refuses to continue
     * until the user has tapped iv_select an odd number of times.
     */
    private boolean is_agree_member = false;

    /**
     * Optional callback, null until setClickListener is called. The submit handler checks it for
     * null before use.
     */
    private ClickListener mClickListener;

    /**
     * The String passed to onClick is the id of the chosen price entry, taken from the submit
     * handler, not a tier type.
     */
    public interface ClickListener {
        void onClick(String type);
    }

    /**
     * context inflates the layout, hosts the progress dialogs and opens the agreement page.
     * activity must implement LifecycleOwner because of the cast in setBanner, and its window is
     * dimmed. mem_tab indexes the three-entry tab list, so it must be 0, 1 or 2, and list must
     * have at least one entry because its first num labels the tab.
     */
    public MemberPopupWindow(Context context, Activity activity, int mem_tab, List<VipPriceEntity> list, List<VipPrivilegeEntity> privilege_list) {
        // Inflated with a null root, so the size comes from the PopupWindow arguments: full width,
        // content height, and focusable so it takes key and outside-touch events.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_member, null);
        memberPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((RelativeLayout)view.findViewById(R.id.popupwindow)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps that reach the root layout close the popup. Child views with their own
                // click listeners consume their taps first, which is why rly_layout gets an empty
                // listener further down.
                memberPopupWindow.dismiss();
            }

        });

        member_tab = mem_tab;

        // Builds the tabs in tier order so that index 0, 1 and 2 line up with member_tab. Each
        // entry's id string matches the vip_type used by the fetches, and only the starting tab is
        // flagged as selected.
        if (member_tab_list.size() <= 0) {
            member_tab_list.add(new CategoryEntity("1", "白金会员", R.drawable.icon_member_baijin_text_un_select, R.drawable.icon_member_baijin_text_select));
            member_tab_list.add(new CategoryEntity("2", "黑金会员", R.drawable.icon_member_heijin_text_un_select, R.drawable.icon_member_heijin_text_select));
            member_tab_list.add(new CategoryEntity("3", "超级会员", R.drawable.icon_member_super_text_un_select, R.drawable.icon_member_super_text_select));

            member_tab_list.get(member_tab).setSelect(true);
        }

        // The starting tier takes the lists passed in, and each other tier's list that is still
        // empty gets a request. For example, mem_tab 1 fills heiJin from the arguments and sends
        // four requests, privilege and rule for "1" and for "3". The results arrive later on the
        // main thread.
        switch (member_tab) {
            case 0:
                baiJin_list = privilege_list;
                baiJin_price_list = list;
                member_tab_list.get(0).setMessage_num(list.get(0).getNum());
                if (heiJin_list.size() <= 0) get_vip_privilege_list(context, "2");
                if (heiJin_price_list.size() <= 0) get_vip_rule_list(context, "2");
                if (super_list.size() <= 0) get_vip_privilege_list(context, "3");
                if (super_price_list.size() <= 0) get_vip_rule_list(context, "3");
                break;
            case 1:
                heiJin_list = privilege_list;
                heiJin_price_list = list;
                member_tab_list.get(1).setMessage_num(list.get(0).getNum());
                if (baiJin_list.size() <= 0) get_vip_privilege_list(context, "1");
                if (baiJin_price_list.size() <= 0) get_vip_rule_list(context, "1");
                if (super_list.size() <= 0) get_vip_privilege_list(context, "3");
                if (super_price_list.size() <= 0) get_vip_rule_list(context, "3");
                break;
            case 2:
                super_list = privilege_list;
                super_price_list = list;
                member_tab_list.get(2).setMessage_num(list.get(0).getNum());
                if (baiJin_list.size() <= 0) get_vip_privilege_list(context, "1");
                if (baiJin_price_list.size() <= 0) get_vip_rule_list(context, "1");
                if (heiJin_list.size() <= 0) get_vip_privilege_list(context, "2");
                if (heiJin_price_list.size() <= 0) get_vip_rule_list(context, "2");
                break;
        }

        // Created before the tier switch below so that it can receive the starting tier's
        // privilege list. It is attached to the banner afterwards in setBanner.
        final BannerMemberAdapter banner_adapter = new BannerMemberAdapter(null, context);
        RecyclerView rv_tab = view.findViewById(R.id.rv_tab);
        // Horizontal tab strip. The highlight depends on both the entities' select flags and the
        // adapter's select position, so the tab click handler updates both.
        final MemberTabAdapter adapter_tab = new MemberTabAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(layoutManager);
        rv_tab.setAdapter(adapter_tab);
        adapter_tab.setList(member_tab_list);
        adapter_tab.setSelect_position(member_tab);
        adapter_tab.notifyDataSetChanged();

        final Banner banner_member = view.findViewById(R.id.banner_member);
        RecyclerView rv_index = view.findViewById(R.id.rv_index);
        LinearLayoutManager layoutManager_index = new LinearLayoutManager(context);
        layoutManager_index.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(layoutManager_index);
        // Keeps the index dots in step with the banner. It clears every select flag in the current
        // tier's index adapter, then flags the item at position. The banner page number is used
        // directly as an index there, so the banner and the index adapter must hold the same tier
        // list.
        banner_member.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (member_tab == 0) {
                    for (int i = 0; i < baiJinIndexAdapter.getData().size(); i++) {
                        baiJinIndexAdapter.getData().get(i).setSelect(false);
                    }

                    baiJinIndexAdapter.getData().get(position).setSelect(true);
                    baiJinIndexAdapter.notifyDataSetChanged();
                } else if (member_tab == 1) {
                    for (int i = 0; i < heiJinIndexAdapter.getData().size(); i++) {
                        heiJinIndexAdapter.getData().get(i).setSelect(false);
                    }

                    heiJinIndexAdapter.getData().get(position).setSelect(true);
                    heiJinIndexAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < superIndexAdapter.getData().size(); i++) {
                        superIndexAdapter.getData().get(i).setSelect(false);
                    }

                    superIndexAdapter.getData().get(position).setSelect(true);
                    superIndexAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });

        RecyclerView rv_price = view.findViewById(R.id.rv_price);
        // Price entries are laid out in a three-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager_price = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_price.setLayoutManager(layoutManager_price);
        // Single-selection for baiJin prices: fast repeat taps are dropped, every entry is
        // unflagged, then the tapped one is flagged. The submit handler later finds the chosen
        // entry by that flag.
        baiJinPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getData returns the list last given to setList, so the flags are set on the same
                // objects the submit handler scans.
                List<VipPriceEntity> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.rly_layout) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }

                    data.get(position).setSelect(true);
                    baiJinPriceAdapter.notifyDataSetChanged();
                }
            }

        });

        // Same single-selection rule as the baiJin price adapter, applied to heiJin prices.
        heiJinPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<VipPriceEntity> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.rly_layout) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }

                    data.get(position).setSelect(true);
                    heiJinPriceAdapter.notifyDataSetChanged();
                }
            }

        });

        // Same single-selection rule as the baiJin price adapter, applied to super prices.
        superPriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<VipPriceEntity> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.rly_layout) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }

                    data.get(position).setSelect(true);
                    superPriceAdapter.notifyDataSetChanged();
                }
            }

        });

        // Declared final so the tab click handler can restyle these views when the tier changes.
        final ImageView iv_bg = view.findViewById(R.id.iv_bg);
        final View v_bg = view.findViewById(R.id.v_bg);
        final TextView tv_submit = view.findViewById(R.id.tv_submit);

        // Initial binding for the starting tier: background art, button style and label, then
        // banner data, index adapter and price adapter. setSelect_position receives the tier
        // index, not an item position. Each case matches one tab in member_tab_list.
        switch (member_tab) {
            case 0:
                iv_bg.setImageResource(R.drawable.icon_member_window_baijin_bg);
                v_bg.setBackgroundResource(R.drawable.window_member_baijin_bg);
                tv_submit.setBackgroundResource(R.drawable.button_member_baijin_bg10);
                tv_submit.setText("确认协议并开通白金会员");

                banner_adapter.setDatas(baiJin_list);
                rv_index.setAdapter(baiJinIndexAdapter);
                baiJinIndexAdapter.setSelect_position(member_tab);
                baiJinIndexAdapter.setList(baiJin_list);

                rv_price.setAdapter(baiJinPriceAdapter);
                baiJinPriceAdapter.setSelect_position(member_tab);
                baiJinPriceAdapter.setList(baiJin_price_list);
                break;
            case 1:
                iv_bg.setImageResource(R.drawable.icon_member_window_heijin_bg);
                v_bg.setBackgroundResource(R.drawable.window_member_heijin_bg);
                tv_submit.setBackgroundResource(R.drawable.button_member_heijin_bg10);
                tv_submit.setText("确认协议并开通黑金会员");

                banner_adapter.setDatas(heiJin_list);
                rv_index.setAdapter(heiJinIndexAdapter);
                heiJinIndexAdapter.setSelect_position(member_tab);
                heiJinIndexAdapter.setList(heiJin_list);

                rv_price.setAdapter(heiJinPriceAdapter);
                heiJinPriceAdapter.setSelect_position(member_tab);
                heiJinPriceAdapter.setList(heiJin_price_list);
                break;
            case 2:
                iv_bg.setImageResource(R.drawable.icon_member_window_super_bg);
                v_bg.setBackgroundResource(R.drawable.window_member_super_bg);
                tv_submit.setBackgroundResource(R.drawable.button_member_super_bg10);
                tv_submit.setText("确认协议并开通超级会员");

                banner_adapter.setDatas(super_list);
                rv_index.setAdapter(superIndexAdapter);
                superIndexAdapter.setSelect_position(member_tab);
                superIndexAdapter.setList(super_list);

                rv_price.setAdapter(superPriceAdapter);
                superPriceAdapter.setSelect_position(member_tab);
                superPriceAdapter.setList(super_price_list);
                break;
        }

        // Runs after the switch above, so the banner adapter already holds the starting tier's
        // privileges when it is attached.
        setBanner(banner_member, banner_adapter, activity);

        // Tab switch: fast repeat taps are ignored, member_tab takes the tapped position, and the
        // selection flag moves to that tab. The window is then restyled and rebound to that tier's
        // adapters. For example, tapping the third tab sets member_tab to 2, binds the super
        // adapters, and makes submit read superPriceAdapter.
        adapter_tab.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }

                    member_tab = position;
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }

                    data.get(member_tab).setSelect(true);
                    adapter_tab.setSelect_position(member_tab);
                    adapter_tab.notifyDataSetChanged();

                    switch (member_tab) {
                        case 0:
                            iv_bg.setImageResource(R.drawable.icon_member_window_baijin_bg);
                            v_bg.setBackgroundResource(R.drawable.window_member_baijin_bg);
                            tv_submit.setBackgroundResource(R.drawable.button_member_baijin_bg10);
                            tv_submit.setText("确认协议并开通白金会员");

                            // On each switch the privilege selection returns to the first item,
                            // and the banner is given the same list and moved to item 1, so the
                            // dots and pages start together.
                            rv_index.setAdapter(baiJinIndexAdapter);
                            for (int i = 0; i < baiJin_list.size(); i++) {
                                baiJin_list.get(i).setSelect(false);
                            }
                            // Selects the first privilege only when the tier's list is non-empty,
                            // since its fetch may not have returned yet or may have returned nothing.
                            if (baiJin_list.size() > 0) baiJin_list.get(0).setSelect(true);
                            baiJinIndexAdapter.setSelect_position(member_tab);
                            baiJinIndexAdapter.setList(baiJin_list);

                            banner_adapter.setDatas(baiJin_list);
                            banner_adapter.notifyDataSetChanged();
                            banner_member.setCurrentItem(1);

                            // The price adapter keeps whatever entry was flagged earlier, because
                            // only the privilege flags are reset on a tab switch.
                            rv_price.setAdapter(baiJinPriceAdapter);
                            baiJinPriceAdapter.setSelect_position(member_tab);
                            baiJinPriceAdapter.setList(baiJin_price_list);
                            break;
                        case 1:
                            iv_bg.setImageResource(R.drawable.icon_member_window_heijin_bg);
                            v_bg.setBackgroundResource(R.drawable.window_member_heijin_bg);
                            tv_submit.setBackgroundResource(R.drawable.button_member_heijin_bg10);
                            tv_submit.setText("确认协议并开通黑金会员");

                            rv_index.setAdapter(heiJinIndexAdapter);
                            for (int i = 0; i < heiJin_list.size(); i++) {
                                heiJin_list.get(i).setSelect(false);
                            }
                            // Same non-empty check as for the first tier.
                            if (heiJin_list.size() > 0) heiJin_list.get(0).setSelect(true);
                            heiJinIndexAdapter.setSelect_position(member_tab);
                            heiJinIndexAdapter.setList(heiJin_list);

                            banner_adapter.setDatas(heiJin_list);
                            banner_adapter.notifyDataSetChanged();
                            banner_member.setCurrentItem(1);

                            rv_price.setAdapter(heiJinPriceAdapter);
                            heiJinPriceAdapter.setSelect_position(member_tab);
                            heiJinPriceAdapter.setList(heiJin_price_list);
                            break;
                        case 2:
                            iv_bg.setImageResource(R.drawable.icon_member_window_super_bg);
                            v_bg.setBackgroundResource(R.drawable.window_member_super_bg);
                            tv_submit.setBackgroundResource(R.drawable.button_member_super_bg10);
                            tv_submit.setText("确认协议并开通超级会员");

                            rv_index.setAdapter(superIndexAdapter);
                            for (int i = 0; i < super_list.size(); i++) {
                                super_list.get(i).setSelect(false);
                            }
                            // Same non-empty check as for the first tier.
                            if (super_list.size() > 0) super_list.get(0).setSelect(true);
                            superIndexAdapter.setSelect_position(member_tab);
                            superIndexAdapter.setList(super_list);

                            banner_adapter.setDatas(super_list);
                            banner_adapter.notifyDataSetChanged();
                            banner_member.setCurrentItem(1);

                            rv_price.setAdapter(superPriceAdapter);
                            superPriceAdapter.setSelect_position(member_tab);
                            superPriceAdapter.setList(super_price_list);
                            break;
                    }
                }
            }

        });

        // The check icon mirrors is_agree_member, which is false for a new popup.
        final ImageView iv_select = view.findViewById(R.id.iv_select);
        iv_select.setImageResource(is_agree_member ? R.drawable.icon_select : R.drawable.icon_un_select);
        // Left empty on purpose: having a listener makes this layout consume its taps, so they
        // never reach the root layout's dismiss handler.
        view.findViewById(R.id.rly_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }

        });

        view.findViewById(R.id.iv_select).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This is the only place that flips the agreement flag, and the icon is updated
                // right after so it cannot fall out of step.
                is_agree_member = !is_agree_member;
                iv_select.setImageResource(is_agree_member ? R.drawable.icon_select : R.drawable.icon_un_select);
            }

        });

        view.findViewById(R.id.tv_member_url).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the membership agreement page in the in-app web view, using the
                // constructor's context.
                MyWebViewActivity.startAction(context, "https://app.example/h5/index/info?id=18");
            }

        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Submit needs the agreement first, so nothing below runs while is_agree_member is
                // false.
                if (!is_agree_member) {
                    ToastUtil.showShortToast("请先阅读并勾选《绒屿会员协议》");
                    return;
                }

                String id = "";
                String money = "";
                // Scans the bound tier's price entries for the selected flag. If several were
                // flagged, the last match wins. For example, with member_tab 1 and the second
                // heiJin entry flagged, id and money come from that entry's getId and
                // getPreferential_price.
                switch (member_tab) {
                    case 0:
                        for (int i = 0; i < baiJinPriceAdapter.getData().size(); i++) {
                            if (baiJinPriceAdapter.getData().get(i).isSelect()) {
                                id = baiJinPriceAdapter.getData().get(i).getId();
                                money = baiJinPriceAdapter.getData().get(i).getPreferential_price();
                            }
                        }
                        break;
                    case 1:
                        for (int i = 0; i < heiJinPriceAdapter.getData().size(); i++) {
                            if (heiJinPriceAdapter.getData().get(i).isSelect()) {
                                id = heiJinPriceAdapter.getData().get(i).getId();
                                money = heiJinPriceAdapter.getData().get(i).getPreferential_price();
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < superPriceAdapter.getData().size(); i++) {
                            if (superPriceAdapter.getData().get(i).isSelect()) {
                                id = superPriceAdapter.getData().get(i).getId();
                                money = superPriceAdapter.getData().get(i).getPreferential_price();
                            }
                        }
                        break;
                }

                // An id left empty, because nothing was selected or the selected entry had a null
                // or empty id, shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showShortToast("请先选择");
                    return;
                }

                // Dismissing first runs the dismiss listener, restoring alpha to 1.0 and
                // destroying the banner, before the listener is told the id and the pay-type popup
                // is created with the preferential price.
                memberPopupWindow.dismiss();
                if (mClickListener != null) mClickListener.onClick(id);
                showPayTypeWindow(context, activity, money, id);
            }

        });

        // Dims the activity to alpha 0.6 by editing its window attributes. The same lp object is
        // captured by the dismiss listener to set alpha back to 1.0.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);



        // A non-null background together with outside-touchable lets taps outside the content
        // dismiss the popup.
        memberPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        memberPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each call replaces the previous soft-input mode, so the window ends up with
        // SOFT_INPUT_ADJUST_RESIZE.
        memberPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//顶起输入法
        memberPopupWindow.setFocusable(true);
        memberPopupWindow.setOutsideTouchable(true);
        // The constructor shows the window itself, anchored to the bottom of the activity's decor
        // view, so callers need not call show().
        memberPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        memberPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Stops the banner through destroy and resets the activity's alpha. Every dismiss path
        // ends here.
        memberPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                banner_member.destroy();
                lp.alpha = 1.0f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }

        });
        // The animation style and dismiss listener are set after showAtLocation, and update()
        // pushes the changed settings to the window that is already showing.
        memberPopupWindow.update();
    }

    /**
     * Can be called any time after construction, since the listener is read only when submit
     * succeeds.
     */
    public void setClickListener(ClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Shows the window as a drop-down under anchor. The constructor has already shown it, and this
     * call does not re-dim the activity.
     */
    public void show(View anchor) {
        memberPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Goes through the same dismiss listener as every other close, so alpha is restored and the
     * banner destroyed.
     */
    public void dismiss() {
        memberPopupWindow.dismiss();
    }

    /**
     * Casting activity to LifecycleOwner throws ClassCastException for an activity that does not
     * implement it. The lifecycle observer ties the banner to the activity's lifecycle, and pages
     * advance every 3000 ms. A banner tap is filtered for fast repeats and then does nothing more.
     */
    private void setBanner(Banner banner, BannerMemberAdapter adapter, Activity activity) {
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver((LifecycleOwner) activity)
                .setLoopTime(3000)
                .setOnBannerListener((data, pos) -> {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                });
    }

    /**
     * Fetches price rules for vip_type "1", "2" or "3". The params build the request URL, while
     * type and user id are also passed as separate arguments. The work subscribes on io and
     * observes on the main thread, so onNext can touch adapters directly.
     */
    private void get_vip_rule_list(Context context, final String vip_type) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", vip_type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().vip_get_vip_rule_list(Api.getUrl(Api.WsMethod.vip_get_vip_rule_list, params), vip_type, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(context, new ObserverResponseListener<String>() {

                    @Override
                    public void onNext(String json) {
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        // toString gives the JSON form of code, so a numeric 0 becomes "0" and
                        // matches, while a string "0" becomes a quoted text and does not.
                        if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                            Type type = new TypeToken<ArrayList<VipPriceEntity>>() {}.getType();
                            // getJson returns the text under data.datalist, which Gson then turns
                            // into price entities.
                            List<VipPriceEntity> list = new Gson().fromJson(getJson(json, "datalist"), type);
                            // vip_type picks the tier. The first entry is pre-flagged so submit
                            // has a default choice, and the tab's message number is copied from
                            // that entry. Example: type "3" with two entries flags the first and
                            // writes its num to tab 2.
                            switch (vip_type) {
                                case "1":
                                    baiJin_price_list = list;
                                    if (baiJin_price_list.size() > 0) {
                                        baiJin_price_list.get(0).setSelect(true);
                                    }

                                    baiJinPriceAdapter.setSelect_position(member_tab);
                                    baiJinPriceAdapter.setList(baiJin_price_list);
                                    if (list.size() > 0) {
                                        member_tab_list.get(0).setMessage_num(list.get(0).getNum());
                                    }
                                    break;
                                case "2":
                                    heiJin_price_list = list;
                                    if (heiJin_price_list.size() > 0) {
                                        heiJin_price_list.get(0).setSelect(true);
                                    }

                                    heiJinPriceAdapter.setSelect_position(member_tab);
                                    heiJinPriceAdapter.setList(heiJin_price_list);
                                    if (list.size() > 0) {
                                        member_tab_list.get(1).setMessage_num(list.get(0).getNum());
                                    }
                                    break;
                                case "3":
                                    super_price_list = list;
                                    if (super_price_list.size() > 0) {
                                        super_price_list.get(0).setSelect(true);
                                    }

                                    superPriceAdapter.setSelect_position(member_tab);
                                    superPriceAdapter.setList(super_price_list);
                                    if (list.size() > 0) {
                                        member_tab_list.get(2).setMessage_num(list.get(0).getNum());
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                }, false, true, "正在加载..."));
    }

    /**
     * Same request pipeline as get_vip_rule_list, but for the privilege list shown in the banner
     * and index strip. A non-zero code or a request error shows a failure toast.
     */
    private void get_vip_privilege_list(Context context, final String vip_type) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", vip_type));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().vip_get_vip_privilege_list(Api.getUrl(Api.WsMethod.vip_get_vip_privilege_list, params), vip_type, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(context, new ObserverResponseListener<String>() {

                    @Override
                    public void onNext(String json) {
                        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                        if (TextUtils.equals(jsonObject.get("code").toString(), "0")) {
                            Type type = new TypeToken<ArrayList<VipPrivilegeEntity>>() {}.getType();
                            List<VipPrivilegeEntity> list = new Gson().fromJson(getJson(json, "datalist"), type);
                            // vip_type picks the tier's privilege field and index adapter, with
                            // the first item pre-flagged so one dot starts highlighted. The banner
                            // adapter is not updated here.
                            switch (vip_type) {
                                case "1":
                                    baiJin_list = list;
                                    if (baiJin_list.size() > 0) {
                                        baiJin_list.get(0).setSelect(true);
                                    }

                                    baiJinIndexAdapter.setSelect_position(member_tab);
                                    baiJinIndexAdapter.setList(baiJin_list);
                                    break;
                                case "2":
                                    heiJin_list = list;
                                    if (heiJin_list.size() > 0) {
                                        heiJin_list.get(0).setSelect(true);
                                    }

                                    heiJinIndexAdapter.setSelect_position(member_tab);
                                    heiJinIndexAdapter.setList(heiJin_list);
                                    break;
                                case "3":
                                    super_list = list;
                                    if (super_list.size() > 0) {
                                        super_list.get(0).setSelect(true);
                                    }

                                    superIndexAdapter.setSelect_position(member_tab);
                                    superIndexAdapter.setList(super_list);
                                    break;
                            }
                        } else {
                            ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showShortToast("获取会员数据失败，请稍后再试");
                    }

                }, false, true, "正在加载..."));
    }

    /**
     * Unwraps a response shaped like {"data":{key:...}}. The outer text is parsed, data is read as
     * a string and parsed again, and the value under key is returned as text, for example
     * {"data":{"datalist":[...]}} with key datalist gives "[...]". A missing key, a JSON null or a
     * parse failure gives an empty string.
     */
    public String getJson(String jsonData, String key) {
        String dataJson = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            dataJson = jsonObject.getString("data");
            Log.w("dataJson: ", dataJson);
            jsonObject = new JSONObject(dataJson);
            // With org.json, getString on a key that is absent throws, so this log line already
            // sends a missing key into the catch block.
            Log.w("dataJson: ", jsonObject.getString(key));
            if (!jsonObject.isNull(key)) {
                dataJson = jsonObject.getString(key);
            } else {
                dataJson = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            dataJson = "";
        }

        return dataJson;
    }

    /**
     * Creates the pay-type popup with the chosen price and id. The instance is not stored in this
     * class.
     */
    private void showPayTypeWindow(Context context, Activity activity, String money, String goods_id) {
        new MemberPayTypePopupWindow(context, activity, money, goods_id);
    }

}
