/*
 * Binds one frequent-flyer card to a FrequentFlyerEditViewModel2 and keeps it current. Three live
 * data values are registered as observed fields. A change to any of them sets its bit through
 * onFieldChange, and the next executeBindings updates only the views that depend on it. The two
 * included bindings are contained bindings, so invalidation, pending checks, the lifecycle owner
 * and each pass are passed on to them. Live data is observed only once a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel2;

/**
 * Impl of item_input_frequent_flyer_info. Local fields: 0 cardVisibility (root visibility),
 * 1 routeText (the route line), 2 programVisibility (the program picker). Bits 0x1 to 0x4 follow
 * them, 0x8 is the view model and 0x10 a full rebind.
 */
public class ItemInputFrequentFlyerInfoBindingImpl extends ItemInputFrequentFlyerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four slots: root 0, route text 1, picker 2 and text field 3. The picker and text field
        // are both included inside the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill"},
            new int[] {2, 3},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemInputFrequentFlyerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInputFrequentFlyerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (IncludeMazuPickerViewBinding) bindings[2]
            , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[3]
            );
        // Registering the includes as contained bindings lets executeBindingsOn run them within
        // this binding's pass.
        setContainedBinding(this.pdtFrequentFlyerProgram);
        setContainedBinding(this.edtFrequentFlyerNumber);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks of executeBindings, so a full rebind refreshes every
                // view. The includes keep their own flags, so they are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        pdtFrequentFlyerProgram.invalidateAll();
        edtFrequentFlyerNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for bindings waits for
        // the embedded views too.
        return pdtFrequentFlyerProgram.hasPendingBindings() || edtFrequentFlyerNumber.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((FrequentFlyerEditViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FrequentFlyerEditViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new model re-registers every live data and
            // rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pdtFrequentFlyerProgram.setLifecycleOwner(lifecycleOwner);
        edtFrequentFlyerNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of fields 0 to 2 mark work. For example, field 1 sets bit 0x2,
        // which only the 0x1a mask tests, so just the route text is rebound.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrequentFlyerEditViewModel2 viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {
            // updateLiveDataRegistration moves the observer from the old live data to the new one,
            // or drops it when the model is null.
            LiveData<Integer> cardVisibility = viewModel != null ? viewModel.getCardVisibility() : null;
            updateLiveDataRegistration(0, cardVisibility);
            // safeUnbox turns a null value into 0, which is View.VISIBLE, so the card shows until
            // a value says otherwise.
            this.mboundView0.setVisibility(ViewDataBinding.safeUnbox(cardVisibility != null ? cardVisibility.getValue() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> routeText = viewModel != null ? viewModel.getRouteText() : null;
            updateLiveDataRegistration(1, routeText);
            TextViewBindingAdapter.setText(this.mboundView1, routeText != null ? routeText.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> programVisibility = viewModel != null ? viewModel.getProgramVisibility() : null;
            updateLiveDataRegistration(2, programVisibility);
            this.pdtFrequentFlyerProgram.getRoot().setVisibility(ViewDataBinding.safeUnbox(programVisibility != null ? programVisibility.getValue() : null));
        }
        // The includes run last, after this pass has set the picker root's visibility.
        executeBindingsOn(pdtFrequentFlyerProgram);
        executeBindingsOn(edtFrequentFlyerNumber);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
