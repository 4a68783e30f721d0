/*
 * Gives typed access to one row of item_calendar_week: a title TextView, a LinearLayout container
 * and seven nested ItemCalendarItemBinding cells. The bindable variable is a
 * CalendarMonthViewModel, set through setViewModel after one of the inflate overloads returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.CalendarMonthViewModel;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class CalendarWeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  /**
   * day1 to day7 are separate instances of the same included cell binding. The number exists only
   * in the field name, and nothing in this class ties it to a particular weekday.
   */
  @NonNull
  public final ItemCalendarItemBinding day1;

  @NonNull
  public final ItemCalendarItemBinding day2;

  @NonNull
  public final ItemCalendarItemBinding day3;

  @NonNull
  public final ItemCalendarItemBinding day4;

  @NonNull
  public final ItemCalendarItemBinding day5;

  @NonNull
  public final ItemCalendarItemBinding day6;

  @NonNull
  public final ItemCalendarItemBinding day7;

  /**
   * The variable is typed CalendarMonthViewModel even though this binding covers a single week
   * row. getViewModel returns this field unchanged, and it is null until a subclass assigns it.
   */
  @Bindable
  protected CalendarMonthViewModel mViewModel;

  /**
   * Runs the base constructor before storing the title, the container and the seven day bindings
   * in their final fields.
   */
  protected CalendarWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout container, ItemCalendarItemBinding day1,
      ItemCalendarItemBinding day2, ItemCalendarItemBinding day3, ItemCalendarItemBinding day4,
      ItemCalendarItemBinding day5, ItemCalendarItemBinding day6, ItemCalendarItemBinding day7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  /**
   * This method is abstract, so a concrete subclass supplies how the model reaches the layout. A
   * null argument is allowed.
   */
  public abstract void setViewModel(@Nullable CalendarMonthViewModel viewModel);

  public CalendarMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_calendar_week. When attachToRoot is true, the new row is
    // added directly to root.
    return ViewDataBinding.<CalendarWeekBinding>inflateInternal(inflater, R.layout.item_calendar_week, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<CalendarWeekBinding>inflateInternal(inflater, R.layout.item_calendar_week, null, false, component);
  }
}
