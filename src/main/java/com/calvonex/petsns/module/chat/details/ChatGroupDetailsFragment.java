/*
 * Group-chat screen built on the TUIKit base chat fragment. The constructor creates a
 * GroupChatPresenter and starts its listener. onCreateView runs initView only when chatInfo is a
 * GroupChatInfo; initView connects presenter, group info and chat view, then asks for the group
 * type, whose callback sets up the title-bar extension. It also adds two input actions: a camera
 * capture that is base64-encoded, uploaded and sent as a custom message, and a location picker
 * whose result comes back through a launcher field and is sent as a location message. Message taps
 * are routed by message class or type to detail screens, image previews or goods popups.
 */
package com.calvonex.petsns.module.chat.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.main.gift.ui.activity.OrderDetailActivity;
import com.calvonex.petsns.main.gift.ui.activity.OrderExchangeActivity;
import com.calvonex.petsns.main.tab1.chatRoom.add.ChatVoiceRoomActivity;
import com.calvonex.petsns.main.tab1.shop.shopHome.details.ShopDetailsActivity;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.location.AddressLocationActivity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsAddressMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRealTimeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.callanex.uikit.livekit.VoiceRoomDefine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChatGroupDetailsFragment extends TUIBaseChatFragment {
    private static final String TAG = "ChatGroupDetailsFragment";
    /**
     * Created once in the constructor and shared by the chat view, the group-type lookup and
     * getPresenter, so every part of the screen works through the same presenter.
     */
    private final GroupChatPresenter presenter;

    public ChatGroupDetailsFragment() {
        this.presenter = new GroupChatPresenter();
        // Runs at construction, before any view or group info exists; setGroupInfo is only
        // supplied later in initView.
        presenter.initListener();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        // Non-group chat info gets the plain base view: initView is skipped, so none of the
        // GroupChatInfo casts below run for it.
        if (!(chatInfo instanceof GroupChatInfo)) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        // The presenter gets the group info right after being attached to the chat view and before
        // getGroupType is requested.
        presenter.setGroupInfo((GroupChatInfo) chatInfo);
        chatView.setChatInfo(chatInfo);
        // Both branches call setTitleBarExtension, so the extension lookup runs whether or not the
        // type lookup succeeds; on error the stored group type is left as it was and that value
        // goes into the extension parameters.
        presenter.getGroupType(chatInfo.getId(), new TUIValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ((GroupChatInfo) chatInfo).setGroupType(s);
                setTitleBarExtension();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                setTitleBarExtension();
            }
        });

        // setTitleBarExtension, which runs later from the group-type callback, also sets a right
        // icon and right-click listener on titleBar when an extension is found.
        chatView.getTitleBar().getHeadIco().setVisibility(View.GONE);
        chatView.getTitleBar().getRightIcon().setImageDrawable(ContextCompat.getDrawable(getActivity(), com.calvonex.petsns.R.drawable.icon_fans_list_more));
        chatView.getTitleBar().getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到聊天信息页面
                ActivityStartUtils.startChatInfo(getActivity(), chatInfo.getType(), chatInfo.getId(), chatInfo.isTopChat());
            }
        });
        chatView.getInputLayout().setmOnRealTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The camera is opened with camera_type 257 in its bundle; the callback below
                // receives whatever the camera activity returns.
                bundle.putInt("camera_type", 257);
                TUICore.startActivityForResult(getActivity(), CameraActivity.class, bundle, new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult o) {
                        Intent result = o.getData();
                        if (result != null) {
                            Uri data = result.getData();
                            if (data != null) {
                                // The single returned Uri is wrapped in a one-element list, so the
                                // loop runs once and each continue simply drops that capture with
                                // nothing uploaded.
                                List<Uri> selList = Collections.singletonList(data);
                                ArrayList<String> pathList = new ArrayList<>();
                                for (Uri uri : selList) {
                                    TUIChatLog.i(TAG, "onSuccess: " + uri);
                                    if (uri == null) {
                                        TUIChatLog.e(TAG, "data is null");
                                        continue;
                                    }
                                    if (TextUtils.isEmpty(uri.toString())) {
                                        TUIChatLog.e(TAG, "uri is empty");
                                        continue;
                                    }
                                    // The real file path is needed both for the file name (to
                                    // derive the MIME type) and for reading the bytes to encode.
                                    String realpath = FileUtil.getPathFromUri(uri);

                                    String fileName = FileUtil.getName(realpath);
                                    String extension = FileUtil.getFileExtensionFromUrl(fileName);
                                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                                    // A capture whose extension has no known MIME type gets an
                                    // empty type and is skipped before any size check or upload.
                                    String type = mime.getMimeTypeFromExtension(extension);
                                    if (TextUtils.isEmpty(type)) {
                                        TUIChatLog.e(TAG, "mimeType is empty.");
                                        continue;
                                    }
                                    // Limit is 28 * 1024 * 1024 = 29,360,128 bytes; larger
                                    // captures show the file-too-large toast and are not sent.
                                    if (FileUtil.isFileSizeExceedsLimit(uri, 28 * 1024 * 1024L)) {
                                        ToastUtil.toastShortMessage(getResources().getString(com.tencent.timpush.oppo.R.string.TUIKitErrorFileTooLarge));
                                        continue;
                                    }
                                    // The whole file is read into one base64 string; nothing is
                                    // sent to the chat here, since the message is only built after
                                    // uploadFile gets a successful server reply.
                                    String content = StringUtils.encodeBase64File(realpath);
                                    uploadFile(content);


                                }
                            }
                        }

                    }
                });
            }
        });

        chatView.getInputLayout().setOnLocationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is told to run in "snapshot" mode, and its result is handled by
                // intentActivityResultLauncher rather than a per-click callback.
                Intent intent = new Intent(getActivity(), AddressLocationActivity.class);
                intent.putExtra("action", "snapshot");
                intentActivityResultLauncher.launch(intent);
            }
        });

    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, which AndroidX requires before the fragment is created.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult o) {
            // Only a result carrying data and result code 1026 is handled; any other result,
            // including a cancelled picker, sends nothing.
            if (o.getData() != null && o.getResultCode() == 1026) {
                String name = o.getData().getStringExtra("name");
                String address = o.getData().getStringExtra("address");
                String snapshotUrl = o.getData().getStringExtra("snapshotUrl");
                String longitude = o.getData().getStringExtra("longitude");
                String latitude = o.getData().getStringExtra("latitude");
                Gson mGson = new Gson();
                LocationMessage locationMessage = new LocationMessage();
                locationMessage.setTitle(name);
                locationMessage.setAddress(address);
                locationMessage.setImgUrl(snapshotUrl);
                // Coordinates come back as string extras; empty strings are skipped, and a
                // non-numeric string makes Double.valueOf throw NumberFormatException.
                if (!TextUtils.isEmpty(latitude)) {
                    locationMessage.setLatitude(Double.valueOf(latitude));
                }
                if (!TextUtils.isEmpty(longitude)) {
                    locationMessage.setLongitude(Double.valueOf(longitude));
                }

                // The JSON of the LocationMessage (title, address, snapshot URL and parsed
                // coordinates) becomes the message description that onMessageClicked later parses
                // back.
                String descStr = mGson.toJson(locationMessage);
                // The extras were read as strings above, and Bundle returns the default when the
                // stored type differs, so these usually fall back to the parsed values; e.g. a
                // string "113.5" gives 113.5, then "113.5", then 113.5 again.
                String longitudeStr = o.getData().getDoubleExtra("longitude", locationMessage.getLongitude()) + "";
                String latitudeStr = o.getData().getDoubleExtra("latitude", locationMessage.getLatitude()) + "";
                TUIMessageBean messageBean = ChatMessageBuilder.buildLocationMessage(descStr, Double.valueOf(longitudeStr), Double.valueOf(latitudeStr));
                chatView.sendMessage(messageBean, false);
            }
        }
    });

    /**
     * Uploads the base64 image. On success it sends a custom message of type
     * "1" carrying the returned picture URL and the real-time shooting tag.
     */
    private void uploadFile(String content) {
        // The base64 content goes both into the parameter list used to build the request URL and
        // directly into the API call as the body argument.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("file_contents", content));
        params.add(new BasicNameValuePair("pet_check", ""));
        String url = Api.getUrl(Api.WsMethod.files_upload, params);
        // Upload runs on the IO scheduler and results are observed on the main thread, so onNext
        // can send through chatView directly.
        Api.getApiService().files_upload(url, content, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(getActivity(), new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String data) {
                        JsonParser parse = new JsonParser();
                        // JsonElement.toString keeps JSON quoting, so a numeric code 0 matches "0"
                        // while a string code "0" renders with quotes and goes to the error
                        // branch.
                        if (TextUtils.equals(parse.parse(data).getAsJsonObject().get("code").toString(), "0")) {
                            // The "data" object of the reply is mapped to UploadEntity, whose
                            // pic_url becomes the image URL of the sent message.
                            UploadEntity entity = new Gson().fromJson(parse.parse(data).getAsJsonObject().get("data").toString(), UploadEntity.class);
                            if (entity != null) {
                                //发送图片
                                Gson mGson = new Gson();
                                //自定义消息
                                CustomMessage entity1 = new CustomMessage();
                                // Type "1" with an image URL and the real-time tag is the shape
                                // that is later tapped as a CustomRealTimeMessageBean and
                                // previewed by image_url.
                                entity1.customMessageType = "1";
                                entity1.image_url = entity.getPic_url();
                                entity1.tag = "实时拍摄";
                                String descStr = mGson.toJson(entity1);
                                // The JSON of the custom message is the payload; the message title
                                // is passed both as text and as its bytes.
                                TUIMessageBean customInfo = ChatMessageBuilder.buildCustomMessage(descStr, entity1.title, entity1.title.getBytes());
                                chatView.sendMessage(customInfo, false);
                            }
                        } else {
                            // Any non-zero code shows the server's "message" field as a toast and
                            // sends nothing.
                            com.ldld.commonlib.utils.ToastUtil.showShortToast(parse.parse(data).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * Looks up navigation "more" extensions for this group and, when at least one exists, uses
     * only the first for the title-bar right icon and its click. An empty list leaves the title
     * bar unchanged.
     */
    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        // Topic groups are keyed by ChatTopicID and ordinary groups by ChatGroupID, so an
        // extension receives exactly one of the two IDs.
        if (TUIChatUtils.isTopicGroup(chatInfo.getId())) {
            param.put("ChatTopicID", chatInfo.getId());
        } else {
            param.put("ChatGroupID", chatInfo.getId());
        }
        param.put("ChatGroupType", ((GroupChatInfo) chatInfo).getGroupType());
        List<TUIExtensionInfo> extensionList = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (!extensionList.isEmpty()) {
            TUIExtensionInfo extensionInfo = extensionList.get(0);
            // The extension icon is cast to Integer, so it has to be supplied as a drawable
            // resource id.
            titleBar.setRightIcon((Integer) extensionInfo.getIcon());
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is fetched at click time; an extension without one makes the
                    // click do nothing.
                    final TUIExtensionEventListener extensionListener = extensionInfo.getExtensionListener();
                    if (extensionListener != null) {
                        Map<String, Object> params = new HashMap<>();
                        if (TUIChatUtils.isTopicGroup(chatInfo.getId())) {
                            params.put("ChatTopicID", chatInfo.getId());
                        } else {
                            params.put("ChatGroupID", chatInfo.getId());
                        }
                        // mChatBackgroundThumbnailUrl is read when the click happens, so the
                        // extension gets the current background thumbnail, not the one set when
                        // the listener was added.
                        params.put("chatBackgroundUri", mChatBackgroundThumbnailUrl);
                        extensionListener.onClicked(params);
                    }
                }
            });
        }
    }

    @Override
    protected void onUserIconClicked(TUIMessageBean messageBean) {
        // A null message opens nothing; otherwise the sender's id is passed as chatId to the
        // profile activity, which TUICore opens by its registered name.
        if (messageBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", messageBean.getSender());
        TUICore.startActivity("FriendProfileActivity", bundle);
    }

    @Override
    protected void onUserIconLongClicked(TUIMessageBean message) {
        // A long press inserts the sender's nickname and user id into the input box, so the
        // message being typed refers to that member.
        String userId = message.getV2TIMMessage().getSender();
        String userName = message.getV2TIMMessage().getNickName();
        chatView.getInputLayout().addInputText(userName, userId);
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public GroupChatInfo getChatInfo() {
        return (GroupChatInfo) chatInfo;
    }

    /**
     * Has to be called with the group info before onCreateView; otherwise the instanceof check
     * there fails and initView is never run.
     */
    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    protected void onMessageClicked(TUIMessageBean messageItem) {
        Log.w(TAG, "onMessageClicked==" + messageItem.getMsgType());
        // Message type 3 opens the local image/video scanner; it is started from the application
        // context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an Activity.
        if (messageItem.getMsgType() == 3) {
            Intent intent = new Intent(TUIChatService.getAppContext(), ChatImageVideoScanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("open_message_scan", messageItem);
            intent.putExtra("forward_mode", 0);
            TUIChatService.getAppContext().startActivity(intent);
            return;
        }

        // Custom messages are routed by customMessageType through independent checks; types "4",
        // "8" and any unmatched type open nothing, and the method returns after the custom branch
        // in every case.
        if (messageItem instanceof CustomMessageBean) {
            CustomMessage message = ((CustomMessageBean) messageItem).getMessage();
            String id = message.mesageId;
            if (message.customMessageType.equals("2")) {
                //视频|图片笔记详情
                if (TextUtils.isEmpty(message.video_url)) {
                    startActivity(new Intent(getActivity(), ImageNoteDetailsActivity.class).putExtra("id", id));
                } else {
                    startActivity(new Intent(getActivity(), SquareDetailsVideoActivity.class).putExtra("id", id));
                }
            }
            if (message.customMessageType.equals("3")) {//聊天室
                //跳转到聊天室
                Intent intent = new Intent(getActivity(), ChatVoiceRoomActivity.class);
                intent.putExtra("roomName", message.title);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("intent_key_room_id", id);
                // The room is joined with empty create-room params and as a non-anchor, using the
                // message id as the room id and its title as the room name.
                VoiceRoomDefine.CreateRoomParams createRoomParams = new VoiceRoomDefine.CreateRoomParams();//Holds room information
                intent.putExtra("intent_key_create_room_params", createRoomParams);
                intent.putExtra("intent_key_is_anchor", false);
                getActivity().startActivity(intent);
            }
            if (message.customMessageType.equals("4")) {
            }
            if (message.customMessageType.equals("5")) {//帖子
                //帖子详情
                startActivity(new Intent(getActivity(), PostDetailsActivity.class).putExtra("id", id));
            }
            if (message.customMessageType.equals("6")) {//商品
                //商品详情
                startActivity(new Intent(getContext(), ShopDetailsActivity.class).putExtra("id", id));
            }
            if (message.customMessageType.equals("7")) {//用户
                //跳转到其他人主页
                ActivityStartUtils.startOtherHomepage(getActivity(), id);
            }
            if (message.customMessageType.equals("8")) {
            }
            return;
        }

        // The location description is parsed back into a LocationMessage; it opens only when both
        // coordinates are non-zero, so latitude 0 with longitude 113.5 shows the invalid-location
        // toast.
        if (messageItem instanceof LocationMessageBean) {
            LocationMessageBean item = (LocationMessageBean) messageItem;
            LocationMessage message = new Gson().fromJson(item.getDesc(), LocationMessage.class);
            if (message != null) {
                if (message.getLatitude() != 0 && message.getLongitude() != 0) {//经纬度
                    startActivity(new Intent(getActivity(), LocationDetailActivity.class)
                            .putExtra("lat", message.getLatitude())
                            .putExtra("lng", message.getLongitude())
                            .putExtra("address", message.getAddress())
                    );
                } else {
                    com.ldld.commonlib.utils.ToastUtil.showShortToast("位置信息不正确");
                }
            } else {
                com.ldld.commonlib.utils.ToastUtil.showShortToast("位置信息不正确");
            }
            return;
        }

        // The single captured image is wrapped in a one-element list and previewed starting at
        // index 0.
        if (messageItem instanceof CustomRealTimeMessageBean) {
            //实时拍摄
            CustomMessage message = ((CustomRealTimeMessageBean) messageItem).getMessage();
            List<CategoryEntity> entities = new ArrayList<>();
            entities.add(new CategoryEntity(message.image_url, "", "", ""));
            LookPictureUtils.previewPhoto(getActivity(), entities, 0);
            return;
        }

        // Goods messages without extend data open nothing. With receive_status "0" the goods popup
        // shows; otherwise type "1" opens the order detail and every other type shows the same
        // popup.
        if (messageItem instanceof CustomGoodsMessageBean) {
            CustomGoodsMessageBean messageBean = (CustomGoodsMessageBean) messageItem;
            if (messageBean.getMessage().extend != null) {
                CustomExtendInfo extend = new Gson().fromJson(messageBean.getMessage().extend.toString(), CustomExtendInfo.class);
                if ("0".equals(extend.getReceive_status())) {
                    PopupUtil.newInstance().showGoodsPop(getActivity(), extend, messageBean.isSelf());
                } else {
                    if ("1".equals(extend.getType())) {//跳转到订单详情
                        OrderDetailActivity.startActivity(getActivity(), extend.getOrderId());
                    } else if ("2".equals(extend.getType())) {
                        PopupUtil.newInstance().showGoodsPop(getActivity(), extend, messageBean.isSelf());
                    } else {
                        PopupUtil.newInstance().showGoodsPop(getActivity(), extend, messageBean.isSelf());
                    }
                }
            }
        } else if (messageItem instanceof CustomGoodsAddressMessageBean) {
            CustomGoodsAddressMessageBean messageBean = (CustomGoodsAddressMessageBean) messageItem;
            if (messageBean.getMessage().extend != null) {
                CustomExtendInfo extend = new Gson().fromJson(messageBean.getMessage().extend.toString(), CustomExtendInfo.class);
                if ("0".equals(extend.getType())) {//跳转到订单详情
                    OrderDetailActivity.startActivity(getActivity(), extend.getOrderId());
                } else if ("1".equals(extend.getType())) {
                    OrderExchangeActivity.startActivity(getActivity(), extend.getOrderId(), App.getAppUserId());
                } else if ("2".equals(extend.getType())) {
                    PopupUtil.newInstance().showGoodsPop(getActivity(), extend, messageBean.isSelf());
                } else {
                    PopupUtil.newInstance().showGoodsPop(getActivity(), extend, messageBean.isSelf());
                }
            }
        } else if (messageItem.getMsgType() == 10) {
            Intent intent = new Intent(getActivity(), ForwardChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("forward_merge_message_key", messageItem);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
