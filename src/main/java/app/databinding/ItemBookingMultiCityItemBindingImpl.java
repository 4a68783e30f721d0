package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import app.booking.multi.MultiBookingViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_booking_multi_city_item: the row's number, its departure and arrival (code and
 * city), its date and its error, read from the row's MultiBookingViewModel, which MultiItemAdapter
 * builds anew for each bind; a tap on the departure (clDepAirport), the arrival (clArrAirport), the
 * date (clMultiBookingDate) or Delete (tvMultiDelete, on the rows added after the first two) goes
 * to its onClick. Bit 0x1 is a full rebind, 0x2 a new view model.
 */
public class ItemBookingMultiCityItemBindingImpl extends ItemBookingMultiCityItemBinding {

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
    private final TextView indexText;
    @NonNull
    private final TextView deleteText;
    @NonNull
    private final View depAirportRow;
    @NonNull
    private final TextView depAirportText;
    @NonNull
    private final View arrAirportRow;
    @NonNull
    private final TextView arrAirportText;
    @NonNull
    private final View dateRow;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView errorText;

    public ItemBookingMultiCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBookingMultiCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.deleteText = (TextView) bindings[2];
        this.depAirportRow = (View) bindings[3];
        this.depAirportText = (TextView) bindings[4];
        this.arrAirportRow = (View) bindings[5];
        this.arrAirportText = (TextView) bindings[6];
        this.dateRow = (View) bindings[7];
        this.dateText = (TextView) bindings[8];
        this.errorText = (TextView) bindings[9];
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((MultiBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MultiBookingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiBookingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) == 0 || viewModel == null) {
            return;
        }
        String index = viewModel.getIndexState().getValue();
        indexText.setText(index);
        // The first two rows stay; rows added after them can be deleted.
        deleteText.setVisibility(index != null && Integer.parseInt(index) > 2 ? View.VISIBLE : View.GONE);
        depAirportText.setText(airportText(viewModel.getDepartureCodeState().getValue(), viewModel.getDepartureCityState().getValue()));
        arrAirportText.setText(airportText(viewModel.getArrivalCodeState().getValue(), viewModel.getArrivalCityState().getValue()));
        String date = viewModel.getCalendarDateTextState().getValue();
        dateText.setText(date == null || date.isEmpty() ? getRoot().getContext().getString(R.string.hint_please_select) : date);
        errorText.setVisibility(Boolean.TRUE.equals(viewModel.getErrorVisibleState().getValue()) ? View.VISIBLE : View.GONE);
        Integer error = viewModel.getErrorMessageState().getValue();
        errorText.setText(error != null ? getRoot().getContext().getString(error) : null);
        deleteText.setOnClickListener(viewModel::onClick);
        depAirportRow.setOnClickListener(viewModel::onClick);
        arrAirportRow.setOnClickListener(viewModel::onClick);
        dateRow.setOnClickListener(viewModel::onClick);
    }

    /** An airport as its code and city; none yet, the hint to pick one. */
    private String airportText(@Nullable String code, @Nullable String city) {
        if (code == null || code.isEmpty()) {
            return getRoot().getContext().getString(R.string.hint_please_select);
        }
        return code + " " + city;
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
