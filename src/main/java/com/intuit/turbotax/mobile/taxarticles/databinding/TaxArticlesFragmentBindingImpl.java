/*
 * Concrete binding for tax_articles_fragment that maps the layout's views into an array, fills the
 * parent's view fields from it and tracks pending work in a dirty-flag bitmask. The public
 * constructor calls mapBindings with 7 slots, the root at index 0 plus the six id'd views at 1 to
 * 6. The private constructor then casts each slot, retags the root and calls invalidateAll to
 * schedule a first pass. setViewModel only stores the model and marks nothing dirty, and
 * executeBindings only clears the flags, so no view is updated from the model.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxarticles.BR;
import com.intuit.turbotax.mobile.taxarticles.R;

public class TaxArticlesFragmentBindingImpl extends TaxArticlesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so ids
        // start at 1 and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxArticlesRecyclerView, 1);
        sViewsWithIds.put(R.id.articleListRecyclerView, 2);
        sViewsWithIds.put(R.id.progressBarMainPage, 3);
        sViewsWithIds.put(R.id.networkErrorOccurredTextView, 4);
        sViewsWithIds.put(R.id.networkErrorMessageTextView, 5);
        sViewsWithIds.put(R.id.tryAgainButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaxArticlesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaxArticlesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 2 is the article
        // list, 5 and 4 the two error texts, 3 the progress bar, 1 the tax-articles list and 6 the
        // button; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view,
        // which is how a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 instead of OR-ing into them, then requestRebind schedules
     * executeBindings; any non-zero value makes hasPendingBindings report true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.viewModel, telling callers of the generic setter whether this
        // layout accepts that variable; other ids are ignored and return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel ViewModel) {
        // Unlike invalidateAll, this sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
