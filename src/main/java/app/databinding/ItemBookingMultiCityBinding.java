/*
 * Binds the item_booking_multi_city layout, exposing one nested RecyclerView and no bindable
 * variable. Nothing here gives that RecyclerView an adapter or layout manager, so the code that
 * inflates the binding must set both before items can show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

@SuppressWarnings("unchecked")
public abstract class ItemBookingMultiCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this, with the list view resolved from the inflated tree.
   */
  protected ItemBookingMultiCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemBookingMultiCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating a row for a RecyclerView, pass the parent as root with attachToRoot false;
    // RecyclerView adds the row itself and throws if the view already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingMultiCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_booking_multi_city and casts to this type under the class-level unchecked
    // suppression.
    return ViewDataBinding.<ItemBookingMultiCityBinding>inflateInternal(inflater, R.layout.item_booking_multi_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingMultiCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingMultiCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemBookingMultiCityBinding>inflateInternal(inflater, R.layout.item_booking_multi_city, null, false, component);
  }
}
