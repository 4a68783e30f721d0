/*
 * Binds an AncillaryServiceViewModel to a row layout. The view model's title LiveData sets textOne
 * from a resource id, its description sets textTwo, and its enabled LiveData plus a click handler
 * drive the LinearLayout root. setViewModel, or a change in any of the three observed LiveData
 * values, marks the binding dirty and asks for a rebind. The rebind pass, executeBindings, then
 * rewrites every bound view. mDirtyFlags is shared between these paths under the instance lock; it
 * starts with all bits set, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import app.ancillary.AncillaryServiceViewModel;
import com.prinodex.cale.R;

/**
 * Impl of include_ancillary_service: textOne shows the entry's title, textTwo its description,
 * the root its enabled state and taps (onServiceClick). Local fields 0-2 observe title,
 * description and enabled. Bit 0x2 is a full rebind.
 */
public class IncludeAncillaryServiceBindingImpl extends IncludeAncillaryServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 1-5 of the array that mapBindings fills; slot 0 is the
        // root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOne, 1);
        sViewsWithIds.put(R.id.imageTwo, 2);
        sViewsWithIds.put(R.id.textOne, 3);
        sViewsWithIds.put(R.id.textTwo, 4);
        sViewsWithIds.put(R.id.textThree, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeAncillaryServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeAncillaryServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed fields, matching registration ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it is not matched again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false; a value that is not an
        // AncillaryServiceViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AncillaryServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AncillaryServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Every observed field maps to the same bit whatever localFieldId is, and returning
            // true tells the base class a rebind is needed.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so a change arriving mid-pass sets fresh bits
            // and schedules another pass; the copied bits are not consulted, and each pass rebinds
            // all views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AncillaryServiceViewModel vm = viewModel;
        // With no view model, the three LiveData observers are dropped so an old view model stops
        // triggering rebinds, and the row is blanked, disabled and made unclickable.
        if (vm == null) {
            updateLiveDataRegistration(0, null);
            updateLiveDataRegistration(1, null);
            updateLiveDataRegistration(2, null);
            textOne.setText(null);
            textTwo.setText(null);
            mboundView0.setEnabled(false);
            mboundView0.setOnClickListener(null);
            return;
        }
        // Registering again on each pass swaps the observers when the view model's LiveData
        // objects have changed.
        updateLiveDataRegistration(0, vm.getTitle());
        updateLiveDataRegistration(1, vm.getDescription());
        updateLiveDataRegistration(2, vm.getEnabled());
        Integer title = vm.getTitle().getValue();
        // The title is a string resource id; a null value leaves textOne showing whatever it had
        // before.
        if (title != null) textOne.setText(title);
        textTwo.setText(vm.getDescription().getValue());
        // A null enabled value counts as false, so the row stays disabled until the LiveData holds
        // true.
        mboundView0.setEnabled(Boolean.TRUE.equals(vm.getEnabled().getValue()));
        // The lambda captures this pass's vm, so clicks go to it until the next pass replaces the
        // listener.
        mboundView0.setOnClickListener(v -> vm.onServiceClick());
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
