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
  public final TextView arrive;

  @NonNull
  public final ConstraintLayout date;

  @NonNull
  public final IncludeMazuEditTextWithFlightNumViewBinding depart;

  @NonNull
  public final MazuEditTextBinding2 destination;

  @NonNull
  public final LoadingViewBinding footerLayout;

  @NonNull
  public final IncludeMazuPickerViewBinding invalidateAll;

  @NonNull
  public final IncludeMazuPickerViewBinding loadingBinding;

  @NonNull
  public final IncludeMazuPickerViewBinding notes;

  @NonNull
  public final IncludeMazuPickerViewBinding notesTextView;

  @NonNull
  public final IncludeMazuPickerViewBinding notesView;

  @NonNull
  public final IncludeMazuPickerViewBinding notifyPropertyChanged;

  @NonNull
  public final TextView onChangeArriveState;

  @NonNull
  public final TextView onChangeDateState;

  @NonNull
  public final TextView tvNotesTitle;

  @Bindable
  protected DalnoZoViewModel2 viewModel;

  protected BaseFlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      TextView arrive,
      ConstraintLayout date,
      IncludeMazuEditTextWithFlightNumViewBinding depart,
      MazuEditTextBinding2 destination,
      LoadingViewBinding footerLayout,
      IncludeMazuPickerViewBinding invalidateAll,
      IncludeMazuPickerViewBinding loadingBinding,
      IncludeMazuPickerViewBinding notes,
      IncludeMazuPickerViewBinding notesTextView,
      IncludeMazuPickerViewBinding notesView,
      IncludeMazuPickerViewBinding notifyPropertyChanged,
      TextView onChangeArriveState,
      TextView onChangeDateState,
      TextView tvNotesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.arrive = arrive;
    this.date = date;
    this.depart = depart;
    this.destination = destination;
    this.footerLayout = footerLayout;
    this.invalidateAll = invalidateAll;
    this.loadingBinding = loadingBinding;
    this.notes = notes;
    this.notesTextView = notesTextView;
    this.notesView = notesView;
    this.notifyPropertyChanged = notifyPropertyChanged;
    this.onChangeArriveState = onChangeArriveState;
    this.onChangeDateState = onChangeDateState;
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
