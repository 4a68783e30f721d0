/*
 * Exposes the parts of one text-input field from
 * include_mazu_edit_text_without_important_autofill: the edit box, a clear icon, label, hint and
 * error texts, and a divider. PaxAdditionalContactBinding nests one of these as edtAddNumCode, so
 * that screen reaches the input as edtAddNumCode.editText. With no bindable variable, nothing here
 * fills the texts or wires the clear icon.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeMazuEditTextWithoutImportantAutofillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * A plain View, not a widget subclass, so only generic View properties are reachable through
   * this field.
   */
  @NonNull
  public final View divider;

  /**
   * labelText, hintText and errorText share the TextView type, so an argument swap compiles yet
   * shows, for example, the error in the hint slot; keep the order.
   */
  protected IncludeMazuEditTextWithoutImportantAutofillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, ImageView clearIcon, TextView labelText, TextView hintText,
      TextView errorText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.clearIcon = clearIcon;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.divider = divider;
  }

  @NonNull
  public static IncludeMazuEditTextWithoutImportantAutofillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuEditTextWithoutImportantAutofillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuEditTextWithoutImportantAutofillBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_without_important_autofill, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMazuEditTextWithoutImportantAutofillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuEditTextWithoutImportantAutofillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give an unattached view with only its layout's own params; the caller
    // adds it to a parent.
    return ViewDataBinding.<IncludeMazuEditTextWithoutImportantAutofillBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text_without_important_autofill, null, false, component);
  }
}
