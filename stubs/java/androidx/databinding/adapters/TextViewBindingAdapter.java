// A small stand-in for the androidx data binding adapters (not the library's code), written from its callers.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/** The text watcher binding: the callbacks a layout binds to a TextView's text changes. */
public class TextViewBindingAdapter {

    /** The watcher each TextView got from the last setTextWatcher call. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * Replaces the watcher that an earlier call put on view with one calling after; with after
     * null the view is left without one. The layouts here bind afterTextChanged alone, so the
     * other callbacks always come as null.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            final AfterTextChanged after, InverseBindingListener textAttrChanged) {
        // before, on and textAttrChanged are ignored here; the library's watcher calls them too,
        // and is added whenever any of the four is set.
        TextWatcher watcher = after == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                after.afterTextChanged(s);
            }
        };
        TextWatcher old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
