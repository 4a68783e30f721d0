/*
 * Binds a month view model to a header text and a row of seven included day layouts, each with its
 * own child binding. Each LiveData read (title visibility and month label) is registered, so its
 * changes set a dirty bit through onFieldChange and trigger a rebind. executeBindings recomputes
 * only the parts whose mask matches the dirty bits, hands one day model to each child, and then
 * flushes every child. Lifecycle owner, invalidation and pending checks are all forwarded to the
 * seven children, so parent and children stay in step. Bits 512 (new view model) and 1024
 * (invalidate) are included in every mask and force a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.calendar.CalendarDayViewModel;
import app.calendar.CalendarMonthViewModel;

import com.prinodex.cale.R;

import java.util.ArrayList;

public class CalendarMonthBinding extends CalendarWeekBinding {

    /**
     * Slot 2 (the container) holds seven includes of the same day item layout, mapped to binding
     * indices 3 to 9; mapBindings uses this to build the child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so all bits are set and the first pass binds everything. Bits 1 to 256 are set
     * by onFieldChange, 512 by setViewModel and 1024 by invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(2, new String[]{"item_calendar_item", "item_calendar_item", "item_calendar_item", "item_calendar_item", "item_calendar_item", "item_calendar_item", "item_calendar_item"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_calendar_item, R.layout.item_calendar_item, R.layout.item_calendar_item, R.layout.item_calendar_item, R.layout.item_calendar_item, R.layout.item_calendar_item, R.layout.item_calendar_item});
        sViewsWithIds = null;
    }

    public CalendarMonthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 512 is in all three masks below, so a new model refreshes the header, the label and all
     * seven days.
     */
    @Override
    public void setViewModel(@Nullable CalendarMonthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int titleVisibility;
        String monthTitle = null;
        CalendarDayViewModel day1Model;
        CalendarDayViewModel day2Model;
        CalendarDayViewModel day3Model;
        CalendarDayViewModel day4Model;
        CalendarDayViewModel day5Model;
        CalendarDayViewModel day6Model;
        CalendarDayViewModel day7Model;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CalendarMonthViewModel viewModel = this.mViewModel;
        day1Model = null;
        day2Model = null;
        day3Model = null;
        day4Model = null;
        day5Model = null;
        day6Model = null;
        day7Model = null;
        titleVisibility = 0;
        // 1560 is 1024 + 512 + 16 + 8, the union of the three masks below, so model reads are
        // skipped when only unrelated bits changed.
        if ((dirtyFlags & 1560L) != 0L) {

            if ((dirtyFlags & 1544L) != 0L) {
                LiveData<?> showDays = null;

                // A null model leaves showDays null, which unregisters slot 3 and unboxes to
                // false, so the header is hidden.
                if (viewModel != null) {
                    showDays = viewModel.getTitleVisible();
                }

                // Registration under local id 3 routes value changes to onChangeViewModelShowDays,
                // which sets bit 8, part of mask 1544 (1024 + 512 + 8).
                this.updateLiveDataRegistration(3, showDays);
                // safeUnbox turns a null value into false, so an unset LiveData also gives
                // View.GONE.
                boolean daysFlag = ViewDataBinding.safeUnbox(showDays != null ? (Boolean) showDays.getValue() : null);
                if ((dirtyFlags & 1544L) != 0L) {
                    if (daysFlag) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                titleVisibility = daysFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1552L) != 0L) {
                LiveData<?> headerLiveData = null;

                // Registered under local id 4, whose changes set bit 16 and match mask 1552 (1024
                // + 512 + 16), so a new label only rewrites the header text.
                if (viewModel != null) {
                    headerLiveData = viewModel.getMonthLabel();
                }

                this.updateLiveDataRegistration(4, headerLiveData);
                monthTitle = headerLiveData != null ? (String) headerLiveData.getValue() : null;
            }

            // 1536 is just 512 + 1024: the day list is not observed, so days are reassigned only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 1536L) != 0L) {
                ArrayList<CalendarDayViewModel> days = null;
                if (viewModel != null) {
                    days = viewModel.getDays();
                }

                // Days are taken by position 0 to 6 into the fixed children; a null list leaves
                // every child with a null model.
                if (days != null) {
                    day1Model = ViewDataBinding.getFromList(days, 0);
                    day2Model = ViewDataBinding.getFromList(days, 1);
                    day3Model = ViewDataBinding.getFromList(days, 2);
                    day4Model = ViewDataBinding.getFromList(days, 3);
                    day5Model = ViewDataBinding.getFromList(days, 4);
                    day6Model = ViewDataBinding.getFromList(days, 5);
                    day7Model = ViewDataBinding.getFromList(days, 6);
                }
            }
        }


        // Both header writes target the same view, but each is gated on its own mask, so a
        // visibility change does not reset the text.
        if ((dirtyFlags & 1544L) != 0L) {
            super.title.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            TextViewBindingAdapter.setText(super.title, monthTitle);
        }

        // Passing the same unchanged model still goes through each child's setViewModel, which
        // marks that child dirty.
        if ((dirtyFlags & 1536L) != 0L) {
            super.day1.setViewModel(day1Model);
            super.day2.setViewModel(day2Model);
            super.day3.setViewModel(day3Model);
            super.day4.setViewModel(day4Model);
            super.day5.setViewModel(day5Model);
            super.day6.setViewModel(day6Model);
            super.day7.setViewModel(day7Model);
        }

        // These run on every pass regardless of flags, so any child with pending work is flushed
        // together with the parent.
        ViewDataBinding.executeBindingsOn(super.day1);
        ViewDataBinding.executeBindingsOn(super.day2);
        ViewDataBinding.executeBindingsOn(super.day3);
        ViewDataBinding.executeBindingsOn(super.day4);
        ViewDataBinding.executeBindingsOn(super.day5);
        ViewDataBinding.executeBindingsOn(super.day6);
        ViewDataBinding.executeBindingsOn(super.day7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent counts as pending if its own bits are set or if any child reports pending
            // work, checked in order and stopping at the first true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (super.day1.hasPendingBindings()) {
            return true;
        } else if (super.day2.hasPendingBindings()) {
            return true;
        } else if (super.day3.hasPendingBindings()) {
            return true;
        } else if (super.day4.hasPendingBindings()) {
            return true;
        } else if (super.day5.hasPendingBindings()) {
            return true;
        } else if (super.day6.hasPendingBindings()) {
            return true;
        } else return super.day7.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 1024, which matches every mask, and also invalidates each
            // child so the whole month rebinds.
            this.mDirtyFlags = 1024L;
        }

        super.day1.invalidateAll();
        super.day2.invalidateAll();
        super.day3.invalidateAll();
        super.day4.invalidateAll();
        super.day5.invalidateAll();
        super.day6.invalidateAll();
        super.day7.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to dirty bit 1 << id. Ids 3 and 4 are the two LiveData registrations,
        // and the others are handled as day bindings.
        switch(localFieldId) {
            case 0:
                return this.onChangeDay0((ItemCalendarItemBinding)object, fieldId);
            case 1:
                return this.onChangeDay1((ItemCalendarItemBinding)object, fieldId);
            case 2:
                return this.onChangeDay2((ItemCalendarItemBinding)object, fieldId);
            case 3:
                return this.onChangeViewModelShowDays((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeViewModelHeader((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 5:
                return this.onChangeDay5((ItemCalendarItemBinding)object, fieldId);
            case 6:
                return this.onChangeDay6((ItemCalendarItemBinding)object, fieldId);
            case 7:
                return this.onChangeDay7((ItemCalendarItemBinding)object, fieldId);
            case 8:
                return this.onChangeDay8((ItemCalendarItemBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole value changed, which is what a LiveData reports; returning true
     * tells the runtime to schedule a rebind.
     */
    private boolean onChangeViewModelShowDays(androidx.lifecycle.MutableLiveData viewModelShowDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData viewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDay5(ItemCalendarItemBinding day5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The day handlers differ only in their bit, each the power of two matching its local id, for
     * example id 5 sets 32.
     */
    private boolean onChangeDay0(ItemCalendarItemBinding day0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDay6(ItemCalendarItemBinding day6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDay1(ItemCalendarItemBinding day1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDay7(ItemCalendarItemBinding day7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDay2(ItemCalendarItemBinding day2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDay8(ItemCalendarItemBinding day8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their own LiveData observers follow the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        super.day1.setLifecycleOwner(lifecycleOwner);
        super.day2.setLifecycleOwner(lifecycleOwner);
        super.day3.setLifecycleOwner(lifecycleOwner);
        super.day4.setLifecycleOwner(lifecycleOwner);
        super.day5.setLifecycleOwner(lifecycleOwner);
        super.day6.setLifecycleOwner(lifecycleOwner);
        super.day7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged.
        if (17 == variableId) {
            this.setViewModel((CalendarMonthViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private CalendarMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 local field slots, covering ids 0 to 8 used by onFieldChange. Index 1 is the
        // header text, 2 the container and 3 to 9 the seven day bindings.
        super(bindingComponent, root, 9, (TextView)bindings[1], (LinearLayout)bindings[2], (ItemCalendarItemBinding)bindings[3], (ItemCalendarItemBinding)bindings[4], (ItemCalendarItemBinding)bindings[5], (ItemCalendarItemBinding)bindings[6], (ItemCalendarItemBinding)bindings[7], (ItemCalendarItemBinding)bindings[8], (ItemCalendarItemBinding)bindings[9]);
        super.title.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Each child is attached as contained so it is tied to this binding as its parent.
        this.setContainedBinding(super.day1);
        this.setContainedBinding(super.day2);
        this.setContainedBinding(super.day3);
        this.setContainedBinding(super.day4);
        this.setContainedBinding(super.day5);
        this.setContainedBinding(super.day6);
        this.setContainedBinding(super.day7);
        this.setRootTag(root);
        // Called last so all child references exist before they are invalidated.
        this.invalidateAll();
    }
}
