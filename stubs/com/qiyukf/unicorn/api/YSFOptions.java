// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.pop.OnShopEventListener;

/**
 * Options handed to Unicorn.init / updateOptions.
 */
public class YSFOptions {

    public SDKEvents sdkEvents;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public OnBotEventListener onBotEventListener;
    public OnMessageItemClickListener onMessageItemClickListener;
    public OnShopEventListener onShopEventListener;
    public InputPanelOptions inputPanelOptions;
    public UICustomization uiCustomization;

    public YSFOptions() {
    }
}
