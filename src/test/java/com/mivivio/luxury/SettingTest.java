/*
 * Checks the settings screen under Robolectric, with each case calling launch() first.
 * loggedInSettings stores user id 42 and the IsLogin flag, then routes to SettingActivity, so
 * every case starts logged in. One test checks the version text and the clicks that open the terms
 * pages or close the screen; the other drives the logout dialog and the switch-account button.
 * Both exit paths end in assertLoginOpenedOthersClosed, which reads the next started intent and
 * the stored login state.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog.LogoutDialog;

import com.mivivio.luxury.activity.LoginActivity;
import com.mivivio.luxury.activity.MainActivity;
import com.mivivio.luxury.activity.SettingActivity;
import com.mivivio.luxury.activity.TermsActivity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingTest extends AppTest {

    /**
     * The id and flag are written before routing so the activity is created for a logged-in user;
     * the switch-account case later checks that this same 42 is still stored.
     */
    private SettingActivity loggedInSettings() {
        AppUtil.saveUserSelfId(42);
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        return route("/app/setting_activity", SettingActivity.class);
    }

    /**
     * userId is the id expected afterwards: 0 after a confirmed logout, 42 after switching
     * account. Either way the login flag must be false and both the settings and the main screen
     * must be finishing.
     */
    private void assertLoginOpenedOthersClosed(long userId, SettingActivity settings, MainActivity main) {
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(userId, AppUtil.getUserSelfId());
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsShowVersionOpenTermsAndBackCloses() {
        launch();
        SettingActivity settings = loggedInSettings();
        assertEquals("当前版本 V1.0.0", settings.binding.versionText.getText().toString());
        settings.findViewById(R.id.userView).performClick();
        Intent terms = nextStarted();
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
        // The default -1 is what getIntExtra gives for a missing extra, so an intent sent without
        // a type fails here instead of passing as 0.
        assertEquals(0, terms.getIntExtra("type", -1));
        settings.findViewById(R.id.policyView).performClick();
        assertEquals(1, nextStarted().getIntExtra("type", -1));
        settings.findViewById(R.id.backView).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logoutAsksAndClearsUserWhileSwitchAccountKeepsIt() {
        launch();
        // The main screen is built before the settings screen so the test can check that logging
        // out also finishes it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = loggedInSettings();

        // Cancel only closes the dialog.
        settings.findViewById(R.id.disconnectView).performClick();
        // getLatestDialog gives the most recently shown dialog, which is the one the click just
        // opened, so the cast holds.
        LogoutDialog dialog = (LogoutDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.cancelView.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertFalse(settings.isFinishing());

        // A second click opens a new dialog, so the earlier cancelled one is not reused for the
        // confirm path.
        settings.findViewById(R.id.disconnectView).performClick();
        LogoutDialog confirm = (LogoutDialog) ShadowDialog.getLatestDialog();
        confirm.binding.confirmView.performClick();
        assertFalse(confirm.isShowing());
        assertLoginOpenedOthersClosed(0, settings, main);

        // A fresh pair of screens is needed because the first settings and main screens are
        // already finishing.
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings2 = loggedInSettings();
        settings2.findViewById(R.id.btChange).performClick();
        assertLoginOpenedOthersClosed(42, settings2, main2);
    }
}
