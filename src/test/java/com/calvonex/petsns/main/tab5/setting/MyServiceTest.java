/*
 * Robolectric tests for the service screen reached from settings, each walking one service flow
 * against the local backend and checking toasts, shown texts and Store rows. service opens the
 * screen from a SettingActivity built by SettingScreens.settings. openRow scrolls a list to a row,
 * taps a child view and asserts which activity opens, so the rv_service position in each test
 * picks the flow. Payments are simulated by inserting paid order rows directly or through
 * paidOrder, and SMS codes are read back from the backend with Screens.smsCode.
 */
package com.calvonex.petsns.main.tab5.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.Screens;
import com.calvonex.petsns.main.tab2.PostSteps;
import com.calvonex.petsns.main.tab5.setting.myService.MyServiceActivity;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.AppealActivity;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.details.AppealDetailsActivity;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.submit.AppealSubmitActivity;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.submit.AppealSubmitSuccessActivity;
import com.calvonex.petsns.main.tab5.setting.myService.changeMobile.ChangeMobileActivity;
import com.calvonex.petsns.main.tab5.setting.myService.changeMobile.ChangeMobileThreeActivity;
import com.calvonex.petsns.main.tab5.setting.myService.changeMobile.ChangeMobileTwoActivity;
import com.calvonex.petsns.main.tab5.setting.myService.findAccount.FindAccountActivity;
import com.calvonex.petsns.main.tab5.setting.myService.findAccount.FindAccountThreeActivity;
import com.calvonex.petsns.main.tab5.setting.myService.findAccount.FindAccountTwoActivity;
import com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery.MemberOrderQueryActivity;
import com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery.MemberOrderQueryResultActivity;
import com.calvonex.petsns.main.tab5.setting.myService.questionDetails.QuestionDetailsActivity;
import com.calvonex.petsns.main.tab5.setting.myService.realNameQuery.RealNameQueryActivity;
import com.calvonex.petsns.main.tab5.setting.myService.serviceProgress.ServiceProgressActivity;
import com.calvonex.petsns.main.tab5.setting.myService.serviceProgress.details.ServiceProgressDetailsActivity;
import com.calvonex.petsns.main.tab5.setting.myService.transactionRecords.TransactionRecordsActivity;
import com.calvonex.petsns.module.chat.details.ChatDetailsActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.store.Store;

/**
 * My service answers questions, takes punishment appeals and shows their progress, changes
 * the mobile, helps find an account, looks up membership orders and real names.
 */
