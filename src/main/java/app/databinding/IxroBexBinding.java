/*
 * Binds the item_miles_services layout, an icon and four texts, to a MilesServiceViewModel.
 * Callers inflate it with a static overload and then pass the model to setViewModel, which the
 * concrete binding implements. getViewModel returns the field that binding stores into. The short
 * overloads add DataBindingUtil's default component before calling
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import ixrobex.MilesServiceViewModel;

public abstract class IxroBexBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * Null until setViewModel in the concrete binding stores a value.
   */
  @Bindable
  protected MilesServiceViewModel mViewModel;

  /**
   * titleText, subtitleText, priceText and statusText are all TextViews, so a reordered call
   * compiles but could, for example, show the price in the status view.
   */
  protected IxroBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView subtitleText, TextView priceText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable MilesServiceViewModel viewModel);

  public MilesServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IxroBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxroBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used inside a RecyclerView adapter, pass the parent as root with attachToRoot false;
    // the RecyclerView attaches item views itself.
    return ViewDataBinding.<IxroBexBinding>inflateInternal(inflater, R.layout.item_miles_services, root, attachToRoot, component);
  }

  @NonNull
  public static IxroBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxroBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IxroBexBinding>inflateInternal(inflater, R.layout.item_miles_services, null, false, component);
  }
}
