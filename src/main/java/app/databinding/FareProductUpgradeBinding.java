/*
 * Binds the item_fare_product_upgrade layout, whose seven views are held as final fields, to an
 * UpgradeItemViewModel. Callers inflate through a static overload and then hand the model to
 * setViewModel. The concrete binding stores it in mViewModel, which getViewModel returns. The
 * component-free inflate overloads forward to the component ones using DataBindingUtil's default
 * component.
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

import com.prinodex.cale.R;

import farelist.UpgradeItemViewModel;

public abstract class FareProductUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected UpgradeItemViewModel mViewModel;

  /**
   * Five of the seven view arguments are TextViews, so their order must match the fields exactly;
   * a swap compiles and sends text to the wrong view.
   */
  protected FareProductUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, ConstraintLayout container, TextView priceText,
      TextView descriptionText, TextView upgradeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.upgradeText = upgradeText;
    this.actionText = actionText;
  }

  /**
   * The body lives in the concrete subclass; a null argument is allowed and leaves the binding
   * with no model.
   */
  public abstract void setViewModel(@Nullable UpgradeItemViewModel viewModel);

  public UpgradeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FareProductUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareProductUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareProductUpgradeBinding>inflateInternal(inflater, R.layout.item_fare_product_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FareProductUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareProductUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FareProductUpgradeBinding>inflateInternal(inflater, R.layout.item_fare_product_upgrade, null, false, component);
  }
}
