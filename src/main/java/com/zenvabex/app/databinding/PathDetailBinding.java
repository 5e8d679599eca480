/*
 * Binds one path-detail row. A `Path.PathDetail` supplies the title, the description and a
 * selected flag, while three nullable Boolean variables toggle the check mark, the highlight image
 * and the divider. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * `executeBindings` takes and clears the bits, then updates only the views whose source bit, or
 * the full-rebind bit 0x10, is set.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.mine.Path;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PathDetailBinding extends ItemFindPathDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding expression; it fills slot 7 of the 8-slot array
        // passed to the superclass.
        sViewsWithIds.put(R.id.normalPointPathIv, 7);
    }

    // dirty bits: 0x1 checked, 0x2 highlighted, 0x4 pathDetail, 0x8 editable, 0x10 full rebind
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View divider;

    public PathDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PathDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot indices must match the layout, or these casts fail; the 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
        );
        this.checkIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleTv.setTag(null);
        this.descTv.setTag(null);
        this.editIv.setTag(null);
        this.highlightIv.setTag(null);
        setRootTag(root);
        // Bit 0x10 is part of every mask in executeBindings, so the first pass updates every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bottomLineVisible == variableId) {
            // Variable ids and setters differ in name: bottomLineVisible feeds checked,
            // topLineVisible feeds highlighted, and fakeLine feeds editable.
            setChecked((Boolean) variable);
        } else if (BR.topLineVisible == variableId) {
            setHighlighted((Boolean) variable);
        } else if (BR.data == variableId) {
            setPathDetail((Path.PathDetail) variable);
        } else if (BR.fakeLine == variableId) {
            setEditable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            // Each variable has its own bit, so changing one repaints only the views it feeds.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomLineVisible);
        super.requestRebind();
    }

    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topLineVisible);
        super.requestRebind();
    }

    public void setPathDetail(@Nullable Path.PathDetail PathDetail) {
        this.pathDetail = PathDetail;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setEditable(@Nullable Boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fakeLine);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // region Local Variables Initialization
        final Boolean checked = this.checked;
        final Boolean highlighted = this.highlighted;
        final Path.PathDetail pathDetail = this.pathDetail;
        final Boolean editable = this.editable;
        // A null Boolean, a false value or an unset bit all give false. Example: setChecked(null)
        // sets 0x1, this evaluates to false, and checkIv is passed false.
        final boolean checkedBoolean = (dirtyFlags & 0x11L) != 0L && checked != null && checked;
        final boolean highlightedBoolean = (dirtyFlags & 0x12L) != 0L && highlighted != null && highlighted;
        String pathDetailTitle = null, pathDetailDesc = null;
        boolean pathDetailSelect = false;
        final boolean editableBoolean = (dirtyFlags & 0x18L) != 0L && editable != null && editable;
        int colorPaletteTitleInt = 0;
        // endregion Local Variables Initialization

        // region Getter Variables From Objects
        if ((dirtyFlags & 0x14L) != 0L) {
            if (pathDetail != null) {
                pathDetailTitle = pathDetail.title;
                pathDetailDesc = pathDetail.desc;
                pathDetailSelect = pathDetail.select;
            }

            if ((dirtyFlags & 0x14L) != 0L) {
                if (pathDetailSelect) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Selected rows get color_000000 and unselected rows color_717980, resolved through
            // the title view's resources.
            colorPaletteTitleInt = getColorFromResource(this.titleTv,
                    pathDetailSelect
                            ? R.color.color_000000
                            : R.color.color_717980);
        }
        // endregion Getter Variables From Objects

        // region Setter Dispatcher
        if ((dirtyFlags & 0x11L) != 0L) {
            // Updated only on bit 0x1 or a full rebind.
            BindingAdapters.bindVisible(checkIv, checkedBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The divider follows the editable value, which arrives through the fakeLine variable
            // id.
            BindingAdapters.bindVisible(divider, editableBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The selected flag drives the title color, the bold title and editIv's visibility
            // together, alongside the new texts.
            titleTv.setTextColor(colorPaletteTitleInt);

            BindingAdapters.bindTextBold(titleTv, pathDetailSelect);
            BindingAdapters.bindText(titleTv, pathDetailTitle, 0);
            BindingAdapters.bindText(descTv, pathDetailDesc, 0);
            BindingAdapters.bindVisible(editIv, pathDetailSelect);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // Updated only on bit 0x2 or a full rebind.
            BindingAdapters.bindVisible(highlightIv, highlightedBoolean);
        }
        // endregion Setter Dispatcher
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }
}
