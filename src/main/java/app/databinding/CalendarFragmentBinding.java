/*
 * Holds typed references to the views of the fragment_calendar layout, two of them bindings of
 * included layouts, plus the CalendarViewModel that a subclass receives through setVm. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarViewModel;
import com.prinodex.cale.R;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final IncludeMazuButtonViewBinding btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvConfirm;

  /**
   * getVm returns this field as it stands, so it reflects whatever a subclass last stored.
   */
  @Bindable
  protected CalendarViewModel mVm;

  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, ConstraintLayout clRoot,
      IncludeMazuButtonViewBinding btnSubmit, RecyclerView recyclerView,
      LinearLayout llRoot, TextView tvConfirm) {
    // The local field count from the subclass tells the base class how many observable fields will
    // be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.llRoot = llRoot;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable CalendarViewModel vm);

  public CalendarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the component-taking overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back unattached
    // and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }
}
