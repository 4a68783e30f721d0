/*
 * Binds the fragment_obtenix_register_name layout to a ZalroBexViewModel. It exposes six
 * included-layout bindings, an ImageView and a title TextView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the two non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). The model is passed in through the abstract setViewModel
 * and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import zalrobex.ZalroBexViewModel;

/**
 * Base binding for the name registration layout, holding its included bindings, views and
 * ZalroBexViewModel.
 */
public abstract class FragmentZalroBexNameBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding toolbarBinding;

  @NonNull
  public final IncludeMazuButtonViewBinding headerBinding;

  /**
   * firstInputBinding and secondInputBinding share one include binding type, so each is a separate
   * instance of the same edit text layout, and their inner views must be addressed through the
   * right one.
   */
  @NonNull
  public final IncludeMazuEditTextDarkBinding firstInputBinding;

  @NonNull
  public final IncludeMazuEditTextDarkBinding secondInputBinding;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LoadingViewBinding buttonBinding;

  @NonNull
  public final PickerEditTextBinding progressBinding;

  @NonNull
  public final TextView titleText;

  /**
   * Null until an implementation of setViewModel stores a model, and getViewModel reads it
   * directly.
   */
  protected ZalroBexViewModel mViewModel;

  /**
   * Stores each included binding and view exactly as received, after ViewDataBinding has recorded
   * the component, root and observed-field count.
   */
  protected FragmentZalroBexNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding toolbarBinding,
      IncludeMazuButtonViewBinding headerBinding,
      IncludeMazuEditTextDarkBinding firstInputBinding,
      IncludeMazuEditTextDarkBinding secondInputBinding, ImageView iconView,
      LoadingViewBinding buttonBinding, PickerEditTextBinding progressBinding,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.headerBinding = headerBinding;
    this.firstInputBinding = firstInputBinding;
    this.secondInputBinding = secondInputBinding;
    this.iconView = iconView;
    this.buttonBinding = buttonBinding;
    this.progressBinding = progressBinding;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ZalroBexViewModel viewModel);

  public ZalroBexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZalroBexNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZalroBexNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Uses the layout id fragment_obtenix_register_name. attachToParent decides whether the root
    // joins root or only borrows its layout parameters.
    return ViewDataBinding.<FragmentZalroBexNameBinding>inflateInternal(inflater, R.layout.fragment_obtenix_register_name, root, attachToParent, component);
  }

  @NonNull
  public static FragmentZalroBexNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZalroBexNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so callers must add binding.getRoot() to a container themselves.
    return ViewDataBinding.<FragmentZalroBexNameBinding>inflateInternal(inflater, R.layout.fragment_obtenix_register_name, null, false, component);
  }
}
