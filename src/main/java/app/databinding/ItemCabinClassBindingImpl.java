/*
 * Maps a cabin row's views by id, then fills them from a CabinViewModel whenever a rebind runs.
 * setViewModel and invalidateAll both mark bit 0x1 and ask for a rebind; executeBindings clears
 * the flag and, if a view model is set, copies its current LiveData values into the texts and
 * visibility and routes row clicks to its onClick. Nothing is observed, so later changes to those
 * values show only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.binding.ViewBindings;
import app.booking.cabin.CabinViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_cabin_class: the cabin name, mixed-cabin note, currency, discount and price from
 * the CabinViewModel, and a click on the row (lCabinCard) handed to it. Bit 0x1 is the view model.
 */
public class ItemCabinClassBindingImpl extends ItemCabinClassBinding {
    /**
     * Maps view id to binding slot; slot 0, the root, is not in the map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lCabinCard, 1);
        sViewsWithIds.put(R.id.cabinColorBar, 2);
        sViewsWithIds.put(R.id.cabinNameText, 3);
        sViewsWithIds.put(R.id.mixCabinText, 4);
        sViewsWithIds.put(R.id.currencyText, 5);
        sViewsWithIds.put(R.id.discountPriceText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
    }

    private final View cabinRow;
    /**
     * Starts dirty, so the first executeBindings runs even before setViewModel.
     */
    private long mDirtyFlags = 0x1L;

    public ItemCabinClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCabinClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) becomes cabinCard, while the lCabinCard view in slot 1 is kept apart
        // as cabinRow, the click target.
        super(bindingComponent, root, 0, (CardView) bindings[0], (View) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        cabinRow = (View) bindings[1];
        // Clears the root's binding tag once it has been mapped.
        cabinCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CabinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that setViewModel and executeBindings use for the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The same variable id as CabinCardBinding's view model.
        if (variableId != 17) {
            // Any other id is refused without touching the view model.
            return false;
        }
        setViewModel((CabinViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared without being read: each pass binds every value, so one flag covers
        // all.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CabinViewModel viewModel = this.viewModel;
        // With no view model, the views keep what they showed before.
        if (viewModel == null) {
            return;
        }
        ViewBindings.setTextResource(cabinNameText, viewModel.getCabinName3().getValue());
        // The value is passed straight to setVisibility, so it is used as a View visibility
        // constant.
        mixCabinText.setVisibility(viewModel.getMixVisible().getValue());
        currencyText.setText(viewModel.getCurrencyCode2().getValue());
        discountPriceText.setText(viewModel.getDiscountPrice().getValue());
        priceText.setText(viewModel.getPrice().getValue());
        // The slot-1 row view, not the card root, takes the tap and passes it to the view model's
        // onClick.
        cabinRow.setOnClickListener(viewModel::onClick);
    }
}
