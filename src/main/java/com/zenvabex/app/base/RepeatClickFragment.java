/*
 * Extends AbstractFragment with a repeat-click hook whose default only logs onRepeatClick under
 * the subclass's simple name.
 */
package com.zenvabex.app.base;

import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.util.Logger;

public abstract class RepeatClickFragment<V extends ViewDataBinding, VM extends AbstractViewModel> extends AbstractFragment<V, VM> {

    /**
     * 重复点击回调函数
     */
    public void logRepeatClick() {
        Logger.debug(this.getClass().getSimpleName(), "onRepeatClick");
    }

}
