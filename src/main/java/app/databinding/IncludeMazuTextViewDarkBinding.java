/*
 * Binds include_mazu_text_view_dark, a layout with a primary and a secondary TextView, to a
 * MazuTextViewData model. The model lives in a @Bindable field. setViewModel is abstract and comes
 * from a subclass, while getViewModel only returns the stored reference. Instances come from the
 * static inflate overloads, which share one layout id and differ in how the parent and component
 * are handled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.cale.checkable.MazuTextViewData;

public abstract class IncludeMazuTextViewDarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The field is protected so the subclass's setter can assign it. Until then it is null, and
   * getViewModel returns null.
   */
  @Bindable
  protected MazuTextViewData mViewModel;

  /**
   * Both view parameters are TextViews, so primaryText must come before secondaryText at every
   * call, or the two labels swap without a compile error.
   */
  protected IncludeMazuTextViewDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable MazuTextViewData viewModel);

  public MazuTextViewData getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated four-argument
   * overload.
   */
  @NonNull
  public static IncludeMazuTextViewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuTextViewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuTextViewDarkBinding>inflateInternal(inflater, R.layout.include_mazu_text_view_dark, root, attachToRoot, component);
  }

  /**
   * Parent-less variant. The two-argument form passes null and false, so nothing is attached and
   * the root's parent layout parameters are not resolved.
   */
  @NonNull
  public static IncludeMazuTextViewDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuTextViewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuTextViewDarkBinding>inflateInternal(inflater, R.layout.include_mazu_text_view_dark, null, false, component);
  }
}
