/*
 * Binds the withdraw dialog to a WithdrawViewModel, showing the bank name, masked account,
 * balance, service charge and net amount, and wiring the close, cancel and submit clicks. The text
 * is recomputed whenever the view model or a full invalidation is flagged. The three
 * PositionClickListener instances are attached only on a full invalidation. Each listener calls
 * back into onItemClick with its position and reads the view model only then, so clicks bound once
 * still reach a model set later.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.store.dialog.WithdrawViewModel;
import com.zenvabex.app.util.AppUtils;

public class WithdrawDialogBinding2 extends WithdrawDialogBinding implements PositionClickListener.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	/**
	 * Slots 9 to 14 hold views that have an id but no binding expression. The constructor's casts
	 * depend on these indices.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// title
		sViewsWithIds.put(R.id.title, 9);
		// divider
		sViewsWithIds.put(com.chongmuniao.R.id.divider, 10);
		sViewsWithIds.put(com.chongmuniao.R.id.divider2, 13);

		// label
		sViewsWithIds.put(com.chongmuniao.R.id.service_charge_label, 11);
		sViewsWithIds.put(com.chongmuniao.R.id.factual_amount_label, 12);
		sViewsWithIds.put(com.chongmuniao.R.id.account_label, 14);
	}

	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	private final ImageView iconView;

	@Nullable
	private final View.OnClickListener firstClickListener;

	@Nullable
	private final View.OnClickListener secondClickListener;

	@Nullable
	private final View.OnClickListener thirdClickListener;

	/**
	 * Bit 1 marks a new view model and bit 2 a full invalidation. The starting -1 lasts until the
	 * constructor's invalidateAll sets 2.
	 */
	private long dirtyFlags = -1;

	public WithdrawDialogBinding2(@Nullable DataBindingComponent bindingComponent,
								  @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
				15, INCLUDES, sViewsWithIds));
	}

	private WithdrawDialogBinding2(DataBindingComponent bindingComponent,
								   View root,
								   Object[] bindings) {
		// The slots are handed to the superclass in its parameter order, not in index order, so
		// the two must change together.
		super(bindingComponent, root, 0, (TextView) bindings[5],
				(TextView) bindings[14],
				(TextView) bindings[2],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(TextView) bindings[8],
				(View) bindings[10],
				(View) bindings[13],
				(TextView) bindings[4],
				(TextView) bindings[12],
				(TextView) bindings[3],
				(TextView) bindings[11],
				(TextView) bindings[9]
		);

		this.bankNameText.setTag(null);
		this.balanceText.setTag(null);
		this.bankAccountText.setTag(null);

		this.cancelButton.setTag(null);
		this.submitButton.setTag(null);
		this.factualAmountText.setTag(null);

		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);

		this.serviceChargeText.setTag(null);

		setRootTag(root);

		// listeners
		this.firstClickListener = new PositionClickListener(this, 2);
		this.secondClickListener = new PositionClickListener(this, 3);
		// Positions do not follow field order. The first listener is position 2 for cancel, the
		// second is position 3 for submit, and the third is position 1 for the close icon.
		this.thirdClickListener = new PositionClickListener(this, 1);

		invalidateAll();
	}

	/**
	 * Every position is ignored while no view model is set.
	 */
	@Override
	public final void onItemClick(int position, View view) {
		switch (position) {
			// 关闭
			case 1:// iconView
				if (viewModel != null) {
					viewModel.finishActivity();
				}
				break;

			// 取消
			case 2:// cancelButton
				if (viewModel != null) {
					viewModel.finishActivity();
				}
				break;

			// 提交
			case 3:
				if (viewModel != null) {
					viewModel.notifySubmit();
				}
				break;

			default:
				break;
		}
	}

	public void setViewModel(@Nullable WithdrawViewModel viewModel) {
		this.viewModel = viewModel;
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

		WithdrawViewModel viewModel = this.viewModel;
		String bankName = null;
		String serviceCharge = null;
		String actualIncome = null;
		String balance = null;
		String bankAccount = null;

		if ((dirtyFlags & 3) != 0) {
			// These defaults apply when no view model is set. The money texts are then built from
			// zero and the bank name stays null, while a null account is still passed to the
			// formatting helpers.
			double fee = 0.0;
			double amount = 0.0;
			if (viewModel != null) {
				bankName = viewModel.bankName;
				fee = viewModel.serviceCharge;
				amount = viewModel.balance;
				bankAccount = viewModel.bankAccount;
			}

			// The serviceCharge field is used as a rate on the balance. Example: a balance of 200
			// and a rate of 0.01 give an sc of 2.0, so the texts are built from 200, 2.0 and
			// 198.0. Each value is formatted by AppUtils.formatDecimal after a "¥" sign.
			double sc = fee * amount;
			balance = String.format("¥%s", AppUtils.formatDecimal(amount));
			// The middle of the account is masked first, and then the result is grouped for
			// display. bankAccount is overwritten with this display form.
			bankAccount = AppUtils.formatCardNumber(AppUtils.maskMiddleKeepEnds(bankAccount));
			serviceCharge = String.format("¥%s", AppUtils.formatDecimal(sc));
			actualIncome = String.format("¥%s", AppUtils.formatDecimal(amount - sc));
		}

		if ((dirtyFlags & 3) != 0) {
			TextViewBindingAdapter.setText(this.bankNameText, bankName);

			TextViewBindingAdapter.setText(this.balanceText, balance);

			TextViewBindingAdapter.setText(this.bankAccountText, bankAccount);

			TextViewBindingAdapter.setText(this.factualAmountText, actualIncome);

			TextViewBindingAdapter.setText(this.serviceChargeText, serviceCharge);

		}

		// This block needs bit 2, so setViewModel alone refreshes the texts but does not reattach
		// the listeners. The listeners read the view model at click time anyway.
		if (((dirtyFlags & 2) != 0)) {
			// cancelButton
			BindingAdapters.bindClick(this.cancelButton, firstClickListener);
			// submitButton
			BindingAdapters.bindClick(this.submitButton, secondClickListener);
			// iconView
			BindingAdapters.bindClick(this.iconView, thirdClickListener);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// BR.viewModel is the only variable id accepted. A value that is not a WithdrawViewModel fails the
		// cast.
		if (BR.viewModel == variableId) {
			setViewModel((WithdrawViewModel) variable);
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
