/*
 * Declares the abstract binding for the total-price button layout: it holds the included payment
 * button binding and the view model. Each of its static inflate methods ends in inflateInternal
 * with that layout. Callers hand over the view model through setViewModel, which the concrete
 * subclass implements to record it and schedule a rebind.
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
 * Binding of include_total_price_button; its Impl is IncludeTotalPriceButtonBindingImpl.
 * The including layouts pass it their total-price view model; its Impl binds the price row to it.
 */
public abstract class IncludeTotalPriceButtonBinding extends ViewDataBinding {

  @NonNull
  public final IncludeMazuButtonViewBinding btnPayment;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; null until one is set.
   */
  protected com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel mViewModel;

  protected IncludeTotalPriceButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuButtonViewBinding btnPayment) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
  }

  public abstract void setViewModel(@Nullable com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel viewModel);

  @Nullable
  public com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTotalPriceButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated four-argument form does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTotalPriceButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case no parent
    // supplies layout params.
    return ViewDataBinding.<IncludeTotalPriceButtonBinding>inflateInternal(inflater, R.layout.include_total_price_button, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTotalPriceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTotalPriceButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<IncludeTotalPriceButtonBinding>inflateInternal(inflater, R.layout.include_total_price_button, null, false, component);
  }
}
