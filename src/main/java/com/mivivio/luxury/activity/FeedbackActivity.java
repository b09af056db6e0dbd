/*
 * Collects a phone number and a feedback text through data-bound handlers that keep both in
 * fields. On send it checks that the phone passes isMobileNO and the text is not blank. When both
 * pass it shows a confirmation toast and closes the screen; otherwise it shows the matching error
 * toast and stays open.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityFeedbackBinding;
import com.yy.base.BaseActivity;
import com.yy.base.utils.StringUtil;

@Route(path = "/app/feedback_activity")
public class FeedbackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;

    /**
     * Stays empty until onPhoneChanged stores text starting with 1, so sending without a number
     * fails the phone check first.
     */
    public String phone = "";
    public String content = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        binding.setFeedback(new FeedbackClickHandler());
    }

    public class FeedbackClickHandler {
        public void onViewClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.send_feedback:
                    // The phone is checked before the content, so when both are wrong only the
                    // phone message appears.
                    if (!StringUtil.isMobileNO(phone)){
                        showToast(getString(R.string.phone_format_error));
                        return;
                    }
                    if (StringUtil.isBlank(content)){
                        showToast(getString(R.string.input_up_ad_content));
                        return;
                    }
                    showToast(getString(R.string.already_notify_up_ad));
                    finish();
                    break;
            }
        }

        public void onContentChanged(Editable editable){
            // Trimmed, so text made only of spaces counts as blank at send time and is rejected.
            content = editable.toString().trim();
        }

        /**
         * Same rule as the booking screen: only text starting with "1" is stored. Other input
         * clears phone and is cut to one character.
         */
        public void onPhoneChanged(Editable editable){
            if (!editable.toString().trim().startsWith("1")){
                phone = "";
                if (editable.toString().trim().length() > 0){
                    showToast(getString(R.string.input_correct_phone));
                }
                if (editable.toString().length() > 1){
                    editable.replace(1, editable.toString().trim().length(), "");
                }
                return;
            }
            phone = editable.toString().trim();
        }
    }
}
