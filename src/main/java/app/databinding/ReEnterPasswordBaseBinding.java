/*
 * Exposes the views of a password re-entry screen, including three included layouts held as their
 * own bindings, together with one bindable view model. The subclass looks up the views and passes
 * them in, and the constructor stores each one once. The subclass also implements setViewModel,
 * and getViewModel reads back the field it writes. The static inflate overloads add the default
 * component when none is given and inflate the fixed layout through inflateInternal.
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
import app.changeemail.PasswordRevalidateViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_obtenix_change_email_revalidate_secret; its Impl is ReEnterPasswordBinding.
 */
public abstract class ReEnterPasswordBaseBinding extends ViewDataBinding {
  /**
   * appBar, buttonView, passwordEditText and loadingView are bindings of included layouts. Their
   * inner views and variables are reached through these objects, not through this class.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final IncludeMazuButtonViewBinding buttonView;

  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding passwordEditText;

  @NonNull
  public final LoadingViewBinding loadingView;

  /**
   * These three are typed TextView, so positional swaps among them in the constructor call would
   * still compile.
   */
  @NonNull
  public final TextView obtenixIdText;

  @NonNull
  public final TextView tvObtenixIdTitle;

  @NonNull
  public final TextView tvPleaseReEnterPassword;

  /**
   * Protected so the subclass setter can write it. It is null until setViewModel runs.
   */
  @Bindable
  protected PasswordRevalidateViewModel viewModel;

  /**
   * Arguments are matched by position, so the order of these parameters and of the subclass call
   * must stay the same.
   */
  protected ReEnterPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      IncludeMazuButtonViewBinding buttonView,
      IncludeMazuEditTextPasswordDarkBinding passwordEditText,
      LoadingViewBinding loadingView,
      TextView obtenixIdText,
      TextView tvObtenixIdTitle,
      TextView tvPleaseReEnterPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonView = buttonView;
    this.passwordEditText = passwordEditText;
    this.loadingView = loadingView;
    this.obtenixIdText = obtenixIdText;
    this.tvObtenixIdTitle = tvObtenixIdTitle;
    this.tvPleaseReEnterPassword = tvPleaseReEnterPassword;
  }

  /**
   * Abstract so the subclass can store the model, mark its dirty flags and request a rebind. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable PasswordRevalidateViewModel viewModel);

  @Nullable
  public PasswordRevalidateViewModel getViewModel() {
    // Returns the last value the setter stored, or null if none was set.
    return viewModel;
  }

  @NonNull
  public static ReEnterPasswordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReEnterPasswordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ReEnterPasswordBaseBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_email_revalidate_secret, root, attachToRoot, component);
  }

  @NonNull
  public static ReEnterPasswordBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReEnterPasswordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ReEnterPasswordBaseBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_email_revalidate_secret, null, false, component);
  }
}
