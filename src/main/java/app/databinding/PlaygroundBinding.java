/*
 * Binds a playground layout whose root holds an app bar include and switches, buttons, text views,
 * an edit text and a list that carry ids but no expressions. A PlaygroundViewModel can be set as
 * variable 17, yet no view is written from it. Its only observed source is the app bar include,
 * and each rebind just clears the flags and runs that include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.playground.PlaygroundViewModel;

public class PlaygroundBinding extends TestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts all ones; invalidateAll narrows it to 0x4 and onAppBarChanged ORs in 0x1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        // 13 slots: the root is 0, the app bar binding 1, and the id-only views 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"include_app_bar"},
                new int[]{1},
                new int[]{R.layout.include_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stIsMock, 2);
        sViewsWithIds.put(R.id.stIsAutoFillEnabled, 3);
        sViewsWithIds.put(R.id.btnApiResp10, 4);
        sViewsWithIds.put(R.id.btnApiResp50, 5);
        sViewsWithIds.put(R.id.btnApiResp100, 6);
        sViewsWithIds.put(R.id.tvTHSRResp, 7);
        sViewsWithIds.put(R.id.tvTest, 8);
        sViewsWithIds.put(R.id.tvResult, 9);
        sViewsWithIds.put(R.id.tvHelloWorld, 10);
        sViewsWithIds.put(R.id.edtLinePayUrl, 11);
        sViewsWithIds.put(R.id.testList, 12);
    }

    public PlaygroundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array once from the inflated tree; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PlaygroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, matching the single case of onFieldChange.
        super(bindingComponent, root, 1
                , (IncludeAppBarBinding) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[11]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Routes the app bar's rebind requests through this binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the app bar include gets bound even though this layout has
        // no expressions of its own.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is invalidated as well, and its bindings run from this binding's
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one used here; any other id returns false.
        if (17 == variableId) {
            setViewModel((PlaygroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: no dirty bit, property notification or rebind follows, so setting it
     * changes no view.
     */
    public void setViewModel(@Nullable PlaygroundViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar include receives the same owner so its own observers follow this layout's
        // lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout reads the flags, so they are simply cleared before the app
            // bar include runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
}
