/*
 * Binds the express-tips dialog to an ExpressTipsViewModel so that two clickable views each call
 * its dismiss. The constructor maps six views, creates two PositionClickListener instances that
 * call back into onItemClick with positions 1 and 2, and schedules a first binding pass. A dirty
 * bitmask guarded by the instance lock records what changed, and executeBindings reads it, clears
 * it and acts on it.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.mine.orders.dialog.ExpressTipsViewModel;

public class ExpressTipsDialogBinding extends ExpressTipsBinding implements PositionClickListener.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// title
		sViewsWithIds.put(R.id.title, 3);
		// content
		sViewsWithIds.put(com.chongmuniao.R.id.content, 4);
		// cancel
		sViewsWithIds.put(com.chongmuniao.R.id.cancel, 5);
	}


	@NonNull
	private final FrameLayout rootLayout;

	@Nullable
	private final View.OnClickListener confirmListener;

	@Nullable
	private final View.OnClickListener cancelListener;

	/**
	 * Bit 1 marks a new view model and bit 2 a full invalidation. The starting -1 lasts only until
	 * the constructor's invalidateAll sets the value to 2.
	 */
	private long dirtyFlags = -1;

	public ExpressTipsDialogBinding(@Nullable DataBindingComponent bindingComponent,
									@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
				6, INCLUDES, sViewsWithIds));
	}

	private ExpressTipsDialogBinding(DataBindingComponent bindingComponent,
									 View root,
									 Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[5],
				(ImageView) bindings[2],
				(TextView) bindings[1],
				(TextView) bindings[4],
				(TextView) bindings[3]
		);

		iconView.setTag(null);
		messageView.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);

		// listeners
		this.confirmListener = new PositionClickListener(this, 1);
		this.cancelListener = new PositionClickListener(this, 2);

		invalidateAll();
	}

	/**
	 * Reads mViewModel at click time, so listeners bound once still reach a model set later. With
	 * no model set, a click does nothing.
	 */
	@Override
	public final void onItemClick(int position, View view) {
		switch (position) {
			case 1:
				if (mViewModel != null) {
					mViewModel.dismiss();
				}
				break;

			case 2:
				if (mViewModel != null) {
					mViewModel.dismiss();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Bit 1 triggers no work in executeBindings. The model only matters when onItemClick reads it.
	 */
	public void setViewModel(@Nullable ExpressTipsViewModel viewModel) {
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
			// Clearing the flags under the lock lets a change made during binding set new bits and
			// request another pass.
			this.dirtyFlags = 0;
		}

		// Example: the flags are 2 after construction, so the first pass attaches both listeners.
		// A later setViewModel leaves 1, which skips this block.
		if ((dirtyFlags & 2) != 0) {
			BindingAdapters.bindClick(iconView, cancelListener);
			BindingAdapters.bindClick(messageView, confirmListener);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR.viewModel is the only variable id accepted. Any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((ExpressTipsViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * Returns false because no observable fields are tracked; the superclass was given zero local
	 * field ids.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId,
									Object object,
									int fieldId) {
		return false;
	}
}
