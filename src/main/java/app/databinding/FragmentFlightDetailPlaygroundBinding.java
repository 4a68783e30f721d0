/*
 * Holds typed references to the flight detail playground layout: an included app bar binding,
 * three FlightDetailView instances and three text views, together with the FlightDetailSampleData
 * they show. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_flight_detail_playground. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The data object is passed in through the abstract
 * setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.FlightDetailView;
import flight.preview.FlightDetailSampleData;

public abstract class FragmentFlightDetailPlaygroundBinding extends ViewDataBinding {
  /**
   * Included app bar layout, exposed as its own binding, so its inner views are reached through
   * it.
   */
  @NonNull
  public final IncludeAppBarBinding toolbarBinding;

  @NonNull
  public final FlightDetailView outboundDetail;

  @NonNull
  public final FlightDetailView extraDetail;

  @NonNull
  public final FlightDetailView returnDetail;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  /**
   * Holds a FlightDetailSampleData and stays null until an implementation of setViewModel stores
   * one.
   */
  protected FlightDetailSampleData mViewModel;

  protected FragmentFlightDetailPlaygroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding toolbarBinding,
      FlightDetailView outboundDetail, FlightDetailView extraDetail,
      FlightDetailView returnDetail, TextView priceText, TextView totalText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.outboundDetail = outboundDetail;
    this.extraDetail = extraDetail;
    this.returnDetail = returnDetail;
    this.priceText = priceText;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  public abstract void setViewModel(@Nullable FlightDetailSampleData viewModel);

  public FlightDetailSampleData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlightDetailPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component, so it behaves exactly like the four-argument overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightDetailPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only lends layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<FragmentFlightDetailPlaygroundBinding>inflateInternal(inflater, R.layout.fragment_flight_detail_playground, root, attachToParent, component);
  }

  @NonNull
  public static FragmentFlightDetailPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightDetailPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no container layout parameters.
    return ViewDataBinding.<FragmentFlightDetailPlaygroundBinding>inflateInternal(inflater, R.layout.fragment_flight_detail_playground, null, false, component);
  }
}
