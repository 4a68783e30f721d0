/*
 * Binds a screen's views to a BookingDetailsViewModel through LiveData: texts for total amount,
 * passengers, bounds and currency; price and frame visibility from a view type; an included
 * loading view from an error flag; and a checkbox color from a boolean. executeBindings registers
 * each LiveData under a local field id, so later value changes reach onFieldChange, which sets
 * that id's dirty bit and triggers another pass. Each pass snapshots and clears the flags, then
 * recomputes only the values whose masks match. Four underlined action texts forward clicks to the
 * view model, and three included bindings are handled alongside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.booking.details.BookingDetailsViewModel;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsViewType;

public class BookingDetailsFragmentBinding extends BookingDetailsBindingBase implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callbackListener3;
    @Nullable
    private final View.OnClickListener callbackListener1;
    @Nullable
    private final View.OnClickListener callbackListener4;
    @Nullable
    private final View.OnClickListener callbackListener2;
    private long mDirtyFlags;

    public BookingDetailsFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 28 slots: 0 is the root, 1 to 12 are views located by binding tag (12 is also
        // the parent of the included button), 13 to 15 are the included app bar, button and
        // loading layouts, and 16 to 27 are views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private BookingDetailsFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 10 is the number of local field ids, 0 to 9, that onFieldChange dispatches on.
        super(bindingComponent, root, 10, (IncludeAppBarBinding) bindings[13], (View) bindings[16], (Barrier) bindings[21], (IncludeMazuButtonViewBinding) bindings[14], (CheckBox) bindings[9], (ComposeView) bindings[26], (FrameLayout) bindings[12], (Group) bindings[11], (Group) bindings[10], (LoadingViewBinding) bindings[15], (LinearLayout) bindings[25], (ScrollView) bindings[17], (View) bindings[27], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[24], (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[18], (View) bindings[22], (View) bindings[23]);
        this.mDirtyFlags = -1L;
        // Linking each included binding to this one routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.includedAppBar);
        this.setContainedBinding(this.includedButton);
        // Tagged views have their binding tags cleared once mapping has found them.
        this.checkBox.setTag(null);
        this.groupPriceTitle.setTag(null);
        this.groupPriceAmount.setTag(null);
        this.frameDetails.setTag(null);
        this.setContainedBinding(this.includedLoading);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textActionOne.setTag(null);
        this.textActionTwo.setTag(null);
        this.textActionThree.setTag(null);
        this.textActionFour.setTag(null);
        this.numberOfPassengersText.setTag(null);
        this.routesText.setTag(null);
        this.currencyText.setTag(null);
        this.totalAmountText.setTag(null);
        this.setRootTag(root);
        // Each listener carries an id from 1 to 4 that comes back as the first argument of
        // onItemClick; executeBindings decides which action text gets which id.
        this.callbackListener3 = new ItemClickListener(this, 3);
        this.callbackListener1 = new ItemClickListener(this, 1);
        this.callbackListener4 = new ItemClickListener(this, 4);
        this.callbackListener2 = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Id to bit: 0 is the included loading binding (0x1), 1 is the total amount LiveData
        // (0x2), 2 is passengers (0x4), 3 is the app bar (0x8), 4 is the view type (0x10), 5 is
        // the error event (0x20), 6 is bounds (0x40), 7 is currency (0x80), 8 is
        // getLoadingLiveData (0x100) and 9 is the button (0x200). The ids follow the
        // updateLiveDataRegistration calls in executeBindings, not the handler names.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLoading((LoadingViewBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeNotice((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeTotalPrice((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeAppBar((IncludeAppBarBinding) object, fieldId);
            }
            case 4: {
                return this.onChangePassengers((LiveData) object, fieldId);
            }
            case 5: {
                return this.onChangeEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 6: {
                return this.onChangeTitle((LiveData) object, fieldId);
            }
            case 7: {
                return this.onChangeSubtitle((LiveData) object, fieldId);
            }
            case 8: {
                return this.onChangeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 9: {
                return this.onChangeButton((IncludeMazuButtonViewBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeAppBar(final IncludeAppBarBinding includeAppBarBinding, final int n) {
        // Only field id 0 marks bit 0x8; other ids return false, so no rebind is requested. No
        // mask in executeBindings contains 0x8, so it only keeps hasPendingBindings true until the
        // next pass.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButton(final IncludeMazuButtonViewBinding includeMazuButtonViewBinding, final int n) {
        // Bit 0x200 lies outside every mask in executeBindings, which only re-executes the
        // included button binding.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(final LoadingViewBinding loadingViewBinding, final int n) {
        // Bit 0x1, like 0x8 and 0x200, counts only for hasPendingBindings.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisibility(final androidx.lifecycle.MutableLiveData liveData, final int n) {
        // Slot 8 holds the getLoadingLiveData value; bit 0x100 belongs to mask 0xD00, which
        // recomputes the checkbox color.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(final androidx.lifecycle.MutableLiveData liveData, final int n) {
        // Slot 5 holds the error event; bit 0x20 reruns the 0xC20 branch that shows or hides the
        // included loading view.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTotalPrice(final LiveData liveData, final int n) {
        // Slot 2 holds the passengers LiveData; bit 0x4 refreshes numberOfPassengersText through
        // mask 0xC04.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(final LiveData liveData, final int n) {
        // Slot 6 holds the bounds LiveData; bit 0x40 refreshes routesText through mask 0xC40.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNotice(final LiveData liveData, final int n) {
        // Slot 1 holds the total amount LiveData; bit 0x2 refreshes totalAmountText through mask
        // 0xC02.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(final LiveData liveData, final int n) {
        // Slot 7 holds the currency LiveData; bit 0x80 refreshes currencyText through mask 0xC80.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePassengers(final LiveData liveData, final int n) {
        // Slot 4 holds the view type LiveData; bit 0x10 recomputes the price and frame visibility
        // through mask 0xC10.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x800 alone counts as a full rebind: every mask in executeBindings includes it,
            // and it is the only bit that attaches the click listeners and underlines.
            this.mDirtyFlags = 2048L;
        }
        // The included bindings are invalidated too, so their views refresh in the same pass.
        this.includedAppBar.invalidateAll();
        this.includedButton.invalidateAll();
        this.includedLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set, or if any of the three included bindings
        // reports work of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedAppBar.hasPendingBindings()) {
            return true;
        }
        if (this.includedButton.hasPendingBindings()) {
            return true;
        }
        if (this.includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe with this owner, and without one, value changes never
        // reach onFieldChange; all three included bindings get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
        this.includedButton.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 17 is the view model; any other id returns false.
        if (17 == n) {
            this.setViewModel((BookingDetailsViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final BookingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in every value mask (0xC02 through 0xD00), so a new model re-reads and
            // re-registers all seven LiveData; listeners and underlines stay as they were because
            // 0x800 stays clear.
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Ids 1 to 4 all end in the same onClick call, so only the passed view tells the four
        // actions apart; with no model set, the click is dropped.
        switch (n) {
            case 4: {
                final BookingDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                    break;
                }
                break;
            }
            case 3: {
                final BookingDetailsViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onClick(view);
                    break;
                }
                break;
            }
            case 2: {
                final BookingDetailsViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onClick(view);
                    break;
                }
                break;
            }
            case 1: {
                final BookingDetailsViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onClick(view);
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass rather than being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null model makes every LiveData null: texts become null, visibilities become GONE, the
        // checkbox turns white and each observer slot is unregistered.
        final BookingDetailsViewModel viewModel = this.viewModel;
        int detailsVisibility;
        int loadingVisibility;
        String bounds;
        String currency;
        int checkBoxColor;
        String totalAmount;
        String passengers;
        int priceVisibility;
        // 0xDF6 is the union of every value mask. When only included-binding bits (0x1, 0x8,
        // 0x200) are set, nothing is recomputed, and the placeholder values below are never
        // applied because each apply mask lies inside it. Example: 0x200 & 0xDF6 is 0, so only the
        // included bindings execute.
        if ((0xDF6L & mDirtyFlags) != 0x0L) {
            // Example: a change at slot 1 sets 0x2, and 0x2 & 0xC02 is nonzero, so this branch and
            // its setText run; 0x2 & 0xC04 is 0, so passengers stays null here and
            // numberOfPassengersText keeps its last text.
            if ((mDirtyFlags & 0xC02L) != 0x0L) {
                LiveData totalAmountLiveData;
                if (viewModel != null) {
                    totalAmountLiveData = viewModel.getTotalAmountLiveData();
                } else {
                    totalAmountLiveData = null;
                }
                // Registering swaps the observer onto the current LiveData, so the LiveData of a
                // model replaced by setViewModel no longer drives slot 1.
                this.updateLiveDataRegistration(1, totalAmountLiveData);
                if (totalAmountLiveData != null) {
                    totalAmount = (String) totalAmountLiveData.getValue();
                } else {
                    totalAmount = null;
                }
            } else {
                totalAmount = null;
            }
            if ((mDirtyFlags & 0xC04L) != 0x0L) {
                LiveData passengersLiveData;
                if (viewModel != null) {
                    passengersLiveData = viewModel.getPassengersLiveData();
                } else {
                    passengersLiveData = null;
                }
                this.updateLiveDataRegistration(2, passengersLiveData);
                if (passengersLiveData != null) {
                    passengers = (String) passengersLiveData.getValue();
                } else {
                    passengers = null;
                }
            } else {
                passengers = null;
            }
            final long viewTypeDirty = mDirtyFlags & 0xC10L;
            if (viewTypeDirty != 0L) {
                LiveData viewTypeLiveData;
                if (viewModel != null) {
                    viewTypeLiveData = viewModel.getViewTypeLiveData();
                } else {
                    viewTypeLiveData = null;
                }
                this.updateLiveDataRegistration(4, viewTypeLiveData);
                BookingDetailsViewType bookingDetailsViewType;
                if (viewTypeLiveData != null) {
                    bookingDetailsViewType = (BookingDetailsViewType) viewTypeLiveData.getValue();
                } else {
                    bookingDetailsViewType = null;
                }
                // Comparing against the enum constants makes a null view type count as neither
                // value.
                final boolean bookingConfirm = bookingDetailsViewType == BookingDetailsViewType.BOOKING_CONFIRM;
                final boolean bookingDetails = bookingDetailsViewType == BookingDetailsViewType.BOOKING_DETAILS;
                if (viewTypeDirty != 0L) {
                    mDirtyFlags |= bookingConfirm ? 524288L : 262144L;
                }
                if ((mDirtyFlags & 0xC10L) != 0x0L) {
                    mDirtyFlags |= bookingDetails ? 32768L : 16384L;
                }
                // Price groups show only for BOOKING_CONFIRM,
                // and so does the frame with the payment button: BOOKING_CONFIRM is the cart's
                // payment step, BOOKING_DETAILS the price shown before there is one to pay.
                priceVisibility = bookingConfirm ? View.VISIBLE : View.GONE;
                // Both visibilities come from the same test, so the two price groups and
                // frameDetails always switch together.
                detailsVisibility = bookingConfirm ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but these placeholders are never applied: the matching
                // setVisibility calls run only under the same 0xC10 mask.
                detailsVisibility = 0;
                priceVisibility = 0;
            }
            final long errorEventDirty = mDirtyFlags & 0xC20L;
            if (errorEventDirty != 0L) {
                LiveData errorEvent;
                if (viewModel != null) {
                    errorEvent = viewModel.getErrorEvent();
                } else {
                    errorEvent = null;
                }
                this.updateLiveDataRegistration(5, errorEvent);
                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // hides the included loading view.
                final boolean safeUnbox = ViewDataBinding.safeUnbox(errorEvent != null ? (Boolean) errorEvent.getValue() : null);
                if (errorEventDirty != 0L) {
                    mDirtyFlags |= safeUnbox ? 131072L : 65536L;
                }
                loadingVisibility = safeUnbox ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            if ((mDirtyFlags & 0xC40L) != 0x0L) {
                LiveData boundsLiveData;
                if (viewModel != null) {
                    boundsLiveData = viewModel.getBoundsLiveData();
                } else {
                    boundsLiveData = null;
                }
                this.updateLiveDataRegistration(6, boundsLiveData);
                if (boundsLiveData != null) {
                    bounds = (String) boundsLiveData.getValue();
                } else {
                    bounds = null;
                }
            } else {
                bounds = null;
            }
            if ((mDirtyFlags & 0xC80L) != 0x0L) {
                LiveData currencyLiveData;
                if (viewModel != null) {
                    currencyLiveData = viewModel.getCurrencyLiveData();
                } else {
                    currencyLiveData = null;
                }
                this.updateLiveDataRegistration(7, currencyLiveData);
                if (currencyLiveData != null) {
                    currency = (String) currencyLiveData.getValue();
                } else {
                    currency = null;
                }
            } else {
                currency = null;
            }
            final long loadingDirty = mDirtyFlags & 0xD00L;
            if (loadingDirty != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                } else {
                    loadingLiveData = null;
                }
                this.updateLiveDataRegistration(8, loadingLiveData);
                // A true value from getLoadingLiveData paints the checkbox red; false or null
                // paints it white.
                final boolean safeUnbox = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingDirty != 0L) {
                    mDirtyFlags |= safeUnbox ? 8192L : 4096L;
                }
                // getColorFromResource resolves the color id against the checkbox's context, so
                // the result is a color int, not a resource id.
                checkBoxColor = ViewDataBinding.getColorFromResource(this.checkBox, safeUnbox ? R.color.red : R.color.white);
            } else {
                checkBoxColor = 0;
            }
        } else {
            passengers = null;
            totalAmount = null;
            bounds = null;
            currency = null;
            checkBoxColor = 0;
            detailsVisibility = 0;
            priceVisibility = 0;
            loadingVisibility = 0;
        }
        if ((mDirtyFlags & 0xD00L) != 0x0L) {
            // setButtonTintList needs API 21; below that, only the text color changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(Converters.convertColorToColorStateList(checkBoxColor));
            }
            this.checkBox.setTextColor(checkBoxColor);
        }
        if ((mDirtyFlags & 0xC10L) != 0x0L) {
            this.groupPriceTitle.setVisibility(priceVisibility);
            this.groupPriceAmount.setVisibility(priceVisibility);
            this.frameDetails.setVisibility(detailsVisibility);
        }
        if ((mDirtyFlags & 0xC20L) != 0x0L) {
            // Visibility is set on the included layout's root view, so it covers the whole loading
            // layout.
            this.includedLoading.getRoot().setVisibility(loadingVisibility);
        }
        // Click listeners and underlines are only set up on a full rebind
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            // Listener ids pair as follows: textActionOne gets 2, textActionTwo 1, textActionThree
            // 4 and textActionFour 3. onItemClick handles every id the same way, so the pairing
            // does not change what a click does.
            this.textActionOne.setOnClickListener(this.callbackListener2);
            ViewBindings.setUnderline(this.textActionOne, true);
            this.textActionTwo.setOnClickListener(this.callbackListener1);
            ViewBindings.setUnderline(this.textActionTwo, true);
            this.textActionThree.setOnClickListener(this.callbackListener4);
            ViewBindings.setUnderline(this.textActionThree, true);
            this.textActionFour.setOnClickListener(this.callbackListener3);
            ViewBindings.setUnderline(this.textActionFour, true);
        }
        if ((mDirtyFlags & 0xC80L) != 0x0L) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the one
            // shown.
            TextViewBindingAdapter.setText(this.currencyText, currency);
        }
        if ((mDirtyFlags & 0xC04L) != 0x0L) {
            TextViewBindingAdapter.setText(this.numberOfPassengersText, passengers);
        }
        if ((mDirtyFlags & 0xC40L) != 0x0L) {
            TextViewBindingAdapter.setText(this.routesText, bounds);
        }
        if ((mDirtyFlags & 0xC02L) != 0x0L) {
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmount);
        }
        // Included bindings run last, after this pass has set the loading root's visibility.
        ViewDataBinding.executeBindingsOn(this.includedAppBar);
        ViewDataBinding.executeBindingsOn(this.includedButton);
        ViewDataBinding.executeBindingsOn(this.includedLoading);
    }

    static {
        (sIncludes = new IncludedLayouts(28)).setIncludes(0, new String[]{"include_app_bar", "include_loading_view"}, new int[]{13, 15}, new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        sIncludes.setIncludes(12, new String[]{"include_mazu_button_view"}, new int[]{14}, new int[]{R.layout.include_mazu_button_view});
        (sViewsWithIds = new SparseIntArray()).put(R.id.appbarDivider, 16);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.scrollView, 17);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.tvTotalPriceTitle, 18);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.tvNumbersOfPassenger, 19);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.tvTotalFareNotice, 20);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.barrier, 21);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.vDivider, 22);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.vDivider2, 23);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.tvFlightInformationTitle, 24);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.llFlightsAndPassengers, 25);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.containerBaggageInfo, 26);
        BookingDetailsFragmentBinding.sViewsWithIds.put(R.id.space, 27);
    }
}
