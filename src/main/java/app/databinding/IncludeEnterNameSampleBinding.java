/*
 * Wraps the include_enter_name_sample_layout layout: a constraint root, an icon, a title, a
 * subtitle and a divider, plus one bindable EnterNameSampleData. The static inflate methods
 * resolve to ViewDataBinding.inflateInternal with that layout id and return the typed binding with
 * its view fields set. The sample model is written through the abstract setSample, left to a
 * concrete subclass, and read through getSample from the shared protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.data.model.common.EnterNameSampleData;

public abstract class IncludeEnterNameSampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected EnterNameSampleData mSample;

  /**
   * The superclass call must precede the assignments, and all five view references are final, so
   * each is fixed for the binding's lifetime.
   */
  protected IncludeEnterNameSampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
      TextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  public abstract void setSample(@Nullable EnterNameSampleData sample);

  /**
   * Returns the stored sample unchanged, or null before any set.
   */
  public EnterNameSampleData getSample() {
    return mSample;
  }

  /**
   * Defaults the component, then behaves like LayoutInflater: attachToRoot true adds the view to
   * root, and a null root means no parent layout params.
   */
  @NonNull
  public static IncludeEnterNameSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEnterNameSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEnterNameSampleBinding>inflateInternal(inflater, R.layout.include_enter_name_sample_layout, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with root null and attachToRoot false.
   */
  @NonNull
  public static IncludeEnterNameSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEnterNameSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEnterNameSampleBinding>inflateInternal(inflater, R.layout.include_enter_name_sample_layout, null, false, component);
  }
}
