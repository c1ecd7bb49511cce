/*
 * Binds one license details panel that shows either the taxpayer's or the spouse's ID number,
 * issuance date and expiry date, chosen by isPrimaryUser. Setting the view model or isPrimaryUser
 * sets bits in mDirtyFlags and requests a rebind, and a change in the view model's scan LiveData
 * sets bit 0x1 through onFieldChange. executeBindings turns isPrimaryUser into three branch bits,
 * reads only the person fields that branch needs, and writes the three value texts. A click on the
 * delete button reaches _internalCallbackOnClick, which asks the view model to delete the primary
 * or the spouse license info.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel;

public class StateIdScanSummaryOtherInfoBindingImpl extends StateIdScanSummaryOtherInfoBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts. The four label views carry no expressions, so they
        // are mapped by id to slots 5 to 8 to keep them reachable.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_id_scan_summary_label, 5);
        sViewsWithIds.put(R.id.state_id_scan_summary_idNumber_label, 6);
        sViewsWithIds.put(R.id.state_id_scan_summary_issuanceDate_label, 7);
        sViewsWithIds.put(R.id.state_id_scan_summary_expirationDate_label, 8);
    }
    // listeners
    private final com.intuit.turbotax.mobile.generated.callback.OnClickListener mCallback8;

    public StateIdScanSummaryOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 is the root ConstraintLayout, 1 the delete button, 2 to 4 the value
        // texts and 5 to 8 the labels, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0 holds the view model's scan LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[8]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[4]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[6]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[2]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[7]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[3]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[5]
            );
        // The bound views' tags were used by mapBindings to find them and are reset once each view
        // is held in a field.
        this.layoutOtherInfo.setTag(null);
        this.stateIdScanCardLicenseDelete.setTag(null);
        this.stateIdScanSummaryExpirationDateValue.setTag(null);
        this.stateIdScanSummaryIdNumberValue.setTag(null);
        this.stateIdScanSummaryIssuanceDateValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // This call must come after mCallback8 is assigned, because the first pass attaches that
        // callback under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside mask 0xf, and any pass that matches 0xf also sets branch bits
                // inside 0x3f0, so a full invalidation reaches every step.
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
        // Only these two variable ids are accepted. Any other id returns false so the caller knows
        // the value was ignored.
        if (13 == variableId) {
            setStateIdScanSummaryViewModel((com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel) variable);
        }
        else if (4 == variableId) {
            setIsPrimaryUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateIdScanSummaryViewModel(@Nullable StateIdScanSummaryViewModel StateIdScanSummaryViewModel) {
        this.mStateIdScanSummaryViewModel = StateIdScanSummaryViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xf, so a new view model makes the next pass re-read the
            // LiveData and rewrite all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsPrimaryUser(@Nullable java.lang.Boolean IsPrimaryUser) {
        this.mIsPrimaryUser = IsPrimaryUser;
        synchronized(this) {
            // Bit 0x4 also falls in mask 0xf, so switching between primary and spouse recomputes
            // the branch bits and the displayed values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the LiveData, is observed. Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData((androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData(androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        java.lang.Boolean isPrimaryUser = mIsPrimaryUser;
        java.lang.String spouseStateIdCardExpiryTaxPayerStateIdCardExpiryDate = null;
        java.lang.String spouseStateIdCardIssuanceTaxPayerStateIdCardIssuance = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel spouse = null;
        java.lang.String spouseDriverSLicenseTaxPayerDriverSLicense = null;
        java.lang.String taxPayerStateIdCardExpiryFormattedExpiryDate = null;
        boolean isPrimaryUserBoolean = false;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel stateIdScanSummaryViewModelIdCardScanModelValue = null;
        androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> stateIdScanSummaryViewModelIdCardScanModelLiveData = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel taxPayer = null;
        java.lang.String taxPayerStateIdCardIssuanceFormattedIssuanceDate = null;
        java.lang.String taxPayerDriverSLicenseTaxPayerDriverSLicense = null;
        java.lang.String spouseStateIdCardExpiryFormatted = null;
        java.lang.String spouseStateIdCardIssuanceFormatted = null;
        java.lang.String spouseDriverSLicenseTaxPayer = null;

        // Mask 0xf covers the LiveData, the view model, isPrimaryUser and invalidate-all.
        // safeUnbox turns a null isPrimaryUser into false, so null shows the spouse's data.
        if ((dirtyFlags & 0xfL) != 0) {


            // read isPrimaryUser
            isPrimaryUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimaryUser);
            // The primary branch sets 0x20, 0x80 and 0x200 (taxpayer expiry, license and
            // issuance), and the spouse branch sets 0x10, 0x40 and 0x100. Each pass that gets here
            // sets exactly three bits, so only one person's fields are read.
            if((dirtyFlags & 0xfL) != 0) {
                if(isPrimaryUserBoolean) {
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
        // Mask 0x3f0 holds only the branch bits, so this block runs only after the 0xf block above
        // has chosen a branch.
        if ((dirtyFlags & 0x3f0L) != 0) {

                if (stateIdScanSummaryViewModel != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModel
                    stateIdScanSummaryViewModelIdCardScanModelLiveData = stateIdScanSummaryViewModel.getIdCardScanModelLiveData();
                }
                // Re-points observation slot 0 at the current LiveData, or at nothing when the
                // view model is null, so value changes keep arriving as bit 0x1.
                updateLiveDataRegistration(0, stateIdScanSummaryViewModelIdCardScanModelLiveData);


                if (stateIdScanSummaryViewModelIdCardScanModelLiveData != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModel.getValue()
                    stateIdScanSummaryViewModelIdCardScanModelValue = stateIdScanSummaryViewModelIdCardScanModelLiveData.getValue();
                }

            // Mask 0x150 is the spouse branch (0x10, 0x40 and 0x100). Example: isPrimaryUser false
            // sets those three bits, so the spouse's expiry, license and issuance are read and
            // taxPayer is never fetched.
            if ((dirtyFlags & 0x150L) != 0) {

                    // If the scan value is null, spouse stays null and all three spouse strings
                    // stay null.
                    if (stateIdScanSummaryViewModelIdCardScanModelValue != null) {
                        // read stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse
                        spouse = stateIdScanSummaryViewModelIdCardScanModelValue.getSpouse();
                    }
                    if ((dirtyFlags & 0x10L) != 0) {

                            if (spouse != null) {
                                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.formattedExpiryDate
                                spouseStateIdCardExpiryFormatted = spouse.getFormattedExpiryDate();
                            }
                    }
                    if ((dirtyFlags & 0x100L) != 0) {

                            if (spouse != null) {
                                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.formattedIssuanceDate
                                spouseStateIdCardIssuanceFormatted = spouse.getFormattedIssuanceDate();
                            }
                    }
                    if ((dirtyFlags & 0x40L) != 0) {

                            if (spouse != null) {
                                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.driversLicense
                                spouseDriverSLicenseTaxPayer = spouse.getDriversLicense();
                            }
                    }
            }
            // Mask 0x2a0 is the taxpayer branch (0x20, 0x80 and 0x200). It is reached only when
            // isPrimaryUser unboxed to true.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // If the scan value is null, taxPayer stays null and all three taxpayer
                    // strings stay null.
                    if (stateIdScanSummaryViewModelIdCardScanModelValue != null) {
                        // read stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer
                        taxPayer = stateIdScanSummaryViewModelIdCardScanModelValue.getTaxPayer();
                    }
                    if ((dirtyFlags & 0x200L) != 0) {

                            if (taxPayer != null) {
                                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.formattedIssuanceDate
                                taxPayerStateIdCardIssuanceFormattedIssuanceDate = taxPayer.getFormattedIssuanceDate();
                            }
                    }
                    if ((dirtyFlags & 0x80L) != 0) {

                            if (taxPayer != null) {
                                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.driversLicense
                                taxPayerDriverSLicenseTaxPayerDriverSLicense = taxPayer.getDriversLicense();
                            }
                    }
                    if ((dirtyFlags & 0x20L) != 0) {

                            if (taxPayer != null) {
                                // read stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.formattedExpiryDate
                                taxPayerStateIdCardExpiryFormattedExpiryDate = taxPayer.getFormattedExpiryDate();
                            }
                    }
            }
        }
        // Chooses the selected person's three strings. The other branch's locals were never filled
        // and are not used.
        if ((dirtyFlags & 0xfL) != 0) {

                if (isPrimaryUserBoolean) {
                    spouseStateIdCardExpiryTaxPayerStateIdCardExpiryDate = taxPayerStateIdCardExpiryFormattedExpiryDate;
                    spouseStateIdCardIssuanceTaxPayerStateIdCardIssuance = taxPayerStateIdCardIssuanceFormattedIssuanceDate;
                    spouseDriverSLicenseTaxPayerDriverSLicense = taxPayerDriverSLicenseTaxPayerDriverSLicense;
                } else {
                    spouseStateIdCardExpiryTaxPayerStateIdCardExpiryDate = spouseStateIdCardExpiryFormatted;
                    spouseStateIdCardIssuanceTaxPayerStateIdCardIssuance = spouseStateIdCardIssuanceFormatted;
                    spouseDriverSLicenseTaxPayerDriverSLicense = spouseDriverSLicenseTaxPayer;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The delete click callback is attached only on the invalidate-all bit, so it is set
            // once and not on each data change.
            InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanCardLicenseDelete, mCallback8);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All three value texts are rewritten whenever any 0xf bit is set, even when only one
            // source changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryExpirationDateValue, spouseStateIdCardExpiryTaxPayerStateIdCardExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryIdNumberValue, spouseDriverSLicenseTaxPayerDriverSLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryIssuanceDateValue, spouseStateIdCardIssuanceTaxPayerStateIdCardIssuance);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stateIdScanSummaryViewModel
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        // isPrimaryUser
        boolean isPrimaryUser = androidx.databinding.ViewDataBinding.safeUnbox(mIsPrimaryUser);
        // stateIdScanSummaryViewModel != null
        boolean stateIdScanSummaryViewModelJavaLangObjectNull = false;



        // If the view model is null the click is dropped. A null isPrimaryUser unboxes to false,
        // so such a click takes the spouse delete path.
        stateIdScanSummaryViewModelJavaLangObjectNull = (stateIdScanSummaryViewModel) != (null);
        if(isPrimaryUser) {
                if (stateIdScanSummaryViewModelJavaLangObjectNull) {
                        // With isPrimaryUser true, this panel shows the taxpayer's data, so the
                        // delete applies to the primary license info.
                        stateIdScanSummaryViewModel.onDeletePrimaryLicenseInfo();
                }
        }
        else if (stateIdScanSummaryViewModelJavaLangObjectNull) {
                // With isPrimaryUser false or null, the panel shows the spouse's data, so the
                // spouse license info is deleted.
                stateIdScanSummaryViewModel.onDeleteSpouseLicenseInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateIdScanSummaryViewModel.idCardScanModel
        flag 1 (0x2L): stateIdScanSummaryViewModel
        flag 2 (0x4L): isPrimaryUser
        flag 3 (0x8L): null
        flag 4 (0x10L): isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.formattedExpiryDate : stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.formattedExpiryDate
        flag 5 (0x20L): isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.formattedExpiryDate : stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.formattedExpiryDate
        flag 6 (0x40L): isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.driversLicense : stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.driversLicense
        flag 7 (0x80L): isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.driversLicense : stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.driversLicense
        flag 8 (0x100L): isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.formattedIssuanceDate : stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.formattedIssuanceDate
        flag 9 (0x200L): isPrimaryUser ? stateIdScanSummaryViewModel.idCardScanModel.getValue().taxPayer.formattedIssuanceDate : stateIdScanSummaryViewModel.idCardScanModel.getValue().spouse.formattedIssuanceDate
    flag mapping end*/
}
