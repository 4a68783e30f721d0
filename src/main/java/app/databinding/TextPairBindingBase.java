/*
 * Exposes the three text views of the item_airport layout and holds an AirportContentViewModel for
 * them. The inflate overloads load the layout through ViewDataBinding, which builds the concrete
 * subclass; that subclass passes the views into the constructor and implements setViewModel.
 * getViewModel reads the shared protected field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.dratavex.AirportContentViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_airport; its Impl is TextPairBinding.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvAirportCode;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvCityCountry;

  @Bindable
  protected AirportContentViewModel viewModel;

  protected TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAirportCode,
      TextView tvAirportName,
      TextView tvCityCountry) {
    // _localFieldCount sizes ViewDataBinding's observed-field table; the three views are then
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAirportCode = tvAirportCode;
    this.tvAirportName = tvAirportName;
    this.tvCityCountry = tvCityCountry;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model reaches the three text
   * views.
   */
  public abstract void setViewModel(@Nullable AirportContentViewModel viewModel);

  @Nullable
  public AirportContentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TextPairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the view is
    // also added to it.
    return ViewDataBinding.<TextPairBindingBase>inflateInternal(inflater, R.layout.item_airport, root, attachToRoot, component);
  }

  @NonNull
  public static TextPairBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the inflated view is detached and has no parent layout parameters.
    return ViewDataBinding.<TextPairBindingBase>inflateInternal(inflater, R.layout.item_airport, null, false, component);
  }
}
