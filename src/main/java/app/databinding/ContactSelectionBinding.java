/*
 * Binds a layout of seventeen mapped views to one ContactType variable, and checks one of two
 * radio buttons depending on its value. Setting the contact sets a dirty bit and requests a
 * rebind. executeBindings then copies and clears the dirty flags under the object lock, and pushes
 * checked states only when a relevant bit is set. The static id table tells mapBindings which
 * array slot each view id fills, and the private constructor passes those slots to the superclass.
 * Each new instance starts invalidated, so the first pass applies the current contact.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.legacy.widget.Space;

import app.quaretia.ContactType;

import com.prinodex.cale.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ContactSelectionBinding extends QuareTiaContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the contact changed and bit 2 means everything was invalidated. Starting at -1
     * sets every bit, so hasPendingBindings reports true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ContactSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array. Slot 0 is the root, and slots 1 and 2 hold the two
        // radio buttons whose tags the private constructor clears. Slots 3 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContact(@Nullable ContactType Contact) {
        this.contact = Contact;
        synchronized (this) {
            // The flag word is guarded by the same monitor that executeBindings uses to read and
            // clear it.
            mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactType Contact = this.contact;
        boolean onFirstCheck = false;
        boolean onMainCheck = false;

        // Mask 3 covers bit 1 (contact set) and bit 2 (invalidateAll), so either cause recomputes
        // the states. For example, after invalidateAll the flags are 2, and 2 & 3 = 2 is nonzero,
        // so both buttons refresh.
        if ((dirtyFlags & 3L) != 0L) {
            // Only ASSIGNED_EMAIL checks radioFirst and only MAIN_CONTACT checks radioSecond. Any
            // other value, including null, leaves both unchecked.
            onFirstCheck = Contact == ContactType.ASSIGNED_EMAIL;
            onMainCheck = Contact == ContactType.MAIN_CONTACT;
        }

        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, onFirstCheck);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, onMainCheck);
        }
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending contact bit. Mask 3
            // includes bit 2, so the next pass still applies the current contact.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 1 is the contact. Passing a value that is not a ContactType throws ClassCastException
        // at the cast. Any other id returns false.
        if (1 == variableId) {
            this.setContact((ContactType)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    private ContactSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot indices must agree with sViewsWithIds and with the superclass parameter order. For
        // example, slot 15 is elAssignedEmail and slot 8 is elMainContact.
        super(bindingComponent, root, 0, (ExpandableLayout)bindings[15], (ExpandableLayout)bindings[8], (ImageView)bindings[12], (ImageView)bindings[14], (ImageView)bindings[7], (LinearLayout)bindings[16], (LinearLayout)bindings[13], (LinearLayout)bindings[11], (LinearLayout)bindings[6], (LinearLayout)bindings[5], (RadioButton)bindings[2], (RadioButton)bindings[1], (Space)bindings[4], (TextView)bindings[3], (TextView)bindings[10], (TextView)bindings[9]);
        ConstraintLayout _rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout = _rootLayout;
        // Clears the tags on the root and both radio buttons, the three views whose slots are not
        // listed in sViewsWithIds.
        this.rootLayout.setTag((Object)null);
        this.radioFirst.setTag((Object)null);
        this.radioSecond.setTag((Object)null);
        this.setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        this.invalidateAll();
    }

    static {
        // Maps each layout id to its slot in the bindings array. Slots 0 to 2 are not listed here.
        SparseIntArray sViews = new SparseIntArray();
        sViewsWithIds = sViews;
        sViews.put(R.id.tvContactInfo, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.llMainContactRadio, 6);
        sViewsWithIds.put(R.id.imgMainContactInfo, 7);
        sViewsWithIds.put(R.id.elMainContact, 8);
        sViewsWithIds.put(R.id.tvMainContactName, 9);
        sViewsWithIds.put(R.id.tvMainContactEmail, 10);
        sViewsWithIds.put(R.id.llAssignedEmailWithRadioBtn, 11);
        sViewsWithIds.put(R.id.imgAssignedEmailInfo, 12);
        sViewsWithIds.put(R.id.llAssignedEmailHeader, 13);
        sViewsWithIds.put(R.id.imgAssignedInfo, 14);
        sViewsWithIds.put(R.id.elAssignedEmail, 15);
        sViewsWithIds.put(R.id.llAssignedEmail, 16);
    }
}
