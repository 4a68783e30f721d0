/*
 * Binds a member-selection screen: a root ConstraintLayout with an included app bar, an included
 * button bar, a prompt TextView, a RecyclerView of family members and an error TextView. The
 * constructor resolves six slots, passes them to the superclass and registers both included
 * bindings as contained. After that, each lifecycle step fans out to the two children.
 * invalidateAll and setLifecycleOwner reach both, and hasPendingBindings is true if this binding
 * or either child owes work. executeBindings clears this binding's flags and then runs the
 * toolbar's pending bindings, followed by the button bar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FamilySelectBinding extends SelectToDeleteFamilyBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    static {
        // Both includes hang off the root (slot 0). The app bar binding lands in slot 1 and the
        // button bar binding in slot 2, and the three views found by id take slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_app_bar", "include_mazu_button_view"}, new int[]{1, 2}, new int[]{com.prinodex.cale.R.layout.include_app_bar, com.prinodex.cale.R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.tvSelectSubMember, 3);
        sViewsWithIds.put(com.prinodex.cale.R.id.rcvFamily, 4);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvPleaseSelectError, 5);
    }

    public FamilySelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FamilySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each included binding.
        super(bindingComponent, root, 2
            , (app.databinding.IncludeAppBarBinding) bindings[1]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        this.setContainedBinding(toolbar);
        this.setContainedBinding(buttonBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding flag; bits 0x1 and 0x2 belong to the two children.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first pending binding, so the button bar is asked only when the
        // toolbar has nothing pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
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
        buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the button bar and field 1 is the toolbar, the reverse of the order in
        // which they were passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onButtonChanged((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onAppBarChanged((app.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the button bar bit 0x1; any other id returns false.
     */
    private boolean onButtonChanged(IncludeMazuButtonViewBinding FamilySelectButtonBarBinding, int fieldId) {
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
     * The same rule applies to the toolbar, using bit 0x2.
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
            // Flags are cleared before the children run, so a change arriving meanwhile sets a
            // fresh bit and schedules another pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(buttonBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBar
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
