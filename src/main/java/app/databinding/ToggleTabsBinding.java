/*
 * Binds one calendar day cell to an AirCalendarItemViewModel by observing six of its StateFlows:
 * visible, enabled, date, reason, selected and price. setCalendarItem stores the model and
 * requests a rebind. executeBindings then re-fetches and re-subscribes each flow under local field
 * ids 0 to 5. Each later emission returns through onFieldChange as the matching dirty bit, so the
 * next pass refreshes only that flow's views. Background, text colors, text styles, clickability,
 * texts, and which of weekdayText and priceText is visible all come from those flow values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.booking.aircalendar.AirCalendarItemViewModel;
import app.binding.ViewBindings;
import com.prinodex.cale.R;
import kotlinx.coroutines.flow.StateFlow;

public class ToggleTabsBinding extends ItemAirCalendarBinding  {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows the flags to 0x80.
     */
    private long dirtyFlags = -1L;

    public ToggleTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ToggleTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per flow. viewIds is null because each
        // of the four views carries a binding tag, and those tags are cleared just below.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.weekdayText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this bit alone forces all
                // views to be recomputed.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (17 == variableId) {
            setCalendarItem((AirCalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarItem(AirCalendarItemViewModel CalendarItem) {
        this.mCalendarItem = CalendarItem;
        synchronized(this) {
            // Every flow mask is 0xc0 plus one flow bit, so it includes 0x40. A new item, or null,
            // therefore re-fetches all six flows and drops the old subscriptions.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n is the slot one flow is registered under, and it sets bit 1 << n. The
        // slots are 0 visible, 1 enabled, 2 date, 3 reason, 4 selected and 5 price. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((StateFlow) object, fieldId);
            case 1 :
                return onFlag2Changed((StateFlow) object, fieldId);
            case 2 :
                return onFlag4Changed((StateFlow) object, fieldId);
            case 3 :
                return onFlag8Changed((StateFlow) object, fieldId);
            case 4 :
                return onFlag16Changed((StateFlow) object, fieldId);
            case 5 :
                return onFlag32Changed((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onFlag1Changed(StateFlow object, int fieldId) {
        // Only field id 0 marks the bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag8Changed(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag16Changed(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag32Changed(StateFlow object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means an emission during this pass
            // leaves fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirCalendarItemViewModel calendarItem = this.mCalendarItem;
        int weekdayTextVisibility;
        int priceTextVisibility;
        String date;
        int selected;
        int priceTextColor;
        int weekdayTextColor;
        Integer reason;
        String price;
        int dayTextColor;
        int backgroundColor;
        boolean enabled;

        // Bits 0-5 mark the observed flows, bit 6 the calendar item, bit 7 a full rebind.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: the visible flow emits true, so bit 0x1 is set, and 0x1 & 0xc1 is nonzero,
            // so this block runs. weekdayText becomes VISIBLE and priceText INVISIBLE, and false
            // gives the reverse. INVISIBLE keeps each text's space in the layout.
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow calendarItemVisible2 = null;
                if (calendarItem != null) {
                    calendarItemVisible2 = calendarItem.getVisibleFlow();
                }
                // Re-registering on each pass replaces the subscription when the item returns a
                // different flow. Passing null removes the subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, calendarItemVisible2);
                // A null item, flow or value unboxes to false. A cell with no item therefore shows
                // priceText and hides weekdayText.
                boolean visible2 = ViewDataBinding.safeUnbox(calendarItemVisible2 != null ? (Boolean) calendarItemVisible2.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (visible2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                weekdayTextVisibility = visible2 ? View.VISIBLE : View.INVISIBLE;
                priceTextVisibility = visible2 ? View.INVISIBLE : View.VISIBLE;
            } else {
                // Each inner else follows the same rule. The matching setter below tests the same
                // mask as its block, so these zero and null placeholders never reach a view.
                weekdayTextVisibility = 0;
                priceTextVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow calendarItemEnabled2 = null;
                if (calendarItem != null) {
                    calendarItemEnabled2 = calendarItem.getEnabledFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, calendarItemEnabled2);
                // A null item, flow or value unboxes to false, which leaves the cell not
                // clickable.
                enabled = ViewDataBinding.safeUnbox(calendarItemEnabled2 != null ? (Boolean) calendarItemEnabled2.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow calendarItemDate = null;
                if (calendarItem != null) {
                    calendarItemDate = calendarItem.getDateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, calendarItemDate);
                if (calendarItemDate != null) {
                    // Date, reason and price are not unboxed, so a missing value stays null and is
                    // passed to its setter unchanged.
                    date = (String) calendarItemDate.getValue();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow calendarItemReason = null;
                if (calendarItem != null) {
                    calendarItemReason = calendarItem.getReasonFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, calendarItemReason);
                if (calendarItemReason != null) {
                    reason = (Integer) calendarItemReason.getValue();
                } else {
                    reason = null;
                }
            } else {
                reason = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                StateFlow calendarItemSelected = null;
                if (calendarItem != null) {
                    calendarItemSelected = calendarItem.getSelectedFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, calendarItemSelected);
                // Selection is kept as the int 1 or 0 because the same int is passed to
                // ViewBindings.setTextStyle below.
                selected = ViewDataBinding.safeUnbox(calendarItemSelected != null ? (Boolean) calendarItemSelected.getValue() : null) ? 1 : 0;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (selected != 0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Each color resolves through its own view's context. Selected gives day text
                // butter_white, price text yellow, background purple and weekday text yellow.
                // Unselected gives navy, navy, lightes_purple and brown.
                dayTextColor = selected != 0 ? getColorFromResource(dayText, R.color.butter_white)
                        : getColorFromResource(dayText, R.color.navy);
                priceTextColor = selected != 0 ? getColorFromResource(priceText, R.color.yellow)
                        : getColorFromResource(priceText, R.color.navy);
                backgroundColor = selected != 0 ? getColorFromResource(rootLayout, R.color.purple)
                        : getColorFromResource(rootLayout, R.color.lightes_purple);
                weekdayTextColor = getColorFromResource(weekdayText,
                        selected == 0 ? R.color.brown : R.color.yellow);
            } else {
                selected = 0;
                dayTextColor = 0;
                priceTextColor = 0;
                backgroundColor = 0;
                weekdayTextColor = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                StateFlow calendarItemPrice = null;
                if (calendarItem != null) {
                    calendarItemPrice = calendarItem.getPriceFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, calendarItemPrice);
                if (calendarItemPrice != null) {
                    price = (String) calendarItemPrice.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
        } else {
            // These defaults are never applied. Every setter below tests a mask inside 0xff, so
            // none of them runs when this branch is taken.
            dayTextColor = 0;
            enabled = false;
            weekdayTextVisibility = 0;
            price = null;
            priceTextColor = 0;
            backgroundColor = 0;
            selected = 0;
            weekdayTextColor = 0;
            reason = null;
            date = null;
            priceTextVisibility = 0;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // The color is wrapped as a drawable by Converters.convertColorToDrawable.
                // setSelected on the root also passes the selected state down to its child views.
                ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
                this.rootLayout.setSelected(selected != 0);
                this.dayText.setTextColor(dayTextColor);
                ViewBindings.setTextStyle(this.dayText, selected);
                this.weekdayText.setTextColor(weekdayTextColor);
                ViewBindings.setTextStyle(this.weekdayText, selected);
                this.priceText.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.rootLayout.setClickable(enabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.dayText, date);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // The price string is written into weekdayText, while priceText receives the
                // reason resource further down.
                TextViewBindingAdapter.setText(this.weekdayText, price);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.weekdayText.setVisibility(weekdayTextVisibility);
                this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // reason is an Integer that may be null, and it is passed as is to
                // ViewBindings.setTextResource.
                ViewBindings.setTextResource(this.priceText, reason);
        }
    }
}
