// Stand-in for the Tencent TUIKit common library (com.tencent.qcloud.tuikit.timcommon), not the library itself.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/**
 * Plays one audio URL at a time with android.media.MediaPlayer.
 */
public class OnlineMediaPlayerUtil {
    private static final String TAG = "OnlineMediaPlayerUtil";
    private static final OnlineMediaPlayerUtil INSTANCE = new OnlineMediaPlayerUtil();

    private Context context;
    private MediaPlayer mediaPlayer;
    private boolean playing;

    private OnlineMediaPlayerUtil() {
    }

    public static OnlineMediaPlayerUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Stops what is playing, then prepares the URL and starts it once prepared. A failure to
     * prepare releases the player.
     */
    public void playAudio(String url, boolean loop) {
        stopAudio();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(context, Uri.parse(url));
            player.setLooping(loop);
            player.setOnPreparedListener(mp -> {
                if (mediaPlayer == mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (mediaPlayer == mp && !mp.isLooping()) {
                    stopAudio();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "play error " + what + "/" + extra + ": " + url);
                if (mediaPlayer == mp) {
                    stopAudio();
                }
                return true;
            });
            playing = true;
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            stopAudio();
        }
    }

    public void stopAudio() {
        playing = false;
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player == null) {
            return;
        }
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        player.release();
    }
}
