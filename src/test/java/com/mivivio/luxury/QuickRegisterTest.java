/*
 * Drives quick registration. It covers phone input checks, the get-code button with its 60-second
 * countdown, code verification, and login through the skip link. The test server records each SMS
 * code by phone, so the test can type the real code. Success must save a user id, set the login
 * flag and finish both the register screen and the login screen built before it. The skip link
 * shows only while the saved config's loginState is 0.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.mivivio.luxury.activity.LoginActivity;
import com.mivivio.luxury.activity.MainActivity;
import com.mivivio.luxury.activity.QuickRegisterActivity;
import com.mivivio.luxury.databinding.ActivityQuickRegisterBindingImpl;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QuickRegisterTest extends AppTest {
    /**
     * Used both as input and as the key for looking up the last code the server sent.
     */
    private static final String PHONE = "13800138000";

    private void assertLoggedInAndMainOpened(QuickRegisterActivity register, LoginActivity login) {
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The id's value is not checked, only that the "UserId" preferences hold one.
        assertTrue(app.getSharedPreferences("UserId", 0).contains("userId"));
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerSendsCodeCountsDownVerifiesAndLogsIn() {
        launch();
        // Login is built first so it exists to be finished when registration succeeds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        QuickRegisterActivity register = route("/app/quick_register_activity", QuickRegisterActivity.class);
        EditText phone = register.binding.inputField;
        // The code field is read through a field of the generated binding class, not through the
        // binding itself.
        EditText code = ((ActivityQuickRegisterBindingImpl) register.binding).mboundView2;

        // Text that does not start with 1 is cut, with a toast; the clear button empties the field.
        phone.setText("23");
        assertEquals("请输入正确的手机号", toast());
        assertEquals("2", phone.getText().toString());
        phone.setText("138");
        // The clear button appears once the field has text and hides again when it is empty.
        assertEquals(View.VISIBLE, register.binding.thirdImage.getVisibility());
        register.binding.thirdImage.performClick();
        assertEquals("", phone.getText().toString());
        assertEquals(View.GONE, register.binding.thirdImage.getVisibility());

        // Get code checks the phone first.
        ShadowToast.reset();
        // titleText acts as the get-code button. With an empty field it only toasts, and the
        // server records no code.
        register.binding.titleText.performClick();
        assertEquals("请输入正确的手机号", toast());
        assertNull(server.lastSmsCode(PHONE));

        phone.setText(PHONE);
        ShadowToast.reset();
        register.binding.titleText.performClick();
        assertEquals("验证码已发送", toast());
        assertEquals(6, notNull(server.lastSmsCode(PHONE)).length());
        // The label counts down from 60s; 61 seconds of looper time bring back the get-code text.
        assertEquals("60s", register.binding.titleText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", register.binding.titleText.getText().toString());

        // Register waits for a code; a wrong code toasts the server's message.
        String good = server.lastSmsCode(PHONE);
        // Whatever code was sent, this picks one that differs from it.
        String wrong = good.equals("000000") ? "111111" : "000000";
        // The register button shows its disabled background until a code is typed.
        assertEquals(R.drawable.bg_register_unable, shadowOf(register.binding.messageText.getBackground()).getCreatedFromResId());
        code.setText(wrong);
        assertEquals(R.drawable.bg_register_enable, shadowOf(register.binding.messageText.getBackground()).getCreatedFromResId());
        ShadowToast.reset();
        register.binding.messageText.performClick();
        assertEquals("验证码错误", toast());
        assertFalse(register.isFinishing());

        code.setText(good);
        register.binding.messageText.performClick();
        assertLoggedInAndMainOpened(register, login);
    }

    @Test
    public void skipLinkShownWhenLoginStateIsZeroLogsInTheSameWay() {
        launch();
        // The launch stored a config with loginState 0, which shows the skip link.
        assertEquals(0, AppUtil.getSuperCarConfig().getLoginState());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        QuickRegisterActivity register = route("/app/quick_register_activity", QuickRegisterActivity.class);
        assertEquals(View.VISIBLE, register.binding.actionText.getVisibility());
        register.binding.actionText.performClick();
        assertLoggedInAndMainOpened(register, login);

        // Writing loginState 1 into the saved config hides the link on the next screen built,
        // because the screen reads the saved config when it is created.
        SharedPreferencesUtil.saveSPString("SuperCarConfig", "superCarConfig", "{\"loginState\":1}");
        QuickRegisterActivity hidden = route("/app/quick_register_activity", QuickRegisterActivity.class);
        assertEquals(View.GONE, hidden.binding.actionText.getVisibility());
    }
}
