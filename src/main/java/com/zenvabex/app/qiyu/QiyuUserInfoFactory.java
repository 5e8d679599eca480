/*
 * Packs the signed-in user's profile into the SDK's user-info object: an id string, plus a JSON
 * array of key/value field objects serialized into the data string.
 */
package com.zenvabex.app.qiyu;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.util.Logger;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class QiyuUserInfoFactory {

    public static YSFUserInfo buildUserInfo() {
        UserProfile user = UserManager.getInstance().getUser();
        YSFUserInfo userInfo = new YSFUserInfo();
        // Concatenating with an empty string turns userId into its string form.
        userInfo.userId = user.userId+"";
        Logger.debug("qiyu", "userid:" + user.userId);
        JSONArray userInfoArray = buildUserInfoArray(user.nickname, user.phone, "email", user.avatar, "", "", "");
        userInfo.data = userInfoArray.toJSONString();
        userInfo.data = new Gson().toJson(userInfoArray);
        return userInfo;
    }

    /**
     * Each entry passes index -1 and a null href, so buildJsonField leaves both out; only the
     * identity entry gets a label.
     */
    public static JSONArray buildUserInfoArray(String real_name, String mobile_phone, String email, String avatar, String gender, String blackList, String sourceUrl) {
        JSONArray array = new JSONArray();
        array.add(buildJsonField("real_name", real_name, false, -1, null, null));
        array.add(buildJsonField("mobile_phone", mobile_phone, false, -1, null, null));
        array.add(buildJsonField("avatar", avatar, false, -1, null, null));
        array.add(buildJsonField("用户身份", "达人用户", false, -1, "用户身份", null));
        return array;
    }

    /**
     * Optional attributes are added only when meaningful: hidden only when true, index only when
     * zero or above, label and href only when non-empty. For example, ("avatar", url, false, -1,
     * null, null) yields just key and value.
     */
    private static JSONObject buildJsonField(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("value", value);
        if (hidden) {
            json.put("hidden", true);
        }
        if (index >= 0) {
            json.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            json.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            json.put("href", href);
        }
        return json;
    }
}
