/*
 * Binds the loading placeholder layout. One pass over the inflated tree collects the root
 * container, seven placeholder tile views and a divider guideline into an index array. Each tile
 * is wrapped in its own LoadingPlaceholderTileViewBinding, and the results go to the parent
 * constructor. Nothing is bound from data, so the only state is the dirty flag: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. The constructor runs
 * invalidateAll after the views are stored, so the first rebind is scheduled.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxhome.R;

public class LoadingStateViewBindingImpl extends LoadingStateViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is left for the root, so tile1
     * to tile7 take slots 1 to 7 and horizontalDivider takes slot 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile1, 1);
        sViewsWithIds.put(R.id.tile2, 2);
        sViewsWithIds.put(R.id.tile3, 3);
        sViewsWithIds.put(R.id.tile4, 4);
        sViewsWithIds.put(R.id.tile5, 5);
        sViewsWithIds.put(R.id.tile6, 6);
        sViewsWithIds.put(R.id.tile7, 7);
        sViewsWithIds.put(R.id.horizontalDivider, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoadingStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight IDs above; mapBindings fills the array by those
        // slots before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoadingStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A tile missing from the inflated tree leaves its slot null, and each check then passes
        // null to the parent instead of calling bind on it.
        super(bindingComponent, root, 0
            , (Guideline) bindings[8]
            , bindings[1] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? LoadingPlaceholderTileViewBinding.bind((View) bindings[7]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
