/*
 * Binds item_meal_select_confirm_btn, a layout whose only exposed view is a confirm TextView, to a
 * MealSelectConfirmBtnItemViewModel. Instances come from the static inflate overloads via
 * ViewDataBinding.inflateInternal with this layout id. The view model is set through the abstract
 * setViewModel and read back by getViewModel from the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meal2.MealSelectConfirmBtnItemViewModel;
import com.prinodex.cale.R;

public abstract class ItemMealSelectConfirmBtnBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button. Click handling therefore relies on setOnClickListener on this
   * view, which makes it clickable.
   */
  public final TextView btnConfirm;

  /**
   * Null until assigned. Nothing in this class assigns it.
   */
  protected MealSelectConfirmBtnItemViewModel viewModel;

  protected ItemMealSelectConfirmBtnBinding(Object bindingComponent, View root, int localFieldCount, TextView btnConfirm) {
    super(bindingComponent, root, localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public static ItemMealSelectConfirmBtnBinding inflate(LayoutInflater inflater) {
    // Uses the registered default DataBindingComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealSelectConfirmBtnBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemMealSelectConfirmBtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_select_confirm_btn, null, false, component);
  }

  public static ItemMealSelectConfirmBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // For RecyclerView items, pass the RecyclerView as parent with attachToParent false.
    // RecyclerView attaches item views itself and throws if they already have a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealSelectConfirmBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ItemMealSelectConfirmBtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_select_confirm_btn, parent, attachToParent, component);
  }

  /**
   * Abstract, so storing the value and refreshing the layout are left to the subclass.
   */
  public abstract void setViewModel(MealSelectConfirmBtnItemViewModel viewModel);

  public MealSelectConfirmBtnItemViewModel getViewModel() {
    // Returns the field directly, which may be null.
    return viewModel;
  }
}
