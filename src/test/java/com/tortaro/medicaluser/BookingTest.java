/*
 * Drives the package, booking, payment and scheduling screens end to end under Robolectric,
 * against the StubServer that BackendTestBase starts for each test. Each test opens activities
 * with real intents and clicks their views. It follows the app from screen to screen by draining
 * the started-activity queue with started, and pick passes a picker screen's result back to the
 * screen that asked. Outcomes are checked through shown texts, toasts, dialogs and the request
 * strings the server records in calls(). Server answers land on the main looper, so tests wait
 * with waitFor or idle it before reading views.
 */
package com.tortaro.medicaluser;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tortaro.medicaluser.ui.activity.AboutUsActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentApplyActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentDoctorActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentHospitalActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentListActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentModeActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentPackageActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentRankActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentTimeActivity;
import com.tortaro.medicaluser.ui.activity.CaseListActivity;
import com.tortaro.medicaluser.ui.activity.LoginActivity;
import com.tortaro.medicaluser.ui.activity.MyCouponActivity;
import com.tortaro.medicaluser.ui.activity.SelectPaymentActivity;
import com.tortaro.medicaluser.ui.fragment.ApplymentCancalHospitalFragment;
import com.tortaro.medicaluser.ui.fragment.ApplymentHospitalFragment;
import com.tortaro.medicaluser.ui.fragment.HomeFragment;
import com.tortaro.medicaluser.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2–J6: packages, booking, Alipay, WeChat Pay, time and case, through the screens. */
public class BookingTest extends BackendTestBase {

    /**
     * Four packages come back for the home list. The row at position 1 is the one whose page and
     * booking extras carry p2, type 1 and price 800.
     */
    @Test
    public void packageListOpensThePackagePageThatLeadsToBooking() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView packages = fragment(main, HomeFragment.class).getListView();
        waitFor(() -> packages.getAdapter().getItemCount() == 4);
        row(packages, 1).performClick();

