/*
 * Binds a trip list's footer row: passenger count and cabin text from a BottomItemViewModel, the
 * visibility of one text, and one click handler on two views, while two included layouts (a button
 * and a dark edit text) are kept in step. Setting the view model ORs bit 0x4 and requests a
 * rebind; a whole-binding change reported by an include ORs 0x1 or 0x2 through onFieldChange.
 * executeBindings takes and clears the flags under the lock, sets its own views only for bits 0x4
 * or 0x8, then always runs both includes. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.booking.multi.BottomItemViewModel;
import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.booking.home.Cabin;
import com.prinodex.mazu.core.model.local.booking.home.PaxCount;

/**
 * Impl of item_booking_multi_city_bottom: its views are looked up by id, 2 included bindings watched
 * in slots 0 to 1. The view model's row shows its passenger count (textTwo) and cabin (textThree);
 * "add more trip" (tvMultiAdd) shows while another row may be added; a tap on it or on the
 * passenger and cabin row (clBookingQualaLio) goes to the view model's onClick. The row's view
 * model is built anew for each bind (MultiItemAdapter), so its values are read once. Bit 0x8 is a
 * full rebind.
 */
public class ItemBookingMultiCityBottomBindingImpl extends ItemBookingMultiCityBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the layout's 11 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both layouts are included under the root (index 0): the edit text fills slot 3 and the
        // button slot 1, matching the casts in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"include_mazu_edit_text_dark", "include_mazu_button_view"},
            new int[] {3, 1},
            new int[] {R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 4 to 8 are found by id; slots 0, 9 and 10 are not in this map.
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.textOne, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.textTwo, 6);
        sViewsWithIds.put(R.id.textThree, 7);
        sViewsWithIds.put(R.id.textFour, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBookingMultiCityBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBookingMultiCityBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields, one per include, matching the slot numbers that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (IncludeMazuButtonViewBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (IncludeMazuEditTextDarkBinding) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Registers each include as contained in this binding, so its updates are run from here
        // through executeBindingsOn.
        setContainedBinding(this.button);
        setContainedBinding(this.editText);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's binding tag once it has been mapped, as is done for slots 9 and 10
        // below.
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; assigning it rather than ORing drops any bits set
                // before.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full rebind reaches their views as well.
        button.invalidateAll();
        editText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so the answer covers the whole row.
        if (button.hasPendingBindings()) {
            return true;
        }
        if (editText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; any other id leaves everything unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((BottomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BottomItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; the lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this row, so anything lifecycle-aware in them
        // follows it.
        button.setLifecycleOwner(lifecycleOwner);
        editText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button include, slot 1 the edit text; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButton((IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onChangeEditText((IncludeMazuEditTextDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(IncludeMazuButtonViewBinding button, int fieldId) {
        // Only a change of the whole include (BR._all) marks it dirty; a single-property change
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditText(IncludeMazuEditTextDarkBinding editText, int fieldId) {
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
        BottomItemViewModel viewModel = this.viewModel;
        // 0xc is 0x4 | 0x8, so the row's own views are set only after a new view model or a full
        // rebind. For example, a change in the button include alone leaves dirtyFlags at 0x1; 0x1
        // & 0xc is 0, so only the includes below run. A null view model leaves these views as they
        // were.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            android.content.Context context = getRoot().getContext();
            PaxCount paxCount = viewModel.getData().getPaxCount();
            // A missing pax count shows as 0; the count both picks the plural form and fills its
            // placeholder, so a total of 3 selects the form for 3 and formats it with 3.
            int total = paxCount != null ? paxCount.getTotalPax() : 0;
            textTwo.setText(context.getResources().getQuantityString(R.plurals.cp_passenger_plural, total, total));
            Cabin cabin = viewModel.getData().getCabin();
            // getName is used as a string resource id; with no cabin the text is cleared.
            textThree.setText(cabin != null ? context.getString(cabin.getName()) : null);
            // Only a TRUE value in expanded shows the text; false or a null value hides it with
            // GONE, which also frees its space.
            mboundView9.setVisibility(Boolean.TRUE.equals(viewModel.getExpanded().getValue()) ? View.VISIBLE : View.GONE);
            // Both views hand taps to the same onClick, which receives the tapped view.
            mboundView9.setOnClickListener(viewModel::onClick);
            mboundView10.setOnClickListener(viewModel::onClick);
        }
        // The includes run on every pass, whatever the flags, after this row's own views.
        executeBindingsOn(button);
        executeBindingsOn(editText);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): editText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
