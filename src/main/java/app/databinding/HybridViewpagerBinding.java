/*
 * Exposes the views of the hybrid_viewpager layout: a ViewPager2, a TabLayout, three tab label
 * TextViews and a ConstraintLayout Group. Only fields and inflate methods live here. A concrete
 * subclass hands every view to the protected constructor, and callers drive the pager and tabs
 * directly through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

public abstract class HybridViewpagerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references in one call.
   */
  @NonNull
  public final Group groupTabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTab3;

  /**
   * These parameters are in a different order from the field declarations, so a subclass must pass
   * views by position in this signature. The three TextViews share a type, so swapping them would
   * compile.
   */
  protected HybridViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTabs, ViewPager2 viewPager, TabLayout tabLayout, TextView textTab1,
      TextView textTab2, TextView textTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTabs = groupTabs;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.textTab3 = textTab3;
  }

  @NonNull
  public static HybridViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HybridViewpagerBinding>inflateInternal(inflater, R.layout.hybrid_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static HybridViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates hybrid_viewpager with no parent; the caller must add the returned root view to its
    // hierarchy.
    return ViewDataBinding.<HybridViewpagerBinding>inflateInternal(inflater, R.layout.hybrid_viewpager, null, false, component);
  }
}
