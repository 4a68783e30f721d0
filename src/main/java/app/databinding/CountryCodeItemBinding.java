/*
 * Holds the divider, title and subtitle views of R.layout.item_country_code and a bindable
 * CountryCodeViewModel. A concrete subclass supplies setViewModel. Instances come from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with this layout id.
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

import com.prinodex.cale.R;

import app.countrycode.CountryCodeViewModel;

public abstract class CountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CountryCodeViewModel viewModel;

  /**
   * subtitleText precedes titleText here, the reverse of field order. Both are TextView, so
   * swapped arguments still compile but bind the wrong views.
   */
  protected CountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CountryCodeViewModel viewModel);

  /**
   * Null until a view model is assigned, because the constructor leaves the field unset.
   */
  public CountryCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryCodeItemBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<CountryCodeItemBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }
}
