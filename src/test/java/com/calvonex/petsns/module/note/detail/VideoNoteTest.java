package com.calvonex.petsns.module.note.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.module.note.Notes;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.store.Store;

/** B5: a video note opened from a list plays in the video screen, where it takes likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoNoteTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void videoNoteTakesLikesAndComments() throws Exception {
        String root = backend.StubBackend.root();
        String id = Notes.add("13920000503", "4", "B5猫咪的视频", "pic_url", root + "static/banner_vote.png",
                "video_url", root + "static/banner_vote.mp4");
        Activity main = Screens.mainScreen("13920000504", "http://localhost/files/a.png");
        Activity video = Notes.open(main, R.id.iv_card_ask, "B5猫咪的视频，快来看看");
        assertEquals(VideoPlayListActivity.class, video.getClass());
        RecyclerView pages = video.findViewById(R.id.video_recycler_view);
        View page = pages.getLayoutManager().findViewByPosition(0);
        List<String> texts = Screens.texts(page);
        assertTrue(texts.toString(), texts.contains("B5猫咪的视频"));
        assertTrue(texts.contains("宠友0503"));

        Screens.tap(page.findViewById(R.id.ll_collect));
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_like_num)).getText().toString());
        assertNotNull(Store.get().first("trends_likes", l -> id.equals(Store.str(l, "trends_id"))));

        Screens.tap(page.findViewById(R.id.ll_comment));
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_comment_more).getVisibility());
        Screens.type(video, R.id.et_contents, "B5视频里的猫好胖");
        Screens.tap(video, R.id.tv_send);
        assertTrue(Screens.texts(video.findViewById(R.id.mRecyclerView)).contains("B5视频里的猫好胖"));
        assertNotNull(Store.get().first("trends_comments", c -> id.equals(Store.str(c, "trends_id"))));
    }
}
