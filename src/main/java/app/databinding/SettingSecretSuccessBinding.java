/*
 * Wraps fragment_setting_secret_success: a header binding, two further nested bindings, an icon
 * and a message text view. It carries one bindable ZalroBexSuccessViewModel. The static inflate
 * methods all reach ViewDataBinding.inflateInternal with that layout id. Callers then pass the
 * model to the abstract setPresenter, implemented by a subclass, and getPresenter reads the same
 * protected field back.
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

import com.prinodex.cale.R;
import obtenix.ZalroBexSuccessViewModel;

public abstract class SettingSecretSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final IncludeMazuButtonViewBinding includeBody;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as a LoadingViewBinding despite its name, so callers reach it through that type.
   */
  @NonNull
  public final LoadingViewBinding includeButton;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected ZalroBexSuccessViewModel mPresenter;

  /**
   * Assigns the five final fields once, after the superclass call that must come first.
   */
  protected SettingSecretSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeHeader, IncludeMazuButtonViewBinding includeBody,
      ImageView iconImage, LoadingViewBinding includeButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeBody = includeBody;
    this.iconImage = iconImage;
    this.includeButton = includeButton;
    this.messageText = messageText;
  }

  public abstract void setPresenter(@Nullable ZalroBexSuccessViewModel presenter);

  /**
   * No copy is made; the stored model or null is returned.
   */
  public ZalroBexSuccessViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent(); with attachToRoot true the view joins root.
   */
  @NonNull
  public static SettingSecretSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSecretSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingSecretSuccessBinding>inflateInternal(inflater, R.layout.fragment_setting_secret_success, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with root null and attachToRoot false.
   */
  @NonNull
  public static SettingSecretSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSecretSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingSecretSuccessBinding>inflateInternal(inflater, R.layout.fragment_setting_secret_success, null, false, component);
  }
}
