/*
 * Declares the views of the flight confirmation layout: two included bindings, a loading header
 * binding, a list and four text views. It also inflates that layout into a concrete binding. All
 * four inflate overloads go through inflateInternal with R.layout.fragment_confirm_flight, and
 * those without a component argument use the default one from DataBindingUtil. Subclasses
 * implement setViewModel and keep the model in mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.confirm.ConfirmFlightViewModel;
import com.prinodex.cale.R;

public abstract class FragmentConfirmFlightBinding extends ViewDataBinding {

  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnNextStep;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadingViewBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  /**
   * Holds whatever a subclass's setViewModel stored; getViewModel returns it unchanged.
   */
  protected ConfirmFlightViewModel mViewModel;

  protected FragmentConfirmFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, IncludeMazuButtonViewBinding btnNextStep,
      ConstraintLayout rootLayout, LoadingViewBinding headerLayout, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView priceText, TextView footerText) {
    // _localFieldCount is the number of observable slots the subclass registers for its
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNextStep = btnNextStep;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentConfirmFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConfirmFlightBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_confirm_flight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's XML layout params are not resolved against a
    // parent until the caller adds the view somewhere.
    return (FragmentConfirmFlightBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_confirm_flight, null, false, component);
  }

  public abstract void setViewModel(@Nullable ConfirmFlightViewModel viewModel);

  public ConfirmFlightViewModel getViewModel() {
    return mViewModel;
  }
}
