/*
 * Abstract binding for fragment_dashboard_home. It exposes two DashboardTalvaviaBinding includes,
 * the root ConstraintLayout and four TextViews, all final and set once by the constructor, and it
 * declares no variable. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_dashboard_home and fill in DataBindingUtil's default component when the caller
 * gives none.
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
 * Binding of fragment_dashboard_home; its Impl is FlightSummaryBinding.
 */
public abstract class FlightSummaryBaseBinding extends ViewDataBinding {
  /**
   * firstItem and secondItem share one type, so which include each one names depends only on the
   * order in which the subclass passes them.
   */
  @NonNull
  public final app.databinding.DashboardTalvaviaBinding firstItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final app.databinding.DashboardTalvaviaBinding secondItem;

  @NonNull
  public final android.widget.TextView tvBookingId;

  @NonNull
  public final android.widget.TextView tvFlightDate;

  @NonNull
  public final android.widget.TextView tvFlightNo;

  @NonNull
  public final android.widget.TextView tvFromTo;

  /**
   * The four TextView parameters also share one type. A subclass that passes them out of order
   * still compiles, but it binds tvBookingId, tvFlightDate, tvFlightNo and tvFromTo to the wrong
   * views.
   */
  protected FlightSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.DashboardTalvaviaBinding firstItem,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      app.databinding.DashboardTalvaviaBinding secondItem,
      android.widget.TextView tvBookingId,
      android.widget.TextView tvFlightDate,
      android.widget.TextView tvFlightNo,
      android.widget.TextView tvFromTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.rootLayout = rootLayout;
    this.secondItem = secondItem;
    this.tvBookingId = tvBookingId;
    this.tvFlightDate = tvFlightDate;
    this.tvFlightNo = tvFlightNo;
    this.tvFromTo = tvFromTo;
  }

  @NonNull
  public static FlightSummaryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightSummaryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<FlightSummaryBaseBinding>inflateInternal(inflater, R.layout.fragment_dashboard_home, root, attachToRoot, component);
  }

  @NonNull
  public static FlightSummaryBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightSummaryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FlightSummaryBaseBinding>inflateInternal(inflater, R.layout.fragment_dashboard_home, null, false, component);
  }
}
