/*
 * Holds the app bar and loading view bindings plus the message, email and submit text views, along
 * with a bindable ChangeEmailCheckEmailViewModel. The constructor stores each reference in a final
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal.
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

import app.changeemail.ChangeEmailCheckEmailViewModel;

import com.prinodex.cale.R;

/**
 * View references for R.layout.fragment_obtenix_change_email_check_email. A concrete subclass
 * implements the binding logic and setViewModel.
 */
public abstract class ObtenixChangeEmailCheckEmailBinding extends ViewDataBinding {
  /**
   * includedLayout and includedBody are nested binding objects, so their views are reached through
   * them rather than as direct fields here.
   */
  @NonNull
  public final IncludeAppBarBinding includedLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LoadingViewBinding includedBody;

  @NonNull
  public final TextView emailText;

  /**
   * submitText is typed TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView submitText;

  @Bindable
  protected ChangeEmailCheckEmailViewModel viewModel;

  protected ObtenixChangeEmailCheckEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding includedLayout, TextView messageText,
      LoadingViewBinding includedBody, TextView emailText, TextView submitText) {
    // Arguments arrive in the same order as the fields are declared. messageText, emailText and
    // submitText are all TextView, so a swap compiles unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.messageText = messageText;
    this.includedBody = includedBody;
    this.emailText = emailText;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable ChangeEmailCheckEmailViewModel viewModel);

  /**
   * Gives back the field as stored, which is null before any view model has been set.
   */
  public ChangeEmailCheckEmailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ObtenixChangeEmailCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixChangeEmailCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObtenixChangeEmailCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_email_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static ObtenixChangeEmailCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixChangeEmailCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is passed and attachToRoot is false.
    return ViewDataBinding.<ObtenixChangeEmailCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_email_check_email, null, false, component);
  }
}
