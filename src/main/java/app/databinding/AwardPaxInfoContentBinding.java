/*
 * Holds typed references to the views of R.layout.item_award_pax_info_content, along with a
 * bindable AwardPaxInfoContentViewModel. These are a scroll view, four text views, three
 * AdditionalContactBinding rows and five IncludeMazuPickerViewBinding rows. The constructor stores
 * each passed reference once in a final field, and a concrete subclass must supply setViewModel.
 * Instances come from the four inflate overloads, which all end in ViewDataBinding.inflateInternal
 * with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.booking.passenger.AwardPaxInfoContentViewModel;

public abstract class AwardPaxInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  /**
   * The three edt fields and the five pdt fields are binding objects, not views, so their inner
   * views are reached through those objects.
   */
  @NonNull
  public final AdditionalContactBinding edtEmail;

  @NonNull
  public final AdditionalContactBinding edtTSAPreCheckKTNNumber;

  @NonNull
  public final AdditionalContactBinding edtDocumentNumber;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtGender;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtRegion;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtDocument;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtExpirationDate;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtIssue;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTsaPreCheckTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected AwardPaxInfoContentViewModel viewModel;

  /**
   * The rows arrive in One, Two, Three order here, unlike the field declaration order. Rows of the
   * same type swap silently at compile time, and so do tvTsaPreCheckTitle, footerText, subtitleText and
   * titleText.
   */
  protected AwardPaxInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, TextView tvTsaPreCheckTitle, AdditionalContactBinding edtEmail,
      AdditionalContactBinding edtDocumentNumber, AdditionalContactBinding edtTSAPreCheckKTNNumber,
      IncludeMazuPickerViewBinding pdtDocument, IncludeMazuPickerViewBinding pdtIssue,
      IncludeMazuPickerViewBinding pdtExpirationDate, IncludeMazuPickerViewBinding pdtRegion,
      IncludeMazuPickerViewBinding pdtGender, ScrollView scrollView,
      TextView subtitleText, TextView titleText) {
    // _localFieldCount sizes the base class's array of observed fields. The references below are
    // stored without null checks, so @NonNull on the fields is a contract only.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.tvTsaPreCheckTitle = tvTsaPreCheckTitle;
    this.edtEmail = edtEmail;
    this.edtDocumentNumber = edtDocumentNumber;
    this.edtTSAPreCheckKTNNumber = edtTSAPreCheckKTNNumber;
    this.pdtDocument = pdtDocument;
    this.pdtIssue = pdtIssue;
    this.pdtExpirationDate = pdtExpirationDate;
    this.pdtRegion = pdtRegion;
    this.pdtGender = pdtGender;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AwardPaxInfoContentViewModel viewModel);

  /**
   * Returns the field as stored, which is null before any view model is set.
   */
  public AwardPaxInfoContentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AwardPaxInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so that callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardPaxInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwardPaxInfoContentBinding>inflateInternal(inflater, R.layout.item_award_pax_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static AwardPaxInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardPaxInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is left detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<AwardPaxInfoContentBinding>inflateInternal(inflater, R.layout.item_award_pax_info_content, null, false, component);
  }
}
