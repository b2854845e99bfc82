/*
 * Plays one video from the "video_url" extra of the launching intent. It loads the address into
 * the VideoView, attaches standard playback controls and starts playback at once. If the extra is
 * absent, nothing is loaded and the view stays empty.
 */
package com.calvonex.petsns.main.tab5.setting.young;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonex.petsns.R;

public class VideoPlayerActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab5_young_video_player);

        videoView = findViewById(R.id.video_view);
        String videoUrl = getIntent().getStringExtra("video_url");
        if (videoUrl != null) {
            videoView.setVideoPath(videoUrl);

            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
            // Anchoring to the video view places the play, pause and seek controls over the video.
            mediaController.setAnchorView(videoView);

            videoView.start();
        }
    }
}
