/*
 * Binds fragment_mileage_purchase_and_transfer_payment to three fields: an app bar include, a
 * FrameLayout container and a loading-view include. No view model is declared, so the caller
 * drives the content through the container and the two nested bindings. All static inflate
 * overloads end in inflateInternal with this layout id, whose name differs from the class name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MileagePurchaseTransferPaymentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingViewBinding includeFooter;

  /**
   * The parameter order is header, container, footer, while DashboardFragmentBinding takes header
   * then footer. In each class, position rather than name decides which view a field receives.
   */
  protected MileagePurchaseTransferPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding includeHeader, FrameLayout container,
      LoadingViewBinding includeFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.container = container;
    this.includeFooter = includeFooter;
  }

  /**
   * Resolves the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static MileagePurchaseTransferPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileagePurchaseTransferPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MileagePurchaseTransferPaymentBinding>inflateInternal(inflater, R.layout.fragment_mileage_purchase_and_transfer_payment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the two-argument overload passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static MileagePurchaseTransferPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileagePurchaseTransferPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MileagePurchaseTransferPaymentBinding>inflateInternal(inflater, R.layout.fragment_mileage_purchase_and_transfer_payment, null, false, component);
  }
}
