/*
 * Gives typed access to the three text views of the account family header layout and creates the
 * binding by inflating that layout. Each short inflate overload adds DataBindingUtil's default
 * component and forwards to its long twin. The long form hands the fixed layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass whose constructor fills the
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * Binding of item_obtenix_account_family_with_sub_member_header. There is no bindable variable;
 * all three texts are set from outside.
 */
public abstract class AccountFamilyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * All three view arguments are TextViews, so a swapped call still compiles but points fields at
   * the wrong views; keep the argument order equal to the field order.
   */
  protected AccountFamilyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @NonNull
  public static AccountFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFamilyHeaderBinding>inflateInternal(inflater, R.layout.item_obtenix_account_family_with_sub_member_header, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<AccountFamilyHeaderBinding>inflateInternal(inflater, R.layout.item_obtenix_account_family_with_sub_member_header, null, false, component);
  }
}
