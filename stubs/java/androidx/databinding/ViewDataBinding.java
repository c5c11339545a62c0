// Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every layout binding: holds the root view, finds the layout's views for the binding's
 * fields (mapBindings) and runs the binding's executeBindings once after invalidation, on the main
 * thread or at once through executePendingBindings. A binding of an included layout hands its
 * rebinds to the binding that contains it.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler sUiThreadHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored in this stub, so no field is watched and nothing shown here calls
     * onFieldChange; androidx sizes its array of field listeners from it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /** The outermost view of the layout this binding was made for. */
    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions into the views; called by the runtime only. */
    protected abstract void executeBindings();

    /** Sets a layout variable; false when the layout has no variable of that id. */
    public boolean setVariable(int variableId, Object value) {
        // In androidx this method is abstract and every generated binding implements it; here a
        // binding that does not override it takes no variable and always answers false.
        return false;
    }

    /** Hears of a change of an observed local field; true when it needs a rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Marks the view as bound to this binding. */
    protected void setRootTag(View view) {
        view.setTag(com.fitway.skale.trainer.R.id.dataBinding, this);
    }

    /** Makes the given binding of an included layout hand its rebinds to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs the bindings of an included layout as part of this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Here the rebind is always a main-thread Handler post; androidx posts a Choreographer
        // frame callback on API 16 and later, and drops the request while a set lifecycle owner is
        // below STARTED.
        sUiThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now (for an included layout: those of its container). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Inflates a layout through the mappers, as the generated inflate methods do. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of the layout under root for slots 0 .. numBindings-1: the root by its
     * "layout/..._N" tag, other views by a "binding_N" tag or by their id in viewsWithIds, and
     * included layouts (placed under a view with a slot) by binding them to their own class.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object existing = view.getTag(com.fitway.skale.trainer.R.id.dataBinding);
        if (existing instanceof ViewDataBinding) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = trailingNumber(tag);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = trailingNumber(tag);
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child when it is the root of a layout included into the view of slot hostIndex. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int hostIndex) {
        Object childTag = child.getTag();
        String[] names = hostIndex < includes.layouts.length ? includes.layouts[hostIndex] : null;
        if (names == null || !(childTag instanceof String) || !((String) childTag).startsWith("layout")) {
            return false;
        }
        String tag = (String) childTag;
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (slash < 0 || underscore <= slash) {
            return false;
        }
        String name = tag.substring(slash + 1, underscore);
        for (int j = 0; j < names.length; j++) {
            if (names[j].equals(name)) {
                int slot = includes.indexes[hostIndex][j];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[hostIndex][j]);
                }
                return true;
            }
        }
        return false;
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        if (underscore < 0 || underscore == tag.length() - 1) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Which layouts are included under which slot, and the slots their bindings fill. */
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
}
