/*
 * Concrete binding for the tax home container. Its root is the view flipper itself, so there is no
 * separate root field. The constructor maps the tree into a seven-slot array and passes the six
 * id-mapped views plus the flipper to the base class, then marks everything dirty. setViewModel
 * and setVariable store the view model, raise its dirty bit and request a rebind. executeBindings
 * takes and clears all bits.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.BR;
import com.intuit.turbotax.mobile.R;

/**
 * Installed by the data binding library for fragment_tax_home_container and reached through the
 * base class's static methods.
 */
public class FragmentTaxHomeContainerBindingImpl extends FragmentTaxHomeContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 go to the id-mapped views. Slot 0 is left to the root, the view flipper,
        // which is why it has no entry here.
        sViewsWithIds.put(R.id.nextBestActionContainer, 1);
        sViewsWithIds.put(R.id.refund_monitor_fragment, 2);
        sViewsWithIds.put(R.id.taxHeaderView, 3);
        sViewsWithIds.put(R.id.tax_home_content, 4);
        sViewsWithIds.put(R.id.tax_home_fragment, 5);
        sViewsWithIds.put(R.id.tax_home_loading, 6);
    }
    // views

    public FragmentTaxHomeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root flipper plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTaxHomeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views follow the base constructor's order. The flipper is passed last but is
        // bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // The flipper is the root, so its mapping tag is cleared on the base class's field rather
        // than on a separate root field.
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the whole-layout flag. Bit 0x1 belongs to viewModel.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false. A value of the wrong type for
        // this id throws ClassCastException in the cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel ViewModel) {
        // The model is stored before the flag is set, so a rebind triggered by this call reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the viewModel bit, keeping any bits already pending. For example, after
            // invalidateAll the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings to run with the flags just set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero was passed to the base constructor, so
        // this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags in the same locked step as reading them keeps a setViewModel made
        // during the rebind from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model only after the lock is released. A value stored by a concurrent
        // setViewModel is therefore seen here or on the next rebind.
        com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
