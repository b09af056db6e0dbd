package com.mivivio.luxury.utils;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class EListViewUtils {
    /**
     * Collapses every expanded group except groupPosition; it does not expand that group itself.
     * Returns true only if every collapse reported success, and true when nothing needed collapsing.
     */
    public boolean expandOnlyOne(int groupPosition, ExpandableListView listView) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();

        int groupCount = adapter.getGroupCount();
        boolean flag = true;

        for (int j = 0; j < groupCount; j++) {
            if (j != groupPosition && listView.isGroupExpanded(j)) {
                flag &= listView.collapseGroup(j);
            }
        }

        return flag;
    }
}
