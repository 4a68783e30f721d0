/*
 * A typed handle on fragment_my_trip_inquiry. Besides a LinearLayout, it exposes nested bindings
 * for an included app bar, a button, three edit fields and a loading view, all passed in by the
 * concrete binding. It also holds one AddTripViewModel variable, which the abstract setViewModel
 * sets and getViewModel reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of fragment_my_trip_inquiry; its Impl is LoadingFormBinding.
 */
public abstract class LoadingFormBindingBase extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a View; its views are reached through its own
   * fields or getRoot().
   */
  @NonNull
  public final app.databinding.IncludeAppBarBinding appBar;

  @NonNull
  public final app.databinding.IncludeMazuButtonViewBinding button;

  /**
   * editText and editTextDark share one binding type but are two separate included instances.
   */
  @NonNull
  public final app.databinding.IncludeMazuEditTextDarkBinding editText;

  @NonNull
  public final app.databinding.IncludeMazuEditTextDarkBinding editTextDark;

  /**
   * Unlike the two fields above, this one uses MazuEditTextDarkBinding, a different binding type.
   */
  @NonNull
  public final app.databinding.MazuEditTextDarkBinding noAutofillEditText;

  @NonNull
  public final android.widget.LinearLayout sectionLayout;

  @NonNull
  public final app.databinding.LoadingViewBinding loadingView;

  @Bindable
  protected app.mytrip2.AddTripViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name; the concrete subclass must pass them in
   * this order.
   */
  protected LoadingFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.IncludeAppBarBinding appBar,
      app.databinding.IncludeMazuButtonViewBinding button,
      app.databinding.IncludeMazuEditTextDarkBinding editText,
      app.databinding.IncludeMazuEditTextDarkBinding editTextDark,
      app.databinding.MazuEditTextDarkBinding noAutofillEditText,
      android.widget.LinearLayout sectionLayout,
      app.databinding.LoadingViewBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.editText = editText;
    this.editTextDark = editTextDark;
    this.noAutofillEditText = noAutofillEditText;
    this.sectionLayout = sectionLayout;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable app.mytrip2.AddTripViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public app.mytrip2.AddTripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the library's default component.
   */
  @NonNull
  public static LoadingFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingFormBindingBase>inflateInternal(inflater, R.layout.fragment_my_trip_inquiry, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates without a parent, so the caller must attach the root
   * itself.
   */
  @NonNull
  public static LoadingFormBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingFormBindingBase>inflateInternal(inflater, R.layout.fragment_my_trip_inquiry, null, false, component);
  }
}
