/*
 * Gives typed access to the fragment_manage_family_success layout: an image, two text views and
 * two included layouts, which are reached through their own bindings rather than as views. No
 * variable is bound, so code works on these fields directly. The inflate overloads load the layout
 * through ViewDataBinding, which builds the concrete subclass that fills the fields.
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
 * Binding of fragment_manage_family_success; its Impl is TransferResultBinding.
 */
public abstract class TransferResultBindingBase extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final app.databinding.IncludeAppBarBinding appBar;

  /**
   * Also a nested binding, so its button and other views are one field deeper, reached through it.
   */
  @NonNull
  public final app.databinding.IncludeMazuButtonViewBinding button;

  @NonNull
  public final android.widget.ImageView imgSuccess;

  @NonNull
  public final android.widget.TextView tvTransferNotice;

  @NonNull
  public final android.widget.TextView tvWaitFromAgent;

  /**
   * Receives the nested bindings already built by the concrete subclass, together with the plain
   * views.
   */
  protected TransferResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.IncludeAppBarBinding appBar,
      app.databinding.IncludeMazuButtonViewBinding button,
      android.widget.ImageView imgSuccess,
      android.widget.TextView tvTransferNotice,
      android.widget.TextView tvWaitFromAgent) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.imgSuccess = imgSuccess;
    this.tvTransferNotice = tvTransferNotice;
    this.tvWaitFromAgent = tvWaitFromAgent;
  }

  @NonNull
  public static TransferResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<TransferResultBindingBase>inflateInternal(inflater, R.layout.fragment_manage_family_success, root, attachToRoot, component);
  }

  @NonNull
  public static TransferResultBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is left detached and without parent layout parameters.
    return ViewDataBinding.<TransferResultBindingBase>inflateInternal(inflater, R.layout.fragment_manage_family_success, null, false, component);
  }
}
