/*
 * Binds item_cabin_info_equipment, which gets no view fields here, to a single bindable String.
 * Callers inflate it through the static methods, all of which end in
 * ViewDataBinding.inflateInternal with that layout id. They then pass the text in through the
 * abstract setEquipmentName, which a subclass implements; getEquipmentName reads back the shared
 * field.
 */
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

public abstract class ItemCabinInfoEquipmentBinding extends ViewDataBinding {
  @Bindable
  protected String mEquipmentName;

  /**
   * Takes only the base arguments because the class keeps no view references.
   */
  protected ItemCabinInfoEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEquipmentName(@Nullable String equipmentName);

  public String getEquipmentName() {
    return mEquipmentName;
  }

  /**
   * Supplies the default component; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ItemCabinInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabinInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCabinInfoEquipmentBinding>inflateInternal(inflater, R.layout.item_cabin_info_equipment, root, attachToRoot, component);
  }

  /**
   * Forwards with null root and attachToRoot false, leaving the view unattached.
   */
  @NonNull
  public static ItemCabinInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabinInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCabinInfoEquipmentBinding>inflateInternal(inflater, R.layout.item_cabin_info_equipment, null, false, component);
  }
}
