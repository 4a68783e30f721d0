/*
 * Binds a layout whose root ConstraintLayout holds two TextViews and has no variables or includes;
 * after looking up the views once, it only tracks a dirty flag. The constructor maps three views
 * by index (0 is the root, 1 and 2 come from sViewsWithIds) and hands the two TextViews to
 * BoundCityCabinBindingBase. It then calls invalidateAll, so the first executeBindings only clears
 * the flag.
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

import com.prinodex.cale.R;

public class BoundCityCabinBinding extends BoundCityCabinBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
	 * root.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvBoundCityTitle, 1);
		sViewsWithIds.put(R.id.tvCabinPartially, 2);
	}

	private long mDirtyFlags = -1L;

	public BoundCityCabinBinding( DataBindingComponent bindingComponent, @NonNull View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes,
			sViewsWithIds ) );
	}

	private BoundCityCabinBinding( DataBindingComponent bindingComponent, View root,
		Object[] bindings ) {
		super( bindingComponent, root, 0, (TextView) bindings[1],
			(TextView) bindings[2] );
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag( null );

		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) { return true; }
		}
		return false;
	}

	/**
	 * Returns true for any variableId and stores nothing, because this binding has no variable
	 * fields.
	 */
	@Override
	public boolean setVariable( int variableId, @Nullable Object variable ) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	private final ConstraintLayout root;

}
