/*
 * Binds R.layout.fragment_my_trip_list and carries one MyTripViewModel variable. It exposes an app
 * bar binding, a RecyclerView, a ConstraintLayout named emptyLayout, two TextViews, a divider and
 * a loading-view binding. The subclass for the layout implements setTripViewModel, and
 * getTripViewModel returns the protected field. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mytrip3.MyTripViewModel;

import com.prinodex.cale.R;

public abstract class MyTripListBinding extends ViewDataBinding {
  public final IncludeAppBarBinding toolbar;

  public final ConstraintLayout emptyLayout;

  /**
   * loadingBinding is the binding of an included layout, so its views are reached through its own
   * fields and getRoot().
   */
  public final LoadingViewBinding loadingBinding;

  public final RecyclerView tripList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  /**
   * This field is null until a model is stored, and getTripViewModel returns that same reference,
   * null included.
   */
  protected MyTripViewModel mTripViewModel;

  protected MyTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding toolbar, ConstraintLayout emptyLayout, LoadingViewBinding loadingBinding,
      RecyclerView tripList, TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.emptyLayout = emptyLayout;
    this.loadingBinding = loadingBinding;
    this.tripList = tripList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setTripViewModel(MyTripViewModel tripViewModel);

  public MyTripViewModel getTripViewModel() {
    return mTripViewModel;
  }

  public static MyTripListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTripListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root immediately. With false the caller
    // attaches it, as a fragment's onCreateView requires, because the fragment manager adds the
    // returned view itself.
    return ViewDataBinding.<MyTripListBinding>inflateInternal(inflater, R.layout.fragment_my_trip_list, root, attachToRoot, component);
  }

  public static MyTripListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTripListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MyTripListBinding>inflateInternal(inflater, R.layout.fragment_my_trip_list, null, false, component);
  }
}
