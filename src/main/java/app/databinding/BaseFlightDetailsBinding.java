package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.obtenix.DalnoZoViewModel2;
import com.prinodex.cale.R;

/**
 * Binding of fragment_flight_details; its Impl is FlightDetailsBinding.
 */
public abstract class BaseFlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final IncludeMazuEditTextWithFlightNumViewBinding route;

  @NonNull
  public final MazuEditTextBinding2 date;

  @NonNull
  public final LoadingViewBinding loadingBinding;

  @NonNull
  public final IncludeMazuPickerViewBinding origin;

  @NonNull
  public final IncludeMazuPickerViewBinding destination;

  @NonNull
  public final IncludeMazuPickerViewBinding title;

  @NonNull
  public final IncludeMazuPickerViewBinding depart;

  @NonNull
  public final IncludeMazuPickerViewBinding arrive;

  @NonNull
  public final IncludeMazuPickerViewBinding notes;

  @NonNull
  public final TextView notesView;

  @NonNull
  public final TextView invalidateAll;

  @NonNull
  public final TextView tvNotesTitle;

  @Bindable
  protected DalnoZoViewModel2 viewModel;

  protected BaseFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      TextView notesTextView,
      ConstraintLayout footerLayout,
      IncludeMazuEditTextWithFlightNumViewBinding route,
      MazuEditTextBinding2 date,
      LoadingViewBinding loadingBinding,
      IncludeMazuPickerViewBinding origin,
      IncludeMazuPickerViewBinding destination,
      IncludeMazuPickerViewBinding title,
      IncludeMazuPickerViewBinding depart,
      IncludeMazuPickerViewBinding arrive,
      IncludeMazuPickerViewBinding notes,
      TextView notesView,
      TextView invalidateAll,
      TextView tvNotesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.notesTextView = notesTextView;
    this.footerLayout = footerLayout;
    this.route = route;
    this.date = date;
    this.loadingBinding = loadingBinding;
    this.origin = origin;
    this.destination = destination;
    this.title = title;
    this.depart = depart;
    this.arrive = arrive;
    this.notes = notes;
    this.notesView = notesView;
    this.invalidateAll = invalidateAll;
    this.tvNotesTitle = tvNotesTitle;
  }

  public abstract void setViewModel(@Nullable DalnoZoViewModel2 viewModel);

  @Nullable
  public DalnoZoViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFlightDetailsBinding>inflateInternal(inflater, R.layout.fragment_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFlightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseFlightDetailsBinding>inflateInternal(inflater, R.layout.fragment_flight_details, null, false, component);
  }
}
