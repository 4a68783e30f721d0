/*
 * Defines the binding type for one state code list item. It holds the root, code and name views
 * and a bindable StateCodeViewModel, whose setter the concrete binding supplies. Every inflate
 * overload ends in inflateInternal with the item_state_code layout; the overloads without a
 * component argument pass the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.countrycode.StateCodeViewModel;

import com.prinodex.cale.R;

public abstract class StateCodeBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the item last passed to the concrete setItem; it is null before any set, as the getter's
   * annotation allows.
   */
  @Bindable
  protected StateCodeViewModel item;

  protected StateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, TextView codeView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.codeView = codeView;
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable StateCodeViewModel item);

  @Nullable
  public StateCodeViewModel getItem() {
    return item;
  }

  @NonNull
  public static StateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; for list items root is usually the parent and
    // attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_state_code, root, attachToRoot, component);
  }

  @NonNull
  public static StateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_state_code, null, false, component);
  }
}
