/*
 * Binds a web page screen: a root LinearLayout holding an included app bar, a
 * LinearProgressIndicator and a WebView. The constructor resolves four slots and passes the app
 * bar binding, the root layout, the progress indicator and the web view to the superclass, so it
 * keeps no root field of its own. Beyond that, it only forwards invalidation, pending checks, the
 * lifecycle owner and rebinding to the included toolbar binding, with a two-bit dirty mask guarded
 * by its lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding extends ActivityCustomWebBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar include hangs off the root (slot 0) into slot 1; the progress indicator and
        // web view are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_app_bar"}, new int[]{1}, new int[]{com.prinodex.cale.R.layout.include_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.loadingProgressIndicator, 2);
        sViewsWithIds.put(com.prinodex.cale.R.id.webView, 3);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, dispatched as local field 0.
        super(bindingComponent, root, 1
            , (app.databinding.IncludeAppBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (android.webkit.WebView) bindings[3]
        );
        this.setContainedBinding(toolbar);
        // contentLayout is the slot-0 root passed above; its marker tag is cleared like any bound
        // view's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag and 0x1 is the toolbar's bit.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((app.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the toolbar bit; any other id returns false.
     */
    private boolean onAppBarChanged(IncludeAppBarBinding ToolbarBinding, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Clearing first means a toolbar change during the pass sets a new bit and another pass is
        // scheduled.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
