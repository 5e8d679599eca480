package com.zenvabex.app.ui.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvabex.app.base.App;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.PrefsUtils;

import java.util.Objects;

public class MessageNumManager {

    /**
     * 降价提醒
     */
    public NonNullLiveData<Integer> priceNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "priceNum", 0)) {

        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            Logger.debug("MessageNumManager", "priceNumsetValue");
            PrefsUtils.putInt(App.getInstance(), "priceNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }

    };

    /**
     * 到货提醒
     */
    public NonNullLiveData<Integer> storeNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "storeNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            Logger.debug("MessageNumManager", "storeNumsetValue");
            PrefsUtils.putInt(App.getInstance(), "storeNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }
    };

    public NonNullLiveData<Integer> pathNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "pathNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            PrefsUtils.putInt(App.getInstance(), "pathNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }
    };

    /**
     * 系统通知
     */
    public NonNullLiveData<Integer> sysNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "sysNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            PrefsUtils.putInt(App.getInstance(), "sysNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }
    };

    /**
     * 我的产权
     */
    public NonNullLiveData<Integer> assetNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "assetNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            PrefsUtils.putInt(App.getInstance(), "assetNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }
    };

    /**
     * 我的服务
     */
    public NonNullLiveData<Integer> serviceNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "serviceNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            PrefsUtils.putInt(App.getInstance(), "serviceNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }
    };

    public NonNullLiveData<Integer> fansNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "fansNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            PrefsUtils.putInt(App.getInstance(), "fansNum", value);
            if (UserManager.getInstance().getUser().isLoggedIn()) {
                updateAllNum();
            }
        }
    };

    public NonNullLiveData<Integer> allNum = new NonNullLiveData<Integer>(
            PrefsUtils.getInt(App.getInstance(), "allNum", 0)) {
        @Override
        public void setValue(Integer value) {
            super.setValue(value);
            PrefsUtils.putInt(App.getInstance(), "allNum", value);
        }
    };

    public void addAssetNum(int decrement) {
        if (AppUtils.isMainThread()) {
            assetNum.setValue(assetNum.getNonNullValue() + decrement);
        } else {
            assetNum.postValue(assetNum.getNonNullValue() + decrement);
        }
    }

    public void reduceAssetNum(int num) {
        if (assetNum.getNonNullValue() - num < 0) {
            return;
        }
        if (AppUtils.isMainThread()) {
            assetNum.setValue(assetNum.getNonNullValue() - num);
        } else {
            assetNum.postValue(assetNum.getNonNullValue() - num);
        }
    }

    /**
     * 全部重置为0
     */
    public void resetAll() {
        if (AppUtils.isMainThread()) {
            sysNum.setValue(0);
            storeNum.setValue(0);
            pathNum.setValue(0);
            assetNum.setValue(0);
            fansNum.setValue(0);
            serviceNum.setValue(0);
            priceNum.setValue(0);
            allNum.setValue(0);
        } else {
            sysNum.postValue(0);
            storeNum.postValue(0);
            pathNum.postValue(0);
            assetNum.postValue(0);
            fansNum.postValue(0);
            serviceNum.postValue(0);
            priceNum.postValue(0);
            allNum.postValue(0);
        }
    }

    public void addPathNum(int decrement) {
        if (AppUtils.isMainThread()) {
            pathNum.setValue(pathNum.getNonNullValue() + decrement);
        } else {
            pathNum.postValue(pathNum.getNonNullValue() + decrement);
        }
    }

    public void reducePathNum(int num) {
        if (pathNum.getNonNullValue() - num < 0) {
            return;
        }
        if (AppUtils.isMainThread()) {
            pathNum.setValue(pathNum.getNonNullValue() - num);
        } else {
            pathNum.postValue(pathNum.getNonNullValue() - num);
        }
    }

    public void addPriceNum(int decrement) {
        if (AppUtils.isMainThread()) {
            priceNum.setValue(priceNum.getNonNullValue() + decrement);
        } else {
            priceNum.postValue(priceNum.getNonNullValue() + decrement);
        }
    }

    public void reducePriceNum(int num) {
        if (priceNum.getNonNullValue() - num < 0) {
            return;
        }
        if (AppUtils.isMainThread()) {
            priceNum.setValue(priceNum.getNonNullValue() - num);
        } else {
            priceNum.postValue(priceNum.getNonNullValue() - num);
        }
    }

    public void addStoreNum(int decrement) {
        if (AppUtils.isMainThread()) {
            storeNum.setValue(storeNum.getNonNullValue() + decrement);
        } else {
            storeNum.postValue(storeNum.getNonNullValue() + decrement);
        }
    }

    public void reduceStoreNum(int num) {
        if (storeNum.getNonNullValue() - num < 0) {
            return;
        }
        if (AppUtils.isMainThread()) {
            storeNum.setValue(storeNum.getNonNullValue() - num);
        } else {
            storeNum.postValue(storeNum.getNonNullValue() - num);
        }
    }

    public void addSysNum(int decrement) {
        if (AppUtils.isMainThread()) {
            sysNum.setValue(sysNum.getNonNullValue() + decrement);
        } else {
            sysNum.postValue(sysNum.getNonNullValue() + decrement);
        }
    }

    public void reduceSysNum(int num) {
        if (sysNum.getNonNullValue() - num < 0) {
            return;
        }
        if (AppUtils.isMainThread()) {
            sysNum.setValue(sysNum.getNonNullValue() - num);
        } else {
            sysNum.postValue(sysNum.getNonNullValue() - num);
        }
    }


    /**
     * 重新计算总数（只统计 store、sys、asset、service 四项），未登录时清零
     */
    public void updateAllNum() {
        if (!UserManager.getInstance().getUser().isLoggedIn()) {
            if (AppUtils.isMainThread()) {
                allNum.setValue(0);
            } else {
                allNum.postValue(0);
            }
            return;
        }
        int preNum = allNum.getNonNullValue();
        int sum = storeNum.getNonNullValue()
                + sysNum.getNonNullValue()
                + assetNum.getNonNullValue()
                + serviceNum.getNonNullValue();
        if (sum != preNum || sum == 0) {
            if (AppUtils.isMainThread()) {
                allNum.setValue(sum);
            } else {
                allNum.postValue(sum);
            }
        }
    }


    private MessageNumManager() {

    }

    private static class SingletonHolder {
        private static MessageNumManager INSTANCE = new MessageNumManager();
    }

    public static MessageNumManager getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public static class NonNullLiveData<T> extends MutableLiveData<T> {
        public NonNullLiveData(@NonNull T value) {
            super(Objects.requireNonNull(value));
        }

        @NonNull
        public T getNonNullValue() {
            //noinspection ConstantConditions
            return Objects.requireNonNull(super.getValue());
        }

        public void refresh() {
            this.setValue(this.getNonNullValue());
        }

        @Override
        public void postValue(T value) {
            super.postValue(Objects.requireNonNull(value));
        }

        @Override
        public void setValue(T value) {
            super.setValue(Objects.requireNonNull(value));
        }
    }

}
