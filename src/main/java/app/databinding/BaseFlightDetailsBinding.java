/*
 * Exposes the retro claim form to a subclass: an app bar, a loading view, six picker includes, two
 * edit-text includes, a footer with the submit TextView, and heading and notes TextViews. The
 * DalnoZoViewModel2 field is returned by getViewModel and is set through the abstract
 * setViewModel. Inflation runs through two overload chains into ViewDataBinding.inflateInternal
 * with fragment_retro_claim.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.obtenix.DalnoZoViewModel2;
import com.prinodex.cale.R;

/**
 * Binding of fragment_retro_claim, the retro mileage claim form; its Impl is FlightDetailsBinding.
 * The form's rows: title (operating airline), arrive (passenger name), route (flight number),
 * depart (departure date), origin (from), destination (to), date (ticket number) and notes
 * (booking class); secondaryButton submits, notesView opens the boarding pass example and
 * notesTextView holds the notes.
 */
public abstract class BaseFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * route uses the flight-number edit-text include, while date uses the include without important
   * autofill.
   */
  @NonNull
  public final IncludeMazuEditTextWithFlightNumViewBinding route;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding date;

  @NonNull
  public final LoadingViewBinding loadingBinding;

  /**
   * Six fields share IncludeMazuPickerViewBinding, so the type alone does not tell the rows apart;
   * each is fixed only by which constructor argument it received.
   */
  @NonNull
  public final IncludeMazuPickerViewBinding title;

  @NonNull
  public final IncludeMazuPickerViewBinding destination;

  @NonNull
  public final IncludeMazuPickerViewBinding notes;

  @NonNull
  public final IncludeMazuPickerViewBinding depart;

  @NonNull
  public final IncludeMazuPickerViewBinding origin;

  @NonNull
  public final IncludeMazuPickerViewBinding arrive;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView notesView;

  @Nullable
  protected DalnoZoViewModel2 viewModel;

  /**
   * Argument order is the only link between bindings and fields: the six picker arguments share a
   * type and so do the three trailing TextViews, so a swap at the call site compiles but shows the
   * wrong rows.
   */
  protected BaseFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, TextView secondaryButton, ConstraintLayout footerLayout,
      IncludeMazuEditTextWithFlightNumViewBinding route, IncludeMazuEditTextWithoutImportantAutofillBinding date,
      LoadingViewBinding loadingBinding, IncludeMazuPickerViewBinding title,
      IncludeMazuPickerViewBinding destination, IncludeMazuPickerViewBinding notes,
      IncludeMazuPickerViewBinding depart, IncludeMazuPickerViewBinding origin,
      IncludeMazuPickerViewBinding arrive, TextView notesTextView, TextView headerText,
      TextView notesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
    this.route = route;
    this.date = date;
    this.loadingBinding = loadingBinding;
    this.title = title;
    this.destination = destination;
    this.notes = notes;
    this.depart = depart;
    this.origin = origin;
    this.arrive = arrive;
    this.notesTextView = notesTextView;
    this.headerText = headerText;
    this.notesView = notesView;
  }

  public abstract void setViewModel(@Nullable DalnoZoViewModel2 viewModel);

  /**
   * Returns the stored view model as is, null until assigned.
   */
  @Nullable
  public DalnoZoViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_retro_claim and lets inflateInternal build the matching binding;
    // attachToRoot decides whether the root view is added to root.
    return ViewDataBinding.<BaseFlightDetailsBinding>inflateInternal(inflater, R.layout.fragment_retro_claim, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is not attached anywhere.
    return ViewDataBinding.<BaseFlightDetailsBinding>inflateInternal(inflater, R.layout.fragment_retro_claim, null, false, component);
  }
}
