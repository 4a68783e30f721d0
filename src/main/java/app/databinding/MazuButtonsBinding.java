/*
 * Binds a dialog-style layout whose root ConstraintLayout contains a second ConstraintLayout
 * holding three copies of the same included button view. The constructor resolves five slots,
 * gives the three button bindings to the superclass and registers each as contained, so their
 * rebind requests route through here. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach the three children in one fixed order: secondaryButton,
 * primaryButton, closeButton. This binding has no variables or expressions; its dirtyFlags keeps
 * one bit per button plus a whole-binding bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MazuButtonsBinding extends MaterialDialogBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout firstLayout;
    private final ConstraintLayout secondLayout;

    static {
        // All three includes share parent slot 1, the inner ConstraintLayout, and each include
        // gets its own binding instance in slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_mazu_button_view", "include_mazu_button_view", "include_mazu_button_view"},
            new int[] {2, 3, 4},
            new int[] {com.prinodex.cale.R.layout.include_mazu_button_view,
                com.prinodex.cale.R.layout.include_mazu_button_view,
                com.prinodex.cale.R.layout.include_mazu_button_view});
        // No views are looked up by id, so every slot comes from tags and includes.
        sViewsWithIds = null;
    }

    public MazuButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MazuButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one for each included button; the bindings are passed in
        // slot order 3, 2, 4.
        super(bindingComponent, root, 3
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[3]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[2]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[4]
        );
        this.setContainedBinding(primaryButton);
        this.setContainedBinding(secondaryButton);
        this.setContainedBinding(closeButton);
        this.firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.firstLayout.setTag(null);
        // Slot 1 exists because it parents the included buttons; its marker tag is cleared like
        // the root's.
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-binding flag; bits 0x1, 0x2 and 0x4 are set by the per-button
                // handlers.
                dirtyFlags = 0x8L;
        }
        secondaryButton.invalidateAll();
        primaryButton.invalidateAll();
        closeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending child, so later children are not queried.
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        if (closeButton.hasPendingBindings()) {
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
        // Every button binding gets the same owner as this binding.
        secondaryButton.setLifecycleOwner(lifecycleOwner);
        primaryButton.setLifecycleOwner(lifecycleOwner);
        closeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to handlers that set bits 0x1, 0x2 and 0x4 respectively;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstButtonChanged((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onSecondButtonChanged((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 2 :
                return onThirdButtonChanged((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other ids return false, and no rebind is requested.
     */
    private boolean onFirstButtonChanged(IncludeMazuButtonViewBinding IncludeMazuFirstButtonBinding, int fieldId) {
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
     * Same rule as the first handler, using bit 0x2.
     */
    private boolean onSecondButtonChanged(IncludeMazuButtonViewBinding IncludeMazuSecondButtonBinding, int fieldId) {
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
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onThirdButtonChanged(IncludeMazuButtonViewBinding IncludeMazuThirdButtonBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a button change during the pass sets a new bit and schedules
        // another pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The children run in the same order they are invalidated.
        ViewDataBinding.executeBindingsOn(secondaryButton);
        ViewDataBinding.executeBindingsOn(primaryButton);
        ViewDataBinding.executeBindingsOn(closeButton);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): first button
        flag 1 (0x2L): second button
        flag 2 (0x4L): third button
        flag 3 (0x8L): null
    flag mapping end*/
}
