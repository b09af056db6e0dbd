// A small stand-in for the androidx data binding runtime (not the library's code), written from its callers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout and binds it through the app's mapper. */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Sets the activity's content to the layout and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(content, 0, layoutId);
    }

    /** Inflates the layout (into parent when attachToParent) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        int before = attachToParent && parent != null ? parent.getChildCount() : 0;
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            return (T) bindToAddedViews(parent, before, layoutId);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }

    private static ViewDataBinding bindToAddedViews(ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return sMapper.getDataBinder(null, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return sMapper.getDataBinder(null, views, layoutId);
    }
}
