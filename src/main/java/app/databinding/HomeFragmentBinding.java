/*
 * Collects the views of R.layout.fragment_home into final fields together with a bindable
 * HomeViewModel. These include a MotionLayout, a ViewPager2 with a TabLayout, nested
 * LoadingViewBinding content, several ConstraintLayout sections, two barriers, a group, and
 * numbered image and label views. The constructor takes the thirty-three views in a fixed order
 * unrelated to field declaration order and stores each once. setViewModel is abstract and left to
 * a concrete subclass, and the inflate overloads finish in ViewDataBinding.inflateInternal with
 * this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

import app.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * groupView is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * includedToolbar is typed LoadingViewBinding, a nested binding object rather than a View.
   */
  @NonNull
  public final LoadingViewBinding includedToolbar;

  /**
   * pager and tabs are separate fields, and nothing in this class links the TabLayout to the
   * ViewPager2.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final ConstraintLayout tripLayout;

  /**
   * startBarrier and endBarrier place themselves from the views they reference and draw nothing.
   */
  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * MotionLayout is a ConstraintLayout subclass that animates between constraint sets.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected HomeViewModel viewModel;

  /**
   * The TextView parameters are captionText, infoText, priceText, tabTitleText, subtitleText,
   * titleText and labelOne to labelSeven. Because they share a type, passing one in another's slot
   * compiles and binds the wrong view.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier startBarrier, Barrier endBarrier, TextView captionText, TextView infoText,
      TextView priceText, ImageButton closeButton, TextView tabTitleText, ImageView iconImage,
      ConstraintLayout bodyLayout, ConstraintLayout bottomLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout, Group groupView,
      LoadingViewBinding includedToolbar, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ImageView imageFive, MotionLayout motionLayout,
      TextView subtitleText, TextView titleText, ViewPager2 pager, TabLayout tabs,
      ConstraintLayout tripLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
    // _localFieldCount sizes the base class's array of observed fields. The assignments below
    // follow the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.startBarrier = startBarrier;
    this.endBarrier = endBarrier;
    this.captionText = captionText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.closeButton = closeButton;
    this.tabTitleText = tabTitleText;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.groupView = groupView;
    this.includedToolbar = includedToolbar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.motionLayout = motionLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.pager = pager;
    this.tabs = tabs;
    this.tripLayout = tripLayout;
    // labelOne to labelSeven are assigned in numeric order, unlike their alphabetical field
    // declarations.
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Yields null until a view model is stored in the field.
   */
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
