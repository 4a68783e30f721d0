/*
 * Exposes the views of a check-email screen, with the app bar and loading view held as included
 * bindings, plus one bindable view model. A subclass finds the views and hands them to the
 * protected constructor, which stores each one once. The subclass implements setViewModel, and the
 * getter here reads the field it writes. The static inflate overloads fill in the default
 * component and inflate the fixed layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.auth.resendemail.ResendEmailViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_check_email; its Impl is ResendEmailBinding.
 */
public abstract class ResendEmailBaseBinding extends ViewDataBinding {
  /**
   * An included layout, so this is a binding object and its views are reached through it.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView imgEmail;

  /**
   * Also an included layout's binding, like appbar.
   */
  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sendingText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResendEmail;

  /**
   * continueButton and resendLink are typed TextView, so they offer plain TextView calls only, and
   * click handling is set on them like any view.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView resendLink;

  /**
   * Written by the subclass setter and null until it is called.
   */
  @Bindable
  protected ResendEmailViewModel viewModel;

  /**
   * Eight of the ten parameters are TextView or included bindings of the same type. Order matters
   * because the subclass passes them by position.
   */
  protected ResendEmailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar,
      TextView emailText,
      ImageView imgEmail,
      LoadingViewBinding loadingView,
      TextView hintText,
      TextView sendingText,
      TextView tvHint,
      TextView tvResendEmail,
      TextView continueButton,
      TextView resendLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emailText = emailText;
    this.imgEmail = imgEmail;
    this.loadingView = loadingView;
    this.hintText = hintText;
    this.sendingText = sendingText;
    this.tvHint = tvHint;
    this.tvResendEmail = tvResendEmail;
    this.continueButton = continueButton;
    this.resendLink = resendLink;
  }

  /**
   * The subclass decides how the new model is stored and when a rebind is requested. Null clears
   * it.
   */
  public abstract void setViewModel(@Nullable ResendEmailViewModel viewModel);

  @Nullable
  public ResendEmailViewModel getViewModel() {
    // Returns the last stored model, or null.
    return viewModel;
  }

  @NonNull
  public static ResendEmailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResendEmailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view takes layout params from root, and it is only added to root when attachToRoot is
    // true.
    return ViewDataBinding.<ResendEmailBaseBinding>inflateInternal(inflater, R.layout.fragment_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static ResendEmailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResendEmailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no inherited layout params and no attaching.
    return ViewDataBinding.<ResendEmailBaseBinding>inflateInternal(inflater, R.layout.fragment_check_email, null, false, component);
  }
}
