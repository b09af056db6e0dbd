/*
 * Checks the feedback and release screens: each validates its fields in a fixed order, toasting
 * the first failure and staying open, and on success toasts and finishes. Each test also checks
 * that a second instance closes from its header or container.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.mivivio.luxury.activity.FeedbackActivity;
import com.mivivio.luxury.activity.ReleaseActivity;
import com.mivivio.luxury.databinding.ActivityFeedbackBindingImpl;
import com.mivivio.luxury.databinding.ActivityReleaseBindingImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback and release: their checks in order, then a toast and the screen closes. */
public class FeedbackReleaseTest extends AppTest {
    /**
     * Resets the toast before clicking, so the returned text is caused by this click.
     */
    private String clickToast(android.view.View view) {
        ShadowToast.reset();
        view.performClick();
        return toast();
    }

    @Test
    public void feedbackChecksPhoneThenContentThenSends() {
        FeedbackActivity feedback = route("/app/feedback_activity", FeedbackActivity.class);
        ActivityFeedbackBindingImpl binding = (ActivityFeedbackBindingImpl) feedback.binding;
        // With both fields empty, the phone is reported, since it is checked before the content.
        assertEquals(app.getString(R.string.phone_format_error), clickToast(binding.titleView));
        binding.mboundView2.setText("13800138000");
        assertEquals(app.getString(R.string.input_up_ad_content), clickToast(binding.titleView));
        // Content made only of spaces still counts as missing.
        binding.mboundView3.setText("  ");
        assertEquals(app.getString(R.string.input_up_ad_content), clickToast(binding.titleView));
        // Failed checks leave the screen open.
        assertFalse(feedback.isFinishing());
        binding.mboundView3.setText("车况很好，服务周到");
        // Valid phone and content send the feedback, toast, and finish.
        assertEquals(app.getString(R.string.already_notify_up_ad), clickToast(binding.titleView));
        assertTrue(feedback.isFinishing());

        // A fresh instance checks that tapping the container closes the screen.
        FeedbackActivity other = route("/app/feedback_activity", FeedbackActivity.class);
        other.binding.container.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void feedbackPhoneKeepsOnlyTextStartingWithOne() {
        FeedbackActivity feedback = route("/app/feedback_activity", FeedbackActivity.class);
        EditText phone = ((ActivityFeedbackBindingImpl) feedback.binding).mboundView2;
        ShadowToast.reset();
        // A number starting with 2 gives the input-correct-phone toast as soon as it is typed, and
        // the field keeps only "2".
        phone.setText("23800138000");
        assertEquals(app.getString(R.string.input_correct_phone), toast());
        assertEquals("2", phone.getText().toString());
        ((ActivityFeedbackBindingImpl) feedback.binding).mboundView3.setText("内容");
        // The kept "2" then fails the phone format check on submit, even with content filled in.
        assertEquals(app.getString(R.string.phone_format_error), clickToast(feedback.binding.titleView));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void releaseChecksTitleThenContentThenPublishes() {
        ReleaseActivity release = route("/app/release_activity", ReleaseActivity.class);
        ActivityReleaseBindingImpl binding = (ActivityReleaseBindingImpl) release.binding;
        // Content is filled and the title is blank, so the title rule fires first.
        binding.mboundView4.setText("求购一台宾利");
        binding.mboundView3.setText("   ");
        assertEquals(app.getString(R.string.release_input_title), clickToast(binding.submitView));
        binding.mboundView3.setText("求购");
        // With a title present, empty content is reported.
        binding.mboundView4.setText("");
        assertEquals(app.getString(R.string.release_input_content), clickToast(binding.submitView));
        assertFalse(release.isFinishing());
        binding.mboundView4.setText("预算两百万，车况良好");
        // Both fields filled publish the release, toast, and finish.
        assertEquals(app.getString(R.string.release_success), clickToast(binding.submitView));
        assertTrue(release.isFinishing());

        // A fresh instance checks that tapping the header closes the screen.
        ReleaseActivity other = route("/app/release_activity", ReleaseActivity.class);
        other.binding.headerLayout.performClick();
        assertTrue(other.isFinishing());
    }
}
