/*
 * Exercises the coupon flows under Robolectric: receiving a coupon from the activity tab, the
 * login prompt when logged out, and the empty state of MyCouponActivity. The first test covers the
 * whole chain. It lists the coupons, sends a receive request, checks the redrawn row, and then
 * opens MyCouponActivity twice. Opened plainly, a tap leaves the screen open. Opened with flags 6,
 * a tap finishes it with the coupon in the result intent. Backend requests are read back through
 * calls(path), whose entries read like parameter maps, for example {couponId=cp2}.
 */
package com.tortaro.medicaluser;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortaro.medicaluser.config.ActivityResultCode;
import com.tortaro.medicaluser.ui.activity.MyCouponActivity;
import com.tortaro.medicaluser.ui.fragment.CouponGetListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13 coupons: the 活动 tab, my coupons, the coupon picker. */
public class CouponTest extends UserJobTestBase {

    /**
     * Looks up R.id.list_view inside the fragment that tab() returns for CouponGetListFragment on
     * the given main screen.
     */
    private static RecyclerView couponList(MainActivity main) {
        return tab(main, CouponGetListFragment.class).findViewById(R.id.list_view);
    }

    /**
     * Builds a fresh MyCouponActivity and runs its setup lifecycle with the given intent; the
     * intent's flags decide how a tap on a coupon behaves.
     */
    private MyCouponActivity myCoupons(Intent intent) {
        return Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
    }

    @Test
    public void aReceivedCouponIsMarkedAndListedInMyCouponsWhichPicksItForBooking() {
        login();
        // Tab index 4 is the activity tab, the fifth in the bottom bar.
        RecyclerView list = couponList(mainOnTab(4).get());
        List<View> rows = rows(list, 4);
        // The logged-in user already holds the registration coupon, so its row shows the received
        // label before any tap.
        assertTrue(texts(row(rows, "新用户注册即可领取，会诊立减50元")).contains("已经领取"));
        tap(row(rows, "专家视频会诊立减100元"), "立即领取");
        // Waits for the success toast, then idles so the list refresh posted after it runs before
        // the rows are read again.
        waitFor(() -> "领取成功".equals(toast()));
        idle();
        // Exactly one receive request is sent, and it carries only the tapped coupon's id, cp2.
        assertEquals(Arrays.asList("{couponId=cp2}"), calls("/user/api/coupon/get.do"));
        // Rows are fetched again instead of reusing the old list, so the check sees the redrawn
        // row.
        assertTrue(texts(row(rows(list, 4), "专家视频会诊立减100元")).contains("已经领取"));

        MyCouponActivity mine = myCoupons(new Intent(app(), MyCouponActivity.class));
        List<View> owned = rows((RecyclerView) mine.findViewById(R.id.list_view), 2);
        tap(row(owned, "新人专享券"), "新人专享券");
        // Without flags, tapping an owned coupon must not finish the screen.
        assertFalse(mine.isFinishing());

        // As the booking screen opens it: the request code in the intent flags.
        MyCouponActivity picker = myCoupons(new Intent(app(), MyCouponActivity.class).setFlags(6));
        tap(row(rows((RecyclerView) picker.findViewById(R.id.list_view), 2), "专家会诊券"), "专家会诊券");
        // With flags 6, the tap on the expert coupon finishes the screen and hands the choice back
        // to the caller.
        assertTrue(picker.isFinishing());
        assertEquals(ActivityResultCode.COUPON_CODE, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("cp2", picked.getStringExtra("couponId"));
        assertEquals("专家会诊券", picked.getStringExtra("couponTitle"));
        // The price is checked against 100.0; an absent extra would fall back to the default 0 and
        // fail this check.
        assertEquals(100.0, picked.getDoubleExtra("couponPrice", 0), 0);
    }

    @Test
    public void receivingLoggedOutAsksForLoginAndSendsNothing() {
        MainActivity main = mainOnTab(4).get();
        tap(row(rows(couponList(main), 4), "专家视频会诊立减100元"), "立即领取");
        // Reads the text from the latest toast's TextView.
        assertEquals("请登录后查看～～", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("LoginActivity", nextScreen(main));
        // No receive request reaches the backend when logged out.
        assertTrue(calls("/user/api/coupon/get.do").isEmpty());
    }

    @Test
    public void withoutCouponsMyCouponsSaysSo() {
        // This account holds no coupons, so waitFor polls until the empty-state text appears.
        loginAs("13900000000", "654321");
        MyCouponActivity mine = myCoupons(new Intent(app(), MyCouponActivity.class));
        waitFor(() -> withText(screen(mine), "您暂时没有健康券哦，赶快领取吧") != null);
    }
}
