/*
 * Declares the typed view fields and the vm slot of account_overview, and the static factories
 * that build the binding, while the concrete subclass supplies setVm and the rebinding. A caller
 * inflates or binds through one of the static methods, all of which end in inflateInternal or bind
 * with R.layout.account_overview, then calls setVm so the subclass can start observing the vm's
 * values. The view fields are final and set once in the constructor, so each keeps pointing at the
 * same view for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import app.obtenix.account.DraroToViewModel;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

/**
 * Binding of account_overview, the member dashboard's HOME tab (DraroToFragment): the member's
 * name, validity and award miles from the vm, and the lists and dot tabs the fragment fills.
 */
public abstract class AccountOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMilesService;

  @NonNull
  public final RecyclerView rvTalvaVia;

  @NonNull
  public final RecyclerView rvTellaNorIs;

  @NonNull
  public final RecyclerView rvUpgradeCondition;

  @NonNull
  public final TabLayout tabMileage;

  @NonNull
  public final TabLayout tabTalvaViaDot;

  @NonNull
  public final TabLayout tabUpgradeConditionDot;

  @NonNull
  public final TextView tvAwardMiles;

  @NonNull
  public final TextView tvNameLogin;

  @NonNull
  public final TextView tvValidity;

  @Nullable
  protected DraroToViewModel mVm;

  /**
   * Takes the views the subclass found in the inflated layout; _localFieldCount is the number of
   * observed values the subclass watches (6 in AccountOverviewBindingImpl), and the base class
   * keeps one observer slot for each.
   */
  protected AccountOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMilesService, RecyclerView rvTalvaVia, RecyclerView rvTellaNorIs,
      RecyclerView rvUpgradeCondition, TabLayout tabMileage, TabLayout tabTalvaViaDot,
      TabLayout tabUpgradeConditionDot, TextView tvAwardMiles, TextView tvNameLogin,
      TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMilesService = rvMilesService;
    this.rvTalvaVia = rvTalvaVia;
    this.rvTellaNorIs = rvTellaNorIs;
    this.rvUpgradeCondition = rvUpgradeCondition;
    this.tabMileage = tabMileage;
    this.tabTalvaViaDot = tabTalvaViaDot;
    this.tabUpgradeConditionDot = tabUpgradeConditionDot;
    this.tvAwardMiles = tvAwardMiles;
    this.tvNameLogin = tvNameLogin;
    this.tvValidity = tvValidity;
  }

  /**
   * The subclass stores vm in mVm, marks it dirty and schedules a rebind; getVm only reads that
   * field, so it returns null until setVm has been called.
   */
  public abstract void setVm(@Nullable DraroToViewModel vm);

  @Nullable
  public DraroToViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which is null unless
    // one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, so the
    // result is the concrete subclass; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<AccountOverviewBinding>inflateInternal(inflater, R.layout.account_overview, root, attachToRoot, component);
  }

  @NonNull
  public static AccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<AccountOverviewBinding>inflateInternal(inflater, R.layout.account_overview, null, false, component);
  }

  /**
   * For a view already inflated from account_overview; the default component is used as in the
   * inflate methods.
   */
  public static AccountOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it, so the view must come from
    // account_overview.
    return (AccountOverviewBinding)bind(component, view, R.layout.account_overview);
  }
}
