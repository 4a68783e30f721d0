/*
 * A typed handle on layout_other_benefits that exposes two views and one TorneRiaInfoViewModel
 * variable. The inflate overloads go through ViewDataBinding.inflateInternal with that layout id.
 * The concrete subclass supplies setViewModel, and getViewModel returns the protected field that
 * the setter fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of layout_other_benefits; its Impl is LiveCountBinding.
 */
public abstract class LiveCountBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout sectionLayout;

  @NonNull
  public final android.widget.TextView tvLabel;

  @Bindable
  protected torneria.TorneRiaInfoViewModel mViewModel;

  /**
   * The subclass passes the two views it found by id and its observed-field count; both views are
   * stored in final fields.
   */
  protected LiveCountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout sectionLayout,
      android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.tvLabel = tvLabel;
  }

  /**
   * Left to the concrete binding; this class only returns whatever that implementation stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable torneria.TorneRiaInfoViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public torneria.TorneRiaInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the library's default DataBindingComponent.
   */
  @NonNull
  public static LiveCountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCountBindingBase>inflateInternal(inflater, R.layout.layout_other_benefits, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static LiveCountBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveCountBindingBase>inflateInternal(inflater, R.layout.layout_other_benefits, null, false, component);
  }
}
