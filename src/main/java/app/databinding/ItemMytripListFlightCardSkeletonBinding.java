package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_mytrip_list_flight_card_skeleton; its Impl is ItemMytripListFlightCardSkeletonBindingImpl.
 * No caller in the tree reads a view or variable of this layout, so it declares none.
 */
public abstract class ItemMytripListFlightCardSkeletonBinding extends ViewDataBinding {

  protected ItemMytripListFlightCardSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMytripListFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytripListFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMytripListFlightCardSkeletonBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMytripListFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytripListFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMytripListFlightCardSkeletonBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card_skeleton, null, false, component);
  }
}
