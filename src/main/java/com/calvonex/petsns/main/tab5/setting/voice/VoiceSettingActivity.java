/*
 * Lists the message sounds the server offers and marks the one in use. initData reads the stored
 * voice id and asks the presenter for the list; the presenter calls back either
 * setting_get_voice_list with the result or getError. Tapping a row makes it the only selected
 * item, posts its id to the server, plays a preview if nothing is playing, and saves its mp3 URL
 * in SPManager as the message sound. The user entity, the posted id and the SPManager value
 * together decide which rows start selected.
 */
package com.calvonex.petsns.main.tab5.setting.voice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.entity.VoiceSettingEntity;
import com.calvonex.petsns.main.tab5.adapter.VoiceSettingAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.tencent.qcloud.tuikit.timcommon.util.OnlineMediaPlayerUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * describe - 声音设置
 */
public class VoiceSettingActivity extends BaseActivity<VoiceSettingContract.View, VoiceSettingContract.Presenter> implements VoiceSettingContract.View {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read once when the activity object is built; upDateUser's success callback writes the new
     * voice id into this same cached object.
     */
    private UserEntity userEntity = App.getUserData();
    private VoiceSettingAdapter mAdapter;
    /**
     * Empty means no sound has been chosen yet, which makes the list callback default to the first
     * item.
     */
    private String voice_id="";

    @Override
    public VoiceSettingContract.Presenter createPresenter() {
        // createView returns this activity, so the presenter delivers its results back through the
        // View methods below.
        return new VoiceSettingPresenter(mContext);
    }

    @Override
    public VoiceSettingContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_voice;
    }

    
    
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("声音设置");
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows appear only after the list callback calls setList.
        mAdapter = new VoiceSettingAdapter(null);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<VoiceSettingEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // A second tap within the fast-click window is ignored, so one gesture
                        // does not post or play twice.
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        //关闭所有选中状态
                        for (int i=0;i<data.size();i++){
                            VoiceSettingEntity voiceSettingEntity=data.get(i);
                            voiceSettingEntity.setSelect(false);
                        }

                        VoiceSettingEntity entity=data.get(position);
                        entity.setSelect(true);
                        mAdapter.notifyDataSetChanged();

                        // Posted for every tap, even on the already selected row; the local
                        // voice_id field is not updated here.
                        upDateUser(data.get(position).getId());

                        // A preview starts only when nothing is playing, so tapping while a sound
                        // plays changes the setting silently.
                        if (!OnlineMediaPlayerUtil.getInstance().isPlaying()) {
                            OnlineMediaPlayerUtil.getInstance().playAudio(data.get(position).getMp3_url(), false);
                        }
                        //修改消息提示音
                        SPManager.setMessageSound(data.get(position).getMp3_url());
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {
        voice_id=userEntity.getVoice_id();

        mPresenter.setting_get_voice_list();
    }

    @Override
    public void getError(int requestCode) {
        // Any error, whatever the request code, leaves the list empty.
        mAdapter.setList(null);
    }

    @Override
    public void setting_get_voice_list(BaseListEntity baseEntity) {
        // Unchecked cast; the presenter parses the response as a list of VoiceSettingEntity before
        // calling here.
        List<VoiceSettingEntity> list = (List<VoiceSettingEntity>) baseEntity.getData().getDatalist();
        if (list != null) {
            if (list.size() > 0) {
                if (TextUtils.isEmpty(voice_id)) {
                    //未设置过声音时默认选中第一个
                    list.get(0).setSelect(true);
                    // The default is saved as the message sound right away, but no id is posted to
                    // the server for it.
                    SPManager.setMessageSound(list.get(0).getMp3_url());
                } else {
                    for (int i=0;i<list.size();i++){
                        // A row is selected when either its id equals voice_id or its mp3 URL
                        // equals the stored message sound. For example, with voice_id "3" and a
                        // stored URL belonging to the row with id "5", both rows 3 and 5 start
                        // selected.
                        if (!TextUtils.equals(list.get(i).getId(),voice_id)&&!TextUtils.equals(list.get(i).getMp3_url(), SPManager.getMessageSound())){                            list.get(i).setSelect(false);
                        }else {
                            list.get(i).setSelect(true);
                        }
                    }
                }
                // The adapter is given the row count before the data; a null or empty list takes
                // the branches that clear it instead.
                mAdapter.setList_size(list.size());
                mAdapter.setList(list);
            } else {
                mAdapter.setList(null);
            }
        } else {
            mAdapter.setList(null);
        }
    }

    /**
     * 修改用户信息
     *
     * @param voice_id
     */
    private void upDateUser(String voice_id) {
        // The voice id goes in one fixed position near the end of the argument list with empty
        // strings elsewhere; on error nothing is rolled back, so the row selection and the saved
        // sound stay changed.
        PostUrlUtils.submit(mContext,"","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",voice_id,"","",new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                // Only the cached user is updated on success, so a later visit reads the new id
                // from it.
                userEntity.setVoice_id(voice_id);
            }

            @Override
            public void onError() {

            }
        });
    }
}
