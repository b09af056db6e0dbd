// A small stand-in for the androidx data binding runtime (not the library's code), written from its callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings. It finds the layout's views (mapBindings), and runs
 * executeBindings whenever a variable or invalidateAll asks for a rebind: at once on the main
 * thread, so a binding's listeners are in place as soon as the call that set them returns, and
 * through the main looper from any other thread.
 */
public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    /** The generated bindings observe no fields (localFieldCount is 0) and use no component. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Writes the variables' current values to the views. */
    protected abstract void executeBindings();

    /** Called when an observed field of a variable changes; true when that needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every binding dirty and asks for a rebind. */
    public abstract void invalidateAll();

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        // The plain tag is used here, replacing any "layout/" tag; the library stores the binding
        // under its own tag key.
        view.setTag(this);
    }

    protected void requestRebind() {
        // The library never runs the rebind at once: even on the main thread it waits for the next
        // frame.
        if (!mExecuting && Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    /** Runs executeBindings now if anything is dirty. */
    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Nothing observes a binding here, so a changed variable has no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Walks the view tree from root and returns the layout's views by slot: a view tagged
     * "binding_N" goes to slot N, the root tagged "layout/name_N" to slot N, and a view whose id is
     * a key of viewsWithIds to that key's slot. The first view found for a slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes is ignored here; the library also maps the views of included layouts.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = slotOf(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = slotOf(text, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int slotOf(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Would name the layouts that a layout includes; this app's layouts include none (null). */
    protected static class IncludedLayouts {
    }
}
