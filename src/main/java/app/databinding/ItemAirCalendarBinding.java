/*
 * Binds a single item_air_calendar cell: a constraint root with day, weekday and price text views,
 * driven by one AirCalendarItemViewModel. A caller inflates it through one of the static methods,
 * which all reach ViewDataBinding.inflateInternal with that layout id. It then hands the cell its
 * model through setCalendarItem, which a subclass implements; getCalendarItem returns the same
 * protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import app.booking.aircalendar.AirCalendarItemViewModel;

public abstract class ItemAirCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected AirCalendarItemViewModel mCalendarItem;

  /**
   * The three text views and the root layout are final and assigned once, after the required
   * superclass call.
   */
  protected ItemAirCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView dayText, TextView weekdayText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dayText = dayText;
    this.weekdayText = weekdayText;
    this.priceText = priceText;
  }

  public abstract void setCalendarItem(@Nullable AirCalendarItemViewModel calendarItem);

  /**
   * Returns the model last stored, or null for a cell that has not been bound yet.
   */
  public AirCalendarItemViewModel getCalendarItem() {
    return mCalendarItem;
  }

  /**
   * Adds the default binding component; with a parent root and attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static ItemAirCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAirCalendarBinding>inflateInternal(inflater, R.layout.item_air_calendar, root, attachToRoot, component);
  }

  /**
   * Routes through the two-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemAirCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirCalendarBinding>inflateInternal(inflater, R.layout.item_air_calendar, null, false, component);
  }
}
