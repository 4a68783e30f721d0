/*
 * Builds and drives the data binding for a family member form row. The constructor maps the
 * inflated tree into a 25-slot array, hands the check box, seventeen included bindings and six
 * id'd views to the superclass, adopts the includes as children and calls invalidateAll. After
 * that, change reports from an include arrive in onFieldChange and a new view model arrives in
 * setViewModel; both set a bit in mDirtyFlags and lead to executeBindings, which clears the bits
 * and passes the pass down to every include. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all walk the same seventeen includes, so a new include has to be added to
 * each of them.
 */
package app.databinding;

import addfamily.AddFamilyViewModel2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.prinodex.cale.R;

/**
 * Impl of item_obtenix_family_add_member: its views are looked up by id, 17 included bindings watched in slots 0 to 16; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x40000 is a full rebind.
 */
public class ItemObtenixFamilyAddMemberBindingImpl extends ItemObtenixFamilyAddMemberBinding {

    /**
     * Describes which slots of the bindings array under the root (index 0) hold included layouts
     * and which layout each one inflates; mapBindings reads it when the binding is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot of the bindings array that mapBindings fills with that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array: slot 0 is the root, 1 the check box, 2 to 18 the
        // includes, and 19 to 24 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three arrays run in parallel: entry i names a layout, the slot it fills and its
        // resource, so the fourth entry puts include_mazu_edit_text_without_important_autofill in
        // slot 5. Each include_mazu_edit_text slot is later cast to AdditionalContactBinding and
        // each picker slot to IncludeMazuPickerViewBinding.
        sIncludes.setIncludes(0,
            new String[] {"include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text", "include_mazu_edit_text"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text});
        sViewsWithIds = new SparseIntArray();
        // The check box takes slot 1; the remaining ids take 19 to 24, after the last include
        // slot, 18.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.imageIcon, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.textLabel, 21);
        sViewsWithIds.put(R.id.textSubtitle, 22);
        sViewsWithIds.put(R.id.textTitle, 23);
        sViewsWithIds.put(R.id.textValue, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemObtenixFamilyAddMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 25-entry array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemObtenixFamilyAddMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local field slots, one per include. Slot k of onFieldChange matches
        // bindings[k + 2], so slot 3 is bindings[5], the autofill edit text. Each cast must agree
        // with the layout sIncludes puts in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 17
            , (CheckBox) bindings[1]
            , (IncludeMazuPickerViewBinding) bindings[2]
            , (IncludeMazuPickerViewBinding) bindings[3]
            , (IncludeMazuPickerViewBinding) bindings[4]
            , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[5]
            , (IncludeMazuPickerViewBinding) bindings[6]
            , (AdditionalContactBinding) bindings[7]
            , (AdditionalContactBinding) bindings[8]
            , (IncludeMazuPickerViewBinding) bindings[9]
            , (AdditionalContactBinding) bindings[10]
            , (IncludeMazuPickerViewBinding) bindings[11]
            , (IncludeMazuPickerViewBinding) bindings[12]
            , (IncludeMazuPickerViewBinding) bindings[13]
            , (AdditionalContactBinding) bindings[14]
            , (AdditionalContactBinding) bindings[15]
            , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[16]
            , (AdditionalContactBinding) bindings[17]
            , (AdditionalContactBinding) bindings[18]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Marks each include as a child of this binding; the order here matches slots 0 to 16 in
        // onFieldChange and the dirty bits 0x1 to 0x10000.
        setContainedBinding(this.includeRowFirst);
        setContainedBinding(this.includeRowSecond);
        setContainedBinding(this.includeRowThird);
        setContainedBinding(this.includeRowFourth);
        setContainedBinding(this.includeRowFifth);
        setContainedBinding(this.includeFieldLeft);
        setContainedBinding(this.includeFieldRight);
        setContainedBinding(this.includeRowSixth);
        setContainedBinding(this.includeFieldThird);
        setContainedBinding(this.includeRowSeventh);
        setContainedBinding(this.includeRowEighth);
        setContainedBinding(this.includeRowNinth);
        setContainedBinding(this.includeFieldFourth);
        setContainedBinding(this.includeFieldFifth);
        setContainedBinding(this.includeFieldWide);
        setContainedBinding(this.includeFieldSixth);
        setContainedBinding(this.includeFieldSeventh);
        // Slot 0 is the root LinearLayout; clearing its tag drops the marker the layout carried
        // for mapBindings to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Requests a full rebind of this row and of every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: the full-rebind bit 0x40000 replaces any
                // pending bits, and the first call from the constructor also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x40000L;
        }
        // Each include is invalidated too, so its own views are rebound when executeBindingsOn
        // reaches it.
        includeRowFirst.invalidateAll();
        includeRowSecond.invalidateAll();
        includeRowThird.invalidateAll();
        includeRowFourth.invalidateAll();
        includeRowFifth.invalidateAll();
        includeFieldLeft.invalidateAll();
        includeFieldRight.invalidateAll();
        includeRowSixth.invalidateAll();
        includeFieldThird.invalidateAll();
        includeRowSeventh.invalidateAll();
        includeRowEighth.invalidateAll();
        includeRowNinth.invalidateAll();
        includeFieldFourth.invalidateAll();
        includeFieldFifth.invalidateAll();
        includeFieldWide.invalidateAll();
        includeFieldSixth.invalidateAll();
        includeFieldSeventh.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true if this row or any include has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked first, under the same lock the writers hold, and
            // then each include is checked in turn; the first true ends the scan. The method
            // reaches false only when there are no own bits and all seventeen includes are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRowFirst.hasPendingBindings()) {
            return true;
        }
        if (includeRowSecond.hasPendingBindings()) {
            return true;
        }
        if (includeRowThird.hasPendingBindings()) {
            return true;
        }
        if (includeRowFourth.hasPendingBindings()) {
            return true;
        }
        if (includeRowFifth.hasPendingBindings()) {
            return true;
        }
        if (includeFieldLeft.hasPendingBindings()) {
            return true;
        }
        if (includeFieldRight.hasPendingBindings()) {
            return true;
        }
        if (includeRowSixth.hasPendingBindings()) {
            return true;
        }
        if (includeFieldThird.hasPendingBindings()) {
            return true;
        }
        if (includeRowSeventh.hasPendingBindings()) {
            return true;
        }
        if (includeRowEighth.hasPendingBindings()) {
            return true;
        }
        if (includeRowNinth.hasPendingBindings()) {
            return true;
        }
        if (includeFieldFourth.hasPendingBindings()) {
            return true;
        }
        if (includeFieldFifth.hasPendingBindings()) {
            return true;
        }
        if (includeFieldWide.hasPendingBindings()) {
            return true;
        }
        if (includeFieldSixth.hasPendingBindings()) {
            return true;
        }
        if (includeFieldSeventh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell that the
     * variable is not part of this layout. A value of another type fails the cast with a
     * ClassCastException; null passes and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddFamilyViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and queues a rebind; executeBindings reads nothing from it, so bit
     * 0x20000 only marks the binding as pending.
     */
    public void setViewModel(@Nullable AddFamilyViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 17 of the flag word; it is ORed in so that pending include bits survive.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that viewModel changed, before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every include as well, so any LiveData they observe follows the same
     * lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRowFirst.setLifecycleOwner(lifecycleOwner);
        includeRowSecond.setLifecycleOwner(lifecycleOwner);
        includeRowThird.setLifecycleOwner(lifecycleOwner);
        includeRowFourth.setLifecycleOwner(lifecycleOwner);
        includeRowFifth.setLifecycleOwner(lifecycleOwner);
        includeFieldLeft.setLifecycleOwner(lifecycleOwner);
        includeFieldRight.setLifecycleOwner(lifecycleOwner);
        includeRowSixth.setLifecycleOwner(lifecycleOwner);
        includeFieldThird.setLifecycleOwner(lifecycleOwner);
        includeRowSeventh.setLifecycleOwner(lifecycleOwner);
        includeRowEighth.setLifecycleOwner(lifecycleOwner);
        includeRowNinth.setLifecycleOwner(lifecycleOwner);
        includeFieldFourth.setLifecycleOwner(lifecycleOwner);
        includeFieldFifth.setLifecycleOwner(lifecycleOwner);
        includeFieldWide.setLifecycleOwner(lifecycleOwner);
        includeFieldSixth.setLifecycleOwner(lifecycleOwner);
        includeFieldSeventh.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from include slot localFieldId to its handler; a slot outside 0 to 16
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRowFirst((IncludeMazuPickerViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRowSecond((IncludeMazuPickerViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeRowThird((IncludeMazuPickerViewBinding) object, fieldId);
            case 3 :
                // Slots 3 and 14 are the two autofill edit text includes, matching bindings[5] and
                // bindings[16].
                return onChangeIncludeRowFourth((IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 4 :
                return onChangeIncludeRowFifth((IncludeMazuPickerViewBinding) object, fieldId);
            case 5 :
                // Slot 5 is the first AdditionalContactBinding, cast from the
                // include_mazu_edit_text at bindings[7].
                return onChangeIncludeFieldLeft((AdditionalContactBinding) object, fieldId);
            case 6 :
                return onChangeIncludeFieldRight((AdditionalContactBinding) object, fieldId);
            case 7 :
                return onChangeIncludeRowSixth((IncludeMazuPickerViewBinding) object, fieldId);
            case 8 :
                return onChangeIncludeFieldThird((AdditionalContactBinding) object, fieldId);
            case 9 :
                return onChangeIncludeRowSeventh((IncludeMazuPickerViewBinding) object, fieldId);
            case 10 :
                return onChangeIncludeRowEighth((IncludeMazuPickerViewBinding) object, fieldId);
            case 11 :
                return onChangeIncludeRowNinth((IncludeMazuPickerViewBinding) object, fieldId);
            case 12 :
                return onChangeIncludeFieldFourth((AdditionalContactBinding) object, fieldId);
            case 13 :
                return onChangeIncludeFieldFifth((AdditionalContactBinding) object, fieldId);
            case 14 :
                return onChangeIncludeFieldWide((IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 15 :
                return onChangeIncludeFieldSixth((AdditionalContactBinding) object, fieldId);
            case 16 :
                return onChangeIncludeFieldSeventh((AdditionalContactBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The seventeen handlers below share one rule: only fieldId BR._all, a change of the whole
     * include, sets that slot's bit 1 << slot and returns true. Any other field id returns false
     * and leaves the flags alone. For example, slot 3 sets 0x8 and slot 16 sets 0x10000.
     */
    private boolean onChangeIncludeRowFirst(IncludeMazuPickerViewBinding includeRowFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR runs under the lock so that it cannot interleave with the
                    // read-and-clear in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the change affects this binding, so it
            // requests a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowSecond(IncludeMazuPickerViewBinding includeRowSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowThird(IncludeMazuPickerViewBinding includeRowThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowFourth(IncludeMazuEditTextWithoutImportantAutofillBinding includeRowFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowFifth(IncludeMazuPickerViewBinding includeRowFifth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldLeft(AdditionalContactBinding includeFieldLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldRight(AdditionalContactBinding includeFieldRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowSixth(IncludeMazuPickerViewBinding includeRowSixth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldThird(AdditionalContactBinding includeFieldThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowSeventh(IncludeMazuPickerViewBinding includeRowSeventh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowEighth(IncludeMazuPickerViewBinding includeRowEighth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRowNinth(IncludeMazuPickerViewBinding includeRowNinth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldFourth(AdditionalContactBinding includeFieldFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldFifth(AdditionalContactBinding includeFieldFifth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldWide(IncludeMazuEditTextWithoutImportantAutofillBinding includeFieldWide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldSixth(AdditionalContactBinding includeFieldSixth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last slot, 16, maps to bit 0x10000; the next bits, 0x20000 and 0x40000, belong to
     * viewModel and to the full rebind.
     */
    private boolean onChangeIncludeFieldSeventh(AdditionalContactBinding includeFieldSeventh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expression to the variables, so there is nothing to apply.
        executeBindingsOn(includeRowFirst);
        executeBindingsOn(includeRowSecond);
        executeBindingsOn(includeRowThird);
        executeBindingsOn(includeRowFourth);
        executeBindingsOn(includeRowFifth);
        executeBindingsOn(includeFieldLeft);
        executeBindingsOn(includeFieldRight);
        executeBindingsOn(includeRowSixth);
        executeBindingsOn(includeFieldThird);
        executeBindingsOn(includeRowSeventh);
        executeBindingsOn(includeRowEighth);
        executeBindingsOn(includeRowNinth);
        executeBindingsOn(includeFieldFourth);
        executeBindingsOn(includeFieldFifth);
        executeBindingsOn(includeFieldWide);
        executeBindingsOn(includeFieldSixth);
        // Every include is passed down in slot order whatever bits were set, because dirtyFlags is
        // not consulted.
        executeBindingsOn(includeFieldSeventh);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRowFirst
        flag 1 (0x2L): includeRowSecond
        flag 2 (0x4L): includeRowThird
        flag 3 (0x8L): includeRowFourth
        flag 4 (0x10L): includeRowFifth
        flag 5 (0x20L): includeFieldLeft
        flag 6 (0x40L): includeFieldRight
        flag 7 (0x80L): includeRowSixth
        flag 8 (0x100L): includeFieldThird
        flag 9 (0x200L): includeRowSeventh
        flag 10 (0x400L): includeRowEighth
        flag 11 (0x800L): includeRowNinth
        flag 12 (0x1000L): includeFieldFourth
        flag 13 (0x2000L): includeFieldFifth
        flag 14 (0x4000L): includeFieldWide
        flag 15 (0x8000L): includeFieldSixth
        flag 16 (0x10000L): includeFieldSeventh
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
    //end
}
