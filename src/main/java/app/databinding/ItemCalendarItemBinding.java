/*
 * Binds item_calendar_item, which keeps no view references of its own, only the root held by
 * ViewDataBinding and a CalendarDayViewModel property. What the views show depends on what the
 * concrete subclass does in setViewModel, and callers reach the tree only through getRoot().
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

import app.calendar.CalendarDayViewModel;

public abstract class ItemCalendarItemBinding extends ViewDataBinding {
  @Bindable
  protected CalendarDayViewModel mViewModel;

  /**
   * No view arguments: this binding stores nothing beyond what ViewDataBinding keeps for the root.
   */
  protected ItemCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementing this is the only place the model reaches the views, since no view
   * fields are exposed here.
   */
  public abstract void setViewModel(@Nullable CalendarDayViewModel viewModel);

  public CalendarDayViewModel getViewModel() {
    // Null until a subclass stores a model in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ItemCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads use R.layout.item_calendar_item; the component argument is the only extra
    // input.
    return ViewDataBinding.<ItemCalendarItemBinding>inflateInternal(inflater, R.layout.item_calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarItemBinding>inflateInternal(inflater, R.layout.item_calendar_item, null, false, component);
  }
}
