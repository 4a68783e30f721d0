/*
 * Wraps R.layout.include_mazu_checkbox, exposing its single CheckBox and a bindable
 * MazuCheckBoxData. A concrete subclass implements setViewModel. The inflate overloads create
 * instances through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.cale.checkable.MazuCheckBoxData;

public abstract class MazuCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Named viewModel but typed MazuCheckBoxData. It stays null until something assigns it.
   */
  @Bindable
  protected MazuCheckBoxData viewModel;

  protected MazuCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    // The CheckBox is stored without a null check, so @NonNull on the field is a contract only.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(@Nullable MazuCheckBoxData viewModel);

  public MazuCheckBoxData getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MazuCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MazuCheckboxBinding>inflateInternal(inflater, R.layout.include_mazu_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static MazuCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root is returned unattached for the
    // caller to insert.
    return ViewDataBinding.<MazuCheckboxBinding>inflateInternal(inflater, R.layout.include_mazu_checkbox, null, false, component);
  }
}
