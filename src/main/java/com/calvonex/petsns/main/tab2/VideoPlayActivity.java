/*
 * Builds its layout in code: a black FrameLayout with a centered VideoView, then starts playback
 * only if a URL was given. onPause pauses and onDestroy stops playback, so the video does not keep
 * playing once the screen leaves the foreground.
 */
package com.calvonex.petsns.main.tab2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video of a post, from the URL in the "videoUrl" extra, full screen with the standard
 * playback controls.
 */
public class VideoPlayActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        // WRAP_CONTENT height with CENTER gravity leaves black bands above and below a video
        // shorter than the screen.
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        String videoUrl = getIntent().getStringExtra("videoUrl");
        // With a missing or empty URL the screen stays black with no controller, and onPause and
        // onDestroy still work because videoView is already set.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        MediaController mediaController = new MediaController(this);
        // Anchoring to the VideoView places the control bar over the video.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(videoUrl);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // There is no onResume override, so nothing here restarts playback after a pause.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
