package com.zenvabex.app.support;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/**
 * A LiveData that view models and bindings share. It starts with the value given to the
 * constructor; a list or bean held here is changed in place and then announced with
 * notifyChanged()/notifyChange() on the main thread, or postChanged() from any thread.
 */
public class ObservableValue<T> extends MutableLiveData<T> {

    public ObservableValue(T value) {
        super(value);
    }

    @NonNull
    @Override
    public T getValue() {
        return super.getValue();
    }

    public T get() {
        return getValue();
    }

    @NonNull
    public T getNonNullValue() {
        return Objects.requireNonNull(super.getValue());
    }

    /**
     * Hands the current value to the observers again, so they redraw after an in-place change.
     */
    @MainThread
    public void notifyChanged() {
        setValue(getValue());
    }

    @MainThread
    public void notifyChange() {
        notifyChanged();
    }

    public void postChanged() {
        postValue(getValue());
    }
}
