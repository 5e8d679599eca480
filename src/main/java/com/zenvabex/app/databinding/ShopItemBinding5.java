/*
 * Fills a shop row from an Order.Shop with title text, description text and an icon loaded from
 * the shop's URL. setShop stores the shop, flags it and asks for a rebind. executeBindings then
 * copies the three fields out and hands them to BindingAdapters. A position variable is accepted
 * but is neither stored nor bound.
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
import com.zenvabex.app.model.mine.Order;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ShopItemBinding5 extends ShopBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// bottomLineIv
		sViewsWithIds.put(R.id.bottomLineIv, 4);
	}

	// root
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Bit 2 marks a new shop and bit 4 a full invalidation. No method here sets bit 1.
	 */
	private long dirtyFlags = -1;

	public ShopItemBinding5(@Nullable DataBindingComponent bindingComponent,
							  @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
				5, INCLUDES, sViewsWithIds));
	}

	private ShopItemBinding5(DataBindingComponent bindingComponent,
							   View root,
							   Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[4],
				(TextView) bindings[3],
				(ImageView) bindings[1],
				(TextView) bindings[2]);

		// root
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.descText.setTag(null);
		this.iconImage.setTag(null);

		this.titleText.setTag(null);

		setRootTag(root);

		invalidateAll();

	}

	/**
	 * Sets no dirty bit and requests no rebind, so passing a position changes nothing on screen.
	 */
	public void setPosition(@Nullable Integer position) {
	}

	public void setShop(@Nullable Order.Shop shop) {
		this.shop = shop;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.shop);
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
			dirtyFlags = 0x4L;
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

		// The shop is read once after the flags are cleared, so every view in this pass uses the
		// same shop.
		Order.Shop shop = this.shop;

		String shopTitle = null;
		String shopIcon = null;
		String shopDesc = null;

		// Mask 6 joins the shop bit and the full-invalidation bit. Example: after construction the
		// flags are 4 and the shop is null, so the adapters receive three nulls.
		if ((dirtyFlags & 6) != 0) {
			if (shop != null) {
				shopTitle = shop.shopTitle;
				shopDesc = shop.shopDesc;
				shopIcon = shop.shopUrl;
			}
		}

		if ((dirtyFlags & 6) != 0) {
			BindingAdapters.bindText(this.descText, shopDesc, 0);

			BindingAdapters.bindImageUrl(this.iconImage, shopIcon, 0, 4, null, false);

			BindingAdapters.bindText(this.titleText, shopTitle, 0);

		}

	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR.shopPosition and BR.shop are accepted. BR.shopPosition goes to setPosition, which stores nothing.
		if (BR.shopPosition == variableId) {
			setPosition((java.lang.Integer) variable);
		} else if (BR.shop == variableId) {
			setShop((com.zenvabex.app.model.mine.Order.Shop) variable);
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
