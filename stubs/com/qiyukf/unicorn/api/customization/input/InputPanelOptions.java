// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.customization.input;

/**
 * Options of the chat input bar.
 */
public class InputPanelOptions {

    public boolean showActionPanel;
    public int moreIconResId;
    public ActionPanelOptions actionPanelOptions;

    public InputPanelOptions() {
    }
}
