// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.customization.action;

/**
 * Built-in action panel entry (Rate the service). There is no chat screen here, so a click does nothing.
 */
public class EvaluationAction extends BaseAction {

    public EvaluationAction(int iconResId, String title) {
        super(iconResId, title);
    }

    @Override
    public void onClick() {
    }
}
