/*
 * Gives typed access to the item_flight_detail_connecting_time layout: a top divider, a time text
 * view and left and right dividers. It declares no bindable variable or setter, so callers fill
 * timeText themselves after inflating. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id.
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

public abstract class ItemFlightDetailConnectingTimeBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * After the required superclass call, each of the four view references is stored in a final
   * field and cannot be replaced later.
   */
  protected ItemFlightDetailConnectingTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, TextView timeText, View leftDivider,
      View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.timeText = timeText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the new view is added
   * to root or only sized by its params.
   */
  @NonNull
  public static ItemFlightDetailConnectingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailConnectingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDetailConnectingTimeBinding>inflateInternal(inflater, R.layout.item_flight_detail_connecting_time, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) becomes inflateInternal(inflater, layout, null, false,
   * defaultComponent).
   */
  @NonNull
  public static ItemFlightDetailConnectingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDetailConnectingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDetailConnectingTimeBinding>inflateInternal(inflater, R.layout.item_flight_detail_connecting_time, null, false, component);
  }
}
