/*
 * Binds a flight-result layout's views and three included layouts (app bar, button, loading view)
 * to a SelectFlightViewModel. Each observed source and the view-model reference sets one bit in
 * mDirtyFlags, and requestRebind later leads to executeBindings. That method takes and clears the
 * bits, recomputes only the values whose mask matches, writes only those views, and then runs the
 * included bindings. Observed flows live in registration slots 0–17, and onFieldChange turns a
 * change in slot n into dirty bit 1 << n. Two ItemClickListener instances send taps on the
 * duration and baggage texts back to onItemClick by source id.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import app.pelmenex.SelectFlightViewModel;

import com.prinodex.cale.R;
import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click callback so both ItemClickListener instances created in the constructor
 * report back to this object.
 */
public class FragmentFlightDateBinding extends SelectFlightFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Describes the three include tags nested in the root view, with 20 as the total number of
     * binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need a reference but no bound value to slots 16–19 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // Reads SelectFlightViewModel's own members (go-flight card, price, empty-result message,
    // loading); the flight-summary values it does not hold keep the layout's defaults.
    @Nullable
    private SelectFlightViewModel viewModel;
    /**
     * Sends baggage-text taps to onItemClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener listener1;
    /**
     * Sends duration-text taps to onItemClick with source id 2.
     */
    @Nullable
    private final View.OnClickListener listener2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 19
     * before any pass runs. Bits 0–17 mirror the observed slots (bit = 1 << slot), bit 18 marks a
     * new view model and bit 19 a full invalidation. Bits 24–29 are only set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // 20 matches the size of the bindings array that mapBindings returns, which has indices
        // 0–19.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                20);
        String[] includesDataBinding0 = new String[3];
        int[] includesDataBinding1 = new int[3];
        int[] includesDataBinding2 = new int[3];
        includesDataBinding0[0] = "include_app_bar";
        includesDataBinding1[0] = 13;
        includesDataBinding2[0] = R.layout.include_app_bar;
        includesDataBinding0[1] = "include_mazu_button_view";
        includesDataBinding1[1] = 14;
        includesDataBinding2[1] = R.layout.include_mazu_button_view;
        includesDataBinding0[2] = "include_loading_view";
        includesDataBinding1[2] = 15;
        includesDataBinding2[2] = R.layout.include_loading_view;
        // Index 0 places the includes directly inside the root view, and their bindings land in
        // slots 13, 14 and 15.
        FragmentFlightDateBinding.sIncludes.setIncludes(0, includesDataBinding0, includesDataBinding1, includesDataBinding2);
        sViewsWithIds = new SparseIntArray();
        FragmentFlightDateBinding.sViewsWithIds.put(R.id.lFlightDate, 16);
        FragmentFlightDateBinding.sViewsWithIds.put(R.id.clDiscount, 17);
        FragmentFlightDateBinding.sViewsWithIds.put(R.id.rcvFlightDate, 18);
        FragmentFlightDateBinding.sViewsWithIds.put(R.id.tvTotalPrice, 19);
    }

    /**
     * Walks the view tree once through mapBindings to fill the 20-entry array, then hands it to
     * the private constructor, which casts each slot to its view type.
     */
    public FragmentFlightDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, FragmentFlightDateBinding.sIncludes, FragmentFlightDateBinding.sViewsWithIds));
    }

    private FragmentFlightDateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 18 is the number of observable slots and matches cases 0–17 of onFieldChange. The casts
        // follow the slot layout from the static block, so a slot holding another view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 18, (IncludeAppBarBinding) bindings[13], (IncludeMazuButtonViewBinding) bindings[14], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[9], (LoadingViewBinding) bindings[15], (ConstraintLayout) bindings[16], (RecyclerView) bindings[8], (SnapRecyclerView) bindings[18], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[19]);
        // Links each included binding to this one, so a rebind it requests is routed through this
        // binding.
        this.setContainedBinding(this.appbar);
        this.setContainedBinding(this.btnSearch);
        // Clears the tags left on the mapped views once their slots have been filled.
        this.returnCard.setTag(null);
        this.setContainedBinding(this.includeSummary);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flightList.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.departureText.setTag(null);
        this.arrivalText.setTag(null);
        this.airlineText.setTag(null);
        this.stopsText.setTag(null);
        this.airlineLogo.setTag(null);
        this.baggageText.setTag(null);
        this.seatText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        this.setRootTag(root);
        // Both listeners exist before invalidateAll, because the first pass attaches them under
        // bit 0x80000.
        this.listener1 = new ItemClickListener(FragmentFlightDateBinding.this, 1);
        this.listener2 = new ItemClickListener(FragmentFlightDateBinding.this, 2);
        // Sets bit 19 and schedules the first pass, so every bound view gets a value before it is
        // shown.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the whole included app bar changed. It sets bit 11 (2048) and returns true
     * to request a rebind. Any other id returns false, and nothing is redrawn.
     */
    private boolean onChangeAppBar(IncludeAppBarBinding p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 sets bit 9 (512), which no value mask in executeBindings contains, so only the
     * included button's own pass reacts.
     */
    private boolean onChangeMazuButton(IncludeMazuButtonViewBinding p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 2 (4), which is also outside every value mask, so only the included loading
     * view's pass reacts.
     */
    private boolean onChangeLoadingView(LoadingViewBinding p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 sets bit 16, which only mask 0xd0000 tests, so a change rewrites just the message
     * resource of the seat text.
     */
    private boolean onChangeTotalPrice(StateFlow<Integer> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 sets bit 15 (32768), which is matched by mask 0xc8000, so only the price text is
     * rewritten.
     */
    private boolean onChangeDiscountVisibility(StateFlow<String> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 7 (128) and redraws only the departure text's string.
     */
    private boolean onChangeDateLabel(StateFlow<String> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 sets bit 14 (16384) and redraws only the departure text's visibility.
     */
    private boolean onChangeNoticeText(StateFlow<Integer> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 4 (16) and redraws only the arrival text.
     */
    private boolean onChangeSubtitle(StateFlow<String> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the view model's mutable loading state. Bit 1 (2) falls in mask 0xc1002, so the
     * combined loading visibility is recomputed.
     */
    private boolean onChangeLoadingState(MutableStateFlow<Boolean> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 sets bit 12 (4096), the second input to the same loading mask 0xc1002.
     */
    private boolean onChangeLiveData(LiveData<Boolean> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the no-result visibility flow. Bit 3 (8) redraws both the flight list and the
     * message visibility together.
     */
    private boolean onChangeFlightDate(StateFlow<Boolean> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 5 (32) and redraws only the airline logo image.
     */
    private boolean onChangeTitle(StateFlow<Integer> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0 (1) and redraws only the baggage text's visibility.
     */
    private boolean onChangeHeader(StateFlow<Integer> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 sets bit 17 (131072), which is matched by mask 0xe0000, so only the stops text is
     * rewritten.
     */
    private boolean onChangeRecyclerItems(StateFlow<String> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets bit 10 (1024), which drives the shared visibility of the stops text and the
     * airline logo.
     */
    private boolean onChangeDiscountText(StateFlow<Integer> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 8 (256) and redraws only the title text's visibility.
     */
    private boolean onChangeButtonText(StateFlow<Integer> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the view model's hasGoInformation flow, and bit 13 (8192) redraws the return
     * card's visibility.
     */
    private boolean onChangeFlag(StateFlow<Boolean> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 6 (64) and redraws only the airline text.
     */
    private boolean onChangeSubText(StateFlow<String> p, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the source id given to each ItemClickListener. An id other than 1 or 2 matches
     * no case and returns at once.
     */
    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        boolean viewModelFlag = false;
        switch (sourceId) {
            case 1: {
                SelectFlightViewModel m1Flag = this.viewModel;
                if (m1Flag != null) {
                    viewModelFlag = true;
                }
                // The view model has no baggage-text handler; the click does nothing.
                break;
            }
            case 2: {
                SelectFlightViewModel m2Flag = this.viewModel;
                if (m2Flag != null) {
                    viewModelFlag = true;
                }
                // The view model has no duration-text handler; the click does nothing.
                break;
            }
        }
    }

    /**
     * Sets bit 18 (0x40000), which every value mask includes. The next pass therefore re-reads
     * every view-model flow and re-registers them against the new instance. A null model is
     * accepted and yields the null and zero results of each absent-model branch.
     */
    @Override
    public void setViewModel(@Nullable SelectFlightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 262144L;
        }
        // 17 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(17);
        // Only schedules executeBindings; the views are not updated by this call.
        super.requestRebind();
    }

    /**
     * Runs one binding pass. Each block computes its value only if its mask hits a dirty bit, and
     * the matching setter further down tests the same mask, so the zero or null defaults of
     * skipped blocks never reach a view. Example: a change in slot 3 leaves flags = 0x8, so only
     * mask 0xc0008 matches, and only the flight list and message visibility are rewritten.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs at the
        // same time.
        SelectFlightViewModel viewModel = this.viewModel;
        boolean isLoading;
        String airlineTextValue;
        int airlineVisibility;
        int titleTextVisibility;
        int seatTextVisibility;
        int departureTextVisibility;
        int returnCardVisibility;
        Integer seatTextRes;
        String stopsTextValue;
        int baggageTextVisibility;
        String priceTextValue;
        int flightListVisibility;
        String departureTextValue;
        String arrivalTextValue;
        int airlineLogoRes;
        // 0xff5fb covers bits 0–19 except 2, 9 and 11. Those three belong to included bindings, so
        // changes on them skip this section and only reach executeBindingsOn at the end.
        if ((flags & 0xff5fbL) != 0L) {
            if ((flags & 0xc0001L) != 0L) {
                StateFlow<Integer> baggageTextVisibilityFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, baggageTextVisibilityFlow);
                baggageTextVisibility = safeUnbox(baggageTextVisibilityFlow != null ? baggageTextVisibilityFlow.getValue() : null);
            } else {
                baggageTextVisibility = 0;
            }
            long showSeatTextFlags = flags & 0xc0008L;
            if (showSeatTextFlags != 0L) {
                // With no view model the flow is null, and safeUnbox gives 0, which is
                // View.VISIBLE, so the message is shown and the list is hidden.
                StateFlow<Integer> noResultVisibilityFlow = viewModel != null ? viewModel.getNoResultVisibility() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, noResultVisibilityFlow);
                // The message and the flight list are never shown together.
                seatTextVisibility = safeUnbox(noResultVisibilityFlow != null ? noResultVisibilityFlow.getValue() : null);
                // Example: the flow yielding View.GONE (8) or View.INVISIBLE (4) leaves the list
                // VISIBLE, and only VISIBLE (0) hides it.
                flightListVisibility = seatTextVisibility == View.VISIBLE ? View.GONE : View.VISIBLE;
            } else {
                flightListVisibility = 0;
                seatTextVisibility = 0;
            }
            if ((flags & 0xc0010L) != 0L) {
                StateFlow<String> arrivalTextFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, arrivalTextFlow);
                arrivalTextValue = arrivalTextFlow != null ? arrivalTextFlow.getValue() : null;
            } else {
                arrivalTextValue = null;
            }
            if ((flags & 0xc0020L) != 0L) {
                StateFlow<Integer> airlineLogoFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, airlineLogoFlow);
                airlineLogoRes = safeUnbox(airlineLogoFlow != null ? airlineLogoFlow.getValue() : null);
            } else {
                airlineLogoRes = 0;
            }
            if ((flags & 0xc0040L) != 0L) {
                StateFlow<String> airlineTextFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, airlineTextFlow);
                airlineTextValue = airlineTextFlow != null ? airlineTextFlow.getValue() : null;
            } else {
                airlineTextValue = null;
            }
            if ((flags & 0xc0080L) != 0L) {
                StateFlow<String> departureTextFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, departureTextFlow);
                departureTextValue = departureTextFlow != null ? departureTextFlow.getValue() : null;
            } else {
                departureTextValue = null;
            }
            if ((flags & 0xc0100L) != 0L) {
                StateFlow<Integer> titleTextVisibilityFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, titleTextVisibilityFlow);
                titleTextVisibility = safeUnbox(titleTextVisibilityFlow != null ? titleTextVisibilityFlow.getValue() : null);
            } else {
                titleTextVisibility = 0;
            }
            if ((flags & 0xc0400L) != 0L) {
                StateFlow<Integer> airlineVisibilityFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, airlineVisibilityFlow);
                airlineVisibility = safeUnbox(airlineVisibilityFlow != null ? airlineVisibilityFlow.getValue() : null);
            } else {
                airlineVisibility = 0;
            }
            // Bits 1 and 12 are the two loading inputs. Either of them, or a full or view-model
            // rebind, recomputes the combined loading visibility.
            long loadingDataFlags = flags & 0xc1002L;
            if (loadingDataFlags != 0L) {
                LiveData<Boolean> isLoadingData = null;
                updateLiveDataRegistration(12, isLoadingData);
                isLoading = safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
                if (loadingDataFlags != 0L) {
                    if (isLoading) {
                        // These high bits record which branch ran on the local flags only, and
                        // 0x1000000 is what lets the second loading flow be read below.
                        flags |= 0x2000000L;
                    } else {
                        flags |= 0x1000000L;
                    }
                }
            } else {
                isLoading = false;
            }
            long returnCardFlags = flags & 0xc2000L;
            if (returnCardFlags != 0L) {
                // True shows the return card, while false or an absent view model (safeUnbox of
                // null is false) removes it with GONE.
                StateFlow<Boolean> showReturnCardFlow = viewModel != null ? viewModel.getHasGoInformation() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, showReturnCardFlow);
                boolean showReturnCard = safeUnbox(showReturnCardFlow != null ? showReturnCardFlow.getValue() : null);
                if (returnCardFlags != 0L) {
                    flags |= showReturnCard ? 0x8000000L : 0x4000000L;
                }
                returnCardVisibility = showReturnCard ? View.VISIBLE : View.GONE;
            } else {
                returnCardVisibility = 0;
            }
            if ((flags & 0xc4000L) != 0L) {
                StateFlow<Integer> departureTextVisibilityFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, departureTextVisibilityFlow);
                departureTextVisibility = safeUnbox(departureTextVisibilityFlow != null ? departureTextVisibilityFlow.getValue() : null);
            } else {
                departureTextVisibility = 0;
            }
            if ((flags & 0xc8000L) != 0L) {
                // The price string comes straight from getGoPriceText, and with no view model the
                // text is set to null.
                StateFlow<String> priceTextFlow = viewModel != null ? viewModel.getGoPriceText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, priceTextFlow);
                priceTextValue = priceTextFlow != null ? priceTextFlow.getValue() : null;
            } else {
                priceTextValue = null;
            }
            if ((flags & 0xd0000L) != 0L) {
                // Kept as Integer rather than unboxed, so an absent resource id reaches
                // setTextResource as null.
                StateFlow<Integer> seatTextResFlow = viewModel != null ? viewModel.getEmptyMessageResId() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, seatTextResFlow);
                seatTextRes = seatTextResFlow != null ? seatTextResFlow.getValue() : null;
            } else {
                seatTextRes = null;
            }
            if ((flags & 0xe0000L) != 0L) {
                StateFlow<String> stopsTextFlow = null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, stopsTextFlow);
                stopsTextValue = stopsTextFlow != null ? stopsTextFlow.getValue() : null;
            } else {
                stopsTextValue = null;
            }
        } else {
            stopsTextValue = null;
            priceTextValue = null;
            departureTextValue = null;
            arrivalTextValue = null;
            airlineTextValue = null;
            seatTextRes = null;
            returnCardVisibility = 0;
            departureTextVisibility = 0;
            titleTextVisibility = 0;
            flightListVisibility = 0;
            seatTextVisibility = 0;
            airlineVisibility = 0;
            airlineLogoRes = 0;
            isLoading = false;
            baggageTextVisibility = 0;
        }
        // The second loading state is only read while the first one is false.
        boolean isRequesting;
        if ((flags & 0x1000000L) != 0L) {
            MutableStateFlow<Boolean> isRequestingFlow = viewModel != null ? viewModel.getLoadingState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isRequestingFlow);
            isRequesting = safeUnbox(isRequestingFlow != null ? isRequestingFlow.getValue() : null);
        } else {
            isRequesting = false;
        }
        long loadingFlags = flags & 0xc1002L;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            // Example: isLoading false and a loading state of true gives VISIBLE, and both false
            // gives GONE.
            boolean showLoading = safeUnbox(isLoading ? true : isRequesting);
            if (loadingFlags != 0L) {
                flags |= showLoading ? 0x20000000L : 0x10000000L;
            }
            loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }
        if ((flags & 0xc2000L) != 0L) {
            this.returnCard.setVisibility(returnCardVisibility);
        }
        if ((flags & 0xc1002L) != 0L) {
            // The combined loading flag drives the root of the included loading view, not a view
            // of this layout.
            this.includeSummary.getRoot().setVisibility(loadingVisibility);
        }
        if ((flags & 0xc0008L) != 0L) {
            this.flightList.setVisibility(flightListVisibility);
            this.seatText.setVisibility(seatTextVisibility);
        }
        if ((flags & 0xc0100L) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((flags & 0xc8000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
        // Only bit 19 matches this mask, so the listeners are attached on a full invalidation and
        // not on a view-model change.
        if ((flags & 0x80000L) != 0L) {
            this.durationText.setOnClickListener(this.listener2);
            this.durationText.setClickable(true);
            this.baggageText.setOnClickListener(this.listener1);
        }
        if ((flags & 0xc0080L) != 0L) {
            TextViewBindingAdapter.setText(this.departureText, departureTextValue);
        }
        if ((flags & 0xc4000L) != 0L) {
            this.departureText.setVisibility(departureTextVisibility);
        }
        if ((flags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.arrivalText, arrivalTextValue);
        }
        if ((flags & 0xc0040L) != 0L) {
            TextViewBindingAdapter.setText(this.airlineText, airlineTextValue);
        }
        if ((flags & 0xe0000L) != 0L) {
            TextViewBindingAdapter.setText(this.stopsText, stopsTextValue);
        }
        if ((flags & 0xc0400L) != 0L) {
            // The stops text and the airline logo share one visibility value from slot 10.
            this.stopsText.setVisibility(airlineVisibility);
            this.airlineLogo.setVisibility(airlineVisibility);
        }
        if ((flags & 0xc0020L) != 0L) {
            ViewBindings.setImageResourceId(this.airlineLogo, airlineLogoRes);
        }
        if ((flags & 0xc0001L) != 0L) {
            this.baggageText.setVisibility(baggageTextVisibility);
        }
        if ((flags & 0xd0000L) != 0L) {
            ViewBindings.setTextResource(this.seatText, seatTextRes);
        }
        // The included bindings run their own passes after this layout's views are set, whichever
        // bits this pass had.
        executeBindingsOn(this.appbar);
        executeBindingsOn(this.btnSearch);
        executeBindingsOn(this.includeSummary);
    }

    /**
     * Returns true if this binding or any of its three included bindings has dirty bits. Its own
     * bits are read under the same lock that executeBindings and the change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        if (this.btnSearch.hasPendingBindings()) {
            return true;
        }
        if (this.includeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier pending bits are replaced by bit 19 alone.
            // Every mask includes 0x80000, so one pass recomputes everything and also attaches the
            // click listeners.
            this.mDirtyFlags = 524288L;
        }
        this.appbar.invalidateAll();
        this.btnSearch.invalidateAll();
        this.includeSummary.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called with the slot a changed observable was registered under. Each case's cast must match
     * the type that executeBindings registered in that slot; for example, slot 1 holds the
     * MutableStateFlow from getLoadingState. Unknown slots return false and cause no rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeader((StateFlow<Integer>) object, fieldId);
            }
            case 1: {
                return this.onChangeLoadingState((MutableStateFlow<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeLoadingView((LoadingViewBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeFlightDate((StateFlow<Boolean>) object, fieldId);
            }
            case 4: {
                return this.onChangeSubtitle((StateFlow<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeTitle((StateFlow<Integer>) object, fieldId);
            }
            case 6: {
                return this.onChangeSubText((StateFlow<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeDateLabel((StateFlow<String>) object, fieldId);
            }
            case 8: {
                return this.onChangeButtonText((StateFlow<Integer>) object, fieldId);
            }
            case 9: {
                return this.onChangeMazuButton((IncludeMazuButtonViewBinding) object, fieldId);
            }
            case 10: {
                return this.onChangeDiscountText((StateFlow<Integer>) object, fieldId);
            }
            case 11: {
                return this.onChangeAppBar((IncludeAppBarBinding) object, fieldId);
            }
            case 12: {
                return this.onChangeLiveData((LiveData<Boolean>) object, fieldId);
            }
            case 13: {
                return this.onChangeFlag((StateFlow<Boolean>) object, fieldId);
            }
            case 14: {
                return this.onChangeNoticeText((StateFlow<Integer>) object, fieldId);
            }
            case 15: {
                return this.onChangeDiscountVisibility((StateFlow<String>) object, fieldId);
            }
            case 16: {
                return this.onChangeTotalPrice((StateFlow<Integer>) object, fieldId);
            }
            case 17: {
                return this.onChangeRecyclerItems((StateFlow<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the same owner down so the included bindings observe with the lifecycle this binding
     * uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
        this.btnSearch.setLifecycleOwner(lifecycleOwner);
        this.includeSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 17, and a value of another type fails the cast with
     * ClassCastException. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setViewModel((SelectFlightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
