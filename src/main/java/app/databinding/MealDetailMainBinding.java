/*
 * Gives typed access to the image, divider and three texts of item_meal_detail_main and creates
 * the binding by inflating that layout. No bindable variable exists, so this class fills none of
 * its views. The short inflate overloads pass DataBindingUtil's default component to the long
 * ones, which call ViewDataBinding.inflateInternal with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MealDetailMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Three arguments are TextViews and divider is typed only as View, so the three texts must stay
   * in field order to avoid misrouted content.
   */
  protected MealDetailMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static MealDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to root.
    return ViewDataBinding.<MealDetailMainBinding>inflateInternal(inflater, R.layout.item_meal_detail_main, root, attachToRoot, component);
  }

  @NonNull
  public static MealDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealDetailMainBinding>inflateInternal(inflater, R.layout.item_meal_detail_main, null, false, component);
  }
}
