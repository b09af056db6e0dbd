/*
 * Hosts the settings screen, which shows the app version and routes each tapped row through one
 * click handler bound into the layout. The back row closes the screen, and the two agreement rows
 * open the terms screen with a type of 1 or 0. The disconnect row asks for confirmation before
 * logging out, while the change row logs out at once. Both logout paths share logout(), which
 * clears the login flag, opens the login screen and empties the activity stack.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.LogoutDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivitySettingBinding;
import com.yy.base.BaseActivity;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;

@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        setLightStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // The layout routes clicks to this handler, so every clickable view id it declares must
        // have a case below or it falls into default and does nothing.
        binding.setPresenter(new SettingClickHandler());

        // The version string is passed into a format resource, so the resource must hold one
        // placeholder for it.
        binding.versionText.setText(getString(R.string.version_name_des, SystemUtil.getAppVersion(getBaseContext())));
    }

    /**
     * Dispatches by view id; the terms screen reads the "type" extra as 1 for the secrecy protocol
     * and 0 for the user protocol.
     */
    public class SettingClickHandler {

        public void handleClick(View view) {
            switch (view.getId()) {
                case R.id.backView:
                    finish();
                    break;

                case R.id.policyView:
                    ARouter.getInstance()
                            .build("/app/terms_activity")
                            .withInt("type", 1)
                            .navigation();
                    break;

                case R.id.userView:
                    ARouter.getInstance()
                            .build("/app/terms_activity")
                            .withInt("type", 0)
                            .navigation();
                    break;

                // The logout only runs from the dialog's confirm callback, so dismissing the
                // dialog leaves the session untouched.
                case R.id.disconnectView:
                    LogoutDialog logoutDialog = new LogoutDialog(SettingActivity.this);
                    logoutDialog.setOnConfirmClickListener(
                            new LogoutDialog.OnConfirmClickListener() {
                                @Override public void onConfirm() {
                                    logout(false);
                                }
                            });
                    logoutDialog.show();
                    break;
                case R.id.btChange:
                    // Passing true keeps the stored user self id and only drops the login flag.
                    logout(true);
                    break;

                default:break;
            }
        }
    }

    /**
     * The user self id is reset to 0 only when isChange is false; the login flag is cleared in
     * both cases. The login route is opened before the stack is emptied.
     */
    public final void logout(boolean isChange){
        if(!isChange){
            //设置sp用户id为0
            AppUtil.saveUserSelfId(0);
        }
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", false);
        ARouter.getInstance().build("/app/login").navigation();
        ActivityStackUtil.getInstance().removeALLActivity();
    }
}
