/*
 * Gives typed access to the views of the fragment_select_pax_cabin layout and holds a
 * SelectQualaLioViewModel for them. The layout has one row each for adults, children and infants,
 * each with minus and plus controls, a count, a label, a note and a divider, plus cabin and
 * discount sections, a scroll view and two included layouts. The inflate overloads load the layout
 * through ViewDataBinding, which builds the concrete subclass; that subclass passes all the views
 * into the constructor and implements setViewModel. getViewModel reads back the protected field
 * the subclass writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.qualalio.SelectQualaLioViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_select_pax_cabin; its Impl is PassengerInfoBinding.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  /**
   * A nested binding for the included app bar; its views are reached through its fields.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageButton container;

  /**
   * Adult count controls come as a pair with ibAdultPlus; tvAdultCount shows the value they
   * change.
   */
  @NonNull
  public final ImageButton ibAdultMinus;

  @NonNull
  public final ImageButton ibAdultPlus;

  @NonNull
  public final ImageButton ibChildMinus;

  @NonNull
  public final ImageButton ibChildPlus;

  @NonNull
  public final ImageButton ibInfantMinus;

  /**
   * Another nested binding for an included layout, not a plain View.
   */
  @NonNull
  public final IncludeMazuButtonViewBinding mazuButton;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Shows the adult count; nothing in this class updates it, so the subclass or caller must keep
   * it in step.
   */
  @NonNull
  public final TextView tvAdultCount;

  /**
   * A ConstraintLayout Group sets visibility on every view it references at once, so the discount
   * views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group groupDiscount;

  /**
   * Typed LinearLayout rather than ImageButton, so callers get only LinearLayout and View methods
   * on it.
   */
  @NonNull
  public final LinearLayout ibInfantPlus;

  @NonNull
  public final LinearLayout llCabin;

  @NonNull
  public final ConstraintLayout llDiscount;

  /**
   * NestedScrollView that holds the scrolling content of the screen.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvAdultNote;

  @NonNull
  public final TextView tvCabinTitle;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvDiscountLink;

  @NonNull
  public final TextView tvChildNote;

  @NonNull
  public final TextView tvCreditDiscountNote1;

  @NonNull
  public final TextView tvCreditDiscountNote2;

  @NonNull
  public final TextView tvInfantCount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvInfant;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvInfantNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaxInfo;

  @NonNull
  public final TextView tvTravelMemberTitle;

  /**
   * Divider under the adult row; vLineChild and vLineInfant play the same part for the other two
   * rows.
   */
  @NonNull
  public final View vLineAdult;

  @NonNull
  public final View vLineChild;

  @NonNull
  public final View vLineInfant;

  @Bindable
  protected SelectQualaLioViewModel viewModel;

  /**
   * Thirty-six views arrive in a fixed order and are stored one to one; since many share a type,
   * such as the TextViews and ImageButtons, swapping two compiles but binds the wrong view.
   */
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      ConstraintLayout clBottom,
      ImageButton container,
      ImageButton ibAdultMinus,
      ImageButton ibAdultPlus,
      ImageButton ibChildMinus,
      ImageButton ibChildPlus,
      ImageButton ibInfantMinus,
      IncludeMazuButtonViewBinding mazuButton,
      ConstraintLayout clRoot,
      TextView tvAdultCount,
      Group groupDiscount,
      LinearLayout ibInfantPlus,
      LinearLayout llCabin,
      ConstraintLayout llDiscount,
      NestedScrollView svMain,
      TextView tvAdult,
      TextView tvChildCount,
      TextView tvAdultNote,
      TextView tvCabinTitle,
      TextView tvChild,
      TextView tvDiscountLink,
      TextView tvChildNote,
      TextView tvCreditDiscountNote1,
      TextView tvCreditDiscountNote2,
      TextView tvInfantCount,
      TextView tvDiscountTitle,
      TextView tvInfant,
      TextView tvMsg,
      TextView tvInfantNote,
      TextView tvNote,
      TextView tvPaxInfo,
      TextView tvTravelMemberTitle,
      View vLineAdult,
      View vLineChild,
      View vLineInfant) {
    // _localFieldCount sizes ViewDataBinding's observed-field table; the fields below are final
    // and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clBottom = clBottom;
    this.container = container;
    this.ibAdultMinus = ibAdultMinus;
    this.ibAdultPlus = ibAdultPlus;
    this.ibChildMinus = ibChildMinus;
    this.ibChildPlus = ibChildPlus;
    this.ibInfantMinus = ibInfantMinus;
    this.mazuButton = mazuButton;
    this.clRoot = clRoot;
    this.tvAdultCount = tvAdultCount;
    this.groupDiscount = groupDiscount;
    this.ibInfantPlus = ibInfantPlus;
    this.llCabin = llCabin;
    this.llDiscount = llDiscount;
    this.svMain = svMain;
    this.tvAdult = tvAdult;
    this.tvChildCount = tvChildCount;
    this.tvAdultNote = tvAdultNote;
    this.tvCabinTitle = tvCabinTitle;
    this.tvChild = tvChild;
    this.tvDiscountLink = tvDiscountLink;
    this.tvChildNote = tvChildNote;
    this.tvCreditDiscountNote1 = tvCreditDiscountNote1;
    this.tvCreditDiscountNote2 = tvCreditDiscountNote2;
    this.tvInfantCount = tvInfantCount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvInfant = tvInfant;
    this.tvMsg = tvMsg;
    this.tvInfantNote = tvInfantNote;
    this.tvNote = tvNote;
    this.tvPaxInfo = tvPaxInfo;
    this.tvTravelMemberTitle = tvTravelMemberTitle;
    this.vLineAdult = vLineAdult;
    this.vLineChild = vLineChild;
    this.vLineInfant = vLineInfant;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model's values reach these views.
   */
  public abstract void setViewModel(@Nullable SelectQualaLioViewModel viewModel);

  @Nullable
  public SelectQualaLioViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.fragment_select_pax_cabin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.fragment_select_pax_cabin, null, false, component);
  }
}
