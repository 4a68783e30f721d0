/*
 * Abstract binding for item_seat_map_header exposing a header TextView, a cabin name TextView and
 * a cabin colour view, plus a bindable CabinHeaderViewModel. The getter returns the protected
 * field as stored, and setting it is left to the concrete subclass. The inflate overloads all
 * resolve to ViewDataBinding.inflateInternal with this layout id, the component-free ones using
 * DataBindingUtil.getDefaultComponent().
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
import com.prinodex.cale.R;
import seatmap.CabinHeaderViewModel;

/**
 * Binding of item_seat_map_header; its Impl is PriceSummaryBinding.
 */
public abstract class ItemSeatMapHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView cabinNameText;

  @NonNull
  public final View cabinColorView;

  @Bindable
  protected CabinHeaderViewModel viewModel;

  /**
   * The two TextView parameters share a type, so passing them in the wrong order compiles but
   * swaps the header and cabin name fields.
   */
  protected ItemSeatMapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView,
      TextView cabinNameText,
      View cabinColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.cabinNameText = cabinNameText;
    this.cabinColorView = cabinColorView;
  }

  public abstract void setViewModel(@Nullable CabinHeaderViewModel viewModel);

  @Nullable
  public CabinHeaderViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSeatMapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root still gives the new view the root's layout
    // parameters.
    return ViewDataBinding.<ItemSeatMapHeaderBinding>inflateInternal(inflater, R.layout.item_seat_map_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeatMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root view is detached.
    return ViewDataBinding.<ItemSeatMapHeaderBinding>inflateInternal(inflater, R.layout.item_seat_map_header, null, false, component);
  }
}
