/*
 * Holds the header row's three TextViews: a name, a title and a total-member count. No view model
 * is declared, so this class puts no data into them. Inflation follows two overload chains into
 * ViewDataBinding.inflateInternal with item_obtenix_account_family_without_sub_member_header.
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
 * Binding of item_obtenix_account_family_without_sub_member_header; its Impl is ZalveTixBinding.
 */
public abstract class BaseZalveTixBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvZalveTixTitle;

  @NonNull
  public final TextView tvTotalMember;

  /**
   * All three view arguments are TextViews, so only their order maps them to nameText,
   * tvZalveTixTitle and tvTotalMember; a swapped call still compiles.
   */
  protected BaseZalveTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView tvZalveTixTitle,
      TextView tvTotalMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.tvZalveTixTitle = tvZalveTixTitle;
    this.tvTotalMember = tvTotalMember;
  }

  @NonNull
  public static BaseZalveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseZalveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseZalveTixBinding>inflateInternal(inflater, R.layout.item_obtenix_account_family_without_sub_member_header, root, attachToRoot, component);
  }

  @NonNull
  public static BaseZalveTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseZalveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<BaseZalveTixBinding>inflateInternal(inflater, R.layout.item_obtenix_account_family_without_sub_member_header, null, false, component);
  }
}
