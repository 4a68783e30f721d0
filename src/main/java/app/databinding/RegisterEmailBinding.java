/*
 * Binds fragment_obtenix_register_email to an EmailCheckViewModel and exposes its app bar,
 * continue button, agreement checkbox, email input, footer and title. A caller inflates through a
 * static overload and then passes the model to setViewModel, whose body is in the concrete
 * subclass. getViewModel returns what that subclass stored, and the short inflate overloads add
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import ui.emailcheck.EmailCheckViewModel;

/**
 * Typed view holder for fragment_obtenix_register_email. The include fields are nested bindings,
 * so child views are reached through them and not through this class.
 */
public abstract class RegisterEmailBinding extends ViewDataBinding {
  /**
   * Named appbar, as in PrivacyBinding, not appBar as in MealMainBinding.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnContinue;

  /**
   * Unlike the nested fields, this is a direct CheckBox, so its checked state is read from this
   * field itself.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtEmail;

  @NonNull
  public final LoadingViewBinding footer;

  @NonNull
  public final TextView titleText;

  /**
   * Null until the concrete setViewModel assigns it.
   */
  @Bindable
  protected EmailCheckViewModel mViewModel;

  /**
   * Every view argument here has a distinct type, so putting any two of them in the wrong order
   * fails to compile rather than miswiring fields.
   */
  protected RegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, IncludeMazuButtonViewBinding btnContinue,
      CheckBox agreeCheckBox, IncludeMazuEditTextDarkBinding edtEmail,
      LoadingViewBinding footer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.agreeCheckBox = agreeCheckBox;
    this.edtEmail = edtEmail;
    this.footer = footer;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable EmailCheckViewModel viewModel);

  public EmailCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout params; true also adds
    // the view to root.
    return ViewDataBinding.<RegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_obtenix_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_obtenix_register_email, null, false, component);
  }
}
