package com.tortaro.medicaluser;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.mvp.presenter.LoginPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free loopback port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, so the real address is known only through baseUrl().
        server = StubServer.start(0);
        // Set before any screen is built, so every request in the test goes to this test's server.
        System.setProperty("medical.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test never picks up the address of a server already stopped.
        System.clearProperty("medical.server");
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in through LoginPresenter, as LoginActivity does, and waits for the saved login. */
    protected void loginAs(String username, String password) {
        // One-element array, because the anonymous class can only capture effectively final
        // locals.
        final boolean[] done = new boolean[1];
        LoginTest.Views views = new LoginTest.Views() {
            // The presenter calling showLoginView marks the end of the login; waitFor spins until
            // then.
            @Override public void showLoginView() { done[0] = true; }
        };
        new LoginPresenter(views, app()).loginToServer(username, password);
        waitFor(() -> done[0]);
        MedicalAPP.getInstance().signAVIm();
    }

    /** The seeded user with all the seed data. */
    protected void login() {
        loginAs("13800000000", "123456");
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A hidden or gone view adds nothing, and neither do any of its children, even visible
        // ones.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Empty texts are skipped, so blank labels never appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The first visible view under root whose text is text. */
    protected static View withText(View root, String text) {
        // Invisible subtrees are skipped, so a hidden view with matching text gives null.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper, where Volley answers, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        // Wall-clock limit of 15 s, so an answer that never comes fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Volley delivers on the main looper, so idling it runs the callbacks; the sleep gives
            // the network threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the callback that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
