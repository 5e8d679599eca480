// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

/**
 * Look of the chat screen.
 */
public class UICustomization {

    public String rightAvatar;
    public int msgBackgroundColor;
    public int avatarShape;
    public boolean hideLeftAvatar;
    public boolean hideRightAvatar;
    public int tipsTextColor;
    public int msgItemBackgroundRight;
    public int msgRobotItemBackgroundRight;
    public int textMsgColorRight;
    public int titleBackgroundResId;
    public int titleBackgroundColor;
    public int titleBarStyle;
    public boolean titleCenter;
    public int buttonBackgroundColorList;
    public boolean hideAudio;
    public boolean hideAudioWithRobot;
    public boolean hideEmoji;
    public boolean hideKeyboardOnEnterConsult;

    public UICustomization() {
    }
}
