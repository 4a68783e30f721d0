/*
 * Binds the change-email check screen to a ChangeEmailCheckEmailViewModel. setViewModel and each
 * observed value set their own bit in mDirtyFlags under this object's lock. A rebind then runs
 * executeBindings, which reads and clears the bits and refreshes only the views whose mask
 * matches. Each refresh also moves its slot's observation to the model's current LiveData or
 * StateFlow. The two includes get invalidation, the lifecycle owner and a binding pass from this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.changeemail.ChangeEmailCheckEmailViewModel;
import com.prinodex.cale.R;

/**
 * Impl of fragment_obtenix_change_email_check_email: its views are looked up by id, 2 included
 * bindings watched in slots 0 to 1 and the view model's email, resendEnabled, visibility and
 * loadingState in slots 2 to 5. emailText shows the new address, submitText resends the link
 * while resend is enabled, messageText (the "sent again" note) follows visibility and the loading
 * include follows loadingState. Bit 0x8 is a full rebind.
 */
public class FragmentObtenixChangeEmailCheckEmailBinding extends ObtenixChangeEmailCheckEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 and 3 are the app bar and loading includes, and
        // 2, 4 and 5 are the three TextViews found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {1, 3},
            new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.emailText, 4);
        sViewsWithIds.put(R.id.submitText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentObtenixChangeEmailCheckEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentObtenixChangeEmailCheckEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local fields: the two includes (ids 0 and 1) and the four observed values
        // (ids 2 to 5). The cast order here must line up with the superclass parameters.
        super(bindingComponent, root, 6
            , (IncludeAppBarBinding) bindings[1]
            , (TextView) bindings[2]
            , (LoadingViewBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.includedBody);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.submitText.setOnClickListener(v -> {
            // The model is read at click time, so a later setViewModel is followed without setting
            // a new listener. With no model, a click does nothing.
            ChangeEmailCheckEmailViewModel current = this.viewModel;
            if (current != null) current.resendEmail();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, the full-rebind bit, is kept, and every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        includedBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (includedBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and leave the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ChangeEmailCheckEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangeEmailCheckEmailViewModel viewModel) {
        // Bit 0x4 is in every refresh mask, so a new model, or null, re-reads all four values and
        // moves each registration.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        includedBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the includes. Ids 2 to 5 are the observed values and map to flags 0x10,
        // 0x20, 0x40 and 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludedBody((LoadingViewBinding) object, fieldId);
            case 2 :
                return onChangeLiveData(fieldId, 0x10L);
            case 3 :
                return onChangeLiveData(fieldId, 0x20L);
            case 4 :
                return onChangeLiveData(fieldId, 0x40L);
            case 5 :
                return onChangeLiveData(fieldId, 0x80L);
        }
        return false;
    }
    private boolean onChangeLiveData(int fieldId, long flag) {
        // As with the include handlers, only a BR._all change sets the flag; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(IncludeAppBarBinding includedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBody(LoadingViewBinding includedBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeEmailCheckEmailViewModel viewModel = this.viewModel;
        // Each mask is viewModel (0x4), full rebind (0x8) and one value bit. When only email
        // emits, the flags are 0x10: 0x10 & 0x1c is nonzero while 0x10 & 0x2c, 0x4c and 0x8c are
        // all 0, so only emailText is refreshed.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<String> email = viewModel != null ? viewModel.getEmail() : null;
            // Moves slot 2's observation onto this LiveData, or ends it when the model is null.
            updateLiveDataRegistration(2, email);
            emailText.setText(email != null ? email.getValue() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<Boolean> enabled = viewModel != null ? viewModel.getResendEnabled() : null;
            updateLiveDataRegistration(3, enabled);
            // safeUnbox turns a null value into false, so with no model or no value the resend
            // text is disabled.
            submitText.setEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            LiveData<Integer> visibility = viewModel != null ? viewModel.getVisibility() : null;
            updateLiveDataRegistration(4, visibility);
            // A null visibility unboxes to 0, which is View.VISIBLE, so the message shows until
            // the model gives a value.
            messageText.setVisibility(safeUnbox(visibility != null ? visibility.getValue() : null));
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> loading = viewModel != null ? viewModel.getLoadingState() : null;
            // The StateFlow uses its own registration helper but the same slot scheme as the
            // LiveData values.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loading);
            // The loading include is shown only when loadingState is true; null or false hides it
            // with GONE.
            includedBody.getRoot().setVisibility(safeUnbox(loading != null ? loading.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // The includes run their own bindings after this binding's views are set.
        executeBindingsOn(includedLayout);
        executeBindingsOn(includedBody);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): includedBody
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.resendEnabled
        flag 6 (0x40L): viewModel.visibility
        flag 7 (0x80L): viewModel.loadingState
    flag mapping end*/
    //end
}
