// Stand-in for the AndroidX data-binding runtime (not served): written from the app's generated bindings.
package androidx.databinding;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry points that inflate or bind a layout and return its generated binding.
 *
 * The runtime does not know the app's layouts: it loads the app's generated mapper by its class
 * name (com.zenvabex.app.DataBinderMapperImpl) and walks collectDependencies() from there.
 */
public class DataBindingUtil {

    private static final String TAG = "DataBindingUtil";
    static final String APP_MAPPER_CLASS = "com.zenvabex.app.DataBinderMapperImpl";

    /**
     * Nothing in this stub assigns this field, unlike the library's DataBindingUtil, which has
     * setDefaultComponent; so every overload that passes the default hands the mappers null.
     */
    private static volatile DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean addsToParent = parent != null && attachToParent;
        int childrenBefore = addsToParent ? parent.getChildCount() : 0;
        // With attachToParent the inflater returns the parent, so the new roots are the children
        // it gained (more than one for a <merge> layout).
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (addsToParent) {
            return bindToAddedViews(bindingComponent, parent, childrenBefore, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    /**
     * Binding for a root view inflated without data binding. Returns the existing binding if the
     * view is already a binding root; otherwise reads the root tag ("layout/name_0").
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag
                    + missingMapperHint());
        }
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        T binding = (T) mapper().getDataBinder(bindingComponent, root, layoutId);
        // When the mappers return null and the app's mapper class was not loaded, this stub
        // throws; the library's bind returns the mapper's null instead.
        if (binding == null && !Mappers.INSTANCE.appMapperFound) {
            throw new IllegalStateException("No binding for layout " + layoutId + missingMapperHint());
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        T binding = (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
        if (binding == null && !Mappers.INSTANCE.appMapperFound) {
            throw new IllegalStateException("No binding for layout " + layoutId + missingMapperHint());
        }
        return binding;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent,
            ViewGroup parent, int start, int layoutId) {
        int end = parent.getChildCount();
        int added = end - start;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(end - 1), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    private static DataBinderMapper mapper() {
        return Mappers.INSTANCE;
    }

    private static String missingMapperHint() {
        return Mappers.INSTANCE.appMapperFound ? "" : " (" + APP_MAPPER_CLASS + " was not found)";
    }

    /**
     * The app's mapper plus everything reachable through collectDependencies(), each mapper class
     * once. Queries go to the mappers in that order; the first answer wins.
     */
    private static final class Mappers extends DataBinderMapper {

        static final Mappers INSTANCE = new Mappers();

        private final List<DataBinderMapper> mMappers = new ArrayList<>();
        private final Set<Class<?>> mMapperClasses = new HashSet<>();
        final boolean appMapperFound;

        /**
         * The library's DataBindingUtil creates its mapper from a class generated at build time;
         * this stub instead looks up the app's mapper by name through two class loaders at first
         * use and falls back to the base-adapters mapper when the lookup fails.
         */
        private Mappers() {
            DataBinderMapper appMapper = loadAppMapper();
            appMapperFound = appMapper != null;
            if (appMapper != null) {
                add(appMapper);
            } else {
                add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            }
        }

        private void add(DataBinderMapper mapper) {
            if (mapper == null || !mMapperClasses.add(mapper.getClass())) {
                return;
            }
            mMappers.add(mapper);
            List<DataBinderMapper> dependencies = mapper.collectDependencies();
            if (dependencies != null) {
                for (DataBinderMapper dependency : dependencies) {
                    add(dependency);
                }
            }
        }

        private static DataBinderMapper loadAppMapper() {
            Class<?> mapperClass = null;
            ClassLoader[] loaders = {
                    DataBindingUtil.class.getClassLoader(),
                    Thread.currentThread().getContextClassLoader()
            };
            for (ClassLoader loader : loaders) {
                if (loader == null) {
                    continue;
                }
                try {
                    mapperClass = Class.forName(APP_MAPPER_CLASS, true, loader);
                    break;
                } catch (ClassNotFoundException ignored) {
                    // try the next loader
                }
            }
            if (mapperClass == null) {
                Log.w(TAG, APP_MAPPER_CLASS + " not found; no layout can be bound");
                return null;
            }
            try {
                return (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER_CLASS, e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mMappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper mapper : mMappers) {
                String name = mapper.convertBrIdToString(id);
                if (name != null) {
                    return name;
                }
            }
            return null;
        }
    }
}
