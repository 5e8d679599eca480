/*
 * Base for guide dialogs: on creation it applies a title-less style with the GuideDialog theme and
 * turns off cancelling, so back presses and outside taps do not close it.
 */
package com.zenvabex.app.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.chongmuniao.R;

public abstract class AbstractGuideDialog<V extends ViewDataBinding, VM extends AbstractGuideViewModel> extends AbstractDialogFragment<V, VM> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.GuideDialog);
        setCancelable(false);
    }
}
