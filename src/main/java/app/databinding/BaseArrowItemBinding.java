/*
 * Holds the arrow ImageView of an expandable header and its ExpandHeader view model, and leaves
 * setViewModel to a subclass. Each of the four inflate overloads ends in
 * ViewDataBinding.inflateInternal with include_expand_header. The overloads without a component
 * use DataBindingUtil's default one, and those without a parent inflate with a null root and
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.booking.passenger2.ExpandHeader;
import com.prinodex.cale.R;

/**
 * Binding of include_expand_header; its Impl is ArrowItemBinding.
 */
public abstract class BaseArrowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  /**
   * getViewModel returns this field as stored, so it stays null until something assigns it.
   */
  @Bindable
  protected ExpandHeader viewModel;

  protected BaseArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
  }

  public abstract void setViewModel(@Nullable ExpandHeader viewModel);

  @Nullable
  public ExpandHeader getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseArrowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseArrowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseArrowItemBinding>inflateInternal(inflater, R.layout.include_expand_header, root, attachToRoot, component);
  }

  @NonNull
  public static BaseArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseArrowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<BaseArrowItemBinding>inflateInternal(inflater, R.layout.include_expand_header, null, false, component);
  }
}
