package com.tortaro.medicaluser;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen helpers for the user-job tests (J7–J14): the main screen on a tab, list rows, taps.
 */
abstract class UserJobTestBase extends BackendTestBase {

    /** The main screen showing the tab at position tab, once its calls are answered. */
    protected ActivityController<MainActivity> mainOnTab(int tab) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.home_viewpager)).setCurrentItem(tab);
        idle();
        return main;
    }

    /** The view of the main screen's tab fragment of that class. */
    protected static View tab(MainActivity main, Class<? extends Fragment> type) {
        // The first fragment of that class wins; its view is null if the fragment has not made one
        // yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lets the answers of the calls made so far arrive. */
    protected void idle() {
        // Waits in 300 ms rounds until a round ends with no new recorded call; -1 forces the first
        // round. A call made during round one costs a second round, so at least 600 ms.
        int before = -1;
        while (before != server.calls().size()) {
            before = server.calls().size();
            long end = System.currentTimeMillis() + 300;
            waitFor(() -> System.currentTimeMillis() > end);
        }
    }

    /** Waits until the list holds count rows, then lays all of them out and returns them. */
    protected List<View> rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // The 100000 px height gives every row a child view, not only those a phone screen would
        // show; rows beyond that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The laid-out row that shows text. */
    protected static View row(List<View> rows, String text) {
        for (View row : rows) {
            if (withText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** As a user's scroll coming to rest at the end of the list. */
    protected void scrollToEnd(RecyclerView list) throws Exception {
        rows(list, list.getAdapter().getItemCount());
        // setScrollState is not public; going through it lets scroll listeners see a drag end in
        // the idle state.
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }

    /** Taps text where a finger would: on the view that shows it or the row around it that takes taps. */
    protected static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull("nothing shows " + text, view);
        // Climbs to the nearest ancestor with a click listener; with none, the topmost view is
        // clicked and the tap does nothing.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the activity started, taken off its list. */
    protected static Intent next(Activity activity) {
        // Taking the intent removes it from the list, so a second call sees the screen started
        // after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** The class name of the next screen the activity started. */
    protected static String nextScreen(Activity activity) {
        // The greedy ".*\\." strips up to the last dot: ".ui.LoginActivity" gives "LoginActivity".
        return next(activity).getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** The answered calls to path, each as "{param=value, ...}". */
    protected List<String> calls(String path) {
        List<String> found = new ArrayList<>();
        for (String call : server.calls()) {
            // The trailing space keeps "/a/list.do" from also matching calls to "/a/list.do2".
            if (call.startsWith(path + " ")) {
                found.add(call.substring(path.length() + 1));
            }
        }
        return found;
    }
}
