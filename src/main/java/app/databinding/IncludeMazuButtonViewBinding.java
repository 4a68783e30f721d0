/*
 * Wraps the include_mazu_button_view layout, whose only exposed view is one Button. Other bindings
 * in this package hold it as a nested binding, for example includeButton, btnSearch and
 * includeButtonPrimary, and it can also be inflated alone. Its static factories all resolve to
 * inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeMazuButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Keeps the Button exactly as given. Text and click listeners are set by whoever holds the
   * binding, through this field.
   */
  protected IncludeMazuButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Default-component shortcut that delegates to the four-argument overload.
   */
  @NonNull
  public static IncludeMazuButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuButtonViewBinding>inflateInternal(inflater, R.layout.include_mazu_button_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static IncludeMazuButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuButtonViewBinding>inflateInternal(inflater, R.layout.include_mazu_button_view, null, false, component);
  }
}
