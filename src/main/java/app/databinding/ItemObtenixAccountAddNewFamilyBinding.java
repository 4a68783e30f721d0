/*
 * Inflates R.layout.item_obtenix_account_add_new_family and keeps its name and number TextViews
 * together with a boxed Boolean flag. The abstract setter is defined by the layout-specific
 * subclass, and getNewFamilyFlag returns the protected field as stored. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * Row binding for R.layout.item_obtenix_account_add_new_family, with two texts and one Boolean
 * variable.
 */
public abstract class ItemObtenixAccountAddNewFamilyBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView numberText;

  /**
   * A boxed Boolean can be null as well as true or false, and it stays null until a value is
   * stored. Unboxing a null getNewFamilyFlag() into a boolean throws NullPointerException.
   */
  protected Boolean mNewFamilyFlag;

  protected ItemObtenixAccountAddNewFamilyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.numberText = numberText;
  }

  public abstract void setNewFamilyFlag(Boolean newFamilyFlag);

  public Boolean getNewFamilyFlag() {
    return mNewFamilyFlag;
  }

  public static ItemObtenixAccountAddNewFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObtenixAccountAddNewFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemObtenixAccountAddNewFamilyBinding>inflateInternal(inflater, R.layout.item_obtenix_account_add_new_family, root, attachToRoot, component);
  }

  public static ItemObtenixAccountAddNewFamilyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObtenixAccountAddNewFamilyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Here root is null and attachToRoot is false, so the row is returned detached from any
    // parent.
    return ViewDataBinding.<ItemObtenixAccountAddNewFamilyBinding>inflateInternal(inflater, R.layout.item_obtenix_account_add_new_family, null, false, component);
  }
}
