/*
 * Binds the contact item of the service confirmation layout,
 * R.layout.item_service_confirm_contact, so callers can reach its expandable sections, arrow
 * images, row layouts, radio buttons and texts through final fields. It also holds one bindable
 * ContactType, contact. setContact is abstract, so the concrete binding decides how a value is
 * applied to the views and when a rebind is requested; getContact only returns what was last
 * stored. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.quaretia.ContactType;

import com.prinodex.cale.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class QuareTiaContactBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableFirst;

  @NonNull
  public final ExpandableLayout expandableSecond;

  @NonNull
  public final ImageView arrowFirst;

  @NonNull
  public final ImageView arrowSecond;

  @NonNull
  public final ImageView arrowThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @Bindable
  protected ContactType contact;

  /**
   * Parameters arrive grouped by type, and within each type their order matches the field names.
   * radioFirst and radioSecond, or the three TextViews, share a type, so a swapped argument would
   * compile and bind the wrong view.
   */
  protected QuareTiaContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandableFirst, ExpandableLayout expandableSecond, ImageView arrowFirst,
      ImageView arrowSecond, ImageView arrowThird, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
      LinearLayout layoutFifth, RadioButton radioFirst, RadioButton radioSecond, Space spacer,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableFirst = expandableFirst;
    this.expandableSecond = expandableSecond;
    this.arrowFirst = arrowFirst;
    this.arrowSecond = arrowSecond;
    this.arrowThird = arrowThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.spacer = spacer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setContact(@Nullable ContactType contact);

  @Nullable
  public ContactType getContact() {
    return contact;
  }

  @NonNull
  public static QuareTiaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static QuareTiaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuareTiaContactBinding>inflateInternal(inflater, R.layout.item_service_confirm_contact, root, attachToRoot, component);
  }

  /**
   * Single-argument form: default component, no parent, not attached.
   */
  @NonNull
  public static QuareTiaContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuareTiaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuareTiaContactBinding>inflateInternal(inflater, R.layout.item_service_confirm_contact, null, false, component);
  }
}
