/*
 * Binds one flight card to an ItineraryItemViewModel: six text views show the model's LiveData
 * strings, and one button is shown or hidden from its Boolean group flag. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose own bit, the new-model bit or
 * the full-rebind bit is set. While binding, it registers each LiveData under its local field id,
 * so a later change comes back through onFieldChange with that id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.MutableLiveData;
import app.mytrip3.ItineraryItemViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_mytrip_list_flight_card. Local fields 0 to 6 (bits 0x1 to 0x40) are the
 * viewModel's pnr, departureTime, departureAirport, departureCity, arrivalAirport, arrivalCity and
 * groupChannel (add-passenger shown only for group bookings); 0x80 is a new viewModel and 0x100 a
 * full rebind.
 */
public class ItemMytripListFlightCardBindingImpl extends ItemMytripListFlightCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have an id but no bound expression, keyed to their slot in the bindings array;
    // slots 8 to 11 hold the card layout and the three fixed buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flightCard, 8);
    sViewsWithIds.put(R.id.btnAncillaryService, 9);
    sViewsWithIds.put(R.id.btnCheckIn, 10);
    sViewsWithIds.put(R.id.btnManageAnotherTrip, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows this to the full-rebind bit
   * 0x100.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMytripListFlightCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: slot 0 is the root, 1 to 7 are the bound views, and 8 to 11 are the id-only
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemMytripListFlightCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the count of observed local fields, ids 0 to 6, which is why onFieldChange rejects
    // any id above 6.
    super(bindingComponent, root, 7
        , (LinearLayout) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (Button) bindings[7]
        , (Button) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.fourthButton.setTag(null);
    this.tvPnr.setTag(null);
    this.tvDepartureTime.setTag(null);
    this.tvDepartureAirport.setTag(null);
    this.tvDepartureCity.setTag(null);
    this.tvArrivalAirport.setTag(null);
    this.tvArrivalCity.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view, even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ItineraryItemViewModel) variable);
      return true;
    }
    // Any other variable id is reported as not used by this layout.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ItineraryItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x80 is part of every view's mask, so a new model, or null, makes the next pass
      // re-read and re-register all seven LiveData against it.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (BR._all) of the seven observed LiveData count; for example, a new
    // pnr value arrives as id 0 and sets bit 0x1.
    if (localFieldId < 0 || localFieldId > 6 || fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being set adds fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItineraryItemViewModel viewModel = mViewModel;
    // The order must match local field ids 0 to 5 and the getter chain below, because the loop
    // index is used for all three.
    TextView[] texts = {tvPnr, tvDepartureTime, tvDepartureAirport, tvDepartureCity,
        tvArrivalAirport, tvArrivalCity};
    for (int field = 0; field < texts.length; field++) {
      // Example: after only the departure city changes, dirtyFlags is 0x8. For field 3 the mask
      // 0x180|0x8 matches, and for the other fields it does not, so only tvDepartureCity is set.
      if ((dirtyFlags & (0x180L | (1L << field))) != 0) {
        MutableLiveData<String> value = viewModel == null ? null
            : field == 0 ? viewModel.getPnr()
            : field == 1 ? viewModel.getDepartureTime()
            : field == 2 ? viewModel.getDepartureAirport()
            : field == 3 ? viewModel.getDepartureCity()
            : field == 4 ? viewModel.getArrivalAirport()
            : viewModel.getArrivalCity();
        // Registering under the same id as the bit keeps change callbacks mapped to the right
        // view.
        updateLiveDataRegistration(field, value);
        // A null model or a null LiveData shows null text.
        TextViewBindingAdapter.setText(texts[field], value != null ? value.getValue() : null);
      }
    }
    // 0x1c0 is the group flag's bit 0x40 plus the new-model bit and the full-rebind bit.
    if ((dirtyFlags & 0x1c0L) != 0) {
      MutableLiveData<Boolean> value = viewModel != null ? viewModel.getGroupChannel() : null;
      updateLiveDataRegistration(6, value);
      // Only an explicit TRUE shows the button; false, a null value or no model hides it with
      // GONE, so it takes no space.
      boolean group = value != null && Boolean.TRUE.equals(value.getValue());
      this.fourthButton.setVisibility(group ? View.VISIBLE : View.GONE);
    }
  }
}
