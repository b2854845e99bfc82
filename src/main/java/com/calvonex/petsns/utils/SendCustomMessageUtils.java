/*
 * Builds a custom chat message payload and sends it through the Tencent IM SDK, reporting the
 * result both as a short toast and through the caller's PostUrlCallBack. All three send methods
 * follow the same path. They fill a CustomMessage, serialize it to JSON with Gson, wrap it with
 * ChatMessageBuilder.buildCustomMessage and pass the resulting V2TIMMessage to the message
 * manager. They differ only in which payload fields they fill and in the failure toast text.
 */
package com.calvonex.petsns.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

/**
 * Stateless helpers: each call makes its own Gson and message, and the outcome arrives later
 * through the callback.
 */
public class SendCustomMessageUtils {
    public static void send(Context context, String customMessageType, boolean isC2c, String groupId,
                            String userId, String mesageId, String title, String content,
                            String image_url,String video_url,String tag,
                            PostUrlCallBack callBack) {
        Gson gson = new Gson();
        CustomMessage customMessage = new CustomMessage();
        customMessage.customMessageType = customMessageType;
        customMessage.mesageId = mesageId;
        customMessage.title = title;
        customMessage.content = content;
        customMessage.image_url = image_url;
        customMessage.video_url = video_url;
        customMessage.tag = tag;

        String customMessageString = gson.toJson(customMessage);
        // The title is passed twice, once as text and once as bytes in the platform default
        // charset, so a null title throws NullPointerException here before anything is sent.
        TUIMessageBean customTUIMessageBean = ChatMessageBuilder.buildCustomMessage(customMessageString, customMessage.title, customMessage.title.getBytes());

        // Only one target is passed, chosen by isC2c: userId for a one-to-one chat or groupId for
        // a group, with the other slot null. The unused one of userId and groupId is ignored.
        V2TIMManager.getMessageManager().sendMessage(customTUIMessageBean.getV2TIMMessage(), isC2c ? null : groupId,
                isC2c ? userId : null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        // The callback runs after the toast and gets no arguments, so callBack
                        // must not be null and callers receive no message details.
                        ToastUtil.showShortToast("发送成功");
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // The failure toast shows the SDK's error code and description as
                        // received.
                        ToastUtil.showShortToast("发送失败" + " code = " + code + "  msg = " + desc);
                        callBack.onError();
                    }

                    // Progress updates are ignored; only completion is reported.
                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    /**
     * Same flow as send, with noteAuthName and noteAuthHeader added to the JSON payload.
     */
    public static void sendNew(Context context, String customMessageType, boolean isC2c, String groupId,
                            String userId, String mesageId, String title, String content,
                            String image_url,String video_url,String tag,String noteAuthName,String noteAuthHeader,
                            PostUrlCallBack callBack) {
        Gson gson = new Gson();
        CustomMessage customMessage = new CustomMessage();
        customMessage.customMessageType = customMessageType;
        customMessage.mesageId = mesageId;
        customMessage.title = title;
        customMessage.content = content;
        customMessage.image_url = image_url;
        customMessage.video_url = video_url;
        customMessage.tag = tag;
        customMessage.noteAuthName = noteAuthName;
        customMessage.noteAuthHeader = noteAuthHeader;

        String customMessageString = gson.toJson(customMessage);
        TUIMessageBean customTUIMessageBean = ChatMessageBuilder.buildCustomMessage(customMessageString, customMessage.title, customMessage.title.getBytes());

        V2TIMManager.getMessageManager().sendMessage(customTUIMessageBean.getV2TIMMessage(), isC2c ? null : groupId,
                isC2c ? userId : null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        ToastUtil.showShortToast("发送成功");
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Unlike send and sendH5, only the SDK's description is shown, without the
                        // error code.
                        ToastUtil.showShortToast(desc);
                        callBack.onError();
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    /**
     * Same flow as sendNew, with path also added to the payload; its failure toast uses send's
     * format with code and description.
     */
    public static void sendH5(Context context, String customMessageType, boolean isC2c, String groupId,
                            String userId, String mesageId, String title, String content,
                            String image_url,String video_url,String tag,String noteAuthName,
                            String noteAuthHeader,String path, PostUrlCallBack callBack) {
        Gson gson = new Gson();
        CustomMessage customMessage = new CustomMessage();
        customMessage.customMessageType = customMessageType;
        customMessage.mesageId = mesageId;
        customMessage.title = title;
        customMessage.content = content;
        customMessage.image_url = image_url;
        customMessage.video_url = video_url;
        customMessage.tag = tag;
        customMessage.noteAuthName = noteAuthName;
        customMessage.noteAuthHeader = noteAuthHeader;
        customMessage.path = path;

        String customMessageString = gson.toJson(customMessage);
        TUIMessageBean customTUIMessageBean = ChatMessageBuilder.buildCustomMessage(customMessageString, customMessage.title, customMessage.title.getBytes());

        V2TIMManager.getMessageManager().sendMessage(customTUIMessageBean.getV2TIMMessage(), isC2c ? null : groupId,
                isC2c ? userId : null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        ToastUtil.showShortToast("发送成功");
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.showShortToast("发送失败" + " code = " + code + "  msg = " + desc);
                        callBack.onError();
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}
