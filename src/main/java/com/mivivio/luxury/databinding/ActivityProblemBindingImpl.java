/*
 * Sends clicks on five option rows to a single ProblemActivity.ProblemClickHandler. setProblem, or
 * setVariable with id 8, stores the handler, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit was set, it attaches the same cached OnClickListenerImpl to all five rows, or
 * detaches the listeners when the handler is null.
 */
package com.mivivio.luxury.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.activity.ProblemActivity;

public class ActivityProblemBindingImpl extends ActivityProblemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_layout, 6);
        // Only the title layout and title line are matched by id, into slots 6 and 7. Slots 0 to 5
        // are the root and the option rows, found by tag.
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_line, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public OnClickListenerImpl mProblemOnClick;

    public ActivityProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the field names: optionLayout2 is slot 5, optionLayout3 slot
        // 4, optionLayout4 slot 2 and optionLayout5 slot 3. Reorder these with care.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (View) bindings[7]
            );
        // This clears the tags on the six views found by tag. The id-matched title views are not
        // touched.
        this.optionLayout1.setTag(null);
        this.optionLayout2.setTag(null);
        this.optionLayout3.setTag(null);
        this.optionLayout4.setTag(null);
        this.optionLayout5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction applies
                // mProblem, or null, to all five rows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only accepted variable. Other ids return false and change nothing.
        if (8 == variableId) {
            setProblem((ProblemActivity.ProblemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblem(@Nullable ProblemActivity.ProblemClickHandler Problem) {
        this.mProblem = Problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setProblem call made during this pass
            // sets bits that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProblemActivity.ProblemClickHandler problem = mProblem;
        OnClickListenerImpl problemOnClick = null;

        // Example: setProblem(handler) gives flags 0x1, and 0x1 & 0x3 = 0x1. The stub is created
        // once, or reused, and pointed at the handler.
        if ((dirtyFlags & 0x3L) != 0 && problem != null) {
            if (mProblemOnClick == null) {
                mProblemOnClick = new OnClickListenerImpl();
            }
            problemOnClick = mProblemOnClick.setValue(problem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance goes on every row, and the handler receives the clicked row as
            // its View argument.
            this.optionLayout1.setOnClickListener(problemOnClick);
            this.optionLayout2.setOnClickListener(problemOnClick);
            this.optionLayout3.setOnClickListener(problemOnClick);
            this.optionLayout4.setOnClickListener(problemOnClick);
            this.optionLayout5.setOnClickListener(problemOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ProblemActivity.ProblemClickHandler value;
        public OnClickListenerImpl setValue(ProblemActivity.ProblemClickHandler value) {
            // This re-points the shared stub in place, so rows already holding it follow the new
            // handler. It returns null for a null handler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
