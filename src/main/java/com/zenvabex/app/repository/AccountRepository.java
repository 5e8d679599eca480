/*
 * Wraps the passport account endpoints: each public method builds a form-parameter map and returns
 * the okhttp Call from HttpClient, with results going to the supplied callback. Stages, addresses
 * and the profile address take a cache-then-network path. The Room table is read in the
 * background, and a non-empty cache goes to the callback on the main thread. Meanwhile a
 * DelegatingCallback wrapping the same callback writes fresh non-empty server data back to the
 * table. The two DAOs come from the app database when the single instance is first requested.
 */
package com.zenvabex.app.repository;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import okhttp3.Call;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.database.dao.StageDao;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.DelegatingCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.AddressListResult;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.http.result.PhoneSafeCheckResult;
import com.zenvabex.app.http.result.SafeCheckResult;
import com.zenvabex.app.http.result.SetAddressResult;
import com.zenvabex.app.http.result.SetPasswordResult;
import com.zenvabex.app.http.result.StageListResult;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Stage;
import com.zenvabex.app.model.mine.AuthenticationInfoResult;
import com.zenvabex.app.util.Md5Utils;

import java.util.List;
import java.util.Map;

public class AccountRepository extends BaseRepository {
    private StageDao stageDao;
    private AddressDao addressDao;

    /**
     * The JVM initializes SingletonHolder, and so runs the constructor and its database lookups,
     * only on the first getInstance call. Class initialization is thread-safe, so there is one
     * instance.
     */
    private static class SingletonHolder {
        private static AccountRepository instance = new AccountRepository();
    }

    public static AccountRepository getInstance() {
        return SingletonHolder.instance;
    }

    private AccountRepository() {
        stageDao = DB.getDatabase(App.getInstance()).stageDao();
        addressDao = DB.getDatabase(App.getInstance()).addressDao();
    }

    /**
     * An empty table produces no callback, so the caller then hears only from the network. It
     * queries the DAO synchronously, which is why the fetch methods start it through
     * runInBackground.
     */
    private void cachedStages(ValueCallback callback) {
        List<Stage> cache = stageDao.getAllStages();
        if (cache.isEmpty()) return;
        runOnMainThread(() -> callback.onData(cache));
    }

    /**
     * Same empty check as cachedStages, applied to the whole address table.
     */
    private void cachedAddresses(ValueCallback callback) {
        List<Address> cache = addressDao.getAll();
        if (cache.isEmpty()) return;
        runOnMainThread(() -> callback.onData(cache));
    }

    /**
     * Uses the single row getLoggedInAddress returns, and a null result skips the callback.
     */
    private void cachedAddress(ValueCallback callback) {
        Address cache = addressDao.getLoggedInAddress();
        if (cache == null) return;
        runOnMainThread(() -> callback.onData(cache));
    }

    public Call fetchAnchorStages(ValueCallback<StageListResult, List<Stage>> callback) {
        // The cache read and the request below start independently, so the caller may receive data
        // twice, and this code sets no order between the two.
        runInBackground(() -> cachedStages(callback));

        DelegatingCallback<StageListResult> delegate = new DelegatingCallback<StageListResult>(callback) {
            @Override
            public void preprocess(StageListResult value) {
                // Live and video stages are merged into one list, live first, because both kinds
                // share one table.
                List<Stage> list = value.toLiveList();
                list.addAll(value.toVideoList());
                // An empty response keeps the old cache instead of wiping it.
                if (list.isEmpty()) return;
                runInBackground(() -> saveStages(list));
            }

            private void saveStages(List<Stage> list) {
                // Delete-then-insert replaces the whole table, so stages absent from the latest
                // response do not linger.
                stageDao.deleteAll();
                stageDao.insertAll(list);
            }
        };
        return HttpClient.getInstance().get("https://passport-api.service.example/user/getAnchorStagesInfo", delegate);
    }

    public Call fetchAddresses(ValueCallback<AddressListResult, List<Address>> callback) {
        runInBackground(() -> cachedAddresses(callback));

        DelegatingCallback<AddressListResult> delegate = new DelegatingCallback<AddressListResult>(callback) {
            @Override
            public void preprocess(AddressListResult value) {
                List<Address> list = value.toList();
                // As with stages, an empty list leaves the cached addresses untouched.
                if (list.isEmpty()) return;
                runInBackground(() -> saveAddresses(list));
            }

            private void saveAddresses(List<Address> list) {
                // Passes false where fetchProfile passes true, so each refresh clears only its own
                // group of rows in the shared address table.
                addressDao.deleteByLogin(false);
                addressDao.insertAll(list);
            }
        };
        return HttpClient.getInstance().get("https://passport-api.service.example/user/getAddresses", delegate);
    }

