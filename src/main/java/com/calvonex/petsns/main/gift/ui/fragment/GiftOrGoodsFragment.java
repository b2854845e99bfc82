/*
 * Shows one list of gifts or goods passed in through arguments, in a 4-column grid when the first
 * item has style 0 and in a 2-column grid otherwise, and lets the user send an item. A tap on an
 * item's root marks it selected; a send tap, or the shared send button acting on the last selected
 * position, goes through processSend. That method hands a non-bag gift with its count to
 * GoodsImObservable, opens GoodsActivity for a non-bag goods item, or calls bag_gift for a bag
 * item. bag_gift posts to the server and, on code 0, sends a CustomExtendInfo message. Sending
 * ends by dismissing the popup through GiftPopDismissObservable.
 */
package com.calvonex.petsns.main.gift.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.databinding.FragmentGiftBinding;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleTypeAdapter;
import com.calvonex.petsns.main.gift.adapter.GiftOrGoodsAdapter;
import com.calvonex.petsns.main.gift.adapter.SpinnerNumAdapter;
import com.calvonex.petsns.main.gift.bean.GiftBagInfo;
import com.calvonex.petsns.main.gift.bean.GiftGoodsInfo;
import com.calvonex.petsns.main.gift.ui.activity.GoodsActivity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.gift.util.observable.GoodsImObservable;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftOrGoodsFragment extends Fragment {

    /**
     * Comes from arguments and must be non-null, because onViewCreated and processDataByType call
     * isEmpty on it directly.
     */
    private List<GiftGoodsInfo> goodsList;
    private String type;
    private String toUserId;
    private FragmentGiftBinding binding;

    private GiftOrGoodsAdapter giftAdapter;
    private SpinnerNumAdapter spinnerAdapter;
    /**
     * Set from the count picker and reset to 1 on every item click; processSend reads the count
     * from giftAdapter.getNun() instead.
     */
    private int giftNumber = 1;

    /**
     * Picker labels filled from "99" downwards, so index 98 holds "1".
     */
    private List<String> numbers = new ArrayList<>();
    /**
     * Last position tapped on cl_root, used by the shared send button; it starts at 0, so sending
     * before any tap targets the first item.
     */
    private int positions = 0;

    /**
     * name is stored under "type". The list is cast to Serializable, so a list type that does not
     * implement it throws ClassCastException here.
     */
    public static GiftOrGoodsFragment newInstance(String name, String toUserId, List<GiftGoodsInfo> hotLists) {
        Bundle args = new Bundle();
        GiftOrGoodsFragment fragment = new GiftOrGoodsFragment();
        args.putString("type", name);
        args.putString("toUserId", toUserId);
        args.putSerializable("goodsList", (Serializable) hotLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is only set here, so it is null until the view has been created.
        binding = FragmentGiftBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        Serializable serializable = getArguments().getSerializable("goodsList");
        type = getArguments().getString("type");
        toUserId = getArguments().getString("toUserId");
        goodsList = (List<GiftGoodsInfo>) serializable;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the empty-state toggle; it hides spinnerNum in both branches, so the picker
        // button stays hidden in either case.
        processDataByType(type);
        if (goodsList.isEmpty()) {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.rvContent.setVisibility(View.GONE);
            binding.spinnerNum.setVisibility(View.GONE);
        } else {
            binding.rvContent.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves every item: a cl_root tap selects the item and a tv_send tap sends it.
     * Either tap then collapses the picker and resets its label to the last entry, "1", matching
     * giftNumber 1.
     */
    BaseRecycleTypeAdapter.OnClickListener listener = new BaseRecycleTypeAdapter.OnClickListener() {
        @Override
        public void onCLick(View view, int position) {
            if (view.getId() == R.id.cl_root) {
                positions = position;
                processUpdate(position);
            } else if (view.getId() == R.id.tv_send) {
                processSend(position);
            }
            if (!numbers.isEmpty()) {
                giftNumber = 1;
                binding.spinnerNum.setText("数量 " + numbers.get(numbers.size() - 1));
                binding.rvSpinner.scrollToPosition(numbers.size() - 1);
                binding.rvSpinner.setVisibility(View.GONE);
            }
        }
    };


    private void processDataByType(String name) {
        // Only the first item decides the mode; an empty list falls into the goods layout.
        boolean isGift = !goodsList.isEmpty() && goodsList.get(0).getStyle() == 0;
        if (isGift) {
            // 礼物
            binding.spinnerNum.setVisibility(View.GONE);
            binding.tvSend.setVisibility(View.VISIBLE);
            binding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        } else {
            // 商品
            binding.spinnerNum.setVisibility(View.GONE);
            binding.tvSend.setVisibility(View.GONE);
            binding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        giftAdapter = new GiftOrGoodsAdapter(getActivity());
        binding.rvContent.setAdapter(giftAdapter);

        giftAdapter.setOnClickListener(listener);

        if (goodsList != null) {
            giftAdapter.addItems(goodsList);
        }

        // 数量选项 99 到 1
        for (int i = 99; i >= 1; i--) {
            numbers.add(String.valueOf(i));
        }

        spinnerAdapter = new SpinnerNumAdapter(numbers);
        binding.rvSpinner.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSpinner.setAdapter(spinnerAdapter);

        // numbers.size() - 1 = 98, which is "1", so the label and the scroll position start at a
        // count of 1.
        if (!numbers.isEmpty()) {
            giftNumber = 1;
            binding.spinnerNum.setText("数量 " + numbers.get(numbers.size() - 1));
            binding.rvSpinner.scrollToPosition(numbers.size() - 1);
        }

        // Tapping the count label toggles the picker list open or closed.
        binding.spinnerNum.setOnClickListener(v -> {
            if (binding.rvSpinner.getVisibility() == View.GONE) {
                binding.rvSpinner.setVisibility(View.VISIBLE);
            } else {
                binding.rvSpinner.setVisibility(View.GONE);
            }
        });

        binding.tvSend.setOnClickListener(v ->
                processSend(positions)
        );

        // Items are "1" to "99", so parseInt always gets a valid number here.
        spinnerAdapter.setOnItemClickListener((position, item) -> {
            binding.spinnerNum.setText("数量 " + item);
            giftNumber = Integer.parseInt(item);
            binding.rvSpinner.setVisibility(View.GONE);
        });

    }

    // 更新上一次选中和当前选中
    private void processUpdate(int position) {
        // With an empty type string no selection is changed, so the item taps still send but never
        // highlight anything.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (giftAdapter == null) {
            return;
        }
        // Only the tapped position gets select true; every other item is deselected and has its
        // initialized flag cleared. notifyDataSetChanged then redraws all rows.
        for (int i = 0; i < giftAdapter.getItems().size(); i++) {
            giftAdapter.getBean(i).setSelect(position == i);
            if (position != i) {
                giftAdapter.getBean(i).setInitialized(false);
            }
        }
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * There are four cases, by style and bag flag. For a non-bag gift, a count above 0 from getNun
     * is sent and a count of 0 shows a toast and returns before the popup is dismissed. Bag items
     * of either style go to bag_gift. Non-bag goods open GoodsActivity with the item id and
     * toUserId. In every case except the zero count, the dismiss below runs at once, even while a
     * bag_gift request is still pending.
     */
    private void processSend(final int position) {
        GiftGoodsInfo goodsInfo = giftAdapter.getBean(position);
        if (goodsInfo.getStyle() == 0) {
            if (giftAdapter.getBean(position).getBag() == 0) {
                GiftGoodsInfo bagGiftInfo = giftAdapter.getBean(position);
                int sendNum = giftAdapter.getNun();
                if (sendNum > 0) {
                    bagGiftInfo.setNum(sendNum + "");
                    GoodsImObservable.newInstance().sendGoods(giftAdapter.getBean(position));
                } else {
                    Toast.makeText(getActivity(), "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                bag_gift(giftAdapter.getBean(position));
            }
        } else {
            if (giftAdapter.getBean(position).getBag() == 0) {
                GoodsActivity.startActivity(getActivity(), giftAdapter.getBean(position).getId() + "", toUserId);
            } else {
                bag_gift(giftAdapter.getBean(position));
            }
        }
        GiftPopDismissObservable.newInstance().dismiss();
    }

    // 赠送背包中的礼物或商品
    private void bag_gift(final GiftGoodsInfo giftGoodsInfo) {
        if (giftGoodsInfo == null) {
            return;
        }
        // The request carries the current user, the item id, its class id and the receiver; the
        // same map also builds the query pairs for the URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("app_user_id", App.getAppUserId());
        params.put("id", giftGoodsInfo.getId() + "");
        params.put("class_id", giftGoodsInfo.getClassid() + "");
        params.put("give_user_id", toUserId);
        // Work runs on the io scheduler and results arrive on the main thread, so the callbacks
        // can touch views and show toasts.
        Api.getApiService().bag_gift(Api.getUrl(Api.WsMethod.bag_gift, StringUtils.getPairs(params)), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        // toString on a Gson element keeps JSON quoting: a numeric 0 gives "0" and
                        // matches, while a string "0" gives "\"0\"" and falls into the error
                        // branch.
                        String code = new JsonParser().parse(response).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // Any failure while parsing data or filling the message, such as a
                            // null giftBagInfo, shows the generic toast and sends nothing.
                            try {
                                String dataString = JsonUtil.getData(response);
                                GiftBagInfo giftBagInfo = new Gson().fromJson(dataString, GiftBagInfo.class);

                                // Number is always "1" and type "2"; id and price come from the
                                // local item, and order number, tag, title, receive status and
                                // cover come from the server response.
                                CustomExtendInfo giftResultInfo = new CustomExtendInfo();
                                giftResultInfo.setFromName(App.getUserData().getNickname());
                                giftResultInfo.setFromId(App.getAppUserId());
                                giftResultInfo.setGoodsId(giftGoodsInfo.getId() + "");
                                giftResultInfo.setNumber("1");
                                giftResultInfo.setType("2");
                                giftResultInfo.setPrice(giftGoodsInfo.getPrice());
                                giftResultInfo.setOrderId(giftBagInfo.getOrder_no()); // 订单编号
                                giftResultInfo.setTag(giftBagInfo.getType_name());
                                giftResultInfo.setTitle(giftBagInfo.getTitle());
                                giftResultInfo.setReceive_status(giftBagInfo.getReceive_status() + "");
                                giftResultInfo.setCover(giftBagInfo.getCover());
                                GoodsImObservable.newInstance().sendGoods(giftResultInfo);
                                GiftPopDismissObservable.newInstance().dismiss();

                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        } else {
                            // For a non-zero code, the server's message is shown when present, and
                            // the generic text is shown otherwise.
                            String msg = JsonUtil.getValueByKey("message", response);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showShortToast(msg);
                            } else {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }


}
