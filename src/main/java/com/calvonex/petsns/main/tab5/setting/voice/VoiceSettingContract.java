/*
 * Connects the voice settings screen and its presenter: the presenter loads the sound list, and
 * the view receives either the list or an error code.
 */
package com.calvonex.petsns.main.tab5.setting.voice;

import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

import io.reactivex.ObservableTransformer;

public interface VoiceSettingContract {
    // View的接口
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * The presenter passes 1 for a network or other failure and 2 for a non-zero response code
         * or unparsable JSON.
         */
        void getError(int requestCode);
        void setting_get_voice_list(BaseListEntity baseEntity);
    }

    //Presenter的接口
    abstract class Presenter extends BasePresenter<View> {
        public abstract void setting_get_voice_list();

    }
}
