/*
 * Binds the hybrid destination trip item, which pairs a ComposeView with an ImageView, so callers
 * can set Compose content and the image on one inflated item. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.item_home_dest_trip_hybrid; the two without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class HomeDestTripHybridBinding extends ViewDataBinding {
  /**
   * Hosts Compose content inside this View-based item; the caller sets that content, since nothing
   * in this class does so.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imageView;

  protected HomeDestTripHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.imageView = imageView;
  }

  @NonNull
  public static HomeDestTripHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDestTripHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDestTripHybridBinding>inflateInternal(inflater, R.layout.item_home_dest_trip_hybrid, root, attachToRoot, component);
  }

  /**
   * Returns an unattached root; add getRoot() to a parent before it is shown.
   */
  @NonNull
  public static HomeDestTripHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDestTripHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDestTripHybridBinding>inflateInternal(inflater, R.layout.item_home_dest_trip_hybrid, null, false, component);
  }
}
