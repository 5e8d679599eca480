/*
 * Lists the user's addresses either to manage them or, when sourceFrom is 1, to pick one. In
 * picking mode the title changes, tapping a row posts the address as event 1010 and closes the
 * screen, and a successful return from the edit screen also closes it. Each row's delete and edit
 * controls go through a confirm dialog or the view model's edit navigation. Pull-to-refresh
 * reloads through the view model, whose list changes redraw the adapter.
 */
package com.zenvabex.app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.AddressItemBinding2;
import com.zenvabex.app.databinding.AddressListBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.model.Address;
import com.chongmuniao.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends AbstractActivity<AddressListBinding, AddressViewModel> {
	private BaseRecyclerAdapter<Address, AddressItemBinding2> addressAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_setting_address;
	}

	@Override
	protected void initView() {
		super.initView();
		if (viewModel.sourceFrom == 1) {
			binding.toolbar.titleText.setText("选择收货地址");
		} else {
			binding.toolbar.titleText.setText("地址管理");
		}

		// The adapter gets the list from viewModel.addresses, which the view model fills in place.
		addressAdapter = new BaseRecyclerAdapter<Address, AddressItemBinding2>(this, this, viewModel.addresses.getValue(), R.layout.item_setting_address) {
			@Override
			public void bindItem(AddressItemBinding2 itemBinding, Address itemData, int position, int viewType) {
				super.bindItem(itemBinding, itemData, position, viewType);
				// Icon and text for delete share one listener, and the same goes for edit, so
				// either control does the same action.
				View.OnClickListener onDeleteClick = view -> onDeleteClick(itemData, view);
				itemBinding.deleteIcon.setOnClickListener(onDeleteClick);
				itemBinding.delete.setOnClickListener(onDeleteClick);

				View.OnClickListener onEditClick = view -> onEditClick(itemData, view);
				itemBinding.editIcon.setOnClickListener(onEditClick);
				itemBinding.edit.setOnClickListener(onEditClick);
			}

			private void onDeleteClick(Address address, View unused) {
				confirmDelete(address);
			}

			private void onEditClick(Address address, View unused) {
				viewModel.openEditAddress(address);
			}
		};
		addressAdapter.setOnItemClickListener(this::onAddressPicked);
		binding.addressList.setAdapter(addressAdapter);

		binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

		// A fixed empty view with an icon and text is attached once for when the list has no rows.
		LinearImageTextBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_app_empty, binding.addressList, false);
		emptyViewBinding.iconImage.setImageResource(R.drawable.ic_setting_address_empty);
		emptyViewBinding.titleText.setText("暂无地址");
		addressAdapter.setEmptyView(emptyViewBinding.getRoot());
		viewModel.addresses.observe(this, this::onAddressesChanged);
		viewModel.refreshFinished.observe(this, this::onRefreshFinished);
	}

	@Override
	protected void onReady() {
		super.onReady();
	}

	@Override
	protected void initStatusBar() {
		super.initStatusBar();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Without a "from" extra the mode defaults to 2; without any extras the view model's
			// own default of 2 stays.
			viewModel.sourceFrom = bundle.getInt("from", 2);
			viewModel.selectedAddress = bundle.getParcelable("address");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1001 is the request code the view model uses to open the edit screen. In picking mode a
		// RESULT_OK from there closes this screen too.
		if (viewModel.sourceFrom == 1 && requestCode == 1001 && resultCode == RESULT_OK) {
			finish();
		}
	}

	private void onRefreshRequested(RefreshLayout refreshLayout) {
		viewModel.loadAddresses();
	}

	private void onAddressesChanged(List<Address> newAddresses) {
		// When a selected address was passed in, only the entries whose id matches it are marked
		// selected, and all others are cleared.
		if (viewModel.selectedAddress != null) {
			for (Address address : viewModel.addresses.get()) {
				address.selected = TextUtils.equals(viewModel.selectedAddress.id, address.id);
			}
		}
		addressAdapter.notifyDataSetChanged();
	}

	private void onRefreshFinished(Void unused) {
		binding.refreshLayout.finishRefresh();
	}

	private void confirmDelete(Address address) {
		MessageDialog.Builder builder = new MessageDialog.Builder();
		builder.setMessage("确定删除？");
		// The secondary button confirms and deletes the address; the primary button only dismisses
		// the dialog.
		builder.setSecondaryButtonText("确定");
		builder.setPrimaryButtonText("取消");
		builder.setListener(new MessageDialog.ButtonListener() {
			@Override
			public void onPrimaryClick(DialogFragment dialog) {
				DialogActions.dismissDialog(this, dialog);
			}

			@Override
			public void onSecondaryClick(DialogFragment dialog) {
				dialog.dismiss();
				viewModel.deleteAddress(address);
			}
		});
		showDialog(builder);
	}

	private void onAddressPicked(int index, Address address) {
		// Only picking mode reacts to a row tap; in management mode the tap does nothing.
		if (viewModel.sourceFrom == 1) {
			EventBus.getDefault().post(new ValueHolder<>(1010, address));
			finish();
		}
	}
}
