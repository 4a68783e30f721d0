/*
 * Declares the views of the include_mazu_edit_text field: the input, a clear icon, title, notice
 * and error texts and a divider, with static factories that inflate that layout. No variables are
 * declared here, so after inflating, the caller works with these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of include_mazu_edit_text; its Impl is EditTextFieldBinding.
 */
public abstract class AdditionalContactBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vDivider;

  /**
   * The fields are final and set once, so each refers to the same view for the binding's whole
   * life.
   */
  protected AdditionalContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText editText,
      android.widget.ImageView imgClear,
      android.widget.TextView tvError,
      android.widget.TextView tvNotice,
      android.widget.TextView tvTitle,
      android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgClear = imgClear;
    this.tvError = tvError;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_mazu_edit_text; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<AdditionalContactBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the caller must add the returned root view to its container.
    return ViewDataBinding.<AdditionalContactBinding>inflateInternal(inflater, R.layout.include_mazu_edit_text, null, false, component);
  }
}
