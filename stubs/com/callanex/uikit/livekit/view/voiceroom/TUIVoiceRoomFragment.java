// Stand-in for the voice room kit (com.callanex.uikit.livekit), not the kit itself.
package com.callanex.uikit.livekit.view.voiceroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callanex.uikit.livekit.VoiceRoomStore;
import com.callanex.uikit.livekit.common.utils.LiveKitLog;
import com.tencent.qcloud.tuicore.TUILogin;

/**
 * A plain voice room: no audio. It shows the room's name, how many are in it, its seats, a button
 * to take a seat (to speak) or leave it, and a leave button. The logged-in user is in the room
 * from onCreate until leaving or onDestroy.
 */
public class TUIVoiceRoomFragment extends Fragment {
    private final String mRoomId;
    private String mRoomName;
    private boolean mInRoom;

    public TUIVoiceRoomFragment(String roomId, RoomBehavior behavior, RoomParams params) {
        mRoomId = roomId;
    }

    /**
     * Title shown above the seats; the room id is shown while none is set.
     */
    protected void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoiceRoomStore.enterRoom(mRoomId, TUILogin.getUserId());
        mInRoom = true;
        LiveKitLog.info("enterRoom:[roomId:" + mRoomId + "]");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView title = new TextView(inflater.getContext());
        title.setTextSize(18);
        title.setText(TextUtils.isEmpty(mRoomName) ? mRoomId : mRoomName);
        root.addView(title);

        TextView online = new TextView(inflater.getContext());
        root.addView(online);
        GridLayout seatGrid = new GridLayout(inflater.getContext());
        seatGrid.setColumnCount(4);
        root.addView(seatGrid);
        Button seat = new Button(inflater.getContext());
        Runnable show = () -> {
            online.setText("在线 " + VoiceRoomStore.online(mRoomId) + " 人");
            seatGrid.removeAllViews();
            String[] seats = VoiceRoomStore.getSeats(mRoomId);
            boolean seated = false;
            for (int i = 0; i < seats.length; i++) {
                TextView place = new TextView(inflater.getContext());
                place.setGravity(Gravity.CENTER);
                place.setText((i + 1) + "号麦\n" + (seats[i] == null ? "空麦位" : seats[i]));
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                seatGrid.addView(place, params);
                seated |= TUILogin.getUserId().equals(seats[i]);
            }
            seat.setText(seated ? "下麦" : "上麦发言");
        };
        seat.setOnClickListener(v -> {
            if (!VoiceRoomStore.takeSeat(mRoomId, TUILogin.getUserId())) {
                VoiceRoomStore.leaveSeat(mRoomId, TUILogin.getUserId());
            }
            show.run();
        });
        show.run();
        root.addView(seat);

        Button leave = new Button(inflater.getContext());
        leave.setText("离开房间");
        leave.setOnClickListener(v -> leaveRoom());
        root.addView(leave);
        return root;
    }

    private void leaveRoom() {
        if (mInRoom) {
            exitRoom();
            onRoomExited();
        }
    }

    /**
     * Called once the user has left with the leave button; closes the hosting activity.
     */
    protected void onRoomExited() {
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        if (mInRoom) {
            exitRoom();
        }
        super.onDestroy();
    }

    private void exitRoom() {
        VoiceRoomStore.exitRoom(mRoomId, TUILogin.getUserId());
        mInRoom = false;
        LiveKitLog.info("exitRoom:[roomId:" + mRoomId + "]");
    }

    /**
     * How the fragment comes into its room; the stand-in only joins.
     */
    public enum RoomBehavior {
        JOIN
    }

    /**
     * Settings for a room the fragment would create; the stand-in has none.
     */
    public static class RoomParams {
    }
}
