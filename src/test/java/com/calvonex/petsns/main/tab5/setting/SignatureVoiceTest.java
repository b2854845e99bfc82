/*
 * Checks the signature editor and the message-sound list. The editor refuses an empty signature,
 * counts the typed characters against 19 and saves the text to the user's row. In the sound list,
 * picking a row stores voice_id on the user and the sound path in SPManager, and moves the check
 * mark to that row.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.signature.SignatureSettingActivity;
import com.calvonex.petsns.main.tab5.setting.voice.VoiceSettingActivity;
import com.calvonex.petsns.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/** The signature is saved, and a message sound is picked from the server's list. */
@RunWith(RobolectricTestRunner.class)
public class SignatureVoiceTest {
    @Before
    public void setUp() {
        // Runs before the test, which then logs in its own user.
        Screens.backend();
    }

    private static View row(VoiceSettingActivity voice, int position) {
        RecyclerView list = voice.findViewById(R.id.mRecyclerView);
        // The rows are not scrolled; the list's four rows are expected to be laid out already,
        // since positions 0 and 2 are read directly.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void savesTheSignatureAndPicksASound() throws Exception {
        SettingActivity settings = SettingScreens.settings("13970000071");
        SignatureSettingActivity signature = SettingScreens.open(settings, R.id.tv_signature, SignatureSettingActivity.class);
        // An empty signature is refused with a toast before anything is saved.
        Screens.tap(signature, R.id.tv_submit);
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        Screens.type(signature, R.id.et_name, "爱猫也爱狗");
        // Five characters typed show as "5/19", the count over the limit.
        assertEquals("5/19", ((TextView) signature.findViewById(R.id.tv_num)).getText().toString());
        Screens.tap(signature, R.id.tv_submit);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("爱猫也爱狗", Store.str(Screens.user("13970000071"), "signature"));
        // Opened again, the editor loads the saved signature into et_name.
        signature = SettingScreens.open(settings, R.id.tv_signature, SignatureSettingActivity.class);
        assertEquals("爱猫也爱狗", ((TextView) signature.findViewById(R.id.et_name)).getText().toString());

        VoiceSettingActivity voice = SettingScreens.open(settings, R.id.tv_voice, VoiceSettingActivity.class);
        // The server's list has four sounds, and the first is marked before any choice.
        assertEquals(4, ((RecyclerView) voice.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(voice, 0).findViewById(R.id.iv_select).getVisibility());
        Screens.tap(row(voice, 2).findViewById(R.id.ll_layout));
        // Picking position 2 stores voice_id "3" and a sound path ending in voice_meow.mp3. The
        // mark moves to row 2, and row 0's mark becomes INVISIBLE rather than GONE.
        assertEquals("3", Store.str(Screens.user("13970000071"), "voice_id"));
        assertTrue(SPManager.getMessageSound().endsWith("voice_meow.mp3"));
        assertEquals(View.VISIBLE, row(voice, 2).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.INVISIBLE, row(voice, 0).findViewById(R.id.iv_select).getVisibility());
    }
}
