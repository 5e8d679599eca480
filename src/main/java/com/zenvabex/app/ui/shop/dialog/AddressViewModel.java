/*
 * Backs an address dialog by loading the signed-in user's addresses through AccountRepository into
 * an observable list and working out which region text to show. onCreate starts the region lookup
 * on the IO pool, where it reads preferences and the address table. It fetches addresses only when
 * the user is logged in. Both results reach the view through ObservableValue fields, and
 * closeEvent carries one-shot close requests.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.AddressListResult;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class AddressViewModel extends AbstractViewModel {

    /**
     * Only mutated in place here: setAddresses clears and refills this same list instance rather
     * than replacing it.
     */
    public ObservableValue<List<Address>> addresses = new ObservableValue(new ArrayList());
    /**
     * Starts at a fixed default and keeps it when loadDefaultRegion returns early, as for a
     * logged-out user with no saved selection.
     */
    public ObservableValue<String> regionText = new ObservableValue("北京市-北京市");
    public SingleEventLiveData<Void> selectEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> closeEvent = new SingleEventLiveData<>();
    private AddressDao addressDao;

    public AddressViewModel(@NonNull Application application) {
        super(application);
        addressDao = DB.getDatabase(application).addressDao();
    }

    /**
     * Changing the held list does not notify observers by itself, so notifyChanged must follow the
     * refill.
     */
    private void setAddresses(List<Address> list) {
        addresses.get().clear();
        addresses.get().addAll(list);
        addresses.notifyChanged();
    }

    private void loadAddresses() {
        showLoading();
        addPendingTask(AccountRepository.getInstance().fetchAddresses(new ValueCallback<AddressListResult, List<Address>>() {
            @Override
            public void onData(List<Address> list) {
                // Data delivered here only fills an empty list, so it cannot overwrite addresses
                // already set by onSuccess.
                if(!addresses.get().isEmpty()) return;
                setAddresses(list);
            }

            @Override
            public void onSuccess(Call call, AddressListResult response) {
                // A successful response always replaces whatever the list held.
                setAddresses(response.toList());
            }

            @Override
            public void onFinish() {
                // Hides the indicator shown at the start of loadAddresses.
                dismissLoading();
            }
        }));
    }

    private void loadDefaultRegion() {
        // Lookup order: a region saved under selected_region wins outright; otherwise, for
        // logged-in users only, the default address, then the logged-in address, then the
        // login_region preference.
        String regionText = PrefsUtils.getString(getApplication(), "selected_region", "");
        if(!TextUtils.isEmpty(regionText)) {
            // postValue is needed because onCreate runs this method on the IO pool, not the main
            // thread.
            this.regionText.postValue(regionText);
            return;
        }

        if(!appConfig.isLoggedIn()) return;

        Address address = addressDao.getDefaultAddress();
        String resultText = "";
        if(address != null) {
            resultText = AppUtils.removeLastSegment(address.region);
        } else {
            Address loggedInAddress = addressDao.getLoggedInAddress();
            if(loggedInAddress != null) {
                resultText = AppUtils.removeLastSegment(loggedInAddress.region);
            }
        }
        // If neither address yields text, the login preference is used; if that is also missing,
        // an empty string is posted and replaces the initial default.
        if(TextUtils.isEmpty(resultText)) {
            resultText = PrefsUtils.getString(getApplication(), "login_region", "");
        }
        this.regionText.postValue(resultText);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs off the main thread because it queries addressDao.
        ThreadPool.ioPool.execute(this::loadDefaultRegion);

        if(!appConfig.isLoggedIn()) return;
        loadAddresses();
    }

    public void close() {
        closeEvent.call();
    }
}
