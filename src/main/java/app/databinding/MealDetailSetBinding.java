/*
 * Gives typed access to the fragment_meal_detail_set layout: an included app bar, a ViewPager2, a
 * TabLayout and a title TextView. It has no bindable variables. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that one layout id, and the non-deprecated ones fill in the
 * default DataBindingComponent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

@SuppressWarnings("unchecked")
public abstract class MealDetailSetBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  /**
   * Nothing in this class connects viewPager to tabLayout; the code that uses the binding pairs
   * tabs with pages if needed.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only a subclass calls this, with views resolved from the inflated tree.
   */
  protected MealDetailSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, ViewPager2 viewPager, TabLayout tabLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static MealDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<MealDetailSetBinding>inflateInternal(inflater, R.layout.fragment_meal_detail_set, root, attachToRoot, component);
  }

  @NonNull
  public static MealDetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached.
    return ViewDataBinding.<MealDetailSetBinding>inflateInternal(inflater, R.layout.fragment_meal_detail_set, null, false, component);
  }
}
