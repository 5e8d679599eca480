/*
 * Holds the address list and the current mode for the address screen, loading addresses from the
 * account repository and deleting them both remotely and from the local database. Loads may
 * deliver local data before the network result, and each load ends with refreshFinished. Deletions
 * update the list at once, then the server call and two database deletes follow, and events 1010
 * and 1011 tell other screens about the change.
 */
package com.zenvabex.app.ui.setting;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.AddressListResult;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.thread.ThreadPool;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressViewModel extends AbstractViewModel {
	private AddressDao addressDao;
	public ObservableValue<List<Address>> addresses;
	public SingleEventLiveData<Void> refreshFinished;
	/**
	 * Mode flag read by the screen: 1 means picking an address, the default 2 means managing.
	 */
	public int sourceFrom = 2;
	public Address selectedAddress;

	public AddressViewModel(@NonNull Application application) {
		super(application);
		addresses = new ObservableValue<>(new ArrayList<>());
		refreshFinished = new SingleEventLiveData<>();
		addressDao = DB.getDatabase(application).addressDao();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Only the first load shows the loading indicator; later pull-to-refresh loads rely on the
		// refresh layout.
		showLoading();
		loadAddresses();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ValueHolder event) {
		switch (event.code) {
			// Event 1016 reloads the list.
			case 1016:
				loadAddresses();
				break;
			default:break;
		}
	}

	public void deleteAddress(Address focusAddress) {
		// The address is taken out and the list republished first, so the row disappears before
		// the server answers.
		addresses.get().remove(focusAddress);
		addresses.setValue(addresses.getValue());
		addPendingTask(AccountRepository.getInstance().deleteAddress(focusAddress.id, new DefaultApiCallback<BaseResult>() {
			@Override
			public void onSuccess(Call call, BaseResult response) {
				// If the removed address was the selected one and others remain, the first
				// remaining address is posted as event 1010.
				if (!AddressViewModel.this.addresses.get().isEmpty() && selectedAddress != null) {
					if (TextUtils.equals(focusAddress.id, selectedAddress.id)) {
						EventBus.getDefault().post(new ValueHolder<>(1010, addresses.get().get(0)));
					}
				}
				ThreadPool.ioPool.execute(() -> deleteFromDatabase(focusAddress));
				EventBus.getDefault().post(new ValueHolder<>(1011, focusAddress));
			}

			private void deleteFromDatabase(Address focusAddress) {
				addressDao.deleteById(focusAddress.id);
			}
		}));
		// This database delete runs right away, separately from the id-based delete that follows
		// server success.
		ThreadPool.ioPool.execute(() -> deleteLocalAddress(focusAddress));
	}

	private void deleteLocalAddress(Address focusAddress) {
		addressDao.delete(new Address[]{focusAddress});
	}

	public void loadAddresses() {
		addPendingTask(AccountRepository.getInstance().fetchAddresses(new ValueCallback<AddressListResult, List<Address>>() {
			@Override
			public void onData(List<Address> local) {
				// Local data is used only while the list is still empty, so it never replaces
				// entries that are already shown.
				if (!addresses.get().isEmpty()) {
					return;
				}
				replaceAddresses(local);
			}

			@Override
			public void onSuccess(Call call, AddressListResult response) {
				replaceAddresses(response.toList());
			}

			@Override
			public void onFinish() {
				// Runs at the end of every load to stop both the loading dialog and the
				// pull-to-refresh spinner.
				dismissLoading();
				refreshFinished.call();
			}
		}));
	}

	/**
	 * Contents are replaced in place so the adapter keeps the same list, then observers are
	 * notified once.
	 */
	private void replaceAddresses(List<Address> newAddresses) {
		addresses.get().clear();
		addresses.get().addAll(newAddresses);
		addresses.notifyChanged();
	}

	public void openAddAddress() {
		Bundle bundle = new Bundle();
		// The mode is passed on, and request code 1001 is the one AddressActivity checks when the
		// edit screen returns.
		bundle.putInt("from", sourceFrom);
		navigate(EditAddressActivity.class, bundle, 1001);
	}

	public void openEditAddress(Address address) {
		Bundle bundle = new Bundle();
		bundle.putInt("from", sourceFrom);
		bundle.putParcelable("address", address);
		navigate(EditAddressActivity.class, bundle, 1001);
	}
}
