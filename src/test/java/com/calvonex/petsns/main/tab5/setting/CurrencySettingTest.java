package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab5.setting.currency.CurrencySettingActivity;
import com.calvonex.petsns.main.tab5.setting.currency.setBackground.ChatBackgroundActivity;
import com.calvonex.petsns.main.tab5.setting.currency.setBackground.SetBackgroundActivity;
import com.calvonex.petsns.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G4: the general settings pick a chat background and switch video autoplay. */
@RunWith(RobolectricTestRunner.class)
public class CurrencySettingTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static View background(ChatBackgroundActivity chooser, int position) {
        RecyclerView grid = chooser.findViewById(R.id.rv_index);
        grid.scrollToPosition(position);
        Screens.run(100);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void picksAChatBackgroundAndSwitchesAutoplay() throws Exception {
        CurrencySettingActivity currency = SettingScreens.open(SettingScreens.settings("13970000031"),
                R.id.tv_currency, CurrencySettingActivity.class);
        boolean autoplay = SPManager.getVideoPlayWifi();
        Screens.tap(currency, R.id.iv_open);
        assertEquals(!autoplay, SPManager.getVideoPlayWifi());

        SetBackgroundActivity set = SettingScreens.open(currency, R.id.tv_set_background, SetBackgroundActivity.class);
        ChatBackgroundActivity chooser = SettingScreens.open(set, R.id.tv_select, ChatBackgroundActivity.class);
        Screens.tap(background(chooser, 1));
        Screens.tap(background(chooser, 4));
        assertEquals("4", App.getChatBackgroundUrl());
        assertEquals(View.GONE, background(chooser, 1).findViewById(R.id.img_show).getVisibility());

        // Opened again, the chooser marks the background picked last.
        chooser = SettingScreens.open(set, R.id.tv_select, ChatBackgroundActivity.class);
        assertEquals(View.VISIBLE, background(chooser, 4).findViewById(R.id.img_show).getVisibility());
        assertFalse(background(chooser, 1).findViewById(R.id.img_show).isShown());
    }
}
