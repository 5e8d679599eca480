/*
 * Stands for the class the data-binding compiler generates for the package com.chongmuniao
 * (normally build/generated/.../com/chongmuniao/BR.java). The numbering is exactly that of
 * com.zenvabex.app.DataBinderMapperImpl.BrNames (ids 0 to 24), which keys the names by these
 * literal ids, so the values must not change.
 */
package com.chongmuniao;

public class BR {
    public static final int _all = 0;
    public static final int activityViewModel = 1;
    public static final int bottomGone = 2;
    public static final int bottomLineVisible = 3;
    public static final int catalogListViewModel = 4;
    public static final int data = 5;
    public static final int desc = 6;
    public static final int detailViewModel = 7;
    public static final int fakeLine = 8;
    public static final int fixed = 9;
    public static final int headerDefault = 10;
    public static final int homeViewModel = 11;
    public static final int imageUrl = 12;
    public static final int isBottom = 13;
    public static final int lastPosition = 14;
    public static final int listViewModel = 15;
    public static final int position = 16;
    public static final int shop = 17;
    public static final int shopPosition = 18;
    public static final int showBottom = 19;
    public static final int showPrice = 20;
    public static final int topLineVisible = 21;
    public static final int type = 22;
    public static final int viewModel = 23;
    public static final int viewModelAction = 24;
}
