/*
 * Binds one flight card layout to a ComingFlightViewModel using bit flags that record which values
 * changed. The constructor finds 37 views, clears the tags on the 22 bound ones, creates two click
 * listeners and calls invalidateAll. A new view model, or a change in one of the 18 observed
 * LiveData slots, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected LiveData values, re-registers each slot, and
 * writes text, visibility, enabled, selected and background state only to the views whose bits
 * were set. Taps on the seat and meal containers reach the view model through onItemClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.home.ComingFlightViewModel;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.FlightCardViewType;

/**
 * Passes itself as the callback to both ItemClickListener instances built in the constructor;
 * their ids 1 and 2 match the two cases of onItemClick.
 */
public class FlightCardItemBindingImpl extends FlightCardItemBinding implements app.ui.ItemClickListener.ItemClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found only by id to array slots 22 to 36. These follow the
     * tagged, bound views in slots 0 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Tap handlers for containerSeat (id 1) and containerMeal (id 2). executeBindings attaches
     * them only on a pass that includes bit 0x80000.
     */
    private final View.OnClickListener mClickListenerOne;
    private final View.OnClickListener mClickListenerTwo;
    // views
    @Nullable
    private final ConstraintLayout containerRoot;
    /**
     * Gets the fixed CONCAVE_FOOTER_AND_BOTTOM_DIVIDER background, on full rebinds only.
     */
    @Nullable
    private final View viewBottomDivider;
    /**
     * Visible exactly when vm.getAnyButtonEnabled() is true.
     */
    @Nullable
    private final ConstraintLayout containerFooter;
    /**
     * Shows the value of vm.getDepartureDate() (slot 13).
     */
    @Nullable
    private final TextView tvTitle;
    /**
     * VISIBLE while vm.isEditable() returns true and GONE otherwise. It is refreshed only on
     * view-model or full rebinds.
     */
    @Nullable
    private final ProgressBar progressBar;
    /**
     * Shows the value of vm.getFlightNumber() (slot 2).
     */
    @Nullable
    private final TextView tvFlightNumber;
    /**
     * Shows the value of vm.getDepartureTime() (slot 8).
     */
    @Nullable
    private final TextView tvTime;
    /**
     * Filled by ViewBindings.setDurationText from the minute count in slot 9.
     */
    @Nullable
    private final TextView tvGate;
    /**
     * Shows the value of vm.getArrivalTime() (slot 12).
     */
    @Nullable
    private final TextView tvAirport;

    /**
     * Its card background type is chosen from the slot 6 Boolean.
     */
    @Nullable
    private final View viewTopDivider;
    /**
     * Gets the fixed CONCAVE_HEADER background, on full rebinds only.
     */
    @Nullable
    private final View viewHeader;
    /**
     * Shares its visibility with containerFooter.
     */
    @Nullable
    private final View viewFooterTop;
    /**
     * Always takes the opposite visibility of viewFooterTop when slot 6 is applied.
     */
    @Nullable
    private final View viewFooterDivider;

    /**
     * Bits 0 to 17 mark LiveData slots 0 to 17, 0x40000 marks a new view model and 0x80000 a full
     * rebind. All access is under synchronized(this). The field starts with every bit set, and the
     * constructor's invalidateAll then replaces that with 0x80000. The branch bits above 0x80000
     * are only ORed into executeBindings' local copy and are never stored here.
     */
    private long mDirtyFlags = -1;

    static {
        // Continues the slot numbering after the 22 tagged views (0 to 21), which gives the 37
        // slots that mapBindings fills.
        sViewsWithIds.put(R.id.containerFlightDate, 22);
        sViewsWithIds.put(R.id.vDivider, 23);
        sViewsWithIds.put(R.id.containerFlightTime, 24);
        sViewsWithIds.put(R.id.containerAirport, 25);
        sViewsWithIds.put(R.id.vFlightLineLeft, 26);
        sViewsWithIds.put(R.id.vFlightLineRight, 27);
        sViewsWithIds.put(R.id.ivStatus, 28);
        sViewsWithIds.put(R.id.containerCityTerminal, 29);
        sViewsWithIds.put(R.id.barrierTerminal, 30);
        sViewsWithIds.put(R.id.barrierSeatMeal, 31);
        sViewsWithIds.put(R.id.tvSeat, 32);
        sViewsWithIds.put(R.id.ivSeatSelect, 33);
        sViewsWithIds.put(R.id.vVerticalDivider, 34);
        sViewsWithIds.put(R.id.tvMeal, 35);
        sViewsWithIds.put(R.id.ivMealSelect, 36);
    }

    /**
     * mapBindings walks root and returns a 37-entry array indexed as described above. The private
     * constructor casts each entry to its view type.
     */
    public FlightCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FlightCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, matching localFieldId 0 to 17 in onFieldChange.
        super(bindingComponent, root, 18
                , (Barrier) bindings[31]    // barrierSeatMeal
                , (Barrier) bindings[30]    // barrierTerminal
                , (ConstraintLayout) bindings[25] /* containerAirport */
                , (ConstraintLayout) bindings[29] /* containerCityTerminal */
                , (ConstraintLayout) bindings[22] /* containerFlightDate */
                , (ConstraintLayout) bindings[24] /* containerFlightTime */
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20] /* containerMeal */
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19] /* containerSeat */
                , (ImageView) bindings[36] /* ivMealSelect */
                , (ImageView) bindings[33] /* ivSeatSelect */
                , (ImageView) bindings[28] /* ivStatus */
                , (TextView) bindings[9] /* tvArrivalAirport */
                , (TextView) bindings[14] /* tvArrivalCity */
                , (TextView) bindings[7] /* tvArrivalTerminal */
                , (TextView) bindings[8] /* tvDepartureAirport */
                , (TextView) bindings[13] /* tvDepartureCity */
                , (TextView) bindings[12] /* tvDepartureTerminal */
                , (TextView) bindings[11] /* tvDuration */
                , (TextView) bindings[35] /* tvMeal */
                , (TextView) bindings[32] /* tvSeat */
                , (View) bindings[23] /* vDivider */
                , (View) bindings[26] /* vFlightLineLeft */
                , (View) bindings[27] /* vFlightLineRight */
                , (View) bindings[34] /* vVerticalDivider */
        );
        // containerMeal and containerSeat are fields of the base class. Their tags, like those of
        // every view in slots 0 to 21, are cleared once mapping has found them.
        this.containerMeal.setTag(null);
        this.containerSeat.setTag(null);

        // Slot 0 is the card root. Its visibility follows vm.getHasFlight().
        containerRoot = (ConstraintLayout) bindings[0];
        containerRoot.setTag(null);

        viewHeader = (View) bindings[1];
        viewHeader.setTag(null);
        viewTopDivider = (View) bindings[10];
        viewTopDivider.setTag(null);
        viewFooterTop = (View) bindings[15];
        viewFooterTop.setTag(null);
        viewFooterDivider = (View) bindings[16];
        viewFooterDivider.setTag(null);
        containerFooter = (ConstraintLayout) bindings[17];
        containerFooter.setTag(null);
        viewBottomDivider = (View) bindings[18];
        viewBottomDivider.setTag(null);

        tvTitle = (TextView) bindings[2];
        tvTitle.setTag(null);
        // The only bound view in slot 21. It sits after containerSeat (19) and containerMeal (20).
        progressBar = (ProgressBar) bindings[21];
        progressBar.setTag(null);
        tvFlightNumber = (TextView) bindings[3];
        tvFlightNumber.setTag(null);
        tvTime = (TextView) bindings[4];
        tvTime.setTag(null);
        tvGate = (TextView) bindings[5];
        tvGate.setTag(null);
        tvAirport = (TextView) bindings[6];
        tvAirport.setTag(null);
        // init binding
        tvArrivalAirport.setTag(null);
        // The arrival and departure text views are base class fields that hold bound slots. Their
        // tags are cleared the same way.
        tvArrivalTerminal.setTag(null);
        tvDuration.setTag(null);
        tvDepartureAirport.setTag(null);
        tvDepartureTerminal.setTag(null);
        tvArrivalCity.setTag(null);
        tvDepartureCity.setTag(null);
        // init rootview tag
        setRootTag(root);
        // listeners
        mClickListenerOne = new ItemClickListener(this, 1);
        // The ids given here must stay in step with the case labels in onItemClick: 1 leads to
        // onFlightCheckInRequested and 2 to onFlightDetailsRequested.
        mClickListenerTwo = new ItemClickListener(this, 2);
        // Sets only 0x80000 and requests a rebind. That bit is in every mask, so the first
        // executeBindings reads every LiveData and also attaches the listeners and the header and
        // bottom backgrounds.
        invalidateAll();
    }

    /**
     * Handles slot 10, which executeBindings registers for vm.getDepartureTerminal(). Every
     * handler below has the same shape. Only fieldId 0 sets the slot's bit, 1 << slot, here 0x400,
     * and returns true. It does this under the same lock that executeBindings uses to take the
     * flags, so the bit is either seen by the current pass or kept for the next. Any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeStatusVisible(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, vm.getArrivalAirport(): sets 0x1.
     */
    private boolean onChangeFlightNumber(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, vm.getArrivalCity(): sets 0x2, which refreshes the text and visibility of
     * tvArrivalCity.
     */
    private boolean onChangeAirport(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, vm.getArrivalTime(): sets 0x1000.
     */
    private boolean onChangeSeatSelect(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, vm.getArrivalTerminal(): sets 0x800.
     */
    private boolean onChangeMealSelect(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, vm.getDuration(): sets 0x4000.
     */
    private boolean onChangeHeader(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, vm.getDepartureAirport(): sets 0x8000.
     */
    private boolean onChangeTerminal(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, vm.getDepartureCity(): sets 0x20000, the bit that 0xe0000 adds to the two rebind
     * bits.
     */
    private boolean onChangeGate(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, vm.getDepartureTime(): sets 0x100.
     */
    private boolean onChangeDate(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, vm.getDurationMinutes(): sets 0x200.
     */
    private boolean onChangeTime(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, vm.getFlightNumber(): sets 0x4.
     */
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, vm.getDepartureDate(): sets 0x2000.
     */
    private boolean onChangeSeatMeal(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, vm.getMealEnabled(): sets 0x8, which leads to a new enabled state for containerMeal.
     */
    private boolean onChangeCity(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, vm.getMealHasChoose(): sets 0x80.
     */
    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, vm.getSeatEnabled(): sets 0x10000, the bit that 0xd0000 adds to the two rebind
     * bits.
     */
    private boolean onChangeSeat(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, vm.getSeatHasChoose(): sets 0x20.
     */
    private boolean onChangeDivider(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, vm.getAnyButtonEnabled(): sets 0x40. This refreshes four views of the footer and
     * divider.
     */
    private boolean onChangeFooterType(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, vm.getHasFlight(): sets 0x10, which decides whether the whole card root is shown.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads viewModel once into a local, so the null check and the call use the same reference
     * even if setViewModel runs in between. A tap with no view model, or an id other than 1 or 2,
     * does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                ComingFlightViewModel vm = viewModel;
                if (vm != null) {
                    vm.onFlightCheckInRequested();
                }
                break;
            }
            case 2: {
                ComingFlightViewModel vm = viewModel;
                if (vm != null) {
                    vm.onFlightDetailsRequested();
                }
                break;
            }
        }
    }

    /**
     * Stores the model, marks 0x40000 and requests a rebind. That bit is in every LiveData mask,
     * so the next pass fetches and re-registers all 18 slots from the new model. It is not
     * 0x80000, so the listeners and the header and bottom backgrounds stay as they were. With
     * null, every slot registers null and the values fall back to null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable ComingFlightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Runs one binding pass, computing values first and writing views second.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock that the handlers and setters use. A
        // change that lands during this pass therefore sets a fresh bit for the next pass instead
        // of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel field
        ComingFlightViewModel vm = this.viewModel;

        // fields
        String departureCity = null;
        // Each branch below assigns these locals either from the model or from a default. The
        // defaults never reach a view, because every view write further down checks the same mask
        // that guarded the computation of its value.
        boolean mealEnabled;
        int containerRootVisibility;
        boolean seatHasChoose;
        FlightCardViewType dividerType;
        int footerRootVisibility;
        int footerDividerVisibility;
        boolean isEditable;
        boolean seatEnabled;
        String arrivalCity;
        String flightNumber;
        boolean mealHasChoose;
        int departureCityVisibility;
        String departureTerminal;
        String arrivalAirport;
        String arrivalTerminal;
        String airport;
        String title;
        String duration;
        int arrivalTerminalVisibility;
        String departureAirport;
        int progressBarVisibility;
        int arrivalCityVisibility;
        String departureTime;
        int durationMinutes;
        // 0xfffff covers bits 0 to 19: the 18 slot bits plus 0x40000 and 0x80000. When none is
        // set, only the defaults in the else branch apply, and no view write below passes its
        // check.
        if ((0xfffffL & dirtyFlags) != 0L) {
            // vm.arrivalAirport
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData vmArrivalAirport;
                // updateLiveDataRegistration then points observer slot 0 at whatever LiveData this
                // returns, dropping the previous one. A null model gives a null LiveData, which
                // leaves slot 0 unobserved and the text null.
                if (vm != null) {
                    vmArrivalAirport = vm.getArrivalAirport();
                } else {
                    vmArrivalAirport = null;
                }
                // observable
                updateLiveDataRegistration(0, vmArrivalAirport);
                // value
                if (vmArrivalAirport != null) {
                    arrivalAirport = (String) vmArrivalAirport.getValue();
                } else {
                    arrivalAirport = null;
                }
            } else {
                arrivalAirport = null;
            }
            // vm.arrivalCity
            long arrivalCityFlags = dirtyFlags & 0xc0002L;
            if (arrivalCityFlags != 0L) {
                LiveData vmArrivalCity;
                if (vm != null) {
                    vmArrivalCity = vm.getArrivalCity();
                } else {
                    vmArrivalCity = null;
                }
                // observable
                updateLiveDataRegistration(1, vmArrivalCity);
                // value
                if (vmArrivalCity != null) {
                    arrivalCity = (String) vmArrivalCity.getValue();
                } else {
                    arrivalCity = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so an unset LiveData or an empty
                // city both hide tvArrivalCity with GONE.
                boolean arrivalCityEmpty = TextUtils.isEmpty(arrivalCity);
                if (arrivalCityFlags != 0L) {
                    dirtyFlags |= arrivalCityEmpty ? 8388608L : 4194304L;
                }
                if (arrivalCityEmpty) {
                    arrivalCityVisibility = View.GONE;
                } else {
                    arrivalCityVisibility = View.VISIBLE;
                }
            } else {
                arrivalCity = null;
                arrivalCityVisibility = View.VISIBLE;
            }
            // vm.flightNumber
            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData vmFlightNumber;
                if (vm != null) {
                    vmFlightNumber = vm.getFlightNumber();
                } else {
                    vmFlightNumber = null;
                }
                // observable
                updateLiveDataRegistration(2, vmFlightNumber);
                // value
                if (vmFlightNumber != null) {
                    flightNumber = (String) vmFlightNumber.getValue();
                } else {
                    flightNumber = null;
                }
            } else {
                flightNumber = null;
            }
            // vm.mealEnabled
            long mealEnabledFlags = dirtyFlags & 0xc0008L;
            // safeUnbox turns a null Boolean into false, so a null model or an unset value leaves
            // meal disabled.
            if (mealEnabledFlags != 0L) {
                LiveData vmMealEnabled;
                if (vm != null) {
                    vmMealEnabled = vm.getMealEnabled();
                } else {
                    vmMealEnabled = null;
                }
                // observable
                updateLiveDataRegistration(3, vmMealEnabled);
                // value
                mealEnabled = ViewDataBinding.safeUnbox(vmMealEnabled != null ? (Boolean) vmMealEnabled.getValue() : null);
                // A true mealEnabled sets 0x200000. This is one of the two bits that later cause
                // vm.isEditable() to be read again.
                if (mealEnabledFlags != 0L) {
                    dirtyFlags |= mealEnabled ? 2097152L : 1048576L;
                }
            } else {
                mealEnabled = false;
            }
            // vm.hasFlight
            long hasFlightFlags = dirtyFlags & 0xc0010L;
            if (hasFlightFlags != 0L) {
                LiveData vmHasFlight;
                if (vm != null) {
                    vmHasFlight = vm.getHasFlight();
                } else {
                    vmHasFlight = null;
                }
                // observable
                updateLiveDataRegistration(4, vmHasFlight);
                // value
                boolean hasFlight = ViewDataBinding.safeUnbox(vmHasFlight != null ? (Boolean) vmHasFlight.getValue() : null);
                if (hasFlightFlags != 0L) {
                    // hasFlight false hides the whole card root with GONE. Null unboxes to false,
                    // so an unset value hides it too.
                    dirtyFlags |= hasFlight ? 33554432L : 16777216L;
                }
                if (!hasFlight) {
                    containerRootVisibility = View.GONE;
                } else {
                    containerRootVisibility = View.VISIBLE;
                }
            } else {
                containerRootVisibility = View.VISIBLE;
            }
            // vm.seatHasChoose
            if ((dirtyFlags & 0xc0020L) != 0L) {
                LiveData vmSeatHasChoose;
                if (vm != null) {
                    vmSeatHasChoose = vm.getSeatHasChoose();
                } else {
                    vmSeatHasChoose = null;
                }
                // observable
                updateLiveDataRegistration(5, vmSeatHasChoose);
                // value
                seatHasChoose = ViewDataBinding.safeUnbox(vmSeatHasChoose != null ? (Boolean) vmSeatHasChoose.getValue() : null);
            } else {
                seatHasChoose = false;
            }
            // vm.anyButtonEnabled: the footer holds the seat and meal buttons
            long hasMealFlags = dirtyFlags & 0xc0040L;
            // One Boolean from vm.getAnyButtonEnabled() drives four views. True gives the top
            // divider CONCAVE_TOP_DIVIDER, shows viewFooterTop and containerFooter, and hides
            // viewFooterDivider. False gives CONCAVE_FOOTER, hides the first two and shows the
            // divider.
            if (hasMealFlags != 0L) {
                LiveData vmHasMeal;
                if (vm != null) {
                    vmHasMeal = vm.getAnyButtonEnabled();
                } else {
                    vmHasMeal = null;
                }
                // observable
                updateLiveDataRegistration(6, vmHasMeal);
                // value
                boolean hasMeal = ViewDataBinding.safeUnbox(vmHasMeal != null ? (Boolean) vmHasMeal.getValue() : null);
                if (hasMealFlags != 0L) {
                    long flagsWithVisibility;
                    long typeFlag;
                    if (hasMeal) {
                        flagsWithVisibility = dirtyFlags | 0x8000000L | 0x200000000L;
                        typeFlag = 549755813888L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x4000000L | 0x100000000L;
                        typeFlag = 274877906944L;
                    }
                    dirtyFlags = flagsWithVisibility | typeFlag;
                }
                dividerType = hasMeal ? FlightCardViewType.CONCAVE_TOP_DIVIDER : FlightCardViewType.CONCAVE_FOOTER;
                if (hasMeal) {
                    footerRootVisibility = View.VISIBLE;
                } else {
                    footerRootVisibility = View.GONE;
                }
                footerDividerVisibility = hasMeal ? View.GONE : View.VISIBLE;
            } else {
                dividerType = null;
                footerDividerVisibility = View.VISIBLE;
                footerRootVisibility = View.VISIBLE;
            }
            // vm.mealHasChoose
            if ((dirtyFlags & 0xc0080L) != 0L) {
                LiveData vmMealHasChoose;
                if (vm != null) {
                    vmMealHasChoose = vm.getMealHasChoose();
                } else {
                    vmMealHasChoose = null;
                }
                // observable
                updateLiveDataRegistration(7, vmMealHasChoose);
                // value
                mealHasChoose = ViewDataBinding.safeUnbox(vmMealHasChoose != null ? (Boolean) vmMealHasChoose.getValue() : null);
            } else {
                mealHasChoose = false;
            }
            // vm.departureTime
            if ((dirtyFlags & 0xc0100L) != 0L) {
                LiveData vmDepartureTime;
                if (vm != null) {
                    vmDepartureTime = vm.getDepartureTime();
                } else {
                    vmDepartureTime = null;
                }
                // observable
                updateLiveDataRegistration(8, vmDepartureTime);
                // value
                if (vmDepartureTime != null) {
                    departureTime = (String) vmDepartureTime.getValue();
                } else {
                    departureTime = null;
                }
            } else {
                departureTime = null;
            }
            // vm.durationMinutes
            if ((dirtyFlags & 0xc0200L) != 0L) {
                // A null Integer unboxes to 0, and that 0 is what setDurationText receives for
                // tvGate.
                LiveData vmDurationMinutes;
                if (vm != null) {
                    vmDurationMinutes = vm.getDurationMinutes();
                } else {
                    vmDurationMinutes = null;
                }
                // observable
                updateLiveDataRegistration(9, vmDurationMinutes);
                // value
                durationMinutes = ViewDataBinding.safeUnbox(vmDurationMinutes != null ? (Integer) vmDurationMinutes.getValue() : null);
            } else {
                durationMinutes = 0;
            }
            // vm.departureTerminal
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData vmDepartureTerminal;
                if (vm != null) {
                    vmDepartureTerminal = vm.getDepartureTerminal();
                } else {
                    vmDepartureTerminal = null;
                }
                // observable
                updateLiveDataRegistration(10, vmDepartureTerminal);
                // value
                if (vmDepartureTerminal != null) {
                    departureTerminal = (String) vmDepartureTerminal.getValue();
                } else {
                    departureTerminal = null;
                }
            } else {
                departureTerminal = null;
            }
            // vm.arrivalTerminal
            long arrivalTerminalFlags = dirtyFlags & 0xc0800L;
            if (arrivalTerminalFlags != 0L) {
                LiveData vmArrivalTerminal;
                if (vm != null) {
                    vmArrivalTerminal = vm.getArrivalTerminal();
                } else {
                    vmArrivalTerminal = null;
                }
                // observable
                updateLiveDataRegistration(11, vmArrivalTerminal);
                // value
                if (vmArrivalTerminal != null) {
                    arrivalTerminal = (String) vmArrivalTerminal.getValue();
                } else {
                    arrivalTerminal = null;
                }
                // As with the arrival city, a null or empty terminal hides tvArrivalTerminal with
                // GONE.
                boolean arrivalTerminalEmpty = TextUtils.isEmpty(arrivalTerminal);
                if (arrivalTerminalFlags != 0L) {
                    dirtyFlags |= arrivalTerminalEmpty ? 137438953472L : 68719476736L;
                }
                if (arrivalTerminalEmpty) {
                    arrivalTerminalVisibility = View.GONE;
                } else {
                    arrivalTerminalVisibility = View.VISIBLE;
                }
            } else {
                arrivalTerminal = null;
                arrivalTerminalVisibility = View.VISIBLE;
            }
            // vm.arrivalTime
            if ((dirtyFlags & 0xc1000L) != 0L) {
                // Slot 12 reads vm.getArrivalTime() into the local named airport, which is shown
                // in tvAirport.
                LiveData vmAirport;
                if (vm != null) {
                    vmAirport = vm.getArrivalTime();
                } else {
                    vmAirport = null;
                }
                // observable
                updateLiveDataRegistration(12, vmAirport);
                // value
                if (vmAirport != null) {
                    airport = (String) vmAirport.getValue();
                } else {
                    airport = null;
                }
            } else {
                airport = null;
            }
            // vm.departureDate
            if ((dirtyFlags & 0xc2000L) != 0L) {
                // Slot 13 reads vm.getDepartureDate() into title, which is shown in tvTitle.
                LiveData vmTitle;
                if (vm != null) {
                    vmTitle = vm.getDepartureDate();
                } else {
                    vmTitle = null;
                }
                // observable
                updateLiveDataRegistration(13, vmTitle);
                // value
                if (vmTitle != null) {
                    title = (String) vmTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // vm.duration
            if ((dirtyFlags & 0xc4000L) != 0L) {
                LiveData vmDuration;
                if (vm != null) {
                    vmDuration = vm.getDuration();
                } else {
                    vmDuration = null;
                }
                // observable
                updateLiveDataRegistration(14, vmDuration);
                // value
                if (vmDuration != null) {
                    duration = (String) vmDuration.getValue();
                } else {
                    duration = null;
                }
            } else {
                duration = null;
            }
            // vm.isEditable
            long editableFlags = dirtyFlags & 0xc0000L;
            // isEditable is a plain method with no observer slot. It is read here only when
            // 0x40000 or 0x80000 is set, and a null model counts as not editable.
            if (editableFlags != 0L) {
                if (vm != null) {
                    isEditable = vm.isEditable();
                } else {
                    isEditable = false;
                }
                if (editableFlags != 0L) {
                    if (isEditable) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (isEditable) {
                    progressBarVisibility = View.VISIBLE;
                } else {
                    progressBarVisibility = View.GONE;
                }
            } else {
                progressBarVisibility = View.VISIBLE;
                isEditable = false;
            }
            // vm.departureAirport
            if ((dirtyFlags & 0xc8000L) != 0L) {
                LiveData vmDepartureAirport;
                if (vm != null) {
                    vmDepartureAirport = vm.getDepartureAirport();
                } else {
                    vmDepartureAirport = null;
                }
                // observable
                updateLiveDataRegistration(15, vmDepartureAirport);
                // value
                if (vmDepartureAirport != null) {
                    departureAirport = (String) vmDepartureAirport.getValue();
                } else {
                    departureAirport = null;
                }
            } else {
                departureAirport = null;
            }
            // vm.seatEnabled
            long seatEnabledFlags = dirtyFlags & 0xd0000L;
            // Mask 0xd0000 is slot 16 (0x10000) plus the two rebind bits. A true result sets
            // 0x80000000, the other bit that causes isEditable to be read again below.
            if (seatEnabledFlags != 0L) {
                LiveData vmSeatEnabled;
                if (vm != null) {
                    vmSeatEnabled = vm.getSeatEnabled();
                } else {
                    vmSeatEnabled = null;
                }
                // observable
                updateLiveDataRegistration(16, vmSeatEnabled);
                // value
                seatEnabled = ViewDataBinding.safeUnbox(vmSeatEnabled != null ? (Boolean) vmSeatEnabled.getValue() : null);
                if (seatEnabledFlags != 0L) {
                    dirtyFlags |= seatEnabled ? 2147483648L : 1073741824L;
                }
            } else {
                seatEnabled = false;
            }
            // vm.departureCity
            long departureCityFlags = 0xe0000L & dirtyFlags;
            // Mask 0xe0000 is slot 17 plus the rebind bits. departureCity keeps its null
            // initializer when the LiveData is null, so the city is then hidden.
            if (departureCityFlags != 0L) {
                LiveData vmDepartureCity;
                if (vm != null) {
                    vmDepartureCity = vm.getDepartureCity();
                } else {
                    vmDepartureCity = null;
                }
                // observable
                updateLiveDataRegistration(17, vmDepartureCity);
                // value
                if (vmDepartureCity != null) {
                    departureCity = (String) vmDepartureCity.getValue();
                }
                boolean departureCityEmpty = TextUtils.isEmpty(departureCity);
                if (departureCityFlags != 0L) {
                    dirtyFlags |= departureCityEmpty ? 536870912L : 268435456L;
                }
                departureCityVisibility = departureCityEmpty ? View.GONE : View.VISIBLE;
            } else {
                departureCity = null;
                departureCityVisibility = View.VISIBLE;
            }
        } else {
            // Nothing in bits 0 to 19 is dirty and no branch bit was set. Every local gets its
            // default, and every later view write is skipped.
            flightNumber = null;
            departureTime = null;
            title = null;
            dividerType = null;
            airport = null;
            arrivalAirport = null;
            arrivalCity = null;
            arrivalTerminal = null;
            departureAirport = null;
            departureCity = null;
            departureTerminal = null;
            duration = null;
            mealHasChoose = false;
            durationMinutes = 0;
            progressBarVisibility = View.VISIBLE;
            containerRootVisibility = View.VISIBLE;
            mealEnabled = false;
            footerDividerVisibility = View.VISIBLE;
            seatHasChoose = false;
            footerRootVisibility = View.VISIBLE;
            arrivalTerminalVisibility = View.VISIBLE;
            arrivalCityVisibility = View.VISIBLE;
            isEditable = false;
            seatEnabled = false;
            departureCityVisibility = View.VISIBLE;
        }

        // buttons are clickable only while not editable; afterwards this also holds the seat state
        boolean notEditable;
        // 0x80200000 is 0x80000000 (seatEnabled true) plus 0x200000 (mealEnabled true). isEditable
        // is read again when either button is enabled, including passes where the earlier
        // isEditable block was skipped because neither rebind bit was set. A null vm keeps the
        // earlier value.
        if ((dirtyFlags & 0x80200000L) != 0L) {
            if (vm != null) {
                isEditable = vm.isEditable();
            }
            // The editable branch bits are ORed again only on view-model or full rebinds, as in
            // the earlier block.
            if ((dirtyFlags & 0xc0000L) != 0L) {
                if (isEditable) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            notEditable = !isEditable;
        } else {
            notEditable = false;
        }
        // Meal is clickable only when slot 3 or a rebind bit is set, mealEnabled is true and the
        // model is not editable. The && binds before ?:. Example: mealEnabled true with
        // isEditable() false gives true, and with isEditable() true gives false.
        long mealEnabledFlags = dirtyFlags & 0xc0008L;
        boolean mealClickable = mealEnabledFlags != 0L && mealEnabled ? notEditable : false;
        long seatEnabledFlags = dirtyFlags & 0xd0000L;
        // notEditable stays !isEditable for the seat only if seatEnabled was computed in this pass
        // and is true. Example: seatEnabled false with isEditable() false leaves the seat
        // disabled.
        if (seatEnabledFlags == 0L || !seatEnabled) {
            notEditable = false;
        }

        // ui bindings
        if (mealEnabledFlags != 0L) {
            // Written only when the meal state was recomputed. A change in slot 16 alone leaves
            // containerMeal's enabled state as it was.
            ViewBindings.setEnabledState(containerMeal, mealClickable);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            ViewBindings.setSelectedState(containerMeal, mealHasChoose);
        }

        // listeners
        if ((0x80000L & dirtyFlags) != 0L) {
            // init listeners
            ViewBindings.setDebouncedClickListener(containerMeal, mClickListenerTwo);
            // Runs on full rebinds (0x80000) only. containerMeal's listener leads to
            // onFlightDetailsRequested and containerSeat's to onFlightCheckInRequested. The header
            // and bottom divider get fixed backgrounds that no LiveData changes.
            ViewBindings.setDebouncedClickListener(containerSeat, mClickListenerOne);
            // init header, footer
            ViewBindings.setCardBackground(viewHeader, FlightCardViewType.CONCAVE_HEADER);
            ViewBindings.setCardBackground(viewBottomDivider, FlightCardViewType.CONCAVE_FOOTER_AND_BOTTOM_DIVIDER);
        }

        if (seatEnabledFlags != 0L) {
            // Enabled only when seatEnabled is true and isEditable() is false, as worked out
            // above.
            ViewBindings.setEnabledState(containerSeat, notEditable);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            ViewBindings.setSelectedState(containerSeat, seatHasChoose);
        }
        // The mask matches slot 4, so the card root's visibility is written only when hasFlight
        // was recomputed.
        if ((dirtyFlags & 0xc0010L) != 0L) {
            this.containerRoot.setVisibility(containerRootVisibility);
        }

        // Same mask as slot 6. viewFooterTop and containerFooter share one visibility, and
        // viewFooterDivider takes the opposite one.
        if ((dirtyFlags & 0xc0040L) != 0L) {
            // background
            ViewBindings.setCardBackground(viewTopDivider, dividerType);
            // half footer
            this.viewFooterTop.setVisibility(footerRootVisibility);
            this.viewFooterDivider.setVisibility(footerDividerVisibility);

            // full footer
            this.containerFooter.setVisibility(footerRootVisibility);
        }

        if ((0xc2000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // progressBar is written only on view-model or full rebinds, the same passes that read
        // isEditable.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            // flight number
            TextViewBindingAdapter.setText(this.tvFlightNumber, flightNumber);
        }
        if ((0xc0100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, departureTime);
        }
        // tvGate gets text from the minute count in slot 9, with null read as 0.
        if ((0xc0200L & dirtyFlags) != 0L) {
            // flight duration time
            ViewBindings.setDurationText(tvGate, durationMinutes);
        }
        if ((0xc1000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAirport, airport);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            // arrival airport
            TextViewBindingAdapter.setText(this.tvArrivalAirport, arrivalAirport);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            this.tvArrivalCity.setVisibility(arrivalCityVisibility);
            TextViewBindingAdapter.setText(this.tvArrivalCity, arrivalCity);
        }
        if ((0xc0800L & dirtyFlags) != 0L) {
            // The arrival terminal gets both text and visibility. The departure terminal further
            // down only gets text.
            ViewBindings.setTerminalText(tvArrivalTerminal, arrivalTerminal);
            this.tvArrivalTerminal.setVisibility(arrivalTerminalVisibility);
        }
        if ((0xc8000L & dirtyFlags) != 0L) {
            // departure airport
            TextViewBindingAdapter.setText(this.tvDepartureAirport, departureAirport);
        }
        // Visibility and text of the departure city are written together, from the same value.
        if ((0xe0000L & dirtyFlags) != 0L) {
            this.tvDepartureCity.setVisibility(departureCityVisibility);
            TextViewBindingAdapter.setText(this.tvDepartureCity, departureCity);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            ViewBindings.setTerminalText(tvDepartureTerminal, departureTerminal);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDuration, duration);
        }
    }

    /**
     * True while any bit is set. Only executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing into them. Any pending slot bits are dropped, but
     * 0x80000 is in every mask, so the next pass reads everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Routes a change in an observed slot to its handler. Case k sets bit 1 << k; for example,
     * slot 11 sets 0x800. An unknown slot returns false, so the caller sees no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlightNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeAirport((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeCity((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeDivider((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeFooterType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeFooter((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeTime((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onChangeStatusVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeMealSelect((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return onChangeSeatSelect((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13:
                return onChangeSeatMeal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14:
                return onChangeHeader((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15:
                return onChangeTerminal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16:
                return onChangeSeat((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17:
                return onChangeGate((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Reports false for any other id. A value passed with id 17 that is not a
     * ComingFlightViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the viewModel variable id
        if (17 == variableId) {
            setViewModel((ComingFlightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
