/*
 * Central place for starting the app's screens: each static method builds an Intent or Bundle with
 * the extras its target screen reads and calls startActivity on the given Context. Some methods
 * pick the target first: the logged-in user's own id goes to the mine tab, posting needs real-name
 * verification, and banner and chat-info starts switch on a type code. The report and chat-info
 * starters reject empty ids with a toast, but the chat-details starters pass their arguments on
 * unchecked.
 */
package com.calvonex.petsns.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.RankingListActivity;
import com.calvonex.petsns.main.tab2.addPost.AddPostActivity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.details.squareReport.SquareReportActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.realnameAuthentication.RealNameAuthenticationActivity;
import com.calvonex.petsns.module.chat.chatInfo.ChatInfoActivity;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;
import com.calvonex.petsns.module.chat.details.ChatGroupDetailsActivity;
import com.calvonex.petsns.module.chat.group.info.GroupInfoActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.web.MyH5Activity;
import com.ldld.commonlib.utils.ToastUtil;

public class ActivityStartUtils {

    //点击头像或昵称进入他人页面
    public static void startOtherHomepage(Context context, String user_id) {
        // TextUtils.equals counts two nulls as equal and a single null as unequal. When the id is
        // the logged-in user's own, the mine tab opens instead of the other-user homepage.
        if (TextUtils.equals(user_id, App.getUserId_2())) {
            //我的
            startMineFragment(context);
        } else {
            //他人主页
            context.startActivity(new Intent(context, OtherHomepageActivity.class)
                    .putExtra("user_id", user_id));
        }
    }

    public static void startAddPost(final Context context, final String id, final boolean is_manyou) {
        //判断是否已实名认证
        if (TextUtils.equals(App.getUserData().getIs_authentication_name(), "1")) {
            //添加帖子
            context.startActivity(new Intent(context, AddPostActivity.class)
                    .putExtra("id", id)
                    .putExtra("is_manyou", is_manyou));
        } else {
            HintNoContentDialog dialog = new HintNoContentDialog(context,
                    "为保证帖子的真实性，请您进行实名认证",
                    "前去认证", "取消");
            // When the dialog's listener fires, the real-name authentication screen opens. The
            // post editor does not open afterwards, so the user must start posting again.
            dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                @Override
                public void onClick() {
                    context.startActivity(new Intent(context, RealNameAuthenticationActivity.class));
                }
            });
            dialog.show();
        }
    }

    //举报
    public static void startReport(Context context, String user_id) {
        // Null or empty ids stop here with a toast, and no screen starts.
        if (TextUtils.isEmpty(user_id)) {
            ToastUtil.showShortToast("user_id不能为空");
            return;
        }
        context.startActivity(new Intent(context, SquareReportActivity.class)
                .putExtra("user_id", user_id));
    }

    /**
     * chatType  1:单聊    2:群聊
     */
    public static void startChatInfo(Context context, int chatType, String chatId, boolean isTopChat) {
        // Only 2 means group chat; 1 and every other value take the single-chat branch. The two
        // targets read the id under different extra keys, "id" and "user_id".
        if (2 == chatType) {
            if (TextUtils.isEmpty(chatId)) {
                ToastUtil.showShortToast("群id不能为空");
                return;
            }
            context.startActivity(new Intent(context, GroupInfoActivity.class)
                    .putExtra("id", chatId)
                    .putExtra("isTopChat", isTopChat));
        } else {
            if (TextUtils.isEmpty(chatId)) {
                ToastUtil.showShortToast("user_id不能为空");
                return;
            }
            context.startActivity(new Intent(context, ChatInfoActivity.class)
                    .putExtra("user_id", chatId)
                    .putExtra("isTopChat", isTopChat));
        }
    }

    /**
     * The three chat-details starters share the keys chatType, chatId, chatName and faceUrl.
     * Single chats use type 1 with ChatDetailsActivity.
     */
    public static void startC2CChatDetails(Context context, String chatId, String chatName, String faceUrl) {
        Bundle args = new Bundle();
        args.putInt("chatType", 1);
        args.putString("chatId", chatId);
        args.putString("chatName", chatName);
        args.putString("faceUrl", faceUrl);

        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void startGroupChatDetails(Context context, String chatId, String chatName, String faceUrl) {
        Bundle args = new Bundle();
        args.putInt("chatType", 2);
        args.putString("chatId", chatId);
        args.putString("chatName", chatName);
        args.putString("faceUrl", faceUrl);

        Intent intent = new Intent(context, ChatGroupDetailsActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    /**
     * Opens the customer-service conversation as a single chat (type 1) in the same screen, using
     * a fixed id, display name and avatar rather than caller input.
     */
    public static void startServiceChatDetails(Context context) {
        Bundle args = new Bundle();
        args.putInt("chatType", 1);
        args.putString("chatId", "90000000");
        args.putString("chatName", "在线客服");
        args.putString("faceUrl", "https://p2.itc.cn/images01/20201012/63f3c1173b144719904681d791c27ad9.jpeg");

        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    //banner跳转
    public static void startBanner(Context context, String type, String id, String url, String appendParam) {
        // Type codes "1" to "5" choose the target; any other code, or null, starts nothing. Type 4
        // opens OtherHomepageActivity directly, so unlike startOtherHomepage it does not send the
        // user's own id to the mine tab.
        if (TextUtils.equals(type, "1")) {
            context.startActivity(new Intent(context, RankingListActivity.class)
                    .putExtra("count", 0));
        } else if (TextUtils.equals(type, "2")) {
            context.startActivity(new Intent(context, PostDetailsActivity.class)
                    .putExtra("id", id));
        } else if (TextUtils.equals(type, "3")) {
            context.startActivity(new Intent(context, ImageNoteDetailsActivity.class)
                    .putExtra("id", id));
        } else if (TextUtils.equals(type, "4")) {
            context.startActivity(new Intent(context, OtherHomepageActivity.class)
                    .putExtra("user_id", id));
        } else if (TextUtils.equals(type, "5")) {
            String urlStr = "";
            // Picks the separator for the query parameter: "page?a=1" becomes
            // "page?a=1&initiate_app_user_id=" and "page" becomes "page?initiate_app_user_id=",
            // and the stored app user id is appended next.
            if (url.contains("?")) {
                urlStr = url + "&initiate_app_user_id=";
            } else {
                urlStr = url + "?initiate_app_user_id=";
            }
            // The text of appendParam never reaches the URL; only whether it is empty decides
            // which MyH5Activity.startAction overload gets the address.
            if (TextUtils.isEmpty(appendParam)) {
                MyH5Activity.startAction(context, urlStr + SPManager.getAppUserId());
            } else {
                MyH5Activity.startAction(context, urlStr + SPManager.getAppUserId(), "");
            }
        }
    }

    //跳"我的"Tab页，并跳至"我的"页面
    public static void startMineFragment(final Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("select_tab_index", 3);
        // CLEAR_TOP closes the activities stacked above an existing MainActivity in the task
        // instead of adding another copy on top. Index 3 is the tab this intent asks MainActivity
        // to select.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
