/*
 * Keeps the entitlement expert card in step with a ContactUsEntitlementCardViewModel.
 * executeBindings reads two LiveData values, expert offline state and appointment date, plus the
 * image list, and hands them to binding adapters for the title, subtitle and avatar row; it also
 * attaches a click listener whose callback calls openOICSWidget on the model. Each LiveData is
 * observed through its own local slot, 0 or 1, so a change reaches onFieldChange, sets its dirty
 * bit and requests a rebind. The four bits in mDirtyFlags decide which parts of executeBindings
 * run.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class EntitlementExpertCardBindingImpl extends EntitlementExpertCardBinding implements com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With sViewsWithIds null, mapBindings fills slots 1 to 4 from the views' binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EntitlementExpertCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EntitlementExpertCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for isExpertsOffline and slot 1 for
        // getAppointmentDate.
        super(bindingComponent, root, 2
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.entitlementExpertCardActionBtn.setTag(null);
        this.entitlementExpertCardImageContainer.setTag(null);
        this.entitlementExpertCardSubTitle.setTag(null);
        this.entitlementExpertCardTitle.setTag(null);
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
                // 0x8 is the full-refresh bit, and only this bit makes executeBindings attach the
                // click listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any id without a case
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpertsOffline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppointmentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpertsOffline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsExpertsOffline, int fieldId) {
        // Only BR._all counts as a change; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppointmentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel viewModel = mViewModel;
        java.util.List<java.lang.Integer> viewModelImageList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpertsOffline = null;
        java.lang.Boolean viewModelIsExpertsOfflineValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppointmentDate = null;
        java.lang.String viewModelAppointmentDateValue = null;

        // 0xf covers all four bits, so a new model, a change in either LiveData or a full refresh
        // re-reads both values; for example, setViewModel alone gives 0x4, and 0x4 & 0xf is
        // nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            viewModelIsExpertsOffline = (viewModel != null) ? viewModel.isExpertsOffline() : null;
            // Moves the slot 0 observer to the current LiveData, and drops it when the model is
            // null.
            updateLiveDataRegistration(0, viewModelIsExpertsOffline);
            if (viewModelIsExpertsOffline != null) {
                viewModelIsExpertsOfflineValue = viewModelIsExpertsOffline.getValue();
            }
            viewModelAppointmentDate = (viewModel != null) ? viewModel.getAppointmentDate() : null;
            updateLiveDataRegistration(1, viewModelAppointmentDate);
            if (viewModelAppointmentDate != null) {
                viewModelAppointmentDateValue = viewModelAppointmentDate.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // getImageList is read directly, not observed, so a changed list shows only on a
                // pass set off by some other bit.
                viewModelImageList = viewModel.getImageList();
            }
            // safeUnbox turns a null Boolean into false, so a null model or an unset value passes
            // false.
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.bindEntiltementCardTitle(this.entitlementExpertCardTitle, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpertsOfflineValue));
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.bindEntitlementExpertSubTitleTextAdapter(this.entitlementExpertCardSubTitle, viewModelAppointmentDateValue);
            // The three numeric arguments are constants, so only the list changes between passes.
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.setCircularImageList(this.entitlementExpertCardImageContainer, viewModelImageList, 48.0F, 48.0F, -14.0F);
        }
        // Runs only on a full refresh: after setViewModel the mask is 0x4, and 0x4 & 0x8 is zero,
        // so the listener is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.entitlementExpertCardActionBtn.setOnClickListener(mCallback1);
        }
    }
    /**
     * Called by mCallback1 with its source id; ids other than 1 are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Does nothing when no model is bound; otherwise the action data comes from
                    // the same snapshot that receives the call.
                    viewModel.openOICSWidget(false, true, viewModel.getActionData());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsExpertsOffline
        flag 1 (0x2L): viewModelAppointmentDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
