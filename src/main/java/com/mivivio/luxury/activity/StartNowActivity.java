/*
 * Shows a single entry screen whose start button opens the login route with a fade transition and
 * then finishes itself, so the back button does not return here.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.yy.base.BaseActivity;

@Route(path = "/app/start_activity")
public class StartNowActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();

        setContentView(R.layout.activity_start_now);

        TextView startButton = findViewById(R.id.startButton);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ARouter.getInstance().build("/app/login").navigation();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing after navigation removes this screen from the back stack.
                finish();
            }
        });
    }
}
