/*
 * Gives typed access to the include_mazu_edit_text_password_dark layout: a ConstraintLayout, an
 * AppCompatEditText, a clear icon, a label and an error text. It has no bindable variable, so all
 * behaviour, such as clearing the text or showing an error, is driven by code that holds this
 * binding. It is created through the static inflate overloads.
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

@SuppressWarnings("unchecked")
public abstract class IncludeMazuEditTextPasswordDarkBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout from the layout, not to be confused with the ViewGroup root parameter of
   * the inflate methods, which is the parent container.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView errorText;

  /**
   * Only subclasses call this; labelText and errorText share a type, so swapping those two
   * arguments compiles but binds each to the other's view.
   */
  protected IncludeMazuEditTextPasswordDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatEditText editText, ImageView clearIcon,
      TextView labelText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.labelText = labelText;
    this.errorText = errorText;
  }

  @NonNull
  public static IncludeMazuEditTextPasswordDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuEditTextPasswordDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<IncludeMazuEditTextPasswordDarkBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_password_dark, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMazuEditTextPasswordDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuEditTextPasswordDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<IncludeMazuEditTextPasswordDarkBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_password_dark, null, false, component);
  }
}
