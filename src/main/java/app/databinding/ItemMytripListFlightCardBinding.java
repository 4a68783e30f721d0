/*
 * Declares the views of a flight-card item and its view-model slot, for a concrete subclass to
 * fill in. Subclasses pass each view to the constructor, which keeps it in a public final field;
 * setViewModel is left to them, while getViewModel reads the protected field. The static inflate
 * overloads build an instance from the item_mytrip_list_flight_card layout, and the non-deprecated
 * ones use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.mytrip3.ItineraryItemViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_mytrip_list_flight_card, one trip of the My Trip list (ItineraryAdapter): the
 * trip's texts from the viewModel, and the four buttons the adapter reports by view id (first the
 * card itself, then extras, check-in and add-passenger) plus the manage-another button.
 */
public abstract class ItemMytripListFlightCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button btnManageAnotherTrip;

  @NonNull
  public final TextView tvPnr;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDepartureAirport;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvArrivalAirport;

  @NonNull
  public final TextView tvArrivalCity;

  /**
   * Null until set; getViewModel returns it as is, so callers must handle null.
   */
  @Nullable
  protected ItineraryItemViewModel mViewModel;

  /**
   * The views arrive in field declaration order and each is stored unchanged; _localFieldCount
   * goes to the superclass, which sizes its observed-field slots by it.
   */
  protected ItemMytripListFlightCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button btnManageAnotherTrip, TextView tvPnr, TextView tvDepartureTime,
      TextView tvDepartureAirport, TextView tvDepartureCity, TextView tvArrivalAirport,
      TextView tvArrivalCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.btnManageAnotherTrip = btnManageAnotherTrip;
    this.tvPnr = tvPnr;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDepartureAirport = tvDepartureAirport;
    this.tvDepartureCity = tvDepartureCity;
    this.tvArrivalAirport = tvArrivalAirport;
    this.tvArrivalCity = tvArrivalCity;
  }

  public abstract void setViewModel(@Nullable ItineraryItemViewModel viewModel);

  @Nullable
  public ItineraryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMytripListFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies the root's layout parameters;
    // with true the inflated card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytripListFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ItemMytripListFlightCardBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMytripListFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the layout are not applied until
    // the card is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytripListFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMytripListFlightCardBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card, null, false, component);
  }
}
