/*
 * Exposes the views of a seat map screen: ConstraintLayout helpers, containers, a RecyclerView,
 * text views and three included layouts held as their own bindings. It also holds one bindable
 * view model. The subclass looks up the views and hands them to the protected constructor, which
 * stores each one once. The subclass also implements setViewModel, whose field the getter reads
 * back. The static inflate overloads fill in the default component and inflate the fixed layout
 * through inflateInternal.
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
import seatmap.SeatMapViewModel;

/**
 * Binding of fragment_seat_map; its Impl is SeatMapBinding.
 */
public abstract class SeatMapBindingBase extends ViewDataBinding {
  /**
   * appbar, btnNextStep, includeLoading and includePassengerTop are bindings of included layouts.
   * Their views are reached through these objects.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  /**
   * A Barrier places itself at the edge of the views it references, so other views constrained to
   * it move when those views change size or visibility.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierNextStep;

  @NonNull
  public final IncludeMazuButtonViewBinding btnNextStep;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSeatMapDot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dimmedLayout;

  /**
   * A Group sets the visibility of all its referenced views together. Calling setVisibility on
   * ancillaryGroup or seatMapGroup overrides the visibility of each member view set on its own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group ancillaryGroup;

  @NonNull
  public final androidx.constraintlayout.widget.Group seatMapGroup;

  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final LoadingViewBinding includeLoading;

  @NonNull
  public final IncludePassengerTopBinding includePassengerTop;

  @NonNull
  public final android.widget.ImageView arrowDownIcon;

  /**
   * Only the view is stored here; its adapter and layout manager are set up elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;

  @NonNull
  public final android.widget.TextView currencyText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView seatLinkText;

  @NonNull
  public final android.widget.TextView seatNoText;

  @NonNull
  public final android.widget.TextView totalPriceText;

  /**
   * Typed TextView, so only TextView and View calls apply to it.
   */
  @NonNull
  public final android.widget.TextView rootContainer;

  @NonNull
  public final android.widget.TextView tvSeat;

  @NonNull
  public final android.widget.TextView seatMapHeader;

  @NonNull
  public final android.widget.TextView unconfirmedBanner;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  /**
   * Named mViewModel, unlike the plain viewModel field used in this package's other bindings.
   * Subclass code writing it must use this name. It stays null until setViewModel runs.
   */
  @Bindable
  protected SeatMapViewModel mViewModel;

  /**
   * There are twenty-six parameters, mostly of the same few types, so a reordering that the
   * subclass call does not match would compile but attach the wrong views.
   */
  protected SeatMapBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.constraintlayout.widget.Barrier barrierNextStep,
      IncludeMazuButtonViewBinding btnNextStep,
      androidx.constraintlayout.widget.ConstraintLayout clSeatMapDot,
      androidx.constraintlayout.widget.ConstraintLayout dimmedLayout,
      androidx.constraintlayout.widget.Group ancillaryGroup,
      androidx.constraintlayout.widget.Group seatMapGroup,
      android.widget.ImageView arrowImage,
      LoadingViewBinding includeLoading,
      IncludePassengerTopBinding includePassengerTop,
      android.widget.ImageView arrowDownIcon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
      android.widget.TextView currencyText,
      android.widget.TextView descriptionText,
      android.widget.TextView headerText,
      android.widget.TextView priceText,
      android.widget.TextView seatLinkText,
      android.widget.TextView seatNoText,
      android.widget.TextView totalPriceText,
      android.widget.TextView rootContainer,
      android.widget.TextView tvSeat,
      android.widget.TextView seatMapHeader,
      android.widget.TextView unconfirmedBanner,
      android.widget.TextView tvTotalPrice) {
    // The base class must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.barrier = barrier;
    this.barrierNextStep = barrierNextStep;
    this.btnNextStep = btnNextStep;
    this.clSeatMapDot = clSeatMapDot;
    this.dimmedLayout = dimmedLayout;
    this.ancillaryGroup = ancillaryGroup;
    this.seatMapGroup = seatMapGroup;
    this.arrowImage = arrowImage;
    this.includeLoading = includeLoading;
    this.includePassengerTop = includePassengerTop;
    this.arrowDownIcon = arrowDownIcon;
    this.recyclerView = recyclerView;
    this.buttonContainer = buttonContainer;
    this.currencyText = currencyText;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.priceText = priceText;
    this.seatLinkText = seatLinkText;
    this.seatNoText = seatNoText;
    this.totalPriceText = totalPriceText;
    this.rootContainer = rootContainer;
    this.tvSeat = tvSeat;
    this.seatMapHeader = seatMapHeader;
    this.unconfirmedBanner = unconfirmedBanner;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract so the subclass can store the model, mark its dirty flags and request a rebind. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable SeatMapViewModel viewModel);

  @Nullable
  public SeatMapViewModel getViewModel() {
    // Returns whatever the setter last stored in mViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static SeatMapBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatMapBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it only becomes the parent when attachToRoot is true.
    return ViewDataBinding.<SeatMapBindingBase>inflateInternal(inflater, R.layout.fragment_seat_map, root, attachToRoot, component);
  }

  @NonNull
  public static SeatMapBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatMapBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root view unattached and without parent layout params.
    return ViewDataBinding.<SeatMapBindingBase>inflateInternal(inflater, R.layout.fragment_seat_map, null, false, component);
  }
}
