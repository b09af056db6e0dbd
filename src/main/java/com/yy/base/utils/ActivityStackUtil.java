/*
 * Keeps a process-wide list of open activities so they can all be closed at once. Callers add and
 * remove activities themselves, and removeALLActivity empties the list before finishing each one.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面栈
 */
public class ActivityStackUtil {
    private static ActivityStackUtil instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStackUtil getInstance() {
        if (instance == null) {
            instance = new ActivityStackUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭栈中所有页面
     */
    public void removeALLActivity() {
        // A snapshot is iterated so that any removeActivity call made while an activity finishes
        // changes only the cleared live list and never the list being looped over.
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            // Activities that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