        // The click only queues an intent. Opening the activity with that same intent is what
        // hands the package extras to the page.
        ApplymentPackageActivity page = open(ApplymentPackageActivity.class, started(ApplymentPackageActivity.class));
        WebView web = page.findViewById(R.id.webview);
        // The web view's URL is set only after the package detail arrives from the server, so the
        // test waits for it instead of reading it at once.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String detail = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/jsp/package/p2.html", detail);
        // Fetching the loaded address over HTTP shows that the server really serves that page with
        // the package text, not just that the URL string was built.
        try (InputStream in = new URL(detail).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("名院远程会诊"));
        }

        page.findViewById(R.id.applyment_apply).performClick();
        Intent booking = started(ApplymentApplyActivity.class);
        // These extras are what the booking screen reads. bookingScreen builds the same set by
        // hand for the other tests.
        assertEquals("p2", booking.getStringExtra("packageId"));
        assertEquals("1", booking.getStringExtra("type"));
        assertEquals("800", booking.getStringExtra("price"));
    }

    @Test
    public void bookingADoctorByPhoneWithACouponCreatesTheConsultationTheListShows() {
        login();
        // Type "0" makes the target button open the doctor picker, and 500 is the base price that
        // the coupon later lowers.
        ApplymentApplyActivity apply = bookingScreen("p1", "500", "0");
        assertEquals("请选择专家", text(apply, R.id.applyment_mode_select_tx));

        // Choosing phone sets the mode label. Without a chosen mode the booking is sent as video,
        // as the Alipay test shows.
        pick(apply, R.id.applyment_mode_layout, ApplymentModeActivity.class,
                mode -> mode.findViewById(R.id.applyment_mode_phone).performClick());
        assertEquals("电话", text(apply, R.id.applyment_mode));

        pick(apply, R.id.applyment_apply_select, ApplymentDoctorActivity.class, picker -> {
            RecyclerView departments = picker.findViewById(R.id.department_list);
            RecyclerView doctors = picker.findViewById(R.id.list_view);
            // The first page holds 10 doctors and the department list 7 entries. Scrolling to
            // position 9 reaches the end, and idling two seconds of looper time lets the smooth
            // scroll finish so the next page loads, bringing the count to 14.
            waitFor(() -> doctors.getAdapter().getItemCount() == 10 && departments.getAdapter().getItemCount() == 7);
            doctors.smoothScrollToPosition(9);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitFor(() -> doctors.getAdapter().getItemCount() == 14);

            // Department row 3 filters the list to three doctors. The recorded request below shows
            // this as departmentIds=d3 with the page reset to 1.
            row(departments, 3).performClick();
            waitFor(() -> names(doctors).equals(List.of("吴敏", "郑浩", "黄丽华")));
            // Row 0 clears the filter, so the list falls back to the first page of 10 before the
            // name search narrows it to one doctor.
            row(departments, 0).performClick();
            waitFor(() -> doctors.getAdapter().getItemCount() == 10);
            search(picker, R.id.applyment_doctor_search, "王");
            waitFor(() -> names(doctors).equals(List.of("王秀英")));
            row(doctors, 0).performClick();
        });
        assertEquals("王秀英", text(apply, R.id.applyment_select_desc_name));
        // calls() holds each request as its path followed by its parameters, so an exact string
        // match checks the filter the picker sent.
        assertTrue(server.calls().contains("/user/api/applyment/doctorApply.do {count=10, departmentIds=d3, name=, page=1}"));

        pick(apply, R.id.applyment_coupon_layout, MyCouponActivity.class, coupons -> {
            RecyclerView list = coupons.findViewById(R.id.list_view);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            row(list, 0).performClick();
        });
        assertEquals("新人专享券", text(apply, R.id.applyment_coupon_name));
        // The base price of 500, less the coupon's value, is shown as 450.0.
        assertEquals("¥ 450.0", text(apply, R.id.applyment_apply_price));

        // The terms link opens AboutUsActivity, titled for the service terms and loading the terms
        // page from the same server.
        apply.findViewById(R.id.applyment_term).performClick();
        AboutUsActivity terms = open(AboutUsActivity.class, started(AboutUsActivity.class));
        assertEquals("会诊服务条款", String.valueOf(terms.getSupportActionBar().getTitle()));
        assertEquals(server.baseUrl() + "/jsp/applyTerm.html", shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());

        // Submitting sends apply.do with the picked doctor doc2, coupon cp1 and phone mode as type
        // 0. The screen then finishes and the consultation list opens, and its first row shows the
        // new booking at the discounted 450.
        apply.findViewById(R.id.applyment_apply).performClick();
        waitFor(apply::isFinishing);
        assertTrue(server.calls().contains("/user/api/applyment/apply.do {aid=doc2, couponId=cp1, packageId=p1, type=0}"));
        RecyclerView rows = open(ApplymentListActivity.class, started(ApplymentListActivity.class)).findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        List<String> first = texts(row(rows, 0));
        assertTrue(first.toString(), first.contains("专家视频会诊（王秀英）") && first.contains("450"));
    }

    @Test
    public void hospitalPickerSearchesAndShowsTheChosenCitysHospitals() {
        login();
        // Type "1" routes the target button to the hospital picker, which holds a region fragment
        // and a hospital list fragment.
        ApplymentApplyActivity apply = bookingScreen("p2", "800", "1");
        pick(apply, R.id.applyment_apply_select, ApplymentHospitalActivity.class, picker -> {
            View region = fragment(picker, ApplymentCancalHospitalFragment.class).getView();
            RecyclerView provinces = region.findViewById(R.id.province_list);
            RecyclerView cities = region.findViewById(R.id.city_list);
            RecyclerView hospitals = fragment(picker, ApplymentHospitalFragment.class).getListView();
            // The picker is ready once 4 provinces and a first page of 10 hospitals are in.
            // Searching 中山 then narrows the hospitals to 2.
            waitFor(() -> provinces.getAdapter().getItemCount() == 4 && hospitals.getAdapter().getItemCount() == 10);
            search(picker, R.id.applyment_hospital_search, "中山");
            waitFor(() -> hospitals.getAdapter().getItemCount() == 2);

            // Province row 1 loads its cities, and the first city is 上海市. Choosing it shows that
            // city's 3 hospitals, requested with cityId=310100 and an empty name.
            row(provinces, 1).performClick();
            waitFor(() -> texts(row(cities, 0)).contains("上海市"));
            row(cities, 0).performClick();
            waitFor(() -> hospitals.getAdapter().getItemCount() == 3);
            assertTrue(texts(row(hospitals, 0)).contains("复旦大学附属中山医院"));
            row(hospitals, 0).performClick();
        });
        // The chosen hospital's name and grade fill the description labels on the booking screen.
        assertEquals("复旦大学附属中山医院", text(apply, R.id.applyment_select_desc_name));
        assertEquals("三级甲等", text(apply, R.id.applyment_select_desc_1));
        assertTrue(server.calls().contains("/user/api/applyment/hospitalApply.do {cityId=310100, count=10, name=, page=1}"));
    }

    @Test
    public void alipayUnpaidSaysPaymentFailedAndOpensTheList() {
        login();
        // Type "2" routes the target button to the rank picker. Rank row 1 replaces the package's
        // 300 with its own price of 500, and its package rp2 and id r2 are what apply.do sends.
        ApplymentApplyActivity apply = bookingScreen("p3", "300", "2");
        pickRank(apply, 1);
        assertEquals("¥ 500", text(apply, R.id.applyment_apply_price));
        apply.findViewById(R.id.applyment_apply).performClick();
        // By default PayTask reports the payment as not made. The app sends apply.do, then
        // alipay.do with the new booking id (which begins with a), then shows 支付失败. Even unpaid,
        // the booking screen closes and the list opens.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // No mode was chosen: the booking goes as video (type 1).
        assertTrue(server.calls().contains("/user/api/applyment/apply.do {aid=r2, couponId=, packageId=rp2, type=1}"));
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("/common/api/payment/alipay.do {id=a")));
        started(ApplymentListActivity.class);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void wechatUnpaidTellsOfTheCancelThenOpensTheList() {
        login();
        ApplymentApplyActivity apply = bookingScreen("p3", "300", "2");
        // Rank row 0 is picked and paid through WeChat, and the apply screen finishes once the
        // WeChat result screen is started.
        pickRank(apply, 0);
        payByWechat(apply);
        WXPayEntryActivity wx = open(WXPayEntryActivity.class, started(WXPayEntryActivity.class));
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("/common/api/payment/wechatpay.do {id=a")));
        // An unpaid WeChat result shows a dialog, and pressing its button opens the list and
        // closes WXPayEntryActivity.
        confirm("已取消支付");
        started(ApplymentListActivity.class);
        assertTrue(wx.isFinishing());
    }

    @Test
    public void timeScreenTakesDateTimeAndAChosenCaseThenSubmits() {
        login();
        // Booking a2 already has a case, so its disease name shows once the screen's request is
        // answered.
        ApplymentTimeActivity time = timeScreen("a2");
        waitFor(() -> "支气管哮喘".equals(text(time, R.id.case_disease_name)));

        // DatePickerDialog counts months from zero, so month 0 shows as 01. The time label pads
        // both hour and minute to two digits.
        setDate(time, 2030, 0, 5);
        setTime(time, 9, 5);
        assertEquals("2030年01月05日", text(time, R.id.applyment_data));
        assertEquals("09 : 05", text(time, R.id.applyment_time));
        // The case list is opened with flag 4, which the test checks. Its row 1 replaces the case
        // with case2, as the savePaper.do request shows later.
        pick(time, R.id.case_edit_btn, CaseListActivity.class, cases -> {
            assertEquals(4, cases.getIntent().getIntExtra("flag", -1));
            RecyclerView list = cases.findViewById(R.id.list_view);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            row(list, 1).performClick();
        });
        waitFor(() -> "甲状腺结节".equals(text(time, R.id.case_disease_name)));

        // Submitting sends savePaper.do with the booking id, the case id, and the date and time
        // joined into one value with zero seconds, then opens the list.
        time.findViewById(R.id.applyment_time_apply).performClick();
        waitFor(() -> "申请成功，正在为您审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("/user/api/applyment/savePaper.do")
                && c.contains("applyTime=2030-01-05 09:05:00") && c.contains("applyconsultId=a2") && c.contains("caseId=case2")));
        started(ApplymentListActivity.class);
        assertTrue(time.isFinishing());
    }

    // ---- the checks these jobs rest on ----

    @Test
    public void bookingNeedsLoginAndATargetBeforeAnythingIsSent() {
        // While logged out, opening the booking screen starts LoginActivity, and started fails the
        // test if it did not.
        bookingScreen("p1", "500", "0");
        started(LoginActivity.class);

        login();
        ApplymentApplyActivity apply = bookingScreen("p1", "500", "0");
        apply.findViewById(R.id.applyment_apply).performClick();
        // With no doctor, hospital or rank chosen, apply only shows a toast. Idling the looper
        // afterwards checks that nothing queued finishes the screen or sends apply.do.
        assertEquals("请选择医院/医生/职称", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(apply.isFinishing());
        assertFalse(server.calls().stream().anyMatch(c -> c.contains("/apply.do")));

        // Opened without a package type, the target button picks nothing.
        ApplymentApplyActivity untyped = bookingScreen("p1", "500", null);
        // A null type leaves the target button with no picker to start, so the screen's
        // started-activity queue stays empty.
        untyped.findViewById(R.id.applyment_apply_select).performClick();
        assertNull(shadowOf(untyped).getNextStartedActivity());
    }

    @Test
    public void timeScreenAsksForDateThenTimeThenCase() {
        // This user has no cases, so the no-case view shows and the third check can be reached.
        loginAs("13900000000", "654321");
        ApplymentTimeActivity time = timeScreen("a1");
        waitFor(() -> time.findViewById(R.id.applyment_time_no_case).getVisibility() == View.VISIBLE);
        View submit = time.findViewById(R.id.applyment_time_apply);

        // Each submit is refused with the toast for the first missing item, in the order date,
        // time, case, and no savePaper.do is ever sent.
        submit.performClick();
        assertEquals("请选择会诊日期", ShadowToast.getTextOfLatestToast());
        setDate(time, 2030, 5, 1);
        submit.performClick();
        assertEquals("请选择会诊时间", ShadowToast.getTextOfLatestToast());
        setTime(time, 14, 30);
        submit.performClick();
        assertEquals("请添加病历再确认订单", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().stream().anyMatch(c -> c.contains("savePaper.do")));
    }

    @Test
    public void paidAlipayAndWechatResultsOpenTheTimeScreenForTheNewBooking() {
        login();
        // These static switches make the payment SDKs report success. The finally block turns them
        // off again so that later tests still see unpaid results.
        PayTask.setPaidForTest(true);
        WXAPIFactory.setPaidForTest(true);
        try {
            ApplymentApplyActivity apply = bookingScreen("p3", "300", "2");
            pickRank(apply, 0);
            apply.findViewById(R.id.applyment_apply).performClick();
            waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
            // A paid Alipay booking opens the time screen with the new booking id, and alipay.do
            // must have been sent with that same id.
            String booked = started(ApplymentTimeActivity.class).getStringExtra("applymentIdStr");
            assertTrue(server.calls().contains("/common/api/payment/alipay.do {id=" + booked + "}"));

            apply = bookingScreen("p3", "300", "2");
            pickRank(apply, 0);
            payByWechat(apply);
            // The WeChat route produces a second, different booking id, so each payment went to
            // its own booking.
            open(WXPayEntryActivity.class, started(WXPayEntryActivity.class));
            confirm("支付成功");
            String wxBooked = started(ApplymentTimeActivity.class).getStringExtra("applymentIdStr");
            assertTrue(server.calls().contains("/common/api/payment/wechatpay.do {id=" + wxBooked + "}"));
            assertNotEquals(booked, wxBooked);
        } finally {
            PayTask.setPaidForTest(false);
            WXAPIFactory.setPaidForTest(false);
        }
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume, so its views are laid out and
        // its first requests are already sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The booking screen as ApplymentPackageActivity opens it. */
    private ApplymentApplyActivity bookingScreen(String packageId, String price, String type) {
        // type may be null, in which case putExtra stores a null string; the untyped check uses
        // exactly that.
        return open(ApplymentApplyActivity.class, new Intent(app(), ApplymentApplyActivity.class).putExtra("packageId", packageId)
                .putExtra("title", "套餐").putExtra("price", price).putExtra("num", "1").putExtra("type", type));
    }

    private ApplymentTimeActivity timeScreen(String applymentId) {
        return open(ApplymentTimeActivity.class, new Intent(app(), ApplymentTimeActivity.class).putExtra("applymentIdStr", applymentId));
    }

    private void pickRank(ApplymentApplyActivity apply, int position) {
        // The rank list holds 3 rows once loaded, so position must be 0, 1 or 2.
        pick(apply, R.id.applyment_apply_select, ApplymentRankActivity.class, ranks -> {
            RecyclerView list = ranks.findViewById(R.id.list_view);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            row(list, position).performClick();
        });
    }

    private void payByWechat(ApplymentApplyActivity apply) {
        // Selecting WeChat on the payment screen changes how apply pays. The wait ends when the
        // apply screen finishes.
        pick(apply, R.id.applyment_payment_layout, SelectPaymentActivity.class,
                payment -> payment.findViewById(R.id.select_payment_wxpay).performClick());
        apply.findViewById(R.id.applyment_apply).performClick();
        waitFor(apply::isFinishing);
    }

    /** Taps from's view, lets choose act on the picker it starts, and hands the picker's result back. */
    private <T extends Activity> void pick(Activity from, int viewId, Class<T> screen, Consumer<T> choose) {
        // Taps the view, then opens the started picker with its own intent so choose can act on
        // it. The picker must end by finishing, and its result code and intent are passed back to
        // from with the same request intent, so the receiving screen sees the right request code.
        from.findViewById(viewId).performClick();
        Intent request = started(screen);
        T picker = open(screen, request);
        choose.accept(picker);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The next screen of that class the app started, skipping others. */
    private Intent started(Class<?> screen) {
        Intent next;
        // Drains the application's started-activity queue and drops each intent of another class;
        // those intents are lost to later calls, and the matching one is consumed too.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /**
     * Returns the first attached support fragment of that class, and fails the test if the screen
     * holds none.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lets the list bind the row. If it is still not laid out,
        // findViewHolderForAdapterPosition gives null and this throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The doctors' names, or none while an answer that came in is not laid out yet. */
    private static List<String> names(RecyclerView doctors) {
        // Scrolls to and binds each position in turn. A missing holder means fresh data is not
        // laid out yet, and the empty result makes waitFor try again instead of failing.
        List<String> found = new ArrayList<>();
        for (int i = 0; i < doctors.getAdapter().getItemCount(); i++) {
            doctors.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = doctors.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                return new ArrayList<>();
            }
            found.add(((TextView) holder.itemView.findViewById(R.id.applyment_doctor_name)).getText().toString());
        }
        return found;
    }

    private static void search(Activity activity, int id, String name) {
        EditText search = activity.findViewById(id);
        // The send editor action is what triggers the screen's search with the entered text.
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks the WeChat result dialog's message and presses its button. */
    private static void confirm(String message) {
        // Takes the most recent dialog, which must be an AlertDialog, and idles after the click so
        // that the screen it opens gets queued.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the date dialog from its label, sets the date and confirms; month is zero-based, as
     * DatePickerDialog expects.
     */
    private static void setDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.applyment_data).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the time dialog, sets a 24-hour hour and minute, confirms, and idles so that the label
     * updates.
     */
    private static void setTime(Activity activity, int hour, int minute) {
        activity.findViewById(R.id.applyment_time).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
