/*
 * Shows a family member's card number, title, date of birth, full name and email from a
 * FamilyMemberState, each in its own TextView. Each value is a LiveData registered in its own
 * slot, 0 to 4, so a change there sets one bit and executeBindings re-reads and re-sets just that
 * text. setViewModel and invalidateAll set bits that are in every mask, so all five values are
 * read and every registration moves to the current state's LiveData. The guideline, the title
 * labels and the divider are only found by id and are never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import addfamily.FamilyMemberState;
import app.binding.ViewBindings;
import com.prinodex.cale.R;

public class PrimaryMemberInfoBinding extends FamilyMemberCardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 card number, 0x2 title, 0x4 date of birth, 0x8 name, 0x10 email, 0x20 view model,
     * 0x40 full refresh. The all-ones start is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView5;

    static {
        // There are no includes. Slots 1 to 5 are the bound texts, slots 6 to 11 are found by id,
        // and slot 0 is the root, giving the 12 slots mapped below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.tvPrimaryMemberTitle, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
        sViewsWithIds.put(R.id.tvCardNumberTitle, 9);
        sViewsWithIds.put(R.id.tvDateOfBirthTitle, 10);
        sViewsWithIds.put(R.id.tvEmailTitle, 11);
    }

    public PrimaryMemberInfoBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PrimaryMemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
        );
        // Lookup tags on the bound views are cleared once mapBindings has found them.
        this.cardNumberText.setTag(null);
        this.dateOfBirthText.setTag(null);
        this.emailText.setTag(null);
        this.fullNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateLiveDataRegistration slots in executeBindings. For
        // example, slot 0 is the LiveData returned by getObtenixId and slot 1 the one from
        // getTypeResId.
        switch (localFieldId) {
            case 0:
                return onCardNumberChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onBirthDateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onNameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onEmailChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData Email, int fieldId) {
        // A value change arrives as fieldId 0 and marks only the email bit. The next pass then
        // touches emailText and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(androidx.lifecycle.MutableLiveData Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBirthDateChanged(androidx.lifecycle.MutableLiveData BirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardNumberChanged(androidx.lifecycle.MutableLiveData CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FamilyMemberState ViewModel) {
        // Stored in the viewModel field that executeBindings copies into a local before reading
        // it.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in all five masks, so a new state re-reads every value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set during the pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> dateOfBirthDateOfBirth = null;
        java.lang.String dateOfBirthDateOfBirthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> fullNameName = null;
        java.lang.String fullNameNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> memberCardNumber = null;
        java.lang.String memberCardNumberGetValue = null;
        FamilyMemberState viewModel = this.viewModel;
        java.lang.Integer typeResIdTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> typeResIdTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> emailEmail = null;
        java.lang.String emailEmailGetValue = null;

        // Each mask is 0x60 plus one value bit. Example: a name change sets 0x8. 0x8 & 0x68 is
        // nonzero, while 0x8 masked with 0x61, 0x62, 0x64 and 0x70 is zero, so only the name block
        // and fullNameText run.
        if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.cardNumber : null
                    memberCardNumber = ((viewModel) != (null)) ? (viewModel).getObtenixId() : null;

                    // With a null viewModel, null is registered in slot 0, nothing is observed,
                    // and cardNumberText is given null.
                    updateLiveDataRegistration(0, memberCardNumber);

                if (memberCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    memberCardNumberGetValue = memberCardNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    typeResIdTitle = ((viewModel) != (null)) ? (viewModel).getTypeResId() : null;

                    // The title LiveData holds an Integer resource id rather than text. It is
                    // registered in slot 1, which routes to onTitleChanged.
                    updateLiveDataRegistration(1, typeResIdTitle);

                if (typeResIdTitle != null) {
                    // read viewModel.title.getValue()
                    typeResIdTitleGetValue = typeResIdTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.birthDate : null
                    dateOfBirthDateOfBirth = ((viewModel) != (null)) ? (viewModel).getDateOfBirth() : null;

                    updateLiveDataRegistration(2, dateOfBirthDateOfBirth);

                if (dateOfBirthDateOfBirth != null) {
                    // read viewModel.birthDate.getValue()
                    dateOfBirthDateOfBirthGetValue = dateOfBirthDateOfBirth.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.name : null
                    fullNameName = ((viewModel) != (null)) ? (viewModel).getFullName() : null;

                    updateLiveDataRegistration(3, fullNameName);

                if (fullNameName != null) {
                    // read viewModel.name.getValue()
                    fullNameNameGetValue = fullNameName.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.email : null
                    emailEmail = ((viewModel) != (null)) ? (viewModel).getEmail() : null;

                    updateLiveDataRegistration(4, emailEmail);

                if (emailEmail != null) {
                    // read viewModel.email.getValue()
                    emailEmailGetValue = emailEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The Integer id, which may be null, is handed to ViewBindings.setTextResource to fill
            // mboundView5.
            ViewBindings.setTextResource(this.mboundView5, typeResIdTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a full refresh does not rewrite equal values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, memberCardNumberGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthText, dateOfBirthDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, fullNameNameGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x40 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (17 == variableId) {
            setViewModel((FamilyMemberState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
