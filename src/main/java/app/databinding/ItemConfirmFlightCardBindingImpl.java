/*
 * Fills a flight card's seven text views from its view model whenever a rebind runs with the
 * full-rebind or view-model bit set. setViewModel stores the model and schedules a rebind.
 * executeBindings then reads each LiveData's current value once and writes the texts. With zero
 * observed fields no LiveData is watched, so a later value change appears only after setViewModel
 * or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import app.booking.confirm.ConfirmFlightItemViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_confirm_flight_card: the bound's route (departure and arrival cities), its departure
 * and arrival times with their airports and dates, its flight numbers, and its cabin with the fare
 * product, read from the row's ConfirmFlightItemViewModel, which sets them when built. Bit 0x1 is a
 * full rebind, 0x2 a new view model.
 */
public class ItemConfirmFlightCardBindingImpl extends ItemConfirmFlightCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView routeText;
    @NonNull
    private final android.widget.TextView departureTimeText;
    @NonNull
    private final android.widget.TextView departureText;
    @NonNull
    private final android.widget.TextView arrivalTimeText;
    @NonNull
    private final android.widget.TextView arrivalText;
    @NonNull
    private final android.widget.TextView flightNumbersText;
    @NonNull
    private final android.widget.TextView cabinText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemConfirmFlightCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root and 1 to 7 are the text views, in the order the constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConfirmFlightCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeText = (android.widget.TextView) bindings[1];
        this.departureTimeText = (android.widget.TextView) bindings[2];
        this.departureText = (android.widget.TextView) bindings[3];
        this.arrivalTimeText = (android.widget.TextView) bindings[4];
        this.arrivalText = (android.widget.TextView) bindings[5];
        this.flightNumbersText = (android.widget.TextView) bindings[6];
        this.cabinText = (android.widget.TextView) bindings[7];
        // Clears the binding tags of slots 1 to 7; this bound has to follow any change to the
        // number of text views.
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending view-model bit; executeBindings
                // tests both bits with one mask, so the pass does the same work either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmFlightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConfirmFlightItemViewModel viewModel) {
        // Stored before the bit is raised, so the pass scheduled next reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is registered for change events.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmFlightItemViewModel viewModel = mViewModel;
        // Touches no view when neither bit is set or no model is present; the texts then keep what
        // the previous pass wrote.
        if ((dirtyFlags & 0x3L) == 0 || viewModel == null) {
            return;
        }
        // The root's context resolves the cabin name, which is held as a string resource id.
        android.content.Context context = getRoot().getContext();
        // Joins the two cities with a spaced dash, e.g. Oslo and Rome give "Oslo - Rome".
        routeText.setText(viewModel.getDepartureCity().getValue() + " - " + viewModel.getArrivalCity().getValue());
        departureTimeText.setText(viewModel.getDepartureTime().getValue());
        // Airport and date are joined by one space, e.g. "OSL" followed by the date text; the
        // arrival line below is built the same way.
        departureText.setText(viewModel.getDepartureAirport().getValue() + " " + viewModel.getDepartureDate().getValue());
        arrivalTimeText.setText(viewModel.getArrivalTime().getValue());
        arrivalText.setText(viewModel.getArrivalAirport().getValue() + " " + viewModel.getArrivalDate().getValue());
        flightNumbersText.setText(viewModel.getFlightNumbers().getValue());
        Integer cabinName = viewModel.getCabinName().getValue();
        // With a cabin id, its string and a space come before the fare name, e.g. "Economy" and
        // "Light" give "Economy Light"; with no id the fare name stands alone.
        cabinText.setText((cabinName != null ? context.getString(cabinName) + " " : "") + viewModel.getFareProductName().getValue());
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
    //end
}
