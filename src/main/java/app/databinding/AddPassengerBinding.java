/*
 * Holds the views of fragment_add_passenger as bindings of reusable includes: the app bar, the
 * confirm button and three dark edit-text fields for the e-ticket number and the first and last
 * name. A caller inflates through one of the static methods and then passes the
 * AddPassengerViewModel through setViewModel, which the subclass implements; getViewModel returns
 * null until then.
 */
package app.databinding;

import addpassenger.AddPassengerViewModel;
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
 * Binding of fragment_add_passenger; its Impl is FragmentAddPassengerBinding.
 */
public abstract class AddPassengerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnConfirm;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtETicketNum;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtFirstName;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtLastName;

  @Bindable
  protected AddPassengerViewModel mViewModel;


  /**
   * Stores the include bindings the subclass found; the three edit-text fields share one include
   * type but are separate instances, each with its own views.
   */
  protected AddPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar,
      IncludeMazuButtonViewBinding btnConfirm,
      IncludeMazuEditTextDarkBinding edtETicketNum,
      IncludeMazuEditTextDarkBinding edtFirstName,
      IncludeMazuEditTextDarkBinding edtLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.edtETicketNum = edtETicketNum;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
  }

  public abstract void setViewModel(@Nullable AddPassengerViewModel viewModel);

  @Nullable
  public AddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_passenger; with attachToRoot true the inflated view is also added to
    // root.
    return ViewDataBinding.<AddPassengerBinding>inflateInternal(inflater, R.layout.fragment_add_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static AddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root's layout params are not set, so the caller attaches the view itself.
    return ViewDataBinding.<AddPassengerBinding>inflateInternal(inflater, R.layout.fragment_add_passenger, null, false, component);
  }
}
