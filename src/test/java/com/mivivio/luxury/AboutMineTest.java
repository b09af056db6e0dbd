/*
 * Drives the about-me screen through its six rows: four open other screens, the fifth shows a
 * ServiceDialog that either of two taps dismisses, and the sixth closes the screen.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.dialog.ServiceDialog;

import com.mivivio.luxury.activity.AboutMineActivity;
import com.mivivio.luxury.activity.FeedbackActivity;
import com.mivivio.luxury.activity.ProblemActivity;
import com.mivivio.luxury.activity.ReleaseActivity;
import com.mivivio.luxury.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The about-me screen's rows, its service dialog and back. */
public class AboutMineTest extends AppTest {
    @Test
    public void rowsOpenTheirScreensAndTheServiceDialogAndBackCloses() {
        // route asserts that the started intent names AboutMineActivity before building it.
        AboutMineActivity mine = route("/app/about_mine_activity", AboutMineActivity.class);
        View[] rows = {mine.binding.firstLayout, mine.binding.secondLayout, mine.binding.thirdLayout, mine.binding.fourthLayout};
        Class<?>[] places = {FeedbackActivity.class, ProblemActivity.class, SettingActivity.class, ReleaseActivity.class};
        // Rows and target classes are paired by index, so each click must start exactly one
        // activity; nextStarted consumes that intent before the next row is clicked.
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(places[i].getName(), nextStarted().getComponent().getClassName());
        }

        // The dialog is read as the latest one Robolectric saw, so this click must be what created
        // it.
        mine.binding.fifthLayout.performClick();
        ServiceDialog dialog = (ServiceDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.firstButton.performClick();
        assertFalse(dialog.isShowing());
        // Opening the dialog again creates a new latest dialog, so the second way of dismissing
        // it, the content tap, is checked on a fresh one.
        mine.binding.fifthLayout.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((ServiceDialog) again).binding.contentLayout.performClick();
        assertFalse(again.isShowing());

        // The sixth row acts as back and finishes the activity.
        mine.binding.sixthLayout.performClick();
        assertTrue(mine.isFinishing());
    }
}
