/*
 * Exposes the booking details screen's views to a subclass. These are three included-layout
 * bindings (app bar, button, loading), a ComposeView for baggage information, constraint helpers,
 * dividers, a checkbox, and many TextViews for flight, passenger, price and action text. A
 * BookingDetailsViewModel is bound through the subclass's setViewModel. The constructor only
 * stores what it is given, and the inflate overloads reach ViewDataBinding.inflateInternal with
 * fragment_booking_details.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.booking.details.BookingDetailsViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_booking_details; its Impl is BookingDetailsFragmentBinding.
 */
public abstract class BookingDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includedAppBar;

  @NonNull
  public final View appbarDivider;

  /**
   * A Barrier is not drawn; it forms an edge from the views it references for other views to align
   * to.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final IncludeMazuButtonViewBinding includedButton;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View-based layout; this class sets no
   * content on it.
   */
  @NonNull
  public final ComposeView containerBaggageInfo;

  @NonNull
  public final FrameLayout frameDetails;

  /**
   * A constraint Group sets the visibility of all the views it references at once, so showing or
   * hiding the price amount goes through this one field.
   */
  @NonNull
  public final Group groupPriceAmount;

  @NonNull
  public final Group groupPriceTitle;

  @NonNull
  public final LoadingViewBinding includedLoading;

  /**
   * This class adds no child views to it.
   */
  @NonNull
  public final LinearLayout llFlightsAndPassengers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View space;

  /**
   * numberOfPassengersText and tvNumbersOfPassenger are separate TextViews; the constructor takes
   * them as the 15th and 18th view arguments.
   */
  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView numberOfPassengersText;

  @NonNull
  public final TextView tvFlightInformationTitle;

  @NonNull
  public final TextView routesText;

  @NonNull
  public final TextView tvNumbersOfPassenger;

  /**
   * The four action TextViews are stored in the order Four, One, Three, Two, which follows the
   * constructor's parameter order rather than their numbering.
   */
  @NonNull
  public final TextView textActionFour;

  @NonNull
  public final TextView textActionOne;

  @NonNull
  public final TextView textActionThree;

  @NonNull
  public final TextView textActionTwo;

  @NonNull
  public final TextView tvTotalFareNotice;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @Bindable
  protected BookingDetailsViewModel viewModel;

  /**
   * Takes 27 view arguments, among them twelve TextViews, four plain Views and two Groups. Only
   * position ties each argument to its field, so swapping two arguments of the same type compiles
   * and binds the wrong view.
   */
  protected BookingDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedAppBar,
      View appbarDivider,
      Barrier barrier,
      IncludeMazuButtonViewBinding includedButton,
      CheckBox checkBox,
      ComposeView containerBaggageInfo,
      FrameLayout frameDetails,
      Group groupPriceAmount,
      Group groupPriceTitle,
      LoadingViewBinding includedLoading,
      LinearLayout llFlightsAndPassengers,
      ScrollView scrollView,
      View space,
      TextView currencyText,
      TextView numberOfPassengersText,
      TextView tvFlightInformationTitle,
      TextView routesText,
      TextView tvNumbersOfPassenger,
      TextView textActionFour,
      TextView textActionOne,
      TextView textActionThree,
      TextView textActionTwo,
      TextView tvTotalFareNotice,
      TextView totalAmountText,
      TextView tvTotalPriceTitle,
      View vDivider,
      View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedAppBar = includedAppBar;
    this.appbarDivider = appbarDivider;
    this.barrier = barrier;
    this.includedButton = includedButton;
    this.checkBox = checkBox;
    this.containerBaggageInfo = containerBaggageInfo;
    this.frameDetails = frameDetails;
    this.groupPriceAmount = groupPriceAmount;
    this.groupPriceTitle = groupPriceTitle;
    this.includedLoading = includedLoading;
    this.llFlightsAndPassengers = llFlightsAndPassengers;
    this.scrollView = scrollView;
    this.space = space;
    this.currencyText = currencyText;
    this.numberOfPassengersText = numberOfPassengersText;
    this.tvFlightInformationTitle = tvFlightInformationTitle;
    this.routesText = routesText;
    this.tvNumbersOfPassenger = tvNumbersOfPassenger;
    this.textActionFour = textActionFour;
    this.textActionOne = textActionOne;
    this.textActionThree = textActionThree;
    this.textActionTwo = textActionTwo;
    this.tvTotalFareNotice = tvTotalFareNotice;
    this.totalAmountText = totalAmountText;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  public abstract void setViewModel(@Nullable BookingDetailsViewModel viewModel);

  @Nullable
  public BookingDetailsViewModel getViewModel() {
    // Returns the stored field as is, null until assigned.
    return viewModel;
  }

  @NonNull
  public static BookingDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false leaves it detached while still using
    // root for layout parameters.
    return ViewDataBinding.<BookingDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Variant without a parent: the view is returned detached.
    return ViewDataBinding.<BookingDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
  }
}
