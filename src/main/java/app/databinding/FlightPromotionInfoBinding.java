/*
 * Exposes the views of fragment_flight_promotion_info: the root constraint layout, the nested app
 * bar binding and the title text. It declares no view model property and no setViewModel, so
 * content is set directly on the fields. Every inflate overload resolves to inflateInternal with
 * this one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class FlightPromotionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final TextView textTitle;

  /**
   * appbar is passed before constraintLayout, unlike the field order. Keep callers matched
   * to this order.
   */
  protected FlightPromotionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, ConstraintLayout constraintLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // appbar is an IncludeAppBarBinding, not a View, so passing it in the constraintLayout slot
    // fails to compile; only the TextView slot could silently take a wrong view.
    this.constraintLayout = constraintLayout;
    this.appbar = appbar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FlightPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<FlightPromotionInfoBinding>inflateInternal(inflater, R.layout.fragment_flight_promotion_info, root, attachToRoot, component);
  }

  @NonNull
  public static FlightPromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightPromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, no parent: the returned root has no layout params until the caller attaches it.
    return ViewDataBinding.<FlightPromotionInfoBinding>inflateInternal(inflater, R.layout.fragment_flight_promotion_info, null, false, component);
  }
}
