/*
 * Holds typed references to the views of fragment_enter_name_guide, plus a NameFieldSamples object
 * that getVm returns and a subclass receives through setVm. These include the app bar and three
 * sample rows, each a binding of its own included layout. Views are assigned once in the
 * constructor and the fields are final. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.common.NameFieldSamples;

public abstract class EnterNameGuideBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  /**
   * Like itemCravel and itemPosition, this is a binding of an included sample layout rather than a
   * plain view, so the row's own views are reached through it.
   */
  @NonNull
  public final IncludeEnterNameSampleBinding itemBirth;

  @NonNull
  public final IncludeEnterNameSampleBinding itemCravel;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final IncludeEnterNameSampleBinding itemPosition;

  @NonNull
  public final TextView tvNameGuides;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithinCharacter;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userHeight;

  @NonNull
  public final View vLine;

  /**
   * getVm hands this field back unchanged, so it reflects the value a subclass last stored.
   */
  @Bindable
  protected NameFieldSamples mVm;

  protected EnterNameGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, IncludeEnterNameSampleBinding itemBirth,
      IncludeEnterNameSampleBinding itemCravel, LinearLayout llAge, LinearLayout llHeight,
      LinearLayout llId, LinearLayout llName, IncludeEnterNameSampleBinding itemPosition,
      TextView tvNameGuides, TextView tvNameTitle, TextView tvSkip, TextView tvStep, TextView tvTitle,
      TextView tvWithinCharacter, TextView tvWordCount, TextView userAge, TextView userHeight,
      View vLine) {
    // The local field count comes from the subclass and tells the base class how many observable
    // fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.itemBirth = itemBirth;
    this.itemCravel = itemCravel;
    this.llAge = llAge;
    this.llHeight = llHeight;
    this.llId = llId;
    this.llName = llName;
    this.itemPosition = itemPosition;
    this.tvNameGuides = tvNameGuides;
    this.tvNameTitle = tvNameTitle;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvWithinCharacter = tvWithinCharacter;
    this.tvWordCount = tvWordCount;
    this.userAge = userAge;
    this.userHeight = userHeight;
    this.vLine = vLine;
  }

  /**
   * A subclass decides how the model reaches the views; this class keeps only the field that getVm
   * reads.
   */
  public abstract void setVm(@Nullable NameFieldSamples vm);

  public NameFieldSamples getVm() {
    return mVm;
  }

  @NonNull
  public static EnterNameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the component-taking overload for the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterNameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enter_name_guide, root, attachToRoot, component);
  }

  @NonNull
  public static EnterNameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterNameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enter_name_guide, null, false, component);
  }
}
