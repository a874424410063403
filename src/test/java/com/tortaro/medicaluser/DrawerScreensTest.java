/*
 * Opens the three drawer screens of MainActivity (circle, nearby and favourites) and checks what
 * each loads and which request it sends, using server.calls(). openFromDrawer is the shared path.
 * It builds the main screen, drains what it started on its own, fires the drawer item, asserts the
 * started class and builds that activity from the intent. The location fix comes from the system
 * property named by AMapLocationClient.LOCATION_PROPERTY, and clearLocation removes it after each
 * test, so a test that never sets it gets a failed fix. Logged-out cases empty TokenBean's token
 * before opening screens.
 */
package com.tortaro.medicaluser;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.ui.activity.CircleActivity;
import com.tortaro.medicaluser.ui.activity.CollectActivity;
import com.tortaro.medicaluser.ui.activity.LoginActivity;
import com.tortaro.medicaluser.ui.activity.NearbyActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circle, nearby and favourites, opened from the main screen's drawer (J16–J18). */
public class DrawerScreensTest extends BackendTestBase {

    /**
     * Runs after every test, so a location set by one test does not leak into the next.
     */
    @After
    public void clearLocation() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** Opens the main screen, picks the drawer item and starts the screen it opens. */
    private Activity openFromDrawer(int item, Class<? extends Activity> expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each getNextStartedActivity call removes one started intent; draining them here makes
        // the call below return only the drawer item's launch.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the drawer item starts counts
        }
        NavigationView nav = main.findViewById(R.id.main_nav_view);
        // Runs the same handler a tap on the item would run, with no extra flags.
        nav.getMenu().performIdentifierAction(item, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails here if the item started another screen; if it started none, next is null and
        // getComponent throws.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The screen is built from the drawer's own intent, so it sees the same extras a real
        // launch passes.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private View screen(Activity activity) {
        // Searches from the decor view cover the whole window, the title bar included.
        return activity.getWindow().getDecorView();
    }

    private void waitForText(Activity activity, String text) {
        waitFor(() -> withText(screen(activity), text) != null);
    }

