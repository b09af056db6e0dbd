/*
 * Adapts a list of question entries to an expandable list in which each group shows a question and
 * expands to one answer row. Rows are inflated only when no recycled view is supplied, then
 * refilled from the list on every call. Group expansion is forwarded to the registered listener.
 */
package com.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.mivivio.luxury.R;
import com.mivivio.luxury.entity.ProblemData;

import java.util.List;

/**
 * 常见问题列表: 每组是一个问题, 组下唯一的子项是它的回答
 */
public class ProblemAdapter extends BaseExpandableListAdapter {

    /**
     * The list is held by reference, so changes to it show only after notifyDataSetChanged.
     */
    public List<ProblemData.DataBean> problems;
    public Context context;
    public OnGroupExpandedListener onGroupExpandedListener;

    public interface OnGroupExpandedListener {
        void onGroupExpanded(int groupPosition);
    }

    public ProblemAdapter(List<ProblemData.DataBean> problems, Context context) {
        this.problems = problems;
        this.context = context;
    }

    public void setOnGroupExpandedListener(OnGroupExpandedListener listener) {
        this.onGroupExpandedListener = listener;
    }

    @Override
    public int getGroupCount() {
        return problems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one, so each group's only child is at position 0.
        return 1;
    }

    @Override
    public ProblemData.DataBean getGroup(int groupPosition) {
        return problems.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return problems.get(groupPosition).getAnswer();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids; with hasStableIds true, they stay valid only while entries are
        // not inserted, removed or reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view keeps its old text until setText below overwrites it, so every call must
        // set the text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.problem_group_item, parent, false);
        }
        TextView questionText = convertView.findViewById(R.id.question_text);
        questionText.setText(getGroup(groupPosition).getQuestion());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.problem_child_item, parent, false);
        }
        TextView answerText = convertView.findViewById(R.id.answer_text);
        answerText.setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps answer rows from being selectable.
        return false;
    }

    /**
     * ExpandableListView 展开一组时调用, 转给监听者(由它收起其他组)
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // onGroupExpandedListener must be set before any group is expanded, since it is called
        // without a null check.
        onGroupExpandedListener.onGroupExpanded(groupPosition);
    }
}
