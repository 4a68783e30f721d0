/*
 * Gives typed access to the views of the fragment_add_passenger_list layout and carries one
 * bindable ItineraryTravelersViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The object a caller gets back therefore
 * already holds the three nested bindings, the frame, list and scroll containers, four text views
 * and a divider as final fields. The model goes in through setPassengerList, which a concrete
 * subclass must implement, and comes back out through getPassengerList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import addpassenger.ItineraryTravelersViewModel;

public abstract class FragmentAddPassengerListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final IncludeMazuButtonViewBinding includeBody;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LoadingViewBinding includeFooter;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected ItineraryTravelersViewModel mPassengerList;

  /**
   * Java requires the superclass call to come first and each final view field to be assigned
   * exactly once here.
   */
  protected FragmentAddPassengerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding includeHeader,
      IncludeMazuButtonViewBinding includeBody, FrameLayout contentFrame, LinearLayout listLayout,
      LoadingViewBinding includeFooter, ScrollView scrollView, TextView nameText, TextView typeText,
      TextView numberText, TextView actionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeBody = includeBody;
    this.contentFrame = contentFrame;
    this.listLayout = listLayout;
    this.includeFooter = includeFooter;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.typeText = typeText;
    this.numberText = numberText;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }

  public abstract void setPassengerList(@Nullable ItineraryTravelersViewModel passengerList);

  /**
   * Reads the protected field directly, so it returns null if no model was ever set.
   */
  public ItineraryTravelersViewModel getPassengerList() {
    return mPassengerList;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated view is
   * added to root, with false root only supplies layout params.
   */
  @NonNull
  public static FragmentAddPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPassengerListBinding>inflateInternal(inflater, R.layout.fragment_add_passenger_list, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which passes a null root and attachToRoot false, so
   * the result is left unattached.
   */
  @NonNull
  public static FragmentAddPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPassengerListBinding>inflateInternal(inflater, R.layout.fragment_add_passenger_list, null, false, component);
  }
}
