/*
 * Binds the change-secret layout to a TalvoVioViewModel with three included layouts.
 * setSecretViewModel and changes in the model's resendVisibility LiveData set bits in mDirtyFlags
 * under this object's lock and request a rebind. executeBindings clears the bits and sets
 * messageText's visibility when the model, that LiveData or a full rebind is pending. It then runs
 * each include's bindings, and invalidation and the lifecycle owner go to all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.secret.TalvoVioViewModel;
import com.prinodex.cale.R;

/**
 * Impl of fragment_obtenix_change_secret: its views are looked up by id, 3 included bindings watched in slots 0 to 2; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x10 is a full rebind.
 */
public class FragmentObtenixTalvoVioBinding extends ObtenixTalvoVioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1, 2 and 4 are the app bar, button and loading includes, 3
        // is the guideline, and 5 and 6 are the two TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_mazu_button_view", "include_loading_view"},
            new int[] {1, 2, 4},
            new int[] {R.layout.include_app_bar, R.layout.include_mazu_button_view, R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.messageText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentObtenixTalvoVioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentObtenixTalvoVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: the three includes (ids 0 to 2) and resendVisibility (id 3).
        // The casts must match the slot numbers above.
        super(bindingComponent, root, 4
            , (IncludeAppBarBinding) bindings[1]
            , (IncludeMazuButtonViewBinding) bindings[2]
            , (Guideline) bindings[3]
            , (LoadingViewBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        setContainedBinding(this.toolbar);
        setContainedBinding(this.actionButtons);
        setContainedBinding(this.loadingBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10, the full-rebind bit, remains; it is part of the 0x38 mask, so the
                // visibility step runs.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        actionButtons.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted id is secretViewModel, not viewModel; any other id returns false.
        if (BR.secretViewModel == variableId) {
            setSecretViewModel((TalvoVioViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSecretViewModel(@Nullable TalvoVioViewModel secretViewModel) {
        // Setting 0x8 makes the next pass re-read resendVisibility from the new model, or drop the
        // observation when the model is null.
        this.mSecretViewModel = secretViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secretViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        actionButtons.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the includes (flags 0x1 to 0x4), and id 3 is resendVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeActionButtons((IncludeMazuButtonViewBinding) object, fieldId);
            case 2 :
                return onChangeLoadingBinding((LoadingViewBinding) object, fieldId);
            case 3 :
                // resendVisibility is handled inline: a BR._all change sets 0x20, and anything
                // else returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeAppBarBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtons(IncludeMazuButtonViewBinding actionButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(LoadingViewBinding loadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // messageText (the link is sent) shows as the view model's resendVisibility says.
        if ((dirtyFlags & 0x38L) != 0) {
            // The mask 0x38 is secretViewModel (0x8), full rebind (0x10) and resendVisibility
            // (0x20). An include-only change, for example flags 0x2, gives 0x2 & 0x38 = 0 and
            // skips this step.
            androidx.lifecycle.MutableLiveData<Integer> resendVisibility = mSecretViewModel != null ? mSecretViewModel.getResendVisibility() : null;
            // Moves slot 3's observation onto this LiveData, or ends it when the LiveData is null.
            updateLiveDataRegistration(3, resendVisibility);
            Integer visibility = resendVisibility != null ? resendVisibility.getValue() : null;
            // A null value skips the call, so messageText keeps its current visibility.
            if (visibility != null) messageText.setVisibility(visibility);
        }
        // Each include then runs its own pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(actionButtons);
        executeBindingsOn(loadingBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): actionButtons
        flag 2 (0x4L): loadingBinding
        flag 3 (0x8L): secretViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): secretViewModel.resendVisibility
    flag mapping end*/
    //end
}
