/*
 * Lets the user enter a title and content and submit them. The text callbacks keep trimmed copies
 * in title and content. The submit click checks that both are non-blank, shows a success toast and
 * closes the screen; nothing in this class sends the text anywhere.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityReleaseBinding;
import com.yy.base.BaseActivity;
import com.yy.base.utils.StringUtil;

@Route(path = "/app/release_activity")
public class ReleaseActivity extends BaseActivity {


    public ActivityReleaseBinding binding;

    /**
     * Updated on every edit by the handler's text callbacks; a blank value blocks submit.
     */
    public String title = "";
    public String content = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        setLightStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_release);
        binding.setPresenter(new ReleaseEventHandler());
    }

    /**
     * 点击事件
     */
    public class ReleaseEventHandler {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.right_image:
                    finish();
                    break;
                case R.id.submit_text:
                    // Title is checked before content, so with both empty only the title prompt
                    // appears.
                    if (StringUtil.isBlank(title)) {
                        showToast(getString(R.string.release_input_title));
                        return;
                    }
                    if (StringUtil.isBlank(content)) {
                        showToast(getString(R.string.release_input_content));
                        return;
                    }
                    showToast(getString(R.string.release_success));
                    finish();
                    break;
            }
        }

        public void onTitleChanged(Editable editable) {
            title = editable.toString().trim();
        }

        public void onContentChanged(Editable editable) {
            content = editable.toString().trim();
        }

    }
}
