/*
 * Applies a login response to the shared user profile and to local storage, and undoes it on
 * logout. onLoginSuccess copies the account fields into the profile from UserManager and saves it,
 * then writes extra flags to preferences. It also replaces the login address in the database on
 * the IO pool, and refreshes the customer-service user info, its options and the message id.
 * logout clears the database tables on the IO pool, while the profile and all preferences are
 * cleared on the calling thread.
 */
package com.zenvabex.app.launcher;

import android.content.Context;
import android.text.TextUtils;

import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.qiyu.QiyuConfig;
import com.zenvabex.app.qiyu.QiyuUserInfoFactory;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.ui.message.MessageConstants;
import com.zenvabex.app.util.PrefsUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class LoginHelper {

    private Context context;

    private UserProfile userInfo;

    private AddressDao addressDao;

    /**
     * Holds the profile object from UserManager, so the updates below change that shared instance.
     */
    public LoginHelper(Context context) {
        this.context = context;
        this.userInfo = UserManager.getInstance().getUser();
        addressDao = DB.getDatabase(context).addressDao();
    }

    public void onLoginSuccess(LoginResult result, boolean refreshToken) {
        // Token and policy flag are taken only when the caller says the response carries a new
        // token. The other fields are always overwritten.
        if (refreshToken) {
            userInfo.accessToken = result.data.token;
            userInfo.policyAccepted = result.data.isnew;
        }
        userInfo.userId = result.data.uid;
        userInfo.nickname = result.data.nickname;
        userInfo.avatar = result.data.avatar;
        userInfo.state = result.data.vip_state;
        userInfo.kcyState = result.data.kyc_state;
        userInfo.phone = result.data.phone;
        userInfo.saveToPrefs(context);
        // Stored as true only for the exact value "Y". Anything else, null included, stores false.
        PrefsUtils.putBoolean(context, "offline_settlement", TextUtils.equals(result.data.offline_settlement, "Y"));
        // Refusal reason, city and shop id are written only when non-empty, so an empty value
        // leaves the previously stored one in place.
        if (!TextUtils.isEmpty(result.data.vip_refused_reason)) {
            PrefsUtils.putString(context, "anchor_refused_reason", result.data.vip_refused_reason);
        }
        if (!TextUtils.isEmpty(result.data.city)) {
            PrefsUtils.putString(context, "login_region", result.data.city);
        }
        if (!TextUtils.isEmpty(result.data.shop_id)) {
            PrefsUtils.putString(context, "storeId", result.data.shop_id);
        }

        final LoginResult finalResult = result;
        // Runs after this method returns, and saveAddress reads only the result object.
        ThreadPool.ioPool.execute(() -> {
            saveAddress(finalResult);
        });

        LoginResult.DataBean.BindInfoBean bind_info = result.data.bind_info;
        // Missing bindings are stored as empty strings, so a previous account's binding does not
        // remain.
        if (bind_info != null) {
            //微信绑定信息
            if (bind_info.wx != null) {
                PrefsUtils.putString(context, "wx_bind_info", bind_info.wx);
            } else {
                PrefsUtils.putString(context, "wx_bind_info", "");
            }
            //微博绑定信息
            if (result.data.bind_info.sina != null) {
                PrefsUtils.putString(context, "sina_bind_info", result.data.bind_info.sina);
            } else {
                PrefsUtils.putString(context, "sina_bind_info", "");
            }
        } else {
            //无绑定信息，清空
            PrefsUtils.putString(context, "sina_bind_info", "");
            PrefsUtils.putString(context, "wx_bind_info", "");
        }

        //七鱼用户信息
        YSFUserInfo qyUserInfo = QiyuUserInfoFactory.buildUserInfo();
        Unicorn.setUserInfo(qyUserInfo);
        YSFOptions qiyuOptions = QiyuConfig.createOptions();
        Unicorn.updateOptions(qiyuOptions);

        MessageRepository.getInstance().updateCid(true, MessageConstants.emptyText);
    }

    private void saveAddress(LoginResult result) {
        // Existing login addresses are deleted first, so a response without an address id leaves
        // none stored.
        addressDao.deleteByLogin(true);
        LoginResult.DataBean.AddressInfoBean addressInfo = result.data.address_info;
        if (addressInfo != null && addressInfo.address_id != null) {
            addressDao.insert(result.getAddressInfo());
        }
    }

    private void clearUserData() {
        DB.getDatabase(context).catalogDao().deleteAll();
        DB.getDatabase(context).addressDao().deleteAll();
        DB.getDatabase(context).shopDao().deleteByScene(Shop.SCENE_STORE);
    }

    public void logout() {
        // Tables are cleared asynchronously, while the profile and preferences are cleared right
        // away.
        ThreadPool.ioPool.execute(() -> clearUserData());
        userInfo.clear(context);
        //退出登录后，清除所有存储的数据
        PrefsUtils.clear(context);
    }
}
