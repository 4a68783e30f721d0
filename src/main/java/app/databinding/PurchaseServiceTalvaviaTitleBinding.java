/*
 * Holds one TextView from item_purchase_service_talvavia_title after inflation through one of the
 * overloads below.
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
 * Binding for item_purchase_service_talvavia_title: one title TextView and no bindable variable,
 * so the title is set from code.
 */
@SuppressWarnings("all")
public abstract class PurchaseServiceTalvaviaTitleBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding. Callers write the title to it directly.
   */
  @NonNull
  public final TextView title;

  /**
   * Calls the base constructor and then stores the title reference once.
   */
  protected PurchaseServiceTalvaviaTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static PurchaseServiceTalvaviaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseServiceTalvaviaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<PurchaseServiceTalvaviaTitleBinding>inflateInternal(inflater, R.layout.item_purchase_service_talvavia_title, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseServiceTalvaviaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseServiceTalvaviaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attach, so the caller places the view itself.
    return ViewDataBinding.<PurchaseServiceTalvaviaTitleBinding>inflateInternal(inflater, R.layout.item_purchase_service_talvavia_title, null, false, component);
  }
}