    /**
     * Walks the records from newest to oldest, returning the latest entry that starts with path,
     * or null if none was sent. Entries include their parameters, which the callers check with
     * contains.
     */
    private String lastCall(String path) {
        List<String> calls = server.calls();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(path)) {
                return calls.get(i);
            }
        }
        return null;
    }

    @Test
    public void homeButtonOpensTheDrawerWithItsThreeScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home-as-up must be enabled for the toolbar's home button to show.
        assertTrue((main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Calls the handler directly with android.R.id.home, as the toolbar button would.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Advancing the looper clock by a second lets the drawer's open animation run.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.computeScroll(); // the slide settles when drawn; nothing draws here
        // Runs whatever settling the drawer posted during computeScroll.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = main.findViewById(R.id.main_nav_view);
        // Each title is looked up by its id, which also confirms the id belongs to that item.
        assertEquals("圈子", nav.getMenu().findItem(R.id.drawer_circle).getTitle().toString());
        assertEquals("附近", nav.getMenu().findItem(R.id.drawer_nearby).getTitle().toString());
        assertEquals("我的收藏", nav.getMenu().findItem(R.id.drawer_collect).getTitle().toString());
    }

    @Test
    public void circleShowsTopicsFansCommunitiesAndAdvisory() {
        login();
        Activity circle = openFromDrawer(R.id.drawer_circle, CircleActivity.class);
        assertEquals("圈子", circle.getTitle().toString());
        // The topics tab shows first, and a community name appears on the same page.
        waitForText(circle, "换季时哮喘容易发作，大家都是怎么预防的？");
        assertNotNull(withText(screen(circle), "哮喘互助会"));

        // Each tab click waits for an entry only that tab lists; the advisory tab has none and
        // shows its empty text.
        circle.findViewById(R.id.circle_tab_fans).performClick();
        waitForText(circle, "李娜");
        circle.findViewById(R.id.circle_tab_find).performClick();
        waitForText(circle, "糖尿病交流圈");
        circle.findViewById(R.id.circle_tab_advisory).performClick();
        waitForText(circle, "暂时没有咨询哦～～");
    }

    @Test
    public void nearbyLocatesThenListsPharmaciesAndHospitals() {
        // Set before the screen opens, so the first fix returns these coordinates.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.9042,116.4074");
        login();
        Activity nearby = openFromDrawer(R.id.drawer_nearby, NearbyActivity.class);
        waitForText(nearby, "老百姓大药房（崇文门店）");
        // Distances show two decimals and a metre suffix; the message argument prints every text
        // on the screen if the check fails.
        assertTrue(texts(screen(nearby)).toString(), texts(screen(nearby)).contains("1003.97米"));
        String sent = lastCall("/user/api/list/nearby.do");
        // The pharmacy tab sends type=3 with the fixed coordinates; the hospital tab below sends
        // type=4.
        assertTrue(sent, sent.contains("latitude=39.9042") && sent.contains("longitude=116.4074") && sent.contains("type=3"));
        // The loading layout is hidden once the list has arrived.
        assertFalse(screen(nearby).findViewById(R.id.load_layout).isShown());

        nearby.findViewById(R.id.nearby_tab_hospital).performClick();
        waitForText(nearby, "北京医院");
        sent = lastCall("/user/api/list/nearby.do");
        assertTrue(sent, sent.contains("latitude=39.9042") && sent.contains("longitude=116.4074") && sent.contains("type=4"));
        List<String> shown = texts(screen(nearby));
        // Order is checked by the index of the two hospital names in the screen's text list.
        assertTrue(shown.toString(), shown.contains("692.36米") && shown.indexOf("北京医院") < shown.indexOf("北京协和医院"));
    }

    @Test
    public void failedLocationShowsRetryWhichLocatesAgain() {
        login();
        Activity nearby = openFromDrawer(R.id.drawer_nearby, NearbyActivity.class);
        // With no location property the fix fails, the retry text shows, and no nearby request
        // goes out.
        waitForText(nearby, "定位失败～～ \n请点击屏幕重试");
        assertEquals(null, lastCall("/user/api/list/nearby.do"));

        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.9042,116.4074");
        // Once the property is set, tapping the error layout starts a new fix, which now succeeds
        // and loads the pharmacies.
        nearby.findViewById(R.id.error_layout).performClick();
        waitForText(nearby, "老百姓大药房（崇文门店）");
    }

    @Test
    public void favouritesShowArticlesAndVideosInTwoTabs() {
        login();
        Activity collect = openFromDrawer(R.id.drawer_collect, CollectActivity.class);
        assertEquals("我的收藏", collect.getTitle().toString());
        waitForText(collect, "春季如何预防哮喘发作");
        waitForText(collect, "哮喘吸入剂的正确使用");
        List<String> shown = texts(screen(collect));
        assertTrue(shown.toString(), shown.contains("文章") && shown.contains("视频"));
    }

    @Test
    public void loggedOutScreensAskForLogin() {
        // An empty token means logged out. The location is set so that the nearby screen can fail
        // only on login.
        TokenBean.getInstance().token = "";
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.9042,116.4074");

        Activity circle = openFromDrawer(R.id.drawer_circle, CircleActivity.class);
        // The circle screen starts LoginActivity itself and also shows the login text.
        assertEquals(LoginActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
        waitForText(circle, "请登录后查看～～");

        Activity nearby = openFromDrawer(R.id.drawer_nearby, NearbyActivity.class);
        waitForText(nearby, "请登录后查看～～");
        // The nearby screen shows the login text without sending a request.
        assertEquals(null, lastCall("/user/api/list/nearby.do"));

        Activity collect = openFromDrawer(R.id.drawer_collect, CollectActivity.class);
        // The favourites screen also starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());
    }
}
