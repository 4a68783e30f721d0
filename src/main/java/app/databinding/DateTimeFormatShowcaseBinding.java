/*
 * Binds R.layout.fragment_date_time_format_showcase, holding its included app bar binding and a
 * RecyclerView, with no data variables. The four inflate overloads differ only in whether a parent
 * and attach flag are given and whether the default binding component is used. All of them reach
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public abstract class DateTimeFormatShowcaseBinding extends ViewDataBinding {
  public final IncludeAppBarBinding toolbar;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  public final RecyclerView dateList;

  protected DateTimeFormatShowcaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding toolbar, RecyclerView dateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.dateList = dateList;
  }

  public static DateTimeFormatShowcaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and the returned binding
    // still refers to the inflated layout rather than to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeFormatShowcaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DateTimeFormatShowcaseBinding>inflateInternal(inflater, R.layout.fragment_date_time_format_showcase, root, attachToRoot, component);
  }

  public static DateTimeFormatShowcaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimeFormatShowcaseBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DateTimeFormatShowcaseBinding>inflateInternal(inflater, R.layout.fragment_date_time_format_showcase, null, false, component);
  }
}
