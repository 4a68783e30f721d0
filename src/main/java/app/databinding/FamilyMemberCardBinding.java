/*
 * Holds the views of a card for a primary family member, plus a divider and a guideline. The card
 * shows name, email, date of birth and card number, each beside its title view. The class stores
 * one bindable FamilyMemberState: setting it is left abstract to the subclass, and getViewModel
 * reads it back. Static factories inflate the layout through ViewDataBinding.inflateInternal, and
 * the non-deprecated ones supply the default component.
 */
package app.databinding;

import addfamily.FamilyMemberState;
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
 * Binding of include_obtenix_family_primary_member; its Impl is PrimaryMemberInfoBinding.
 */
public abstract class FamilyMemberCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout guideline is never drawn and only positions other views; it is exposed
   * because it carries an id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.TextView cardNumberText;

  @NonNull
  public final android.widget.TextView tvCardNumberTitle;

  @NonNull
  public final android.widget.TextView dateOfBirthText;

  @NonNull
  public final android.widget.TextView tvDateOfBirthTitle;

  @NonNull
  public final android.widget.TextView emailText;

  @NonNull
  public final android.widget.TextView tvEmailTitle;

  @NonNull
  public final android.widget.TextView fullNameText;

  @NonNull
  public final android.widget.TextView tvPrimaryMemberTitle;

  @NonNull
  public final android.view.View vDivider;

  /**
   * Null until setViewModel is called on the subclass; this class never writes it.
   */
  @Bindable
  protected FamilyMemberState viewModel;

  protected FamilyMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.TextView cardNumberText,
      android.widget.TextView tvCardNumberTitle,
      android.widget.TextView dateOfBirthText,
      android.widget.TextView tvDateOfBirthTitle,
      android.widget.TextView emailText,
      android.widget.TextView tvEmailTitle,
      android.widget.TextView fullNameText,
      android.widget.TextView tvPrimaryMemberTitle,
      android.view.View vDivider) {
    // Each of the ten views is stored exactly once in a final field, so every reference stays
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.cardNumberText = cardNumberText;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.dateOfBirthText = dateOfBirthText;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.emailText = emailText;
    this.tvEmailTitle = tvEmailTitle;
    this.fullNameText = fullNameText;
    this.tvPrimaryMemberTitle = tvPrimaryMemberTitle;
    this.vDivider = vDivider;
  }

  /**
   * Implemented by the subclass, which keeps the state in viewModel for getViewModel to return.
   */
  public abstract void setViewModel(@Nullable FamilyMemberState viewModel);

  @Nullable
  public FamilyMemberState getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed through untouched and may be null, as its annotation allows.
    return ViewDataBinding.<FamilyMemberCardBinding>inflateInternal(inflater, R.layout.include_obtenix_family_primary_member, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root to a parent.
    return ViewDataBinding.<FamilyMemberCardBinding>inflateInternal(inflater, R.layout.include_obtenix_family_primary_member, null, false, component);
  }
}
