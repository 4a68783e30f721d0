/*
 * Binds a picker-style edit field to a MazuPickerEditTextData view model. Four LiveData values
 * (enabled state, error state, input text and layout visibility) and several plain getters drive
 * the typeface, texts, hint, colors and visibilities. Each LiveData has its own dirty bit, set by
 * its observer, and the view model and a full rebind have two more. executeBindings recomputes and
 * applies only the groups whose mask overlaps the pending bits. mCallback1 is attached to
 * layoutRoot only on a full rebind, and onItemClick forwards clicks to the current view model.
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.cale.checkable.MazuPickerEditTextData;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

public class ContainerEditBinding extends PickerEditTextBinding implements app.ui.ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-3: observed LiveData, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor from this binding and the id 1. It stays the same when the
     * view model is replaced, because onItemClick reads the current view model at click time.
     */
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.containerEditText, 4);
        sViewsWithIds.put(R.id.imgDropDown, 5);
    }

    public ContainerEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each observer callback sets the bit of its own LiveData slot, 4L for the text. fieldId 0
     * means the value itself changed; other field ids are reported as unhandled.
     */
    private boolean onChangeTextData(androidx.lifecycle.MutableLiveData textData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorVisible(androidx.lifecycle.MediatorLiveData errorVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContainerVisible(androidx.lifecycle.MutableLiveData containerVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.lifecycle.MediatorLiveData enabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View item) {
        // The view model is read when the click happens, so a click before setViewModel, or after
        // it is set to null, does nothing. The index is not used.
        MazuPickerEditTextData viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel != null);

        if (viewModelNonNull) {
            viewModel.onClick(item);
        }
    }

    @Override
    public void setViewModel(MazuPickerEditTextData ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 is the variable id that setVariable accepts for this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MazuPickerEditTextData viewModel = this.viewModel;
        Boolean nullBoolean = null;
        int titleVisibility;
        int errorVisibility;
        int titleColor;
        int textColor;
        int containerVisibility;
        Typeface typeface;
        String text;
        int viewModelTitle;
        int viewModelHint;
        int viewModelErrorMsg;
        // 0x3f covers all six flag bits. When none is set, every value falls back to the defaults
        // in the else branch, and no view is touched below, since each apply step uses a mask
        // inside 0x3f.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 joins the enabled LiveData bit with the view model and full-rebind bits, so the
            // typeface is recomputed on any of them.
            long enabledFlags = dirtyFlags & 0x31L;
            if (enabledFlags != 0L) {
                LiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.getEnabledState();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(0, enabledData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model reads as disabled.
                boolean enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    long flags;
                    long typefaceFlags;
                    if (enabled) {
                        // These higher bits only record which branch was taken. Every mask tested
                        // below lies within bits 0-5, so they do not change which views are
                        // updated.
                        flags = dirtyFlags | 0x20000L;
                        typefaceFlags = 524288L;
                    } else {
                        flags = dirtyFlags | 0x10000L;
                        typefaceFlags = 262144L;
                    }
                    dirtyFlags = flags | typefaceFlags;
                }
                // Enabled text uses sans-serif-light and disabled text uses sans-serif, both with
                // style 0, the normal style.
                typeface = Typeface.create(enabled ? "sans-serif-light" : "sans-serif", 0);
            } else {
                typeface = null;
            }
            // 0x30 holds only the view model and full-rebind bits, because title, hint, title
            // visibility and error message come from plain getters that are not observed. A new
            // value there appears only after setViewModel or invalidateAll.
            long titleFlags = dirtyFlags & 0x30L;
            if (titleFlags != 0L) {
                boolean titleVisible;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelHint = viewModel.getHintResId();
                    titleVisible = viewModel.isTitleVisible();
                    viewModelErrorMsg = viewModel.getErrorResId();
                } else {
                    viewModelTitle = 0;
                    viewModelHint = 0;
                    titleVisible = false;
                    viewModelErrorMsg = 0;
                }
                if (titleFlags != 0L) {
                    dirtyFlags |= titleVisible ? 32768L : 16384L;
                }
                // A hidden title is GONE and gives up its space, unlike the error text below.
                titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
                viewModelTitle = 0;
                viewModelHint = 0;
                viewModelErrorMsg = 0;
            }
            long errorFlags = dirtyFlags & 0x32L;
            if (errorFlags != 0L) {
                LiveData errorVisibleData;
                if (viewModel != null) {
                    errorVisibleData = viewModel.getErrorState();
                } else {
                    errorVisibleData = null;
                }
                updateLiveDataRegistration(1, errorVisibleData);
                boolean errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? (Boolean) errorVisibleData.getValue() : null);
                if (errorFlags != 0L) {
                    dirtyFlags |= errorVisible ? 2048L : 1024L;
                }
                if (!errorVisible) {
                    // A hidden error is INVISIBLE, so it keeps its space in the layout.
                    errorVisibility = View.INVISIBLE;
                } else {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                errorVisibility = 0;
            }
            long textFlags = dirtyFlags & 0x34L;
            if (textFlags != 0L) {
                LiveData textData;
                if (viewModel != null) {
                    textData = viewModel.getInputText();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(2, textData);
                if (textData != null) {
                    text = (String) textData.getValue();
                } else {
                    text = null;
                }
                // TextUtils.isEmpty treats both null and the empty string as empty.
                boolean textEmpty = TextUtils.isEmpty(text);
                if (textFlags != 0L) {
                    dirtyFlags |= textEmpty ? 8192L : 4096L;
                }
                TextView title = this.view1;
                // The colors swap with the text. With no input, the title view1 is full
                // butter_white and the input view2 is butter_white60. Once text is typed, the
                // title dims to butter_white60 and the input turns butter_white.
                titleColor = textEmpty ? ViewDataBinding.getColorFromResource(title, R.color.butter_white)
                        : ViewDataBinding.getColorFromResource(title, R.color.butter_white60);
                boolean hasText = !textEmpty;
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= hasText ? 128L : 64L;
                }
                textColor = hasText ? ViewDataBinding.getColorFromResource(view2, R.color.butter_white)
                        : ViewDataBinding.getColorFromResource(view2, R.color.butter_white60);
            } else {
                text = null;
                textColor = 0;
                titleColor = 0;
            }
            // 0x38 pairs the layout visibility LiveData with the view model and full-rebind bits;
            // a hidden layout is GONE.
            long containerFlags = dirtyFlags & 0x38L;
            if (containerFlags != 0L) {
                LiveData containerVisibleData;
                if (viewModel != null) {
                    containerVisibleData = viewModel.getLayoutVisible();
                } else {
                    containerVisibleData = null;
                }
                updateLiveDataRegistration(3, containerVisibleData);
                boolean containerVisible = ViewDataBinding.safeUnbox(containerVisibleData != null ? (Boolean) containerVisibleData.getValue() : nullBoolean);
                if (containerFlags != 0L) {
                    dirtyFlags |= containerVisible ? 512L : 256L;
                }
                containerVisibility = containerVisible ? View.VISIBLE : View.GONE;
            } else {
                containerVisibility = 0;
            }
        } else {
            text = null;
            typeface = null;
            viewModelErrorMsg = 0;
            viewModelHint = 0;
            viewModelTitle = 0;
            textColor = 0;
            titleColor = 0;
            containerVisibility = 0;
            titleVisibility = 0;
            errorVisibility = 0;
        }
        // Only the full-rebind bit 0x20 attaches the click listener. It is set on the first bind
        // and after invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.layoutRoot, mCallback1);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            this.layoutRoot.setVisibility(containerVisibility);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            // tvTitle shows the error message resource and view1 shows the title. A view model
            // change updates all four calls together because they share mask 0x30.
            tvTitle.setText(viewModelErrorMsg);
            view2.setHint(viewModelHint);
            this.view1.setText(viewModelTitle);
            this.view1.setVisibility(titleVisibility);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            tvTitle.setVisibility(errorVisibility);
        }
        // Example: a text change sets only bit 4L. Then 4 & 0x34 is non-zero while 0x31, 0x30,
        // 0x32 and 0x38 all give zero, so only the text and the two colors are written.
        if ((0x34L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(view2, text);
            view2.setTextColor(textColor);
            this.view1.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            view2.setTypeface(typeface);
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
            // Replaces every pending bit with the full-rebind bit 32L. That bit lies in every
            // apply mask, so all views refresh and the click listener is attached again.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 enabled, 1 error, 2 text and 3
        // layout visibility. Slots 0 and 1 are cast to MediatorLiveData, and slots 2 and 3 to
        // MutableLiveData.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeContainerVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
                }
                return onChangeTextData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeErrorVisible((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return onChangeEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 2 is accepted; any other id is reported as unhandled and ignored.
        if (2 == variableId) {
            setViewModel((MazuPickerEditTextData) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private ContainerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots. The views whose tags are cleared below are
        // the ones mapBindings found by binding tag rather than through sViewsWithIds.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        layoutRoot.setTag(null);
        tvTitle.setTag(null);
        view2.setTag(null);
        view1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the full-rebind pass attaches
        // it.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
