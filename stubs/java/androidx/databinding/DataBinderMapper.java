// A small stand-in for the androidx data binding runtime (not the library's code), written from its callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids of one module to its generated binding classes. DataBindingUtil asks only for
 * single-root bindings; the other lookups are here for the generated mappers to override.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout inflated to a single root, or null when the id is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /**
     * These give null or 0 here; in the library they are abstract, implemented by each generated
     * mapper.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
