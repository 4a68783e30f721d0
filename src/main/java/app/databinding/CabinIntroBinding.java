/*
 * Gives typed access to the fragment_cabin_intro layout: an included app bar, a LinearLayout
 * container, a ViewPager2 and a TabLayout. It has no bindable variables. Each static inflate
 * overload inflates that one layout through ViewDataBinding.inflateInternal, and the
 * non-deprecated ones fill in the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

@SuppressWarnings("unchecked")
public abstract class CabinIntroBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final LinearLayout container;

  /**
   * Nothing in this class links pager to tabLayout; any tab-to-page pairing is done by the code
   * that uses the binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only a subclass calls this, with views resolved from the inflated tree.
   */
  protected CabinIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, LinearLayout container, ViewPager2 pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static CabinIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast of the inflated binding to this type is what the class-level
    // SuppressWarnings covers.
    return ViewDataBinding.<CabinIntroBinding>inflateInternal(inflater, R.layout.fragment_cabin_intro, root, attachToRoot, component);
  }

  @NonNull
  public static CabinIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached until the caller adds it.
    return ViewDataBinding.<CabinIntroBinding>inflateInternal(inflater, R.layout.fragment_cabin_intro, null, false, component);
  }
}
