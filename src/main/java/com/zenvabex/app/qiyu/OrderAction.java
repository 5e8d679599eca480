/*
 * Action-panel entry with an icon and a label whose click only writes a debug log line.
 */
package com.zenvabex.app.qiyu;

import com.zenvabex.app.util.Logger;
import com.qiyukf.unicorn.api.customization.action.BaseAction;

public class OrderAction extends BaseAction {

    public OrderAction(int iconResId, String text) {
        super(iconResId, text);
    }

    @Override
    public void onClick() {
        Logger.debug("qiyu", "OrderActivon");
    }

}
