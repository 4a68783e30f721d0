/*
 * Holds the views of a meal detail set item for ItemMealDetailSetBinding: a title, a spacer and a
 * RecyclerView, with nothing bound to them from data. The constructor fills a four-slot array
 * through mapBindings, passes slots 1 to 3 to the base class and keeps slot 0 as the root layout.
 * invalidateAll still marks the binding dirty and requests a rebind, and executeBindings only
 * clears that mark, so hasPendingBindings turns false once a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public class ItemMealDetailSetBindingImpl extends ItemMealDetailSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1L;

    

    static {
        includedLayouts = null;

        // Title, spacer and list are located by id into slots 1 to 3. These slot numbers must stay
        // in step with the casts in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.spaceIndicator, 2);
        viewIdMap.put(R.id.rcvMealDetail, 3);
    }

    public ItemMealDetailSetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ItemMealDetailSetBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to apply, and clearing the flag is what lets
        // hasPendingBindings report false after the first pass.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
