/*
 * Binds item_seat_map_facility, a centre view framed by top, left, right and bottom views plus an
 * icon, to one FacilityItemViewModel. Callers inflate it through the static methods, which all end
 * in ViewDataBinding.inflateInternal with that layout id. They then supply the model through the
 * abstract setFacilityItem, implemented by a subclass. getFacilityItem returns the same protected
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import seatmap.FacilityItemViewModel;

public abstract class ItemSeatMapFacilityBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View centerView;

  @Bindable
  protected FacilityItemViewModel mFacilityItem;

  /**
   * Six final view references are assigned in parameter order after the superclass call; none can
   * change later.
   */
  protected ItemSeatMapFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, ImageView iconImage, View leftView, View rightView, View bottomView,
      View centerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.iconImage = iconImage;
    this.leftView = leftView;
    this.rightView = rightView;
    this.bottomView = bottomView;
    this.centerView = centerView;
  }

  public abstract void setFacilityItem(@Nullable FacilityItemViewModel facilityItem);

  /**
   * Hands back the stored model without copying, or null before any set.
   */
  public FacilityItemViewModel getFacilityItem() {
    return mFacilityItem;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); with attachToRoot true the cell is added to root.
   */
  @NonNull
  public static ItemSeatMapFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeatMapFacilityBinding>inflateInternal(inflater, R.layout.item_seat_map_facility, root, attachToRoot, component);
  }

  /**
   * Trace: this becomes inflateInternal(inflater, layout, null, false, defaultComponent), leaving
   * the view unattached.
   */
  @NonNull
  public static ItemSeatMapFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeatMapFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeatMapFacilityBinding>inflateInternal(inflater, R.layout.item_seat_map_facility, null, false, component);
  }
}
