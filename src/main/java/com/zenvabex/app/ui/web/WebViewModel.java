/*
 * Answers bridgeToApp calls from the web page by dispatching on the action name. One action
 * reports login state through the callback, three open native screens, and any other action shows
 * an upgrade prompt. Only the loginState branch calls the callback.
 */
package com.zenvabex.app.ui.web;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.ui.setting.AnchorTypeActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.PostActivity;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.view.bridge.Action;
import com.zenvabex.app.view.bridge.BWebView;

import java.util.HashMap;
import java.util.Map;

public class WebViewModel extends AbstractViewModel {
    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void handleBridgeAction(Action action, BWebView.ResponseCallback<Map<String, Object>> callback) {
        Logger.debug("bridgeToApp", "" + action);
        switch (action.action) {
            case "loginState": {
                // Response for a logged-in user: error 0 and params holding loginState "1"; the
                // value is "0" when logged out.
                HashMap<String, Object> result = new HashMap<>(2);
                HashMap<String, Object> params = new HashMap<>(1);
                params.put(action.action, UserManager.getInstance().getUser().isLoggedIn() ? "1" : "0");
                result.put("error", 0);
                result.put("params", params);
                callback.onResult(result);
                break;
            }
            case "jumpToAddGoods": {
                Bundle b = new Bundle();
                Shop s = new Shop();
                // The Shop carries only the id read from params.goodsId, here and in
                // jumpToGoodsDetail; the value must be a String or the cast fails, and a missing
                // key leaves the id null.
                s.id = (String) action.params.get("goodsId");
                b.putParcelable("shop", s);
                startActivityWithExtras(PostActivity.class, b);
                break;
            }
            case "jumpToGoodsDetail": {
                Bundle b = new Bundle();
                Shop s = new Shop();
                s.id = (String) action.params.get("goodsId");
                b.putParcelable("shop", s);
                startActivityWithExtras(DetailActivity.class, b);
                break;
            }
            case "jumpToAnchorInfo": {
                Bundle b = new Bundle();
                // The fixed from value 2 is passed to AnchorTypeActivity with no other data.
                b.putInt("from", 2);
                startActivityWithExtras(AnchorTypeActivity.class, b);
                break;
            }
            // Unknown actions are logged and the user is asked to upgrade; the page receives no
            // response.
            default: {
                MessageDialog.Builder b = new MessageDialog.Builder();
                b.setMessage("该版本不支持此操作，请升级APP");
                b.setSecondaryButtonText("知道了");
                showMessageDialog(b);
                Logger.debug("WebViewModel", "can't handle action: " + action.action);
            }
        }
    }
}
