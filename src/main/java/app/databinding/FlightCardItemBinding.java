/*
 * Holds the views of an upcoming-flight card and one bindable ComingFlightViewModel. The card
 * shows departure and arrival city, airport and terminal, duration, a status icon, and seat and
 * meal rows with their icons. The model is stored in viewModel, returned by getViewModel, and set
 * only through the subclass's setViewModel. Static factories inflate the card via
 * ViewDataBinding.inflateInternal, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.ComingFlightViewModel;
import com.prinodex.cale.R;

/**
 * Binding of include_home_coming_flight_card; its Impl is FlightCardItemBindingImpl.
 */
public abstract class FlightCardItemBinding extends ViewDataBinding {
  /**
   * Two barriers that ConstraintLayout positions from the views they reference; this class never
   * sizes them.
   */
  @NonNull
  public final Barrier barrierSeatMeal;

  @NonNull
  public final Barrier barrierTerminal;

  /**
   * Four plain ConstraintLayout containers group the airport, city and terminal, date and time
   * rows.
   */
  @NonNull
  public final ConstraintLayout containerAirport;

  @NonNull
  public final ConstraintLayout containerCityTerminal;

  @NonNull
  public final ConstraintLayout containerFlightDate;

  @NonNull
  public final ConstraintLayout containerFlightTime;

  /**
   * These two are declared with the fully qualified name, but they are the same ConstraintLayout
   * class as the imported one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerMeal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerSeat;

  @NonNull
  public final ImageView ivMealSelect;

  @NonNull
  public final ImageView ivSeatSelect;

  /**
   * No drawable is chosen for the status icon in this class.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvArrivalAirport;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvArrivalTerminal;

  @NonNull
  public final TextView tvDepartureAirport;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvDepartureTerminal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvSeat;

  /**
   * Four plain Views with no content, exposed as fields only because they carry ids.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vFlightLineLeft;

  @NonNull
  public final View vFlightLineRight;

  @NonNull
  public final View vVerticalDivider;

  /**
   * Null until setViewModel runs on the subclass; this class only reads it, in getViewModel.
   */
  @Bindable
  protected ComingFlightViewModel viewModel;

  protected FlightCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSeatMeal,
      Barrier barrierTerminal,
      ConstraintLayout containerAirport,
      ConstraintLayout containerCityTerminal,
      ConstraintLayout containerFlightDate,
      ConstraintLayout containerFlightTime,
      androidx.constraintlayout.widget.ConstraintLayout containerMeal,
      androidx.constraintlayout.widget.ConstraintLayout containerSeat,
      ImageView ivMealSelect,
      ImageView ivSeatSelect,
      ImageView ivStatus,
      TextView tvArrivalAirport,
      TextView tvArrivalCity,
      TextView tvArrivalTerminal,
      TextView tvDepartureAirport,
      TextView tvDepartureCity,
      TextView tvDepartureTerminal,
      TextView tvDuration,
      TextView tvMeal,
      TextView tvSeat,
      View vDivider,
      View vFlightLineLeft,
      View vFlightLineRight,
      View vVerticalDivider) {
    // The superclass is built first, then twenty-four views are stored in parameter order. Nine
    // TextView parameters sit next to each other, so a swapped argument would compile without
    // error.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSeatMeal = barrierSeatMeal;
    this.barrierTerminal = barrierTerminal;
    this.containerAirport = containerAirport;
    this.containerCityTerminal = containerCityTerminal;
    this.containerFlightDate = containerFlightDate;
    this.containerFlightTime = containerFlightTime;
    this.containerMeal = containerMeal;
    this.containerSeat = containerSeat;
    this.ivMealSelect = ivMealSelect;
    this.ivSeatSelect = ivSeatSelect;
    this.ivStatus = ivStatus;
    this.tvArrivalAirport = tvArrivalAirport;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalTerminal = tvArrivalTerminal;
    this.tvDepartureAirport = tvDepartureAirport;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureTerminal = tvDepartureTerminal;
    this.tvDuration = tvDuration;
    this.tvMeal = tvMeal;
    this.tvSeat = tvSeat;
    this.vDivider = vDivider;
    this.vFlightLineLeft = vFlightLineLeft;
    this.vFlightLineRight = vFlightLineRight;
    this.vVerticalDivider = vVerticalDivider;
  }

  /**
   * Left abstract so the subclass controls how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable ComingFlightViewModel viewModel);

  @Nullable
  public ComingFlightViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FlightCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The form to call. It fetches the default component and hands the work to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_home_coming_flight_card. When attachToRoot is true, the returned binding's
    // root is the inflated card, not root.
    return ViewDataBinding.<FlightCardItemBinding>inflateInternal(inflater, R.layout.include_home_coming_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static FlightCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the card is returned detached and the caller must attach it.
    return ViewDataBinding.<FlightCardItemBinding>inflateInternal(inflater, R.layout.include_home_coming_flight_card, null, false, component);
  }
}
