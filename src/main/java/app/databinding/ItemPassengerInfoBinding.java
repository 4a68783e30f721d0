/*
 * Binding for item_passenger_info that exposes an icon ImageView, a name TextView and a detail
 * TextView, all set once by the constructor, together with a bindable PassengerNameViewModel.
 * Callers inflate through a static overload and then pass the model to setViewModel, which a
 * subclass implements. getViewModel returns the stored field.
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

import app.booking.passenger2.PassengerNameViewModel;
import com.prinodex.cale.R;

public abstract class ItemPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  /**
   * Stays null until a subclass assigns it, so getViewModel returns null right after inflation.
   */
  @Bindable
  protected PassengerNameViewModel viewModel;

  protected ItemPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  public abstract void setViewModel(@Nullable PassengerNameViewModel viewModel);

  public PassengerNameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the view is left for the caller to add.
    return ViewDataBinding.<ItemPassengerInfoBinding>inflateInternal(inflater, R.layout.item_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view is returned unattached and must be added by the caller.
    return ViewDataBinding.<ItemPassengerInfoBinding>inflateInternal(inflater, R.layout.item_passenger_info, null, false, component);
  }
}
