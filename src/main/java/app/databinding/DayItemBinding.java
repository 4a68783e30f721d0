/*
 * Binds a flight card item layout to a FlightCardViewModel: it pushes the model's LiveData and
 * StateFlow values into the card's text, images, visibilities and colors, and forwards taps on the
 * item root to the model. The constructor unpacks the views found by mapBindings, hands most of
 * them to the base class, clears their binding tags and calls invalidateAll, which schedules the
 * first binding pass. One long, dirtyFlags, is the shared state and is guarded by
 * synchronized(this). Bits 0–21 mark which of the 22 observed values changed, bit 22 (0x400000)
 * marks a new view model, and bit 23 (0x800000) marks a full invalidation. Change callbacks and
 * setViewModel only set bits and cause a rebind; executeBindings later takes and clears the flags,
 * re-registers the observers and updates only the views whose masks overlap the taken flags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.cale.trip.FlightCardViewModel;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;

public class DayItemBinding
extends BaseDayItemBinding
implements ItemClickListener.ItemClickCallback {

    /**
     * Set to null in the static block, which tells mapBindings that this layout has no included
     * layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Views that have an id but no binding expression, mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndexes;
    /**
     * Bit set of pending work: bit i for i in 0–21 means observable slot i changed, 0x400000 means
     * setViewModel was called, and 0x800000 means invalidateAll was called. It starts with all
     * bits set, but the constructor's invalidateAll overwrites it with 0x800000 before any binding
     * pass. After construction, every read and write of it happens under synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Title view at binding index 28, held here rather than in the base class; its visibility
     * follows the same pending value as pendingView and pendingLabel.
     */
    private final TextView titleView;
    /**
     * ItemClickListener built once in the constructor, with this binding as its callback; it is
     * attached to itemRoot only during a full-invalidation pass.
     */
    private final View.OnClickListener clickListener;

    static {

        // Indices 29–34 come after the expression-bound views at 0–28, so the bindings array needs
        // 35 slots; these views are only passed on to the base constructor.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.leftGuideline, 29);
        viewIdIndexes.put(R.id.guideline2, 30);
        viewIdIndexes.put(R.id.divider, 31);
        viewIdIndexes.put(R.id.barrierTerminal, 32);
        viewIdIndexes.put(R.id.barrierTerminalCodeShare, 33);
        viewIdIndexes.put(R.id.space, 34);
        includedLayouts = null;
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns a 35-element array,
     * filled from the layout's binding tags and from viewIdIndexes; the private constructor then
     * unpacks that array.
     */
    public DayItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, includedLayouts, viewIdIndexes));
    }

    /**
     * Slot 7 holds the status text color LiveData. Only fieldId 0, a change of the whole value, is
     * handled: it sets bit 0x80, so the next executeBindings pass matches mask 0xC00080, reads the
     * color again and applies it to statusBadge. Returning true makes the framework schedule a
     * rebind; any other fieldId returns false and leaves the flags as they are.
     */
    private boolean onObservable7Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds the status icon StateFlow; its bit 0x1 drives mask 0xC00001, which reloads the
     * statusIcon drawable. Every handler follows the same shape, and the bit for slot n is 1L <<
     * n.
     */
    private boolean onObservable0Changed(kotlinx.coroutines.flow.StateFlow stateFlow, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds the StateFlow behind the statusIndicator visibility; it uses bit 0x20.
     */
    private boolean onObservable5Changed(kotlinx.coroutines.flow.StateFlow stateFlow, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 18 holds the StateFlow carrying the status text string resource; bit 0x40000 makes
     * executeBindings resolve that resource with getString.
     */
    private boolean onObservable18Changed(kotlinx.coroutines.flow.StateFlow stateFlow, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 21 holds the header text; bit 0x200000 together with 0xC00000 forms the mask 0xE00000
     * that is checked before headerView is set.
     */
    private boolean onObservable21Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds the departure time text; bit 0x40 refreshes only departureTimeView.
     */
    private boolean onObservable6Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return flags;
            }
        }

        return false;
    }

    /**
     * Slot 11 holds the arrival time; bit 0x800 is the one used in the worked example in
     * executeBindings.
     */
    private boolean onObservable11Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable9Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the arrival terminal text; bit 0x2 refreshes only the badge on
     * arrivalTerminalView, while slot 2 (bit 0x4) controls that view's visibility.
     */
    private boolean onObservable1Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable17Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable3Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Slot 20 holds the arrival airport; 0x100000 | 0xC00000 gives the mask 0xD00000 that is
     * checked before arrivalAirportView is updated.
     */
    private boolean onObservable20Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable10Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable8Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable14Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable12Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable13Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable16Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable4Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable19Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable2Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return flags;
            }
        }
        return false;
    }

    private boolean onObservable15Changed(androidx.lifecycle.MutableLiveData liveData, int n) {
        if (n == 0) {
            boolean flags = true;
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return flags;
            }
        }
        return false;
    }

    /**
     * Called through clickListener when itemRoot is tapped. The view model is read at click time,
     * so a later setViewModel takes effect without attaching the listener again; with no view
     * model the tap does nothing.
     */
    @Override
    public final void onItemClick(int n, View view) {
        FlightCardViewModel vm = this.viewModel;

        if (vm != null) {
            vm.onClick(view);
        }
    }

    /**
     * Stores the view model and sets bit 0x400000. Every mask in executeBindings contains
     * 0xC00000, so the next pass re-registers all 22 observables against the new model and
     * refreshes every view except the click listener, which needs 0x800000.
     */
    @Override
    public void setViewModel(FlightCardViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        // 17 is the variable id accepted by setVariable; this notifies property-change listeners
        // on this binding that the view model changed.
        this.notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it now, so several changes in a row lead
        // to a single pass.
        super.requestRebind();
    }

    /**
     * Runs the binding pass: each value is computed only when its mask overlaps the taken flags,
     * and it is then applied to its views under the same mask. Each mask is 0xC00000 plus the
     * slot's own bit. Example: if only the arrival time LiveData emits, slot 11 sets 0x800; the
     * flags 0x800 match only 0xC00800, so arrivalTime is read and only arrivalTimeView.setText
     * runs, while every other local keeps its default and no other setter fires.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        // Reading and clearing the flags in one locked step means that a change arriving while
        // views are being updated sets new bits and leads to another pass, instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FlightCardViewModel vm = this.viewModel;
        int codeShareVisibility;
        int pendingVisibility;
        int statusColor;
        String arrivalAirport;
        String departureAirport;
        Integer statusTextColor;
        String arrivalTerminal;
        int afterTimeVisibility;
        int transferVisibility;
        String arrivalDate;
        String marketingAirlineLogo;
        String codeShareText;
        String departureCity;
        String afterTime;
        int dateRes;
        String afterTimeLabel;
        String arrivalCity;
        String statusText;
        String flightNumber;
        String header;
        Drawable statusIconDrawable;
        int statusIndicatorVisibility;
        String departureTime;
        String operatingAirlineLogo;
        String operatingFlightText;
        int marketingAirlineVisibility;
        String arrivalTime;
        int arrivalTerminalVisibility;
        String departureDate;

        // 0xFFFFFF covers slots 0–21 plus the view-model and invalidation bits; when none of them
        // is set, the else branch only gives each local a default.
        if ((dirty & 0xFFFFFFL) != 0) {
            if ((dirty & 0xC00001L) != 0) {
                // The StateFlow is fetched from the current view model on each pass and
                // re-registered in slot 0, so a new model replaces the earlier subscription; with
                // no view model, null is registered, which removes the old one.
                kotlinx.coroutines.flow.StateFlow iconFlow = vm != null ? vm.getStatusIconRes() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, iconFlow);
                // safeUnbox maps a null Integer to 0.
                int iconRes = ViewDataBinding.safeUnbox(iconFlow != null ? (Integer) iconFlow.getValue() : null);
                statusIconDrawable = this.getRoot().getContext().getDrawable(iconRes);
            } else {
                statusIconDrawable = null;
            }
            if ((dirty & 0xC00002L) != 0) {
                LiveData data = vm != null ? vm.getArrivalTerminal() : null;
                // Slot 1 is re-registered whenever the view model or its own bit is dirty; a null
                // LiveData or a null value leaves arrivalTerminal null.
                this.updateLiveDataRegistration(1, data);
                arrivalTerminal = data != null ? (String) data.getValue() : null;
            } else {
                arrivalTerminal = null;
            }
            // These values come from plain getters on the view model and are not observed, so they
            // refresh only when the model is replaced (0x400000) or everything is invalidated
            // (0x800000).
            long viewModelDirty = dirty & 0xC00000L;
            if (viewModelDirty != 0) {
                boolean codeShare;
                // Without a view model, the visibilities fall back to 0 and the strings to null.
                if (vm != null) {
                    transferVisibility = vm.getTransferVisibility();
                    codeShare = vm.isCodeShare();
                    operatingAirlineLogo = vm.getOperatingAirlineLogo();
                    operatingFlightText = vm.getOperatingFlightText();
                    marketingAirlineVisibility = vm.getMarketingAirlineVisibility();
                    marketingAirlineLogo = vm.getMarketingAirlineLogo();
                    codeShareText = vm.getCodeShareText();
                } else {
                    transferVisibility = 0;
                    codeShare = false;
                    operatingAirlineLogo = null;
                    operatingFlightText = null;
                    marketingAirlineVisibility = 0;
                    marketingAirlineLogo = null;
                    codeShareText = null;
                }
                if (viewModelDirty != 0) {
                    dirty |= codeShare ? 0x8000000L : 0x4000000L;
                }
                // 0 shows codeShareLayout and 8 removes it from the layout; these are the
                // View.VISIBLE and View.GONE values.
                codeShareVisibility = codeShare ? 0 : 8;
            } else {
                codeShareVisibility = 0;
                transferVisibility = 0;
                operatingAirlineLogo = null;
                operatingFlightText = null;
                marketingAirlineVisibility = 0;
                marketingAirlineLogo = null;
                codeShareText = null;
            }
            long arrivalTerminalDirty = dirty & 0xC00004L;
            if (arrivalTerminalDirty != 0) {
                LiveData data = vm != null ? vm.isArrivalTerminalHidden() : null;
                this.updateLiveDataRegistration(2, data);
                // Slot 2 observes a Boolean, and safeUnbox turns null into false, so a missing
                // value leaves arrivalTerminalView visible (0), while true hides it with 8.
                boolean hidden = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);

                if (arrivalTerminalDirty != 0) {
                    dirty |= hidden ? 0x2000000L : 0x1000000L;
                }
                arrivalTerminalVisibility = hidden ? 8 : 0;
            } else {
                arrivalTerminalVisibility = 0;
            }
            if ((dirty & 0xC00008L) != 0) {
                LiveData data = vm != null ? vm.getDepartureAirport() : null;
                this.updateLiveDataRegistration(3, data);
                departureAirport = data != null ? (String) data.getValue() : null;
            } else {
                departureAirport = null;
            }
            if ((dirty & 0xC00010L) != 0) {
                LiveData data = vm != null ? vm.getPendingVisibility() : null;
                this.updateLiveDataRegistration(4, data);
                // One Integer visibility from slot 4 is applied below to three views, pendingView,
                // titleView and pendingLabel; a null value becomes 0, which is visible.
                pendingVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                pendingVisibility = 0;
            }
            if ((dirty & 0xC00020L) != 0) {
                kotlinx.coroutines.flow.StateFlow indicatorFlow = vm != null ? vm.getStatusIndicatorVisibility() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, indicatorFlow);
                statusIndicatorVisibility = ViewDataBinding.safeUnbox(indicatorFlow != null ? (Integer) indicatorFlow.getValue() : null);
            } else {
                statusIndicatorVisibility = 0;
            }
            if ((dirty & 0xC00040L) != 0) {
                LiveData data = vm != null ? vm.getDepartureTime() : null;
                this.updateLiveDataRegistration(6, data);
                departureTime = data != null ? (String) data.getValue() : null;
            } else {
                departureTime = null;
            }
            if ((dirty & 0xC00080L) != 0) {
                LiveData data = vm != null ? vm.getStatusTextColor() : null;
                this.updateLiveDataRegistration(7, data);
                // Kept boxed, unlike the other integers here, so a null color reaches
                // ViewBindings.setTextColor as null rather than 0.
                statusTextColor = data != null ? (Integer) data.getValue() : null;
            } else {
                statusTextColor = null;
            }
            if ((dirty & 0xC00100L) != 0) {
                LiveData data = vm != null ? vm.getArrivalCity() : null;
                this.updateLiveDataRegistration(8, data);
                arrivalCity = data != null ? (String) data.getValue() : null;
            } else {
                arrivalCity = null;
            }
            if ((dirty & 0xC00200L) != 0) {
                LiveData data = vm != null ? vm.getDepartureDate() : null;
                this.updateLiveDataRegistration(9, data);
                departureDate = data != null ? (String) data.getValue() : null;
            } else {
                departureDate = null;
            }
            if ((dirty & 0xC00400L) != 0) {
                LiveData data = vm != null ? vm.getDepartureCity() : null;
                this.updateLiveDataRegistration(10, data);
                departureCity = data != null ? (String) data.getValue() : null;
            } else {
                departureCity = null;
            }
            if ((dirty & 0xC00800L) != 0) {
                LiveData data = vm != null ? vm.getArrivalTime() : null;
                this.updateLiveDataRegistration(11, data);
                arrivalTime = data != null ? (String) data.getValue() : null;
            } else {
                arrivalTime = null;
            }
            if ((dirty & 0xC01000L) != 0) {
                LiveData data = vm != null ? vm.getAfterTime() : null;
                this.updateLiveDataRegistration(12, data);
                afterTime = data != null ? (String) data.getValue() : null;
            } else {
                afterTime = null;
            }
            if ((dirty & 0xC02000L) != 0) {
                LiveData data = vm != null ? vm.getDateRes() : null;
                this.updateLiveDataRegistration(13, data);
                // A string resource id; null becomes 0, and the value is passed unchanged to
                // setTextResource on the Date view.
                dateRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                dateRes = 0;
            }
            if ((dirty & 0xC04000L) != 0) {
                LiveData data = vm != null ? vm.getAfterTimeLabel() : null;
                this.updateLiveDataRegistration(14, data);
                afterTimeLabel = data != null ? (String) data.getValue() : null;
            } else {
                afterTimeLabel = null;
            }
            long afterTimeDirty = dirty & 0xC08000L;
            if (afterTimeDirty != 0) {
                LiveData data = vm != null ? vm.isAfterTimeHidden() : null;
                this.updateLiveDataRegistration(15, data);
                // Slot 15 works like slot 2: true hides afterTimeView with 8, while null or false
                // leaves it at 0.
                boolean hidden = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);

                if (afterTimeDirty != 0) {
                    dirty |= hidden ? 0x20000000L : 0x10000000L;
                }
                afterTimeVisibility = hidden ? 8 : 0;
            } else {
                afterTimeVisibility = 0;
            }
            if ((dirty & 0xC10000L) != 0) {
                LiveData data = vm != null ? vm.getStatusColorRes() : null;
                this.updateLiveDataRegistration(16, data);
                int colorRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                // Slot 16 holds a color resource id, which is resolved here to a packed ARGB int
                // through the root view's context; the int is later wrapped into a drawable for
                // the background of statusBadge.
                statusColor = ContextCompat.getColor(this.getRoot().getContext(), colorRes);
            } else {
                statusColor = 0;
            }
            if ((dirty & 0xC20000L) != 0) {
                LiveData data = vm != null ? vm.getArrivalDate() : null;
                this.updateLiveDataRegistration(17, data);
                arrivalDate = data != null ? (String) data.getValue() : null;
            } else {
                arrivalDate = null;
            }
            if ((dirty & 0xC40000L) != 0) {
                kotlinx.coroutines.flow.StateFlow statusTextFlow = vm != null ? vm.getStatusTextRes() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, statusTextFlow);
                int textRes = ViewDataBinding.safeUnbox(statusTextFlow != null ? (Integer) statusTextFlow.getValue() : null);
                // The StateFlow in slot 18 carries a string resource id that is resolved to text
                // here, so statusTextView receives a String.
                statusText = this.getRoot().getContext().getString(textRes);
            } else {
                statusText = null;
            }
            if ((dirty & 0xC80000L) != 0) {
                LiveData data = vm != null ? vm.getFlightNumber() : null;
                this.updateLiveDataRegistration(19, data);
                flightNumber = data != null ? (String) data.getValue() : null;
            } else {
                flightNumber = null;
            }
            // Mask 0xD00000 is 0xC00000 plus slot 20's bit, 0x100000.
            if ((dirty & 0xD00000L) != 0) {
                LiveData data = vm != null ? vm.getArrivalAirport() : null;
                this.updateLiveDataRegistration(20, data);
                arrivalAirport = data != null ? (String) data.getValue() : null;
            } else {
                arrivalAirport = null;
            }
            // Mask 0xE00000 is 0xC00000 plus slot 21's bit, 0x200000.
            if ((dirty & 0xE00000L) != 0) {
                LiveData data = vm != null ? vm.getHeaderText() : null;
                this.updateLiveDataRegistration(21, data);
                header = data != null ? (String) data.getValue() : null;
            } else {
                header = null;
            }
        } else {
            // Java requires every local to be definitely assigned. These defaults never reach a
            // view, because every setter mask below lies inside 0xFFFFFF and so fails whenever
            // this branch runs.
            marketingAirlineVisibility = 0;
            header = null;
            marketingAirlineLogo = null;
            operatingAirlineLogo = null;
            codeShareText = null;
            pendingVisibility = 0;
            departureDate = null;
            arrivalTime = null;
            operatingFlightText = null;
            statusIconDrawable = null;
            transferVisibility = 0;
            codeShareVisibility = 0;
            departureTime = null;
            dateRes = 0;
            afterTimeVisibility = 0;
            statusColor = 0;
            statusIndicatorVisibility = 0;
            arrivalTerminalVisibility = 0;
            arrivalTerminal = null;
            arrivalDate = null;
            statusText = null;
            statusTextColor = null;
            departureAirport = null;
            arrivalAirport = null;
            departureCity = null;
            arrivalCity = null;
            afterTimeLabel = null;
            afterTime = null;
            flightNumber = null;
        }
        if ((dirty & 0xC00000L) != 0) {
            // Values from the plain getters, applied together whenever the model changes or
            // everything is invalidated; loadImage receives the logo strings, which are null when
            // there is no view model.
            this.transferLayout.setVisibility(transferVisibility);
            this.codeShareLayout.setVisibility(codeShareVisibility);
            this.marketingAirlineIcon.setVisibility(marketingAirlineVisibility);
            ViewBindings.loadImage(this.marketingAirlineIcon, marketingAirlineLogo);
            ViewBindings.loadImage(this.operatingAirlineIcon, operatingAirlineLogo);
            TextViewBindingAdapter.setText(this.codeShareLabel, codeShareText);
            TextViewBindingAdapter.setText(this.operatingFlightLabel, operatingFlightText);
        }
        if ((dirty & 0xC00010L) != 0) {
            this.pendingView.setVisibility(pendingVisibility);
            // titleView shares the pending visibility with pendingView and pendingLabel, so the
            // three always show or hide together.
            this.titleView.setVisibility(pendingVisibility);
            this.pendingLabel.setVisibility(pendingVisibility);
        }
        if ((dirty & 0xC00001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
        }
        if ((dirty & 0x800000L) != 0) {
            // Only a full invalidation sets 0x800000, so the listener is attached after
            // construction and again after any later invalidateAll. A view-model change does not
            // attach it again, since onItemClick reads viewModel on each tap.
            ViewBindings.setDebouncedClickListener(this.itemRoot, this.clickListener);
        }
        if ((dirty & 0xE00000L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, header);
        }
        if ((dirty & 0xC00040L) != 0) {
            TextViewBindingAdapter.setText(this.departureTimeView, departureTime);
        }
        if ((dirty & 0xC00800L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalTimeView, arrivalTime);
        }
        if ((dirty & 0xC00200L) != 0) {
            TextViewBindingAdapter.setText(this.departureDateView, departureDate);
        }
        if ((dirty & 0xC00004L) != 0) {
            // arrivalTerminalView takes its visibility from slot 2 here and its badge text from
            // slot 1 below, under separate masks, so either can change without touching the other.
            this.arrivalTerminalView.setVisibility(arrivalTerminalVisibility);
        }
        if ((dirty & 0xC00002L) != 0) {
            ViewBindings.setBadge(this.arrivalTerminalView, arrivalTerminal);
        }
        if ((dirty & 0xC20000L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalDateView, arrivalDate);
        }
        if ((dirty & 0xC40000L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
        if ((dirty & 0xC00020L) != 0) {
            this.statusIndicator.setVisibility(statusIndicatorVisibility);
        }
        if ((dirty & 0xC10000L) != 0) {
            // convertColorToDrawable wraps the resolved color int in a drawable that becomes the
            // badge background.
            ViewBindingAdapter.setBackground(this.statusBadge, Converters.convertColorToDrawable(statusColor));
        }
        if ((dirty & 0xC00080L) != 0) {
            // The background and text color of statusBadge come from two different slots, 16 and
            // 7, and update independently.
            ViewBindings.setTextColor(this.statusBadge, statusTextColor);
        }
        if ((dirty & 0xC00008L) != 0) {
            TextViewBindingAdapter.setText(this.departureAirportView, departureAirport);
        }
        if ((dirty & 0xD00000L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalAirportView, arrivalAirport);
        }
        if ((dirty & 0xC00400L) != 0) {
            TextViewBindingAdapter.setText(this.departureCityView, departureCity);
        }
        if ((dirty & 0xC00100L) != 0) {
            TextViewBindingAdapter.setText(this.arrivalCityView, arrivalCity);
        }
        if ((dirty & 0xC08000L) != 0) {
            // afterTimeView takes its visibility from slot 15 and its badge text from slot 14,
            // while afterTimeLayout receives the text of slot 12.
            this.afterTimeView.setVisibility(afterTimeVisibility);
        }
        if ((dirty & 0xC04000L) != 0) {
            ViewBindings.setBadge(this.afterTimeView, afterTimeLabel);
        }
        if ((dirty & 0xC01000L) != 0) {
            TextViewBindingAdapter.setText(this.afterTimeLayout, afterTime);
        }
        if ((dirty & 0xC02000L) != 0) {
            ViewBindings.setTextResource(this.Date, dateRes);
        }
        if ((dirty & 0xC80000L) != 0) {
            TextViewBindingAdapter.setText(this.flightNumberView, flightNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long lDirtyFlags = this.dirtyFlags;
            if (lDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800000L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:{
                return this.onObservable0Changed((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 1: {
                return this.onObservable1Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return this.onObservable2Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 3: {
                return this.onObservable3Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return this.onObservable4Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 5: {
                return this.onObservable5Changed((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 6: {
                return this.onObservable6Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 7: {
                return this.onObservable7Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 8: {
                return this.onObservable8Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 9: {
                return this.onObservable9Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 10: {
                return this.onObservable10Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 11: {
                return this.onObservable11Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 12: {
                return this.onObservable12Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 13: {
                return this.onObservable13Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 14: {
                return this.onObservable14Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 15: {
                return this.onObservable15Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 16: {
                return this.onObservable16Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 17: {
                return this.onObservable17Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 18: {
                return this.onObservable18Changed((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            case 19: {
                return this.onObservable19Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 20: {
                return this.onObservable20Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 21: {
                return this.onObservable21Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flags = false;
        if (17 == variableId) {
            this.setViewModel((FlightCardViewModel) value);
            flags = true;
        }
        return flags;
    }

    /**
     * Unpacks the array filled by mapBindings. The argument order must match the base
     * constructor's parameters exactly, or the casts fail or views are bound to the wrong fields.
     * 22 is the number of observable slots used here, 0 through 21.
     */
    private DayItemBinding(DataBindingComponent dbComponent, View content, Object[] bindings) {
        super(dbComponent, content, 22, (Barrier) bindings[32], (Barrier) bindings[33], (CardView) bindings[0],
                (ConstraintLayout) bindings[22], (View) bindings[31], (Guideline) bindings[30],
                (ImageView) bindings[27], (ImageView) bindings[23], (ImageView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[20], (ConstraintLayout) bindings[1],
                (Guideline) bindings[29], (View) bindings[34], (TextView) bindings[12], (TextView) bindings[16],
                (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[18],
                (TextView) bindings[10], (TextView) bindings[24], (TextView) bindings[25],
                (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[11],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[21], (View) bindings[26]);

        // mapBindings finds these views through their layout tags; the tags are cleared once the
        // views are held in fields.
        this.cardView.setTag(null);
        this.transferLayout.setTag(null);
        this.pendingView.setTag(null);
        this.statusIcon.setTag(null);
        this.codeShareLayout.setTag(null);
        this.marketingAirlineIcon.setTag(null);
        this.operatingAirlineIcon.setTag(null);
        this.itemRoot.setTag(null);
        // titleView is the one expression-bound view not passed to the base class, so it is read
        // from index 28 here.
        this.titleView = (TextView) bindings[28];
        this.titleView.setTag(null);
        this.headerView.setTag(null);
        this.departureTimeView.setTag(null);
        this.arrivalTimeView.setTag(null);
        this.departureDateView.setTag(null);
        this.arrivalTerminalView.setTag(null);
        this.arrivalDateView.setTag(null);
        this.statusTextView.setTag(null);
        this.statusIndicator.setTag(null);
        this.statusBadge.setTag(null);
        this.codeShareLabel.setTag(null);
        this.departureAirportView.setTag(null);
        this.arrivalAirportView.setTag(null);
        this.departureCityView.setTag(null);
        this.arrivalCityView.setTag(null);
        this.afterTimeView.setTag(null);
        this.afterTimeLayout.setTag(null);
        this.Date.setTag(null);
        this.flightNumberView.setTag(null);
        this.operatingFlightLabel.setTag(null);
        this.pendingLabel.setTag(null);

        // Tags the root view with this binding, so the binding can be retrieved from the view
        // later.
        this.setRootTag(content);

        // Created before invalidateAll, so the first pass, which carries 0x800000, has a listener
        // to attach.
        this.clickListener = new ItemClickListener(this, 1);

        // Sets 0x800000 and requests the first binding pass; no view shows model data until that
        // pass runs.
        this.invalidateAll();
    }

}
