/*
 * Binds one home grid tile. The tile's imageUrl is loaded into iconImage with a background
 * drawable and a rounded-corner shape, and both alternate with the item's position. setPosition
 * and setTile store their value, set a dirty bit and request a rebind. executeBindings then works
 * out parity again and calls bindImageUrl once. No observable fields are watched, so a change
 * inside a Tile appears only after a setter is called again.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Tile;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeTileBinding extends TileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so the layout yields just two slots: the root and the image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* dirty flags: 0x1 position, 0x2 tile, 0x4 all
        0x10 | 0x40: even position, 0x8 | 0x20: odd position */
    private long mDirtyFlags = -1L;

    public HomeTileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 is iconImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so a full rebind reloads the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.position is position and BR.viewModel is tile. Any other id returns false.
            if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setTile((com.zenvabex.app.model.Tile) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * The tile is stored in the tile field but announced under the viewModel id, matching how
     * setVariable maps that id.
     */
    public void setTile(@Nullable com.zenvabex.app.model.Tile Tile) {
        this.tile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        Tile tile = this.tile;
        int backgroundRes = 0;
        String tileImageUrl = null;
        RoundedCornersTransformation.CornerType cornerType;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    int safeUnboxPosition = ViewDataBinding.safeUnbox(position);
                if (tile != null) {
                    // read tile.imageUrl
                    tileImageUrl = tile.imageUrl;
                }
                    // Parity decides the look. Position 3 gives 3 % 2 = 1, so the tile gets the
                    // odd drawable and DIAGONAL_FROM_TOP_RIGHT. Position 0, or a null position,
                    // gets the even drawable and DIAGONAL_FROM_TOP_LEFT. A negative odd position
                    // such as -3 gives -1, which is not 0, so it also counts as odd.
                    boolean positionIsEven = safeUnboxPosition % 2 == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (positionIsEven) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                cornerType = positionIsEven ? RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT : RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT;
                backgroundRes = positionIsEven ? R.drawable.bg_main_home_tile_item_even : R.drawable.bg_main_home_tile_item_odd;
        } else {
            // When nothing is dirty, backgroundRes stays 0, but bindImageUrl is not called in that
            // case anyway.
            tileImageUrl = null;
            cornerType = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when the position, the tile or everything is dirty, so either setter reloads
            // the image. A null tile passes a null URL together with the parity-based background
            // and corners.
            BindingAdapters.bindImageUrl(this.iconImage, tileImageUrl, backgroundRes, 8, cornerType, false);
        }
    }
}
