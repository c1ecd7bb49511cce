/*
 * Drives the state ID scan summary screen. It shows or hides a primary card, a spouse card and a
 * divider based on the scan model in the view model's LiveData, and it passes the continue click
 * to the view model along with the isTaxPayer flag. Setters and change callbacks only set dirty
 * bits and request a rebind. executeBindings then takes the bits, observes the LiveData, computes
 * visibilities and feeds both nested card bindings before running them. The bits are 0x1 LiveData
 * value, 0x2 spouse card, 0x4 primary card, 0x8 view model, 0x10 isTaxPayer and 0x20 full
 * invalidate.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.driverslicense.BR;
import com.intuit.turbotax.mobile.driverslicense.R;

public class StateIdScanSummaryLayoutBindingImpl extends StateIdScanSummaryLayoutBinding implements com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the constraint layout, holds two includes of the same card layout at slots 4 and
        // 5; the views found only by ID follow at slots 6 to 8, nine slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"state_id_scan_summary_card", "state_id_scan_summary_card"}
            , new int[] {4, 5}
            , new int[] {com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_card,
                com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_id_scan_summary_image, 6);
        sViewsWithIds.put(R.id.state_id_scan_summary_title, 7);
        sViewsWithIds.put(R.id.state_id_scan_summary_message, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public StateIdScanSummaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 is the scan model LiveData, 1 the spouse card and 2 the
        // primary card, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBinding) bindings[4]
            , (com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBinding) bindings[5]
            , (com.intuit.uicomponents.IDSButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[8]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[7]
            );
        this.constraintLayout.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links each card binding to this one as its parent.
        setContainedBinding(this.stateIdCardPrimary);
        setContainedBinding(this.stateIdCardSpouse);
        this.stateIdScanSummaryContinueBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 exists, because the first pass attaches it to the continue
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // A full invalidate cascades to both cards so their own views are rebound too.
        stateIdCardPrimary.invalidateAll();
        stateIdCardSpouse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either card counts as pending here, because executeBindings also runs
        // the cards.
        if (stateIdCardPrimary.hasPendingBindings()) {
            return true;
        }
        if (stateIdCardSpouse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateIdScanSummaryViewModel == variableId) {
            setStateIdScanSummaryViewModel((com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel) variable);
        }
        else if (BR.isTaxPayer == variableId) {
            setIsTaxPayer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateIdScanSummaryViewModel(@Nullable com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel StateIdScanSummaryViewModel) {
        this.mStateIdScanSummaryViewModel = StateIdScanSummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateIdScanSummaryViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsTaxPayer(@Nullable java.lang.Boolean IsTaxPayer) {
        this.mIsTaxPayer = IsTaxPayer;
        synchronized(this) {
            // Bit 0x10 triggers no view update in executeBindings; the value matters only when the
            // continue button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTaxPayer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both cards so any LiveData they observe follows the same lifecycle, since
        // data binding does not observe LiveData without an owner.
        super.setLifecycleOwner(lifecycleOwner);
        stateIdCardPrimary.setLifecycleOwner(lifecycleOwner);
        stateIdCardSpouse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a whole-object change (BR._all) on a known field, and that return
        // value makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData((androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel>) object, fieldId);
            case 1 :
                return onChangeStateIdCardSpouse((com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBinding) object, fieldId);
            case 2 :
                return onChangeStateIdCardPrimary((com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData(androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData, int fieldId) {
        // A new LiveData value sets 0x1, which is part of the 0x29 mask that recomputes every
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIdCardSpouse(com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBinding StateIdCardSpouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 are recorded, but no branch in executeBindings tests them;
                    // the cards are rebound through executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIdCardPrimary(com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryCardBinding StateIdCardPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock keeps changes that arrive during
            // this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData = null;
        com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel StateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        java.lang.Boolean IsTaxPayer = mIsTaxPayer;

        int isSpouseVisibleGoneFalseVisibleTrue = 0;
        boolean stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer = false;
        boolean stateIdScanSummaryViewModelIdCardScanModelHasSpouse = false;
        int stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayerViewGONEViewVISIBLE = 0;
        int isTaxPayerVisibleGoneFalseVisibleTrue = 0;
        boolean isTaxPayerVisible = false;

        boolean stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer = false;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel stateIdScanSummaryViewModelIdCardScanModel = null;

        // 0x29: scan model live data, view model or initial binding changed
        if ((dirtyFlags & 0x29L) != 0) {

            // A null view model leaves the LiveData null, so every flag below stays false and all
            // three views end up GONE.
            if (StateIdScanSummaryViewModel != null) {
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData()
                StateIdScanSummaryViewModelIdCardScanModelLiveData = StateIdScanSummaryViewModel.getIdCardScanModelLiveData();
            }
            // Observes the LiveData as local field 0 and replaces any earlier registration;
            // passing null drops the old observer, so a replaced view model stops driving this
            // screen.
            updateLiveDataRegistration(0, StateIdScanSummaryViewModelIdCardScanModelLiveData);


            if (StateIdScanSummaryViewModelIdCardScanModelLiveData != null) {
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData().getValue()
                stateIdScanSummaryViewModelIdCardScanModel = StateIdScanSummaryViewModelIdCardScanModelLiveData.getValue();
            }


            // A LiveData with no value yet is treated like a missing model, so all three flags
            // stay false.
            if (stateIdScanSummaryViewModelIdCardScanModel != null) {
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData().getValue().hasTaxPayer()
                stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer = stateIdScanSummaryViewModelIdCardScanModel.hasTaxPayer();
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData().getValue().hasSpouseAndTaxpayer()
                stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer = stateIdScanSummaryViewModelIdCardScanModel.hasSpouseAndTaxpayer();
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData().getValue().hasSpouse()
                stateIdScanSummaryViewModelIdCardScanModelHasSpouse = stateIdScanSummaryViewModelIdCardScanModel.hasSpouse();
            }
        // These branch bits (0x40 and higher) mark the chosen case only in the local copy;
        // mDirtyFlags never receives them.
        if((dirtyFlags & 0x29L) != 0) {
            if(stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x29L) != 0) {
            if(stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x29L) != 0) {
            if(stateIdScanSummaryViewModelIdCardScanModelHasSpouse) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

            // Example: hasTaxPayer true and both spouse flags false gives primary VISIBLE, spouse
            // GONE and divider GONE. GONE also removes the view from layout instead of only hiding
            // it.
            isTaxPayerVisible = stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer;
            isTaxPayerVisibleGoneFalseVisibleTrue = ((isTaxPayerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayerViewGONEViewVISIBLE = ((stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isSpouseVisibleGoneFalseVisibleTrue = ((stateIdScanSummaryViewModelIdCardScanModelHasSpouse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0x20L & dirtyFlags) != 0) {

            // The card roles are fixed and set only on a full invalidate: the first card is the
            // primary user and the second is not.
            this.stateIdCardPrimary.setIsPrimaryUser(true);
            this.stateIdCardSpouse.setIsPrimaryUser(false);
            this.stateIdScanSummaryContinueBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both cards share the screen's view model, which is refreshed when it is replaced
            // (0x8) or on a full invalidate.
            this.stateIdCardPrimary.setStateIdScanSummaryViewModel(StateIdScanSummaryViewModel);
            this.stateIdCardSpouse.setStateIdScanSummaryViewModel(StateIdScanSummaryViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.stateIdCardPrimary.getRoot().setVisibility(isTaxPayerVisibleGoneFalseVisibleTrue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.stateIdCardSpouse.getRoot().setVisibility(isSpouseVisibleGoneFalseVisibleTrue);
            // The divider follows hasSpouseAndTaxpayer, a separate flag from the two card flags,
            // so it shows only when that flag is true.
            this.divider.setVisibility(stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayerViewGONEViewVISIBLE);
        }
        // The cards run last so they see the view model and roles pushed to them earlier in this
        // same pass.
        executeBindingsOn(stateIdCardPrimary);
        executeBindingsOn(stateIdCardSpouse);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // stateIdScanSummaryViewModel
        com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        // isTaxPayer
        java.lang.Boolean isTaxPayer = mIsTaxPayer;
        // stateIdScanSummaryViewModel != null
        boolean stateIdScanSummaryViewModelJavaLangObjectNull = false;



        // isTaxPayer is read at click time and passed as is, possibly null; a click with no view
        // model does nothing.
        stateIdScanSummaryViewModelJavaLangObjectNull = (stateIdScanSummaryViewModel) != (null);
        if (stateIdScanSummaryViewModelJavaLangObjectNull) {




            stateIdScanSummaryViewModel.onContinueClicked(isTaxPayer);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
