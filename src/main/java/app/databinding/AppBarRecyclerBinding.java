/*
 * Binds a layout whose root ConstraintLayout holds an included app bar and a RecyclerView, with no
 * variables or expressions of its own. The constructor maps the views into a three-slot array,
 * hands the app bar binding and the list to the superclass, and marks everything dirty. From then
 * on, invalidation, pending checks, the lifecycle owner and rebinding all pass through to the
 * included toolbar binding. dirtyFlags, guarded by this object's lock, only records whether a pass
 * is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppBarRecyclerBinding extends DateTimeFormatShowcaseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root. The app bar include is attached under it, and its binding lands in
        // slot 1; recyclerView is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_app_bar"}, new int[]{1}, new int[]{com.prinodex.cale.R.layout.include_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.recyclerView, 2);
    }

    public AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the Object array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included toolbar
        // binding, dispatched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.IncludeAppBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers toolbar as contained, so its own rebind requests are routed through this
        // binding.
        this.setContainedBinding(toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the whole-binding flag, and executeBindings
                // clears every bit anyway.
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
            // No variables exist here, so every id is reported as set and nothing is stored.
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
     * A toolbar change with field id 0 marks bit 0x1; any other field id returns false and
     * requests no rebind.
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
        // No views or data are read here, so clearing the flags and running the toolbar's pending
        // bindings synchronously is the whole pass.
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
