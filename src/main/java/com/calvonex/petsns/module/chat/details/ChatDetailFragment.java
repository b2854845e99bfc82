package com.calvonex.petsns.module.chat.details;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.dialog.BindPhoneDialog;
import com.calvonex.petsns.dialog.UserMuteDialog;
import com.calvonex.petsns.dialog.ViolationMsgDialog;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ChatTipsInfo;
import com.calvonex.petsns.entity.GiftListEntity;
import com.calvonex.petsns.entity.MatchUserEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.entity.ViolationMsgRegex;
import com.calvonex.petsns.main.gift.bean.GiftGoodsInfo;
import com.calvonex.petsns.main.gift.bean.OrderReceiveInfo;
import com.calvonex.petsns.main.gift.bean.ShowDogBean;
import com.calvonex.petsns.main.gift.ui.activity.OrderDetailActivity;
import com.calvonex.petsns.main.gift.ui.activity.OrderExchangeActivity;
import com.calvonex.petsns.main.gift.util.ActivityUtil;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.gift.util.MessageUtil;
import com.calvonex.petsns.main.gift.util.observable.GiftPopDismissObservable;
import com.calvonex.petsns.main.gift.util.observable.GoodsImObservable;
import com.calvonex.petsns.main.gift.util.observable.GoodsImObservableGift;
import com.calvonex.petsns.main.gift.util.observable.ImMessageUpdateObservable;
import com.calvonex.petsns.main.gift.util.observable.ImThanksObservable;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.main.tab1.shop.shopHome.details.ShopDetailsActivity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab5.dialog.DabiPayDialog;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.module.chat.adapter.ChatDetailsPetAdapter;
import com.calvonex.petsns.module.chat.noticeSystem.MessageSendErrorNotification;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.location.MapLocationSelectActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.MemberUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.web.MyH5Activity;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessageGiftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBangjiaoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsAddressMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRealTimeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.ImNewMessageObservable;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.callanex.uikit.livekit.VoiceRoomDefine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单聊界面，展示聊天消息，发送各类消息
 */
public class ChatDetailFragment extends TUIBaseChatFragment implements Observer {

    private static final String TAG = ChatDetailFragment.class.getSimpleName();
    /**
     * Created once in the constructor and given to chatView in initView; its loaded message list
     * is what checkViolationMessage and changeOrderStatus scan, so it only covers messages the
     * presenter has already loaded.
     */
    private final C2CChatPresenter presenter;
    /**
     * Follow flag from the user-data response; any value other than "1", including the initial
     * empty string, makes setTitleFollow show the follow button.
     */
    private String is_follow = "";
    /**
     * Copied from chatInfo in initView and empty until then; used as the receiver id when a goods
     * gift arrives through update() and as the prefix of the per-day key in
     * showViolationMsgDialog.
     */
    private String chatInfoId = "";
    /**
     * Ban state from the last user-data response; getIsFollow reads it to decide which mute
     * dialog, if any, to show.
     */
    private UserEntity.BanStatus banStatus;
    private BindPhoneDialog bindPhoneDialog;
    /**
     * Popup built by showPopupWindowDialog after a send error; handleBackPressed closes it when it
     * is showing.
     */
    private PopupWindow showPopupWindow;
    private MessageSendErrorNotification messageSendErrorNotification;

    private UserMuteDialog userMuteDialog;
    /**
     * Only ever started by saveImageToGallery2 and cancelled in onDestroyView so no tick outlives
     * the view.
     */
    private CountDownTimer savePhotoTimer;
    /**
     * Added to the SDK message manager in initIMListener and removed and nulled in onDestroyView,
     * so a recreated view registers a fresh listener instead of leaving the old one attached.
     */
    private V2TIMAdvancedMsgListener imMsgListener;

    /**
     * Registered as a field initializer so registration happens before the fragment starts, which
     * the Activity Result API requires. Only a result that has data and result code 1026 is used:
     * the picker's string extras are copied into a LocationMessage, serialized with Gson and sent
     * as a location message; any other result is ignored.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String name = result.getData().getStringExtra("name");
                        String address = result.getData().getStringExtra("address");
                        String snapshotUrl = result.getData().getStringExtra("snapshotUrl");
                        String longitude = result.getData().getStringExtra("longitude");
                        String latitude = result.getData().getStringExtra("latitude");
                        Gson gson = new Gson();
                        LocationMessage locationMessage = new LocationMessage();
                        locationMessage.setTitle(name);
                        locationMessage.setAddress(address);
                        locationMessage.setImgUrl(snapshotUrl);
                        // Empty coordinate strings are skipped instead of parsed, since
                        // Double.valueOf on an empty string throws NumberFormatException; the
                        // field then keeps its default value.
                        if (!TextUtils.isEmpty(latitude)) {
                            locationMessage.setLatitude(Double.valueOf(latitude));
                        }
                        if (!TextUtils.isEmpty(longitude)) {
                            locationMessage.setLongitude(Double.valueOf(longitude));
                        }

                        // The explicit coordinates prefer double extras under the same keys and
                        // fall back to the values parsed from the string extras, because
                        // getDoubleExtra returns its default when the extra is missing or stored
                        // as a string.
                        TUIMessageBean info = ChatMessageBuilder.buildLocationMessage(gson.toJson(locationMessage), result.getData().getDoubleExtra("longitude", locationMessage.getLongitude()), result.getData().getDoubleExtra("latitude", locationMessage.getLatitude()));
                        chatView.sendMessage(info, false);
                    }
                }
            });
    /**
     * Cache of the gift catalogue; while it is empty the gift button first fetches it through
     * getGiftList, otherwise the popup opens at once.
     */
    private List<GiftListEntity> gift_list = new ArrayList<>();
    /**
     * True while a gift animation runs on giftSvgaImageView; gift taps and incoming gift messages
     * skip playback while it is set, so a second gift does not restart the running one, and it is
     * cleared when playback finishes or parsing fails.
     */
    private boolean isPlaying = false;
    /**
     * Pet gift list for the overlay popup; filled by getPetList and reused on later taps of the
     * overlay's send button.
     */
    private List<GiftListEntity> pet_list = new ArrayList<>();

    /**
     * Progress dialog created on the first granted save and reused for later saves.
     */
    private ProgressDialog pd;

    /**
     * Pet gift popup; kept in a field so the item and close handlers can dismiss it.
     */
    private PopupWindow popwindow;
    /**
     * svgaImageView plays on the pet overlay and giftSvgaImageView on the gift layer; releaseSVGA
     * nulls both, which is why every parse callback checks them again before use.
     */
    SVGAImageView svgaImageView;
    SVGAImageView giftSvgaImageView;
    TextView tvNo;
    TextView tvWouwei;
    LinearLayout llButton;
    ImageView ivTishi;
    ImageView ivPic;

    ITUINotification seedForConversationListener = new ITUINotification() {
        @Override
        public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {

        }
    };

