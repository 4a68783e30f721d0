/*
 * Binds the fragment_gather_reason layout to three fields: an app bar include, a ScrollView
 * container and the reason TextView. No bindable view model is declared. After inflating through
 * one of the static factories, callers set reasonText or reach into appbar directly; each factory
 * ends in inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class GatherReasonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView reasonText;

  /**
   * Stores the three references as passed. The appbar argument is a nested binding rather than a
   * view, so the app bar's own views are read through its fields.
   */
  protected GatherReasonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, ScrollView scrollContainer, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.scrollContainer = scrollContainer;
    this.reasonText = reasonText;
  }

  /**
   * Resolves the default binding component and forwards to the four-argument overload, so the
   * result matches a direct call with that component.
   */
  @NonNull
  public static GatherReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GatherReasonFragmentBinding>inflateInternal(inflater, R.layout.fragment_gather_reason, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing null and false downstream; the caller places the returned
   * root view.
   */
  @NonNull
  public static GatherReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatherReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GatherReasonFragmentBinding>inflateInternal(inflater, R.layout.fragment_gather_reason, null, false, component);
  }
}
