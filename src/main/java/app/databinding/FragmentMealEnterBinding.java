/*
 * Exposes the views of fragment_meal_enter and carries a RegularMealViewModel variable for that
 * layout. Callers create it through the static inflate overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal and cast the result. The view model goes in through the abstract
 * setViewModel and comes back out through getViewModel, which only reads the protected field.
 * Views are reachable as soon as inflate returns, but getViewModel stays null until something
 * assigns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meal3.RegularMealViewModel;
import com.prinodex.cale.R;

public abstract class FragmentMealEnterBinding extends ViewDataBinding {
  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ImageButton imageButton;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  /**
   * Starts null and is never assigned in this class; callers must not assume getViewModel is
   * non-null right after inflation.
   */
  protected RegularMealViewModel viewModel;

  /**
   * Arguments are positional and many share a type, so swapping two ImageView or TextView
   * arguments would compile but wire the wrong views to the fields.
   */
  protected FragmentMealEnterBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ImageButton imageButton, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
    // Runs first, as Java requires, and hands localFieldCount to ViewDataBinding for its
    // observable-field tracking.
    super(bindingComponent, root, localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.imageButton = imageButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  public static FragmentMealEnterBinding inflate(LayoutInflater inflater) {
    // Delegates with the registered default DataBindingComponent, which is null if none was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealEnterBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent means the root gets no layout params from a container and is not attached
    // anywhere. The caller owns placing getRoot() into the hierarchy.
    return (FragmentMealEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_enter, null, false, component);
  }

  public static FragmentMealEnterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealEnterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // The cast succeeds only when inflateInternal returns a binding for fragment_meal_enter. A
    // layout id belonging to another binding class would throw ClassCastException here.
    return (FragmentMealEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_enter, parent, attachToParent, component);
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and how the layout is
   * refreshed.
   */
  public abstract void setViewModel(RegularMealViewModel viewModel);

  public RegularMealViewModel getViewModel() {
    // Returns the field as it stands, with no copy and no null check.
    return viewModel;
  }
}
