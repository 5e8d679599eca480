// Stand-in for the AndroidX data-binding runtime (not served): written from the app's generated bindings.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every generated binding.
 *
 * Tags written by the layout compiler: a layout root carries "layout/NAME_N" (N is its slot, 0
 * for a single root) and every other view with an expression carries "binding_N". mapBindings
 * turns those tags, the ids listed in viewsWithIds and the included layouts into the Object[] the
 * generated constructors index. Rebinds are posted to the main looper once per batch, or held
 * back until the lifecycle owner is STARTED.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /**
     * Root view -> its binding. Generated constructors clear the root's tag, so the tag cannot be
     * used for this. Values are weak (the binding holds its root strongly); the binding is kept
     * alive for as long as its root by a RootHolder registered on the root itself.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mMainHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private final Registration[] mRegistrations;
    private boolean mPendingRebind;
    private boolean mIsExecutingBindings;
    private boolean mInRegistration;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private RootHolder mRootHolder;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mRegistrations = new Registration[localFieldCount];
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(asBindingComponent(bindingComponent), root, localFieldCount);
    }

    // ---------------------------------------------------------------- implemented by generated code

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    // ---------------------------------------------------------------- instance API

    public View getRoot() {
        return mRoot;
    }

    /**
     * Schedules one executePendingBindings on the main thread. An included binding forwards this
     * to the binding that contains it. While the lifecycle owner is not yet STARTED the rebind is
     * kept back and runs at ON_START.
     */
    protected void requestRebind() {
        ViewDataBinding container = mContainingBinding;
        if (container != null) {
            container.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // hasPendingBindings() stays true; OnStartListener runs it at ON_START.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now (through the containing binding, if any). */
    public void executePendingBindings() {
        ViewDataBinding container = mContainingBinding;
        if (container != null) {
            container.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingBindings) {
            // A binding expression changed something this binding watches; go round again later.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingBindings = false;
        }
    }

    /** Used by a containing binding's executeBindings to flush an included binding. */
    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Marks an included binding as part of this one: its rebinds go through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View root) {
        registerRoot(root);
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            registerRoot(root);
        }
    }

    /**
     * Owner used to observe LiveData. Observers move to the new owner; pending rebinds run once it
     * reaches STARTED.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        LifecycleOwner previous = mLifecycleOwner;
        if (previous == lifecycleOwner) {
            return;
        }
        if (previous != null && mOnStartListener != null) {
            previous.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        for (Registration registration : mRegistrations) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            // If the owner is already started this delivers ON_START right away.
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Watches liveData as local field localFieldId. Returns true if the registration changed.
     * Without a lifecycle owner the LiveData is remembered but not observed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLocalField(localFieldId, liveData);
    }

    private boolean updateLocalField(int localFieldId, LiveData<?> target) {
        mInRegistration = true;
        try {
            if (target == null) {
                return unregisterFrom(localFieldId);
            }
            Registration current = mRegistrations[localFieldId];
            if (current != null && current.target() == target) {
                return false;
            }
            unregisterFrom(localFieldId);
            Registration registration = new LiveDataRegistration(this, localFieldId, target);
            mRegistrations[localFieldId] = registration;
            registration.setLifecycleOwner(mLifecycleOwner);
            return true;
        } finally {
            mInRegistration = false;
        }
    }

    private boolean unregisterFrom(int localFieldId) {
        Registration registration = mRegistrations[localFieldId];
        if (registration == null) {
            return false;
        }
        mRegistrations[localFieldId] = null;
        registration.detach();
        return true;
    }

    /** Stops observing every LiveData this binding registered. */
    public void unbind() {
        for (int i = 0; i < mRegistrations.length; i++) {
            unregisterFrom(i);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInRegistration) {
            // Delivered synchronously by observe(); executeBindings is reading that value anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // ---------------------------------------------------------------- root lookup

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (sRootBindings) {
            WeakReference<ViewDataBinding> ref = sRootBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    private void registerRoot(View root) {
        if (root == null) {
            return;
        }
        WeakReference<ViewDataBinding> previousRef;
        synchronized (sRootBindings) {
            previousRef = sRootBindings.put(root, new WeakReference<>(this));
        }
        ViewDataBinding previous = previousRef == null ? null : previousRef.get();
        if (previous != null && previous != this && previous.mRootHolder != null) {
            root.removeOnAttachStateChangeListener(previous.mRootHolder);
        }
        if (mRootHolder == null) {
            mRootHolder = new RootHolder(this);
        }
        root.removeOnAttachStateChangeListener(mRootHolder);
        root.addOnAttachStateChangeListener(mRootHolder);
    }

    // ---------------------------------------------------------------- static helpers

    /**
     * Collects the views of a layout into an array of numBindings slots: tagged views go to the
     * slot in their tag, untagged views whose id is in viewsWithIds to that slot, and included
     * binding layouts (listed in includes under their parent's slot) are bound and stored as
     * bindings. A slot is filled once.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of a binding; its views belong to that binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        boolean tagged = false;
        if (tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            if (!isRoot) {
                // Root of another binding layout (an include not listed here): not ours to map.
                return;
            }
            index = parseNumber(tag, tag.lastIndexOf('_') + 1);
            tagged = index >= 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseNumber(tag, BINDING_TAG_PREFIX.length());
            tagged = index >= 0;
        }
        if (!tagged && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                index = viewsWithIds.get(id, -1);
            }
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int parentSlot = tagged ? index : -1;
        String[] includeNames = null;
        if (includes != null && parentSlot >= 0 && parentSlot < includes.layouts.length) {
            includeNames = includes.layouts[parentSlot];
        }
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeNames != null) {
                String name = includedRootName(child, true);
                int match = name == null ? -1 : indexOf(includeNames, name, nextInclude);
                if (match >= 0) {
                    nextInclude = match + 1;
                    int slot = includes.indexes[parentSlot][match];
                    int layoutId = includes.layoutIds[parentSlot][match];
                    int last = lastRootOfInclude(group, i, name);
                    if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                        if (last == i) {
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] roots = new View[last - i + 1];
                            for (int k = 0; k < roots.length; k++) {
                                roots[k] = group.getChildAt(i + k);
                            }
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                        }
                    }
                    i = last;
                    continue;
                }
            }
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Layout name of a root tagged "layout/NAME_N" (only N == 0 if firstRoot), else null. */
    private static String includedRootName(View view, boolean firstRoot) {
        Object tagObject = view.getTag();
        if (!(tagObject instanceof String)) {
            return null;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return null;
        }
        int number = parseNumber(tag, underscore + 1);
        if (number < 0 || (firstRoot ? number != 0 : number == 0)) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }

    /** Index of the last sibling after start that is another root of the same <merge> include. */
    private static int lastRootOfInclude(ViewGroup group, int start, String name) {
        int last = start;
        for (int i = start + 1; i < group.getChildCount(); i++) {
            if (!name.equals(includedRootName(group.getChildAt(i), false))) {
                break;
            }
            last = i;
        }
        return last;
    }

    private static int indexOf(String[] names, String name, int from) {
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseNumber(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                asBindingComponent(bindingComponent));
    }

    private static DataBindingComponent asBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Binding component " + bindingComponent
                    + " is not a DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }

    public static byte safeUnbox(Byte value) {
        return value == null ? 0 : value;
    }

    public static short safeUnbox(Short value) {
        return value == null ? 0 : value;
    }

    // ---------------------------------------------------------------- nested types

    /**
     * Included layouts per parent slot: for the view in slot i, the layout names it includes, the
     * slots their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One watched local field; holds the binding weakly so the watched value cannot leak it. */
    private abstract static class Registration {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        Registration(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        abstract Object target();

        abstract void setLifecycleOwner(LifecycleOwner owner);

        abstract void detach();

        void changed(int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                detach();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, target(), fieldId);
        }
    }

    /** Observes a LiveData with the binding's lifecycle owner (not at all without one). */
    private static final class LiveDataRegistration extends Registration implements Observer<Object> {
        private final LiveData<?> mLiveData;
        private LifecycleOwner mOwner;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            super(binding, localFieldId);
            mLiveData = liveData;
        }

        @Override
        Object target() {
            return mLiveData;
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (owner == mOwner) {
                return;
            }
            if (mOwner != null) {
                mLiveData.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                mLiveData.observe(owner, this);
            }
        }

        @Override
        void detach() {
            if (mOwner != null) {
                mLiveData.removeObserver(this);
                mOwner = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    /** Runs held-back rebinds when the owner starts; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
                return;
            }
            binding.executePendingBindings();
        }
    }

    /** Registered on the root view only so that the view keeps its binding reachable. */
    private static final class RootHolder implements View.OnAttachStateChangeListener {
        @SuppressWarnings("unused")
        private final ViewDataBinding mBinding;

        RootHolder(ViewDataBinding binding) {
            mBinding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
