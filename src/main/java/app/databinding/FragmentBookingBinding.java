package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.booking.multi.BookingSearchViewModel;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

/**
 * Impl of fragment_booking: its views are looked up by id, 3 included bindings watched in slots 0 to 2; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x10 is a full rebind.
 */
public class FragmentBookingBinding extends BookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"item_booking_date_pax_cabin", "item_booking_multi_city", "include_loading_view"},
            new int[] {4, 5, 8},
            new int[] {R.layout.item_booking_date_pax_cabin, R.layout.item_booking_multi_city, R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.passengerList, 6);
        sViewsWithIds.put(R.id.contactList, 7);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.dateText, 12);
        sViewsWithIds.put(R.id.priceText, 13);
        sViewsWithIds.put(R.id.totalText, 14);
        sViewsWithIds.put(R.id.noteText, 15);
        sViewsWithIds.put(R.id.submitText, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (BookingDateQualaLioBinding) bindings[4]
            , (ItemBookingMultiCityBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LoadingViewBinding) bindings[8]
            , (ScrollView) bindings[9]
            , (TabLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.summaryBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bookingViewModel == variableId) {
            setBookingViewModel((BookingSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookingViewModel(@Nullable BookingSearchViewModel bookingViewModel) {
        this.mBookingViewModel = bookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bookingViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((BookingDateQualaLioBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((ItemBookingMultiCityBinding) object, fieldId);
            case 2 :
                return onChangeSummaryBinding((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(BookingDateQualaLioBinding headerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(ItemBookingMultiCityBinding footerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryBinding(LoadingViewBinding summaryBinding, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expression to the variables, so there is nothing to apply.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(summaryBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): summaryBinding
        flag 3 (0x8L): bookingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
