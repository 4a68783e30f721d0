/*
 * Binds a three-text row to an AirportContentViewModel, with the airport code, airport name and
 * city-country LiveData each filling one TextView. Each observer sets its own dirty bit,
 * setViewModel sets the view model bit and invalidateAll sets the full-rebind bit. executeBindings
 * takes and clears the bits under the lock. It then re-reads and re-registers only the LiveData
 * whose mask is hit, before writing the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.dratavex.AirportContentViewModel;

public class TextPairBinding extends TextPairBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all four views by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 is the airport code, bit 1 the airport name, bit 2 city-country, bit 3 the view model
     * and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeAirportCode2(androidx.lifecycle.MutableLiveData airportCode2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // fieldId 0 is a change to the LiveData value; other field ids are not treated as
                // changes.
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAirportName(androidx.lifecycle.MutableLiveData airportNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCityCountry(androidx.lifecycle.MutableLiveData cityCountryData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AirportContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 16 is the variable id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AirportContentViewModel viewModel = this.viewModel;
        String viewModelAirportName;
        String viewModelAirportCode2;
        // Only this local starts as null, because its branch has no else; the other two are
        // assigned on every path.
        String viewModelCityCountry = null;
        // 0x1f covers all five bits. Each field's mask joins its own bit with the view model and
        // full-rebind bits: 0x19 for the code, 0x1a for the name and 0x1c for city-country.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData airportCode2Data;
                if (viewModel != null) {
                    airportCode2Data = viewModel.getAirportCode2();
                } else {
                    airportCode2Data = null;
                }
                // Re-registering slot 0 moves the observer to the LiveData of the current view
                // model, or drops it when the view model is null.
                updateLiveDataRegistration(0, airportCode2Data);
                if (airportCode2Data != null) {
                    viewModelAirportCode2 = (String) airportCode2Data.getValue();
                } else {
                    viewModelAirportCode2 = null;
                }
            } else {
                viewModelAirportCode2 = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData airportNameData;
                if (viewModel != null) {
                    airportNameData = viewModel.getAirportName2();
                } else {
                    airportNameData = null;
                }
                updateLiveDataRegistration(1, airportNameData);
                if (airportNameData != null) {
                    viewModelAirportName = (String) airportNameData.getValue();
                } else {
                    viewModelAirportName = null;
                }
            } else {
                viewModelAirportName = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData cityCountryData;
                if (viewModel != null) {
                    cityCountryData = viewModel.getCityCountry2();
                } else {
                    cityCountryData = null;
                }
                updateLiveDataRegistration(2, cityCountryData);
                if (cityCountryData != null) {
                    viewModelCityCountry = (String) cityCountryData.getValue();
                }
            }
        } else {
            viewModelAirportName = null;
            viewModelAirportCode2 = null;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAirportName, viewModelAirportName);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAirportCode, viewModelAirportCode2);
        }
        // Example: a city-country change sets bit 4. Then 4 & 0x1c is non-zero while 4 & 0x1a and
        // 4 & 0x19 are zero, so only tvCityCountry is rewritten.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.tvCityCountry, viewModelCityCountry);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit lies inside all three field masks, so every text is refreshed;
            // with a null view model, each text is set to null.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 code, 1 name and 2 city-country;
        // any other slot is unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeCityCountry((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeAirportName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeAirportCode2((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (16 == variableId) {
            setViewModel((AirportContentViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, one per text.
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvAirportName.setTag(null);
        tvAirportCode.setTag(null);
        tvCityCountry.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones start flags with the full-rebind bit.
        invalidateAll();
    }
}
