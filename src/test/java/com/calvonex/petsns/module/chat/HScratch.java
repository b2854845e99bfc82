package com.calvonex.petsns.module.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HScratch {
    static void show(String label, Activity a) throws Exception {
        System.out.println("=== " + label + ": " + a.getClass().getName());
        for (String t : Screens.texts(a)) System.out.println("  " + t);
        if (Screens.dialog() != null) { System.out.println(" dialog:"); for (String t : Screens.texts(Screens.dialog().getWindow().getDecorView())) System.out.println("  " + t);}
        System.out.println(" toast: " + ShadowToast.getTextOfLatestToast());
        Screens.png(a, new File("target/h-" + label + ".png"));
    }

    static JsonObject friend(JsonObject me, String phone, String name) {
        JsonObject u = backend.store.Users.create(phone);
        u.addProperty("nickname", name);
        u.addProperty("sex", "男");
        u.addProperty("ordinary_avatar", "http://localhost/files/b.png");
        for (String[] p : new String[][]{{me.get("id").getAsString(), u.get("id").getAsString()}, {u.get("id").getAsString(), me.get("id").getAsString()}}) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", p[0]); f.addProperty("to_user_id", p[1]); f.addProperty("remark", ""); f.addProperty("create_time", System.currentTimeMillis()/1000);
            backend.store.Store.get().insert("follows", f);
        }
        return u;
    }

    @Test
    public void explore() throws Exception {
        Screens.backend();
        Activity main = ChatScreens.chatTab("13980000051");
        JsonObject me = Screens.user("13980000051");
        JsonObject bob = ChatScreens.friend(me, "13980000052", "Bob");
        ChatScreens.friend(me, "13980000053", "Cat");
        String g = ChatScreens.group(me, "遛狗群", "0", bob);
        com.tencent.imsdk.v2.LocalImServer.sendText(ChatScreens.id(bob), ChatScreens.id(me), "你好呀");
        backend.controller.MessageController.notifySystem(ChatScreens.id(me), "你加入群组「猫咪群」的申请已通过");
        Screens.run(800);
        show("tab-messages", main);
        ChatScreens.page(main, 1);
        show("tab-friends", main);
        ChatScreens.page(main, 2);
        show("tab-groups", main);
        Activity chat = GroupChatTest.openFirstGroup(main);
        Activity info = ChatSettingsTest.openSettings(chat);
        show("group-info", info);
        Screens.tap(info, R.id.ll_manage);
        Activity manage = Screens.follow(info, 1000);
        show("group-manage", manage);
        manage.finish();
        Screens.tap(info, R.id.tv_group_nick);
        show("group-nick", Screens.follow(info, 1000));
    }
}
