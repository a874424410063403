/*
 * Walks LauncherActivity's first-run guide to the main screen, checks the five bottom tabs, then
 * checks that a second launch skips the guide. Jumping to the last guide page reveals the enter
 * text; tapping it starts MainActivity and finishes the launcher. The FIRST flag in the
 * "headlines" preferences is false once the main screen has been shown, and the second launch goes
 * straight to MainActivity.
 */
package com.tortaro.medicaluser;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tortaro.medicaluser.ui.activity.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LauncherTest extends BackendTestBase {

    @Test
    public void guidePagesLeadToTheMainScreenOnceAndItsFiveTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager pager = launcher.findViewById(R.id.launcher_viewpager);
        // The guide has three pages, so index 2 below is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Idling lets the pager lay out the page it moved to.
        shadowOf(launcher.getMainLooper()).idle();
        View enter = null;
        // Only some pages exist as children of the pager, so the loop picks the child whose enter
        // text is visible. If none is visible, enter stays null and the click throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View text = pager.getChildAt(i).findViewById(R.id.first_start_textview);
            if (text.getVisibility() == View.VISIBLE) {
                enter = text;
            }
        }
        enter.performClick();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself once it has started the main screen.
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.home_bottom_tab);
        assertEquals(5, tabs.getTabCount());
        // The middle tab has empty text and carries a custom view instead of an icon.
        String[] titles = {"项目", "消息", "", "我的", "活动"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertTrue(tabs.getTabAt(0).getIcon() != null && tabs.getTabAt(2).getCustomView() != null);
        ((ViewPager) main.findViewById(R.id.home_viewpager)).setCurrentItem(4);
        // After the pager moves to index 4, the action bar title follows that tab.
        assertEquals("活动", String.valueOf(main.getSupportActionBar().getTitle()));

        // Once the main screen has been shown, the launcher goes straight on to it.
        assertFalse(app().getSharedPreferences("headlines", 0).getBoolean("FIRST", true));
        // Second launch: MainActivity is started straight away, with no tap.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
