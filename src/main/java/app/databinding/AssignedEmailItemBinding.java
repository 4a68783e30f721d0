/*
 * Declares the label text and the included e-mail field of item_assigned_email, with a label
 * string set through setLabel, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_assigned_email, one passenger's row of the assigned e-mails on the services
 * confirmation (QuareTiaContactAdapter): the label text and the e-mail field.
 */
public abstract class AssignedEmailItemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edittext;

  @NonNull
  public final TextView tvLabel;

  /**
   * A plain String, not an observable value, so a new label reaches the view only through another
   * setLabel call.
   */
  @Nullable
  protected String mLabel;

  protected AssignedEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuEditTextWithoutImportantAutofillBinding edittext, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.tvLabel = tvLabel;
  }

  /**
   * Until this is called, getLabel returns null.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static AssignedEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_assigned_email; a list adapter would pass its parent with attachToRoot false
    // so the row gets the right layout params.
    return ViewDataBinding.<AssignedEmailItemBinding>inflateInternal(inflater, R.layout.item_assigned_email, root, attachToRoot, component);
  }
}
