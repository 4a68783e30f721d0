/*
 * Wraps the passenger list item layout and holds its name and detail text views for callers to
 * fill in. Instances come only from the inflate overloads, each ending in
 * ViewDataBinding.inflateInternal with R.layout.item_passenger and either the default or a given
 * DataBindingComponent.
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

public abstract class PassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * detailText comes before nameText in the parameter list. Both are TextView, so swapping them at
   * the call site would compile and silently exchange the two fields.
   */
  protected PassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.nameText = nameText;
  }

  @NonNull
  public static PassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassengerBinding>inflateInternal(inflater, R.layout.item_passenger, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root is detached.
   */
  @NonNull
  public static PassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerBinding>inflateInternal(inflater, R.layout.item_passenger, null, false, component);
  }
}
