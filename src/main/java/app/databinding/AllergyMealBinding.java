/*
 * Binds a screen made of a constraint-layout root, an included app bar and four text views, and
 * keeps the included app bar in step with it. The constructor maps the inflated tree into six
 * slots, hands the views to the superclass, registers the app bar as a child binding and marks
 * everything dirty. One dirty-flag word, guarded by the instance lock, records what changed: bit
 * 0x1 when the app bar reports a whole-object change, bit 0x2 for invalidate-all. executeBindings
 * sets no values of its own; it clears the flags and runs the app bar's pending bindings.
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
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class AllergyMealBinding extends MealNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: 0 is the root layout, 1 the included app bar, and 2–5 the text views placed
        // by VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_app_bar"},
                new int[]{1},
                new int[]{R.layout.include_app_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvAllergyTitle, 2);
        VIEW_IDS.put(R.id.tvAllergyContent, 3);
        VIEW_IDS.put(R.id.tvMealSelectionTitle, 4);
        VIEW_IDS.put(R.id.tvMealSelectionContent, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll
     * narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AllergyMealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array using INCLUDES and VIEW_IDS, which
        // the private constructor then reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private AllergyMealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: slot 3 (tvAllergyContent)
        // comes before slot 2 (tvAllergyTitle), and slot 5 before slot 4.
        super(
                bindingComponent,
                root,
                1,
                (IncludeAppBarBinding) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );

        // Makes the app bar a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as root's tag once the root layout's own mapping tag has been
        // cleared.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the app bar's 0x1, so the word stays nonzero and
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id, because executeBindings reads no variable.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(IncludeAppBarBinding appBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any single-property id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner as this binding, so any LiveData it observes follows
        // this screen's lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
