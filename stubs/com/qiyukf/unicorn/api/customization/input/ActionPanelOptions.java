// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.customization.input;

/**
 * Options of the panel opened by the input bar's "more" button.
 */
public class ActionPanelOptions {

    public int backgroundColor;
    public ActionListProvider actionListProvider;

    public ActionPanelOptions() {
    }
}
