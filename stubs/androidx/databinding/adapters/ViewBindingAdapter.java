// Stand-in for the AndroidX data-binding runtime (not served): written from the app's generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View setters called by the generated bindings. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** padding is in pixels (Resources.getDimension); the other paddings stay. */
    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                toPixelSize(padding));
    }

    /** Rounds to whole pixels, but never turns a non-zero padding into 0. */
    private static int toPixelSize(float pixels) {
        int rounded = Math.round(pixels);
        if (rounded != 0 || pixels == 0f) {
            return rounded;
        }
        return pixels > 0 ? 1 : -1;
    }
}
