// Stand-in for the AndroidX data-binding runtime (not served): written from the app's generated bindings.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** CompoundButton setters called by the generated bindings. */
public class CompoundButtonBindingAdapter {

    /** Only touches the button when the state differs, so no change listener fires needlessly. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
