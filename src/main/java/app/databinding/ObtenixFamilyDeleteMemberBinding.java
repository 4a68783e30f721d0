/*
 * Gives typed access to a nested include binding and a delete TextView in
 * item_obtenix_family_delete_member, and holds the FamilyMemberItemViewModel that the layout
 * reads. Callers inflate through an overload and then call setViewModel, one call per member row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obtenix.account.family.FamilyMemberItemViewModel;
import com.prinodex.cale.R;

/**
 * Binding for item_obtenix_family_delete_member, bound to a single FamilyMemberItemViewModel.
 */
@SuppressWarnings("all")
public abstract class ObtenixFamilyDeleteMemberBinding extends ViewDataBinding {
  /**
   * A nested IncludeMazuEditTextWithoutImportantAutofillBinding, not a view. Its own views are reached through it.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding includeIcon;

  /**
   * A TextView that sits directly in this layout, unlike includeIcon, whose views sit one binding
   * level further down.
   */
  @NonNull
  public final TextView deleteText;

  @Bindable
  protected FamilyMemberItemViewModel mViewModel;

  /**
   * Runs the base constructor first and then stores the nested binding and the TextView in final
   * fields.
   */
  protected ObtenixFamilyDeleteMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMazuEditTextWithoutImportantAutofillBinding includeIcon, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeIcon = includeIcon;
    this.deleteText = deleteText;
  }

  /**
   * This method is abstract and null is permitted. The concrete subclass defines how the member
   * data reaches the row's views.
   */
  public abstract void setViewModel(@Nullable FamilyMemberItemViewModel viewModel);

  public FamilyMemberItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObtenixFamilyDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixFamilyDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_obtenix_family_delete_member under root, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ObtenixFamilyDeleteMemberBinding>inflateInternal(inflater, R.layout.item_obtenix_family_delete_member, root, attachToRoot, component);
  }

  @NonNull
  public static ObtenixFamilyDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixFamilyDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot set to false, so attaching the row is left to the
    // caller.
    return ViewDataBinding.<ObtenixFamilyDeleteMemberBinding>inflateInternal(inflater, R.layout.item_obtenix_family_delete_member, null, false, component);
  }
}
