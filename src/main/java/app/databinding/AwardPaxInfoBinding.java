/*
 * Gives typed access to an ImageView and two TextViews in item_award_pax_info, and holds an
 * AwardPaxInfoPaxViewModel for the layout's bindings. Callers inflate through one of the overloads
 * below and then call setViewModel.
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

import app.booking.passenger.AwardPaxInfoPaxViewModel;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class AwardPaxInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected AwardPaxInfoPaxViewModel mViewModel;

  /**
   * Calls super first, as Java requires, and then stores each view reference once in its final
   * field.
   */
  protected AwardPaxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable AwardPaxInfoPaxViewModel viewModel);

  public AwardPaxInfoPaxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_award_pax_info. root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<AwardPaxInfoBinding>inflateInternal(inflater, R.layout.item_award_pax_info, root, attachToRoot, component);
  }

  @NonNull
  public static AwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so attaching the returned root view is left to the caller.
    return ViewDataBinding.<AwardPaxInfoBinding>inflateInternal(inflater, R.layout.item_award_pax_info, null, false, component);
  }
}
