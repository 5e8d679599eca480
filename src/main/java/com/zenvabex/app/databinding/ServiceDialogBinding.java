/*
 * Binds the service dialog to a ServiceViewModel so that its action icon closes the screen through
 * finishActivity. Five views are mapped: the root and the icon become this class's own fields, and
 * three id-only views go to the superclass. One PositionClickListener routes clicks back to
 * onItemClick, and a dirty bitmask guarded by the instance lock decides when executeBindings
 * reattaches it.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.shop.dialog.ServiceViewModel;

public class ServiceDialogBinding extends ServiceBinding implements PositionClickListener.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Maps each view that has an id but no binding expression to its slot in the five-entry array.
	 * These indices must match the casts in the private constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// service_tag
		sViewsWithIds.put(com.chongmuniao.R.id.service_tag, 4);
		// title
		sViewsWithIds.put(R.id.title, 2);
		// title_content_divider
		sViewsWithIds.put(com.chongmuniao.R.id.title_content_divider, 3);

	}

	@NonNull
	// root
	private final ConstraintLayout rootLayout;

	@NonNull
	// back
	private final ImageView actionIcon;

	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Bit 1 marks a new view model and bit 2 a full invalidation.
	 */
	private long dirtyFlags = -1;

	public ServiceDialogBinding(@Nullable DataBindingComponent bindingComponent,
								   @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
				5, INCLUDES, sViewsWithIds));
	}

	private ServiceDialogBinding(DataBindingComponent bindingComponent,
									View root,
									Object[] bindings) {
		// Slots 2 to 4 come from sViewsWithIds. Slots 0 and 1 are the root and the icon, whose
		// tags are cleared below.
		super(bindingComponent, root, 0, (LinearLayout) bindings[4],
				(TextView) bindings[2],
				(View) bindings[3]);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.actionIcon = (ImageView) bindings[1];
		this.actionIcon.setTag(null);

		setRootTag(root);

		// listeners
		this.clickListener = new PositionClickListener(this, 1);

		invalidateAll();

	}

	/**
	 * The position is not checked. With no view model set, the click is dropped.
	 */
	@Override
	public final void onItemClick(int position, View view) {
		if (mViewModel != null) {
			mViewModel.finishActivity();
		}
	}

	public void setViewModel(@Nullable ServiceViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			//noinspection RedundantIfStatement
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Example: after construction the flags are 2, so this runs once. setViewModel then sets
		// only bit 1, which skips this block.
		if ((dirtyFlags & 2) != 0) {
			BindingAdapters.bindClick(actionIcon, clickListener);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted. False tells the caller the id is unknown here.
		if (BR.viewModel == variableId) {
			setViewModel((ServiceViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * Returns false because no observable fields are registered.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId,
									Object object,
									int fieldId) {
		return false;
	}
}
