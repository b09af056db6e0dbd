/*
 * Registers a user by phone number and SMS code, then marks them as logged in. Typing updates
 * phone and code through the handler's text callbacks, and updateSubmitState enables the register
 * button only when both look complete. The code button asks sendCodePresenter to send a code and,
 * on success, starts a 60 second countdown that blocks repeat requests. The register button asks
 * registerPresenter to verify the code. onSuccess then calls loginPresenter.login, and
 * onRegisterSuccess ends in finishLogin, which stores login state, opens the main screen and
 * clears the activity stack.
 */
package com.mivivio.luxury.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.core.app.car.api.login.LoginPresenter;
import com.core.app.car.api.login.LoginView;
import app.login.sms.SmsVerifyPresenter;
import app.login.sms.SmsVerifyView;
import app.presenter.submit.SubmitPresenter;
import app.presenter.submit.SubmitView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityQuickRegisterBinding;
import com.mivivio.luxury.utils.ScreenUtils;
import com.yy.base.BaseActivity;
import com.yy.base.entity.BaseResult;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.StringUtil;

import java.security.SecureRandom;

/**
 * 快速注册页
 * @see ActivityQuickRegisterBinding
 */
@Route(path = "/app/quick_register_activity")
public class QuickRegisterActivity extends BaseActivity implements SubmitView, SmsVerifyView, LoginView {

    public ActivityQuickRegisterBinding binding;

    /**
     * Mirrors the last updateSubmitState result; the register click is ignored while it is false.
     */
    public boolean registerEnabled;

    /**
     * Holds the trimmed field text; phone is kept empty while the typed number does not start with
     * 1.
     */
    public String phone = "";
    public String code = "";

    public SubmitPresenter sendCodePresenter;
    public SmsVerifyPresenter registerPresenter;
    public LoginPresenter loginPresenter;

    /** The running countdown of "get code", else null. */
    public CountDownTimer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_register);

        binding.setViewModel(new RegisterEventHandler());

        initPresenters();
    }

    public final void initPresenters() {
        loadBackground();

        sendCodePresenter = new SubmitPresenter(this);
        registerPresenter = new SmsVerifyPresenter(this);
        loginPresenter = new LoginPresenter(this);

        // The direct-entry link is shown only when the config's login state is 0, and tapping it
        // calls finishLogin without any code check.
        binding.actionText.setVisibility(
                AppUtil.getSuperCarConfig().getLoginState() == 0 ? View.VISIBLE : View.GONE
        );
    }

    /**
     * 加载背景图
     */
    public final void loadBackground() {
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.bg_quick_register)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Scales the image to the full screen width while keeping its aspect
                        // ratio, multiplying before dividing to keep integer precision. A 750x1334
                        // bitmap on a 1080-wide screen gets height 1080 * 1334 / 750 = 1920.
                        int scaledHeight = ScreenUtils.getRealScreenWidth(getBaseContext()) * height / width;
                        ViewGroup.LayoutParams layoutParams = binding.secondImage.getLayoutParams();
                        layoutParams.height = scaledHeight;
                        layoutParams.width = ScreenUtils.getRealScreenWidth(getBaseContext());
                        binding.secondImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public final void updateSubmitState() {
        // Example: an 11-digit phone with a 4-digit code enables the button; an empty code or a
        // shorter phone disables it.
        boolean enable = code.length() > 0 && phone.length() >= 11;
        binding.messageText.setBackgroundResource(enable ?
                R.drawable.bg_register_enable : R.drawable.bg_register_unable);
        this.registerEnabled = enable;
    }

    /**
     * 注册点击事件
     */
    public class RegisterEventHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.right_image:
                    finish();
                    break;
                case R.id.delete_image:
                    binding.inputField.setText("");
                    binding.thirdImage.setVisibility(View.GONE);
                    phone = "";
                    break;
                case R.id.action_text:
                    finishLogin();
                    break;
                case R.id.message_text:
                    // A running countdown means a code was just sent, so further taps are ignored
                    // until onFinish clears timer.
                    if (timer != null) {
                        return;
                    }
                    // The full mobile-number check runs only here; the text callback checks just
                    // the leading 1.
                    if (!StringUtil.isMobileNO(phone)) {
                        showToast(getString(R.string.input_correct_phone));
                        return;
                    }
                    sendCodePresenter.submit(phone);
                    break;
                case R.id.register_text:
                    if (!registerEnabled) {
                        return;
                    }
                    registerPresenter.verifyCode(phone, code);
                    break;
            }
        }

        public void onPhoneTextChanged(Editable editable) {
            binding.thirdImage.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
            // A number not starting with 1 clears phone and, when more than one character was
            // typed, cuts the text back to its first character. Example: typing "2" then "3" gives
            // "23", which is cut to "2", with the toast shown each time.
            if (!editable.toString().trim().startsWith("1")) {
                phone = "";
                updateSubmitState();
                if (editable.toString().trim().length() > 0) {
                    showToast(getString(R.string.input_correct_phone));
                }
                if (editable.toString().length() > 1) {
                    editable.replace(1, editable.toString().trim().length(), "");
                }
            } else {
                phone = editable.toString().trim();
                updateSubmitState();
            }
        }

        public void onCodeTextChanged(Editable editable) {
            code = editable.toString().trim();
            updateSubmitState();
        }

    }

    public final void startCountdown() {
        // Counts down 60 seconds in one-second ticks and shows whole seconds left; 42000 ms left
        // shows "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCodeButton(R.drawable.bg_code_counting, R.color.code_text,
                        millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing timer here is what lets the code button send again.
                timer = null;
                showCodeButton(0, R.color.code_text,
                        getString(R.string.get_verify_code));
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public final void showCodeButton(int bgRes, int colorRes, String text) {
        // A bgRes of 0, as onFinish passes, removes the background.
        binding.titleText.setBackgroundResource(bgRes);
        binding.titleText.setTextColor(getResources().getColor(colorRes));
        binding.titleText.setText(text);
    }

    @Override
    public void onSubmitSuccess() {
        showToast(getString(R.string.sms_code_sent));
        startCountdown();
    }

    @Override
    public void onSuccess() {
        loginPresenter.login(phone);
    }

    @Override
    public void onSubmitError(BaseResult baseResult, String error) {
        // Error texts containing the system phrase are replaced with a generic unknown-error
        // message; others are shown as they are.
        showToast(error.contains("当前系统") ? "未知错误" : error);
    }

    @Override
    public void onError(BaseResult baseResult, String error) {
        showToast(error.contains("当前系统") ? "未知错误" : error);
    }

    public final void finishLogin() {
        // The stored user id is a random number from 0 to 99999, not one returned by any presenter
        // here.
        SharedPreferencesUtil.saveSPLong("UserId", "userId", new SecureRandom().nextInt(100000));
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        ARouter.getInstance()
                .build("/app/main")
                .navigation();

        ActivityStackUtil.getInstance().removeALLActivity();
    }

    @Override
    public void onRegisterSuccess() {
        finishLogin();
    }

    @Override
    public void onLoginFailed(BaseResult baseResult, String error) {
        showToast(error);
    }
}