    public Call loginWithPassword(String account, String password, DefaultApiCallback<LoginResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("phone", account);
        // The password is sent as its Md5Utils.md5OfString digest, and setPassword sends its first
        // argument through the same call.
        params.put("password", Md5Utils.md5OfString(password));
        return HttpClient.getInstance().post("https://passport-api.service.example/account/passLogin", params, callback);
    }

    public Call fetchProfile(ValueCallback<LoginResult, Address> callback) {
        runInBackground(() -> cachedAddress(callback));

        DelegatingCallback<LoginResult> delegate = new DelegatingCallback<LoginResult>(callback) {
            @Override
            public void preprocess(LoginResult value) {
                Address address = value.getAddressInfo();
                // A null or empty address id skips the save, keeping the previously cached
                // address.
                if (TextUtils.isEmpty(address.id)) return;
                runInBackground(() -> saveAddress(address));
            }

            private void saveAddress(Address address) {
                // Clearing the true group before inserting keeps repeated profile fetches from
                // piling up copies.
                addressDao.deleteByLogin(true);
                addressDao.insert(address);
            }
        };
        // Null params means the request sends no form fields.
        return HttpClient.getInstance().post("https://passport-api.service.example/user/getProfile", null, delegate);
    }

    public Call login(String phone, String code, DefaultApiCallback<LoginResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("phone", phone);
        params.put("code", code);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/login", params, callback);
    }

    public Call sendCode(String phone, String type, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("phone", phone);
        params.put("type", type);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/sendCode", params, callback);
    }

