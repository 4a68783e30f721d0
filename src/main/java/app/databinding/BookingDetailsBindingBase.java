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
  public final IncludeAppBarBinding checkBox;

  @NonNull
  public final View appbarDivider;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final IncludeMazuButtonViewBinding currencyText;

  @NonNull
  public final CheckBox frameDetails;

  @NonNull
  public final ComposeView containerBaggageInfo;

  @NonNull
  public final FrameLayout groupPriceAmount;

  @NonNull
  public final Group groupPriceTitle;

  @NonNull
  public final Group includedAppBar;

  @NonNull
  public final LoadingViewBinding includedButton;

  @NonNull
  public final LinearLayout llFlightsAndPassengers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView includedLoading;

  @NonNull
  public final TextView invalidateAll;

  @NonNull
  public final TextView tvFlightInformationTitle;

  @NonNull
  public final TextView notifyPropertyChanged;

  @NonNull
  public final TextView tvNumbersOfPassenger;

  @NonNull
  public final TextView numberOfPassengersText;

  @NonNull
  public final TextView onChangeAppBar;

  @NonNull
  public final TextView onChangeButton;

  @NonNull
  public final TextView onChangeEnabled;

  @NonNull
  public final TextView tvTotalFareNotice;

  @NonNull
  public final TextView onChangeLoading;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @Bindable
  protected BookingDetailsViewModel viewModel;

  protected BookingDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding checkBox,
      View appbarDivider,
      Barrier barrier,
      IncludeMazuButtonViewBinding currencyText,
      CheckBox frameDetails,
      ComposeView containerBaggageInfo,
      FrameLayout groupPriceAmount,
      Group groupPriceTitle,
      Group includedAppBar,
      LoadingViewBinding includedButton,
      LinearLayout llFlightsAndPassengers,
      ScrollView scrollView,
      View space,
      TextView includedLoading,
      TextView invalidateAll,
      TextView tvFlightInformationTitle,
      TextView notifyPropertyChanged,
      TextView tvNumbersOfPassenger,
      TextView numberOfPassengersText,
      TextView onChangeAppBar,
      TextView onChangeButton,
      TextView onChangeEnabled,
      TextView tvTotalFareNotice,
      TextView onChangeLoading,
      TextView tvTotalPriceTitle,
      View vDivider,
      View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.appbarDivider = appbarDivider;
    this.barrier = barrier;
    this.currencyText = currencyText;
    this.frameDetails = frameDetails;
    this.containerBaggageInfo = containerBaggageInfo;
    this.groupPriceAmount = groupPriceAmount;
    this.groupPriceTitle = groupPriceTitle;
    this.includedAppBar = includedAppBar;
    this.includedButton = includedButton;
    this.llFlightsAndPassengers = llFlightsAndPassengers;
    this.scrollView = scrollView;
    this.space = space;
    this.includedLoading = includedLoading;
    this.invalidateAll = invalidateAll;
    this.tvFlightInformationTitle = tvFlightInformationTitle;
    this.notifyPropertyChanged = notifyPropertyChanged;
    this.tvNumbersOfPassenger = tvNumbersOfPassenger;
    this.numberOfPassengersText = numberOfPassengersText;
    this.onChangeAppBar = onChangeAppBar;
    this.onChangeButton = onChangeButton;
    this.onChangeEnabled = onChangeEnabled;
    this.tvTotalFareNotice = tvTotalFareNotice;
    this.onChangeLoading = onChangeLoading;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  public abstract void setViewModel(@Nullable BookingDetailsViewModel viewModel);

  @Nullable
  public BookingDetailsViewModel getViewModel() {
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
    return ViewDataBinding.<BookingDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
  }
}
