/*
 * Declares the binding for one additional-contact row. The subclass's constructor call hands over
 * the remove icon and four included bindings, which stay fixed for the binding's life. The
 * PassengerInfoItem for the row goes in through setItem and is read back with getItem, and inflate
 * builds the row from its layout using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoItem;

/**
 * Binding for R.layout.item_passenger_info_additional_contact: one additional contact row of the
 * passenger contact form (name picker, e-mail, mobile country code and number, remove icon).
 */
public abstract class ItemPassengerInfoAdditionalContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtAddContactName;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtAddEmail;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtAddMobileCountryCode;

  @NonNull
  public final AdditionalContactBinding edtAddNumCode;

  /**
   * Read by getItem; this class never assigns it, so it stays null until a subclass does.
   */
  @Bindable
  protected PassengerInfoItem mItem;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the views and includes are each
   * assigned once to final fields.
   */
  protected ItemPassengerInfoAdditionalContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemove, IncludeMazuPickerViewBinding pdtAddContactName,
      IncludeMazuEditTextWithoutImportantAutofillBinding edtAddEmail, IncludeMazuPickerViewBinding pdtAddMobileCountryCode,
      AdditionalContactBinding edtAddNumCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.pdtAddContactName = pdtAddContactName;
    this.edtAddEmail = edtAddEmail;
    this.pdtAddMobileCountryCode = pdtAddMobileCountryCode;
    this.edtAddNumCode = edtAddNumCode;
  }

  /**
   * Implemented by the subclass, which decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable PassengerInfoItem item);

  @Nullable
  public PassengerInfoItem getItem() {
    // Returns mItem as stored, which may be null.
    return mItem;
  }

  @NonNull
  public static ItemPassengerInfoAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only overload here; it always uses DataBindingUtil's default component and
    // attaches the row to root when attachToRoot is true.
    return ViewDataBinding.<ItemPassengerInfoAdditionalContactBinding>inflateInternal(inflater,
        R.layout.item_passenger_info_additional_contact, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
