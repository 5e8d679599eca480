// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.customization.action;

/**
 * An entry of the action panel: an icon, a title and what a click does.
 */
public abstract class BaseAction {

    private final int iconResId;
    private final String title;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public abstract void onClick();
}
