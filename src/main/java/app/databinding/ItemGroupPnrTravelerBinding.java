/*
 * Holds typed references for item_group_pnr_traveler: two images, four text views and the
 * constraint layout that contains them. An AddPassengerFormViewModel is attached through the
 * abstract setViewModel and read back through getViewModel. The static inflate overloads create
 * the binding from the layout, with or without a parent and an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import addpassenger.AddPassengerFormViewModel;

public abstract class ItemGroupPnrTravelerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSeat;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textType;

  /**
   * The model type is AddPassengerFormViewModel, the same form model a caller would pass to
   * setViewModel; it stays null until a subclass stores one.
   */
  @Bindable
  protected AddPassengerFormViewModel mViewModel;

  /**
   * Parameter order differs from field order: imageIcon comes before imageAvatar and
   * constraintLayout comes last. Both images share ImageView and the four texts share TextView, so
   * passing imageAvatar where imageIcon is expected, or textSeat where textType is expected,
   * compiles and binds the wrong view.
   */
  protected ItemGroupPnrTravelerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageAvatar, TextView textName, TextView textSeat,
      TextView textType, TextView textStatus, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textSeat = textSeat;
    this.textType = textType;
    this.textStatus = textStatus;
    this.constraintLayout = constraintLayout;
  }

  /**
   * Abstract; how a new model refreshes the name, seat, type and status texts is defined in the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable AddPassengerFormViewModel viewModel);

  public AddPassengerFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGroupPnrTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPnrTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row receives layout params from root but is not added to it.
    return ViewDataBinding.<ItemGroupPnrTravelerBinding>inflateInternal(inflater, R.layout.item_group_pnr_traveler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupPnrTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupPnrTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupPnrTravelerBinding>inflateInternal(inflater, R.layout.item_group_pnr_traveler, null, false, component);
  }
}
