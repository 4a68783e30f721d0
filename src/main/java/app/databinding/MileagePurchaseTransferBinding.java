/*
 * Gives typed access to the data-bound mileage purchase-and-transfer screen. The constructor
 * receives every view and included binding already located by the layout mapping and keeps them as
 * final public fields, so callers reach nested layouts such as the five dark edit-text includes
 * through their own bindings. The view model lives in a protected field that a generated subclass
 * fills via setViewModel, and getViewModel only reads it. Four static overloads handle inflation,
 * and all of them end in ViewDataBinding.inflateInternal with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MileagePurchaseTransferBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.IncludeAppBarBinding appbar;
    @NonNull
    public final app.databinding.IncludeMazuButtonViewBinding btnConfirm;
    @NonNull
    public final android.widget.LinearLayout llPurchase;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedFirst;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedSecond;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedThird;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedFourth;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedFifth;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llTransfer;
    @NonNull
    public final android.widget.LinearLayout llExtra;
    @NonNull
    public final app.databinding.LoadingViewBinding includedBottom;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.view.View vDivider;

    /**
     * Holds whatever setViewModel last stored, and is null until the subclass sets it.
     */
    protected viewmodel.MileageInputViewModel mViewModel;

    /**
     * The _localFieldCount argument tells the base class how many observable slots the subclass
     * tracks; the remaining arguments are the views mapped from the layout, in the order the
     * subclass passes them.
     */
    protected MileagePurchaseTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.IncludeAppBarBinding appbar
        , app.databinding.IncludeMazuButtonViewBinding btnConfirm
        , android.widget.LinearLayout llPurchase
        , app.databinding.IncludeMazuEditTextDarkBinding includedFirst
        , app.databinding.IncludeMazuEditTextDarkBinding includedSecond
        , app.databinding.IncludeMazuEditTextDarkBinding includedThird
        , app.databinding.IncludeMazuEditTextDarkBinding includedFourth
        , app.databinding.IncludeMazuEditTextDarkBinding includedFifth
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout llTransfer
        , android.widget.LinearLayout llExtra
        , app.databinding.LoadingViewBinding includedBottom
        , android.widget.ScrollView svContent
        , android.view.View vDivider
    ) {
        // The base constructor runs first; after that each reference is stored once and never
        // reassigned, since all view fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnConfirm = btnConfirm;
        this.llPurchase = llPurchase;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.includedThird = includedThird;
        this.includedFourth = includedFourth;
        this.includedFifth = includedFifth;
        this.ivIcon = ivIcon;
        this.llTransfer = llTransfer;
        this.llExtra = llExtra;
        this.includedBottom = includedBottom;
        this.svContent = svContent;
        this.vDivider = vDivider;
    }
    public abstract void setViewModel(@Nullable viewmodel.MileageInputViewModel viewModel);

  public viewmodel.MileageInputViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static MileagePurchaseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated overloads route through the default binding component, so a
        // component set globally with DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MileagePurchaseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MileagePurchaseTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mileage_purchase_and_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MileagePurchaseTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MileagePurchaseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is unattached and the root's layout params from
        // XML are dropped; the caller adds the view to a container itself.
        return (MileagePurchaseTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mileage_purchase_and_transfer, null, false, bindingComponent);
    }
}
