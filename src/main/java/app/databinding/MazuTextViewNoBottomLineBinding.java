/*
 * Binds R.layout.include_mazu_text_view_no_bottom_line to a MazuTextViewData. It declares no view
 * fields, so none of the layout's views are exposed as fields here. A concrete subclass supplies
 * setViewModel, and the inflate overloads create instances through
 * ViewDataBinding.inflateInternal.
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

import app.cale.checkable.MazuTextViewData;

public abstract class MazuTextViewNoBottomLineBinding extends ViewDataBinding {
  @Bindable
  protected MazuTextViewData viewModel;

  /**
   * Takes no view arguments. Only the component, root and local field count go to ViewDataBinding.
   */
  protected MazuTextViewNoBottomLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MazuTextViewData viewModel);

  /**
   * Null until the field is assigned, because the constructor does not set it.
   */
  public MazuTextViewData getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MazuTextViewNoBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuTextViewNoBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding typed as this class.
    return ViewDataBinding.<MazuTextViewNoBottomLineBinding>inflateInternal(inflater, R.layout.include_mazu_text_view_no_bottom_line, root, attachToRoot, component);
  }

  @NonNull
  public static MazuTextViewNoBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuTextViewNoBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MazuTextViewNoBottomLineBinding>inflateInternal(inflater, R.layout.include_mazu_text_view_no_bottom_line, null, false, component);
  }
}
