/*
 * Binds a gift row to one Gift: setGift stores it and sets dirty bit 0x1, and executeBindings
 * reads num, gray and name to color and fill the name, price and status texts. The gray flag
 * switches the name color, the status color and the status background between two sets. The price
 * text is shown only for a positive num on a non-gray gift. Bits 0x1 and 0x2 start the work, and
 * bit 0x8 is added inside the pass to carry whether num is positive.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class GiftItemBinding2 extends GiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public GiftItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private GiftItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the UI is up to date
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // BR.viewModel carries a Gift here. Other ids return false.
            setGift((com.zenvabex.app.model.Gift) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGift(@Nullable com.zenvabex.app.model.Gift Gift) {
        // Only the dirty bit is guarded here. requestRebind defers the views' update to a later
        // executeBindings pass.
        this.mGift = Gift;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of a Gift is observed, so changing num, gray or name on the same object shows
        // nothing until setGift or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot-and-clear under the lock keeps a setGift call made during this pass
            // from being lost, since its bit lands in the cleared field and causes another pass.
            this.dirtyFlags = 0;
        }
        int viewModelNum = 0;
        boolean viewModelIsGray = false;
        java.lang.String viewModelGiftName = null;
        boolean hasNum = false;
        com.zenvabex.app.model.Gift viewModel = this.mGift;
        java.lang.String stringValueOfNum = null;
        int AndroidRColorColor808080 = 0;
        int AndroidRColorColorF01B1B = 0;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableStatusTextGetContextDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Gift the defaults apply: num 0, gray false and name null. The texts
                // then take the non-gray colors, and the price text reads "x0" and stays hidden.
                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.num;
                    // read viewModel.gray
                    viewModelIsGray = viewModel.gray;
                    // read viewModel.name
                    viewModelGiftName = viewModel.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsGray) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.num > 0
                hasNum = (viewModelNum) > (0);
                // read "x" + viewModel.num
                stringValueOfNum = "x"+viewModelNum;
                // read viewModel.gray ? @color/color_d5d5d5 : @color/color_F01B1B
                AndroidRColorColorF01B1B = androidx.databinding.ViewDataBinding.getColorFromResource(statusText, viewModelIsGray ? R.color.color_d5d5d5 : R.color.color_F01B1B);
                // read viewModel.gray ? @color/color_d5d5d5 : @color/color_808080
                AndroidRColorColor808080 = androidx.databinding.ViewDataBinding.getColorFromResource(nameText, viewModelIsGray ? R.color.color_d5d5d5 : R.color.color_808080);
                // read AppCompatResources.getDrawable(statusText.context, viewModel.gray ? @drawable/bg_radius2dp_f9f9f9_stroke_d5d5d5 : @drawable/bg_radius2dp_fff2f2_stroke_f01b1b)
            AppCompatResourcesGetDrawableStatusTextGetContextDrawable = AppCompatResources.getDrawable(statusText.getContext(), viewModelIsGray ? R.drawable.bg_radius2dp_f9f9f9_stroke_d5d5d5 : R.drawable.bg_radius2dp_fff2f2_stroke_f01b1b);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasNum) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean hasNumViewModelIsGray = false;

        // Example: num 3 with gray false sets bit 0x8 and yields true, so priceText is shown with
        // "x3". Num 3 with gray true yields false. Num 0 never sets 0x8 and stays false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !viewModel.gray
                hasNumViewModelIsGray = !viewModelIsGray;
        }
        // read viewModel.num > 0 && !viewModel.gray
        if ((dirtyFlags & 0x3L) == 0 || !hasNum) {
            // Forces false when this pass carries neither bit 0x1 nor 0x2 or when num is not
            // positive, so the visibility equals num > 0 && !gray.
            hasNumViewModelIsGray = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This color also comes from the gray check: color_d5d5d5 when gray, otherwise
            // color_808080.
            this.nameText.setTextColor(AndroidRColorColor808080);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.nameText, viewModelGiftName, 0);
            // Visibility and text are set separately, so a hidden price text still holds its "x"
            // string.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.priceText, hasNumViewModelIsGray);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceText, stringValueOfNum, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, AppCompatResourcesGetDrawableStatusTextGetContextDrawable);
            // The status color pairs with its background: color_d5d5d5 goes with the f9f9f9 stroke
            // drawable, and color_F01B1B with the fff2f2 one.
            this.statusText.setTextColor(AndroidRColorColorF01B1B);
        }
    }
}
