/*
 * Gives typed access to three nested include bindings (app bar, loading view and passenger top
 * section) and a RecyclerView in purchase_service_detail_fragment, and holds a
 * PurchaseServiceDetailViewModel for the layout. A caller inflates the binding, calls
 * setViewModel, and sets up the RecyclerView's adapter and layout manager through recyclerView.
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
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailViewModel;

@SuppressWarnings("all")
public abstract class PurchaseServiceDetailFragmentBinding extends ViewDataBinding {
  /**
   * The same IncludeAppBarBinding type that AncillaryServiceBinding exposes as includeHeader.
   */
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  /**
   * A LoadingViewBinding wrapping the Lottie animation. Its animation view is reached through
   * includeLoading.loadingAnimation.
   */
  @NonNull
  public final LoadingViewBinding includeLoading;

  /**
   * An IncludePassengerTopBinding whose views are accessed through this nested object.
   */
  @NonNull
  public final IncludePassengerTopBinding includeContent;

  /**
   * The RecyclerView shows nothing until an adapter and a layout manager have been set on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PurchaseServiceDetailViewModel mViewModel;

  /**
   * The base constructor runs first. Then the three nested bindings and the RecyclerView are each
   * assigned once.
   */
  protected PurchaseServiceDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding includeHeader,
      LoadingViewBinding includeLoading, IncludePassengerTopBinding includeContent,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeLoading = includeLoading;
    this.includeContent = includeContent;
    this.recyclerView = recyclerView;
  }

  /**
   * This method is abstract and accepts null. A concrete subclass implements how the model reaches
   * the layout.
   */
  public abstract void setViewModel(@Nullable PurchaseServiceDetailViewModel viewModel);

  public PurchaseServiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseServiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseServiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates purchase_service_detail_fragment. When attachToRoot is false, root only provides
    // layout parameters.
    return ViewDataBinding.<PurchaseServiceDetailFragmentBinding>inflateInternal(inflater, R.layout.purchase_service_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseServiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseServiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PurchaseServiceDetailFragmentBinding>inflateInternal(inflater, R.layout.purchase_service_detail_fragment, null, false, component);
  }
}
