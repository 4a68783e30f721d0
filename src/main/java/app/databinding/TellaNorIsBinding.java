/*
 * Exposes the card, cover image, content layout and two text views of item_what_this_is, and keeps
 * the item view model in a protected field. getViewModel returns that field as it stands, so it is
 * null until something assigns it. Inflation follows four static overloads: those without a
 * component forward DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.tellanor.TellaNorIsItemViewModel;

/**
 * Binding for R.layout.item_what_this_is. Besides its views, it carries a TellaNorIsItemViewModel
 * that the subclass stores and binds.
 */
public abstract class TellaNorIsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Protected so a subclass can assign it; it is read back through getViewModel.
   */
  protected TellaNorIsItemViewModel viewModel;

  protected TellaNorIsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView coverImage, ConstraintLayout contentLayout, TextView titleText,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * Abstract, so how the value is stored and applied to the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable TellaNorIsItemViewModel viewModel);

  public TellaNorIsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TellaNorIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TellaNorIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<TellaNorIsBinding>inflateInternal(inflater, R.layout.item_what_this_is, root, attachToRoot, component);
  }

  @NonNull
  public static TellaNorIsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TellaNorIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TellaNorIsBinding>inflateInternal(inflater, R.layout.item_what_this_is, null, false, component);
  }
}
