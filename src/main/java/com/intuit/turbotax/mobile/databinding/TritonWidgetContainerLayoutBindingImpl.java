/*
 * Concrete binding for the toolbar-and-container layout. It has no variables or expressions, so it
 * only resolves views and keeps a single dirty bit. The constructor maps three views, wraps the
 * toolbar view in its own binding class and calls invalidateAll. After that, executeBindings only
 * clears the flag.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public class TritonWidgetContainerLayoutBindingImpl extends TritonWidgetContainerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root container, whose tag the constructor clears; indices 1 and 2 are the
        // id-only views.
        sViewsWithIds.put(R.id.triton_toolbar, 1);
        sViewsWithIds.put(R.id.widgetContainerFrame, 2);
    }

    public TritonWidgetContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TritonWidgetContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar view is bound through its own binding class only if mapBindings found it;
        // otherwise null is passed for that field.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.intuit.turbotax.mobile.databinding.NativeWidgetToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.tritonWidgetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full rebind as pending.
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
        }
        return false;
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only resets the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
