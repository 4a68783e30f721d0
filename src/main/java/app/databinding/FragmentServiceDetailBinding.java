/*
 * Binds fragment_service_detail, an app bar plus a RecyclerView, to a MyTripViewModel. A caller
 * inflates through one of the static overloads, which end in ViewDataBinding.inflateInternal with
 * the fixed layout id. It then supplies the model through setViewModel, and getViewModel reads
 * back the same protected field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

import apierror.MyTripViewModel;

public abstract class FragmentServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the concrete binding's setViewModel stores a model; nothing in this class assigns
   * it.
   */
  @Bindable
  protected MyTripViewModel mViewModel;

  protected FragmentServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract because storing the model and any rebinding are done by the concrete subclass; a null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable MyTripViewModel viewModel);

  public MyTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root is used only for layout params; with true,
    // the view is also added to root.
    return ViewDataBinding.<FragmentServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_service_detail, null, false, component);
  }
}
