/*
 * Holds the views of a flight selection card and one bindable FlightCardViewModel, and inflates
 * that card layout. The card shows airports, dates, times, duration, flight numbers, code-share,
 * stop and carbon details. It also nests an ExpandableLayout, a SnapRecyclerView and a ViewPager2.
 * The presenter field is read through getPresenter and written by the subclass's setPresenter. All
 * static factories end in ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_select_flight_card; its Impl is FareDetailBinding.
 */
public abstract class FareBindingBase extends ViewDataBinding {
  /**
   * A Barrier is placed by ConstraintLayout from the views it references and is never drawn; it is
   * exposed only because it carries an id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierCarbon;

  /**
   * Expandable container from a library. Its expanded or collapsed state lives in the widget,
   * since this binding holds no state of its own.
   */
  @NonNull
  public final net.cachapa.expandablelayout.ExpandableLayout expandableLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lFlightCard;

  /**
   * This class sets no adapter on this list.
   */
  @NonNull
  public final com.prinodex.mazu.common.widget.SnapRecyclerView rcvCabinClass;

  @NonNull
  public final android.widget.TextView arrAirportText;

  @NonNull
  public final android.widget.TextView arrDateText;

  @NonNull
  public final android.widget.TextView arrTimeText;

  @NonNull
  public final android.widget.TextView carbonEmissionsText;

  @NonNull
  public final android.widget.TextView codeShareText;

  @NonNull
  public final android.widget.TextView depAirportText;

  @NonNull
  public final android.widget.TextView depDateText;

  @NonNull
  public final android.widget.TextView depTimeText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView flightNumbersText;

  @NonNull
  public final android.widget.TextView multiStopCodesText;

  @NonNull
  public final android.widget.TextView multiStopNamesText;

  @NonNull
  public final android.widget.TextView singleStopCodeText;

  @NonNull
  public final android.widget.TextView carbonTitleView;

  @NonNull
  public final android.widget.TextView depAirportLink;

  @NonNull
  public final android.widget.TextView durationLink;

  @NonNull
  public final android.view.View vAirportDivider;

  @NonNull
  public final android.view.View vDivider;

  /**
   * This class sets no adapter on the pager either.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpFareProduct;

  /**
   * Null until setPresenter is called on the subclass; the base never assigns it.
   */
  @Bindable
  protected app.booking.flightcards.FlightCardViewModel presenter;

  protected FareBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierCarbon,
      net.cachapa.expandablelayout.ExpandableLayout expandableLayout,
      androidx.constraintlayout.widget.ConstraintLayout lFlightCard,
      com.prinodex.mazu.common.widget.SnapRecyclerView rcvCabinClass,
      android.widget.TextView arrAirportText,
      android.widget.TextView arrDateText,
      android.widget.TextView arrTimeText,
      android.widget.TextView carbonEmissionsText,
      android.widget.TextView codeShareText,
      android.widget.TextView depAirportText,
      android.widget.TextView depDateText,
      android.widget.TextView depTimeText,
      android.widget.TextView durationText,
      android.widget.TextView flightNumbersText,
      android.widget.TextView multiStopCodesText,
      android.widget.TextView multiStopNamesText,
      android.widget.TextView singleStopCodeText,
      android.widget.TextView carbonTitleView,
      android.widget.TextView depAirportLink,
      android.widget.TextView durationLink,
      android.view.View vAirportDivider,
      android.view.View vDivider,
      androidx.viewpager2.widget.ViewPager2 vpFareProduct) {
    // Twenty-three views are stored in the order of the parameter list. The subclass must pass
    // them in exactly this order: many parameters share the TextView type, so a swap would still
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCarbon = barrierCarbon;
    this.expandableLayout = expandableLayout;
    this.lFlightCard = lFlightCard;
    this.rcvCabinClass = rcvCabinClass;
    this.arrAirportText = arrAirportText;
    this.arrDateText = arrDateText;
    this.arrTimeText = arrTimeText;
    this.carbonEmissionsText = carbonEmissionsText;
    this.codeShareText = codeShareText;
    this.depAirportText = depAirportText;
    this.depDateText = depDateText;
    this.depTimeText = depTimeText;
    this.durationText = durationText;
    this.flightNumbersText = flightNumbersText;
    this.multiStopCodesText = multiStopCodesText;
    this.multiStopNamesText = multiStopNamesText;
    this.singleStopCodeText = singleStopCodeText;
    this.carbonTitleView = carbonTitleView;
    this.depAirportLink = depAirportLink;
    this.durationLink = durationLink;
    this.vAirportDivider = vAirportDivider;
    this.vDivider = vDivider;
    this.vpFareProduct = vpFareProduct;
  }

  /**
   * Left abstract so the subclass decides how the value is stored and applied; getPresenter reads
   * the protected field.
   */
  public abstract void setPresenter(@Nullable app.booking.flightcards.FlightCardViewModel presenter);

  @Nullable
  public app.booking.flightcards.FlightCardViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The preferred entry point. It supplies DataBindingUtil.getDefaultComponent() and forwards
    // root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root. With false, root only supplies layout
    // parameters for the card's root view.
    return ViewDataBinding.<FareBindingBase>inflateInternal(inflater, R.layout.item_select_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null, so the card gets no layout parameters from a parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FareBindingBase>inflateInternal(inflater, R.layout.item_select_flight_card, null, false, component);
  }
}
