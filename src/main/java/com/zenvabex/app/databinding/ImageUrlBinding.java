/*
 * Binds one ImageView to a URL string, which the binding stores in the inherited mText field.
 * setImageUrl records the URL, marks it dirty and requests a rebind. executeBindings then passes
 * the URL to BindingAdapters.bindImageUrl whenever either the URL bit or the full-invalidation bit
 * is set.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.chongmuniao.BR;

public class ImageUrlBinding extends TextBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	private final ImageView imageView;

	/**
	 * Bit 1 marks a new URL and bit 2 a full invalidation. The starting -1 holds until the
	 * constructor's invalidateAll sets 2.
	 */
	private long dirtyFlags = -1;

	public ImageUrlBinding(@Nullable DataBindingComponent bindingComponent,
						   @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
				2, INCLUDES, sViewsWithIds));
	}

	private ImageUrlBinding(DataBindingComponent bindingComponent,
							View root,
							Object[] bindings) {
		super(bindingComponent, root, 0);

		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);

		setRootTag(root);

		invalidateAll();

	}

	public void setImageUrl(@Nullable String url) {
		this.mText = url;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// The change is announced under BR.viewModel, which is the same id setVariable accepts for
		// the URL.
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

		// The URL is read after the flags are cleared, so a URL set while this pass runs is still
		// shown by the pass it requests.
		String imageUrl = this.mText;

		// Mask 3 covers both bits. A null URL therefore still reaches bindImageUrl on the first
		// pass, since the flags are 2 after construction.
		if ((dirtyFlags & 3) != 0) {
			BindingAdapters.bindImageUrl(imageView, imageUrl, 0, 0, null, false);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			// Only BR.viewModel maps to the URL. A non-String value fails the cast.
			setImageUrl((java.lang.String) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId,
									Object object,
									int fieldId) {
		return false;
	}
}
