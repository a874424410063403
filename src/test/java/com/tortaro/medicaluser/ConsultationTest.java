/*
 * Walks the consultation list and the video consultation screen after logging in, tapping each
 * row's action and checking the screen, toast or request it leads to. Rows carry payment and
 * progress labels and an action button chosen by state. The list pages ten at a time and reloads
 * from page one after a payment screen returns. The video screen counts down on the main looper
 * and, whether hung up or out of time, sends exitVideo.do with the room and pin.
 */
package com.tortaro.medicaluser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortaro.medicaluser.ui.activity.ApplymentListActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentSubActivity;
import com.tortaro.medicaluser.ui.activity.ApplymentVideoActivity;
import com.tortaro.medicaluser.ui.activity.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10 my consultations, J11 the video consultation. */
public class ConsultationTest extends UserJobTestBase {

    private ApplymentListActivity consultations() {
        return Robolectric.buildActivity(ApplymentListActivity.class).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list_view);
    }

    @Test
    public void eachConsultationLeadsOnByItsState() {
        login();
        ApplymentListActivity screen = consultations();
        // The first page holds ten rows.
        List<View> rows = rows(list(screen), 10);

        tap(row(rows, "HZ20250301001"), "去支付");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, next(screen)).setup().get();
        // PayTask reports unpaid here, so the payment screen closes with 支付失败 after a single
        // alipay.do for a1.
        payment.findViewById(R.id.payment_alipay).performClick();
        waitFor(payment::isFinishing);
        assertEquals("支付失败", toast());
        assertEquals(Arrays.asList("{id=a1}"), calls("/common/api/payment/alipay.do"));

        tap(row(rows, "HZ20250302002"), "添加病历");
        assertEquals("a2", next(screen).getStringExtra("applymentIdStr"));

        tap(row(rows, "HZ20250207007"), "查看意见书");
        Activity opinion = Robolectric.buildActivity(ApplymentSubActivity.class, next(screen)).setup().get();
        waitFor(() -> withText(screen(opinion), "姓名 : 张伟") != null);
        assertNotNull(withText(screen(opinion), "建议规律使用吸入性糖皮质激素，避免接触过敏原，三个月后复查肺功能。"));

        // A phone consultation only shows a toast. A video one first asks videoB.do for a4 and
        // then starts the video screen with its room and pin, so the test waits for that start.
        tap(row(rows, "HZ20250305005"), "开始会诊");
        assertEquals("请等待医生发起电话会诊哦～", toast());
        tap(row(rows, "HZ20250304004"), "开始会诊");
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent video = next(screen);
        assertEquals(ApplymentVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("room-a4", video.getStringExtra("roomCode"));
        assertEquals("4826", video.getStringExtra("pinCode"));
        assertEquals(Arrays.asList("{applyconsultId=a4}"), calls("/user/api/applyment/videoB.do"));
    }

    @Test
    public void rowsAreLabelledByPaymentAndResultAndTheListPagesAndRefreshes() throws Exception {
        login();
        ApplymentListActivity screen = consultations();
        List<View> rows = rows(list(screen), 10);
        // Each entry gives the row number, the payment label, the progress label, and the single
        // action button expected, or an empty string for none.
        String[][] shown = {
                {"HZ20250301001", "待支付", "未添加病历", "去支付"},
                {"HZ20250302002", "支付成功", "未添加病历", "添加病历"},
                {"HZ20250303003", "支付成功", "待审核", ""},
                {"HZ20250304004", "支付成功", "待会诊", "开始会诊"},
                {"HZ20250306006", "支付成功", "待出具会诊意见书", ""},
                {"HZ20250207007", "支付成功", "已完成", "查看意见书"},
                {"HZ20250208008", "未支付", "已取消", "去支付"},
                {"HZ20250209009", "支付中", "预约失败", "去支付"}};
        List<String> buttons = Arrays.asList("去支付", "添加病历", "查看意见书", "开始会诊");
        for (String[] expected : shown) {
            List<String> texts = texts(row(rows, expected[0]));
            assertTrue(expected[0] + " " + texts, texts.contains(expected[1]) && texts.contains(expected[2]));
            for (String button : buttons) {
                // Each of the four buttons must show only on the row whose state expects it.
                assertEquals(expected[0] + " " + button, button.equals(expected[3]), texts.contains(button));
            }
        }

        // Scrolling to the end loads page 2, bringing the list to 12 rows. A second scroll to the
        // end requests nothing more, so exactly two list.do calls are recorded.
        scrollToEnd(list(screen));
        rows(list(screen), 12);
        scrollToEnd(list(screen));
        assertEquals(Arrays.asList("{count=10, page=1}", "{count=10, page=2}"), calls("/user/api/applyment/list.do"));

        // Back from paying, the list starts again from its first page.
        tap(row(rows(list(screen), 12), "HZ20250301001"), "去支付");
        // Even a cancelled payment result makes the list reload from page 1, recorded as the third
        // list.do.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        rows(list(screen), 10);
        assertEquals("{count=10, page=1}", calls("/user/api/applyment/list.do").get(2));
    }

    @Test
    public void withoutConsultationsTheListSaysSoAndLoggedOutItAsksForLogin() {
        ApplymentListActivity loggedOut = consultations();
        assertEquals("LoginActivity", nextScreen(loggedOut));

        loginAs("13900000000", "654321");
        ApplymentListActivity screen = consultations();
        waitFor(() -> withText(screen(screen), "暂时没有会诊哦～～") != null);
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void theCenterTabJoinsTheBookedVideoAndHangingUpLeavesTheRoom() {
        login();
        // Tab 2 is the center tab, which shows the next booked video with its doctor and time once
        // videoPlan.do is answered.
        MainActivity main = mainOnTab(2).get();
        waitFor(() -> withText(screen(main), "杨帆") != null);
        assertNotNull(withText(screen(main), "2025-03-12 15:00"));
        tap(screen(main), "进入视频会诊");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Arrays.asList("{applyconsultId=a4}"), calls("/user/api/applyment/videoB.do"));

        ApplymentVideoActivity video = Robolectric.buildActivity(ApplymentVideoActivity.class, next(main)).setup().get();
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // The video screen switches the speakerphone on and starts the countdown at 02:00, and
        // five seconds of looper time later it reads 01:55.
        assertTrue(audio.isSpeakerphoneOn());
        assertNotNull(withText(screen(video), "房间号 : room-a4"));
        assertNotNull(withText(screen(video), "密码 : 4826"));
        assertNotNull(withText(screen(video), "02:00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(withText(screen(video), "01:55"));

        tap(screen(video), "挂断");
        waitFor(video::isFinishing);
        // Hanging up sends exitVideo.do with the room code as name and the pin as ping, then
        // finishes the screen.
        assertEquals(Arrays.asList("{name=room-a4, ping=4826}"), calls("/common/applyconsult/video/exitVideo.do"));
    }

    @Test
    public void theVideoHangsUpWhenItsTimeRunsOut() {
        login();
        Intent intent = new Intent(app(), ApplymentVideoActivity.class)
                .putExtra("roomCode", "room-a4").putExtra("pinCode", "4826").putExtra("seconds", "120");
        ApplymentVideoActivity video = Robolectric.buildActivity(ApplymentVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertFalse(video.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(withText(screen(video), "00:00"));
        waitFor(video::isFinishing);
        assertEquals(Arrays.asList("{name=room-a4, ping=4826}"), calls("/common/applyconsult/video/exitVideo.do"));
    }

    @Test
    public void theCenterTabIsEmptyWithoutABookedVideoAndWhenLoggedOut() {
        MainActivity loggedOut = mainOnTab(2).get();
        // While logged out, the tab shows its empty message without asking the server.
        assertNotNull(withText(screen(loggedOut), "暂时没有待进行的视频会诊哦～～"));
        assertTrue(calls("/user/api/applyment/videoPlan.do").isEmpty());

        loginAs("13900000000", "654321");
        MainActivity main = mainOnTab(2).get();
        // This user has no booked video, so the single videoPlan.do answer leaves the empty
        // message and no enter button.
        assertEquals(1, calls("/user/api/applyment/videoPlan.do").size());
        assertNotNull(withText(screen(main), "暂时没有待进行的视频会诊哦～～"));
        assertNull(withText(screen(main), "进入视频会诊"));
    }
}
