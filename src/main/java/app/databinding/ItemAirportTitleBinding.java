/*
 * Binds item_airport_title, whose single referenced view is textTitle; it carries no view model,
 * and every inflate overload inflates that layout through inflateInternal.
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

public abstract class ItemAirportTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  protected ItemAirportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemAirportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params without
    // adding it, which is the form RecyclerView adapters need because RecyclerView adds child
    // views itself.
    return ViewDataBinding.<ItemAirportTitleBinding>inflateInternal(inflater, R.layout.item_airport_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row's top view has no layout params until it is attached.
    return ViewDataBinding.<ItemAirportTitleBinding>inflateInternal(inflater, R.layout.item_airport_title, null, false, component);
  }
}
