/*
 * Gives typed access to the item_obtenix_account_family_member layout: four text views and a plain
 * divider view. Code reads the views through the final fields and sets the selected state through
 * the abstract setter. It inflates the layout through the static overloads like the other bindings
 * in this package.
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

import com.prinodex.cale.R;

/**
 * Binding for R.layout.item_obtenix_account_family_member. Its one bindable variable is the
 * selected flag.
 */
@SuppressWarnings("unchecked")
public abstract class ItemObtenixAccountFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  /**
   * A plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A boxed Boolean with three states, true, false and null, and null is the field's default
   * value.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Only subclasses call this; the four TextViews share a type, so swapped arguments compile but
   * bind the wrong view.
   */
  protected ItemObtenixAccountFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView relationText, TextView statusText,
      TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.relationText = relationText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.divider = divider;
  }

  /**
   * Takes the boxed type, so null is a legal argument.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Returns the boxed value, so using it directly in an if throws NullPointerException when it is
   * null; Boolean.TRUE.equals(getSelected()) treats null as false.
   */
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemObtenixAccountFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent as root with attachToRoot false, since a RecyclerView adds
    // rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixAccountFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_obtenix_account_family_member and casts to this type.
    return ViewDataBinding.<ItemObtenixAccountFamilyMemberBinding>inflateInternal(inflater, R.layout.item_obtenix_account_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObtenixAccountFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixAccountFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return ViewDataBinding.<ItemObtenixAccountFamilyMemberBinding>inflateInternal(inflater, R.layout.item_obtenix_account_family_member, null, false, component);
  }
}
