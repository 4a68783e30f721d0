/*
 * Exposes the views of include_mazu_picker_edit_text as final fields: a constraint root, an icon,
 * label, input and hint text views, and a divider. The class also declares a bindable
 * MazuPickerEditTextData field that only subclasses can reach. Each static inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout id, filling in the default binding
 * component when the caller gives none.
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

import com.prinodex.cale.R;
import app.cale.checkable.MazuPickerEditTextData;

public abstract class IncludeMazuPickerEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected MazuPickerEditTextData mPicker;

  protected IncludeMazuPickerEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView labelText,
      TextView inputText, TextView hintText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.inputText = inputText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }

  /**
   * Picks up DataBindingUtil.getDefaultComponent() and forwards to the four-argument form;
   * attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static IncludeMazuPickerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuPickerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuPickerEditTextBinding>inflateInternal(inflater, R.layout.include_mazu_picker_edit_text, root, attachToRoot, component);
  }

  /**
   * For callers without a parent: the chain ends in inflateInternal with a null root and
   * attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static IncludeMazuPickerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuPickerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuPickerEditTextBinding>inflateInternal(inflater, R.layout.include_mazu_picker_edit_text, null, false, component);
  }
}
