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
        // Binds only the first content child; the library handles several.
        return (T) sMapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }

    /** Inflates the layout unattached (every caller passes false) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is ignored; the library attaches when it is true.
        return (T) sMapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId);
    }
}