    /**
     * Registered in initView for the receive event. Only content that is a TextMessageBean is
     * checked; any other content returns early, and a text matching a stored rule goes to
     * showViolationMsgDialog, which applies its own once-per-day gate.
     */
    ITUINotification receiveMessageListener = new ITUINotification() {
        @Override
        public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
            // 收到新消息时检测文本是否违规
            LDLogger.d(TAG, "onNotifyEvent:key" + key);
            if (key.equals("eventReceiveMessage")) {
                Object messageContent = param.get("messageContent");
                if (!(messageContent instanceof TextMessageBean)) {
                    return;
                }
                String text = ((TextMessageBean) messageContent).getText();
                LDLogger.d(TAG, text);
                ViolationMsgRegex violationMsgRegex = findViolationMsg(text);
                if (violationMsgRegex != null) {
                    showViolationMsgDialog(violationMsgRegex.getName(), violationMsgRegex.getContent());
                }
            }
        }
    };

    public ChatDetailFragment() {
        // The presenter and its listeners exist from construction, so they are ready before
        // onCreateView hands the presenter to chatView.
        presenter = new C2CChatPresenter();
        presenter.initListener();
    }

    /**
     * Stores the two flags in the arguments bundle. initView reads "match" to decide whether an
     * empty conversation loads the match card and "is_quiet_look" to configure both chatView and
     * the presenter, so it needs these arguments to be present.
     */
    public static ChatDetailFragment newInstance(boolean isMatch, boolean is_quiet_look) {
        ChatDetailFragment fragment = new ChatDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("match", isMatch);
        bundle.putBoolean("is_quiet_look", is_quiet_look);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        GoodsImObservable.newInstance().deleteObserver(this);
        GoodsImObservableGift.newInstance().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GoodsImObservable.newInstance().addObserver(this);
        GoodsImObservableGift.newInstance().addObserver(this);

        // 每次返回聊天界面检测是否绑定手机号
        if (isAdded() && App.getUserData() != null && TextUtils.isEmpty(App.getUserData().getPhone())) {
            bindPhoneDialog = new BindPhoneDialog(getContext());
            bindPhoneDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        Log.e(TAG, "oncreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        // Only C2C chat info gets this fragment's own setup; for any other chatInfo the base view
        // is returned without the observers, event registrations or SDK listener that initView
        // adds.
        if (!(chatInfo instanceof C2CChatInfo)) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();

        // All five observables feed update(); they are removed again in onDestroy, and the two
        // goods ones are also toggled in onPause and onResume.
        GoodsImObservable.newInstance().addObserver(this);
        GoodsImObservableGift.newInstance().addObserver(this);
        ImNewMessageObservable.newInstance().addObserver(this);
        ImThanksObservable.newInstance().addObserver(this);
        ImMessageUpdateObservable.newInstance().addObserver(this);

        setTitleBarExtension();
        // 注册消息发送失败状态的监听
        messageSendErrorNotification = new MessageSendErrorNotification(ChatDetailFragment.this);
        TUICore.registerEvent("EVENT_KEY_MESSAGE_SEND_ERROR", "EVENT_SUB_KEY_MESSAGE_SEND_ERROR", messageSendErrorNotification);
        TUICore.registerEvent("eventReceiveMessage", "eventConversationID", receiveMessageListener);
        TUICore.registerEvent("eventKeyMessageSendForConversation", "eventSubKeyMessageSendForConversation", seedForConversationListener);

        // Runs the violation scan whenever a message row attaches; the scan itself does its work
        // only once, the first time the presenter has loaded messages, so later attachments cost
        // just a flag check.
        chatView.getMessageLayout().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                checkViolationMessage();
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
        // The same quiet-look flag goes to both the view and the presenter so the two agree on it.
        chatView.setIs_quiet_look(getArguments().getBoolean("is_quiet_look"));
        presenter.setIs_quiet_look(getArguments().getBoolean("is_quiet_look"));
        chatView.setPresenter(presenter);
        // The cast holds because onCreateView only calls initView when chatInfo is a C2CChatInfo.
        presenter.setChatInfo((C2CChatInfo) chatInfo);
        presenter.setTypingListener(this.chatView.mTypingListener);

        chatView.setChatInfo(chatInfo);
        chatInfoId = chatInfo.getId();
        // Both the avatar and the left title open the peer's homepage with isChat set to true.
        chatView.getTitleBar().getHeadIco().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OtherHomepageActivity.class).putExtra("user_id", chatInfo.getId()).putExtra("isChat", true));
            }
        });

        chatView.getTitleBar().getLeftTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OtherHomepageActivity.class).putExtra("user_id", chatInfo.getId()).putExtra("isChat", true));
            }
        });
        // Follow status is not fetched for the id 90000000; the same id also hides the more icon,
        // blocks gifts, and skips tips, the match card and the pet overlay below.
        if (!TextUtils.equals(chatInfo.getId(), "90000000"))
            getIsFollow();
        chatView.getTitleBar().getRightIcon().setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_fans_list_more));
        chatView.getTitleBar().getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStartUtils.startChatInfo(getActivity(), chatInfo.getType(), chatInfo.getId(), chatInfo.isTopChat());

            }
        });
        if (TextUtils.equals(chatInfo.getId(), "90000000")) {
            chatView.getTitleBar().getRightIcon().setVisibility(View.GONE);
        } else {
            chatView.getTitleBar().getRightIcon().setVisibility(View.VISIBLE);
        }


        // Opens the camera with camera_type 257, then turns the returned file into Base64 and
        // uploads it through uploadFile. A missing result or URI, an empty URI, an unknown MIME
        // type, or a file over 28 * 1024 * 1024 = 29,360,128 bytes is dropped with only a log line
        // or a toast.
        chatView.getInputLayout().setmOnRealTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle param = new Bundle();
                param.putInt("camera_type", 257);
                TUICore.startActivityForResult(getActivity(), CameraActivity.class, param, result -> {
                    Intent data = result.getData();
                    if (null == data) {
                        return;
                    }
                    Uri uri = data.getData();
                    if (null == uri) {
                        return;
                    }
                    // Wrapping the one URI in a list lets each failed check skip it with continue
                    // instead of returning from the callback.
                    List<Uri> uriList = Collections.singletonList(uri);
                    for (Uri mUri : uriList) {
                        TUIChatLog.i(TAG, "onSuccess: " + mUri);
                        if (null == mUri) {
                            TUIChatLog.e(TAG, "data is null");
                            continue;
                        }
                        if (TextUtils.isEmpty(mUri.toString())) {
                            TUIChatLog.e(TAG, "uri is empty");
                            continue;
                        }
                        String path = FileUtil.getPathFromUri(mUri);
                        String fileName = FileUtil.getName(path);
                        String fileExtension = FileUtil.getFileExtensionFromUrl(fileName);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                        if (TextUtils.isEmpty(mimeType)) {
                            TUIChatLog.e(TAG, "mimeType is empty.");
                            continue;
                        }
                        if (FileUtil.isFileSizeExceedsLimit(mUri, 28 * 1024 * 1024)) {
                            com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(getResources().getString(com.tencent.timpush.oppo.R.string.TUIKitErrorFileTooLarge));
                            continue;
                        }
                        // The whole file is read into one Base64 string, about four thirds of the
                        // file size, so a file just under the 28 MiB cap yields roughly 37 MB of
                        // text held in memory and sent in the request.
                        String s = StringUtils.encodeBase64File(path);//file转换为base64
                        uploadFile( s);
                    }

                });
            }
        });

        // The picked place comes back through intentActivityResultLauncher, whose callback builds
        // and sends the location message.
        chatView.getInputLayout().setOnLocationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MapLocationSelectActivity.class);
                intent.putExtra("action", "snapshot");
                intentActivityResultLauncher.launch(intent);
            }
        });
        chatView.getInputLayout().setOnGiftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w(TAG, "选择礼物");
                // The id 90000000 gets a toast instead of the gift popup.
                if (TextUtils.equals(chatInfo.getId(), "90000000")) {
                    ToastUtil.showShortToast("不能给客服送礼");
                    return;
                }
                // Only an empty list starts the fetch; a null list falls through to showGiftDialog
                // directly.
                if (gift_list != null && gift_list.size() <= 0) {
                    getGiftList();
                } else {
                    showGiftDialog();
                }
            }
        });
        // The pet icon starts hidden; showDog keeps it hidden while the overlay runs, and both
        // overlay buttons show it again when they close the overlay.
        chatView.getTitleBar().getDogIcon().setVisibility(View.GONE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_dog, null);
        View giftView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_gift_svg, null);
        giftSvgaImageView = giftView.findViewById(R.id.gift_svgaImageView);
        svgaImageView = view.findViewById(R.id.svgaImageView);
        ivPic = view.findViewById(R.id.iv_pic);
        tvNo = view.findViewById(R.id.tv_no);
        tvWouwei = view.findViewById(R.id.tv_touwei);
        llButton = view.findViewById(R.id.llButton);
        ivTishi = view.findViewById(R.id.iv_tishi);
        // Closes the overlay: the animation is cleared, the overlay hidden and the title pet icon
        // shown so the user can reopen it.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                svgaImageView.clear();
                chatView.getLayoutDog().setVisibility(View.GONE);
                chatView.getTitleBar().getDogIcon().setVisibility(View.VISIBLE);
            }
        });
        // Closes the overlay like tvNo, then opens the pet gift popup, first fetching pet_list
        // when it is null or empty.
        tvWouwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                svgaImageView.clear();
                chatView.getLayoutDog().setVisibility(View.GONE);
                chatView.getTitleBar().getDogIcon().setVisibility(View.VISIBLE);
                if (pet_list != null && pet_list.size() > 0) {
                    showBichonCallDialog();
                } else {
                    getPetList();
                }
            }
        });
        // The inflated overlay and gift views live inside containers owned by chatView; showDog,
        // playGiftSvga, playGiftSvga1 and givePetSuccess later toggle the visibility of those
        // containers.
        LinearLayout framelayout = chatView.getLayoutDog();
        LinearLayout framelayout_svga = chatView.getlayout_svga();
        framelayout.addView(view);
        framelayout_svga.addView(giftView);
        // Asks for at most one local message older than now to learn whether the conversation has
        // any history; the SDK answers asynchronously, and the result is posted to the UI thread
        // before any view is touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                V2TIMMessageListGetOption v2TIMMessageListGetOption = new V2TIMMessageListGetOption();
                v2TIMMessageListGetOption.setCount(1);
                v2TIMMessageListGetOption.setGetType(V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG);
                v2TIMMessageListGetOption.setUserID(chatInfo.getId());
                V2TIMManager.getMessageManager().getHistoryMessageList(v2TIMMessageListGetOption, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {


                        TUIChatLog.e(TAG, "loadChatMessages getHistoryMessageList optionBackward failed, code = " + code
                                + ", desc = " + desc);

                    }

                    @Override
                    public void onSuccess(final List<V2TIMMessage> v2TIMMessages) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // No local history shows the intro tips and, when opened from a
                                // match, loads the match card; existing history hides the tips and
                                // asks for the pet-gift state instead. Both branches skip the id
                                // 90000000.
                                if (v2TIMMessages.isEmpty()) {

                                    TUIChatLog.d(TAG, "getHistoryMessageList is null");
                                    if (!TextUtils.equals(chatInfo.getId(), "90000000")) {
                                        chatView.setTipsVisible(true);
                                        if (getArguments().getBoolean("match")) {
                                            getMatchUser(chatInfo.getId());
                                        }
                                        showTips();
                                    }
                                } else {

                                    chatView.setTipsVisible(false);
                                    if (!TextUtils.equals(chatInfo.getId(), "90000000")) {
                                        getTodayPet(chatInfo.getId());

                                    }
                                }
                            }
                        });


                    }
                });
            }
        }).start();
        Log.e(TAG, getArguments().getBoolean("match") + "");
        // The SDK listener is added last, after chatInfo and all views it touches have been set
        // up.
        initIMListener();
    }

    private void setToJson(String dogName, boolean newBool) {
        List<ShowDogBean> counterList = new ArrayList<>();
        ShowDogBean showDogBean = new ShowDogBean(dogName, System.currentTimeMillis(), newBool, true);
        counterList.add(showDogBean);
        Gson gs = new Gson();
        // 将当前的数值小对象转为json串
        String json = gs.toJson(counterList);
        SPManager.setDogShow(json);
    }


    /**
     * 检测时间戳所在日期是否为今天
     *
     * @return true：是今天，false：不是今天
     */
    public static boolean isToday(long time) {
        LocalDate todayDate = null;
        LocalDate detefineDate = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            todayDate = LocalDate.now(ZoneId.systemDefault());
            detefineDate = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        return todayDate.equals(detefineDate);

    }

    private boolean isTodayAndMoreThanOneMinuteAgo(long currentTime, long startTime) {
        // 步骤1：判断是否为今天
        LocalDate startDate = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(startTime * 1000),
                    ZoneId.systemDefault()).toLocalDate();
        }

        LocalDate today = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            today = LocalDate.now();
        }

        boolean isToday = today.equals(startDate);

        // 步骤2：判断时间差是否大于1分钟
        long timeDiffMs = currentTime - (startTime * 1000);
        long timeDiffMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiffMs);
        boolean isOverOneMinute = timeDiffMinutes > 1;

        // 同时满足两个条件
        return isToday && isOverOneMinute;
    }

    /**
     * Loads suggested opening lines for this pair of users and, when the VIP list is non-empty,
     * hands it to the input view as top tips. The app user id is sent as an empty string when
     * App.getUserId_2() is null and as App.getAppUserId() otherwise.
     */
    private void showTips() {
        if (chatInfo == null) {
            return;
        }
        String appUserId = App.getUserId_2() == null ? "" : App.getAppUserId();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", appUserId));
        params.add(new BasicNameValuePair("to_user_id", chatInfo.getId()));
        Api.getApiService().get_words_list(Api.getUrl(Api.WsMethod.get_words_list, params), appUserId, chatInfo.getId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        // The code is compared through JsonElement.toString(), so a JSON number 0
                        // becomes "0" and matches, while a JSON string "0" would become "\"0\""
                        // and fall to the failure branch; the other requests here compare the code
                        // the same way.
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            try {
                                // A data part that cannot be parsed lands in the catch and shows
                                // the generic failure toast instead of breaking the observer.
                                ChatTipsInfo tipsInfo = new Gson().fromJson(JsonUtil.getData(response), ChatTipsInfo.class);
                                if (tipsInfo.getVipList() != null && tipsInfo.getVipList().size() > 0) {
                                    chatView.mInputView.setTopTips(tipsInfo.getVipList());
                                }
                            } catch (Exception e) {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        } else {
                            // The server message is shown when present; otherwise the generic
                            // failure text is used.
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", response))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                            } else {
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取数据失败，请稍后再试");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Stops and clears both SVGA views and nulls their fields, so parse callbacks that complete
     * later find null and return without touching a released view. Called from onDestroyView.
     */
    public void releaseSVGA() {
        if (null != chatView) {
            chatView.getTitleBar().releaseSVGA();
        }

        if (null != giftSvgaImageView) {
            giftSvgaImageView.stopAnimation(true);
            giftSvgaImageView.clear();
            giftSvgaImageView = null;
        }

        if (null != svgaImageView) {
            svgaImageView.stopAnimation(true);
            svgaImageView.clear();
            svgaImageView = null;
        }
    }

    @Override
    public void onDestroyView() {
        releaseSVGA();
        if (savePhotoTimer != null) {
            savePhotoTimer.cancel();
        }
        if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
            bindPhoneDialog.dismiss();
        }
        TUICore.unRegisterEvent("EVENT_KEY_MESSAGE_SEND_ERROR", "EVENT_SUB_KEY_MESSAGE_SEND_ERROR", messageSendErrorNotification);
        if (imMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(imMsgListener);
            imMsgListener = null;
        }

        super.onDestroyView();
    }

    /**
     * Shows the looping pet overlay that invites a pet gift. It returns unchanged if the activity
     * is destroyed or the peer is 90000000, and after releaseSVGA the null check leaves only the
     * title icon hidden.
     */
    private void showDog() {
        if (ActivityUtil.isDestroy(getActivity()) || TextUtils.equals(chatInfo.getId(), "90000000")) {
            return;
        }

        chatView.getTitleBar().getDogIcon().setVisibility(View.GONE);

        if (null != svgaImageView) {
            // -1 loops and keeping the last frame after stop leave the animation on screen until
            // tvNo or tvWouwei clears it.
            svgaImageView.setLoops(-1);
            svgaImageView.setClearsAfterStop(false);
            SVGAParser parser = new SVGAParser(getActivity());
            // The callback checks the view again because releaseSVGA may have run before parsing
            // completed; a parse failure only shows a toast while the overlay stays visible.
            parser.parse("bichon_waitou.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (svgaImageView == null) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    svgaImageView.setVideoItem(videoItem, dynamicEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    ToastUtil.showShortToast("SVGA文件加载失败");
                }
            });
            llButton.setVisibility(View.VISIBLE);
            ivTishi.setVisibility(View.VISIBLE);
            svgaImageView.setVisibility(View.VISIBLE);
            chatView.getLayoutDog().setVisibility(View.VISIBLE);
            chatView.getInputLayout().onEmptyClick();
        }
    }


    /**
     * Fetches the peer's profile as seen by the current user. On code "0" it stores the follow
     * flag, updates the title button and stores the ban state; any other code or an error is
     * ignored.
     */
    private void getIsFollow() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", chatInfo.getId()));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().user_get_user_data(Api.getUrl(Api.WsMethod.user_get_user_data, params), chatInfo.getId(), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {

                        if (TextUtils.equals(LDJsonHelper.getCode(response), "0")) {
                            UserEntity entity = LDJsonHelper.getDataObject(response, UserEntity.class);
                            if (entity != null) {
                                is_follow = entity.getIs_follow();
                                setTitleFollow();
                                banStatus = entity.getBan_status();
                                // The mute dialog is skipped while a violation warning is showing,
                                // and showViolationMsgDialog in turn dismisses a mute dialog
                                // before it shows, so the two never stack. The user's own ban is
                                // checked first, so when both sides are banned only the self-ban
                                // dialog appears.
                                if ((violationMsgDialog == null || !violationMsgDialog.isShowing()) && banStatus != null && getContext() != null) {
                                    userMuteDialog = new UserMuteDialog(getContext());
                                    if (banStatus.isSelf_banned()) {
                                        userMuteDialog.setCountDown(banStatus.getSelf_ban_countdown());
                                        userMuteDialog.setContent(banStatus.getSelf_violation_message());
                                        userMuteDialog.setSelf(true);
                                        // Only the self-ban dialog sets the appeal colour; the
                                        // other-user dialog keeps its default.
                                        userMuteDialog.setAppealColor(Color.parseColor("#FF333333"));
                                        userMuteDialog.show();
                                    } else if (banStatus.isOther_banned()) {
                                        userMuteDialog.setCountDown(banStatus.getOther_ban_countdown());
                                        userMuteDialog.setContent(banStatus.getOther_violation_message());
                                        userMuteDialog.setSelf(false);
                                        userMuteDialog.show();
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Only the not-followed case changes the title; when is_follow is "1" the right title keeps
     * whatever state the title bar already had.
     */
    private void setTitleFollow() {
        if (!TextUtils.equals(is_follow, "1")) {
            chatView.getTitleBar().getRightTitle().setVisibility(View.VISIBLE);
            chatView.getTitleBar().getRightTitle().setText("关注");
            chatView.getTitleBar().getRightTitle().setBackgroundResource(R.drawable.button_text_bg20);
            chatView.getTitleBar().getRightTitle().setTextColor(Color.parseColor("#FFFFFF"));
            chatView.getTitleBar().getRightTitle().setVisibility(View.VISIBLE);
            chatView.getTitleBar().getRightTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addFollowUser();
                }
            });
        }

    }

    /**
     * On code "0" the follow button is hidden and a toast confirms; any other code shows the
     * server's message text.
     */
    private void addFollowUser() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", chatInfo.getId()));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().user_create_fans_data(Api.getUrl(Api.WsMethod.user_create_fans_data, params), chatInfo.getId(), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            chatView.getTitleBar().getRightTitle().setVisibility(View.GONE);
                            ToastUtil.showShortToast("已关注");
                        } else {
                            ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Asks TUICore for extensions under the navigation more-item ID and, if any exist, uses the
     * heaviest one for titleBar's right icon and click. For weights 10, 30 and 20 the sort gives
     * 30, 20, 10, so the weight-30 extension is used; an empty list leaves the title bar as it
     * was.
     */
    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatUserID", chatInfo.getId());

        List<TUIExtensionInfo> extensionList = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);  //ExtensionID 用来标示插件
        if (extensionList.isEmpty()) {
            return;
        }
        Collections.sort(extensionList, new Comparator<TUIExtensionInfo>() {
            @Override
            public int compare(TUIExtensionInfo t1, TUIExtensionInfo t2) {
                // Subtracting t1 from t2 orders the list by descending weight.
                return t2.getWeight() - t1.getWeight();
            }
        });
        Collections.singletonList(extensionList);
        // 按权重排序后取第一个插件
        TUIExtensionInfo extensionInfo = extensionList.get(0);
        titleBar.setRightIcon((int) extensionInfo.getIcon());
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null extension listener makes the click do nothing; otherwise the listener
                // receives the peer id and the chat background thumbnail URL.
                TUIExtensionEventListener extensionListener = extensionInfo.getExtensionListener();
                if (extensionListener != null) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("ChatUserID", chatInfo.getId());
                    param.put("chatBackgroundUri", mChatBackgroundThumbnailUrl);
                    extensionListener.onClicked(param);
                }
            }
        });
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public C2CChatInfo getChatInfo() {
        return (C2CChatInfo) chatInfo;
    }

    /**
     * Has to be called before onCreateView runs, because that method checks chatInfo's type to
     * decide whether initView runs at all.
     */
    public void setChatInfo(C2CChatInfo info) {
        chatInfo = info;
    }


    @Override
    protected void onMessageClicked(TUIMessageBean messageBean) {
        Log.w(TAG, "onMessageClicked==" + messageBean.getMsgType());
        if (messageBean.getMsgType() == 3) {
            // The viewer is started from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            Intent intent = new Intent(TUIChatService.getAppContext(), ChatImageVideoScanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("open_message_scan", messageBean);
            intent.putExtra("forward_mode", 0);
            TUIChatService.getAppContext().startActivity(intent);
        } else if (messageBean instanceof CustomMessageBean) {
            CustomMessageBean customMessageBean = (CustomMessageBean) messageBean;
            CustomMessage customMessage = customMessageBean.getMessage();
            String mesageId = customMessage.mesageId;

            // The customMessageType checks are separate ifs rather than else-ifs, but the values
            // are distinct, so at most one branch runs per tap. Type "19" opens the image note
            // screen when video_url is empty and the video list otherwise.
            if (customMessage.customMessageType.equals("19")) {
                //笔记
                if (TextUtils.isEmpty(customMessage.video_url)) {

                    startActivity(new Intent(getActivity(), ImageNoteDetailsActivity.class).putExtra("id", mesageId));
                } else {
                    startActivity(new Intent(getActivity(), VideoPlayListActivity.class).putExtra("chatType", mesageId));
                }
            }

            if (customMessage.customMessageType.equals("20")) {
                //打开H5
                if (TextUtils.isEmpty(customMessage.path)) {
                    return;
                }
                // The current app user id is appended as initiate_app_user_id with ? or &
                // depending on whether the path already has a query: a path ending in /page gets
                // ?initiate_app_user_id= and one ending in /page?a=1 gets &initiate_app_user_id=,
                // each followed by the id.
                String s = customMessage.path;
                if (s.contains("?")) {
                    s = s + "&initiate_app_user_id=";
                } else {
                    s = s + "?initiate_app_user_id=";
                }
                MyH5Activity.startAction(getContext(), s + SPManager.getAppUserId());
            }


            if (customMessage.customMessageType.equals("3")) {
                //语音房
                Intent intent = new Intent(getActivity(), ChatVoiceRoomActivity.class);
                intent.putExtra("roomName", customMessage.title);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("intent_key_room_id", mesageId);
                VoiceRoomDefine.CreateRoomParams createRoomParams = new VoiceRoomDefine.CreateRoomParams();
                intent.putExtra("intent_key_create_room_params", createRoomParams);
                intent.putExtra("intent_key_is_anchor", false);
                getActivity().startActivity(intent);
            }

            if (customMessage.customMessageType.equals("4")) {
            }


            if (customMessage.customMessageType.equals("5")) {
                //帖子
                startActivity(new Intent(getActivity(), PostDetailsActivity.class).putExtra("id", mesageId));
            }

            if (customMessage.customMessageType.equals("6")) {
                //商品
                startActivity(new Intent(getContext(), ShopDetailsActivity.class).putExtra("id", mesageId));
            }

            if (customMessage.customMessageType.equals("7")) {
                //用户
                ActivityStartUtils.startOtherHomepage(getActivity(), mesageId);
            }

            if(customMessage.customMessageType.equals("8")){
            }


        } else if (messageBean instanceof LocationMessageBean) {
            LocationMessageBean locationMessageBean = (LocationMessageBean) messageBean;
            LocationMessage locationMessage = new Gson().fromJson(locationMessageBean.getDesc(), LocationMessage.class);
            if (locationMessage != null) {

                // A latitude or longitude equal to 0 is treated as invalid and only a toast is
                // shown; an unparseable description giving null gets the same toast.
                if (locationMessage.getLatitude() == 0 || locationMessage.getLongitude() == 0) {
                    ToastUtil.showShortToast("位置信息不正确");
                    return;
                }
                startActivity(new Intent(getActivity(), LocationDetailActivity.class).putExtra("lat", locationMessage.getLatitude()).putExtra("lng", locationMessage.getLongitude()).putExtra("address", locationMessage.getAddress()));
            } else {
                ToastUtil.showShortToast("位置信息不正确");
            }
        } else if (messageBean instanceof CustomGiftMessageBean) {
            CustomGiftMessageBean cBean = (CustomGiftMessageBean) messageBean;
            CustomMessage message = cBean.getMessage();
            String jsonString = null;
            // The extend JSON must carry gift_id; the animation name is gift_id plus ".svga", so
            // gift_id 12 plays "12.svga". While isPlaying is set the tap is ignored rather than
            // queued, and a missing gift_id lands in the catch.
            if (message.extend != null) {
                jsonString = message.extend.toString();
                // 播放礼物动画
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String gift_id = jsonObject.getString("gift_id");
                    Log.d("MsgText", "Price: " + gift_id);
                    if (!TextUtils.isEmpty(gift_id)) {
                        if (!isPlaying) {
                            isPlaying = true;
                            playGiftSvga1(gift_id + ".svga");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (messageBean instanceof CustomBangjiaoMessageBean) {
            // Pet gifts carry the animation URL in video_url, which playGiftSvga downloads; extend
            // only has to be non-null for the replay to run.
            CustomBangjiaoMessageBean cBean = (CustomBangjiaoMessageBean) messageBean;
            CustomMessage customMessage = cBean.getMessage();
            if (customMessage.extend != null) {
                String gift_id = customMessage.video_url;
                if (!TextUtils.isEmpty(gift_id)) {
                    playGiftSvga(gift_id);
                }
            }
        }else if (messageBean instanceof CustomRealTimeMessageBean) {//实时拍摄
            // A capture message previews its single image_url through the picture viewer at index
            // 0.
            CustomRealTimeMessageBean cBean = (CustomRealTimeMessageBean) messageBean;
            CustomMessage customMessage = cBean.getMessage();
            List<CategoryEntity> picImages = new ArrayList<>();
            picImages.add(new CategoryEntity(customMessage.image_url, "", "", ""));
            LookPictureUtils.previewPhoto(getActivity(), picImages, 0);
        } else if (messageBean instanceof CustomGoodsMessageBean) {//商城点击事件
            CustomGoodsMessageBean countMsgBean = (CustomGoodsMessageBean) messageBean;

            CustomMessage count = countMsgBean.getMessage();
            String jsonString = null;
            if (count.extend != null) {
                jsonString = count.extend.toString();
                Gson gson = new Gson();
                CustomExtendInfo extendInfo = gson.fromJson(jsonString, CustomExtendInfo.class);
                // receive_status "0" always shows the goods popup; any other status opens order
                // detail for type "1" and shows the popup for every other type.
                if ("0".equals(extendInfo.getReceive_status())) {
                    PopupUtil.newInstance().showGoodsPop(getActivity(), extendInfo, messageBean.isSelf());
                } else {
                    if ("1".equals(extendInfo.getType())) {
                        OrderDetailActivity.startActivity(getActivity(), extendInfo.getOrderId());
                    } else if ("2".equals(extendInfo.getType())) {
                        PopupUtil.newInstance().showGoodsPop(getActivity(), extendInfo, messageBean.isSelf());
                    } else {
                        PopupUtil.newInstance().showGoodsPop(getActivity(), extendInfo, messageBean.isSelf());
                    }
                }
            }
        } else if (messageBean instanceof CustomGoodsAddressMessageBean) {//商城点击事件
            CustomGoodsAddressMessageBean countMsgBean = (CustomGoodsAddressMessageBean) messageBean;

            CustomMessage count = countMsgBean.getMessage();
            String jsonString = null;
            if (count.extend != null) {
                jsonString = count.extend.toString();
                Gson gson = new Gson();
                CustomExtendInfo extendInfo = gson.fromJson(jsonString, CustomExtendInfo.class);
                if (extendInfo != null) {
                    // Type "0" opens order detail, type "1" the exchange screen for the current
                    // user, and every other type the goods popup; extend that parses to null does
                    // nothing.
                    if ("0".equals(extendInfo.getType())) {
                        OrderDetailActivity.startActivity(getActivity(), extendInfo.getOrderId());
                    } else if ("1".equals(extendInfo.getType())) {
                        OrderExchangeActivity.startActivity(getActivity(), extendInfo.getOrderId(), App.getAppUserId());
                    } else if ("2".equals(extendInfo.getType())) {
                        PopupUtil.newInstance().showGoodsPop(getActivity(), extendInfo, messageBean.isSelf());
                    } else {
                        PopupUtil.newInstance().showGoodsPop(getActivity(), extendInfo, messageBean.isSelf());
                    }
                }
            }
        } else {
            // Only message type 10 is handled among the remaining messages; it opens the forward
            // chat view with the bean passed as a Serializable.
            if (messageBean.getMsgType() == 10) {
                Intent intent = new Intent(getActivity(), ForwardChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("forward_merge_message_key", messageBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onUserIconClicked(TUIMessageBean message) {
        if (message != null) {
            String sender = message.getSender();
            if (!TextUtils.isEmpty(sender)) {
                startActivity(new Intent(getActivity(), OtherHomepageActivity.class).putExtra("user_id", sender).putExtra("isChat", true));
            }
        }
    }

    @Override
    public void onRefuseClicked(TUIMessageBean v2TIMMessage) {
        CustomMessageBean customMessage = (CustomMessageBean) v2TIMMessage;
        CustomMessage count = customMessage.getMessage();
        Log.w(TAG, "群组邀请【拒绝】按钮点击");
        ToastUtil.showShortToast("你已拒绝");
    }

    @Override
    public void onConfirmClicked(TUIMessageBean v2TIMMessage) {
        CustomMessageBean customMessage = (CustomMessageBean) v2TIMMessage;
        CustomMessage count = customMessage.getMessage();
        groupJoin(count.mesageId);
        Log.w(TAG, "群组邀请【同意】按钮点击");
    }

    /**
     * Joins the group for the current user; on code "0" the data object is parsed into a
     * CategoryEntity and its id opens the group chat, otherwise the server message is toasted.
     */
    public void groupJoin(String group_id) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("group_id", group_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().group_create_join_data(Api.getUrl(Api.WsMethod.group_create_join_data, params), group_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            CategoryEntity entity = new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data").toString(), CategoryEntity.class);
                            if (entity != null) {
                                ActivityStartUtils.startGroupChatDetails(getActivity(), entity.getId(), "", "");
                            } else {
                                ToastUtil.showShortToast("获取数据失败");
                            }
                        } else {
                            ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Requests page 1 with page size 1000 so the whole catalogue comes in one page, caches a
     * non-empty result in gift_list and opens the popup. The list sits at data.datalist and is
     * taken out as text by getJson.
     */
    private void getGiftList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("page_no", "1"));
        params.add(new BasicNameValuePair("page_size", "1000"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().gift_get_list(Api.getUrl(Api.WsMethod.gift_get_list, params), "1", "1000", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {

                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            Type type = new TypeToken<ArrayList<GiftListEntity>>() {
                            }.getType();

                            List<GiftListEntity> data = new Gson().fromJson(getJson(response, "datalist"), type);
                            if (data != null && data.size() > 0) {
                                gift_list = data;
                                showGiftDialog();
                            } else {
                                ToastUtil.showShortToast("获取礼物数据失败，请稍后再试");
                            }
                        } else {
                            ToastUtil.showShortToast("获取礼物数据失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Reads json.data as a nested object and returns its key as a string, or "" when the key is
     * JSON null, missing, or either level fails to parse. For {"data":{"datalist":[1,2]}} and
     * "datalist" it returns "[1,2]"; a missing key throws at the second log call and is caught,
     * giving "". Gson parses "" as null, which the callers check.
     */
    public String getJson(String json, String key) {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            String dataJson = jsonObject.getString("data");
            Log.w("dataJson: ", dataJson);
            JSONObject jsonObject1 = new JSONObject(dataJson);
            Log.w("dataJson: ", jsonObject1.getString(key));
            if (!jsonObject1.isNull(key)) {
                result = jsonObject1.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Opens the shared gift popup for this peer; a GiftGoodsInfo later published on
     * GoodsImObservable reaches update(), which calls giveGift. Nothing happens when chatInfo is
     * null or the activity is destroyed.
     */
    public void showGiftDialog() {
        if (chatInfo == null || ActivityUtil.isDestroy(getActivity())) {
            return;
        }
        PopupUtil.newInstance().showGiftPop(getActivity(), chatInfo.getChatName(), chatInfo.getFaceUrl(), chatInfo.getId());
    }

    /**
     * Charges the gift on the server, and on code "0" sends a type "9" custom message whose extend
     * holds the gift id, count and total price, plays the gift animation, dismisses the gift popup
     * and refreshes user data. The total is price times count: price "5" and num "3" give "15".
     * Both values go through Integer.parseInt, so they must be integer strings.
     */
    private void giveGift(String num, String to_user_ids, String gift_id, String room_id, String pals_id, String svg_url, String gift_name, String pic_url, String price) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("num", num));
        params.add(new BasicNameValuePair("to_user_ids", to_user_ids));
        params.add(new BasicNameValuePair("gift_id", gift_id));
        params.add(new BasicNameValuePair("room_id", room_id));
        params.add(new BasicNameValuePair("pals_id", pals_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().gift_create_data(Api.getUrl(Api.WsMethod.gift_create_data, params), num, to_user_ids, gift_id, room_id, pals_id, App.getAppUserId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        Log.d(TAG, "1111111111111111111111111: " + gift_id);
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            Gson gson = new Gson();
                            //自定义消息类始终转成json格式赋值给data进行发送
                            CustomMessage data = new CustomMessage();
                            // The title is the gift name after a fixed prefix; the same title is
                            // passed to the message builder for its text parts.
                            data.title = "送你一个" + gift_name;
                            data.customMessageType = "9";
                            data.content = num;
                            data.image_url = pic_url;
                            Log.d(TAG, "gift_id: " + gift_id);
                            CustomMessageGiftInfo info = new CustomMessageGiftInfo();
                            int i1 = Integer.parseInt(num);
                            info.setPrice(String.valueOf(Integer.parseInt(price) * i1));
                            info.setGift_id(gift_id);
                            info.setNum(num);
                            data.extend = new Gson().toJson(info);

                            TUIMessageBean info11 = ChatMessageBuilder.buildCustomMessage(gson.toJson(data), data.title, data.title.getBytes());
                            chatView.sendMessage(info11, false);

                            // The sender sees the animation at once, named gift_id plus ".svga"
                            // like the receiving side in handleCustomMessage.
                            playGiftSvga1(gift_id + ".svga");
                            GiftPopDismissObservable.newInstance().dismiss();
                            PostUrlUtils.getUserData(getActivity(), new PostUrlCallBack() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } else {
                            // The message is compared through toString(), which keeps the JSON
                            // quotes, hence the quoted literal; only this exact balance message
                            // opens the recharge hint, and any other non-empty message is toasted.
                            if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("message").toString(), "\"搭币余额不足，请先充值\"")) {
                                showHintDialog();
                            } else {
                                if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", response))) {
                                    ToastUtil.showShortToast(JsonUtil.getValueByKey("message", response));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 监听新消息的接收
     */
    private void initIMListener() {
        imMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                Log.d(TAG, "onRecvNewMessage: ======");
                // Messages the parser cannot turn into a bean are ignored completely, including
                // the tips and animation handling below.
                TUIMessageBean messageBean = ChatMessageParser.parsePresentMessage(msg);
                if (messageBean != null) {
                    String msgID = msg.getMsgID();
                    String sender = msg.getSender();
                    int elemType = msg.getElemType();
                    long timestamp = msg.getTimestamp();
                    boolean isSelf = msg.isSelf();
                    if (TextUtils.equals(sender, chatInfo.getId())) {
                        chatView.setTipsVisible(false);
                    }

                    switch (elemType) {
                        case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                            handleTextMessage(msg);
                            break;
                        case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                            if (TextUtils.equals(sender, chatInfo.getId())) {
                                handleCustomMessage(msg);
                            }
                            break;
                        case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                            handleImageMessage(msg);
                            break;
                        case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                            handleSoundMessage(msg);
                            break;
                        case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                            handleFileMessage(msg);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
            }

            @Override
            public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            }

            @Override
            public void onGroupMessagePinned(String groupID, V2TIMMessage message, boolean isPinned, V2TIMGroupMemberInfo opUser) {

            }

            @Override
            public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {

            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(imMsgListener);
    }

    /**
     * Decodes the custom element's bytes as JSON. Type "10" plays the animation downloaded from
     * video_url on the pet overlay; type "9" reads gift_id from the nested extend string and plays
     * gift_id + ".svga" on the gift view unless a gift is already playing. Malformed JSON at
     * either level is swallowed.
     */
    private void handleCustomMessage(V2TIMMessage msg) {
        byte[] data = msg.getCustomElem().getData();
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            String extend = jsonObject.optString("extend");
            String customMessageType = jsonObject.optString("customMessageType");

            if (!TextUtils.isEmpty(customMessageType)) {
                if (TextUtils.equals(customMessageType, "10")) {
                    String video_url = jsonObject.optString("video_url");
                    if (!TextUtils.isEmpty(video_url)) {
                        playGiftSvga(video_url);
                    }
                } else if (TextUtils.equals(customMessageType, "9")) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(extend);
                        String gift_id = jsonObject1.getString("gift_id");
                        Log.d("MsgText", "Price: " + gift_id);
                        if (!TextUtils.isEmpty(gift_id)) {
                            if (!isPlaying) {
                                isPlaying = true;
                                playGiftSvga1(gift_id + ".svga");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (JSONException e) {
        }
    }

    private void handleTextMessage(V2TIMMessage msg) {
        msg.getTextElem();
    }

    private void handleImageMessage(V2TIMMessage msg) {
        V2TIMImageElem imageElem = msg.getImageElem();
        List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
        for (V2TIMImageElem.V2TIMImage image : imageList) {
        }
    }

    private void handleSoundMessage(V2TIMMessage msg) {
        V2TIMSoundElem soundElem = msg.getSoundElem();
    }

    private void handleFileMessage(V2TIMMessage msg) {
        V2TIMFileElem fileElem = msg.getFileElem();
    }

    /**
     * Plays a gift animation once on the gift layer, which is made non-clickable and non-focusable
     * so touches pass through to the chat. isPlaying is set on entry and cleared when playback
     * finishes, when parsing fails, or when the view was released before parsing completed.
     */
    private void playGiftSvga1(String svg_url) {
        isPlaying = true;
        if (giftSvgaImageView == null) {
            return;
        }
        giftSvgaImageView.setVisibility(View.VISIBLE);
        giftSvgaImageView.setLoops(1);
        // One loop with clear-after-stop removes the last frame when the gift ends, leaving the
        // layer empty but still visible.
        giftSvgaImageView.setClearsAfterStop(true);
        chatView.getlayout_svga().setClickable(false);
        chatView.getlayout_svga().setFocusable(false);
        chatView.getlayout_svga().setFocusableInTouchMode(false);

        SVGAParser parser = new SVGAParser(getActivity());
        parser.parse(svg_url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (giftSvgaImageView == null) {
                    isPlaying = false;
                    return;
                }

                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                giftSvgaImageView.setVideoItem(videoItem, dynamicEntity);
                giftSvgaImageView.startAnimation();
                giftSvgaImageView.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        isPlaying = false;
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }

            @Override
            public void onError() {
                isPlaying = false;
                ToastUtil.showShortToast("SVGA文件加载失败");
            }

        });
        // The layer is shown right away while parsing completes later on its callback.
        chatView.getlayout_svga().setVisibility(View.VISIBLE);
    }

    /**
     * Returns the last path segment without its extension: a URL whose path is
     * /static/gift/cake.svga gives "cake". An invalid URL, or a last segment with no dot
     * (lastIndexOf gives -1 and substring throws), is caught and returns null.
     */
    public static String getFileNameWithoutExtensionFromUrl(String url) {
        try {
            URL urlObj = new URL(url);
            String path = urlObj.getPath();
            String[] parts = path.split("/");
            String fileNameWithExtension = parts[parts.length - 1];
            // 从文件名中去除后缀名
            String fileNameWithoutExtension = fileNameWithExtension.substring(0, fileNameWithExtension.lastIndexOf('.'));
            return fileNameWithoutExtension;
        } catch (Exception e) {
            e.printStackTrace();
            return null; // 处理异常情况，如无效的URL等
        }
    }

    /**
     * Downloads an SVGA from the given URL and plays it once on the pet overlay, hiding the
     * overlay's buttons and hint first. The overlay container is non-clickable during play and
     * clickable again in onFinished. A malformed URL is only logged, and the container is made
     * visible in either case.
     */
    private void playGiftSvga(String svg_url) {
        llButton.setVisibility(View.GONE);
        ivTishi.setVisibility(View.GONE);
        if (svgaImageView == null) {
            return;
        }
        svgaImageView.setLoops(1);
        svgaImageView.setClearsAfterStop(true);
        chatView.getLayoutDog().setClickable(false);
        chatView.getLayoutDog().setFocusable(false);
        chatView.getLayoutDog().setFocusableInTouchMode(false);
        SVGAParser parser = new SVGAParser(getActivity());
        try {
            parser.decodeFromURL(new URL(svg_url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (svgaImageView == null) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    svgaImageView.setVideoItem(videoItem, dynamicEntity);
                    svgaImageView.startAnimation();
                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            // 设置为可点击
                            chatView.getLayoutDog().setClickable(true);
                            chatView.getLayoutDog().setFocusable(true);
                            chatView.getLayoutDog().setFocusableInTouchMode(true);
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (MalformedURLException e) {
            Log.e(TAG, e.toString());
        }
        chatView.getLayoutDog().setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the pet gifts and stores the result in pet_list even when it is null or empty; only
     * a non-empty list opens the pet popup, other outcomes show a failure toast.
     */
    private void getPetList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().gift_get_pet_list(Api.getUrl(Api.WsMethod.gift_get_pet_list, params), App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {

                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            Type type = new TypeToken<ArrayList<GiftListEntity>>() {
                            }.getType();

                            pet_list = new Gson().fromJson(getJson(response, "datalist"), type);
                            if (pet_list != null && pet_list.size() > 0) {
                                showBichonCallDialog();
                            } else {
                                ToastUtil.showShortToast("获取数据失败");
                            }
                        } else {
                            ToastUtil.showShortToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShortToast("获取数据失败");
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Builds a bottom popup with a three-column grid of pet_list. Tapping an item's coin area
     * closes the popup and asks for payment through showDabiPayDialog, passing the coins both as
     * the int amount shown and as the price string for the message.
     */
    private void showBichonCallDialog() {
        View contentView = null;
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_bichon_call, null);
        popwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.popupwindow);
        // The empty handler makes the popup's root clickable, so taps on its blank area are
        // consumed by the popup.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        RecyclerView rvPet = contentView.findViewById(R.id.rv_pet);
        ChatDetailsPetAdapter adapter = new ChatDetailsPetAdapter(null);
        rvPet.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvPet.setAdapter(adapter);
        adapter.setList(pet_list);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List datas = adapter.getData();
                if (view.getId() == R.id.ll_coins) {
                    popwindow.dismiss();
                    showDabiPayDialog(((GiftListEntity) datas.get(position)).getCoins(), ((GiftListEntity) datas.get(position)).getSvg_url(), ((GiftListEntity) datas.get(position)).getId(), ((GiftListEntity) datas.get(position)).getGift_name(), ((GiftListEntity) datas.get(position)).getPic_url(), ((GiftListEntity) datas.get(position)).getCoins() + "");
                }
            }
        });

        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popwindow.dismiss();
            }
        });

        View tv_rule = contentView.findViewById(R.id.tv_rule);
        tv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyWebViewActivity.startAction(getActivity(), "https://h5.petsocial.example/h5/index/info.html?id=14");

            }
        });

        //设置PopupWindow的背景
        popwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        //设置PopupWindow输入法模式，否则遮挡输入框
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popwindow.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        popwindow.setOutsideTouchable(true);

        //设置背景层透明度
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The host window is dimmed to alpha 0.7 while the popup is open and the dismiss listener
        // restores 1.0 on the same LayoutParams object.
        lp.alpha = 0.7f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);

        //显示PopupWindow
        popwindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popwindow.setAnimationStyle(R.style.picker_view_slide_anim);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        popwindow.update();
    }

    /**
     * Confirmation dialog that cannot be cancelled by back or outside taps; only its confirm click
     * calls givePetGift with the chosen pet's data.
     */
    private void showDabiPayDialog(int i, String svg_url, String pet_id, String gift_name, String pic_url, String price) {
        DabiPayDialog dialog = new DabiPayDialog(getContext(), i);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setClickListener(new DabiPayDialog.ClickListener() {
            @Override
            public void onClick() {
                givePetGift(pet_id, svg_url, gift_name, pic_url, price);
            }
        });
        dialog.show();
    }

    /**
     * Charges the pet gift to the peer. Code "0" continues in givePetSuccess, the exact
     * balance-shortage message opens the recharge hint, and any other message is toasted.
     */
    private void givePetGift(String pet_id, String svg, String gift_name, String pic_url, String price) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", chatInfo.getId()));
        params.add(new BasicNameValuePair("gift_id", pet_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().gift_create_pet_data(Api.getUrl(Api.WsMethod.gift_create_pet_data, params), chatInfo.getId(), pet_id, App.getAppUserId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            givePetSuccess(svg, gift_name, pic_url, price);
                        } else {
                            if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("message").toString(), "\"搭币余额不足，请先充值\"")) {
                                showHintDialog();
                            } else {
                                String s = parser.parse(response).getAsJsonObject().get("message").getAsString();
                                ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Sends a type "10" custom message with the animation URL in video_url and the price with num
     * "1" in extend, then plays the same animation once on the pet overlay. handleCustomMessage on
     * the receiving side reads video_url for type "10", so both sides must keep that field.
     */
    private void givePetSuccess(String svg_url, String gift_name, String pic_url, String price) {
        Gson g = new Gson();
        CustomMessage cMessage = new CustomMessage();
        cMessage.customMessageType = "10";
        cMessage.title = "送你一个" + gift_name;
        cMessage.image_url = pic_url;
        cMessage.video_url = svg_url;
        CustomMessageGiftInfo info = new CustomMessageGiftInfo();
        info.setPrice(price);
        info.setNum("1");
        cMessage.extend = new Gson().toJson(info);
        TUIMessageBean info11 = ChatMessageBuilder.buildCustomMessage(g.toJson(cMessage), cMessage.title, cMessage.title.getBytes());
        chatView.sendMessage(info11, false);
        llButton.setVisibility(View.GONE);
        ivTishi.setVisibility(View.GONE);

        if (null == svgaImageView) {
            return;
        }
        svgaImageView.setLoops(1);
        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getActivity());
        try {
            parser.decodeFromURL(new URL(svg_url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (svgaImageView == null) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    svgaImageView.setVideoItem(videoItem, dynamicEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } catch (MalformedURLException e) {
            Log.e(TAG, e.toString());
        }
        chatView.getLayoutDog().setVisibility(View.VISIBLE);

    }

    /**
     * Offers the recharge screen after a failed payment; cancelling just closes the dialog.
     */
    private void showHintDialog() {
        HintDialog dialog = new HintDialog(getActivity(), "支付失败", "搭币数量不足！", "前去购买", "取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * Asks the server for the pet-gift state for this peer; is_give "0" shows the overlay through
     * showDog and any other value, error or non-zero code leaves it hidden.
     */
    private void getTodayPet(String to_user_id) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().gift_get_today_pet(Api.getUrl(Api.WsMethod.gift_get_today_pet, params), to_user_id, App.getAppUserId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            NumEntity entity = new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data").toString(), NumEntity.class);
                            if (entity != null) {
                                if (TextUtils.equals(entity.getIs_give(), "0")) showDog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Loads match data for this peer and, on code "0" with non-null data, adds the match card;
     * failures are silent.
     */
    private void getMatchUser(String to_user_id) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", to_user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().message_get_match_user(Api.getUrl(Api.WsMethod.message_get_match_user, params), to_user_id, App.getAppUserId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            MatchUserEntity entity = new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data").toString(), MatchUserEntity.class);
                            if (entity != null) {
                                addMatchView(entity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Fills the match card: avatars fall back to icon_head when loading fails, the match rate
     * follows a fixed label, and each VIP badge shows only for a vip type above 0. Nothing happens
     * once the activity is destroyed.
     */
    private void addMatchView(MatchUserEntity entity) {
        if (ActivityUtil.isDestroy(getActivity())) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match, null);
        CircleImageView headView = view.findViewById(R.id.iv_to_user_ordinary_avatar);
        CircleImageView myHeadBv = view.findViewById(R.id.iv_my_ordinary_avatar);

        ImageView headVipPic = view.findViewById(R.id.iv_to_user_vip_pic);
        ImageView myVipPic = view.findViewById(R.id.iv_vip_pic);

        TextView tvRate = view.findViewById(R.id.tv_match_rate);
        TextView tvTips1 = view.findViewById(R.id.tv_match_tips1);
        TextView tvTips2 = view.findViewById(R.id.tv_match_tips2);

        Glide.with(getActivity()).load(entity.getTo_user_ordinary_avatar()).error(R.drawable.icon_head).into(headView);
        Glide.with(getActivity()).load(entity.getMy_ordinary_avatar()).error(R.drawable.icon_head).into(myHeadBv);
        tvRate.setText("匹配度 " + entity.getMatch_rate());
        tvTips1.setText(entity.getMatch_tips1());
        tvTips2.setText(entity.getMatch_tips2());

        if (entity.getTo_user_vip_type() > 0) {
            headVipPic.setVisibility(View.VISIBLE);
            headVipPic.setImageResource(App.getVipTypePic(entity.getTo_user_vip_type()));
        } else {
            headVipPic.setVisibility(View.GONE);
        }

        if (entity.getMy_vip_type() > 0) {
            myVipPic.setVisibility(View.VISIBLE);
            myVipPic.setImageResource(App.getVipTypePic(entity.getMy_vip_type()));
        } else {
            myVipPic.setVisibility(View.GONE);
        }

        chatView.setMatchView(view);
    }


    /**
     * Uploads the Base64 content with an empty pet_check; on code "0" it sends a type "1" custom
     * message carrying the returned picture URL and the capture tag, otherwise the server message
     * is toasted.
     */
    private void uploadFile(String file_contents) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", file_contents));
        params.add(new BasicNameValuePair("pet_check", ""));
        Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload, params), file_contents, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String response) {
                        JsonParser parser = new JsonParser();
                        if (TextUtils.equals(parser.parse(response).getAsJsonObject().get("code").toString(), "0")) {
                            UploadEntity entity = new Gson().fromJson(parser.parse(response).getAsJsonObject().get("data").toString(), UploadEntity.class);
                            if (entity != null) {
                                Gson gson = new Gson();
                                //自定义消息类始终转成json格式赋值给data进行发送
                                CustomMessage data = new CustomMessage();
                                data.customMessageType = "1";
                                data.image_url = entity.getPic_url();
                                data.tag = "实时拍摄";

                                TUIMessageBean info11 = ChatMessageBuilder.buildCustomMessage(gson.toJson(data), data.title, data.title.getBytes());
                                chatView.sendMessage(info11, false);
                            }
                        } else {
                            ToastUtil.showShortToast(parser.parse(response).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Requests the storage permission through RxPermissions; when granted it shows the progress
     * dialog, saves the bitmap on the calling thread and dismisses the dialog, and a refusal only
     * toasts.
     */
    public void savePic(Bitmap finalBitmap) {
        String[] permission = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        //权限检测
        RxPermissions rxPermission = new RxPermissions(this);
        //多个权限一起请求
        rxPermission.requestEachCombined(permission)
                .subscribe(new io.reactivex.Observer<Permission>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if (permission.granted) {
                            //已允许
                            if (pd == null) {
                                pd = new ProgressDialog(getActivity());
                                String message = getResources().getString(R.string.download_pic);
                                pd.setMessage(message);
                                pd.setCanceledOnTouchOutside(false);
                            }
                            pd.show();
                            saveImageToGallery2(finalBitmap);
                            pd.dismiss();
                        } else {
                            ToastUtil.showShortToast("您拒绝了文件权限，保存失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Inserts a pending PNG entry under Pictures/petapp named PetApp_ plus the time as
     * yyyyMMdd-HHmmss, writes the compressed bitmap into it, then clears IS_PENDING and
     * DATE_EXPIRES so the entry becomes visible and permanent. A null insert returns at once; a
     * failed write deletes the entry.
     */
    public void saveImageToGallery2(Bitmap bmp) {
        Long time = System.currentTimeMillis();
        String timeStr = String.format("PetApp_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(time)));

        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "petapp");
        image.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, timeStr);
        image.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");

        // The media store columns take seconds, hence the division of the millisecond time by
        // 1000.
        image.put(MediaStore.Files.FileColumns.DATE_ADDED, time / 1000);
        image.put(MediaStore.Files.FileColumns.DATE_MODIFIED, time / 1000);
        // While pending, the entry expires one day ahead, time plus 86,400,000 ms converted to
        // seconds, so an unfinished write does not stay forever.
        image.put(MediaStore.Files.FileColumns.DATE_EXPIRES, (time + DateUtils.DAY_IN_MILLIS) / 1000);
        image.put(MediaStore.Files.FileColumns.IS_PENDING, 1);

        ContentResolver resolver = getActivity().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        if (uri == null) {
            Log.d("Exception", "insert returned null");
            return;
        }
        try (
                OutputStream fos = resolver.openOutputStream(uri)
        ) {
            if (bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
            } else {
                throw new IOException("Failed to compress");
            }
        } catch (IOException e) {
            resolver.delete(uri, null);
            Log.d("Exception", e.toString());
            return;
        }

        image.clear();
        // The Video.Media constants name the same columns as the Files ones used above, so this
        // update finalizes the image entry.
        image.put(MediaStore.Video.Media.IS_PENDING, 0);
        image.putNull(MediaStore.Video.Media.DATE_EXPIRES);
        resolver.update(uri, image, null, null);

        savePhotoTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (violationMsgDialog != null && violationMsgDialog.isShowing()) {
            violationMsgDialog.dismiss();
        }
        if (userMuteDialog != null) {
            userMuteDialog.dismiss();
            userMuteDialog = null;
        }
        GoodsImObservable.newInstance().deleteObserver(this);
        ImNewMessageObservable.newInstance().deleteObserver(this);
        GoodsImObservableGift.newInstance().deleteObserver(this);
        ImThanksObservable.newInstance().deleteObserver(this);
        ImMessageUpdateObservable.newInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof GoodsImObservable) {
            if (arg instanceof GiftGoodsInfo) {
                GiftGoodsInfo info = (GiftGoodsInfo) arg;
                Log.d(TAG, "chatInfoId: " + chatInfoId);
                // The goods id fills both gift_id and pals_id and room_id is empty; the svg URL
                // argument is carried along, but the animation played is named from the id.
                giveGift(info.getNum(), chatInfoId, info.getId() + "", "", info.getId() + "", info.getSvg_url(), info.getTitle(), info.getCover(), info.getPrice());
            } else if (arg instanceof CustomExtendInfo) {
                CustomExtendInfo info = (CustomExtendInfo) arg;
                if (chatInfo.getType() == 1) {//单聊
                    if (info != null) {
                        info.setToId(chatInfo.getId());
                        info.setToName(chatInfo.getChatName());
                        chatView.sendMessage(MessageUtil.newInstance().createGoodsBean(info), false);
                    }
                }
            }
        } else if (o instanceof ImNewMessageObservable) {
            if (arg instanceof CustomGoodsMessageBean) {
            }
        } else if (o instanceof ImThanksObservable) {

            if (arg instanceof OrderReceiveInfo) {
                OrderReceiveInfo info = (OrderReceiveInfo) arg;
                chatView.sendMessage(ChatMessageBuilder.buildTextMessage(info.getThank_text()), false);
            }
        } else if (o instanceof ImMessageUpdateObservable) {//修改兑礼消息的状态
            if (arg instanceof ImMessageUpdateObservable.ImOrderMessageInfo) {
                ImMessageUpdateObservable.ImOrderMessageInfo info = (ImMessageUpdateObservable.ImOrderMessageInfo) arg;
                changeOrderStatus(info.getOrderId(), info.getReceive_status());
            }
        } else if (o instanceof GoodsImObservableGift) {
            if (arg instanceof CustomExtendInfo) {
                CustomExtendInfo info = (CustomExtendInfo) arg;
                String toId = info.getToId();
                boolean equals = TextUtils.equals(chatInfo.getId(), toId);
                Log.d(TAG, "送其他礼物:是否当前人员" + equals);
                if ((TextUtils.equals(chatInfo.getId(), toId))) {
                    Log.d(TAG, "送给当前人员" + equals);
                    if (chatInfo.getType() == 1) {//单聊
                        if (info != null) {
                            info.setToId(chatInfo.getId());
                            info.setToName(chatInfo.getChatName());
                            chatView.sendMessage(MessageUtil.newInstance().createGoodsBean(info), false);
                        }
                    }
                }
            }
        }
    }


    /**
     * Walks the presenter's loaded messages; for each goods or goods-address message whose extend
     * holds the given order id, it sets the new receive status, re-serializes extend and the whole
     * CustomMessage into the SDK custom element, and asks the SDK to modify the stored message.
     * Messages not yet loaded are not touched, and a parse error skips only that message.
     */
    public void changeOrderStatus(String orderId, String receive_status) {
        List<TUIMessageBean> mMessageBeanList = presenter.getLoadedMessageList();
        for (TUIMessageBean messageBean : mMessageBeanList) {
            if (messageBean instanceof CustomGoodsMessageBean || messageBean instanceof CustomGoodsAddressMessageBean) {
                if (messageBean instanceof CustomGoodsMessageBean) {
                    CustomGoodsMessageBean customGoodsMessageBean = (CustomGoodsMessageBean) messageBean;

                    if (customGoodsMessageBean != null && customGoodsMessageBean.getMessage() != null && customGoodsMessageBean.getMessage().extend != null) {
                        try {
                            CustomExtendInfo customExtendInfo = new Gson().fromJson(customGoodsMessageBean.getMessage().extend.toString(), CustomExtendInfo.class);
                            if (customExtendInfo != null && customExtendInfo.getOrderId().equals(orderId)) {
                                customExtendInfo.setReceive_status(receive_status);
                                CustomMessage customMessage = ((CustomGoodsMessageBean) messageBean).getMessage();
                                customMessage.extend = new Gson().toJson(customExtendInfo);
                                V2TIMMessage timMessage = messageBean.getV2TIMMessage();
                                V2TIMCustomElem customElem = timMessage.getCustomElem();
                                // The element bytes are rewritten as well because modifyMessage
                                // takes the V2TIMMessage, not the bean, so a change made only to
                                // the bean would not be stored.
                                customElem.setData(new Gson().toJson(customMessage).getBytes());
                                V2TIMManager.getMessageManager().modifyMessage(timMessage, new V2TIMCompleteCallback<V2TIMMessage>() {
                                    @Override
                                    public void onComplete(int code, String desc, V2TIMMessage message) {
                                        Log.e("", "");
                                    }

                                });
                            }
                        } catch (Exception e) {

                        }

                    }
                } else {
                    CustomGoodsAddressMessageBean customGoodsMessageBean = (CustomGoodsAddressMessageBean) messageBean;
                    if (customGoodsMessageBean != null && customGoodsMessageBean.getMessage() != null && customGoodsMessageBean.getMessage().extend != null) {
                        try {
                            CustomExtendInfo customExtendInfo = new Gson().fromJson(customGoodsMessageBean.getMessage().extend.toString(), CustomExtendInfo.class);
                            if (customExtendInfo != null && customExtendInfo.getOrderId().equals(orderId)) {
                                customExtendInfo.setReceive_status(receive_status);
                                CustomMessage customMessage = ((CustomGoodsAddressMessageBean) messageBean).getMessage();
                                customMessage.extend = new Gson().toJson(customExtendInfo);
                                V2TIMMessage timMessage = messageBean.getV2TIMMessage();
                                V2TIMCustomElem customElem = timMessage.getCustomElem();
                                customElem.setData(new Gson().toJson(customMessage).getBytes());
                                V2TIMManager.getMessageManager().modifyMessage(timMessage, new V2TIMCompleteCallback<V2TIMMessage>() {
                                    @Override
                                    public void onComplete(int code, String desc, V2TIMMessage message) {
                                        Log.e("", "");
                                    }

                                });
                            }
                        } catch (Exception e) {

                        }

                    }
                }


            }
        }
    }

    private void loadDailyMessages() {
        V2TIMMessageManager manager = V2TIMManager.getMessageManager();

        // 获取今天开始时间戳（UTC）
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStartTimestamp = calendar.getTimeInMillis();

        // 通过单聊用户ID获取历史消息
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        option.setCount(100); // 每次加载100条
        option.setUserID(chatInfo.getId()); // 单聊时设置用户ID
        option.setLastMsg(null); // 从最新消息开始获取

        // 发起请求
        manager.getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // 按时间顺序排列（从旧到新）
                Collections.reverse(messages);

                // 若无记录，插入提示消息
                if (messages.isEmpty()) {
                    messages.add(createSystemPromptMessage());
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.w("MessageLoad", "云端获取失败，尝试本地缓存: " + desc);
                option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG);
                manager.getHistoryMessageList(option, this);
            }
        });
    }

    // 生成系统提示消息
    private V2TIMMessage createSystemPromptMessage() {
        V2TIMMessageManager manager = V2TIMManager.getMessageManager();
        V2TIMMessage promptMsg = manager.createTextMessage("[系统] 您还没有聊过天");
        return promptMsg;
    }

    /**
     * Only error code 120001 is handled: the keyboard is hidden first so it does not cover the
     * popup, then the VIP or coin choice popup shows errorMessage; all other codes are ignored.
     */
    public void handleError(int errorCode, String errorMessage) {
        if (errorCode == 120001) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocusView = getActivity().getCurrentFocus();
            if (currentFocusView != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0); // 隐藏键盘
            }
            showPopupWindowDialog(errorMessage);
        }
    }

    /**
     * Returns true after closing the error popup so the host can skip its own back handling, and
     * false when no popup is showing.
     */
    public boolean handleBackPressed() {
        if (showPopupWindow != null && showPopupWindow.isShowing()) {
            showPopupWindow.dismiss();
            return true; // 事件被消费
        }
        return false; // 事件未被处理
    }

    /**
     * Two tabs swap backgrounds, text colours and which submit control is visible. The VIP submit
     * opens the VIP rule list with "1"; the coin submit sends a fixed gift through giveGift with
     * count 1, gift and pals id "1" and price "1", then closes the popup. The popup neither takes
     * focus nor closes on outside touches, so back presses reach the activity and go through
     * handleBackPressed.
     */
    private void showPopupWindowDialog(String content) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_person_chat, null);
        showPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout ll = (RelativeLayout) contentView.findViewById(R.id.popupwindow);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

            }
        });
        Typeface customFont = ResourcesCompat.getFont(getActivity(), R.font.alimama_shu_hei_ti_bold);
        LinearLayout ll_vip = contentView.findViewById(R.id.ll_vip);
        LinearLayout ll_db = contentView.findViewById(R.id.ll_db);
        TextView tv_vip = contentView.findViewById(R.id.tv_vip);
        TextView tv_db = contentView.findViewById(R.id.tv_db);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tv_submit_vip = contentView.findViewById(R.id.tv_submit_vip);
        LinearLayout ll_submit_db = contentView.findViewById(R.id.ll_submit_db);

        tv_vip.setTypeface(customFont);
        tv_db.setTypeface(customFont);
        // An empty message keeps the layout's own text.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        ll_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_vip.setBackgroundResource(R.drawable.ll_vip_bg);
                ll_db.setBackgroundResource(R.drawable.ll_vip_bg_f);
                tv_vip.setTextColor(Color.parseColor("#179AFF"));
                tv_db.setTextColor(Color.parseColor("#333333"));
                tv_submit_vip.setVisibility(View.VISIBLE);
                ll_submit_db.setVisibility(View.GONE);
            }
        });
        ll_db.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_vip.setTextColor(Color.parseColor("#333333"));
                tv_db.setTextColor(Color.parseColor("#179AFF"));
                ll_db.setBackgroundResource(R.drawable.ll_vip_bg);
                ll_vip.setBackgroundResource(R.drawable.ll_vip_bg_f);
                ll_submit_db.setVisibility(View.VISIBLE);
                tv_submit_vip.setVisibility(View.GONE);
            }
        });
        tv_submit_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberUtils.get_vip_rule_list(getActivity(), getActivity(), "1");
                showPopupWindow.dismiss();
            }
        });
        ll_submit_db.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveGift("1", chatInfo.getId(), "1", "", "1", "https://assets.petsocial.example/static/images/gift/dabing.svga", "大饼", "https://assets.petsocial.example/static/images/gift/dabing.png", "1");
                showPopupWindow.dismiss();
            }
        });
        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow.dismiss();
            }
        });

        //设置PopupWindow的背景
        showPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        showPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        //设置PopupWindow输入法模式，否则遮挡输入框
        showPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showPopupWindow.setFocusable(false);
        showPopupWindow.setOutsideTouchable(false);
        //显示PopupWindow
        showPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        showPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);

        //设置背景层透明度
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        showPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        showPopupWindow.update();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Latches to true once a non-empty loaded list is seen, so the unread scan runs at most once
     * per fragment instance, even when it stops early for one message or no unread count.
     */
    private boolean checkViolationMessage = false;
    /**
     * Day-level format used to decide whether the violation dialog was already shown today.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Scans only the newest unread text messages: with 20 loaded messages and getUnRead() of 3,
     * indices 19, 18 and 17 are checked, and Math.max keeps the lower bound at 0 when the unread
     * count exceeds the list. Only the first match found, searching from newest backwards, is
     * shown.
     */
    private void checkViolationMessage() {
        if (!checkViolationMessage) {
            List<TUIMessageBean> mMessageBeanList = presenter.getLoadedMessageList();
            if (mMessageBeanList == null || mMessageBeanList.isEmpty()) {
                return;
            }
            checkViolationMessage = true;
            if (mMessageBeanList.size() == 1) {
                return;
            }
            if (chatInfo.getUnRead() <= 0) {
                return;
            }
            ViolationMsgRegex block = null;
            for (int i = mMessageBeanList.size() - 1; i >= Math.max(0, mMessageBeanList.size() - chatInfo.getUnRead()); i--) {
                if (mMessageBeanList.get(i) instanceof TextMessageBean) {
                    String text = ((TextMessageBean) mMessageBeanList.get(i)).getText();
                    // Once a rule has matched, later texts are skipped, so block stays with the
                    // newest offending message.
                    if (block == null) {
                        block = findViolationMsg(text);
                    }
                }
            }
            if (block != null) {
                showViolationMsgDialog(block.getName(), block.getContent());
            }
        }
    }

    private ViolationMsgDialog violationMsgDialog;

    /**
     * Returns the first stored rule, in stored order, whose regex is found anywhere in text; rules
     * with an empty regex are skipped and a missing rule list gives null. Patterns are compiled
     * again on every call.
     */
    public ViolationMsgRegex findViolationMsg(String text) {
        List<ViolationMsgRegex> list = SPManager.getViolationMsgRegex();
        if (list == null) {
            return null;
        }

        for (ViolationMsgRegex validator : list) {
            if (TextUtils.isEmpty(validator.getRegex())) {
                continue;
            }
            Pattern pattern = Pattern.compile(validator.getRegex());
            if (pattern.matcher(text).find()) {
                return validator;
            }
        }
        return null;
    }

    /**
     * @param name 违规名称
     * @param info 违规提示
     */
    public void showViolationMsgDialog(String name, String info) {
        String id = chatInfoId + name;
        if (TextUtils.isEmpty(id) || getContext() == null) {
            return;
        }
        if (isResumed() && getUserVisibleHint() && !isHidden() && isAdded()) {
            if (userMuteDialog != null) {
                userMuteDialog.dismiss();
                userMuteDialog = null;
            }
        } else {
            return;
        }
        // The last show time stored under the key and the current time are both formatted as
        // yyyy-MM-dd; equal strings mean it was already shown today and nothing happens.
        long time = SPManager.getViolationMsgDialogShowTime(id);
        long cycleTime = System.currentTimeMillis();
        String cycleDate = simpleDateFormat.format(new Date(cycleTime));
        String saveDate = simpleDateFormat.format(new Date(time));
        boolean sameDate = cycleDate.equals(saveDate);
        if (sameDate) {
            return;
        }
        // The time is stored before the dialog shows, so the gate holds for the rest of the day.
        SPManager.saveViolationMsgDialogShowTime(id, cycleTime);
        // One dialog instance is reused across calls; getIsFollow also checks it to avoid stacking
        // the mute dialog on top.
        if (violationMsgDialog == null) {
            violationMsgDialog = new ViolationMsgDialog(getContext());
        }
        violationMsgDialog.setContent(info);
        violationMsgDialog.show();
    }


}
