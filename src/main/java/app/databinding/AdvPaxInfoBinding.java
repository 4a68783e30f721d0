/*
 * Wraps the inflated fragment_adv_pax_info tree so callers reach its id-bearing views and nested
 * include bindings through final fields instead of looking views up. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). After inflation the caller
 * hands an ApisDocViewModel to setViewModel and can read it back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import docform.ApisDocViewModel;

/**
 * Binds fragment_adv_pax_info. The form lives in includeDetail and the button view in
 * btnSubmit. includeDivider is a LoadingViewBinding.
 */
public abstract class AdvPaxInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAdvPaxInfoFormBinding includeDetail;

  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnSubmit;

  @NonNull
  public final LoadingViewBinding includeDivider;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ApisDocViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations (appbar first,
   * includeDetail third); each is assigned by name, so callers must follow the parameter order,
   * not the field order.
   */
  protected AdvPaxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, IncludeMazuButtonViewBinding btnSubmit,
      IncludeAdvPaxInfoFormBinding includeDetail, LoadingViewBinding includeDivider,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDetail = includeDetail;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.includeDivider = includeDivider;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ApisDocViewModel viewModel);

  public ApisDocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdvPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvPaxInfoBinding>inflateInternal(inflater, R.layout.fragment_adv_pax_info, root, attachToRoot, component);
  }

  @NonNull
  public static AdvPaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree whose top view has no parent
    // layout params; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AdvPaxInfoBinding>inflateInternal(inflater, R.layout.fragment_adv_pax_info, null, false, component);
  }
}
