/*
 * Abstract view model that adds no members of its own to AbstractViewModel; subclasses pass the
 * Application straight through.
 */
package com.zenvabex.app.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.zenvabex.app.support.SingleEventLiveData;

public abstract class AbstractNavViewModel extends AbstractViewModel implements LifecycleObserver {

    public AbstractNavViewModel(@NonNull Application application) {
        super(application);
        new SingleEventLiveData<>();
    }

}
