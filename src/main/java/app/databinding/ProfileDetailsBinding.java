/*
 * Binds a personal-profile screen to a PersonalInfoViewModel: fifteen LiveData values fill
 * TextViews or toggle visibility, and a click on tvSave calls requestSave on the view model. Each
 * LiveData owns one dirty bit from 0x1 to 0x4000, set by onFieldChange when it emits; setViewModel
 * sets 0x8000 and invalidateAll sets 0x10000. executeBindings takes and clears the flags, then for
 * each matching bit re-reads that LiveData, re-registers its observer and writes the value to its
 * views. 0x10000 is part of every mask and 0x8000 of every field mask, so either one refreshes all
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.PersonalInfoViewModel;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

/**
 * Implementing the click callback lets mCallback call straight back into this binding, where the
 * current view model is looked up at click time.
 */
public class ProfileDetailsBinding extends ProfileDetailsBindingBase implements ItemClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 18 to 45 hold title TextViews, divider Views and two ConstraintLayouts located by id.
    // Slots 1 to 17 are the tagged views whose tags the constructor clears, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.tvMemberProfile, 18);
    sViewsWithIds.put(R.id.clObtenixProfile, 19);
    sViewsWithIds.put(R.id.tvFamilyNameTitle, 20);
    sViewsWithIds.put(R.id.vDivider1, 21);
    sViewsWithIds.put(R.id.tvGivenNameTitle, 22);
    sViewsWithIds.put(R.id.vDivider2, 23);
    sViewsWithIds.put(R.id.tvDateOfBirthTitle, 24);
    sViewsWithIds.put(R.id.vDivider3, 25);
    sViewsWithIds.put(R.id.tvGenderTitle, 26);
    sViewsWithIds.put(R.id.vDivider4, 27);
    sViewsWithIds.put(R.id.tvSalutationTitle, 28);
    sViewsWithIds.put(R.id.vDivider5, 29);
    sViewsWithIds.put(R.id.tvNationalityTitle, 30);
    sViewsWithIds.put(R.id.vDivider6, 31);
    sViewsWithIds.put(R.id.tvPreferLanguageTitle, 32);
    sViewsWithIds.put(R.id.vDivider9, 33);
    sViewsWithIds.put(R.id.tvContactInfoTitle, 34);
    sViewsWithIds.put(R.id.vDivider7, 35);
    sViewsWithIds.put(R.id.tvContactAddress, 36);
    sViewsWithIds.put(R.id.clAddress, 37);
    sViewsWithIds.put(R.id.tvCountryRegionTitle, 38);
    sViewsWithIds.put(R.id.vDivider10, 39);
    sViewsWithIds.put(R.id.tvZipCodeTitle, 40);
    sViewsWithIds.put(R.id.vDividerZipCode, 41);
    sViewsWithIds.put(R.id.tvCityTitle, 42);
    sViewsWithIds.put(R.id.vDividerCity, 43);
    sViewsWithIds.put(R.id.tvAddressTitle, 44);
    sViewsWithIds.put(R.id.vDivider8, 45);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
   * 0x10000.
   */
  private long mDirtyFlags = -1;
  public ProfileDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 slots: the root, 17 tagged views and the 28 views from the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 15 is the number of LiveData observer slots, matching localFieldId 0 to 14 in onFieldChange
    // and in the updateLiveDataRegistration calls.
    super(bindingComponent, root, 15
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[40]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[41]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvAddress.setTag(null);
    this.tvSave.setTag(null);
    this.tvCity.setTag(null);
    this.tvPhone.setTag(null);
    this.tvNationality.setTag(null);
    this.tvBirthDate.setTag(null);
    this.tvLastName.setTag(null);
    this.tvGender.setTag(null);
    this.tvFirstName.setTag(null);
    this.tvCountry.setTag(null);
    this.tvCommLang.setTag(null);
    this.tvConsent.setTag(null);
    this.tvTitle.setTag(null);
    this.tvState.setTag(null);
    this.tvStateTitle.setTag(null);
    this.tvZipCode.setTag(null);
    this.vDividerState.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10000 is bit 16, above the fifteen field bits and the view model bit 0x8000. Every
        // mask in executeBindings includes it, so the first pass binds every view and attaches the
        // save listener.
        mDirtyFlags = 0x10000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        // The check and the return both happen inside the same monitor the setters lock.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the view model; any other id returns false so the caller knows it was not
    // taken.
    if (17 == variableId) {
      setViewModel((PersonalInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8000 is in every per-field mask, so a new view model re-reads all fifteen LiveData
        // and moves each observer. The save listener is not reattached, because that needs
        // 0x10000.
        mDirtyFlags |= 0x8000L;
    }
    // Property id 17 matches the id setVariable accepts for the view model.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 genderWord, 1 zipCode, 2
    // country text, 3 state, 4 birthDate, 5 city, 6 firstName, 7 consentFlag, 8 stateVisibility, 9
    // titleWord, 10 phone, 11 lastName, 12 nationalityName, 13 address, 14 commLangWord. Unknown
    // slots return false.
    switch (localFieldId) {
        case 0 :
            return markDirtyBit0((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return markDirtyBit1((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return markDirtyBit2((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return markDirtyBit3((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return markDirtyBit4((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return markDirtyBit5((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return markDirtyBit6((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return markDirtyBit7((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 8 :
            return markDirtyBit8((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return markDirtyBit9((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 10 :
            return markDirtyBit10((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 11 :
            return markDirtyBit11((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 12 :
            return markDirtyBit12((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 13 :
            return markDirtyBit13((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 14 :
            return markDirtyBit14((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each markDirtyBitN sets bit 1 << N for its slot, here 1 << 0 = 0x1. Returning true makes the
   * base class request a rebind, and any fieldId other than 0 is ignored without setting a bit.
   */
  private boolean markDirtyBit0(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit1(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit2(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit3(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit4(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit5(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit6(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit7(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit8(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit9(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit10(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit11(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit12(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean markDirtyBit13(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14 maps to 0x4000, the highest field bit, just below the view model bit 0x8000.
   */
  private boolean markDirtyBit14(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a LiveData that emits during
      // binding sets a new bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelGenderWordGetValue = null;
    java.lang.String viewModelZipCodeGetValue = null;
    java.lang.String viewModelCountryNameGetValue = null;
    java.lang.String viewModelStateGetValue = null;
    java.lang.String viewModelBirthDateGetValue = null;
    java.lang.String viewModelCityGetValue = null;
    java.lang.String viewModelFirstNameGetValue = null;
    PersonalInfoViewModel viewModel = this.viewModel;
    boolean viewModelConsentFlagGetValue = false;
    int viewModelConsentFlagViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConsentFlag = null;
    int viewModelStateVisibilityGetValue = 0;
    java.lang.Integer viewModelTitleWordGetValue = null;
    java.lang.String viewModelPhoneGetValue = null;
    java.lang.String viewModelLastNameGetValue = null;
    java.lang.String viewModelNationalityNameGetValue = null;
    java.lang.String viewModelAddressGetValue = null;
    java.lang.Integer viewModelCommLangWordGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelGenderWord = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelZipCode = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCountryName = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelState = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelBirthDate = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelStateVisibility = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleWord = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelLastName = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNationalityName = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCommLangWord = null;

    // 0x1ffff covers bits 0 to 16, every bit a setter or observer can set, so a pass with none of
    // them skips all reads.
    if ((dirtyFlags & 0x1ffffL) != 0) {


        // Example: genderWord emits, onFieldChange sets 0x1, and 0x18001 matches only here and at
        // the tvGender update. Every other block and its view write is skipped, so their null
        // locals never reach a view, because each write uses the same mask as its read.
        if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.genderWord
                    viewModelGenderWord = viewModel.getGenderWord();
                }
                // Registering slot 0 with the current LiveData moves the observer when the view
                // model changes. With no view model, null is passed and the slot is unregistered.
                updateLiveDataRegistration(0, viewModelGenderWord);


                if (viewModelGenderWord != null) {
                    // read viewModel.genderWord.getValue()
                    viewModelGenderWordGetValue = viewModelGenderWord.getValue();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
                // Each later block repeats this pattern for its own slot: fetch the LiveData from
                // the view model, register it, then read its current value, or keep null when
                // either is missing.
                updateLiveDataRegistration(1, viewModelZipCode);


                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.getValue()
                    viewModelZipCodeGetValue = viewModelZipCode.getValue();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getNotes();
                }
                updateLiveDataRegistration(2, viewModelCountryName);


                if (viewModelCountryName != null) {
                    // read viewModel.countryName.getValue()
                    viewModelCountryNameGetValue = viewModelCountryName.getValue();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(3, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.getBirthDate();
                }
                updateLiveDataRegistration(4, viewModelBirthDate);


                if (viewModelBirthDate != null) {
                    // read viewModel.birthDate.getValue()
                    viewModelBirthDateGetValue = viewModelBirthDate.getValue();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(5, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(6, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.consentFlag
                    viewModelConsentFlag = viewModel.getConsentFlag();
                }
                // Slot 7 is re-registered even when the view model is null, so a flag held by an
                // earlier view model no longer triggers rebinds.
                updateLiveDataRegistration(7, viewModelConsentFlag);


                // read safeUnbox(viewModel.consentFlag.getValue())
                viewModelConsentFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentFlag != null ? viewModelConsentFlag.getValue() : null);


                // Bits 0x40000 and 0x20000 lie above the 0x1ffff range and mark only the local
                // copy with the branch taken.
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewModelConsentFlagGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.consentFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelConsentFlagViewVISIBLEViewGONE = ((viewModelConsentFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateVisibility
                    viewModelStateVisibility = viewModel.getStateVisibility();
                }
                updateLiveDataRegistration(8, viewModelStateVisibility);


                // read safeUnbox(viewModel.stateVisibility.getValue())
                viewModelStateVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateVisibility != null ? viewModelStateVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleWord
                    viewModelTitleWord = viewModel.getTitleWord();
                }
                updateLiveDataRegistration(9, viewModelTitleWord);


                if (viewModelTitleWord != null) {
                    // read viewModel.titleWord.getValue()
                    viewModelTitleWordGetValue = viewModelTitleWord.getValue();
                }
        }
        if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(10, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(11, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nationalityName
                    viewModelNationalityName = viewModel.getNationalityName();
                }
                updateLiveDataRegistration(12, viewModelNationalityName);


                if (viewModelNationalityName != null) {
                    // read viewModel.nationalityName.getValue()
                    viewModelNationalityNameGetValue = viewModelNationalityName.getValue();
                }
        }
        // Each mask is the field bit plus 0x18000. For address, slot 13 gives 0x2000, and 0x2000 |
        // 0x8000 | 0x10000 is 0x1a000, the same value used at the tvAddress update.
        if ((dirtyFlags & 0x1a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(13, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commLangWord
                    viewModelCommLangWord = viewModel.getCommLangWord();
                }
                // Slot 14 is last: 0x4000 | 0x18000 gives the 0x1c000 mask used here and at the
                // tvCommLang update.
                updateLiveDataRegistration(14, viewModelCommLangWord);


                if (viewModelCommLangWord != null) {
                    // read viewModel.commLangWord.getValue()
                    viewModelCommLangWordGetValue = viewModelCommLangWord.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x1a000L) != 0) {

        // A null address, from a missing view model, LiveData or value, is handed to setText as
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetValue);
    }
    // The click listener never changes, so it is attached only on a full invalidation, not on view
    // model or field changes.
    if ((dirtyFlags & 0x10000L) != 0) {

        this.tvSave.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x18020L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityGetValue);
    }
    if ((dirtyFlags & 0x18400L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0x19000L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNationality, viewModelNationalityNameGetValue);
    }
    if ((dirtyFlags & 0x18010L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthDate, viewModelBirthDateGetValue);
    }
    if ((dirtyFlags & 0x18800L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, viewModelLastNameGetValue);
    }
    if ((dirtyFlags & 0x18001L) != 0) {

        // genderWord holds an Integer, so the gender, title and language views go through
        // setTextResource rather than setText.
        app.binding.ViewBindings.setTextResource(this.tvGender, viewModelGenderWordGetValue);
    }
    if ((dirtyFlags & 0x18040L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, viewModelFirstNameGetValue);
    }
    if ((dirtyFlags & 0x18004L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGetValue);
    }
    if ((dirtyFlags & 0x1c000L) != 0) {

        app.binding.ViewBindings.setTextResource(this.tvCommLang, viewModelCommLangWordGetValue);
    }
    if ((dirtyFlags & 0x18080L) != 0) {

        // tvConsent is shown or taken out of the layout by the consent flag; GONE leaves no space
        // for it.
        this.tvConsent.setVisibility(viewModelConsentFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18200L) != 0) {

        app.binding.ViewBindings.setTextResource(this.tvTitle, viewModelTitleWordGetValue);
    }
    if ((dirtyFlags & 0x18008L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelStateGetValue);
    }
    if ((dirtyFlags & 0x18100L) != 0) {

        // One visibility value drives the state text, its title and its divider, so the three
        // always appear or vanish as a group.
        this.tvState.setVisibility(viewModelStateVisibilityGetValue);
        this.tvStateTitle.setVisibility(viewModelStateVisibilityGetValue);
        this.vDividerState.setVisibility(viewModelStateVisibilityGetValue);
    }
    if ((dirtyFlags & 0x18002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZipCode, viewModelZipCodeGetValue);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // viewModel
    PersonalInfoViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, a save click does nothing.
    if (viewModelJavaLangObjectNull) {


        // requestSave runs on whichever view model is current at click time, not the one present
        // when the listener was attached.
        viewModel.requestSave();
    }
  }
}
