/*
 * Binds the booking search screen to one view model through a fixed array of views, three included
 * bindings and three observed LiveData values. The constructor maps the inflated views into that
 * array and then requests a first full bind. After that, setters and change callbacks only set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings clears those bits, writes
 * the values to the views, and then runs each included binding.
 */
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
import com.prinodex.mazu.core.model.TripWay;
import com.prinodex.mazu.core.model.local.common.airport.Airport;

/**
 * Impl of fragment_booking: its views are looked up by id, 3 included bindings watched in slots 0 to
 * 2. The view model goes to the date, passenger and cabin rows (headerBinding); its trip way, and
 * its departure and arrival airports (LiveData in slots 3 to 5) show the two-city form (rootLayout)
 * or the multi-city rows (footerBinding), and the airports' codes and cities. A tap on an airport
 * (llFromAirport, llToAirport) or on the switch between them (airportCenterSpace) goes to the view
 * model's onClick. Bit 0x10 is a full rebind, 0x20 a LiveData change.
 */
public class FragmentBookingBinding extends BookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 is the size of the bindings array that mapBindings fills, with indices 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view at index 22 hosts item_booking_date_pax_cabin, and that include's binding lands
        // at index 4, which becomes headerBinding.
        sIncludes.setIncludes(22,
            new String[] {"item_booking_date_pax_cabin"},
            new int[] {4},
            new int[] {R.layout.item_booking_date_pax_cabin});
        // The view at index 23 hosts two includes: the multi-city layout at index 5
        // (footerBinding) and the loading view at index 8 (summaryBinding).
        sIncludes.setIncludes(23,
            new String[] {"item_booking_multi_city", "include_loading_view"},
            new int[] {5, 8},
            new int[] {R.layout.item_booking_multi_city, R.layout.include_loading_view});
        // Each id maps to a fixed index in the bindings array, and the private constructor casts
        // and passes those entries to super in the same index order.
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
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local field slots: 0 to 2 for the includes and 3 to 5
        // for the LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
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
        // Marking each include as contained lets its changes reach onFieldChange in slots 0 to 2.
        // These calls need the fields that super has just assigned.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.summaryBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value and any earlier bits
                // are replaced by the full-rebind bit alone. That bit lies inside the 0x38 mask,
                // so the next pass sets every view.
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
        // The binding's own flags are checked first, under the lock, and the includes are asked
        // only if no flag is set. Any single pending binding makes the result true.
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
        // Only bookingViewModel is accepted. Any other id changes nothing and returns false.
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
            // Bit 0x8 alone runs the main block in executeBindings, which reads the three LiveData
            // again from the new view model, so a swapped model also moves the observers in slots
            // 3 to 5.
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
            // The three LiveData slots share bit 0x20, so a change in any one of them redoes the
            // whole visibility, text and listener block.
            case 3 :
            case 4 :
            case 5 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                // Only BR._all sets a bit here; any other fieldId returns false and requests no
                // rebind.
                return false;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(BookingDateQualaLioBinding headerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x4 lie outside the 0x38 mask and never run the main block. A
                    // changed include is refreshed only through executeBindingsOn.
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingSearchViewModel viewModel = mBookingViewModel;
        // 0x38 is 0x8 | 0x10 | 0x20: a new view model, a full rebind or a LiveData change. For
        // example, footer flag 0x2 gives 0x2 & 0x38 = 0, so only the includes run.
        if ((dirtyFlags & 0x38L) != 0) {
            // With no view model, all three LiveData are null, so the texts show the hint and the
            // click listeners are cleared.
            androidx.lifecycle.LiveData<TripWay> tripWay = viewModel != null ? viewModel.getTripWay() : null;
            androidx.lifecycle.LiveData<Airport> depAirport = viewModel != null ? viewModel.getDepAirport() : null;
            androidx.lifecycle.LiveData<Airport> arrAirport = viewModel != null ? viewModel.getArrAirport() : null;
            // The registration is redone on each run of this block so that the observers follow
            // the current view model. The slot numbers must match the cases in onFieldChange.
            updateLiveDataRegistration(3, tripWay);
            updateLiveDataRegistration(4, depAirport);
            updateLiveDataRegistration(5, arrAirport);
            // Only a MULTI_CITY value shows the multi-city rows. A null LiveData, a null value or
            // any other trip way shows the two-city form.
            boolean multiCity = tripWay != null && tripWay.getValue() == TripWay.MULTI_CITY;
            // The two visibilities are always set opposite to each other, so only one of the two
            // forms shows at a time.
            rootLayout.setVisibility(multiCity ? View.GONE : View.VISIBLE);
            footerBinding.getRoot().setVisibility(multiCity ? View.VISIBLE : View.GONE);
            // getValue reads the value at bind time. A later change comes back through slot 4 or 5
            // as bit 0x20 and runs this line again.
            mboundView18.setText(airportText(depAirport != null ? depAirport.getValue() : null));
            mboundView21.setText(airportText(arrAirport != null ? arrAirport.getValue() : null));
            // The three views share the one handler viewModel::onClick, which receives the view
            // that was tapped.
            mboundView17.setOnClickListener(viewModel != null ? viewModel::onClick : null);
            mboundView19.setOnClickListener(viewModel != null ? viewModel::onClick : null);
            mboundView20.setOnClickListener(viewModel != null ? viewModel::onClick : null);
            headerBinding.setPresenter(viewModel);
        }
        // The includes run their own pending bindings on every pass, whether or not the block
        // above ran.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(summaryBinding);
    }
    /** An airport as its code and city; none yet, the hint to pick one. */
    private String airportText(@Nullable Airport airport) {
        if (airport == null) {
            // A missing airport shows the select hint, whether the LiveData or its value is null.
            return getRoot().getContext().getString(R.string.hint_please_select);
        }
        // For example, code "AAA" and city "Alpha" give "AAA Alpha", with a single space between
        // them.
        return airport.getAirportCode() + " " + airport.getLocCity();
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
        flag 5 (0x20L): bookingViewModel's LiveData (slots 3 to 5)
    flag mapping end*/
    //end
}
