/*
 * Gives typed access to a LinearLayout container and two TextViews once
 * item_meal_detail_set_content is inflated through one of the overloads below.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * Binding for item_meal_detail_set_content. It declares no bindable variable, so subtitle, tvFoodContent
 * and the container's contents are set from code.
 */
@SuppressWarnings("all")
public abstract class MealDetailSetContentBinding extends ViewDataBinding {
  /**
   * Because this is a LinearLayout, views added from code are laid out in the order they are
   * added.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvFoodContent;

  /**
   * Runs the base constructor first and then stores the container, subtitle and tvFoodContent
   * references exactly once.
   */
  protected MealDetailSetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView subtitle, TextView tvFoodContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitle = subtitle;
    this.tvFoodContent = tvFoodContent;
  }

  @NonNull
  public static MealDetailSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil returns as null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_meal_detail_set_content. The inflated root is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MealDetailSetContentBinding>inflateInternal(inflater, R.layout.item_meal_detail_set_content, root, attachToRoot, component);
  }

  @NonNull
  public static MealDetailSetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top view's XML layout attributes are not resolved against any parent
    // until the caller adds the view somewhere.
    return ViewDataBinding.<MealDetailSetContentBinding>inflateInternal(inflater, R.layout.item_meal_detail_set_content, null, false, component);
  }
}
