/*
 * Exposes the change-email screen's views to a subclass: four bindings of included layouts (app
 * bar, button, dark edit text, loading view), the current-email and title TextViews, and a
 * ChangeEmailViewModel that the subclass's setViewModel binds. The inflate overloads chain in
 * pairs to ViewDataBinding.inflateInternal with fragment_obtenix_change_email. They take the
 * component from DataBindingUtil when none is given and inflate detached when there is no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.changeemail.ChangeEmailViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_obtenix_change_email; its Impl is CurrentEmailBinding.
 */
public abstract class BaseCurrentEmailBinding extends ViewDataBinding {
  /**
   * Each include field is the child binding of an included layout, so that layout's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final IncludeAppBarBinding includeAppBar;

  @NonNull
  public final IncludeMazuButtonViewBinding includeButton;

  @NonNull
  public final IncludeMazuEditTextDarkBinding includeEditText;

  @NonNull
  public final LoadingViewBinding includeLoading;

  @NonNull
  public final TextView tvCurrentEmail;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ChangeEmailViewModel viewModel;

  /**
   * Two TextView parameters sit side by side; swapping them at the call site would still compile
   * but would put the current e-mail and the title in each other's views.
   */
  protected BaseCurrentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeAppBar,
      IncludeMazuButtonViewBinding includeButton,
      IncludeMazuEditTextDarkBinding includeEditText,
      LoadingViewBinding includeLoading,
      TextView tvCurrentEmail,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppBar = includeAppBar;
    this.includeButton = includeButton;
    this.includeEditText = includeEditText;
    this.includeLoading = includeLoading;
    this.tvCurrentEmail = tvCurrentEmail;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    // Returns the stored field as is, null until assigned.
    return viewModel;
  }

  @NonNull
  public static BaseCurrentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCurrentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCurrentEmailBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCurrentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCurrentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseCurrentEmailBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_email, null, false, component);
  }
}
