/*
 * Exposes the views of the fragment_service_assistance_wheelchair layout: an app bar include, a
 * button include, four IncludeServiceWheelchairSelectionBinding options and a ScrollView. It
 * declares no variables. A concrete subclass passes each part through the protected constructor,
 * and the static inflate methods create the binding from that layout, using DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class WheelchairAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includedBinding;

  /**
   * wheelchairOption1 to wheelchairOption4 share one include type, so code can treat them as a
   * group, for example by collecting them in an array and applying the same change to each.
   */
  @NonNull
  public final IncludeServiceWheelchairSelectionBinding wheelchairOption1;

  @NonNull
  public final IncludeServiceWheelchairSelectionBinding wheelchairOption2;

  @NonNull
  public final IncludeServiceWheelchairSelectionBinding wheelchairOption3;

  /**
   * includedHeader and includedBinding are both include bindings; their views are reached through
   * their own fields or through getRoot.
   */
  @NonNull
  public final IncludeMazuButtonViewBinding includedHeader;

  @NonNull
  public final IncludeServiceWheelchairSelectionBinding wheelchairOption4;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The four option parameters share a type, so passing them out of order would compile but map
   * each option field to a different included view.
   */
  protected WheelchairAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedBinding, IncludeMazuButtonViewBinding includedHeader,
      IncludeServiceWheelchairSelectionBinding wheelchairOption1,
      IncludeServiceWheelchairSelectionBinding wheelchairOption2,
      IncludeServiceWheelchairSelectionBinding wheelchairOption3,
      IncludeServiceWheelchairSelectionBinding wheelchairOption4, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.includedHeader = includedHeader;
    this.wheelchairOption1 = wheelchairOption1;
    this.wheelchairOption2 = wheelchairOption2;
    this.wheelchairOption3 = wheelchairOption3;
    this.wheelchairOption4 = wheelchairOption4;
    this.scrollView = scrollView;
  }

  @NonNull
  public static WheelchairAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, so both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelchairAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelchairAssistanceBinding>inflateInternal(inflater, R.layout.fragment_service_assistance_wheelchair, root, attachToRoot, component);
  }

  @NonNull
  public static WheelchairAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelchairAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WheelchairAssistanceBinding>inflateInternal(inflater, R.layout.fragment_service_assistance_wheelchair, null, false, component);
  }
}
