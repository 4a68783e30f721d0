/*
 * Exposes the views of the fragment_passenger_info layout and holds a PassengerInfoViewModel for
 * its layout expressions. Three fields (appBar, buttonView, loading) are bindings of included
 * layouts. fragmentContainer is a FragmentContainerView that can host a child fragment, and
 * recyclerView is the app's SnapRecyclerView. Screens inflate it, set the view model through the
 * abstract setter, and then work with the views through the final fields.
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
import androidx.fragment.app.FragmentContainerView;

import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

/**
 * Binding for R.layout.fragment_passenger_info.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final IncludeMazuButtonViewBinding buttonView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * An included layout's binding; its own views are reached through its fields, not directly from
   * this class.
   */
  @NonNull
  public final LoadingViewBinding loading;

  /**
   * Any fragment shown here is added through a FragmentManager; the binding only holds the
   * container view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SnapRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected PassengerInfoViewModel mViewModel;

  /**
   * Takes twelve views, six of them TextViews (titleText, subtitleText, noteText, priceText,
   * totalText) plus others; arguments of the same type can be swapped without a compile error,
   * which would bind the wrong view.
   */
  protected FragmentPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, IncludeMazuButtonViewBinding buttonView,
      ConstraintLayout constraintLayout, ImageView imageView, LoadingViewBinding loading,
      FragmentContainerView fragmentContainer, SnapRecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView noteText, TextView priceText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonView = buttonView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.loading = loading;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  /**
   * Abstract; the concrete generated binding supplies the body.
   */
  public abstract void setViewModel(@Nullable PassengerInfoViewModel viewModel);

  /**
   * Returns the stored model, or null if none has been set.
   */
  public PassengerInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentPassengerInfoBinding>inflateInternal(inflater, R.layout.fragment_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPassengerInfoBinding>inflateInternal(inflater, R.layout.fragment_passenger_info, null, false, component);
  }
}
