/*
 * Binds a MilesServiceViewModel to a purchase card. Five LiveData fields from the model supply an
 * icon, three text resources and a flag that switches two TextViews between states, and two
 * clickable TextViews both forward to the model's onItemClicked. Each LiveData is registered under
 * local field 0 to 4, and its change handler sets the matching dirty bit. executeBindings
 * re-fetches, re-registers and writes a field only when its bit, the view-model bit 0x20 or the
 * full-rebind bit 0x40 is set. Click listeners and the underline are applied only on a full
 * rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import com.prinodex.cale.R;
import androidx.appcompat.content.res.AppCompatResources;
import ixrobex.MilesServiceViewModel;
import app.ui.ItemClickListener;

public class PurchaseCardBinding extends BasePurchaseCardBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id; mapBindings fills all six slots without an id table.
     */
    private static final SparseIntArray viewIds = null;
    private final View.OnClickListener plusClickListener;
    private final View.OnClickListener minusClickListener;
    private final CardView rootCard;
    // Bits 0x1-0x10: observed live data 0-4, 0x20: view model, 0x40: full rebind
    private long dirtyFlags = -1L;

    @Override protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showSubtitleLiveDataValue = false;
        Integer subtitleResLiveDataValue = null;
        Drawable subtitleTextViewAndroidDrawableShapeRectPurpleRadius12dpSubtitleTextViewAndroidDrawableShapeRectLightPurpleRadius12dp = null;
        Integer titleResLiveDataValue = null;
        Integer buttonTextResLiveDataValue = null;
        int iconResLiveDataValue = 0;
        LiveData subtitleResLiveData = null;
        // Snapshot of the model for this pass. A setViewModel call during binding sets 0x20 again
        // for the next pass.
        MilesServiceViewModel viewModel = mViewModel;
        LiveData buttonTextResLiveData = null;
        int subtitleTextViewVISIBLESubtitleTextViewINVISIBLE = 0;
        int titleTextViewGONETitleTextViewVISIBLE = 0;
        LiveData titleResLiveData = null;
        LiveData iconResLiveData = null;
        LiveData showSubtitleLiveData = null;

        // 0x7f covers all seven bits. Each inner mask pairs one field bit with 0x60; for example,
        // 0x61 is for the icon and 0x70 is for the subtitle flag.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            iconResLiveData = viewModel.getIconRes();
                        }
                        // Index 0 is the localFieldId that onFieldChange receives when this
                        // LiveData changes. LiveData is only observed while the binding has a
                        // lifecycle owner.
                        updateLiveDataRegistration(0, iconResLiveData);

                        // A null LiveData or a null value unboxes to 0, and that 0 is what reaches
                        // setImageResourceId.
                        iconResLiveDataValue = ViewDataBinding.safeUnbox(iconResLiveData != null ? (Integer) iconResLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            titleResLiveData = viewModel.getTitleRes();
                        }
                        updateLiveDataRegistration(1, titleResLiveData);

                        if (titleResLiveData != null) {
                                // The title, button-text and subtitle resources stay boxed and may
                                // be null when passed on.
                                titleResLiveDataValue = (Integer) titleResLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            buttonTextResLiveData = viewModel.getButtonTextRes();
                        }
                        updateLiveDataRegistration(2, buttonTextResLiveData);

                        if (buttonTextResLiveData != null) {
                                buttonTextResLiveDataValue = (Integer) buttonTextResLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            subtitleResLiveData = viewModel.getSubtitleRes();
                        }
                        updateLiveDataRegistration(3, subtitleResLiveData);

                        if (subtitleResLiveData != null) {
                                subtitleResLiveDataValue = (Integer) subtitleResLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            showSubtitleLiveData = viewModel.getShowSubtitle();
                        }
                        updateLiveDataRegistration(4, showSubtitleLiveData);

                        // Null unboxes to false, so a missing flag gives the not-shown state.
                        showSubtitleLiveDataValue = ViewDataBinding.safeUnbox(showSubtitleLiveData != null ? (Boolean) showSubtitleLiveData.getValue() : null);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(showSubtitleLiveDataValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // Example: true picks shape_rect_purple_radius_12dp, makes subtitleText
                        // VISIBLE and enabled, and hides titleText with GONE. False picks the
                        // light purple shape, disables subtitleText, keeps its space with
                        // INVISIBLE and shows titleText.
                        subtitleTextViewAndroidDrawableShapeRectPurpleRadius12dpSubtitleTextViewAndroidDrawableShapeRectLightPurpleRadius12dp = AppCompatResources.getDrawable(this.subtitleText.getContext(),
                                showSubtitleLiveDataValue ? R.drawable.shape_rect_purple_radius_12dp
                                : R.drawable.shape_rect_light_purple_radius_12dp);
                        titleTextViewGONETitleTextViewVISIBLE = showSubtitleLiveDataValue ? View.GONE : View.VISIBLE;
                        subtitleTextViewVISIBLESubtitleTextViewINVISIBLE = showSubtitleLiveDataValue ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // Each write uses the same mask as its read. Otherwise the null or 0 default of a value
        // not read in this pass would replace what the view already shows.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindings.setTextResource(this.statusText, titleResLiveDataValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindings.setImageResourceId(this.iconImage, iconResLiveDataValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // priceText receives the subtitle resource, and further down subtitleText receives the
            // button-text resource.
            ViewBindings.setTextResource(this.priceText, subtitleResLiveDataValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextViewAndroidDrawableShapeRectPurpleRadius12dpSubtitleTextViewAndroidDrawableShapeRectLightPurpleRadius12dp);
            this.subtitleText.setEnabled(showSubtitleLiveDataValue);
            this.subtitleText.setVisibility(subtitleTextViewVISIBLESubtitleTextViewINVISIBLE);
            this.titleText.setVisibility(titleTextViewGONETitleTextViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindings.setTextResource(this.subtitleText, buttonTextResLiveDataValue);
        }
        // The listeners and the underline do not depend on the model, so only the full-rebind bit
        // applies them. The constructor's invalidateAll makes that happen at least once.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.setDebouncedClickListener(this.subtitleText, this.minusClickListener);
            ViewBindings.setDebouncedClickListener(this.titleText, this.plusClickListener);
            ViewBindings.setUnderline(this.titleText, true);
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone, replacing the initial -1. Every mask includes it, so the
                // first pass binds everything.
                this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 4 match the registration indices in executeBindings and the dirty bits 0x1 to
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onIconResChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onTitleResChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onButtonTextResChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onSubtitleResChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onShowSubtitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers are not in id order; the switch in onFieldChange, not their position, ties each
     * to its bit. Each marks its field only for fieldId 0, a whole-value change, and returning
     * true makes the base class schedule a rebind.
     */
    private boolean onSubtitleResChanged(androidx.lifecycle.MutableLiveData ViewModelSubtitleRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onButtonTextResChanged(androidx.lifecycle.MutableLiveData ViewModelButtonTextRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onTitleResChanged(androidx.lifecycle.MutableLiveData ViewModelTitleRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onIconResChanged(androidx.lifecycle.MutableLiveData ViewModelIconRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onShowSubtitleChanged(androidx.lifecycle.MutableLiveData ViewModelShowSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((MilesServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MilesServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new model re-fetches and re-registers all five
            // LiveData on the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewClickCallbackParam0, View viewClickCallbackParam1) {
        // Cases 2 and 1 are the ids used when the two listeners are built in the constructor. Both
        // make the same model call, and any other id does nothing.
        switch(viewClickCallbackParam0) {
        case 2: {
            MilesServiceViewModel viewModel = mViewModel;
            boolean intViewmodelJavaLangObjectNull = false;

            // The model is read at click time; with none set, the click is dropped.
            intViewmodelJavaLangObjectNull = (viewModel) != (null);
            if (intViewmodelJavaLangObjectNull) {
                viewModel.onItemClicked();
            }
            break;
        }
        case 1: {
            MilesServiceViewModel viewModel = mViewModel;
            boolean intViewmodelJavaLangObjectNull = false;

            intViewmodelJavaLangObjectNull = (viewModel) != (null);
            if (intViewmodelJavaLangObjectNull) {
                viewModel.onItemClicked();
            }
            break;
        }
        }
    }

    public PurchaseCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,includedLayouts, viewIds));
    }
    private PurchaseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per LiveData slot.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The plus listener has id 2 and is attached to titleText; the minus listener has id 1 and
        // is attached to subtitleText. Both are created before invalidateAll, so they exist before
        // the first full rebind.
        this.plusClickListener = new ItemClickListener(this, 2);
        this.minusClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

}
