/*
 * A typed handle on item_meal_detail_main_list that exposes a ViewPager2, a TabLayout and two
 * TextViews. It declares no binding variables, so callers fill these views directly once an
 * inflate overload returns the library-built binding.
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
 * Binding of item_meal_detail_main_list; its Impl is PagerTabContentBinding.
 */
public abstract class MainListItemBinding extends ViewDataBinding {
  /**
   * Shows nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pagerContent;

  /**
   * Only stored here; nothing in this class connects it to pagerContent.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabIndicator;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The concrete subclass passes the four views, and each is stored once in a final field.
   */
  protected MainListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 pagerContent,
      com.google.android.material.tabs.TabLayout tabIndicator,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerContent = pagerContent;
    this.tabIndicator = tabIndicator;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument overload with the library's default DataBindingComponent.
   */
  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainListItemBinding>inflateInternal(inflater, R.layout.item_meal_detail_main_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not added to any container.
   */
  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainListItemBinding>inflateInternal(inflater, R.layout.item_meal_detail_main_list, null, false, component);
  }
}
