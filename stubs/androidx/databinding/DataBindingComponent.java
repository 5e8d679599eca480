// Stand-in for the AndroidX data-binding runtime (not served): written from the app's generated bindings.
package androidx.databinding;

/**
 * Marker handed to bindings. The app's binding adapters are all static, so this carries nothing.
 */
public interface DataBindingComponent {
}
