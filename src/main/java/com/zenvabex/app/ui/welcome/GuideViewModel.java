/*
 * Holds the guide page images as drawable resource ids in display order; GuideActivity treats
 * index 3, the fourth entry, as the last page.
 */
package com.zenvabex.app.ui.welcome;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.chongmuniao.R;

import java.util.ArrayList;

public class GuideViewModel extends AbstractViewModel {

    public ArrayList<Integer> guideImages;

    public GuideViewModel(@NonNull Application application) {
        super(application);
        guideImages = new ArrayList<>(4);
        guideImages.add(R.drawable.guide_1);
        guideImages.add(R.drawable.guide_2);
        guideImages.add(R.drawable.guide_3);
        guideImages.add(R.drawable.guide_4);
    }
}
