/*
 * Exposes the views of the fragment_meal_detail layout: an app bar include, a RecyclerView of
 * meals, and title and subtitle TextViews. A concrete subclass passes each view to the protected
 * constructor. The static inflate methods create the binding from that layout through
 * ViewDataBinding.inflateInternal, using the default DataBindingComponent when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public abstract class MealDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  /**
   * Only the view is held here; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerMeals;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * textSubtitle and textTitle share a type, so passing them in the wrong order would compile but
   * swap the two fields.
   */
  protected MealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, RecyclerView recyclerMeals, TextView textSubtitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerMeals = recyclerMeals;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static MealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealDetailBinding>inflateInternal(inflater, R.layout.fragment_meal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealDetailBinding>inflateInternal(inflater, R.layout.fragment_meal_detail, null, false, component);
  }
}
