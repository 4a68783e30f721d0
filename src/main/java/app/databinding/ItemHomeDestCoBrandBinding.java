/*
 * Exposes the item_home_dest_co_brand layout as one logo ImageView and three TextViews for name,
 * description and link. Because there is no bindable model, the caller writes every value through
 * these fields after inflation. Instances come from the static inflate overloads, which all reach
 * inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemHomeDestCoBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandDescription;

  @NonNull
  public final TextView brandLink;

  /**
   * brandName, brandDescription and brandLink are consecutive TextView parameters, so a transposed
   * call compiles but puts the text in the wrong view.
   */
  protected ItemHomeDestCoBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandLogo, TextView brandName, TextView brandDescription, TextView brandLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.brandDescription = brandDescription;
    this.brandLink = brandLink;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemHomeDestCoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDestCoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDestCoBrandBinding>inflateInternal(inflater, R.layout.item_home_dest_co_brand, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the two-argument overload passes a null root and false.
   */
  @NonNull
  public static ItemHomeDestCoBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDestCoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDestCoBrandBinding>inflateInternal(inflater, R.layout.item_home_dest_co_brand, null, false, component);
  }
}
