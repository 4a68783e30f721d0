/*
 * Binds the item_meal_select_special_title layout, a constraint-layout root, an icon and a title
 * text, to a MealSpecialTitleItem. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The subclass then receives the item through
 * setItem, which it implements, and getItem reads the protected field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.meal2.MealSpecialTitleItem;
import com.prinodex.cale.R;

/**
 * Binding of item_meal_select_special_title; its Impl is ItemMealSelectSpecialTitleBindingImpl.
 */
public abstract class MealSpecialTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textTitle;

  /**
   * Unlike most bindable fields in these bindings it has no m prefix, so subclasses refer to it as
   * item. It is null until assigned.
   */
  @Bindable
  protected MealSpecialTitleItem item;

  /**
   * The order is rootLayout, iconView, textTitle. The three types differ and none is assignable to
   * another, so a misordered call fails to compile rather than binding the wrong view.
   */
  protected MealSpecialTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView iconView,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable MealSpecialTitleItem item);

  @Nullable
  public MealSpecialTitleItem getItem() {
    return item;
  }

  @NonNull
  public static MealSpecialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSpecialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view joins root or only borrows root's layout parameters.
    return ViewDataBinding.<MealSpecialTitleBinding>inflateInternal(inflater, R.layout.item_meal_select_special_title, root, attachToRoot, component);
  }

  @NonNull
  public static MealSpecialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSpecialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MealSpecialTitleBinding>inflateInternal(inflater, R.layout.item_meal_select_special_title, null, false, component);
  }
}
