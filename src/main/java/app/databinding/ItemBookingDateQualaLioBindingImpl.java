/*
 * Binds the booking search row to a presenter: setPresenter stores it and sets 0x4, and
 * executeBindings then registers the presenter's date, passenger-count and cabin LiveData in slots
 * 2 to 4, writes their values into three text views and points two tagged rows' click listeners at
 * the presenter's onClick. An emission from any of those LiveData sets 0x10 and reruns that block.
 * Changes in the two included bindings (slots 0 and 1) set 0x1 or 0x2 and lead only to those
 * children running. invalidateAll sets 0x8 and invalidates both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.booking.multi.BookingSearchViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_booking_date_pax_cabin: its views are looked up by id, 2 included bindings watched in
 * slots 0 to 1; the presenter's date, passenger-count and cabin texts (LiveData in slots 2 to 4)
 * are shown, and a tap on the date row (clBookingDate) or the passenger and cabin row
 * (clBookingQualaLio) goes to its onClick. Bit 0x8 is a full rebind, 0x10 a LiveData change.
 */
public class ItemBookingDateQualaLioBindingImpl extends BookingDateQualaLioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; both included layouts sit inside root slot 0, the dateInput binding at 5
        // and the buttonInclude binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_mazu_edit_text_dark", "include_mazu_button_view"},
            new int[] {5, 1},
            new int[] {R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_button_view});
        // Ids fill slots 2 to 4 and 6 to 9; slots 10 and 11 are tagged rows found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.cabinLayout, 3);
        sViewsWithIds.put(R.id.paxLayout, 4);
        sViewsWithIds.put(R.id.textDateTitle, 6);
        sViewsWithIds.put(R.id.textDateValue, 7);
        sViewsWithIds.put(R.id.textPaxCount, 8);
        sViewsWithIds.put(R.id.textCabinClass, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBookingDateQualaLioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBookingDateQualaLioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the two children in 0 and 1 and the three LiveData in 2 to 4.
        super(bindingComponent, root, 5
            , (IncludeMazuButtonViewBinding) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (IncludeMazuEditTextDarkBinding) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        setContainedBinding(this.buttonInclude);
        setContainedBinding(this.dateInput);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone, which the 0x1c mask includes, so a full rebind reruns the presenter
                // block.
                mDirtyFlags = 0x8L;
        }
        buttonInclude.invalidateAll();
        dateInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        // Either child being pending keeps this binding pending.
        if (dateInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; other ids return false.
        if (BR.presenter == variableId) {
            setPresenter((BookingSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable BookingSearchViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x4 lies inside the 0x1c mask, so a new presenter, or null, rebinds texts and
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
        dateInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonInclude((IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onChangeDateInput((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 2 :
            // Slots 2 to 4 share the single 0x10 bit, so a change to any of the three texts
            // rewrites all three.
            case 3 :
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    private boolean onChangeButtonInclude(IncludeMazuButtonViewBinding buttonInclude, int fieldId) {
        // A whole-object change in the button binding sets 0x1, which lies outside 0x1c, so it
        // leads only to the child's own execution.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateInput(IncludeMazuEditTextDarkBinding dateInput, int fieldId) {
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
        BookingSearchViewModel presenter = mPresenter;
        // 0x1c is 0x4 | 0x8 | 0x10; for example a change from dateInput alone leaves 0x2, and 0x2
        // & 0x1c is 0, so only the children run.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<String> dateText = presenter != null ? presenter.getDateText() : null;
            androidx.lifecycle.LiveData<String> paxCountText = presenter != null ? presenter.getPaxCountText() : null;
            androidx.lifecycle.LiveData<Integer> cabinText = presenter != null ? presenter.getCabinText() : null;
            // Re-registration drops the old presenter's LiveData when the presenter changes, and a
            // null presenter clears all three slots.
            updateLiveDataRegistration(2, dateText);
            updateLiveDataRegistration(3, paxCountText);
            updateLiveDataRegistration(4, cabinText);
            String date = dateText != null ? dateText.getValue() : null;
            // No date yet shows the hint to pick one.
            textDateValue.setText(date == null || date.isEmpty() ? getRoot().getContext().getString(R.string.hint_please_select) : date);
            // A null LiveData or value leaves the count empty.
            textPaxCount.setText(paxCountText != null ? paxCountText.getValue() : null);
            Integer cabin = cabinText != null ? cabinText.getValue() : null;
            // The cabin value is a string resource id resolved here; a null LiveData or value
            // gives null text.
            textCabinClass.setText(cabin != null ? getRoot().getContext().getString(cabin) : null);
            // Set on every pass; with a null presenter both rows lose their click listener.
            mboundView10.setOnClickListener(presenter != null ? presenter::onClick : null);
            mboundView11.setOnClickListener(presenter != null ? presenter::onClick : null);
        }
        // Children execute after this binding's own work on every pass.
        executeBindingsOn(buttonInclude);
        executeBindingsOn(dateInput);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonInclude
        flag 1 (0x2L): dateInput
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter's LiveData (slots 2 to 4)
    flag mapping end*/
    //end
}
