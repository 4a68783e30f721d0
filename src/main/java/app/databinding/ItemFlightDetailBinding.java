/*
 * Gives typed access to the item_flight_detail layout. The inflate overloads build the concrete
 * binding through ViewDataBinding.inflateInternal, the compose view is exposed as a field, and the
 * view model is stored here but set through the abstract setter the concrete class implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_flight_detail; its Impl is ItemFlightDetailBindingImpl.
 */
public abstract class ItemFlightDetailBinding extends ViewDataBinding {

  /** Holds the expandable fare card of a multi-city segment. */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, and it is null
   * until a model is set.
   */
  protected app.flightdetails.FlightDetailViewModel mViewModel;

  /**
   * Called by the concrete class with the compose view taken from its mapped slots; the count of
   * observed local fields goes straight to ViewDataBinding.
   */
  protected ItemFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setViewModel(@Nullable app.flightdetails.FlightDetailViewModel viewModel);

  @Nullable
  public app.flightdetails.FlightDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class; a non-null component replaces the default one.
    return ViewDataBinding.<ItemFlightDetailBinding>inflateInternal(inflater, R.layout.item_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the root's layout_ attributes are
    // not turned into layout params.
    return ViewDataBinding.<ItemFlightDetailBinding>inflateInternal(inflater, R.layout.item_flight_detail, null, false, component);
  }
}
