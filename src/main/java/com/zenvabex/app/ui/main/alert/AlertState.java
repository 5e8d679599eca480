package com.zenvabex.app.ui.main.alert;

/**
 * Whether an AlertActivity is up; AlertActivity clears it when it is destroyed.
 */
public class AlertState {

    public static volatile boolean showing;
}
