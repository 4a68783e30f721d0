/*
 * Abstract binding for item_seat_map_exit exposing a background view, a content TextView and two
 * margin views, plus a bindable SeatItemViewModel from the seatmap package. The getter reads the
 * protected field directly, while setting it is left to the concrete subclass. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, the component-free
 * ones using DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_seat_map_exit; its Impl is PriceBreakdownBinding.
 */
public abstract class ItemSeatMapExitBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.view.View endMarginView;

  @NonNull
  public final android.view.View startMarginView;

  /**
   * Written only by subclasses since it is protected; getViewData returns it as is, null before
   * any assignment.
   */
  @Bindable
  protected seatmap.SeatItemViewModel mViewData;

  /**
   * The four views are stored in the order passed; swapping the two same-typed margin views would
   * compile but attach each field to the wrong view.
   */
  protected ItemSeatMapExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View background,
      android.widget.TextView tvContent,
      android.view.View endMarginView,
      android.view.View startMarginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.tvContent = tvContent;
    this.endMarginView = endMarginView;
    this.startMarginView = startMarginView;
  }

  public abstract void setViewData(@Nullable seatmap.SeatItemViewModel viewData);

  @Nullable
  public seatmap.SeatItemViewModel getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSeatMapExitBinding>inflateInternal(inflater, R.layout.item_seat_map_exit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ItemSeatMapExitBinding>inflateInternal(inflater, R.layout.item_seat_map_exit, null, false, component);
  }
}
