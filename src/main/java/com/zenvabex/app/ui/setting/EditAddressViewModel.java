/*
 * Validates the address being edited and submits it through AccountRepository, then reports the
 * result over EventBus and closes the screen. The activity fills the shared address from the
 * extras, the default switch and the region dialog. saveAddress checks the fields in a fixed order
 * and stops at the first failure with a toast, so each tap shows at most one message.
 */
package com.zenvabex.app.ui.setting;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.SetAddressResult;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class EditAddressViewModel extends AbstractViewModel {
    public ObservableValue<Address> address;
    public boolean notDefault;
    /**
     * Fired by onSelectRegion; the activity observes it and opens the region picker.
     */
    public SingleEventLiveData<Void> regionRequest;
    // 1: the saved address is also posted back to the opener
    public int fromSource = 2;

    public EditAddressViewModel(@NonNull Application application) {
        super(application);
        address = new ObservableValue<>(new Address());
        regionRequest = new SingleEventLiveData<>();
        notDefault = true;
    }

    public void onSelectRegion() {
        regionRequest.call();
    }

    public void saveAddress() {
        // Names made only of whitespace are rejected here, but the length check below counts the
        // untrimmed name.
        if (TextUtils.isEmpty(address.get().name) || TextUtils.isEmpty(address.get().name.trim())) {
            toast("请填写收件人姓名");
            return;
        }
        if (address.get().name.length() < 2 || address.get().name.length() > 25 || AppUtils.containsSpecialChar(address.get().name)) {
            toast("收件人姓名需在2-25个字符以内");
            return;
        }

        if (TextUtils.isEmpty(address.get().phone)) {
            toast("请填写手机号码");
            return;
        }
        // The phone must be exactly 11 characters long; its characters themselves are not checked
        // here.
        if (!TextUtils.isEmpty(address.get().phone) && address.get().phone.length() != 11) {
            toast("请输入11位手机号码");
            return;
        }
        if (TextUtils.isEmpty(address.get().region)) {
            toast("请选择所在地区");
            return;
        }
        // The ID number is optional: an empty one skips this check, otherwise its trimmed length
        // must be at least 18.
        if (!TextUtils.isEmpty(address.get().idNumber) && address.get().idNumber.trim().length() < 18) {
            toast("请正确填写身份证信息");
            return;
        }
        if (TextUtils.isEmpty(address.get().detail)) {
            toast("请填写详细地址");
            return;
        }
        // The length is counted in chars: 4 fails, 5 and 120 pass, and 121 fails.
        if (address.get().detail.length() < 5 || address.get().detail.length() > 120 || AppUtils.containsSpecialChar(address.get().detail)) {
            toast("详细地址长度需要在5-120个字符之间，不能包含非法字符");
            return;
        }

        showLoading();
        addPendingTask(AccountRepository.getInstance().setAddress(address.get().id, address.get().name,
                address.get().phone, address.get().region, address.get().detail,
                address.get().idName, address.get().idNumber, address.get().def, new DefaultApiCallback<SetAddressResult>() {
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Call call, SetAddressResult result) {
                        // A null id marks a new address, so the id from the server reply is stored
                        // on it before it is posted.
                        if (address.get().id == null) {
                            toast("添加成功");
                            address.get().id = result.data.address_id;
                        } else {
                            toast("更新成功");
                        }
                        // Only callers that set "from" to 1 receive the saved address in a 1010
                        // event; the 1016 event is posted on every success.
                        if (fromSource == 1) {
                            EventBus.getDefault().post(new ValueHolder<>(1010, address.get()));
                        }
                        EventBus.getDefault().post(new ValueHolder<>(1016));
                        finishWithResult(Activity.RESULT_OK);
                    }
                }));
    }
}
