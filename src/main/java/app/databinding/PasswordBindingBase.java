/*
 * Exposes the fragment_obtenix_setting_secret layout and binds it to a TalvoVioViewModel through
 * the bindable field mModel. Included layouts appear as nested bindings: an app bar, a button, two
 * password fields of one type and a loading view. Five hint text views, a scroll view and a spacer
 * view are plain views. Inflation always goes through ViewDataBinding.inflateInternal with that
 * layout id; the subclass implements setModel, and getModel reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.talvovio.TalvoVioViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_obtenix_setting_secret; its Impl is PasswordBinding.
 */
public abstract class PasswordBindingBase extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includedAppbar;

  @NonNull
  public final IncludeMazuButtonViewBinding button;

  /**
   * Both password fields share IncludeMazuEditTextPasswordDarkBinding, so only the field name
   * tells them apart.
   */
  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding secondPasswordField;

  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding firstPasswordField;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Five hint text views are kept as separate fields, so each can be updated on its own.
   */
  @NonNull
  public final TextView tvHintDigits;

  @NonNull
  public final TextView tvHintLowercase;

  @NonNull
  public final TextView tvHintSpecialChar;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvHintUppercase;

  /**
   * Typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View vSpace;

  @Bindable
  protected TalvoVioViewModel mModel;

  /**
   * Argument order matters: secondPasswordField precedes firstPasswordField, and swapping a
   * same-typed pair would still compile while pointing each field at the other view.
   */
  protected PasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedAppbar,
      IncludeMazuButtonViewBinding button,
      IncludeMazuEditTextPasswordDarkBinding secondPasswordField,
      IncludeMazuEditTextPasswordDarkBinding firstPasswordField,
      LoadingViewBinding loadingView,
      ScrollView scrollView,
      TextView tvHintDigits,
      TextView tvHintLowercase,
      TextView tvHintSpecialChar,
      TextView tvHintTitle,
      TextView tvHintUppercase,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedAppbar = includedAppbar;
    this.button = button;
    this.secondPasswordField = secondPasswordField;
    this.firstPasswordField = firstPasswordField;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.tvHintDigits = tvHintDigits;
    this.tvHintLowercase = tvHintLowercase;
    this.tvHintSpecialChar = tvHintSpecialChar;
    this.tvHintTitle = tvHintTitle;
    this.tvHintUppercase = tvHintUppercase;
    this.vSpace = vSpace;
  }

  /**
   * Named setModel rather than setViewModel because the bindable field is mModel.
   */
  public abstract void setModel(@Nullable TalvoVioViewModel model);

  @Nullable
  public TalvoVioViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PasswordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<PasswordBindingBase>inflateInternal(inflater, R.layout.fragment_obtenix_setting_secret, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller must attach.
    return ViewDataBinding.<PasswordBindingBase>inflateInternal(inflater, R.layout.fragment_obtenix_setting_secret, null, false, component);
  }
}
