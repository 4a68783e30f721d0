/*
 * Gives typed access to the meal picture image and its subtitle text in the
 * item_meal_detail_picture layout. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and the constructor keeps the two found views in final fields. There is no
 * bindable variable, so callers fill the views directly.
 */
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
 * Binding of item_meal_detail_picture; its Impl is ItemMealDetailPictureBindingImpl.
 */
public abstract class MealItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMeal;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  protected MealItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgMeal,
      android.widget.TextView tvSubTitle) {
    // Passes the root and local field count to ViewDataBinding before the view fields are
    // assigned, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMeal = imgMeal;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static MealItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<MealItemBindingBase>inflateInternal(inflater, R.layout.item_meal_detail_picture, root, attachToRoot, component);
  }

  @NonNull
  public static MealItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached view tree that the caller must place in a parent itself.
    return ViewDataBinding.<MealItemBindingBase>inflateInternal(inflater, R.layout.item_meal_detail_picture, null, false, component);
  }
}