    public Call oauthLogin(String source, String openId, String accessToken, String phone, String code,
                               DefaultApiCallback<LoginResult> callback) {
        Map<String, String> params = new ArrayMap<>(5);
        params.put("source", source);
        params.put("openid", openId);
        params.put("access_token", accessToken);
        // Phone and code go together only when a phone is given, so phone "" yields just source,
        // openid and access_token. Code itself is not checked, so a non-empty phone sends code
        // even when code is empty.
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
            params.put("code", code);
        }
        return HttpClient.getInstance().post("https://passport-api.service.example/account/oauthLogin", params, callback);
    }

    public Call fastLogin(ValueCallback<LoginResult, Address> callback) {
        // No cache step here: unlike fetchProfile, the address in the result is not written to the
        // table.
        return HttpClient.getInstance().post("https://passport-api.service.example/account/fastLogin", null, callback);
    }

    public Call bindThirdParty(int source, String openId, String accessToken, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        // Source 0 maps to wx and 1 to sina. Any other value leaves the map empty, so the request
        // carries no fields.
        if (source == 0) {
            params.put("source", "wx");
            params.put("openid", openId);
            params.put("access_token", accessToken);
        }

        if (source == 1) {
            params.put("source", "sina");
            params.put("openid", openId);
            params.put("access_token", accessToken);
        }

        return HttpClient.getInstance().post("https://passport-api.service.example/account/bind", params, callback);
    }

    public Call unbindThirdParty(int source, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        // Same 0/1 mapping as bindThirdParty, and other values send an empty map.
        if (source == 0) {
            params.put("source", "wx");
        }

        if (source == 1) {
            params.put("source", "sina");
        }

        return HttpClient.getInstance().post("https://passport-api.service.example/account/unbind", params, callback);
    }

    public Call setAddress(String id,
                               String name, String phone,
                               String region, String address,
                               String realName, String idCard, boolean isDefault,
                               DefaultApiCallback<SetAddressResult> callback) {
        Map<String, String> params = new ArrayMap<>(6);
        params.put("address_id", id);
        params.put("name", name);
        params.put("phone", phone);
        params.put("region", region);
        params.put("address", address);
        // isDefault true gives is_def=Y, and false gives N.
        params.put("is_def", isDefault ? "Y" : "N");
        // realName and idCard are omitted when null or empty, while the other fields are always
        // put, even when null.
        if (!TextUtils.isEmpty(realName)) {
            params.put("real_name", realName);
        }
        if (!TextUtils.isEmpty(idCard)) {
            params.put("id_card", idCard);
        }
        return HttpClient.getInstance().post("https://passport-api.service.example/user/setAddress", params, callback);
    }

    public Call deleteAddress(String id, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("address_id", id);
        return HttpClient.getInstance().post("https://passport-api.service.example/user/delAddress", params, callback);
    }

    public Call setVipInfo(int type, boolean isExpert, String stage,
                               String name, String photo, String intro, String proofs,
                               int way, String recommender,
                               DefaultApiCallback<BaseResult> callback) {
        // All nine fields are always sent. The ints go through String.valueOf, so type 2 with
        // isExpert false gives anchor_type=2 and is_expert=N.
        Map<String, String> params = new ArrayMap<>(3);
        params.put("anchor_type", String.valueOf(type));
        params.put("is_expert", isExpert ? "Y" : "N");
        params.put("stage", stage);
        params.put("anchor_name", name);
        params.put("anchor_shoot", photo);
        params.put("intro", intro);
        params.put("proofs", proofs);
        params.put("way", String.valueOf(way));
        params.put("inviter", recommender);
        return HttpClient.getInstance().post("https://passport-api.service.example/user/setVipInfo", params, callback);
    }

    public Call verifyPhone(String phone, String code, String ticket, DefaultApiCallback<SafeCheckResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("phone", phone);
        params.put("code", code);
        // The ticket argument is sent under the key type.
        params.put("type", ticket);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/verifyPhone", params, callback);
    }

    /**
     * 设置头像
     */
    public Call setAvatar(String avatarUrl, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("avatar", avatarUrl);
        return HttpClient.getInstance().post("https://passport-api.service.example/user/setAvatar", params, callback);
    }

    /**
     * 设置昵称
     */
    public Call setNickname(String nickname, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("nickname", nickname);
        return HttpClient.getInstance().post("https://passport-api.service.example/user/setNickname", params, callback);
    }

    public Call getKycToken(String name, String idCardNo, DefaultApiCallback<AuthenticationInfoResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("name", name);
        params.put("id_card", idCardNo);
        return HttpClient.getInstance().post("https://passport-api.service.example/kyc/getKycToken", params, callback);
    }

    public Call verifyKyc(DefaultApiCallback<BaseResult> callback) {
        ArrayMap<String, String> params = new ArrayMap<>(5);
        // Posts an empty map, where the other parameterless posts in this class pass null.
        return HttpClient.getInstance().post("https://passport-api.service.example/kyc/kycVerify", params, callback);
    }

    /**
     * 获取验证状态
     */
    public Call getKycState(DefaultApiCallback<AuthenticationInfoResult> callback) {
        // Sent as a GET with no parameters.
        return HttpClient.getInstance().get("https://passport-api.service.example/kyc/getKycState", callback);
    }

    /**
     * 给新手机发验证码
     */
    public Call sendCodeForNewPhone(String phone, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        params.put("phone", phone);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/SendCodeForNewPhone", params, callback);
    }

    /**
     * 给旧手机发验证码
     */
    public Call sendCodeForOldPhone(DefaultApiCallback<BaseResult> callback) {
        return HttpClient.getInstance().post("https://passport-api.service.example/account/SendCodeForOldPhone", null, callback);
    }

    /**
     * 验证旧手机
     */
    public Call verifyCodeForOldPhone(String code, DefaultApiCallback<PhoneSafeCheckResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        // The old-phone code is the only field, and the reply is parsed as a PhoneSafeCheckResult.
        params.put("code", code);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/VerifyCodeForOldPhone", params, callback);
    }

    public Call changePhone(String phone, String code, String token, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("phone", phone);
        params.put("code", code);
        // The token travels under the key ticket, as in setPassword.
        params.put("ticket", token);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/ChangePhone", params, callback);
    }

    public Call setPassword(String phone, String token, DefaultApiCallback<SetPasswordResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        // The value sent as password is the MD5 digest of the first argument, phone, and the token
        // again goes as ticket.
        params.put("password", Md5Utils.md5OfString(phone));
        params.put("ticket", token);
        return HttpClient.getInstance().post("https://passport-api.service.example/account/setPassword", params, callback);
    }
}
