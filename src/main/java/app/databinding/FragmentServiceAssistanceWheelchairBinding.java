/*
 * Binds a layout whose root holds an app bar include and a button include, and whose linear
 * container holds four copies of the same wheelchair selection include, plus a scroll view found
 * by id. It declares no binding variables of its own, so its work is bookkeeping: the dirty flags
 * record that something is pending, and invalidation, the lifecycle owner and rebinding are passed
 * down to the six child bindings. A change that a child reports through onFieldChange sets one
 * bit. That bit keeps hasPendingBindings true until executeBindings clears the flags and runs each
 * child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class FragmentServiceAssistanceWheelchairBinding extends WheelchairAssistanceBinding {

    /**
     * Maps each parent view's binding slot to the include layouts under it. Slots 2 and 7 sit
     * under the root at slot 0, and slots 3 to 6 sit under the linear container at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a binding slot for views reached by id rather than by tag; here that is
     * only the scroll view, at slot 8.
     */
    private static final SparseIntArray sViewsWithIds;

    // Pending change bits: 0x1-0x20 for the included layouts, 0x40 for a full rebind
    private long dirtyFlags = -1;
    /**
     * Root view at slot 0; it is kept only so its tag can be cleared, and no value is bound to it.
     */
    private final ConstraintLayout rootLayout;
    private final LinearLayout wheelchairContainer;

    static {
        // Nine slots: 0 is the root, 1 the container, 2 to 7 the six includes and 8 the scroll
        // view. The count must match the 9 passed to mapBindings.
        sIncludes =  new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_app_bar", "include_mazu_button_view"}, new int[]{2, 7},
            new int[]{R.layout.include_app_bar, R.layout.include_mazu_button_view});
        sIncludes.setIncludes(1, new String[]{"include_service_wheelchair_selection", "include_service_wheelchair_selection", "include_service_wheelchair_selection", "include_service_wheelchair_selection"},
            new int[]{3, 4, 5, 6}, new int[]{R.layout.include_service_wheelchair_selection, R.layout.include_service_wheelchair_selection,
                R.layout.include_service_wheelchair_selection, R.layout.include_service_wheelchair_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svSelections, 8);
    }

    public FragmentServiceAssistanceWheelchairBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 9-entry array indexed by the slots
        // declared in the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServiceAssistanceWheelchairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids this binding can observe, matching cases 0 to 5
        // in onFieldChange. The casts assume the layout put each include and the scroll view at
        // the slots listed above; a moved or retyped entry fails the cast.
        super(bindingComponent, root, 6
            , (IncludeAppBarBinding) bindings[2]
            , (IncludeMazuButtonViewBinding) bindings[7]
            , (IncludeServiceWheelchairSelectionBinding) bindings[3]
            , (IncludeServiceWheelchairSelectionBinding) bindings[6]
            , (IncludeServiceWheelchairSelectionBinding) bindings[4]
            , (IncludeServiceWheelchairSelectionBinding) bindings[5]
            , (ScrollView) bindings[8]
            );
        // Marks this binding as the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(this.includedBinding);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.wheelchairOption1);
        setContainedBinding(this.wheelchairOption2);
        setContainedBinding(this.wheelchairOption3);
        setContainedBinding(this.wheelchairOption4);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free once
        // binding is set up.
        this.rootLayout.setTag(null);
        this.wheelchairContainer = (LinearLayout) bindings[1];
        this.wheelchairContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with 0x40 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It is assigned rather than ORed, so any
                // single-child bits already set are dropped.
                dirtyFlags = 0x40L;
        }
        includedBinding.invalidateAll();
        wheelchairOption1.invalidateAll();
        wheelchairOption3.invalidateAll();
        wheelchairOption4.invalidateAll();
        wheelchairOption2.invalidateAll();
        includedHeader.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x40 set by invalidateAll, counts as pending. Otherwise each
            // child is asked in turn, and the first true ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (wheelchairOption1.hasPendingBindings()) {
            return true;
        }
        if (wheelchairOption3.hasPendingBindings()) {
            return true;
        }
        if (wheelchairOption4.hasPendingBindings()) {
            return true;
        }
        if (wheelchairOption2.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        wheelchairOption1.setLifecycleOwner(lifecycleOwner);
        wheelchairOption3.setLifecycleOwner(lifecycleOwner);
        wheelchairOption4.setLifecycleOwner(lifecycleOwner);
        wheelchairOption2.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a child was registered under. Ids 0 to 3 go to the four
        // wheelchair handlers, 4 to the button and 5 to the app bar; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onWheelchairOneChanged((IncludeServiceWheelchairSelectionBinding) object, fieldId);
            case 1 :
                return onWheelchairTwoChanged((IncludeServiceWheelchairSelectionBinding) object, fieldId);
            case 2 :
                return onWheelchairThreeChanged((IncludeServiceWheelchairSelectionBinding) object, fieldId);
            case 3 :
                return onWheelchairFourChanged((IncludeServiceWheelchairSelectionBinding) object, fieldId);
            case 4 :
                return onMazuButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
            case 5 :
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed
    private boolean onWheelchairOneChanged(IncludeServiceWheelchairSelectionBinding WheelchairOne, int fieldId) {
        // Sets bit 0x1 and returns true, which tells the data binding runtime to schedule a
        // rebind; any other field id is reported as unhandled. The other five handlers do the same
        // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWheelchairTwoChanged(IncludeServiceWheelchairSelectionBinding WheelchairTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWheelchairThreeChanged(IncludeServiceWheelchairSelectionBinding WheelchairThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWheelchairFourChanged(IncludeServiceWheelchairSelectionBinding WheelchairFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMazuButtonChanged(IncludeMazuButtonViewBinding MazuButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit and is not lost.
            dirtyFlags = 0;
        }
        // No view in this layout holds a bound value, so the pass only runs each child's pending
        // bindings.
        executeBindingsOn(includedBinding);
        executeBindingsOn(wheelchairOption1);
        executeBindingsOn(wheelchairOption3);
        executeBindingsOn(wheelchairOption4);
        executeBindingsOn(wheelchairOption2);
        executeBindingsOn(includedHeader);
    }
}
