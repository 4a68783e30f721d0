/*
 * Gives typed access to the views of one seat cell in item_seat_map_seat: a frame view, five
 * ImageViews, a label TextView and three overlay views. It also holds the SeatItemViewModel2 that
 * the cell's expressions read. Callers inflate a cell through an overload and then call
 * setViewModel with that seat's model.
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

import seatmap.SeatItemViewModel2;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class SeatMapSeatBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View-level properties such as background and visibility are
   * available through this field.
   */
  @NonNull
  public final View seatFrame;

  /**
   * seatIcon, wingIcon, exitIcon, extraIcon and priorityIcon are five independent ImageViews. The
   * class itself does not decide which of them appear together.
   */
  @NonNull
  public final ImageView seatIcon;

  @NonNull
  public final ImageView wingIcon;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final TextView seatLabel;

  /**
   * selectedOverlay, unavailableOverlay and highlightOverlay are plain Views, so their appearance
   * is changed through View properties rather than text or images.
   */
  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final View unavailableOverlay;

  @NonNull
  public final View highlightOverlay;

  @Bindable
  protected SeatItemViewModel2 mViewModel;

  /**
   * Runs the base constructor first and then stores all ten view references in their final fields,
   * in parameter order.
   */
  protected SeatMapSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View seatFrame, ImageView seatIcon, ImageView wingIcon, ImageView exitIcon,
      ImageView extraIcon, ImageView priorityIcon, TextView seatLabel, View selectedOverlay,
      View unavailableOverlay, View highlightOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatFrame = seatFrame;
    this.seatIcon = seatIcon;
    this.wingIcon = wingIcon;
    this.exitIcon = exitIcon;
    this.extraIcon = extraIcon;
    this.priorityIcon = priorityIcon;
    this.seatLabel = seatLabel;
    this.selectedOverlay = selectedOverlay;
    this.unavailableOverlay = unavailableOverlay;
    this.highlightOverlay = highlightOverlay;
  }

  /**
   * This method is abstract and accepts null. A concrete subclass determines how the seat model
   * updates the cell's views.
   */
  public abstract void setViewModel(@Nullable SeatItemViewModel2 viewModel);

  public SeatItemViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeatMapSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatMapSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_seat_map_seat. When attachToRoot is true, the cell is added to root right
    // away.
    return ViewDataBinding.<SeatMapSeatBinding>inflateInternal(inflater, R.layout.item_seat_map_seat, root, attachToRoot, component);
  }

  @NonNull
  public static SeatMapSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatMapSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell's XML layout attributes wait until the caller adds it
    // to a container.
    return ViewDataBinding.<SeatMapSeatBinding>inflateInternal(inflater, R.layout.item_seat_map_seat, null, false, component);
  }
}
