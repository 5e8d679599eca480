// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib.style;

/**
 * Window animations for opening and closing the picker.
 */
public class PictureWindowAnimationStyle {

    /** Animation resource played as the picker opens; 0 keeps the default. */
    public int enterAnimation;
    /** Animation resource played as the picker closes; 0 keeps the default. */
    public int exitAnimation;

    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }
}
