/*
 * Holds typed references to the views of the flight card loading skeleton: two shimmer containers,
 * a title text and ten plain placeholder views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_confirm_flight_card_skeleton. The views are
 * resolved once at construction into final fields, so callers reach them without findViewById. No
 * bindable variables are declared, so this class never requests a rebind itself.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;

public abstract class ConfirmFlightCardSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerFirst;

  @NonNull
  public final ShimmerFrameLayout shimmerSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View placeholderFirst;

  @NonNull
  public final View placeholderSecond;

  @NonNull
  public final View placeholderThird;

  @NonNull
  public final View placeholderFourth;

  @NonNull
  public final View placeholderFifth;

  @NonNull
  public final View placeholderSixth;

  @NonNull
  public final View placeholderSeventh;

  @NonNull
  public final View placeholderEighth;

  @NonNull
  public final View placeholderNinth;

  @NonNull
  public final View placeholderTenth;

  /**
   * Receives views already resolved from the inflated tree and stores each in its field.
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its array of LiveData and
   * observable listeners from it.
   */
  protected ConfirmFlightCardSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond,
      TextView titleText, View placeholderFirst, View placeholderSecond, View placeholderThird,
      View placeholderFourth, View placeholderFifth, View placeholderSixth,
      View placeholderSeventh, View placeholderEighth, View placeholderNinth,
      View placeholderTenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.titleText = titleText;
    this.placeholderFirst = placeholderFirst;
    this.placeholderSecond = placeholderSecond;
    this.placeholderThird = placeholderThird;
    this.placeholderFourth = placeholderFourth;
    this.placeholderFifth = placeholderFifth;
    this.placeholderSixth = placeholderSixth;
    this.placeholderSeventh = placeholderSeventh;
    this.placeholderEighth = placeholderEighth;
    this.placeholderNinth = placeholderNinth;
    this.placeholderTenth = placeholderTenth;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, a non-null root only supplies
   * layout parameters; with a null root, attachToRoot has no effect.
   */
  @NonNull
  public static ConfirmFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmFlightCardSkeletonBinding>inflateInternal(inflater, R.layout.item_confirm_flight_card_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent-derived layout
   * parameters and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ConfirmFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmFlightCardSkeletonBinding>inflateInternal(inflater, R.layout.item_confirm_flight_card_skeleton, null, false, component);
  }
}