@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    private static MyServiceActivity service(SettingActivity settings) throws Exception {
        // Taps tv_my_service on the given settings screen and returns the MyServiceActivity that
        // opens.
        return SettingScreens.open(settings, R.id.tv_my_service, MyServiceActivity.class);
    }

    /** Taps a row of a list on the screen (its child view with that id) and returns what opens. */
    private static <T extends Activity> T openRow(Activity from, int list, int position, int child, Class<T> type)
            throws Exception {
        RecyclerView rows = from.findViewById(list);
        // Scrolling and a short run make sure the row is laid out.
        // findViewHolderForAdapterPosition returns null for a row that has no view yet, and the
        // tap would then fail.
        rows.scrollToPosition(position);
        Screens.run(100);
        Screens.tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(child));
        Activity next = Screens.follow(from, 300);
        assertEquals(type, next.getClass());
        // The assertEquals above already fails on a wrong screen, so the cast only gives the
        // caller the concrete activity type.
        return type.cast(next);
    }

    @Test
    public void answersQuestionsAndLooksUpOrdersAndRealNames() throws Exception {
        MyServiceActivity service = service(SettingScreens.settings("13970000041"));
        QuestionDetailsActivity question = openRow(service, R.id.rv_question, 0, R.id.ll_layout, QuestionDetailsActivity.class);
        assertEquals("如何修改登录密码？", Screens.text(question, R.id.tv_title));
        Screens.tap(question, R.id.ll_zan);
        // Voting ll_cai after ll_zan on the same question is refused with the duplicate toast, and
        // the solves row keeps status 1 from the first vote.
        Screens.tap(question, R.id.ll_cai);
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Store.str(Store.get().first("solves", r -> "1".equals(Store.str(r, "question_id"))
                && Store.str(Screens.user("13970000041"), "id").equals(Store.str(r, "user_id"))), "status"));

        // A membership order is found by its trade number once paid (here by the test itself).
        MemberOrderQueryActivity orders = openRow(service, R.id.rv_service, 4, R.id.ll_layout, MemberOrderQueryActivity.class);
        // No vip_orders row exists yet, so this trade number is rejected first.
        Screens.type(orders, R.id.et_order_no, "T13970000041");
        Screens.tap(orders, R.id.tv_submit);
        assertEquals("订单号输入错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // The order is inserted as paid (status 1) only after the failed lookup. rule_type 2 with
        // month 3 produces the tier text checked below, pay_type 1 produces the pay-type text, and
        // money is shown with 元 appended.
        JsonObject order = new JsonObject();
        order.addProperty("trade_no", "T13970000041");
        order.addProperty("user_id", Store.str(Screens.user("13970000041"), "id"));
        order.addProperty("money", "68.00");
        order.addProperty("pay_type", "1");
        order.addProperty("status", "1");
        order.addProperty("rule_type", "2");
        order.addProperty("month", "3");
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("vip_orders", order);
        MemberOrderQueryResultActivity result = SettingScreens.open(orders, R.id.tv_submit, MemberOrderQueryResultActivity.class);
        assertEquals("黑金会员3个月", Screens.text(result, R.id.tv_vip_text));
        assertEquals("支付宝支付", Screens.text(result, R.id.tv_pay_type));
        assertEquals("68.00元", Screens.text(result, R.id.tv_buy_price));

        // The real-name query verifies the face first, which is unavailable.
        RealNameQueryActivity realName = openRow(service, R.id.rv_service, 3, R.id.ll_layout, RealNameQueryActivity.class);
        // iv_select is ticked before the name and ID number are entered. A failed check keeps
        // ll_edit visible, so the form stays on screen for another try.
        Screens.tap(realName, R.id.iv_select);
        Screens.type(realName, R.id.et_name, "张小明");
        Screens.type(realName, R.id.et_id_card, "11010519491231002X");
        Screens.tap(realName, R.id.tv_submit);
        assertEquals("实名认证失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, realName.findViewById(R.id.ll_edit).getVisibility());

        // The online service is a chat with the service account.
        SettingScreens.open(service, R.id.ll_line_service, ChatDetailsActivity.class);
    }

    /** A paid order of the user, as the payment service would report it (here the test does). */
    private static JsonObject paidOrder(String table, String phone, String money, String subject) {
        JsonObject order = new JsonObject();
        // trade_no is the table name plus the amount, for example recharge_orders6.00. Two orders
        // in one table therefore need different amounts to get distinct trade numbers.
        order.addProperty("trade_no", table + money);
        order.addProperty("user_id", Store.str(Screens.user(phone), "id"));
        order.addProperty("money", money);
        order.addProperty("pay_type", "2");
        order.addProperty("subject", subject);
        order.addProperty("status", "1");
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        // Recharge orders carry 60 coins, and VIP orders a one-month tier of rule_type 1. Both are
        // stamped paid with the current time in seconds.
        if (table.equals("recharge_orders")) {
            order.addProperty("coins", "60");
        } else {
            order.addProperty("rule_type", "1");
            order.addProperty("month", "1");
        }
        // Returns what insert gives back, and callers adjust create_time on that object.
        return Store.get().insert(table, order);
    }

    @Test
    public void listsThisMonthsPaidOrders() throws Exception {
        MyServiceActivity service = service(SettingScreens.settings("13970000048"));
        paidOrder("recharge_orders", "13970000048", "6.00", "60搭币");
        paidOrder("vip_orders", "13970000048", "30.00", "白金会员1个月");
        TransactionRecordsActivity records = openRow(service, R.id.rv_service, 6, R.id.ll_layout, TransactionRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // Only this month's two orders exist, so the list holds exactly two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            shown.addAll(Screens.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // The recharge shows with a plus and the membership with a minus, each alongside its
        // category and subject.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("会员", "白金会员1个月", "-30.00", "搭币", "60搭币", "+6.00")));
    }

    @Test
    public void anEarlierMonthPickedAfterThisMonthsLastPageLoadsAllItsPages() throws Exception {
        MyServiceActivity service = service(SettingScreens.settings("13970000049"));
        paidOrder("recharge_orders", "13970000049", "6.00", "60搭币");
        // A day in February 2020; the orders below are dated in that month, each one second
        // earlier than the one before.
        Calendar february2020 = Calendar.getInstance();
        february2020.set(2020, Calendar.FEBRUARY, 15);
        // 21 orders is one more than the page of 20 asserted below, so February needs a second
        // page.
        for (int i = 0; i < 21; i++) {
            paidOrder("recharge_orders", "13970000049", (10 + i) + ".00", "搭币")
                    .addProperty("create_time", february2020.getTimeInMillis() / 1000 - i);
        }
        TransactionRecordsActivity records = openRow(service, R.id.rv_service, 6, R.id.ll_layout, TransactionRecordsActivity.class);
        SmartRefreshLayout refresh = records.findViewById(R.id.refreshLayout);
        // This month holds one order, so loading more reaches the end of its list before another
        // month is picked. The test then checks that the newly picked month still pages.
        refresh.autoLoadMore();
        Screens.run(1500);

        // The picker's earliest month.
        Screens.tap(records, R.id.ll_date);
        Dialog picker = Screens.dialog();
        // Both wheels are dragged toward their start, and the label must then read 2020-02.
        PostSteps.dragWheel(picker.findViewById(R.id.year), false);
        PostSteps.dragWheel(picker.findViewById(R.id.month), false);
        Screens.tap(picker.findViewById(R.id.tv_submit));
        assertEquals("2020-02", Screens.text(records, R.id.tv_date));
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The first page holds 20 of the 21 February orders, and loading more brings in the last
        // one.
        assertEquals(20, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        Screens.run(1500);
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void appealsAPunishmentAndFollowsItsProgress() throws Exception {
        SettingActivity settings = SettingScreens.settings("13970000042", user -> {
            // A ban ending one hour from now, with a ban_message; the appeal list shows it as its
            // first row.
            user.addProperty("ban_until", System.currentTimeMillis() / 1000 + 3600);
            user.addProperty("ban_message", "发布不当言论，禁言1小时");
        });
        MyServiceActivity service = service(settings);
        AppealActivity appeals = openRow(service, R.id.rv_service, 2, R.id.ll_layout, AppealActivity.class);
        AppealDetailsActivity details = openRow(appeals, R.id.mRecyclerView, 0, R.id.tv_details, AppealDetailsActivity.class);
        assertEquals("发布不当言论，禁言1小时", Screens.text(details, R.id.tv_title));
        AppealSubmitActivity submit = SettingScreens.open(details, R.id.tv_submit, AppealSubmitActivity.class);
        // Submitting is refused while the reason is still empty, before any text is typed.
        Screens.tap(submit, R.id.tv_submit);
        assertEquals("申诉理由不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(submit, R.id.et_contents, "我没有发布不当言论，请复核");
        SettingScreens.open(submit, R.id.tv_submit, AppealSubmitSuccessActivity.class);

        ServiceProgressActivity progress = SettingScreens.open(service, R.id.ll_service_progress, ServiceProgressActivity.class);
        ServiceProgressDetailsActivity state = openRow(progress, R.id.mRecyclerView, 0, R.id.tv_details, ServiceProgressDetailsActivity.class);
        // The appeal just submitted shows first in service progress with status 审核中.
        assertEquals("审核中", Screens.text(state, R.id.tv_status));
    }

    @Test
    public void changesTheMobileAfterVerifyingTheOldOne() throws Exception {
        MyServiceActivity service = service(SettingScreens.settings("13970000043"));
        ChangeMobileActivity change = openRow(service, R.id.rv_service, 5, R.id.ll_layout, ChangeMobileActivity.class);
        ChangeMobileTwoActivity two = SettingScreens.open(change, R.id.tv_submit, ChangeMobileTwoActivity.class);
        Screens.tap(two, R.id.tv_submit);
        // The code really sent to the old phone is read from the backend. The wrong code is any
        // six digits that differ from it: if the real code is 000000, 111111 is typed instead.
        String code = Screens.smsCode("13970000043");
        Screens.type(two, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        Screens.run(1000);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Typing the right code moves on without a submit tap; the follow after a one-second run
        // picks up the next screen.
        Screens.type(two, R.id.et_code, code);
        ChangeMobileThreeActivity three = (ChangeMobileThreeActivity) Screens.follow(two, 1000);
        Screens.type(three, R.id.et_phone, "13970000044");
        Screens.tap(three, R.id.tv_send_code);
        Screens.type(three, R.id.et_code, Screens.smsCode("13970000044"));
        Screens.tap(three, R.id.tv_submit);
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        // The first change screen finishes once the new number is bound, and the users row for the
        // logged-in id then holds the new phone.
        assertTrue(change.isFinishing());
        assertEquals("13970000044", Store.str(Store.get().first("users",
                u -> App.getUserId_2().equals(Store.str(u, "id"))), "phone"));
    }

    @Test
    public void findsAnAccountByItsVerifiedIdentity() throws Exception {
        // The account to be found is created through a full login and given real-name fields, then
        // logged out so that a second, verified user can search for it.
        Screens.mainScreen("13970000045", "http://localhost/files/a.png");
        JsonObject lost = Screens.user("13970000045");
        lost.addProperty("realname", "李小红");
        lost.addProperty("idcode", "11010519491231002X");
        lost.addProperty("is_authentication_name", "1");
        App.goLogin();
        Screens.run(500);
        MyServiceActivity service = service(SettingScreens.settings("13970000046",
                user -> user.addProperty("is_authentication_name", "1")));
        FindAccountActivity find = openRow(service, R.id.rv_service, 0, R.id.ll_layout, FindAccountActivity.class);
        // The value 1 matches no account's app_id here, so the lookup fails.
        Screens.type(find, R.id.et_account, "1");
        Screens.tap(find, R.id.tv_submit);
        assertEquals("查询失败,请检查ID号是否输入正确", ShadowToast.getTextOfLatestToast());
        Screens.type(find, R.id.et_account, Store.str(lost, "app_id"));
        FindAccountTwoActivity two = SettingScreens.open(find, R.id.tv_submit, FindAccountTwoActivity.class);
        // Sending a code to the phone already bound to the found account is refused; a different
        // phone then receives a code.
        Screens.type(two, R.id.et_phone, "13970000045");
        Screens.tap(two, R.id.tv_send_code);
        assertEquals("当前手机已绑定该账号，可直接登录\n或修改密码，无需找回", ShadowToast.getTextOfLatestToast());
        Screens.type(two, R.id.et_phone, "13970000047");
        Screens.tap(two, R.id.tv_send_code);
        Screens.type(two, R.id.et_code, Screens.smsCode("13970000047"));
        FindAccountThreeActivity three = SettingScreens.open(two, R.id.tv_submit, FindAccountThreeActivity.class);
        // The bound name is masked after its first character, so a three-character name shows as
        // that character and two asterisks.
        assertEquals("请填写已绑定身份李**的信息验证", Screens.text(three, R.id.tv_title_text));
        Screens.tap(three, R.id.iv_select);
        // A name that differs from the stored realname is refused before any identity check. With
        // the matching name, the check still fails.
        Screens.type(three, R.id.et_name, "李小明");
        Screens.type(three, R.id.et_id_card, "11010519491231002X");
        Screens.tap(three, R.id.tv_submit);
        assertEquals("请填写绑定实名用户的真实姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(three, R.id.et_name, "李小红");
        Screens.tap(three, R.id.tv_submit);
        assertEquals("实名认证失败", ShadowToast.getTextOfLatestToast());
    }
}
