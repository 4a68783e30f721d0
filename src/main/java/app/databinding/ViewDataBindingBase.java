/*
 * Gives typed access to the nine views of the item_service_internet_baggage_top layout and holds
 * an internet.ServiceCardViewModel. The inflate overloads load the layout through ViewDataBinding,
 * which builds the concrete subclass; that subclass passes in the views and implements
 * setViewModel. getViewModel returns the protected field the subclass writes.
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
 * Binding of item_service_internet_baggage_top; its Impl is ObtenixCardInfoBindingImpl.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so views
   * constrained to it move as those views change size.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Plain ImageView; any click handling is added by the caller or the concrete subclass, not here.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvPaidText;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvEntryTitle;

  @NonNull
  public final android.widget.TextView tvPaidLabel;

  @NonNull
  public final android.widget.TextView tvPrice;

  @Bindable
  protected internet.ServiceCardViewModel viewModel;

  /**
   * Views arrive in a fixed order; the six TextViews share a type, so swapping two compiles but
   * binds the wrong one.
   */
  protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView ivClose,
      android.widget.TextView tvPaidText,
      android.widget.TextView tvContent,
      android.widget.TextView tvDesc,
      android.widget.TextView tvEntryTitle,
      android.widget.TextView tvPaidLabel,
      android.widget.TextView tvPrice) {
    // _localFieldCount sizes the observed-field table ViewDataBinding keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvPaidText = tvPaidText;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvEntryTitle = tvEntryTitle;
    this.tvPaidLabel = tvPaidLabel;
    this.tvPrice = tvPrice;
  }

  /**
   * Implemented by the concrete subclass, which maps the card model onto these views.
   */
  public abstract void setViewModel(@Nullable internet.ServiceCardViewModel viewModel);

  @Nullable
  public internet.ServiceCardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the view is
    // also added to root.
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_service_internet_baggage_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_service_internet_baggage_top, null, false, component);
  }
}
