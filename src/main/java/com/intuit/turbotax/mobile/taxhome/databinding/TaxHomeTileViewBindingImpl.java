/*
 * Binds the tax home tile layout by mapping six child view ids to slots 1–6 of a seven-slot array,
 * with slot 0 holding the root MaterialCardView, and hands each slot to a typed field on the
 * superclass. No variables or observable fields are bound: setVariable accepts any id,
 * onFieldChange reports no change, and executeBindings only clears the dirty flag. invalidateAll
 * sets the flag and requests a rebind, which makes hasPendingBindings true until the next
 * executeBindings.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxhome.R;

public class TaxHomeTileViewBindingImpl extends TaxHomeTileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array built by mapBindings; index 0 is left for
        // the root card, so the ids take 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStatus, 1);
        sViewsWithIds.put(R.id.textViewProgress, 2);
        sViewsWithIds.put(R.id.imageViewSection, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.buttonAction, 6);
    }

    public TaxHomeTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the six id-mapped views plus the root at index 0; a smaller count
        // would leave no slot for buttonAction at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaxHomeTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon) bindings[3]
            , (com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the root card's tag is cleared here, because the six child views are found by id
        // rather than by tag.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else is tracked; any non-zero value makes
                // hasPendingBindings return true.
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
            // Reset under the same lock that invalidateAll uses, so a concurrent invalidation is
            // not lost between the check and the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
