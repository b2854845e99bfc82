/*
 * Loads the voice list through the model and turns the raw string response into a view callback: a
 * parsed list when the code is "0", otherwise getError with a numeric reason.
 */
package com.calvonex.petsns.main.tab5.setting.voice;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.VoiceSettingEntity;

/**
 * 声音设置
 */
public class VoiceSettingPresenter extends VoiceSettingContract.Presenter  {
    /**
     * Raw type, so the model's generic T is not checked against the String listener.
     */
    private VoiceSettingModel model;
    private Context context;

    public VoiceSettingPresenter(Context context) {
        model = new VoiceSettingModel();
        this.context=context;
    }

    @Override
    public void setting_get_voice_list() {
        // The view's bindLifecycle transformer is applied to the request, so mView must be
        // attached before this method is called.
        model.setting_get_voice_list(context,mView.bindLifecycle(),new ObserverResponseListener<String>() {
            @Override
            public void onNext(String response) {
                // The view may be detached before the response arrives, so each result is dropped
                // when mView is null.
                if (mView != null) {
                    // Only code "0" counts as success; any other code reports 2, for example a
                    // response with code "1" ends in getError(2).
                    if (TextUtils.equals(getCode(response), "0")) {
                        BaseListEntity<VoiceSettingEntity> baseEntity = (BaseListEntity<VoiceSettingEntity>) getObject(response, new TypeToken<BaseListEntity<VoiceSettingEntity>>() { }.getType());
                        mView.setting_get_voice_list(baseEntity);
                    } else {
                        mView.getError(2);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // JSON parse failures report 2, the same as a bad response code; any other
                    // error, such as a network failure, reports 1.
                    if (e instanceof JsonSyntaxException) {
                        mView.getError(2);
                    } else {
                        mView.getError(1);
                    }
                }
            }
        });
    }

}
