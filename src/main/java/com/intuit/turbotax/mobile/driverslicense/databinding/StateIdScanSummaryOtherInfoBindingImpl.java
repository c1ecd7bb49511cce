/*
 * Fills three text views (ID number, issuance date and expiry date) from the taxpayer or the
 * spouse in the view model's ID-card scan LiveData, chosen by isPrimaryUser, and sends
 * delete-button clicks to the matching delete method on the view model. Changes are tracked as
 * bits in mDirtyFlags. The setters and LiveData changes raise bits and request a rebind.
 * executeBindings then copies and clears the mask under the lock, adds bits for the chosen
 * person's fields, reads only those fields and writes the text. The constructor ends with
 * invalidateAll, so the first pass binds everything, including the click listener.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.intuit.turbotax.mobile.driverslicense.BR;
import com.intuit.turbotax.mobile.driverslicense.R;

public class StateIdScanSummaryOtherInfoBindingImpl extends StateIdScanSummaryOtherInfoBinding implements com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Maps the ids of the four label views, which take no binding expressions, to their slots
        // in the bindings array; slots 0 to 4 hold the views that do take expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_id_scan_summary_label, 5);
        sViewsWithIds.put(R.id.state_id_scan_summary_idNumber_label, 6);
        sViewsWithIds.put(R.id.state_id_scan_summary_issuanceDate_label, 7);
        sViewsWithIds.put(R.id.state_id_scan_summary_expirationDate_label, 8);
    }
    /**
     * One listener for the delete button with source id 1; it forwards to _internalCallbackOnClick
     * and is attached only when bit 0x8 is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public StateIdScanSummaryOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the scan-model LiveData, as local field 0.
        // Slot order is 0 root, 1 delete button, 2 to 4 the ID-number, issuance and expiry values,
        // and 5 to 8 the labels; for example, bindings[8] is the expiry-date label.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[8]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[4]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[6]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[2]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[7]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[3]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[5]
            );
        this.layoutOtherInfo.setTag(null);
        this.stateIdScanCardLicenseDelete.setTag(null);
        this.stateIdScanSummaryExpirationDateValue.setTag(null);
        this.stateIdScanSummaryIdNumberValue.setTag(null);
        this.stateIdScanSummaryIssuanceDateValue.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener(this, 1);
        // Forces a full first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x8 instead of OR-ing into it. 0x8 falls inside the 0xf test in
     * executeBindings, so every text branch runs, and it is the only bit that attaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateIdScanSummaryViewModel == variableId) {
            setStateIdScanSummaryViewModel((com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel) variable);
        }
        else if (BR.isPrimaryUser == variableId) {
            setIsPrimaryUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2 after the field is written, so the pass that consumes the bit reads the new
     * model, and the LiveData registration moves to the new model on that pass.
     */
    public void setStateIdScanSummaryViewModel(@Nullable com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel StateIdScanSummaryViewModel) {
        this.mStateIdScanSummaryViewModel = StateIdScanSummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateIdScanSummaryViewModel);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4. On the next pass this flips every value view between taxpayer and spouse
     * data.
     */
    public void setIsPrimaryUser(@Nullable java.lang.Boolean IsPrimaryUser) {
        this.mIsPrimaryUser = IsPrimaryUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPrimaryUser);
        super.requestRebind();
    }

    /**
     * Only local field 0, the scan-model LiveData registered in executeBindings, is handled; any
     * other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData((androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) raises bit 0x1 and returns true, which makes the base
     * class schedule a rebind.
     */
    private boolean onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData(androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside the lock, so a change that arrives while binding runs
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateIdScanSummaryViewModelIdCardScanModelTaxPayerDriversLicense = null;
        java.lang.String stateIdScanSummaryViewModelIdCardScanModelSpouseDriversLicense = null;
        java.lang.String customLabelSpouseExpiryDate = null;
        java.lang.String customLabelTaxpayerIssuanceDate = null;
        java.lang.String customLabelTaxpayerExpiryDate = null;
        boolean isPrimaryUser = false;
        java.lang.String taxPayerDriversLicenseSpouseDriversLicense = null;
        java.lang.String customLabelTaxpayerExpiryDateCustomLabelSpouseExpiryDate = null;
        java.lang.String customLabelTaxpayerIssuanceDateCustomLabelSpouseIssuanceDate = null;
        java.lang.String customLabelSpouseIssuanceDate = null;
        com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        java.lang.Boolean isPrimaryUser_ = mIsPrimaryUser;
        androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> stateIdScanSummaryViewModelIdCardScanModelLiveData = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel stateIdScanSummaryViewModelIdCardScanModel = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel stateIdScanSummaryViewModelIdCardScanModelTaxPayer1 = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel stateIdScanSummaryViewModelIdCardScanModelSpouse1 = null;

        // Bits 0 to 3 cover the LiveData, the view model, the flag and a full invalidate; any one
        // of them means the three texts must be recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

                // read isPrimaryUser
                isPrimaryUser = androidx.databinding.ViewDataBinding.safeUnbox(isPrimaryUser_);
            // Adds the bits for the selected person only. For example, with isPrimaryUser true and
            // a dirty mask of 0x4, the mask becomes 0x2a4: taxpayer expiry, licence and issuance.
            if((dirtyFlags & 0xfL) != 0) {
                // mark which person's values have to be read
                if(isPrimaryUser) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x3f0 covers bits 4 to 9. Because the block above always adds three of them whenever 0xf
        // matched, this runs on every text update.
        if ((dirtyFlags & 0x3f0L) != 0) {



                if (stateIdScanSummaryViewModel != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData
                    stateIdScanSummaryViewModelIdCardScanModelLiveData = stateIdScanSummaryViewModel.getIdCardScanModelLiveData();
                }
                // Runs on every pass, so the observer follows the current view model. Passing null
                // when there is no model drops any earlier registration in slot 0. It comes before
                // getValue so later changes reach onFieldChange.
                updateLiveDataRegistration(0, stateIdScanSummaryViewModelIdCardScanModelLiveData);


                // The LiveData may hold no value yet; every field read below then stays null.
                if (stateIdScanSummaryViewModelIdCardScanModelLiveData != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue()
                    stateIdScanSummaryViewModelIdCardScanModel = stateIdScanSummaryViewModelIdCardScanModelLiveData.getValue();
                }


                // 0x150 holds the spouse bits 0x10, 0x40 and 0x100, which are set only when
                // isPrimaryUser is false. With the 0x2a4 example, 0x2a4 & 0x150 is 0 and the
                // spouse is skipped.
                if (((dirtyFlags & 0x150L) != 0)) {
                        if (stateIdScanSummaryViewModelIdCardScanModel != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.spouse
                            stateIdScanSummaryViewModelIdCardScanModelSpouse1 = stateIdScanSummaryViewModelIdCardScanModel.getSpouse();
                        }
                    if ((dirtyFlags & 0x10L) != 0) {
                        if (stateIdScanSummaryViewModelIdCardScanModelSpouse1 != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.spouse.formattedExpiryDate
                            customLabelSpouseExpiryDate = stateIdScanSummaryViewModelIdCardScanModelSpouse1.getFormattedExpiryDate();
                        }
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        if (stateIdScanSummaryViewModelIdCardScanModelSpouse1 != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.spouse.formattedIssuanceDate
                            customLabelSpouseIssuanceDate = stateIdScanSummaryViewModelIdCardScanModelSpouse1.getFormattedIssuanceDate();
                        }
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        if (stateIdScanSummaryViewModelIdCardScanModelSpouse1 != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.spouse.driversLicense
                            stateIdScanSummaryViewModelIdCardScanModelSpouseDriversLicense = stateIdScanSummaryViewModelIdCardScanModelSpouse1.getDriversLicense();
                        }
                    }
                }
                // 0x2a0 holds the taxpayer bits 0x20, 0x80 and 0x200, which are set only when
                // isPrimaryUser is true.
                if (((dirtyFlags & 0x2a0L) != 0)) {
                        if (stateIdScanSummaryViewModelIdCardScanModel != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.taxPayer
                            stateIdScanSummaryViewModelIdCardScanModelTaxPayer1 = stateIdScanSummaryViewModelIdCardScanModel.getTaxPayer();
                        }
                    if ((dirtyFlags & 0x200L) != 0) {
                        if (stateIdScanSummaryViewModelIdCardScanModelTaxPayer1 != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.taxPayer.formattedIssuanceDate
                            customLabelTaxpayerIssuanceDate = stateIdScanSummaryViewModelIdCardScanModelTaxPayer1.getFormattedIssuanceDate();
                        }
                    }
                    if ((dirtyFlags & 0x80L) != 0) {
                        if (stateIdScanSummaryViewModelIdCardScanModelTaxPayer1 != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.taxPayer.driversLicense
                            stateIdScanSummaryViewModelIdCardScanModelTaxPayerDriversLicense = stateIdScanSummaryViewModelIdCardScanModelTaxPayer1.getDriversLicense();
                        }
                    }
                    if ((dirtyFlags & 0x20L) != 0) {
                        if (stateIdScanSummaryViewModelIdCardScanModelTaxPayer1 != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModel.taxPayer.formattedExpiryDate
                            customLabelTaxpayerExpiryDate = stateIdScanSummaryViewModelIdCardScanModelTaxPayer1.getFormattedExpiryDate();
                        }
                    }
                }
        }
        // Picks the selected person's value for each view. The other person's value was never read
        // and is still null.
        if ((dirtyFlags & 0xfL) != 0) {

                // read isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.taxPayer.formattedExpiryDate : stateIdScanSummaryViewModel.idCardScanModel.spouse.formattedExpiryDate
                customLabelTaxpayerExpiryDateCustomLabelSpouseExpiryDate = ((isPrimaryUser) ? (customLabelTaxpayerExpiryDate) : (customLabelSpouseExpiryDate));
                // read isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.taxPayer.driversLicense : stateIdScanSummaryViewModel.idCardScanModel.spouse.driversLicense
                taxPayerDriversLicenseSpouseDriversLicense = ((isPrimaryUser) ? (stateIdScanSummaryViewModelIdCardScanModelTaxPayerDriversLicense) : (stateIdScanSummaryViewModelIdCardScanModelSpouseDriversLicense));
                // read isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.taxPayer.formattedIssuanceDate : stateIdScanSummaryViewModel.idCardScanModel.spouse.formattedIssuanceDate
                customLabelTaxpayerIssuanceDateCustomLabelSpouseIssuanceDate = ((isPrimaryUser) ? (customLabelTaxpayerIssuanceDate) : (customLabelSpouseIssuanceDate));
        }
        // Attached only on passes after invalidateAll; setting a variable does not attach the
        // listener again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.stateIdScanCardLicenseDelete.setOnClickListener(mCallback4);
        }
        // Written whenever any of bits 0 to 3 was set, so a missing model, LiveData value or
        // person passes null text to the view.
        if ((dirtyFlags & 0xfL) != 0) {

                TextViewBindingAdapter.setText(this.stateIdScanSummaryExpirationDateValue, customLabelTaxpayerExpiryDateCustomLabelSpouseExpiryDate);
                TextViewBindingAdapter.setText(this.stateIdScanSummaryIdNumberValue, taxPayerDriversLicenseSpouseDriversLicense);
                TextViewBindingAdapter.setText(this.stateIdScanSummaryIssuanceDateValue, customLabelTaxpayerIssuanceDateCustomLabelSpouseIssuanceDate);
        }
    }
    /**
     * Runs when the delete button is tapped. sourceId is not checked because only one callback
     * exists. It reads the current fields, not the values from the last pass, so a variable set
     * but not yet bound still picks the target. A null view model makes the tap do nothing, and a
     * null flag counts as false, so the spouse's data is deleted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stateIdScanSummaryViewModel
        com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        // isPrimaryUser
        boolean isPrimaryUser = androidx.databinding.ViewDataBinding.safeUnbox(mIsPrimaryUser);
        // stateIdScanSummaryViewModel != null
        boolean stateIdScanSummaryViewModelJavaLangObjectNull = false;

        stateIdScanSummaryViewModelJavaLangObjectNull = (stateIdScanSummaryViewModel) != (null);
        if (isPrimaryUser) {
            if (stateIdScanSummaryViewModelJavaLangObjectNull) {



                stateIdScanSummaryViewModel.onDeletePrimaryLicenseInfo();
            }
        }
        else {
            if (stateIdScanSummaryViewModelJavaLangObjectNull) {



                stateIdScanSummaryViewModel.onDeleteSpouseLicenseInfo();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): stateIdScanSummaryViewModel.idCardScanModelLiveData
        flag 1 (0x2L): stateIdScanSummaryViewModel
        flag 2 (0x4L): isPrimaryUser
        flag 3 (0x8L): null
        flag 4 (0x10L): isPrimaryUser ? taxPayer.formattedExpiryDate : spouse.formattedExpiryDate == false
        flag 5 (0x20L): isPrimaryUser ? taxPayer.formattedExpiryDate : spouse.formattedExpiryDate == true
        flag 6 (0x40L): isPrimaryUser ? taxPayer.driversLicense : spouse.driversLicense == false
        flag 7 (0x80L): isPrimaryUser ? taxPayer.driversLicense : spouse.driversLicense == true
        flag 8 (0x100L): isPrimaryUser ? taxPayer.formattedIssuanceDate : spouse.formattedIssuanceDate == false
        flag 9 (0x200L): isPrimaryUser ? taxPayer.formattedIssuanceDate : spouse.formattedIssuanceDate == true
    flag mapping end*/
}
