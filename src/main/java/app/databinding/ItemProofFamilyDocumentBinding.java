/*
 * Binds one row of item_proof_family_document, an icon, title, subtitle and divider, to a
 * FamilyAttachment. The static inflate methods all reach ViewDataBinding.inflateInternal with that
 * layout id. After inflating, a caller passes the attachment to the abstract setDocumentItem,
 * which a subclass implements. getDocumentItem reads back the shared protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import addfamily.FamilyAttachment;

public abstract class ItemProofFamilyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected FamilyAttachment mDocumentItem;

  /**
   * The four final view references are fixed here, each exactly once.
   */
  protected ItemProofFamilyDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  public abstract void setDocumentItem(@Nullable FamilyAttachment documentItem);

  /**
   * Returns the stored attachment as is, or null for an unbound row.
   */
  public FamilyAttachment getDocumentItem() {
    return mDocumentItem;
  }

  /**
   * Adds the default component; attachToRoot chooses between adding to root and only using its
   * layout params.
   */
  @NonNull
  public static ItemProofFamilyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofFamilyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProofFamilyDocumentBinding>inflateInternal(inflater, R.layout.item_proof_family_document, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemProofFamilyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofFamilyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProofFamilyDocumentBinding>inflateInternal(inflater, R.layout.item_proof_family_document, null, false, component);
  }
}
