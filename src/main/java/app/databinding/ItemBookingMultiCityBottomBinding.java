/*
 * Exposes the views of item_booking_multi_city_bottom and holds a BottomItemViewModel for it. The
 * button and the text input are child bindings of included layouts, and the rest are plain views.
 * Instances come from the static inflate overloads, which route to ViewDataBinding.inflateInternal
 * with this layout id. The view model enters through the abstract setViewModel and is read back by
 * getViewModel from the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.multi.BottomItemViewModel;
import com.prinodex.cale.R;

public abstract class ItemBookingMultiCityBottomBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. Click handling goes on its inner views or its getRoot().
   */
  public final IncludeMazuButtonViewBinding button;

  public final ConstraintLayout constraintLayout;

  /**
   * Child binding of an included input layout. Its inner edit field is reached through this
   * binding's own fields.
   */
  public final IncludeMazuEditTextDarkBinding editText;

  public final TextView textOne;

  public final ImageView imageView;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Null until assigned, and nothing in this class assigns it.
   */
  protected BottomItemViewModel viewModel;

  /**
   * Positional arguments. The four TextViews can be reordered without a compile error, which would
   * bind the wrong labels.
   */
  protected ItemBookingMultiCityBottomBinding(Object bindingComponent, View root, int localFieldCount, IncludeMazuButtonViewBinding button, ConstraintLayout constraintLayout, IncludeMazuEditTextDarkBinding editText, TextView textOne, ImageView imageView, TextView textTwo, TextView textThree, TextView textFour) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.textOne = textOne;
    this.imageView = imageView;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public static ItemBookingMultiCityBottomBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingMultiCityBottomBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemBookingMultiCityBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_booking_multi_city_bottom, null, false, component);
  }

  public static ItemBookingMultiCityBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When the layout serves as a RecyclerView item, this overload with the RecyclerView as parent
    // and attachToParent false is the one to use. RecyclerView attaches item views itself and
    // throws if they already have a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingMultiCityBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ItemBookingMultiCityBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_booking_multi_city_bottom, parent, attachToParent, component);
  }

  /**
   * Abstract, so the subclass decides how the value is stored and applied.
   */
  public abstract void setViewModel(BottomItemViewModel viewModel);

  public BottomItemViewModel getViewModel() {
    // Returns the field as is, possibly null.
    return viewModel;
  }
}
