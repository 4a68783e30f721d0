/*
 * Wraps the dashboard item layout so a list or screen can inflate it and reach its two text views
 * and its action view directly. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.item_dashboard_talvavia, using either the default DataBindingComponent or the one
 * passed in.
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

/**
 * Base binding for item_dashboard_talvavia. It holds the name, price and action views and
 * declares no variables.
 */
public abstract class DashboardTalvaviaBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Parameter order differs from field order: nameText and priceText come before actionView, and
   * both texts share the TextView type, so swapping them would compile and silently exchange the
   * fields.
   */
  protected DashboardTalvaviaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView priceText, View actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.actionView = actionView;
  }

  @NonNull
  public static DashboardTalvaviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardTalvaviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardTalvaviaBinding>inflateInternal(inflater, R.layout.item_dashboard_talvavia, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the view is returned detached for the caller
   * to add.
   */
  @NonNull
  public static DashboardTalvaviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardTalvaviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardTalvaviaBinding>inflateInternal(inflater, R.layout.item_dashboard_talvavia, null, false, component);
  }
}
