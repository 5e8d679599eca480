/*
 * Adds nothing to WXEntryActivity, so it handles SDK responses the same way.
 */
package com.zenvabex.app.ui.third.wx;

public class WXPayEntryActivity extends WXEntryActivity {
}
