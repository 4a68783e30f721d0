/*
 * Gives typed access to the views of the fragment_dashboard layout and holds a LoginGuardViewModel
 * for its binding expressions. The views are an app bar include, a loading-view include, four
 * TabItem entries, the TabLayout strip and a ViewPager2. Callers get an instance from one of the
 * static inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dashboard. They then attach the model through setViewModel, which a concrete
 * subclass implements.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

import app.tabs.LoginGuardViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final LoadingViewBinding includeFooter;

  @NonNull
  public final TabItem tabHome;

  @NonNull
  public final TabItem tabFlights;

  @NonNull
  public final TabItem tabTrips;

  @NonNull
  public final TabItem tabProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nothing in this class writes this field. getViewModel returns whatever a subclass stored here,
   * and the field stays null until one does.
   */
  @Bindable
  protected LoginGuardViewModel mViewModel;

  /**
   * The super call must come first, as Java requires. The four TabItem parameters share one type,
   * so the only thing that ties tabHome, tabFlights, tabTrips and tabProfile to their views is
   * argument position, and a swap would still compile.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeHeader, LoadingViewBinding includeFooter, TabItem tabHome,
      TabItem tabFlights, TabItem tabTrips, TabItem tabProfile, TabLayout tabLayout,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.tabHome = tabHome;
    this.tabFlights = tabFlights;
    this.tabTrips = tabTrips;
    this.tabProfile = tabProfile;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable LoginGuardViewModel viewModel);

  public LoginGuardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload. With
   * attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent because the two-argument overload passes a null root and false. The
   * root view's parent layout parameters are therefore not resolved, and the caller must attach
   * the returned view itself.
   */
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }
}
