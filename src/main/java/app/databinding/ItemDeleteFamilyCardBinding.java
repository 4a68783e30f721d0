/*
 * Binds R.layout.item_delete_family_card, exposing a card image and a text, and carries one
 * FamilyCardViewModel variable. The subclass tied to the layout implements the abstract setter,
 * and getFamilyViewModel returns the protected mFamilyViewModel field. Inflation always goes
 * through ViewDataBinding.inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import obtenix.account.family.FamilyCardViewModel;

public abstract class ItemDeleteFamilyCardBinding extends ViewDataBinding {
  public final ImageView cardImage;

  public final TextView familyCardText;

  /**
   * This field is null until a model is stored, so getFamilyViewModel returns null for a binding
   * whose model has not been set.
   */
  protected FamilyCardViewModel mFamilyViewModel;

  protected ItemDeleteFamilyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView familyCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.familyCardText = familyCardText;
  }

  public abstract void setFamilyViewModel(FamilyCardViewModel familyViewModel);

  public FamilyCardViewModel getFamilyViewModel() {
    return mFamilyViewModel;
  }

  public static ItemDeleteFamilyCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeleteFamilyCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument passes straight to inflateInternal. The three-argument overload above
    // supplies DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ItemDeleteFamilyCardBinding>inflateInternal(inflater, R.layout.item_delete_family_card, root, attachToRoot, component);
  }

  public static ItemDeleteFamilyCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeleteFamilyCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemDeleteFamilyCardBinding>inflateInternal(inflater, R.layout.item_delete_family_card, null, false, component);
  }
}
