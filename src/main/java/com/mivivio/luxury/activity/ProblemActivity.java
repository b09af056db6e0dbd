/*
 * Shows a menu of help topics. Each topic row opens the problem detail screen with a type string
 * from "0" to "3", and the close image finishes the screen.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityProblemBinding;
import com.yy.base.BaseActivity;

@Route(path = "/app/problem_activity")
public class ProblemActivity extends BaseActivity {

    public ActivityProblemBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        setLightStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem);

        // The handler is bound to the layout's problem variable, and the layout calls its onClick
        // with the tapped view.
        binding.setProblem(new ProblemClickHandler());
    }

    /**
     * 点击事件
     */
    public class ProblemClickHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.right_image:
                    finish();
                    break;
                case R.id.escape_problem_text:
                    // These type strings must match what ProblemInfoActivity compares against.
                    // "0", "1" and "2" choose specific titles, and every type filters the question
                    // data by string equality, so "3" falls through to the last title.
                    ARouter.getInstance()
                            .build("/app/problem_info_activity")
                            .withString("type", "0")
                            .navigation();
                    break;
                case R.id.preset_text:
                    ARouter.getInstance()
                            .build("/app/problem_info_activity")
                            .withString("type", "1")
                            .navigation();
                    break;
                case R.id.car_text:
                    ARouter.getInstance()
                            .build("/app/problem_info_activity")
                            .withString("type", "2")
                            .navigation();
                    break;
                case R.id.cancel_reservation:
                    ARouter.getInstance()
                            .build("/app/problem_info_activity")
                            .withString("type", "3")
                            .navigation();
                    break;
            }
        }

    }


}
