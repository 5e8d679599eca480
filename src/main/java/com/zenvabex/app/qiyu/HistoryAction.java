/*
 * Action-panel entry that only carries an icon and a label; its click does nothing.
 */
package com.zenvabex.app.qiyu;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

public class HistoryAction extends BaseAction {

    public HistoryAction(int iconResId,String text) {
        super(iconResId, text);
    }

    @Override
    public void onClick() {
    }

}
