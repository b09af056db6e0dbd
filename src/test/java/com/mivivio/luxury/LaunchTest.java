/*
 * Checks what a cold start does, using the launch() helper, which returns the intent the welcome
 * screen ends with. The first test launches twice. The first launch registers the device, stores a
 * non-zero uuid, loads the car and static URLs and the problem data. The second launch reuses that
 * stored id. The second test points the API at a port nobody listens on. The failed load then
 * makes the app fetch its API URL again, and because the user is marked logged in, it opens the
 * main screen instead of the start screen.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.mivivio.luxury.activity.MainActivity;
import com.mivivio.luxury.activity.StartNowActivity;
import com.mivivio.luxury.activity.WelcomeActivity;
import com.mivivio.luxury.utils.ProblemDataUtil;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.UrlValueUtils;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void launchRegistersDeviceLoadsConfigAndOpensStartScreen() {
        // Clearing the shared instance makes the wait below depend on data loaded by this launch,
        // not on an instance left over from an earlier test.
        ProblemDataUtil.INSTANCE = null;
        assertEquals(StartNowActivity.class.getName(), launch().getComponent().getClassName());
        long uuid = SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
        // Zero would mean no id was stored, so a non-zero value shows that registration wrote one.
        assertNotEquals(0L, uuid);
        assertEquals("http://127.0.0.1:18733/car/", AppUtil.getLoadData().getSuperCarUrl());
        assertEquals("http://127.0.0.1:18733/static/", AppUtil.getSuperCarConfig().getStaticUrl());
        waitUntil(() -> ProblemDataUtil.getInstance().problemData != null);

        // A second launch sends the saved uniqueId: the server answers 10010 with the device data,
        // which the app takes as it.
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", "");
        assertEquals(StartNowActivity.class.getName(), launch().getComponent().getClassName());
        // The uuid is unchanged, so the second launch kept the first id instead of registering a
        // new one.
        assertEquals(uuid, (long) SharedPreferencesUtil.getSPLong("UniquedId", "uuid"));
        assertEquals(uuid, AppUtil.getLoadData().getUniqueId());
        assertEquals("http://127.0.0.1:18733/car/", AppUtil.getLoadData().getSuperCarUrl());
    }

    @Test
    public void failedLoadAsksUrlSourceAgainBackKeyIgnoredAndLoggedInOpensMain() throws Exception {
        // Binding port 0 gets a free port, and closing the socket right away leaves nothing
        // listening there, so every request to it fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        UrlValueUtils.setApiUrl("http://127.0.0.1:" + closedPort + "/");
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Both halves of a back press are sent; the welcome screen stays open, which shows back is
        // ignored while it loads.
        welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(welcome.isFinishing());

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The API URL moved from the closed port to the working one, which shows the app asked its
        // URL source again after the failure.
        assertEquals("http://127.0.0.1:18733/", UrlValueUtils.getApiUrl());
        assertNotEquals(0L, (long) SharedPreferencesUtil.getSPLong("UniquedId", "uuid"));
        assertTrue(welcome.isFinishing());
    }
}
