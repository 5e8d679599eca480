/*
 * Groups integer attribute ids into public static arrays, one per name. The arrays are shared and
 * mutable, so writing an element changes it for every reader.
 */
package com.zenvabex.app;

public final class AttrIds {
    public static final int[] indicator = {2130969056};
    public static final int[] itemAttrs = {2130968819};
    public static final int[] banner = {2130969209, 2130969210, 2130969211, 2130969213, 2130969217, 2130969219};
    public static final int[] BgView = {2130968632, 2130969199, 2130969203};
    public static final int[] singleAttrs = {2130968766};
    public static final int[] bannerAttrs = {2130969208, 2130969212, 2130969214, 2130969215, 2130969216, 2130969218};
}
