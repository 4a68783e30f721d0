/*
 * A typed handle to the loading-row layout, holding the shimmer container and the
 * manage-another-trip button that the subclass passes in after mapping the inflated views. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal for this layout. The two
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;

/**
 * Binding of item_mytrip_list_flight_card_skeleton; its Impl is ItemMytripListFlightCardSkeletonBindingImpl.
 * The loading row of the My Trip list (ItineraryAdapter): a shimmer and the manage-another button.
 */
public abstract class ItemMytripListFlightCardSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnManageAnotherTrip;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the skeleton's Impl
   * passes 0.
   */
  protected ItemMytripListFlightCardSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManageAnotherTrip, ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageAnotherTrip = btnManageAnotherTrip;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static ItemMytripListFlightCardSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with root as parent; with attachToRoot false, root only supplies layout parameters
    // and the caller adds the view itself.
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
    // No parent is given, so the view is inflated detached and is never attached here.
    return ViewDataBinding.<ItemMytripListFlightCardSkeletonBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card_skeleton, null, false, component);
  }
}
