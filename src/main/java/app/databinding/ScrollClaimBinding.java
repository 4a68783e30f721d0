/*
 * Binds a ScrollView root wrapping a ConstraintLayout that holds two included button layouts and
 * an image found by id. It sets no values itself, so a pass only forwards to the two button
 * bindings. The constructor maps five slots, marks both includes as contained and calls
 * invalidateAll, which resets both children and schedules a pass. A child change reported through
 * onFieldChange sets its own bit in dirtyFlags. hasPendingBindings stays true while any bit is set
 * or either child has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;
import com.prinodex.cale.R;

public class ScrollClaimBinding extends ScrollClaimBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both include_mazu_button_view copies sit inside slot 1, the ConstraintLayout, at slots 2
        // and 3. Slot 0 is the ScrollView root and slot 4 is the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"include_mazu_button_view", "include_mazu_button_view"},
            new int[] {2, 3},
            new int[] {R.layout.include_mazu_button_view,
                R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDalnoZo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: topButton changed, 0x2: bottomButton changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public ScrollClaimBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScrollClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are id 0 for the top button and id 1 for the bottom button,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[2]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        setContainedBinding(this.topButton);
        setContainedBinding(this.bottomButton);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so the full-rebind bit 0x4 replaces every other bit,
                // including the initial -1L.
                dirtyFlags = 0x4L;
        }
        topButton.invalidateAll();
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topButton.hasPendingBindings()) {
            return true;
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topButton.setLifecycleOwner(lifecycleOwner);
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopButton((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onChangeBottomButton((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopButton(app.databinding.IncludeMazuButtonViewBinding TopButton, int fieldId) {
        // fieldId 0 is a change to the whole child. Any other id returns false and leaves
        // dirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButton(app.databinding.IncludeMazuButtonViewBinding BottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a child change flagged after this point sets its bit
            // again for the next pass.
            this.dirtyFlags = 0;
        }
        // Each child's pending bindings run now, top before bottom, instead of waiting for a pass
        // of their own.
        executeBindingsOn(topButton);
        executeBindingsOn(bottomButton);
    }
}
