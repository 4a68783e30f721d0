/*
 * Exposes R.layout.fragment_my_trip_home as three nested bindings: header and footer
 * IncludeMazuButtonViewBinding objects and a LoadingViewBinding body. It also holds a bindable
 * ItineraryViewModel. A concrete subclass must provide setViewModel, and the inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id.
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

import app.cale.model.ItineraryViewModel;

public abstract class MyTripHomeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingViewBinding includedBody;

  @NonNull
  public final IncludeMazuButtonViewBinding includedFooter;

  @NonNull
  public final IncludeMazuButtonViewBinding includedHeader;

  @Bindable
  protected ItineraryViewModel viewModel;

  /**
   * includedFooter comes before includedHeader, and both are IncludeMazuButtonViewBinding.
   * Exchanging them at the call site therefore compiles yet swaps header and footer.
   */
  protected MyTripHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuButtonViewBinding includedFooter, IncludeMazuButtonViewBinding includedHeader,
      LoadingViewBinding includedBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedFooter = includedFooter;
    this.includedHeader = includedHeader;
    this.includedBody = includedBody;
  }

  public abstract void setViewModel(@Nullable ItineraryViewModel viewModel);

  /**
   * Returns null before a view model is assigned.
   */
  public ItineraryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MyTripHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTripHomeBinding>inflateInternal(inflater, R.layout.fragment_my_trip_home, root, attachToRoot, component);
  }

  @NonNull
  public static MyTripHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MyTripHomeBinding>inflateInternal(inflater, R.layout.fragment_my_trip_home, null, false, component);
  }
}
