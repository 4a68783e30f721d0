/*
 * Exposes the views of the include_mazu_edit_text_dark_without_important_autofill layout: an
 * AppCompatEditText with a label TextView, an error TextView, an icon and their ConstraintLayout
 * root. It declares no variables, so it has no setters or dirty tracking. A concrete subclass
 * fills the final fields through the protected constructor, and the static inflate methods create
 * it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MazuEditTextDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Views arrive in the order root, editText, iconView, labelText, errorText. labelText and
   * errorText have the same type, so swapping them would compile but wire each field to the other
   * view.
   */
  protected MazuEditTextDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatEditText editText, ImageView iconView, TextView labelText,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.editText = editText;
    this.iconView = iconView;
    this.labelText = labelText;
    this.errorText = errorText;
  }

  @NonNull
  public static MazuEditTextDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuEditTextDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and returns the binding typed as this class; with attachToRoot false,
    // root supplies layout parameters only.
    return ViewDataBinding.<MazuEditTextDarkBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_dark_without_important_autofill, root, attachToRoot, component);
  }

  @NonNull
  public static MazuEditTextDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuEditTextDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MazuEditTextDarkBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_dark_without_important_autofill, null, false, component);
  }
}
