/*
 * Binding for the meal detail title item, which exposes one bindable String, title, instead of
 * view fields. setTitle is abstract, so the concrete binding decides how the value reaches the
 * views and when a rebind is scheduled. getTitle only returns the last stored value.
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

public abstract class MealDetailTitleBinding extends ViewDataBinding {
  /**
   * Stays null until setTitle runs, and getTitle returns null in that case.
   */
  @Bindable
  protected String title;

  protected MealDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return title;
  }

  @NonNull
  public static MealDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealDetailTitleBinding>inflateInternal(inflater, R.layout.item_meal_detail_title, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, so the result has no parent until the caller
   * adds it.
   */
  @NonNull
  public static MealDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MealDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealDetailTitleBinding>inflateInternal(inflater, R.layout.item_meal_detail_title, null, false, component);
  }
}
