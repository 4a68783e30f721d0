/*
 * Binds a String text to a TextView inside a ConstraintLayout that also holds a nested include
 * binding, and forwards invalidation, the lifecycle owner and pending checks to that include.
 * Changes are tracked as bits in mDirtyFlags: 0x1 when the include reports field 0 changed, 0x2
 * when setText runs, and 0x4 for invalidateAll. requestRebind later runs executeBindings, which
 * copies and clears the flags under the lock. It then pushes the text when bit 0x2 or 0x4 is set,
 * and rebinds the include on every call.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class MazuEditTextBinding extends MazuEditTextBindingBase {

	/**
	 * Three binding slots. Slot 0, the root, contains one include whose binding goes to slot 2 and
	 * is inflated from include_mazu_edit_text.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
		3 );
	private static final SparseIntArray sViewsWithIds = null;

	private final ConstraintLayout root;

	private long mDirtyFlags = -1L;

	static {
		sIncludes.setIncludes( 0, new String[]{"include_mazu_edit_text"}, new int[]{2}, new int[]{R.layout.include_mazu_edit_text} );
	}

	public MazuEditTextBinding( DataBindingComponent bindingComponent, @NonNull View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes,
			sViewsWithIds ) );
	}

	private MazuEditTextBinding( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
		super( bindingComponent, root, 1, (AdditionalContactBinding) bindings[2],
			(TextView) bindings[1] );
		// Registers the include so that its changes reach onFieldChange as local field 0; the
		// local field count of 1 passed to super covers this one field.
		setContainedBinding( this.includedBinding );
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag( null );
		this.textView.setTag( null );

		// setRootTag lets the root view be looked up back to this binding, and invalidateAll makes
		// the first executeBindings apply the text.
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) { return true; }
		}
		if (includedBinding.hasPendingBindings()) { return true; }
		return false;
	}

	@Override
	public boolean setVariable( int variableId, @Nullable Object variable ) {
		boolean variableSet = true;
		if (11 == variableId) {
			setText( (String) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setText( @Nullable String Text ) {
		this.mText = Text;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged( 11 );
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
		switch (localFieldId) {
			case 0:
				return onChangeIncludedBinding( (AdditionalContactBinding) object, fieldId );
		}
		return false;
	}

	private boolean onChangeIncludedBinding( AdditionalContactBinding IncludedBinding, int fieldId ) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setLifecycleOwner( LifecycleOwner lifecycleOwner ) {
		super.setLifecycleOwner( lifecycleOwner );
		includedBinding.setLifecycleOwner( lifecycleOwner );
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String text = this.mText;

		// 0x6 covers the text bit and the invalidate-all bit. For example, after only the include
		// changed the flags are 0x1, 0x1 & 0x6 is 0, and the TextView keeps its current text.
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText( this.textView, text );
		}
		executeBindingsOn( includedBinding );
	}
}
