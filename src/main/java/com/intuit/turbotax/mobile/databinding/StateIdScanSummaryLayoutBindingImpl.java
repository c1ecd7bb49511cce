/*
 * Binds the state ID scan summary screen: a ScrollView root holding a ConstraintLayout with two
 * included summary card bindings (primary and spouse), a divider and a continue button. The
 * setters store the view model and the taxpayer flag, set bits in mDirtyFlags and request a
 * rebind, and the LiveData and child card change callbacks set further bits. executeBindings takes
 * and clears those bits, reads the view model's ID card scan model, and shows or hides the cards
 * and the divider from its hasTaxPayer, hasSpouse and hasSpouseAndTaxpayer values. It then passes
 * the view model down to both cards and runs their bindings. A continue click reaches
 * _internalCallbackOnClick, which hands the current taxpayer flag to the view model.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel;

public class StateIdScanSummaryLayoutBindingImpl extends StateIdScanSummaryLayoutBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 9 binding slots, and the view in slot 1 includes the
        // state_id_scan_summary_card layout twice; those two card bindings land in slots 4 and 5,
        // which the private constructor passes on as the primary and spouse cards.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"state_id_scan_summary_card", "state_id_scan_summary_card"},
            new int[] {4, 5},
            new int[] {R.layout.state_id_scan_summary_card,
                R.layout.state_id_scan_summary_card});
        // The image, title and message views have no binding expressions, so they are mapped by id
        // to slots 6, 7 and 8 so that mapBindings still finds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_id_scan_summary_image, 6);
        sViewsWithIds.put(R.id.state_id_scan_summary_title, 7);
        sViewsWithIds.put(R.id.state_id_scan_summary_message, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final com.intuit.turbotax.mobile.generated.callback.OnClickListener mCallback33;

    /**
     * mapBindings walks the inflated root and fills a 9-element array using the slot numbers from
     * sIncludes and sViewsWithIds. The private constructor depends on that exact slot layout for
     * its casts.
     */
    public StateIdScanSummaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields: slot 0 is the view model's LiveData,
        // slot 1 the spouse card and slot 2 the primary card, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.intuit.turbotax.mobile.databinding.StateIdScanSummaryCardBinding) bindings[4]
            , (com.intuit.turbotax.mobile.databinding.StateIdScanSummaryCardBinding) bindings[5]
            , (com.intuit.uicomponents.IDSButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[8]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[7]
            );
        // mapBindings located the bound views by their tags, so those tags are reset to null once
        // each view is held in a field.
        this.constraintLayout.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.stateIdScanSummaryContinueBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // This call has to come after mCallback33 is assigned, because the first executeBindings
        // pass attaches that callback under the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the 0x20 bit alone. Because 0x20 is inside every mask
                // executeBindings tests (0x29, 0x20 and 0x28), a full pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        // Each included card keeps its own dirty flags, so the cards are invalidated separately
        // from this binding.
        stateIdCardPrimary.invalidateAll();
        stateIdCardSpouse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts here if this binding has any dirty bit or if either card binding
        // still has a rebind waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only these two variable ids are accepted. Any other id returns false, so the caller
        // knows the value was not applied.
        if (13 == variableId) {
            setStateIdScanSummaryViewModel((com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel) variable);
        }
        else if (5 == variableId) {
            setIsTaxPayer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateIdScanSummaryViewModel(@Nullable StateIdScanSummaryViewModel StateIdScanSummaryViewModel) {
        this.mStateIdScanSummaryViewModel = StateIdScanSummaryViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x29 and 0x28, so a new view model re-reads the scan
            // LiveData, recomputes visibility and is handed to both cards.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsTaxPayer(@Nullable java.lang.Boolean IsTaxPayer) {
        this.mIsTaxPayer = IsTaxPayer;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so this value only takes effect when it is
            // read at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateIdCardPrimary.setLifecycleOwner(lifecycleOwner);
        stateIdCardSpouse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 is the LiveData registered in executeBindings,
        // and 1 and 2 are the spouse and primary cards. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData((androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel>) object, fieldId);
            case 1 :
                return onChangeStateIdCardSpouse((com.intuit.turbotax.mobile.databinding.StateIdScanSummaryCardBinding) object, fieldId);
            case 2 :
                return onChangeStateIdCardPrimary((com.intuit.turbotax.mobile.databinding.StateIdScanSummaryCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData(androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks bit 0x1. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIdCardSpouse(com.intuit.turbotax.mobile.databinding.StateIdScanSummaryCardBinding StateIdCardSpouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested by no mask, but the true return still causes a rebind, and
                    // that rebind runs executeBindingsOn for both cards.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIdCardPrimary(com.intuit.turbotax.mobile.databinding.StateIdScanSummaryCardBinding StateIdCardPrimary, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        java.lang.Boolean isTaxPayer = mIsTaxPayer;
        int stateIdScanSummaryViewModelIdCardScanModelHasTaxPayerViewVISIBLEViewGONE = 0;
        boolean stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer = false;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel stateIdScanSummaryViewModelIdCardScanModelValue = null;
        androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> stateIdScanSummaryViewModelIdCardScanModelLiveData = null;
        int stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayerViewVISIBLEViewGONE = 0;
        boolean stateIdScanSummaryViewModelIdCardScanModelHasSpouse = false;
        boolean stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer = false;
        int stateIdScanSummaryViewModelIdCardScanModelHasSpouseViewVISIBLEViewGONE = 0;

        // This block runs when the LiveData value (0x1), the view model (0x8) or the
        // invalidate-all bit (0x20) changed.
        if ((dirtyFlags & 0x29L) != 0) {



                if (stateIdScanSummaryViewModel != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModel
                    stateIdScanSummaryViewModelIdCardScanModelLiveData = stateIdScanSummaryViewModel.getIdCardScanModelLiveData();
                }
                // Re-points observation slot 0 at the current LiveData, or at nothing when the
                // view model is null, so later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, stateIdScanSummaryViewModelIdCardScanModelLiveData);


                if (stateIdScanSummaryViewModelIdCardScanModelLiveData != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModel.getValue()
                    stateIdScanSummaryViewModelIdCardScanModelValue = stateIdScanSummaryViewModelIdCardScanModelLiveData.getValue();
                }


                // If the view model, the LiveData or its value is null, all three booleans stay
                // false and both cards and the divider end up GONE. Example: hasTaxPayer true,
                // hasSpouse false and hasSpouseAndTaxpayer false give a visible primary card, a
                // gone spouse card and a gone divider.
                if (stateIdScanSummaryViewModelIdCardScanModelValue != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModel.getValue().hasTaxPayer
                    stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer = stateIdScanSummaryViewModelIdCardScanModelValue.hasTaxPayer();
                    // read stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouseAndTaxpayer
                    stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer = stateIdScanSummaryViewModelIdCardScanModelValue.hasSpouseAndTaxpayer();
                    // read stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouse
                    stateIdScanSummaryViewModelIdCardScanModelHasSpouse = stateIdScanSummaryViewModelIdCardScanModelValue.hasSpouse();
                }
            // Bits 0x40 to 0x800 record which branch each visibility took. They are set only on
            // the local copy, and no later test reads them.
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


                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().hasTaxPayer ? View.VISIBLE : View.GONE
                stateIdScanSummaryViewModelIdCardScanModelHasTaxPayerViewVISIBLEViewGONE = ((stateIdScanSummaryViewModelIdCardScanModelHasTaxPayer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouseAndTaxpayer ? View.VISIBLE : View.GONE
                stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayerViewVISIBLEViewGONE = ((stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouse ? View.VISIBLE : View.GONE
                stateIdScanSummaryViewModelIdCardScanModelHasSpouseViewVISIBLEViewGONE = ((stateIdScanSummaryViewModelIdCardScanModelHasSpouse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // The divider between the cards is visible only when hasSpouseAndTaxpayer is true. The
            // cards' root views take the hasTaxPayer and hasSpouse results.
            this.divider.setVisibility(stateIdScanSummaryViewModelIdCardScanModelHasSpouseAndTaxpayerViewVISIBLEViewGONE);
            this.stateIdCardPrimary.getRoot().setVisibility(stateIdScanSummaryViewModelIdCardScanModelHasTaxPayerViewVISIBLEViewGONE);
            this.stateIdCardSpouse.getRoot().setVisibility(stateIdScanSummaryViewModelIdCardScanModelHasSpouseViewVISIBLEViewGONE);
        }
        // This setup runs only on the invalidate-all bit: it fixes which card is the primary one
        // and attaches the continue click callback.
        if ((dirtyFlags & 0x20L) != 0) {

            this.stateIdCardPrimary.setIsPrimaryUser(true);
            this.stateIdCardSpouse.setIsPrimaryUser(false);
            // mCallback33 goes to the continue button through
            // InstrumentationCallbacks.setOnClickListenerCalled, not through a direct
            // setOnClickListener call.
            InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanSummaryContinueBtn, mCallback33);
        }
        // Both cards get the same view model whenever it changes, and each then reads its own
        // person's data from it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.stateIdCardPrimary.setStateIdScanSummaryViewModel(stateIdScanSummaryViewModel);
            this.stateIdCardSpouse.setStateIdScanSummaryViewModel(stateIdScanSummaryViewModel);
        }
        // The child bindings run after this binding has pushed its values, so the cards bind with
        // the new view model and isPrimaryUser in the same pass.
        executeBindingsOn(stateIdCardPrimary);
        executeBindingsOn(stateIdCardSpouse);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stateIdScanSummaryViewModel != null
        boolean stateIdScanSummaryViewModelJavaLangObjectNull = false;
        // isTaxPayer
        java.lang.Boolean isTaxPayer = mIsTaxPayer;
        // stateIdScanSummaryViewModel
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;



        // The fields are read into locals once. If the view model is null the click is dropped,
        // and a null isTaxPayer is passed through as null.
        stateIdScanSummaryViewModelJavaLangObjectNull = (stateIdScanSummaryViewModel) != (null);
        if (stateIdScanSummaryViewModelJavaLangObjectNull) {




            stateIdScanSummaryViewModel.onContinueClicked(isTaxPayer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateIdScanSummaryViewModel.idCardScanModel
        flag 1 (0x2L): stateIdCardSpouse
        flag 2 (0x4L): stateIdCardPrimary
        flag 3 (0x8L): stateIdScanSummaryViewModel
        flag 4 (0x10L): isTaxPayer
        flag 5 (0x20L): null
        flag 6 (0x40L): stateIdScanSummaryViewModel.idCardScanModel.getValue().hasTaxPayer ? View.VISIBLE : View.GONE
        flag 7 (0x80L): stateIdScanSummaryViewModel.idCardScanModel.getValue().hasTaxPayer ? View.VISIBLE : View.GONE
        flag 8 (0x100L): stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouseAndTaxpayer ? View.VISIBLE : View.GONE
        flag 9 (0x200L): stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouseAndTaxpayer ? View.VISIBLE : View.GONE
        flag 10 (0x400L): stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouse ? View.VISIBLE : View.GONE
        flag 11 (0x800L): stateIdScanSummaryViewModel.idCardScanModel.getValue().hasSpouse ? View.VISIBLE : View.GONE
    flag mapping end*/
}
