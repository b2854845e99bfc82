/*
 * Full-screen host for a voice chat room. It reads the room ID plus the "roomName" and "picUrl"
 * extras from the launching intent and places a ChatVoiceRoomFragment into the fl_container view.
 * The activity does no room work itself; everything after the fragment transaction belongs to the
 * fragment.
 */
package com.calvonex.petsns.main.tab1.chatRoom.add;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.callanex.tuikit.common.FullScreenActivity;
import com.callanex.uikit.livekit.view.voiceroom.TUIVoiceRoomFragment;

public class ChatVoiceRoomActivity extends FullScreenActivity {

    private static final String TAG = ChatVoiceRoomActivity.class.getSimpleName();

    /**
     * Extra keys for callers starting this activity; only the value under INTENT_KEY_ROOM_ID
     * reaches the fragment.
     */
    public static final String INTENT_KEY_CREATE_ROOM_PARAMS = "intent_key_create_room_params";
    public static final String INTENT_KEY_IS_ANCHOR = "intent_key_is_anchor";
    public static final String INTENT_KEY_ROOM_ID = "intent_key_room_id";

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livekit_activity_video_live_audience);
        Log.w(TAG, "onCreate");

        //沉浸式状态栏设置
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarColor(R.color.white).init();
        mImmersionBar.statusBarDarkFont(false, 0.2f).init();

        Intent intent = getIntent();
        String roomId = intent.getStringExtra(INTENT_KEY_ROOM_ID);
        intent.getBooleanExtra(INTENT_KEY_IS_ANCHOR, false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        new TUIVoiceRoomFragment.RoomParams();
        // The fragment is told to join the room given by roomId, and its final argument is passed
        // as null.
        ChatVoiceRoomFragment chatVoiceRoomFragment = new ChatVoiceRoomFragment(roomId, getIntent().getStringExtra("roomName"), getIntent().getStringExtra("picUrl"), TUIVoiceRoomFragment.RoomBehavior.JOIN, null);
        fragmentTransaction.add(R.id.fl_container, chatVoiceRoomFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs; setIntent is not called, so getIntent() keeps returning the first intent and
        // the room shown does not change.
        super.onNewIntent(intent);
        Log.w(TAG, "onNewIntent");
    }
}
