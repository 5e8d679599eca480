/*
 * Binds a layout whose root view is a PinchImageView so that tapping the image asks an
 * AbstractViewModel to finish its activity. The single listener is attached on the first binding
 * pass and reads the view model only when clicked. setViewModel therefore just stores the model
 * and flags it.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.view.PinchImageView;
import com.chongmuniao.BR;

public class PinchImageBinding2 extends PinchImageBinding implements PositionClickListener.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// root
	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Bit 1 marks a new view model and bit 2 a full invalidation.
	 */
	private long dirtyFlags = -1;

	public PinchImageBinding2(@Nullable DataBindingComponent bindingComponent,
								@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
				1, INCLUDES, sViewsWithIds));
	}

	private PinchImageBinding2(DataBindingComponent bindingComponent,
								 View root,
								 Object[] bindings) {
		// With one mapped view, slot 0 is both the layout root and the image passed to the
		// superclass.
		super(bindingComponent, root, 0, (PinchImageView) bindings[0]);

		this.imageView.setTag(null);

		setRootTag(root);

		// listeners
		this.clickListener = new PositionClickListener(this, 1);

		invalidateAll();
	}

	/**
	 * The position is ignored, so any click finishes the activity. If no view model is set yet,
	 * the click does nothing.
	 */
	@Override
	public final void onItemClick(int position, View view) {
		if (mViewModel != null) {
			mViewModel.finishActivity();
		}
	}

	@Override
	public void setViewModel(@Nullable AbstractViewModel viewModel) {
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

		// Only bit 2 attaches the listener. The bit 1 set by setViewModel leads to no view work
		// here.
		if ((dirtyFlags & 2) != 0) {
			BindingAdapters.bindClick(imageView, clickListener);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((AbstractViewModel) variable);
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
