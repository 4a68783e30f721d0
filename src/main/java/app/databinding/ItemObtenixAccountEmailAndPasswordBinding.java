/*
 * Wraps the item_obtenix_account_email_and_password layout so callers reach its text views by
 * field rather than by lookup. The static overloads differ only in parent handling and in whether
 * the caller names a binding component. Whichever one is chosen hands
 * R.layout.item_obtenix_account_email_and_password to inflateInternal. After inflation, the caller
 * supplies the model through the abstract setViewModel and can read it back through getViewModel.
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

import app.account.viewmodel.AccountSettingsViewModel;
import com.prinodex.cale.R;

/**
 * Binds item_obtenix_account_email_and_password to an AccountSettingsViewModel. The five text
 * views are final and fixed at construction.
 */
public abstract class ItemObtenixAccountEmailAndPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Returned by getViewModel as the same reference. It is null until a subclass writes it.
   */
  @Bindable
  protected AccountSettingsViewModel viewModel;

  protected ItemObtenixAccountEmailAndPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Abstract, so the concrete binding class implements how the model reaches the text views. The
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  public AccountSettingsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemObtenixAccountEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixAccountEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObtenixAccountEmailAndPasswordBinding>inflateInternal(inflater, R.layout.item_obtenix_account_email_and_password, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObtenixAccountEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixAccountEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root are not turned into layout
    // parameters until the view is attached.
    return ViewDataBinding.<ItemObtenixAccountEmailAndPasswordBinding>inflateInternal(inflater, R.layout.item_obtenix_account_email_and_password, null, false, component);
  }
}
