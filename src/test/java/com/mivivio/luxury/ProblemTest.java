/*
 * Checks the problems menu and the problem info screens. Four rows open ProblemInfoActivity with
 * the string type "0" to "3", and the first row closes the menu. For each type, the info screen's
 * title and question list are compared with the app's problem.json asset read directly. Each list
 * lets only one question be open at a time. rows() forces a layout pass and reads the TextViews on
 * screen.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivivio.luxury.activity.ProblemActivity;
import com.mivivio.luxury.activity.ProblemInfoActivity;
import com.mivivio.luxury.entity.ProblemData;
import com.mivivio.luxury.utils.ProblemDataUtil;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Problems and problem info: the four FAQ types, their questions, one group open. */
public class ProblemTest extends AppTest {
    /** The texts of the list's rows as laid out on the screen. */
    private static List<String> rows(ExpandableListView list) {
        // Without measure and layout, the children would still reflect the state before an expand
        // or collapse. Only rows that fit the list's height become children, so the checks below
        // need every row to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void rowsOpenProblemInfoWithTheirTypeAndBackCloses() {
        // Rows two to five map to type strings "0" to "3" in order, and optionLayout1 acts as
        // back.
        ProblemActivity problems = route("/app/problem_activity", ProblemActivity.class);
        View[] rows = {problems.binding.optionLayout2, problems.binding.optionLayout3, problems.binding.optionLayout4, problems.binding.optionLayout5};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent next = nextStarted();
            assertEquals(ProblemInfoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i), next.getStringExtra("type"));
        }
        problems.binding.optionLayout1.performClick();
        assertTrue(problems.isFinishing());
    }

    @Test
    public void problemInfoShowsTheTypesTitleAndQuestionsOneOpenAtATime() throws Exception {
        launch();
        // The problem data loads after launch; the info screens read it, so the test waits for it.
        waitUntil(() -> ProblemDataUtil.getInstance().problemData != null);
        // The same asset is parsed here to build the expected questions and to map each question
        // to its answer.
        ProblemData all = new Gson().fromJson(new InputStreamReader(app.getAssets().open("problem.json")), ProblemData.class);
        Map<String, String> answers = new HashMap<>();
        for (ProblemData.DataBean bean : all.getData()) {
            answers.put(bean.getQuestion(), bean.getAnswer());
        }
        String[] titles = {"租车常见问题", "预定车辆", "用车相关", "如何取消预定"};
        ProblemActivity problems = route("/app/problem_activity", ProblemActivity.class);
        View[] rows = {problems.binding.optionLayout2, problems.binding.optionLayout3, problems.binding.optionLayout4, problems.binding.optionLayout5};
        int shown = 0;
        for (int type = 0; type < 4; type++) {
            rows[type].performClick();
            ProblemInfoActivity info = Robolectric.buildActivity(ProblemInfoActivity.class, nextStarted()).setup().get();
            assertEquals(titles[type], info.binding.titleText.getText().toString());
            List<String> expected = new ArrayList<>();
            for (ProblemData.DataBean bean : all.getData()) {
                // type is stored as a string, so it is compared against String.valueOf.
                if (bean.getType().equals(String.valueOf(type))) {
                    expected.add(bean.getQuestion());
                }
            }
            ExpandableListView list = info.binding.expandableList;
            // At least two questions are needed for the two-tap check below.
            assertTrue(expected.size() > 1);
            assertEquals(expected, rows(list));
            shown += expected.size();

            // Tapping a question opens its answer and closes the one open before.
            for (int g = 0; g < 2; g++) {
                // The flat position is recomputed for each tap because it shifts as groups open.
                // After group 0 opens with one answer row, group 1 is at flat 2.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
                list.performItemClick(null, flat, g);
            }
            assertFalse(list.isGroupExpanded(0));
            assertTrue(list.isGroupExpanded(1));
            List<String> open = new ArrayList<>(expected);
            // After the second tap, only group 1 is open, so its single answer row sits at index
            // 2, right after question 1.
            open.add(2, answers.get(expected.get(1)));
            assertEquals(open, rows(list));
            // The container acts as the back button.
            info.binding.container.performClick();
            assertTrue(info.isFinishing());
        }
        // The per-type counts add up to the full file, so every entry has a type from 0 to 3.
        assertEquals(all.getData().size(), shown);
    }
}
