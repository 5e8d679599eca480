// Stand-in for MagicIndicator (not served): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A centered one-line title whose text color blends from the normal to the selected color as its
 * page comes into view.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int normalColor = 0xFF000000;
    private int selectedColor = 0xFF000000;
    private float selectedFraction;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        applyColor();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        applyColor();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        applyColor();
    }

    @Override
    public void onSelectionChanged(float fraction) {
        selectedFraction = fraction;
        applyColor();
    }

    private void applyColor() {
        setTextColor((Integer) EVALUATOR.evaluate(selectedFraction, normalColor, selectedColor));
    }
}
