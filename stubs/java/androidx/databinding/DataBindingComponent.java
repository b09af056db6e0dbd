// A small stand-in for the androidx data binding runtime (not the library's code), written from its callers.
package androidx.databinding;

/** Supplies binding adapters to generated bindings; this app's layouts need none. */
public interface DataBindingComponent {
}
