/*
 * Shows one help topic as an expandable list of questions. onCreate binds the layout, lets ARouter
 * fill problemType from the type extra, then initViews sets the title, filters the shared problem
 * data to that type and attaches the adapter. Expanding a group calls back onGroupExpanded, which
 * collapses every other group so only one stays open.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ui.common.adapter.ProblemAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityProblemInfoBinding;
import com.mivivio.luxury.entity.ProblemData;
import com.mivivio.luxury.utils.EListViewUtils;
import com.mivivio.luxury.utils.ProblemDataUtil;
import com.yy.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表页，包含：
 * <p>
 * 1.租车常见问题
 * 2.用车相关
 * 3.预定车辆页
 * 4.如何取消预定
 */
@Route(path = "/app/problem_info_activity")
public class ProblemInfoActivity extends BaseActivity
        implements ProblemAdapter.OnGroupExpandedListener {

    // 页面类型：租车常见问题，预定车辆，用车相关，如何取消预定
    @Autowired(name = "type")
    public String problemType;

    public ActivityProblemInfoBinding binding;

    public List<ProblemData.DataBean> problems = new ArrayList<>();
    public ProblemAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_info);

        // Must run before initViews, which reads problemType; without the type extra the field
        // stays null and the equals calls in initViews would throw.
        ARouter.getInstance().inject(this);

        initViews();
    }

    public final void initViews() {
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any value other than "0", "1" or "2", including "3", gets the cancel-reservation title.
        String title = problemType.equals("0") ? "租车常见问题" :
                problemType.equals("1") ? "预定车辆" :
                        problemType.equals("2") ? "用车相关" : "如何取消预定";
        binding.titleText.setText(title);

        // Problems are loaded first so the adapter is built on an already filled list.
        loadProblems();
        initAdapter();
    }

    public final void initAdapter() {
        adapter = new ProblemAdapter(problems, getBaseContext());
        binding.expandableList.setAdapter(adapter);
        binding.expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list handle the click itself, expanding or collapsing
                // the group as usual.
                return false;
            }
        });
        adapter.setOnGroupExpandedListener(this);
    }

    /**
     * 加载问题数据
     */
    public final void loadProblems() {
        ProblemData pd = ProblemDataUtil.getInstance().getProblemData();
        for (ProblemData.DataBean data : pd.getData()) {
            // Only entries whose type string equals problemType are kept; no match leaves an empty
            // list.
            if (data.getType().equals(problemType)) {
                problems.add(data);
            }
        }
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        //收起所有的父控件，并展开当前行父控件
        new EListViewUtils().expandOnlyOne(groupPosition, binding.expandableList);
    }
}
