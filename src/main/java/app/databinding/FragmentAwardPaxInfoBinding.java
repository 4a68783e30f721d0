/*
 * Exposes the views of fragment_award_pax_info as public final fields and carries an
 * AwardPaxInfoViewModel for the layout's binding expressions. Five fields are bindings for
 * included layouts (header, button, summary, contact and payment), so a caller reaches their views
 * through a second field access. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout id; they differ only in whether a parent
 * and a binding component are supplied. A subclass provides setViewModel, and getViewModel reads
 * the protected field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prinodex.cale.R;

import app.evratra.AwardPaxInfoViewModel;

/**
 * Binding for the award passenger info screen. It nests ItemAwardPaxInfoContactBinding, so contact
 * views are reached two levels deep, for example includeContact.edtEmail.
 */
public abstract class FragmentAwardPaxInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final IncludeMazuButtonViewBinding includeButton;

  @NonNull
  public final ConstraintLayout paxCard;

  @NonNull
  public final ImageView paxAvatar;

  @NonNull
  public final LoadingViewBinding includeSummary;

  @NonNull
  public final ItemAwardPaxInfoContactBinding includeContact;

  @NonNull
  public final AwardPaxInfoContentBinding includePayment;

  @NonNull
  public final ViewPager2 passengerList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView surnameText;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView passportText;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView issuingText;

  @Bindable
  protected AwardPaxInfoViewModel mViewModel;

  /**
   * Seven TextView parameters, from nameText to issuingText, sit next to each other with no other
   * type between them. The compiler therefore cannot catch a transposed pair such as dobText and
   * expiryText, and each argument is copied to the field of the same position.
   */
  protected FragmentAwardPaxInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding includeHeader,
      IncludeMazuButtonViewBinding includeButton, ConstraintLayout paxCard, ImageView paxAvatar,
      LoadingViewBinding includeSummary, ItemAwardPaxInfoContactBinding includeContact,
      AwardPaxInfoContentBinding includePayment, ViewPager2 passengerList, FrameLayout container,
      TextView nameText, TextView surnameText, TextView dobText, TextView passportText,
      TextView nationalityText, TextView expiryText, TextView issuingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeButton = includeButton;
    this.paxCard = paxCard;
    this.paxAvatar = paxAvatar;
    this.includeSummary = includeSummary;
    this.includeContact = includeContact;
    this.includePayment = includePayment;
    this.passengerList = passengerList;
    this.container = container;
    this.nameText = nameText;
    this.surnameText = surnameText;
    this.dobText = dobText;
    this.passportText = passportText;
    this.nationalityText = nationalityText;
    this.expiryText = expiryText;
    this.issuingText = issuingText;
  }

  public abstract void setViewModel(@Nullable AwardPaxInfoViewModel viewModel);

  public AwardPaxInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is the usual entry point. It supplies the default binding component and delegates to the
   * deprecated four-argument form, so both paths inflate the same layout.
   */
  @NonNull
  public static FragmentAwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged to inflateInternal together with
   * R.layout.fragment_award_pax_info. LayoutInflater attaches only when root is non-null and
   * attachToRoot is true, so a null root leaves the view detached whatever the flag says.
   */
  @NonNull
  @Deprecated
  public static FragmentAwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAwardPaxInfoBinding>inflateInternal(inflater, R.layout.fragment_award_pax_info, root, attachToRoot, component);
  }

  /**
   * Parent-less variant: resolves the default component and forwards to the two-argument overload
   * below.
   */
  @NonNull
  public static FragmentAwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null root and attachToRoot false, so the returned binding's root view has no
   * parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentAwardPaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAwardPaxInfoBinding>inflateInternal(inflater, R.layout.fragment_award_pax_info, null, false, component);
  }
}
