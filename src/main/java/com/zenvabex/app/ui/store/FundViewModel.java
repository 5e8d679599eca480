/*
 * Backs the store funds screen: it shows the account balance and routes to balance detail,
 * withdrawal and withdrawal-history screens. The balance is fetched from the server when the view
 * model is created, and again on a ValueHolder event with code 1023. Each successful fetch is
 * shown and also cached under "storeBalance", and on resume the shown value is taken from that
 * cache. When the cached "offline_settlement" flag is set, all three navigation actions are
 * blocked.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.BalanceResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FundViewModel extends AbstractViewModel {
    public ObservableValue<String> balance = new ObservableValue<>("");
    //离线结算
    public ObservableValue<Boolean> offlineSettlement = new ObservableValue<>(false);

    public FundViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadBalance(){
        addPendingTask(
                FinanceRepository.getInstance().getAccountBalance(new DefaultApiCallback<BalanceResult>() {
                    @Override
                    public void onSuccess(Call call, BalanceResult result) {
                        balance.setValue(String.valueOf(result.data.balance));
                        PrefsUtils.putString(getApplication() , "storeBalance" , String.valueOf(result.data.balance));
                    }
                })
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadBalance();
        offlineSettlement.setValue(PrefsUtils.getBoolean(getApplication() , "offline_settlement" , false));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // Events with any other code are ignored.
        if (event.code == 1023){
            loadBalance();
        }
    }

    public SingleEventLiveData<Void> withdrawEvent = new SingleEventLiveData<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        // The default "0" covers the case where no fetch has ever succeeded; otherwise this shows
        // the last value loadBalance stored, which a later fetch then overwrites.
        balance.setValue(PrefsUtils.getString(getApplication() , "storeBalance" , "0"));
    }

    public void openBalanceDetail(){
        if(offlineSettlement.get()){
            toast("暂无余额明细，如有疑问请联系您的商务专员");
            return;
        }
        startActivity(BalanceActivity.class);
    }

    public void openWithdraw(){
        // Unlike the other two actions, a blocked withdraw shows no message.
        if(offlineSettlement.get()){
            return;
        }
        // When withdrawType is anything other than 1, the choice is left to whoever observes
        // withdrawEvent; only type 1 opens WithdrawActivity directly.
        if(appConfig.withdrawType != 1){
            withdrawEvent.call();
        }else{
            startActivity(WithdrawActivity.class);
        }
    }

    public void openWithdrawList(){
        if(offlineSettlement.get()){
            toast("暂无提现记录，如有疑问请联系您的商务专员");
            return;
        }
        startActivity(WithdrawListActivity.class);
    }
}
