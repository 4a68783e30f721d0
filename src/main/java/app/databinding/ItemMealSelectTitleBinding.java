/*
 * Provides the views of item_meal_select_title and a MealSelectTitleItemViewModel slot. btnModify
 * is typed TextView rather than a button class, and clSwitchMeal is a ConstraintLayout, so code
 * acting on them uses the TextView and View APIs. The model reaches the layout only through the
 * abstract setViewModel, and getViewModel reads the protected field back. The static inflate
 * overloads share one layout id and differ in how the parent and component are chosen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.meal2.MealSelectTitleItemViewModel;

public abstract class ItemMealSelectTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final ConstraintLayout clSwitchMeal;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * No code in this class assigns the field, so it is null until a subclass stores a model.
   */
  @Bindable
  protected MealSelectTitleItemViewModel mViewModel;

  /**
   * Three TextView parameters are split by the container argument. Their positions must match
   * btnModify, subtitleText and actionText, or texts land in the wrong views.
   */
  protected ItemMealSelectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnInfo, TextView btnModify, ConstraintLayout clSwitchMeal,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnModify = btnModify;
    this.clSwitchMeal = clSwitchMeal;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * Abstract; the implementing subclass decides how a null model is handled.
   */
  public abstract void setViewModel(@Nullable MealSelectTitleItemViewModel viewModel);

  public MealSelectTitleItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemMealSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_meal_select_title with the caller's arguments to inflateInternal. The
   * view is attached only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemMealSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealSelectTitleBinding>inflateInternal(inflater, R.layout.item_meal_select_title, root, attachToRoot, component);
  }

  /**
   * Parent-less shortcut that forwards with the default component.
   */
  @NonNull
  public static ItemMealSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned root view has no parent until the caller adds
   * it.
   */
  @NonNull
  @Deprecated
  public static ItemMealSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealSelectTitleBinding>inflateInternal(inflater, R.layout.item_meal_select_title, null, false, component);
  }
}
