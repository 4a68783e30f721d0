/*
 * Holds the two TextViews of the mixed-cabin description: a bound-city title and a partial-cabin
 * line. It declares no view model, so nothing here writes to them. Inflation follows two overload
 * chains into ViewDataBinding.inflateInternal with mixed_cabin_description.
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
 * Binding of mixed_cabin_description; its Impl is BoundCityCabinBinding.
 */
public abstract class BoundCityCabinBindingBase extends ViewDataBinding {
  /**
   * Public and final, so callers read it directly and cannot replace it.
   */
  @NonNull
  public final TextView tvBoundCityTitle;

  @NonNull
  public final TextView tvCabinPartially;

  /**
   * Both view arguments are TextViews, so only their order decides which becomes tvBoundCityTitle
   * and which tvCabinPartially.
   */
  protected BoundCityCabinBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBoundCityTitle,
      TextView tvCabinPartially) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoundCityTitle = tvBoundCityTitle;
    this.tvCabinPartially = tvCabinPartially;
  }

  @NonNull
  public static BoundCityCabinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoundCityCabinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoundCityCabinBindingBase>inflateInternal(inflater, R.layout.mixed_cabin_description, root, attachToRoot, component);
  }

  @NonNull
  public static BoundCityCabinBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoundCityCabinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, it returns a detached view.
    return ViewDataBinding.<BoundCityCabinBindingBase>inflateInternal(inflater, R.layout.mixed_cabin_description, null, false, component);
  }
}
