/*
 * Concrete binding for the expanded offline card, which turns view model state into view updates
 * through a dirty-bit mask. setViewModel and invalidateAll set bits and request a rebind;
 * executeBindings later snapshots the mask under the object lock, pushes the hours of operation
 * through a binding adapter when the model changed, and attaches the click listener only on a full
 * refresh. Button taps come back through _internalCallbackOnClick, which forwards them to whatever
 * model is current at tap time.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class ContactUsOfflineExpandedCardBindingImpl extends ContactUsOfflineExpandedCardBinding implements com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and image are found by id at slots 3 and 4; slots 1 and 2, the button and the
        // hours text, are not in this map and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.contact_us_initial_card_title, 3);
        sViewsWithIds.put(R.id.contact_us_offline_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContactUsOfflineExpandedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, button 1, hours 2, title 3, image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactUsOfflineExpandedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: this binding registers no observers, so changes made inside the
        // model after binding reach the views only when setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.contactUsInitialCardActionBtn.setTag(null);
        this.contactUsOfflineHoursOfOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit and bit 0 belongs to setViewModel; the 0x3 mask in
                // executeBindings matches either.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh: after invalidateAll the mask is 0x2, and setting
            // the model makes it 0x3, so both blocks in executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model partway
        // through this pass.
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel viewModel = mViewModel;
        java.lang.String viewModelHoursOfOperation = null;
        // Example: mask 0x1 (model set) passes here but fails the 0x2 test below, so only the
        // hours text updates; a null model sends null hours to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelHoursOfOperation = viewModel.getHoursOfOperation();
            }
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.bindHoursOfOperationTextAdapter(this.contactUsOfflineHoursOfOperation, viewModelHoursOfOperation);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, because the listener doesn't depend on the model; the
            // callback reads the model when tapped.
            this.contactUsInitialCardActionBtn.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel viewModel = mViewModel;
                // A tap before any model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.openOICSWidget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
