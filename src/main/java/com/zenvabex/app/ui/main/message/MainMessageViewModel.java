/*
 * Holds the rows of the message tab and the push permission tip. The constructor creates one row
 * per tag in display order; every later call finds a row by tag, changes its fields and then
 * notifies messages. loadMessages fills the service row from the repository's local latest message
 * and writes the unread counts. It then asks the server for the latest message of each type and
 * maps each type to a row with tagOf. refreshBadge, called by the fragment on resume, first works
 * out showPushTip and then reloads everything.
 */
package com.zenvabex.app.ui.main.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.message.TypeMessageResult;
import com.zenvabex.app.model.message.MainMessage;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.message.MessageNumManager;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：客服会话 + 各类消息盒子（系统/店铺/资产/交易物流/变价）的最新一条和未读数。
 * The latest message of each box comes from getMessageTypes (msg_type 1xxx system, 2xxx store,
 * 3xxx order/logistics, 4xxx asset, 5xxx goods); unread counts are the local MessageNumManager
 * counters.
 */
public class MainMessageViewModel extends AbstractViewModel {

    /**
     * Filled by the constructor, and its rows are only changed in place after that; the fragment's
     * adapter is built on this list.
     */
    public ObservableValue<List<MainMessage>> messages = new ObservableValue<>(new ArrayList<>());

    /**
     * 推送权限提示：通知被关闭且未被用户关掉提示时显示
     */
    public ObservableValue<Boolean> showPushTip = new ObservableValue<>(false);

    /**
     * Kept only in memory, so a new instance of this view model can show the tip again.
     */
    private boolean pushTipDismissed;

    public MainMessageViewModel(@NonNull Application application) {
        super(application);
        // The order of these adds is the order of the rows on screen; each tag appears once,
        // because findRow returns only the first match.
        messages.get().add(newRow("service", "在线客服"));
        messages.get().add(newRow("sys", "系统通知"));
        messages.get().add(newRow("store", "店铺通知"));
        messages.get().add(newRow("asset", "资产消息"));
        messages.get().add(newRow("path", "交易物流"));
        messages.get().add(newRow("price", "变价提醒"));
    }

    private static MainMessage newRow(String tag, String title) {
        MainMessage message = new MainMessage();
        message.tag = tag;
        message.title = title;
        return message;
    }

    /**
     * A linear search that returns null for an unknown tag; updateNums and loadMessages use the
     * result without a check and rely on the constructor having made every tag they ask for.
     */
    private MainMessage findRow(String tag) {
        for (MainMessage message : messages.get()) {
            if (tag.equals(message.tag)) {
                return message;
            }
        }
        return null;
    }

    /**
     * msg_type 1001..5002: the thousands digit names the box.
     */
    private static String tagOf(int msgType) {
        // Integer division keeps the thousands digit: 3002 gives 3, which is "path"; 999 gives 0
        // and 6001 gives 6, and both return null.
        switch (msgType / 1000) {
            case 1:
                return "sys";
            case 2:
                return "store";
            case 3:
                return "path";
            case 4:
                return "asset";
            case 5:
                return "price";
            default:
                return null;
        }
    }

    public void loadMessages() {
        // 客服消息取七鱼本地最后一条
        MainMessage service = MessageRepository.getInstance().getMainMessage();
        // Only the text and time of the service row are taken from the local message; its count
        // comes from updateNums.
        MainMessage serviceRow = findRow("service");
        serviceRow.desc = service.desc;
        serviceRow.time = service.time;
        serviceRow.longTime = service.longTime;
        // Counts are written before the request, so the badges are right even when the network
        // call fails or is slow.
        updateNums();
        addPendingTask(MessageRepository.getInstance().getMessageTypes(new DefaultApiCallback<TypeMessageResult>() {
            @Override
            public void onSuccess(Call call, TypeMessageResult result) {
                // With no data, the rows keep their earlier values and no change is notified.
                if (result.data == null || result.data.msg_type_list == null) {
                    return;
                }
                for (TypeMessageResult.DataBean.MsgTypeListBean bean : result.data.msg_type_list) {
                    String tag = tagOf(bean.msg_type);
                    // Types that map to no row are skipped; when one type appears more than once,
                    // the last entry in the list wins.
                    MainMessage row = tag == null ? null : findRow(tag);
                    if (row == null) {
                        continue;
                    }
                    row.desc = bean.content;
                    // With a null addtime, the row keeps its earlier time while its text is still
                    // replaced.
                    if (bean.addtime != null) {
                        row.longTime = bean.addtime.getTime();
                        row.time = AppUtils.formatDateForDisplay(getApplication(), bean.addtime);
                    }
                }
                // One notification after every row has changed, so the list redraws once per
                // response.
                messages.notifyChanged();
            }
        }));
    }

    /**
     * 把本地未读数写到各行
     */
    public void updateNums() {
        MessageNumManager manager = MessageNumManager.getInstance();
        // Each row's count is overwritten from its counter, then one notification redraws the
        // list.
        findRow("service").num = manager.serviceNum.getNonNullValue();
        findRow("sys").num = manager.sysNum.getNonNullValue();
        findRow("store").num = manager.storeNum.getNonNullValue();
        findRow("asset").num = manager.assetNum.getNonNullValue();
        findRow("path").num = manager.pathNum.getNonNullValue();
        findRow("price").num = manager.priceNum.getNonNullValue();
        messages.notifyChanged();
    }

    /**
     * 全部已读
     */
    public void clearAllUnread() {
        // The counters are reset first, so updateNums then writes the values as they are after the
        // reset.
        MessageNumManager.getInstance().resetAll();
        updateNums();
    }

    public void dismissPushTip() {
        pushTipDismissed = true;
        showPushTip.setValue(false);
    }

    /**
     * Re-reads the notification permission, the boxes and the unread counts.
     */
    public void refreshBadge() {
        // Example: notifications off and the tip not dismissed gives true; once dismissPushTip has
        // run, this is false whatever the permission.
        showPushTip.setValue(!pushTipDismissed && !AppUtils.isNotificationEnabled(getApplication()));
        loadMessages();
    }
}
