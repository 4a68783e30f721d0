/*
 * Exposes the fragment_select_flight layout and a SelectFlightViewModel slot. The layout combines
 * an app bar include, a search-button include and a loading-view include with three
 * ConstraintLayout containers and two lists. It also holds ten TextViews and an airline logo. The
 * constructor copies each view from its argument in order, and the model is attached through the
 * abstract setViewModel. Instances are built by static inflate overloads that all reach
 * inflateInternal with one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;

import app.pelmenex.SelectFlightViewModel;

public abstract class SelectFlightFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  /**
   * This is a button include, not a plain button; the Button itself is btnSearch.button.
   */
  @NonNull
  public final IncludeMazuButtonViewBinding btnSearch;

  @NonNull
  public final ConstraintLayout flightCard;

  @NonNull
  public final ConstraintLayout returnCard;

  @NonNull
  public final LoadingViewBinding includeSummary;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * flightList and snapFlightList are distinct list views, a standard RecyclerView and a
   * SnapRecyclerView, so setting up one leaves the other untouched.
   */
  @NonNull
  public final RecyclerView flightList;

  @NonNull
  public final SnapRecyclerView snapFlightList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView airlineText;

  @NonNull
  public final TextView stopsText;

  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final TextView baggageText;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView badgeText;

  /**
   * Not written by this class; getViewModel returns null until a subclass stores a model.
   */
  @Bindable
  protected SelectFlightViewModel mViewModel;

  /**
   * Seven TextView parameters run back to back from titleText to stopsText, and three more follow
   * airlineLogo. Because they share a type, only position ties each one to its field;
   * departureText and arrivalText, for instance, could be swapped without a compile error.
   */
  protected SelectFlightFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding appbar,
      IncludeMazuButtonViewBinding btnSearch, ConstraintLayout flightCard,
      ConstraintLayout returnCard, LoadingViewBinding includeSummary, ConstraintLayout bottomBar,
      RecyclerView flightList, SnapRecyclerView snapFlightList, TextView titleText,
      TextView priceText, TextView durationText, TextView departureText, TextView arrivalText,
      TextView airlineText, TextView stopsText, ImageView airlineLogo, TextView baggageText,
      TextView seatText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSearch = btnSearch;
    this.flightCard = flightCard;
    this.returnCard = returnCard;
    this.includeSummary = includeSummary;
    this.bottomBar = bottomBar;
    this.flightList = flightList;
    this.snapFlightList = snapFlightList;
    this.titleText = titleText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.airlineText = airlineText;
    this.stopsText = stopsText;
    this.airlineLogo = airlineLogo;
    this.baggageText = baggageText;
    this.seatText = seatText;
    this.badgeText = badgeText;
  }

  /**
   * Abstract; null handling and any rebinding are defined by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable SelectFlightViewModel viewModel);

  public SelectFlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static SelectFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_select_flight and the caller's arguments to inflateInternal.
   * Attachment happens only with a non-null root and attachToRoot true.
   */
  @NonNull
  @Deprecated
  public static SelectFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFlightFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_flight, root, attachToRoot, component);
  }

  /**
   * Parent-less shortcut that forwards with the default component.
   */
  @NonNull
  public static SelectFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null root and false, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  @Deprecated
  public static SelectFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectFlightFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_flight, null, false, component);
  }
}
