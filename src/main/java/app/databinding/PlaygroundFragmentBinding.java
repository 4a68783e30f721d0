/*
 * Binds the fragment_tim_playground layout, which places many widget kinds from this package on
 * one screen. It holds two button includes, a plain Button, four includes of four different
 * binding types, a Material Slider and a bare divider View. An AddFamilyViewModel is attached
 * through the abstract setViewModel and read back with getViewModel. Like the other bindings here,
 * instances come from static inflate overloads that end in ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.google.android.material.slider.Slider;

import playground.demo.AddFamilyViewModel;

public abstract class PlaygroundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final IncludeMazuButtonViewBinding includeButtonPrimary;

  /**
   * A framework Button placed directly in this layout, separate from the Button inside each
   * IncludeMazuButtonViewBinding include.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final IncludeMazuButtonViewBinding includeButtonSecondary;

  @NonNull
  public final TextView titleText;

  /**
   * Despite the shared prefix, the four includeSlider fields hold four different binding types.
   * None of them is the Slider widget, which is the separate slider field.
   */
  @NonNull
  public final AdditionalContactBinding includeSliderA;

  @NonNull
  public final IncludeMazuEditTextDarkBinding includeSliderB;

  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding includeSliderC;

  @NonNull
  public final IncludeMazuPickerViewBinding includeSliderD;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Slider slider;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Not assigned in this class; it stays null until a subclass stores a model.
   */
  @Bindable
  protected AddFamilyViewModel mViewModel;

  /**
   * includeButtonPrimary and includeButtonSecondary share a type and are separated by
   * submitButton. Their positions decide which include becomes the primary field, and a swap would
   * compile.
   */
  protected PlaygroundFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding includeHeader,
      IncludeMazuButtonViewBinding includeButtonPrimary, Button submitButton,
      IncludeMazuButtonViewBinding includeButtonSecondary, TextView titleText,
      AdditionalContactBinding includeSliderA, IncludeMazuEditTextDarkBinding includeSliderB,
      IncludeMazuEditTextPasswordDarkBinding includeSliderC,
      IncludeMazuPickerViewBinding includeSliderD, ScrollView scrollContainer, Slider slider,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeButtonPrimary = includeButtonPrimary;
    this.submitButton = submitButton;
    this.includeButtonSecondary = includeButtonSecondary;
    this.titleText = titleText;
    this.includeSliderA = includeSliderA;
    this.includeSliderB = includeSliderB;
    this.includeSliderC = includeSliderC;
    this.includeSliderD = includeSliderD;
    this.scrollContainer = scrollContainer;
    this.slider = slider;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable AddFamilyViewModel viewModel);

  public AddFamilyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static PlaygroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaygroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaygroundFragmentBinding>inflateInternal(inflater, R.layout.fragment_tim_playground, root, attachToRoot, component);
  }

  /**
   * Parent-less variant; the two-argument overload passes null and false.
   */
  @NonNull
  public static PlaygroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaygroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaygroundFragmentBinding>inflateInternal(inflater, R.layout.fragment_tim_playground, null, false, component);
  }
}
