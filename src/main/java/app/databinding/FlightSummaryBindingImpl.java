/*
 * Fills a flight summary card from a ConfirmFlightViewModel with airports, cities, dates, times,
 * cabin and fare, emissions, duration, transit, code-share and carrier logo. Each of the 21
 * observable sources, LiveData or StateFlow, is registered under a field id n from 0 to 20, and a
 * change to it sets bit 1 << n in dirtyFlags. Bit 21 is set by setViewModel and bit 22 by
 * invalidateAll. executeBindings takes and clears the flags, recomputes only the values whose mask
 * has a set bit, and re-registers the sources it reads. It then writes each view under that same
 * mask. Every mask includes bits 21 and 22, so a new view model or an invalidation rewrites all
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import com.prinodex.cale.R;
import confirm.ConfirmFlightViewModel;

public class FlightSummaryBindingImpl extends FlightSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdSparseArray = new android.util.SparseIntArray();

    static {
        // These two views carry no binding tag, so they are located by id and placed at indices 17
        // and 18 of the mapped-views array, after the 17 tagged views at 0 to 16.
        viewIdSparseArray.put(R.id.vAirportDivider, 17);
        viewIdSparseArray.put(R.id.vSpacer, 18);
    }

    public FlightSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the mapped-views array: the root, 16 text views and the two views
        // found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdSparseArray));
    }

    private FlightSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] paramObjArray) {
        // 21 is the number of observable field ids, 0 to 20, that onFieldChange dispatches. The
        // view arguments must follow the order of the superclass constructor, so each array slot
        // has to be cast to the view that parameter expects.
        super(bindingComponent, root, 21, (TextView) paramObjArray[11], (TextView) paramObjArray[7], (TextView) paramObjArray[9], (TextView) paramObjArray[3], (TextView) paramObjArray[16], (TextView) paramObjArray[15], (TextView) paramObjArray[10], (TextView) paramObjArray[1], (TextView) paramObjArray[6], (TextView) paramObjArray[8], (TextView) paramObjArray[5], (TextView) paramObjArray[4], (TextView) paramObjArray[2], (TextView) paramObjArray[12], (TextView) paramObjArray[13], (TextView) paramObjArray[14], (View) paramObjArray[17], (View) paramObjArray[18]);
        this.rootLayout = (ConstraintLayout) paramObjArray[0];
        this.rootLayout.setTag(null);
        // mapBindings finds the bound views through their binding tags; once a view is held in a
        // field its tag is cleared.
        this.tvArrivalAirport.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvArrivalDate.setTag(null);
        this.tvCabinAndFare.setTag(null);
        this.tvCarbonEmissions.setTag(null);
        this.tvDuration.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvRoute.setTag(null);
        this.tvDepartureDate.setTag(null);
        this.tvDepartureAirport.setTag(null);
        this.tvCarrier.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvMixedCabinNote.setTag(null);
        this.tvTransit.setTag(null);
        this.tvCodeShareLabel.setTag(null);
        this.tvCodeShareValue.setTag(null);
        // setRootTag lets the root view be mapped back to this binding, and invalidateAll then
        // queues the first bind with bit 22 so every view is written once.
        setRootTag(root);
        invalidateAll();
    }


    private final ConstraintLayout rootLayout;

    /**
     * Bits 0 to 20 each belong to one observable source, bit 21 to the view model and bit 22 to a
     * full invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    public void invalidateAll() {
        long j;
        synchronized (this) {
            // bit 22 marks every binding as dirty
            j = 4194304;
            dirtyFlags = j;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do, whether it came from a source, the
     * view model or an invalidation.
     */
    public boolean hasPendingBindings() {
        long j = 0;
        synchronized (this) {
            if (this.dirtyFlags != j) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only variable id 17 is accepted, the same id setViewModel announces through
     * notifyPropertyChanged. For any other id the method returns false, so the caller can tell the
     * value was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setViewModel((ConfirmFlightViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfirmFlightViewModel state) {
        this.viewModel = state;
        synchronized (this) {
            // Setting bit 21 alone is enough to recompute every value, because each mask in
            // executeBindings includes it. That pass also moves every source registration to the
            // new view model's LiveData and StateFlow objects.
            dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row can be applied in one pass.
        super.requestRebind();
    }

    /**
     * Field ids 3, 5, 9 and 11 are registered through updateStateFlowRegistration and cast to
     * kotlinx.coroutines.flow.StateFlow. The rest are LiveData registrations cast to androidx.lifecycle.MutableLiveData. Moving a source
     * between the two kinds means changing both its registration call and its case here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        // Each case hands off to a handler that sets bit 1 << localFieldId and returns true, which
        // tells the base class a rebind is needed. An unknown field id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 1:
                return onChangeObservable1((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 2:
                return onChangeObservable2((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 3:
                return onChangeObservable3((kotlinx.coroutines.flow.StateFlow) object, branchFieldId);
            case 4:
                return onChangeObservable4((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 5:
                return onChangeObservable5((kotlinx.coroutines.flow.StateFlow) object, branchFieldId);
            case 6:
                return onChangeObservable6((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 7:
                return onChangeObservable7((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 8:
                return onChangeObservable8((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 9:
                return onChangeObservable9((kotlinx.coroutines.flow.StateFlow) object, branchFieldId);
            case 10:
                return onChangeObservable10((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 11:
                return onChangeObservable11((kotlinx.coroutines.flow.StateFlow) object, branchFieldId);
            case 12:
                return onChangeObservable12((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 13:
                return onChangeObservable13((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 14:
                return onChangeObservable14((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 15:
                return onChangeObservable15((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 16:
                return onChangeObservable16((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 17:
                return onChangeObservable17((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 18:
                return onChangeObservable18((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 19:
                return onChangeObservable19((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            case 20:
                return onChangeObservable20((androidx.lifecycle.MutableLiveData) object, branchFieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0, the departure city, sets bit 0 (1). Only branchFieldId 0, the whole value, counts
     * here, as in every handler below; any other branch returns false. Bit 0 rebuilds the route
     * text together with bit 13.
     */
    private boolean onChangeObservable0(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 1, the arrival airport, sets bit 1 (2), which gates only the text of tvArrivalAirport.
     */
    private boolean onChangeObservable1(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 2, the cabin name resource, sets bit 2 (4). The cabin-and-fare text is rebuilt when
     * this bit or bit 10 is set.
     */
    private boolean onChangeObservable2(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 3 is the emissions-unavailable StateFlow. Its bit 3 (8) controls only the visibility
     * of tvCarbonEmissions, not its text.
     */
    private boolean onChangeObservable3(kotlinx.coroutines.flow.StateFlow fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 4, the code-share visibility flag, sets bit 4 (16). That bit drives the visibility of
     * both the label and the value view.
     */
    private boolean onChangeObservable4(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 5, the duration-visible StateFlow, sets bit 5 (32) for the visibility of tvDuration.
     */
    private boolean onChangeObservable5(kotlinx.coroutines.flow.StateFlow fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 6, the cabin colour, sets bit 6 (64). That bit changes only the text colour of
     * tvCabinAndFare, separately from its text.
     */
    private boolean onChangeObservable6(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 7, the departure date, sets bit 7 (128) for tvDepartureDate.
     */
    private boolean onChangeObservable7(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 128;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 8, the departure time, sets bit 8 (256) for tvDepartureTime.
     */
    private boolean onChangeObservable8(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 256;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 9 is the duration StateFlow. Its bit 9 (512) rewrites the text of tvDuration, while
     * bit 5 handles that view's visibility.
     */
    private boolean onChangeObservable9(kotlinx.coroutines.flow.StateFlow fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 512;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 10, the fare product, sets bit 10 (1024). It shares the cabin-and-fare text with bit
     * 2, so either change rebuilds the whole string.
     */
    private boolean onChangeObservable10(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1024;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 11 is the carbon-emissions StateFlow. Its bit 11 (2048) rebuilds only the emissions
     * text.
     */
    private boolean onChangeObservable11(kotlinx.coroutines.flow.StateFlow fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2048;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 12, the departure airport, sets bit 12 (4096) for tvDepartureAirport.
     */
    private boolean onChangeObservable12(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4096;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 13, the arrival city, sets bit 13 (8192). It is the second input to the route text
     * with bit 0.
     */
    private boolean onChangeObservable13(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8192;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 14, the arrival date, sets bit 14 (16384) for tvArrivalDate.
     */
    private boolean onChangeObservable14(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 16384;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 15, the flight number, sets bit 15 (32768) for tvFlightNumber.
     */
    private boolean onChangeObservable15(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 32768;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 16 is the code-share pair. Its bit 16 (65536) rewrites both code-share texts at once.
     */
    private boolean onChangeObservable16(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 65536;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 17, the arrival time, sets bit 17 (131072) for tvArrivalTime.
     */
    private boolean onChangeObservable17(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 131072;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 18, the transit text, sets bit 18 (262144). The visibility of tvTransit depends on bit
     * 19 instead.
     */
    private boolean onChangeObservable18(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 262144;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 19, the transit-visible flag, sets bit 19 (524288) for the visibility of tvTransit.
     */
    private boolean onChangeObservable19(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 524288;
                }
                return true;
        }
        return false;
    }

    /**
     * Field 20, the carrier logo, sets bit 20 (1048576), the last source bit before the view-model
     * bit 21.
     */
    private boolean onChangeObservable20(androidx.lifecycle.MutableLiveData fieldObservable, int branchFieldId) {
        switch (branchFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1048576;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmFlightViewModel viewModel = this.viewModel;
        String cabinAndFareText;
        int durationVisibility;
        String departureTime;
        int carrierLogo;
        String codeShareFirst;
        int cabinColor;
        String emissionsText;
        String mixedCabinNoteText;
        int transitVisibility;
        String durationText;
        String arrivalDate;
        String flightNumber;
        String codeShareSecond;
        int mixedCabinNoteVisibility;
        String arrivalTime;
        String transitText;
        int emissionsVisibility;
        String departureDate;
        String arrivalAirport;
        String routeText;
        String departureAirport;
        int codeShareVisibility;
        // 0x7fffff covers bits 0 to 22. When none of them is set, this pass skips every view-model
        // read.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            // 0x602001 is bits 0, 13, 21 and 22, so either city or a view-model change rebuilds
            // the route. Example: the arrival city changes and field 13 sets 8192 = 0x2000; 0x2000
            // & 0x602001 is non-zero, so both cities are read again.
            if ((dirtyFlags & 0x602001L) != 0L) {
                LiveData departureCityData;
                LiveData arrivalCityData;
                if (viewModel != null) {
                    departureCityData = viewModel.getDepartureCity();
                    arrivalCityData = viewModel.getArrivalCity();
                } else {
                    departureCityData = null;
                    arrivalCityData = null;
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData. A null source drops the observer held for that field id.
                updateLiveDataRegistration(0, departureCityData);
                updateLiveDataRegistration(13, arrivalCityData);
                String departureCity = departureCityData != null ? (String) departureCityData.getValue() : null;
                String arrivalCity = arrivalCityData != null ? (String) arrivalCityData.getValue() : null;
                routeText = tvRoute.getResources().getString(R.string.cp_from_to, departureCity, arrivalCity);
            } else {
                routeText = null;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                LiveData arrivalAirportData;
                if (viewModel != null) {
                    arrivalAirportData = viewModel.getArrivalAirport();
                } else {
                    arrivalAirportData = null;
                }
                updateLiveDataRegistration(1, arrivalAirportData);
                if (arrivalAirportData != null) {
                    arrivalAirport = (String) arrivalAirportData.getValue();
                } else {
                    arrivalAirport = null;
                }
            } else {
                arrivalAirport = null;
            }
            // 0x600404 is bits 2 and 10 plus 21 and 22. isMixedCabin is a plain getter with no
            // registration, so a change to it alone does not rerun this block.
            long cabinFlags = dirtyFlags & 0x600404L;
            if (cabinFlags != 0L) {
                LiveData cabinNameData;
                LiveData fareProductData;
                boolean mixedCabin;
                if (viewModel != null) {
                    cabinNameData = viewModel.getCabinNameRes();
                    fareProductData = viewModel.getFareProduct();
                    mixedCabin = viewModel.isMixedCabin();
                } else {
                    mixedCabin = false;
                    fareProductData = null;
                    cabinNameData = null;
                }
                updateLiveDataRegistration(2, cabinNameData);
                updateLiveDataRegistration(10, fareProductData);
                if (cabinFlags != 0L) {
                    dirtyFlags |= mixedCabin ? 268435456L : 134217728L;
                }
                Integer cabinNameRes = cabinNameData != null ? (Integer) cabinNameData.getValue() : null;
                String fareProduct = fareProductData != null ? (String) fareProductData.getValue() : null;
                // Example: when mixedCabin is true, the lb_confirm_flight_mixed_cabin string is
                // appended to the cabin name; when it is false, nothing is appended.
                String mixedCabinSuffix = mixedCabin ? tvCabinAndFare.getResources().getString(R.string.lb_confirm_flight_mixed_cabin) : "";
                int cabinNameId = ViewDataBinding.safeUnbox(cabinNameRes);
                String cabinName = getRoot().getContext().getString(cabinNameId) + mixedCabinSuffix;
                cabinAndFareText = tvCabinAndFare.getResources().getString(R.string.cp_cabin_and_fare_prod, cabinName, fareProduct);
            } else {
                cabinAndFareText = null;
            }
            // The visibility of the emissions view (bit 3) and its text (bit 11) are computed and
            // written independently, so one can change without the other.
            long emissionsFlags = dirtyFlags & 0x600008L;
            if (emissionsFlags != 0L) {
                kotlinx.coroutines.flow.StateFlow emissionsUnavailableFlow;
                if (viewModel != null) {
                    emissionsUnavailableFlow = viewModel.getEmissionsUnavailable();
                } else {
                    emissionsUnavailableFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, emissionsUnavailableFlow);
                // safeUnbox reads a missing flow or null value as false, so the emissions view
                // then stays visible (0).
                boolean emissionsUnavailable = ViewDataBinding.safeUnbox(emissionsUnavailableFlow != null ? (Boolean) emissionsUnavailableFlow.getValue() : null);
                if (emissionsFlags != 0L) {
                    dirtyFlags |= emissionsUnavailable ? 4294967296L : 2147483648L;
                }
                // Unlike the other visibility flags here, a true value hides the view: it gives 8,
                // View.GONE.
                if (emissionsUnavailable) {
                    emissionsVisibility = 8;
                } else {
                    emissionsVisibility = 0;
                }
            } else {
                emissionsVisibility = 0;
            }
            long codeShareVisibleFlags = dirtyFlags & 0x600010L;
            if (codeShareVisibleFlags != 0L) {
                LiveData codeShareVisibleData;
                if (viewModel != null) {
                    codeShareVisibleData = viewModel.getCodeShareVisible();
                } else {
                    codeShareVisibleData = null;
                }
                updateLiveDataRegistration(4, codeShareVisibleData);
                // A null source or value unboxes to false and hides both code-share views with 8,
                // View.GONE.
                boolean codeShareVisible = ViewDataBinding.safeUnbox(codeShareVisibleData != null ? (Boolean) codeShareVisibleData.getValue() : null);
                if (codeShareVisibleFlags != 0L) {
                    dirtyFlags |= codeShareVisible ? 16777216L : 8388608L;
                }
                if (!codeShareVisible) {
                    codeShareVisibility = 8;
                } else {
                    codeShareVisibility = 0;
                }
            } else {
                codeShareVisibility = 0;
            }
            long durationVisibleFlags = dirtyFlags & 0x600020L;
            if (durationVisibleFlags != 0L) {
                kotlinx.coroutines.flow.StateFlow durationVisibleFlow;
                if (viewModel != null) {
                    durationVisibleFlow = viewModel.getDurationVisible();
                } else {
                    durationVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, durationVisibleFlow);
                // A null flow or value unboxes to false and hides tvDuration; only true shows it.
                boolean durationVisible = ViewDataBinding.safeUnbox(durationVisibleFlow != null ? (Boolean) durationVisibleFlow.getValue() : null);
                if (durationVisibleFlags != 0L) {
                    dirtyFlags |= durationVisible ? 67108864L : 33554432L;
                }
                if (!durationVisible) {
                    durationVisibility = 8;
                } else {
                    durationVisibility = 0;
                }
            } else {
                durationVisibility = 0;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData cabinColorData;
                if (viewModel != null) {
                    cabinColorData = viewModel.getCabinColor();
                } else {
                    cabinColorData = null;
                }
                updateLiveDataRegistration(6, cabinColorData);
                // A missing colour unboxes to 0 before it reaches ViewBindings.setTextColorRes.
                cabinColor = ViewDataBinding.safeUnbox(cabinColorData != null ? (Integer) cabinColorData.getValue() : null);
            } else {
                cabinColor = 0;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                LiveData departureDateData;
                if (viewModel != null) {
                    departureDateData = viewModel.getDepartureDate();
                } else {
                    departureDateData = null;
                }
                updateLiveDataRegistration(7, departureDateData);
                if (departureDateData != null) {
                    departureDate = (String) departureDateData.getValue();
                } else {
                    departureDate = null;
                }
            } else {
                departureDate = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                LiveData departureTimeData;
                if (viewModel != null) {
                    departureTimeData = viewModel.getDepartureTime();
                } else {
                    departureTimeData = null;
                }
                updateLiveDataRegistration(8, departureTimeData);
                if (departureTimeData != null) {
                    departureTime = (String) departureTimeData.getValue();
                } else {
                    departureTime = null;
                }
            } else {
                departureTime = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                kotlinx.coroutines.flow.StateFlow durationFlow;
                if (viewModel != null) {
                    durationFlow = viewModel.getDuration();
                } else {
                    durationFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, durationFlow);
                if (durationFlow != null) {
                    durationText = (String) durationFlow.getValue();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
            // 0x600000 holds only bits 21 and 22, because the note's inputs are plain getters with
            // no registration. The note is rebuilt only after setViewModel or invalidateAll. Its
            // visibility comes straight from the view model as an int rather than from a flag
            // mapped here.
            if ((dirtyFlags & 0x600000L) != 0L) {
                kotlin.Pair mixedCabinNames;
                if (viewModel != null) {
                    mixedCabinNoteVisibility = viewModel.getMixedCabinNoteVisibility();
                    mixedCabinNames = viewModel.getMixedCabinNames();
                } else {
                    mixedCabinNoteVisibility = 0;
                    mixedCabinNames = null;
                }
                Integer secondCabinRes;
                Integer firstCabinRes;
                // The pair's first value fills the first placeholder of the note and its second
                // value fills the second.
                if (mixedCabinNames != null) {
                    secondCabinRes = (Integer) mixedCabinNames.getSecond();
                    firstCabinRes = (Integer) mixedCabinNames.getFirst();
                } else {
                    firstCabinRes = null;
                    secondCabinRes = null;
                }
                int secondCabinId = ViewDataBinding.safeUnbox(secondCabinRes);
                int firstCabinId = ViewDataBinding.safeUnbox(firstCabinRes);
                String secondCabin = getRoot().getContext().getString(secondCabinId);
                String firstCabin = getRoot().getContext().getString(firstCabinId);
                mixedCabinNoteText = tvMixedCabinNote.getResources()
                        .getString(R.string.cp_booking_confirm_flight_mixed_cabin_note, firstCabin, secondCabin);
            } else {
                mixedCabinNoteText = null;
                mixedCabinNoteVisibility = 0;
            }
            // Bit 11 is checked alone here. The StateFlow value is read directly and passed to
            // String.format with the cp_carbon_emissions pattern.
            if ((dirtyFlags & 0x600800L) != 0L) {
                kotlinx.coroutines.flow.StateFlow carbonEmissionsFlow;
                if (viewModel != null) {
                    carbonEmissionsFlow = viewModel.getCarbonEmissions();
                } else {
                    carbonEmissionsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, carbonEmissionsFlow);
                String carbonEmissions = carbonEmissionsFlow != null ? (String) carbonEmissionsFlow.getValue() : null;
                emissionsText = String.format(tvCarbonEmissions.getResources().getString(R.string.cp_carbon_emissions), carbonEmissions);
            } else {
                emissionsText = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                LiveData departureAirportData;
                if (viewModel != null) {
                    departureAirportData = viewModel.getDepartureAirport();
                } else {
                    departureAirportData = null;
                }
                updateLiveDataRegistration(12, departureAirportData);
                if (departureAirportData != null) {
                    departureAirport = (String) departureAirportData.getValue();
                } else {
                    departureAirport = null;
                }
            } else {
                departureAirport = null;
            }
            // The following single-source text blocks all follow one pattern: a mask of the
            // field's own bit plus 0x600000, a registration under that field id, and a null text
            // when the source is missing.
            if ((dirtyFlags & 0x604000L) != 0L) {
                LiveData arrivalDateData;
                if (viewModel != null) {
                    arrivalDateData = viewModel.getArrivalDate();
                } else {
                    arrivalDateData = null;
                }
                updateLiveDataRegistration(14, arrivalDateData);
                if (arrivalDateData != null) {
                    arrivalDate = (String) arrivalDateData.getValue();
                } else {
                    arrivalDate = null;
                }
            } else {
                arrivalDate = null;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                LiveData flightNumberData;
                if (viewModel != null) {
                    flightNumberData = viewModel.getFlightNumber();
                } else {
                    flightNumberData = null;
                }
                updateLiveDataRegistration(15, flightNumberData);
                if (flightNumberData != null) {
                    flightNumber = (String) flightNumberData.getValue();
                } else {
                    flightNumber = null;
                }
            } else {
                flightNumber = null;
            }
            // The pair is unpacked in one step. The first value goes to the label view and the
            // second goes to the value view, and both are written under bit 16.
            if ((dirtyFlags & 0x610000L) != 0L) {
                LiveData codeShareData;
                if (viewModel != null) {
                    codeShareData = viewModel.getCodeShare();
                } else {
                    codeShareData = null;
                }
                updateLiveDataRegistration(16, codeShareData);
                kotlin.Pair codeShare;
                if (codeShareData != null) {
                    codeShare = (kotlin.Pair) codeShareData.getValue();
                } else {
                    codeShare = null;
                }
                if (codeShare != null) {
                    codeShareFirst = (String) codeShare.getFirst();
                    codeShareSecond = (String) codeShare.getSecond();
                } else {
                    codeShareSecond = null;
                    codeShareFirst = null;
                }
            } else {
                codeShareSecond = null;
                codeShareFirst = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                LiveData arrivalTimeData;
                if (viewModel != null) {
                    arrivalTimeData = viewModel.getArrivalTime();
                } else {
                    arrivalTimeData = null;
                }
                updateLiveDataRegistration(17, arrivalTimeData);
                if (arrivalTimeData != null) {
                    arrivalTime = (String) arrivalTimeData.getValue();
                } else {
                    arrivalTime = null;
                }
            } else {
                arrivalTime = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                LiveData transitData;
                if (viewModel != null) {
                    transitData = viewModel.getTransit();
                } else {
                    transitData = null;
                }
                updateLiveDataRegistration(18, transitData);
                if (transitData != null) {
                    transitText = (String) transitData.getValue();
                } else {
                    transitText = null;
                }
            } else {
                transitText = null;
            }
            // 0x680000 is bit 19 plus 21 and 22. The transit text uses bit 18, so a new visibility
            // flag alone does not rewrite the text.
            long transitVisibleFlags = dirtyFlags & 0x680000L;
            if (transitVisibleFlags != 0L) {
                LiveData transitVisibleData;
                if (viewModel != null) {
                    transitVisibleData = viewModel.getTransitVisible();
                } else {
                    transitVisibleData = null;
                }
                updateLiveDataRegistration(19, transitVisibleData);
                boolean transitVisible = ViewDataBinding.safeUnbox(transitVisibleData != null ? (Boolean) transitVisibleData.getValue() : null);
                if (transitVisibleFlags != 0L) {
                    dirtyFlags |= transitVisible ? 1073741824L : 536870912L;
                }
                // A true flag shows tvTransit (0), and false or a missing value hides it (8).
                if (transitVisible) {
                    transitVisibility = 0;
                } else {
                    transitVisibility = 8;
                }
            } else {
                transitVisibility = 0;
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                LiveData carrierLogoData;
                if (viewModel != null) {
                    carrierLogoData = viewModel.getCarrierLogo();
                } else {
                    carrierLogoData = null;
                }
                updateLiveDataRegistration(20, carrierLogoData);
                // A missing logo resource unboxes to 0 before it is passed to
                // ViewBindings.setDrawableStartRes.
                carrierLogo = ViewDataBinding.safeUnbox(carrierLogoData != null ? (Integer) carrierLogoData.getValue() : null);
            } else {
                carrierLogo = 0;
            }
        } else {
            // These defaults are reached only when bits 0 to 22 are all clear. Each write below
            // tests a subset of those bits, so none of these defaults reaches a view.
            arrivalDate = null;
            emissionsText = null;
            durationText = null;
            arrivalTime = null;
            durationVisibility = 0;
            arrivalAirport = null;
            routeText = null;
            cabinAndFareText = null;
            departureDate = null;
            departureAirport = null;
            cabinColor = 0;
            emissionsVisibility = 0;
            departureTime = null;
            mixedCabinNoteText = null;
            flightNumber = null;
            transitText = null;
            codeShareFirst = null;
            codeShareSecond = null;
            codeShareVisibility = 0;
            carrierLogo = 0;
            mixedCabinNoteVisibility = 0;
            transitVisibility = 0;
        }
        // Each write uses the same mask as the block that computed its value. A view is touched
        // only when its value was refreshed in this pass.
        if ((dirtyFlags & 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(tvArrivalAirport, arrivalAirport);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            TextViewBindingAdapter.setText(tvDepartureTime, departureTime);
        }
        if ((dirtyFlags & 0x604000L) != 0L) {
            TextViewBindingAdapter.setText(tvArrivalDate, arrivalDate);
        }
        // Text colour (bit 6) and text (bits 2 and 10) of tvCabinAndFare are written under
        // separate masks, so a colour change leaves the text alone.
        if ((dirtyFlags & 0x600040L) != 0L) {
            ViewBindings.setTextColorRes(tvCabinAndFare, cabinColor);
        }
        if ((dirtyFlags & 0x600404L) != 0L) {
            TextViewBindingAdapter.setText(tvCabinAndFare, cabinAndFareText);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            TextViewBindingAdapter.setText(tvCarbonEmissions, emissionsText);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            tvCarbonEmissions.setVisibility(emissionsVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(tvDuration, durationText);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            tvDuration.setVisibility(durationVisibility);
        }
        if ((0x620000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvArrivalTime, arrivalTime);
        }
        if ((dirtyFlags & 0x602001L) != 0L) {
            TextViewBindingAdapter.setText(tvRoute, routeText);
        }
        if ((0x600080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvDepartureDate, departureDate);
        }
        if ((0x601000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvDepartureAirport, departureAirport);
        }
        if ((0x700000L & dirtyFlags) != 0L) {
            ViewBindings.setDrawableStartRes(tvCarrier, carrierLogo);
        }
        if ((0x608000L & dirtyFlags) != 0L) {
            // The flight number goes through ViewBindings.setFormattedText with false as its extra
            // argument, rather than through the plain text adapter.
            ViewBindings.setFormattedText(tvFlightNumber, flightNumber, false);
        }
        if ((0x600000L & dirtyFlags) != 0L) {
            // Text and visibility of the note share one mask, so both change together and only on
            // a view-model change or an invalidation.
            TextViewBindingAdapter.setText(tvMixedCabinNote, mixedCabinNoteText);
            tvMixedCabinNote.setVisibility(mixedCabinNoteVisibility);
        }
        if ((0x640000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvTransit, transitText);
        }
        if ((0x680000L & dirtyFlags) != 0L) {
            // Visibility uses bit 19 and the text above uses bit 18, so each can update without
            // the other.
            tvTransit.setVisibility(transitVisibility);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvCodeShareLabel, codeShareFirst);
            TextViewBindingAdapter.setText(tvCodeShareValue, codeShareSecond);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            // One computed visibility drives both code-share views under one mask, so the label
            // and the value are always shown or hidden together.
            tvCodeShareLabel.setVisibility(codeShareVisibility);
            tvCodeShareValue.setVisibility(codeShareVisibility);
        }
    }
}
