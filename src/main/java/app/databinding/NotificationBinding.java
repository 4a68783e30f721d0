/*
 * Gives typed access to the single TextView in item_notification. The class has no bindable
 * variable, so the text is set from code on the text field after inflation.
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

@SuppressWarnings("all")
public abstract class NotificationBinding extends ViewDataBinding {
  /**
   * The only view exposed here. Message text is written to it directly.
   */
  @NonNull
  public final TextView text;

  /**
   * Calls the base constructor and then stores the one TextView reference.
   */
  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notification. When attachToRoot is true, the view is added to root straight
    // away.
    return ViewDataBinding.<NotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view still has to be added to a container by the
    // caller.
    return ViewDataBinding.<NotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }
}
