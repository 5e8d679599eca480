// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.customization.input;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

/**
 * Supplies the entries of the action panel.
 */
public interface ActionListProvider {

    List<BaseAction> getActionList();
}
