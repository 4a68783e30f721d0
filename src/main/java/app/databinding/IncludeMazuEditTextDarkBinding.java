/*
 * Binds R.layout.include_mazu_edit_text_dark, a ConstraintLayout holding an AppCompatEditText with
 * a label, a clear icon and an error text. No data variables are declared, so the fields are
 * filled once in the constructor. Any text or visibility change is then made directly on those
 * views by the code holding the binding. All inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeMazuEditTextDarkBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * inputEdit, labelText and errorText are three separate views, so the entered text, the label
   * and the error message are each set on their own view.
   */
  public final AppCompatEditText inputEdit;

  public final ImageView clearIcon;

  public final TextView labelText;

  public final TextView errorText;

  protected IncludeMazuEditTextDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatEditText inputEdit,
      ImageView clearIcon, TextView labelText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.clearIcon = clearIcon;
    this.labelText = labelText;
    this.errorText = errorText;
  }

  public static IncludeMazuEditTextDarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMazuEditTextDarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeMazuEditTextDarkBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_dark, root, attachToRoot, component);
  }

  public static IncludeMazuEditTextDarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMazuEditTextDarkBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is the parentless form: root is null and attachToRoot is false, so the inflated layout
    // is returned unattached.
    return ViewDataBinding.<IncludeMazuEditTextDarkBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_dark, null, false, component);
  }
}
