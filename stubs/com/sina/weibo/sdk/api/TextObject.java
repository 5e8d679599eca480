// Stand-in for the Weibo SDK 4.x, which is not served: a plain stand-in that lets the app's code run.
package com.sina.weibo.sdk.api;

/**
 * Text part of a share.
 */
public class TextObject {

    public String text;

    public TextObject() {
    }
}
