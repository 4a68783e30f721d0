/*
 * Gives typed access to fragment_privacy: a nested app bar, a start button, a scroll view and two
 * texts. Code obtains an instance from a static inflate overload. The short forms add
 * DataBindingUtil's default component and forward to the long forms, which call
 * ViewDataBinding.inflateInternal with the fixed layout id and return the subclass whose
 * constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * View holder for fragment_privacy. It declares no bindable variable, so the texts and the
 * btnStart click handler are set from outside.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
  /**
   * Spelled appbar here, while FirstClassWebViewBinding, FragmentServiceDetailBinding and
   * MealMainBinding use appBar; code reaching the app bar must use this spelling.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * titleText and bodyText are both TextViews; keep them in field order or each field gets the
   * other's view.
   */
  protected PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, Button btnStart, ScrollView scrollView, TextView titleText,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnStart = btnStart;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If used in a fragment's onCreateView, keep attachToRoot false because the fragment manager
    // attaches the view.
    return ViewDataBinding.<PrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }
}
