/*
 * Base for the app's Robolectric tests: each test gets a fresh ApiServer on a fixed port, and
 * afterwards the server stops and static singletons and ARouter's routing state are reset, so the
 * next test starts as a new process would. Subclasses drive screens the way the app does: route or
 * launch starts an activity, nextStarted takes the intent the app started, and open builds the
 * activity from that exact intent. waitUntil is the single waiting loop; nextStarted and toast
 * both poll through it, so answers posted from worker threads are picked up on the main looper.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.car.api.CarApiClient;
import app.net.api.ApiClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.activity.WelcomeActivity;

import host.ApiServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the server stand-in, as a user would: screens are
 * opened from the intents that the app starts, and worker threads get time to answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // Starts before the application is fetched, so anything the app requests on start-up
        // already has a server to answer.
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Static state that outlives Robolectric's application between tests.
        ApiClient.instance = null;
        CarApiClient.instance = null;
        // ARouter keeps a hasInit flag both in its facade and in _ARouter; both are reset by
        // reflection, so the next test's application sees routing as not yet initialised.
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        // Warehouse holds the route tables filled at initialisation; clearing it stops the
        // previous test's tables from carrying over.
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Idles the main looper until the condition holds, for 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        // All waits share a limit of 10 000 ms from the first pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is idled before each check, so queued main-thread work such as results
            // posted back by worker threads runs before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a condition that turns true on the
            // last pass still succeeds.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                // A 20 ms pause lets worker threads progress between passes, which gives at most
                // about 500 passes in 10 s.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // waitUntil declares no checked exceptions, so an interruption becomes a test
                // failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app starts, waiting for it. */
    protected Intent nextStarted() {
        // A one-element array lets the lambda keep the intent it polled; getNextStartedActivity
        // removes each intent from the queue, so the one found while checking must be returned and
        // not fetched again.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next started activity, checks its class and opens it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Class<T> type) {
        Intent intent = nextStarted();
        // The class name is compared first, so landing on the wrong screen fails with both names
        // shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent so that its extras reach it; setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a screen by its route, as the app does. */
    protected <T extends Activity> T route(String path, Class<T> type) {
        // ARouter starts the activity itself, and open then takes that intent from the queue.
        ARouter.getInstance().build(path).navigation();
        return open(type);
    }

    /** Launches the app until it leaves the welcome screen: the device is registered then. */
    protected Intent launch() {
        // Returns the intent of the screen that WelcomeActivity moves on to.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return nextStarted();
    }

    protected static String toast() {
        // This returns the latest toast of any age, so callers reset ShadowToast before the action
        // that should show one, or an older toast ends the wait at once.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Asserts and returns the value, so a null check can sit inline in an expression.
     */
    protected static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }
}
