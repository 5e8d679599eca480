/*
 * Turns LiveData into a one-shot event. setValue raises a flag, and each observer is wrapped so it
 * runs only if it can atomically clear that flag. A re-delivery after the value was consumed, such
 * as on lifecycle restart, finds the flag cleared and is dropped. With several observers, only the
 * first to run gets the event.
 */
package com.zenvabex.app.support;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean call = new AtomicBoolean(false);

    /**
     * Sends null, which suits events with no payload such as SingleEventLiveData<Void>.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, t -> dispatch(observer, t));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        call.set(true);
        super.setValue(value);
    }

    private void dispatch(Observer observer, Object obj) {
        if (call.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
