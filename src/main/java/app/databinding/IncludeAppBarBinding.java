/*
 * Wraps the include_app_bar layout: a toolbar with left and right images, a title and a subtitle.
 * FirstClassWebViewBinding, FragmentServiceDetailBinding, MealMainBinding, PrivacyBinding and
 * RegisterEmailBinding each hold one of these as a nested field, so screens reach their app bar
 * through that field. It declares no bindable variable, and this class fills none of its views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeAppBarBinding extends ViewDataBinding {
  /**
   * imgRight and imgLeft are both ImageViews, so their order in the constructor call decides which
   * side each field refers to.
   */
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Likewise, titleText and tvSubtitle are both TextViews and rely on argument order.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The six views are final and set once here. All are non-null because the layout declares them
   * in every configuration.
   */
  protected IncludeAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight, ImageView imgLeft, LinearLayout toolbarLayout, Toolbar toolbar,
      TextView titleText, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.imgLeft = imgLeft;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static IncludeAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the bar is added to root at once; otherwise a non-null root only
    // lends layout params.
    return ViewDataBinding.<IncludeAppBarBinding>inflateInternal(inflater, R.layout.include_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAppBarBinding>inflateInternal(inflater, R.layout.include_app_bar, null, false, component);
  }
}
