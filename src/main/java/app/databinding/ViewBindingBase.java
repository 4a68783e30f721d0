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
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageButton onMazuButtonChanged;

  @NonNull
  public final ImageButton container;

  @NonNull
  public final ImageButton ibAdultMinus;

  @NonNull
  public final ImageButton ibAdultPlus;

  @NonNull
  public final ImageButton ibChildMinus;

  @NonNull
  public final ImageButton ibChildPlus;

  @NonNull
  public final IncludeMazuButtonViewBinding mazuButton;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView onCabinTextChanged;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final LinearLayout ibInfantMinus;

  @NonNull
  public final LinearLayout ibInfantPlus;

  @NonNull
  public final ConstraintLayout invalidateAll;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView onDiscountTextChanged;

  @NonNull
  public final TextView tvAdultNote;

  @NonNull
  public final TextView tvCabinTitle;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvAdultCount;

  @NonNull
  public final TextView tvChildNote;

  @NonNull
  public final TextView tvCreditDiscountNote1;

  @NonNull
  public final TextView tvCreditDiscountNote2;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvInfant;

  @NonNull
  public final TextView tvDiscountLink;

  @NonNull
  public final TextView tvInfantNote;

  @NonNull
  public final TextView tvInfantCount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTravelMemberTitle;

  @NonNull
  public final View vLineAdult;

  @NonNull
  public final View vLineChild;

  @NonNull
  public final View vLineInfant;

  @Bindable
  protected SelectQualaLioViewModel viewModel;

  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      ConstraintLayout clBottom,
      ImageButton onMazuButtonChanged,
      ImageButton container,
      ImageButton ibAdultMinus,
      ImageButton ibAdultPlus,
      ImageButton ibChildMinus,
      ImageButton ibChildPlus,
      IncludeMazuButtonViewBinding mazuButton,
      ConstraintLayout clRoot,
      TextView onCabinTextChanged,
      Group groupDiscount,
      LinearLayout ibInfantMinus,
      LinearLayout ibInfantPlus,
      ConstraintLayout invalidateAll,
      NestedScrollView svMain,
      TextView tvAdult,
      TextView onDiscountTextChanged,
      TextView tvAdultNote,
      TextView tvCabinTitle,
      TextView tvChild,
      TextView tvAdultCount,
      TextView tvChildNote,
      TextView tvCreditDiscountNote1,
      TextView tvCreditDiscountNote2,
      TextView tvChildCount,
      TextView tvDiscountTitle,
      TextView tvInfant,
      TextView tvDiscountLink,
      TextView tvInfantNote,
      TextView tvInfantCount,
      TextView tvMsg,
      TextView tvTravelMemberTitle,
      View vLineAdult,
      View vLineChild,
      View vLineInfant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clBottom = clBottom;
    this.onMazuButtonChanged = onMazuButtonChanged;
    this.container = container;
    this.ibAdultMinus = ibAdultMinus;
    this.ibAdultPlus = ibAdultPlus;
    this.ibChildMinus = ibChildMinus;
    this.ibChildPlus = ibChildPlus;
    this.mazuButton = mazuButton;
    this.clRoot = clRoot;
    this.onCabinTextChanged = onCabinTextChanged;
    this.groupDiscount = groupDiscount;
    this.ibInfantMinus = ibInfantMinus;
    this.ibInfantPlus = ibInfantPlus;
    this.invalidateAll = invalidateAll;
    this.svMain = svMain;
    this.tvAdult = tvAdult;
    this.onDiscountTextChanged = onDiscountTextChanged;
    this.tvAdultNote = tvAdultNote;
    this.tvCabinTitle = tvCabinTitle;
    this.tvChild = tvChild;
    this.tvAdultCount = tvAdultCount;
    this.tvChildNote = tvChildNote;
    this.tvCreditDiscountNote1 = tvCreditDiscountNote1;
    this.tvCreditDiscountNote2 = tvCreditDiscountNote2;
    this.tvChildCount = tvChildCount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvInfant = tvInfant;
    this.tvDiscountLink = tvDiscountLink;
    this.tvInfantNote = tvInfantNote;
    this.tvInfantCount = tvInfantCount;
    this.tvMsg = tvMsg;
    this.tvTravelMemberTitle = tvTravelMemberTitle;
    this.vLineAdult = vLineAdult;
    this.vLineChild = vLineChild;
    this.vLineInfant = vLineInfant;
  }

  public abstract void setViewModel(@Nullable SelectQualaLioViewModel viewModel);

  @Nullable
  public SelectQualaLioViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.fragment_select_pax_cabin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.fragment_select_pax_cabin, null, false, component);
  }
}
