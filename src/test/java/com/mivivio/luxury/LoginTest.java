/*
 * Drives the login flow with Robolectric. The flow goes from the start screen to the login screen,
 * with its authorisation dialog and agreement links, then on to the terms, quick register or main
 * screen. Screens are reached through AppTest helpers: launch, open, nextStarted, toast and
 * waitUntil. The order of the login checks matters. The button is tried before agreeing, then the
 * checkbox is toggled an odd number of times so it ends agreed, then the button is tried with and
 * without a saved user id.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivivio.luxury.activity.LoginActivity;
import com.mivivio.luxury.activity.MainActivity;
import com.mivivio.luxury.activity.QuickRegisterActivity;
import com.mivivio.luxury.activity.StartNowActivity;
import com.mivivio.luxury.activity.TermsActivity;
import com.yy.base.utils.AppUtil;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends AppTest {

    /** ButterKnife's debouncing flag is static: a test that ended between a click and its re-enable leaves it off. */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        // The field is reached by its name in an internal ButterKnife class. If that library
        // renames or removes it, every test here fails in setup.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A click, then the main looper idles so that ButterKnife's debouncing lets the next one through. */
    private static void click(android.view.View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    private AlertDialog authDialog() {
        // The dialog is shown after a post, so this waits for it. Only the latest dialog is
        // returned, so one opened later replaces this one.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startOpensLoginWhoseLinksOpenTermsAndWhoseButtonWaitsForAgreement() {
        // Building from the launch intent gives the start screen the same extras the app would.
        // Its button opens login and finishes the start screen.
        StartNowActivity start = Robolectric.buildActivity(StartNowActivity.class, launch()).setup().get();
        start.findViewById(R.id.startButton).performClick();
        LoginActivity login = open(LoginActivity.class);
        assertTrue(start.isFinishing());

        // The authorisation dialog: each of its two buttons closes it.
        AlertDialog dialog = authDialog();
        assertEquals("用户协议与隐私政策", ((TextView) dialog.findViewById(R.id.tip_title)).getText().toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.check_order).performClick();
        assertFalse(dialog.isShowing());
        // The first button already closed the dialog, so it is opened again to check the second
        // button.
        login.showAuthDialog();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.findViewById(R.id.back_homepage).performClick();
        assertFalse(again.isShowing());

        // The agreement line: its two tags became links to terms 0 and 1.
        CharSequence line = login.agreementAndPrivacy.getText();
        assertEquals("登录即代表您已阅读并同意《用户协议》和《隐私政策》", line.toString());
        Spanned spanned = (Spanned) line;
        ClickableSpan[] links = spanned.getSpans(0, line.length(), ClickableSpan.class);
        // getSpans gives no start-order guarantee. Sorting by start makes index 0 the user
        // agreement and index 1 the privacy policy, matching terms types 0 and 1.
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        assertEquals(2, links.length);
        assertEquals("《用户协议》", line.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        for (int type = 0; type < 2; type++) {
            links[type].onClick(login.agreementAndPrivacy);
            Intent terms = nextStarted();
            assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the assertion instead of passing as
            // type 0.
            assertEquals(type, terms.getIntExtra("type", -1));
        }

        // Login before agreeing: a toast and nothing opens.
        click(login.findViewById(R.id.loginButton));
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        // Nothing opened: the button must do nothing else until the box is ticked.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The checkbox swaps its icon each time.
        click(login.findViewById(R.id.checkboxToggle));
        assertEquals(R.mipmap.icon_check_selected, shadowOf(login.checkbox.getDrawable()).getCreatedFromResId());
        click(login.findViewById(R.id.checkboxToggle));
        assertEquals(R.mipmap.icon_check_unselected, shadowOf(login.checkbox.getDrawable()).getCreatedFromResId());
        // The third tap leaves the box ticked: selected, unselected, selected.
        click(login.findViewById(R.id.checkboxToggle));

        // Agreed with no saved user id: quick register; with one: main, and login closes.
        click(login.findViewById(R.id.loginButton));
        // With no saved user id, the login button goes to quick register and leaves login open.
        assertEquals(QuickRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(login.isFinishing());
        // Once a user id is saved, the same button opens the main screen and finishes login.
        AppUtil.saveUserSelfId(42);
        click(login.findViewById(R.id.loginButton));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void termsShowTitleAndProtocolByTypeAndBackCloses() {
        // The app is launched once before the terms screen is routed to directly.
        launch();
        // Each row holds the title and a phrase from the protocol text for that type index.
        String[][] expected = {{"用户协议", "本协议是您与本平台之间"}, {"隐私政策", "我们不会向第三方出售"}};
        for (int type = 0; type < 2; type++) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/terms_activity")
                    .withInt("type", type).navigation();
            TermsActivity terms = open(TermsActivity.class);
            assertEquals(expected[type][0], terms.title.getText().toString());
            WebView web = terms.findViewById(R.id.web_view);
            // The protocol HTML reaches the WebView through loadDataWithBaseURL after a delay, so
            // the test waits until the shadow has recorded a call.
            waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // Passing the html as the message prints the loaded page if the check fails.
            assertTrue(html, html.contains("<h2>" + expected[type][0] + "</h2>") && html.contains(expected[type][1]));
            click(terms.findViewById(R.id.backView));
            assertTrue(terms.isFinishing());
        }
    }
}
