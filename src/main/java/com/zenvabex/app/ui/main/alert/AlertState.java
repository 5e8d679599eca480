package com.zenvabex.app.ui.main.alert;

/**
 * Whether an AlertActivity is up: DefaultApiCallback sets it when it starts one, and AlertActivity
 * clears it when it is destroyed.
 */
public class AlertState {

    public static volatile boolean showing;
}
