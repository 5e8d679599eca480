/*
 * Bottom sheet listing the view model's addresses and marking the one whose id is stored in
 * preferences as selected. initEventBinder builds the list adapter with an empty-state view and
 * subscribes to the view model. Each change of the address list re-marks the selection, the select
 * event closes the dialog, and the close event asks the listener to open address management before
 * closing. Tapping an address reports it to the AddressListener and dismisses. onResume sizes the
 * window to full width and two thirds of the screen height.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AddressBinding2;
import com.zenvabex.app.databinding.AddressItemBinding2;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.util.PrefsUtils;
import com.chongmuniao.R;

import java.util.List;

public class ShopAddressDialog extends AbstractDialogFragment<AddressBinding2, AddressViewModel> {

    private AddressListener listener;
    /**
     * Created in initEventBinder; refreshSelectedAddress calls notifyDataSetChanged on it, so
     * initEventBinder must have run first.
     */
    private BaseRecyclerAdapter<Address, AddressItemBinding2> addressAdapter;


    public interface AddressListener {
        void onAddressSelected(Address address);

        void onAddressManage();
    }

    /**
     * Reports first, then dismisses; with no listener the tap only closes the dialog.
     */
    private void onAddressClick(int pos, Address address) {
        if (listener != null) {
            listener.onAddressSelected(address);
        }
        dismiss();
    }

    private void onAddressesChanged(List<Address> addresses) {
        refreshSelectedAddress();
    }

    private void onAddressAdded(Void v) {
        dismiss();
    }

    private void onManageAddressClick(Void v) {
        if (listener != null) {
            listener.onAddressManage();
        }
        dismiss();
    }

    /**
     * Compares each address id with the stored preference id, setting selected on matches and
     * clearing it on the rest. If no id is stored the flags are left as they are, but the list is
     * still redrawn.
     */
    private void refreshSelectedAddress() {
        String id = PrefsUtils.getString(activity, "selected_region_address_id");
        if (id != null) {
            for (Address address : viewModel.addresses.get()) {
                address.selected = TextUtils.equals(id, address.id);
            }
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();
        // The adapter is built over the list held by viewModel.addresses at this point.
        addressAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.addresses.get(), R.layout.item_dialog_shop_address);
        addressAdapter.setOnItemClickListener((position, item) -> onAddressClick(position, item));
        binding.addressList.setAdapter(addressAdapter);
        LinearImageTextBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_empty, binding.addressList, false);
        emptyBinding.iconImage.setImageResource(R.drawable.ic_setting_address_empty);
        emptyBinding.titleText.setText("暂无地址");
        // The adapter shows this view when the list has no items, with the empty-address icon and
        // text.
        addressAdapter.setEmptyView(emptyBinding.getRoot());
        viewModel.addresses.observe(this, this::onAddressesChanged);
        viewModel.selectEvent.observe(this, this::onAddressAdded);
        // closeEvent leads to onManageAddressClick, which calls onAddressManage before dismissing.
        viewModel.closeEvent.observe(this, this::onManageAddressClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when the dialog or its window isn't there yet.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Resources systemResources = activity.getResources();
        DisplayMetrics displayMetrics = systemResources.getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        // Height is two thirds of the screen in pixels, using integer division: a 1920-pixel
        // screen gives 1280, a 2340-pixel one gives 1560.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 2 / 3);
    }

    public void setAddressListener(AddressListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_address;
    }
}
