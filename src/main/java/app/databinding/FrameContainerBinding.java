/*
 * Binds a screen whose root FrameLayout holds a LinearLayout and an included loading view; the
 * LinearLayout in turn holds an included app bar and a FrameLayout container found by id. The
 * constructor resolves five slots, gives the app bar binding, the inner container and the loading
 * binding to the superclass, and registers both includes as contained. Invalidation, pending
 * checks, the lifecycle owner and rebinding all fan out to the toolbar and loading bindings. This
 * binding has no expressions of its own, only a dirty mask guarded by its lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends Validate3dsWebViewBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout frameContainer;
    private final LinearLayout linearContainer;

    static {
        // Includes are grouped by parent slot. The loading view sits under the root FrameLayout
        // (slot 0) and lands in slot 3; the app bar sits under the LinearLayout (slot 1) and lands
        // in slot 2. flContainer takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_loading_view"}, new int[]{3}, new int[]{com.prinodex.cale.R.layout.include_loading_view});
        sIncludes.setIncludes(1, new String[]{"include_app_bar"}, new int[]{2}, new int[]{com.prinodex.cale.R.layout.include_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.flContainer, 4);
    }

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each included binding.
        super(bindingComponent, root, 2
            , (app.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (app.databinding.LoadingViewBinding) bindings[3]
        );
        this.setContainedBinding(toolbar);
        this.setContainedBinding(loadingBinding);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        // The LinearLayout holds slot 1 because the app bar include is attached under it; nothing
        // else is bound to it.
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding dirty; 0x1 and 0x2 are the loading and toolbar bits.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending binding, so the loading binding is asked only when the
        // toolbar has nothing pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding and field 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((app.databinding.LoadingViewBinding) object, fieldId);
            case 1 :
                return onAppBarChanged((app.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets 0x1; any other id is ignored and returns false.
     */
    private boolean onLoadingChanged(LoadingViewBinding LoadingBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the toolbar, using bit 0x2.
     */
    private boolean onAppBarChanged(IncludeAppBarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings run before the loading view's, both within this pass and
        // after the flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingBinding
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
