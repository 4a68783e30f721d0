/*
 * Binding for the item_dummy layout that exposes no view fields and no bound variable, so it
 * offers only what ViewDataBinding itself provides, such as the root view. The four inflate
 * overloads differ only in whether a parent and a binding component are given. Each one reaches
 * inflateInternal with R.layout.item_dummy.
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

public abstract class ItemDummyBinding extends ViewDataBinding {
  protected ItemDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDummyBinding>inflateInternal(inflater, R.layout.item_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout parameters from XML are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ItemDummyBinding>inflateInternal(inflater, R.layout.item_dummy, null, false, component);
  }
}
