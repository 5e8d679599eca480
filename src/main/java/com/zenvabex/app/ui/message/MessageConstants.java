/*
 * Holds one public static, non-final text field for this package.
 */
package com.zenvabex.app.ui.message;

public class MessageConstants {
    public static String emptyText = "";
}
