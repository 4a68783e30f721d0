package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import seatmap.SeatItemViewModel;

/**
 * Binding of item_seat_map_exit; its Impl is ItemSeatMapExitBindingImpl.
 */
public abstract class ItemSeatMapExitBinding extends ViewDataBinding {
  @Bindable
  protected SeatItemViewModel mViewModel;


  protected ItemSeatMapExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SeatItemViewModel viewModel);

  @Nullable
  public SeatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeatMapExitBinding>inflateInternal(inflater, R.layout.item_seat_map_exit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSeatMapExitBinding>inflateInternal(inflater, R.layout.item_seat_map_exit, null, false, component);
  }
}
