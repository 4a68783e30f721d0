/*
 * Holds the views of an inflated confirm-button layout and one bindable confirm state, and offers
 * static factories that inflate that layout. Every factory ends in ViewDataBinding.inflateInternal
 * with this layout's resource id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The state is read back through getConfirmState, while
 * writing it is left to the subclass's setConfirmState.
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

/**
 * Binding of item_meal_select_special_confirm_btn; its Impl is ConfirmButtonBinding.
 */
public abstract class ConfirmButtonBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSpecialConfirm;

  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * Null until the subclass's setConfirmState stores a value; getConfirmState returns it as it is.
   */
  @Bindable
  protected app.meal2.MealConfirmState confirmState;

  protected ConfirmButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSpecialConfirm,
      android.widget.LinearLayout llContent) {
    // Java requires the superclass call first; the two views are then stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpecialConfirm = btnSpecialConfirm;
    this.llContent = llContent;
  }

  public abstract void setConfirmState(@Nullable app.meal2.MealConfirmState confirmState);

  @Nullable
  public app.meal2.MealConfirmState getConfirmState() {
    return confirmState;
  }

  @NonNull
  public static ConfirmButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the inflated tree is added to root, and with
    // false root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmButtonBindingBase>inflateInternal(inflater, R.layout.item_meal_select_special_confirm_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmButtonBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the root element's XML layout
    // parameters are not applied.
    return ViewDataBinding.<ConfirmButtonBindingBase>inflateInternal(inflater, R.layout.item_meal_select_special_confirm_btn, null, false, component);
  }
}
