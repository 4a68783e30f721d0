/*
 * Fills one flight-segment row from a FlightDetailViewModel in a single pass per rebind. The
 * constructor puts the eleven mapped views into fields and requests a first bind, setViewModel and
 * invalidateAll set dirty bits, and executeBindings copies each live data's current value into the
 * views. No live data is registered as an observed field, so a later value change reaches the
 * screen only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import app.binding.ViewBindings;
import app.flightdetails.FlightDetailViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_flight_detail: one segment of a flight, read from its FlightDetailViewModel, which
 * sets its values when built: flight number and aircraft, departure and arrival times with their
 * airports, cities and dates, the duration, the arrival's day offset (where the screen shows it),
 * the cabin and the pending-approval mark; the compose view (a multi-city segment's fare card) is
 * found by id and filled by FlightDetailView. Bit 0x1 is a full rebind, 0x2 a new view model.
 */
public class ItemFlightDetailBindingImpl extends ItemFlightDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The compose view has an id but no binding expression, so mapBindings is told to place it
        // in slot 10; slots 0 to 9 are the views bound by the layout.
        sViewsWithIds.put(com.prinodex.cale.R.id.composeView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView flightNumberText;
    @NonNull
    private final android.widget.TextView departureTimeText;
    @NonNull
    private final android.widget.TextView departureText;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.TextView arrivalTimeText;
    @NonNull
    private final android.widget.TextView arrivalDaysText;
    @NonNull
    private final android.widget.TextView arrivalText;
    @NonNull
    private final android.widget.TextView cabinText;
    @NonNull
    private final android.widget.TextView pendingApprovalText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFlightDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, nine text views and the compose view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFlightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that data binding set at inflate time frees the views' tags for other
        // code; setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.flightNumberText = (android.widget.TextView) bindings[1];
        this.departureTimeText = (android.widget.TextView) bindings[2];
        this.departureText = (android.widget.TextView) bindings[3];
        this.durationText = (android.widget.TextView) bindings[4];
        this.arrivalTimeText = (android.widget.TextView) bindings[5];
        this.arrivalDaysText = (android.widget.TextView) bindings[6];
        this.arrivalText = (android.widget.TextView) bindings[7];
        this.cabinText = (android.widget.TextView) bindings[8];
        this.pendingApprovalText = (android.widget.TextView) bindings[9];
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FlightDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // ORs in the bit rather than replacing, so a pending full rebind (0x1) survives.
                // With both bits set (0x3), the pass still binds everything.
                mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1 replaces the initial all-ones value, and no other
                // bit matters once everything will be rebound.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FlightDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during the pass leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightDetailViewModel viewModel = mViewModel;
        // With no model nothing is written, and the views keep whatever they showed before.
        if ((dirtyFlags & 0x3L) == 0 || viewModel == null) {
            return;
        }
        android.content.Context context = getRoot().getContext();
        String aircraftName = viewModel.getAircraftName().getValue();
        // The aircraft is added after a space only when present. Flight number "XY12" with
        // aircraft "A350" gives "XY12 A350"; with a null or empty aircraft it gives just "XY12".
        flightNumberText.setText(viewModel.getMarketingFlightNo().getValue()
            + (aircraftName == null || aircraftName.isEmpty() ? "" : " " + aircraftName));
        departureTimeText.setText(viewModel.getDepTimeText().getValue());
        // Airport code and city share the first line, and the date goes on the second after the
        // newline.
        departureText.setText(viewModel.getDepAirportCode().getValue() + " " + viewModel.getDepCityName().getValue()
            + "\n" + viewModel.getDepDateText().getValue());
        Integer duration = viewModel.getDuration().getValue();
        // A null duration is passed as 0.
        ViewBindings.setDurationText(durationText, duration != null ? duration : 0);
        arrivalTimeText.setText(viewModel.getArrTimeText().getValue());
        arrivalDaysText.setText(viewModel.getArrivalDaysText().getValue());
        Integer arrivalDaysVisibility = viewModel.getArrivalDaysVisibility().getValue();
        // A missing visibility hides the view (GONE) rather than showing it; the cabin and
        // pending-approval marks use the same default.
        arrivalDaysText.setVisibility(arrivalDaysVisibility != null ? arrivalDaysVisibility : View.GONE);
        Integer arrivalColor = viewModel.getArrivalColor().getValue();
        // The live data holds a colour resource id, resolved with the root's context;
        // R.color.brown is used when it is null.
        arrivalDaysText.setTextColor(ContextCompat.getColor(context, arrivalColor != null ? arrivalColor : R.color.brown));
        arrivalText.setText(viewModel.getArrAirportCode().getValue() + " " + viewModel.getArrCityName().getValue()
            + "\n" + viewModel.getArrDateText().getValue());
        Integer cabinName = viewModel.getCabinName().getValue();
        // The cabin value is a string resource id; null gives empty text.
        cabinText.setText(cabinName != null ? context.getString(cabinName) : "");
        Integer cabinVisibility = viewModel.getCabinVisibility().getValue();
        cabinText.setVisibility(cabinVisibility != null ? cabinVisibility : View.GONE);
        Integer pendingApprovalVisibility = viewModel.getPendingApprovalVisibility().getValue();
        pendingApprovalText.setVisibility(pendingApprovalVisibility != null ? pendingApprovalVisibility : View.GONE);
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
