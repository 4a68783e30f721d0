/*
 * Finds all thirteen views by id: five are passed to the base class, and eight are kept in
 * textViews for the texts. One shared listener is attached once, in the constructor, to the three
 * clickable views, and it reads the current state only when a click happens. executeBindings runs
 * when bit 0x1 or 0x2 is set and writes all eight texts together, blanking them when no state is
 * present. setVariable rejects every id, so the state can only come through
 * setTravelerDetailState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.servicedetail.TravelerDetailState;
import com.prinodex.cale.R;

/**
 * Impl of item_purchase_service_detail_order_detail: views looked up by id; the texts are taken
 * from travelerDetailState when it is set, and the three clickable rows send their id through
 * its onViewClick. Bit 0x1 is travelerDetailState, 0x2 a full rebind.
 */
public class ItemPurchaseServiceDetailOrderDetailBindingImpl extends ItemPurchaseServiceDetailOrderDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 13, and the private constructor casts by
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTravelerName, 1);
        sViewsWithIds.put(R.id.tvTicketNumber, 2);
        sViewsWithIds.put(R.id.tvMemberNum, 3);
        sViewsWithIds.put(R.id.tvSeat, 4);
        sViewsWithIds.put(R.id.tvSeatEmd, 5);
        sViewsWithIds.put(R.id.mealRecycler, 6);
        sViewsWithIds.put(R.id.tvWifi, 7);
        sViewsWithIds.put(R.id.tvWifiEmd, 8);
        sViewsWithIds.put(R.id.tvBaggage, 9);
        sViewsWithIds.put(R.id.tvBaggageEmd, 10);
        sViewsWithIds.put(R.id.assistanceRecycler, 11);
        sViewsWithIds.put(R.id.tvAPIS, 12);
        sViewsWithIds.put(R.id.tvResendETicket, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the eight views written in executeBindings; slots 3, 6, 11, 12 and 13 are left out
     * because the base class exposes them.
     */
    private final TextView[] textViews;
    // listeners
    private final View.OnClickListener clickListener = v -> {
        // The field is read at click time, so a state set after the listener was attached is still
        // used; with no state, a click does nothing.
        TravelerDetailState state = mTravelerDetailState;
        if (state != null) {
            // The clicked view itself is passed on; nothing else here tells the three views apart.
            state.onViewClick(v);
        }
    };

    public ItemPurchaseServiceDetailOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseServiceDetailOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the tvMemberNum view, becomes frequentFlyerView in the base class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Order matches the state's texts read in executeBindings.
        this.textViews = new TextView[] {
            (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
            (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]
        };
        setRootTag(root);
        // listeners
        frequentFlyerView.setOnClickListener(clickListener);
        tvAPIS.setOnClickListener(clickListener);
        tvResendETicket.setOnClickListener(clickListener);
        // The first bind runs with no state, so all eight texts start empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Rejects every variable id, so a generic setVariable call never sets the state.
        return false;
    }

    @Override
    public void setTravelerDetailState(@Nullable TravelerDetailState travelerDetailState) {
        this.mTravelerDetailState = travelerDetailState;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) if the state arrives before the first bind.
            mDirtyFlags |= 0x1L;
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
        TravelerDetailState state = mTravelerDetailState;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the texts are written even
        // though no state is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no state, this builds eight nulls, and TextView shows a null as empty text; a
            // null getValue() from the state blanks only its own view.
            String[] texts = state == null ? new String[textViews.length] : new String[] {
                state.getTravelerName().getValue(), state.getTicketNumber().getValue(),
                state.getSeatContent().getValue(), state.getSeatEmdId().getValue(),
                state.getWifiContent().getValue(), state.getWifiEmdId().getValue(),
                state.getBaggageContent().getValue(), state.getBaggageEmdId().getValue()
            };
            // Both branches produce eight entries, one for each slot of textViews, so index i
            // always pairs the matching text and view.
            for (int i = 0; i < texts.length; i++) {
                textViews[i].setText(texts[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelerDetailState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
