/*
 * Binds an expandable special-meal title row: a MealSpecialTitleItem supplies a
 * MealSpecialTitleData whose title fills textTitle and whose isExpanded flag picks one of two
 * icons for iconView. setItem, reached directly or through setVariable with id 17, stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock, and a pass with either bit set
 * recomputes both views from the current item. The data is read once per pass and is not observed,
 * so a change inside the same item shows only after setItem or invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.meal2.MealSpecialTitleItem;
import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialTitleData;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemMealSelectSpecialTitleBindingImpl extends MealSpecialTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long pendingFlags = -1L;

    
    static {
        includedLayouts = null;

        // viewIdMap is null, so mapBindings fills all three slots without an id table: slot 0 is
        // the root, 1 the title and 2 the icon, as cast in the private constructor.
        viewIdMap = null;
    }

    public ItemMealSelectSpecialTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ItemMealSelectSpecialTitleBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the item bit 0x1, but both fall in the 0x3 mask, so either
                // one triggers the same full recompute.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((MealSpecialTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MealSpecialTitleItem item) {
        this.item = item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 17 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsLocal = 0;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0;
        }
         MealSpecialTitleItem itemLocal = item;
        java.lang.String modelATitle = null;
        Drawable iconDrawable = null;
        boolean modelAIsExpanded = false;
        MealSpecialTitleData model = null;
        Context iconViewGetContext = null;
        int iconRes = 0;

        if ((pendingFlagsLocal & 0x3L) != 0) {



                // With a null item, or an item whose data is null, the title stays null and
                // isExpanded stays false. The row then shows no text and the
                // ic_icon_14_px_expend_white_80_no_o drawable.
                if (itemLocal != null) {
                    // read item.getData()
                    model = itemLocal.getData();
                }


                if (model != null) {
                    // read item.getData().title
                    modelATitle = model.getTitle();
                    // read item.getData().isExpanded
                    modelAIsExpanded = model.isExpanded();
                }

            if((pendingFlagsLocal & 0x3L) != 0) {
                if(modelAIsExpanded) {
                        pendingFlagsLocal |= 0x8L;
                }
                else {
                        pendingFlagsLocal |= 0x4L;
                }
            }


                // read item.getData().isExpanded ? @drawable/ic_icon_14_px_include_no_o : @drawable/ic_icon_14_px_expend_white_80_no_o
                if (modelAIsExpanded) {
                    iconViewGetContext = iconView.getContext();
                    iconRes = R.drawable.ic_icon_14_px_include_no_o;
                } else {
                    iconViewGetContext = iconView.getContext();
                    iconRes = R.drawable.ic_icon_14_px_expend_white_80_no_o;
                }
                // The drawable is resolved with iconView's own context, so it follows that view's
                // theme. AppCompatResources also handles vector drawables on older platforms.
                iconDrawable = AppCompatResources.getDrawable(iconViewGetContext, iconRes);
        }
        if ((pendingFlagsLocal & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.textTitle, (java.lang.CharSequence) modelATitle);
        }
    }
}
