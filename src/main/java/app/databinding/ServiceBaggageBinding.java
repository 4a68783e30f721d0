/*
 * Binds the fragment_service_baggage layout to a BaggageViewModel. It exposes an included app bar,
 * a total-price bottom bar, a loading view and a passenger list, along with an EditText for
 * baggage input, a touch area, a scroll view and five text views. The passenger list is an
 * IncludePassengerTopBinding, so its ServicePassengerRecyclerView is reached as
 * layoutPassengers.passengerList. The screen inflates the binding, sets the model through the
 * abstract setter, and works with the views through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import baggage.BaggageViewModel;

/**
 * Binding for R.layout.fragment_service_baggage. Here bottomBar is an included
 * IncludeTotalPriceButtonBinding, not a LinearLayout as in other bindings of this package.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceBaggageBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeTotalPriceButtonBinding bottomBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewDataBindingBase footer;

  @NonNull
  public final EditText etBaggage;

  @NonNull
  public final LinearLayout touchArea;

  @NonNull
  public final LoadingViewBinding loading;

  /**
   * IncludePassengerTopBinding has a single view field, passengerList, so that list is the only
   * view reached through this one.
   */
  @NonNull
  public final IncludePassengerTopBinding layoutPassengers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvBaggage;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected BaggageViewModel mViewModel;

  /**
   * Takes fourteen views; the five TextViews (tvDone, tvBaggage, limitText, priceText, totalText)
   * share a type, so a swapped pair compiles but binds the wrong view.
   */
  protected ServiceBaggageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, IncludeTotalPriceButtonBinding bottomBar,
      ConstraintLayout constraintLayout, ViewDataBindingBase footer, EditText etBaggage,
      LinearLayout touchArea, LoadingViewBinding loading, IncludePassengerTopBinding layoutPassengers,
      ScrollView scrollView, TextView tvDone, TextView tvBaggage, TextView limitText,
      TextView priceText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.constraintLayout = constraintLayout;
    this.footer = footer;
    this.etBaggage = etBaggage;
    this.touchArea = touchArea;
    this.loading = loading;
    this.layoutPassengers = layoutPassengers;
    this.scrollView = scrollView;
    this.tvDone = tvDone;
    this.tvBaggage = tvBaggage;
    this.limitText = limitText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  /**
   * Abstract; the concrete generated binding supplies the body, and null is allowed.
   */
  public abstract void setViewModel(@Nullable BaggageViewModel viewModel);

  /**
   * Returns the stored model, or null if none has been set.
   */
  public BaggageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ServiceBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ServiceBaggageBinding>inflateInternal(inflater, R.layout.fragment_service_baggage, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ServiceBaggageBinding>inflateInternal(inflater, R.layout.fragment_service_baggage, null, false, component);
  }
}
