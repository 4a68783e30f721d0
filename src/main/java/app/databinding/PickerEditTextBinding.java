/*
 * Exposes the include_mazu_picker_edit_text_dark layout, made of two constraint layouts, a
 * drop-down image and three text views. It binds that layout to a MazuPickerEditTextData held in
 * the bindable field viewModel. The static inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with that layout id. The subclass implements setViewModel, and
 * getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cale.checkable.MazuPickerEditTextData;
import com.prinodex.cale.R;

/**
 * Binding of include_mazu_picker_edit_text_dark; its Impl is ContainerEditBinding.
 */
public abstract class PickerEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerEditText;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * view2 and view1 carry no descriptive names; the layout decides what each one shows.
   */
  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view1;

  /**
   * Though named viewModel, its type is MazuPickerEditTextData; it is null until assigned.
   */
  @Bindable
  protected MazuPickerEditTextData viewModel;

  /**
   * view2 precedes view1 in the argument list, and both are TextViews, so a positional swap
   * compiles but exchanges the two fields.
   */
  protected PickerEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerEditText,
      ConstraintLayout layoutRoot,
      ImageView imgDropDown,
      TextView tvTitle,
      TextView view2,
      TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEditText = containerEditText;
    this.layoutRoot = layoutRoot;
    this.imgDropDown = imgDropDown;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable MazuPickerEditTextData viewModel);

  @Nullable
  public MazuPickerEditTextData getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PickerEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or only borrows root's layout parameters.
    return ViewDataBinding.<PickerEditTextBinding>inflateInternal(inflater, R.layout.include_mazu_picker_edit_text_dark, root, attachToRoot, component);
  }

  @NonNull
  public static PickerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, using the given component.
    return ViewDataBinding.<PickerEditTextBinding>inflateInternal(inflater, R.layout.include_mazu_picker_edit_text_dark, null, false, component);
  }
}
