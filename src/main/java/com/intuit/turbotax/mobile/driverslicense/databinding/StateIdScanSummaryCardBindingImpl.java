/*
 * Binds one scanned ID summary card to a StateIdScanSummaryViewModel and an isPrimaryUser flag. It
 * fills the name, birth date and address rows from either the tax payer or the spouse entry of the
 * view model's IDCardScanModel live data. Setters and change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads only the
 * getters of the person that isPrimaryUser selects, and writes text and visibility to the views.
 * The included other-info binding gets the same two variables and lifecycle owner, and edit and
 * delete clicks come back through _internalCallbackOnClick to the view model's primary or spouse
 * handlers.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.driverslicense.BR;

/**
 * Implements the click Listener so the two OnClickListener instances built in the constructor can
 * route clicks back into _internalCallbackOnClick with their source ids.
 */
public class StateIdScanSummaryCardBindingImpl extends StateIdScanSummaryCardBinding implements com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: the root at index 0 contains the
     * state_id_scan_summary_other_info layout, whose binding lands at index 8 of the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to array indices 9 to 11 so
     * mapBindings still collects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the count passed to mapBindings in the public constructor and
        // cover indices 0 through 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"state_id_scan_summary_other_info"},
            new int[] {8},
            new int[] {com.intuit.turbotax.mobile.driverslicense.R.layout.state_id_scan_summary_other_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.mobile.driverslicense.R.id.state_id_scan_summary_top_group, 9);
        sViewsWithIds.put(com.intuit.turbotax.mobile.driverslicense.R.id.state_id_scan_summary_dob_label, 10);
        sViewsWithIds.put(com.intuit.turbotax.mobile.driverslicense.R.id.state_id_scan_summary_address_label, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects its views into a 12-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot by index.
     */
    public StateIdScanSummaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the view model's live data and
        // slot 1 for the included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryOtherInfoBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[11]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[5]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[10]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags through which mapBindings located each bound view; the included binding
        // is handled by setContainedBinding instead.
        this.groupAddress.setTag(null);
        this.groupDob.setTag(null);
        this.layoutOtherInfo.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.stateIdCardOtherInfo);
        this.stateIdScanCardDelete.setTag(null);
        this.stateIdScanSummaryAddressValue.setTag(null);
        this.stateIdScanSummaryDobValue.setTag(null);
        this.stateIdScanSummaryEdit.setTag(null);
        this.stateIdScanSummaryNameValue.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the edit button's callback and 2 the delete button's; the id picks the
        // branch in _internalCallbackOnClick.
        mCallback1 = new com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value: 0x10 is the
                // full-invalidate bit, and masks 0x1d, 0x14, 0x18 and 0x10 in executeBindings all
                // include it, so every view refreshes.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the other-info
        // section.
        stateIdCardOtherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work, since executeBindings always ends
        // by running it.
        if (stateIdCardOtherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare returns false and leaves both
        // fields unchanged.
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

    @Override
    public void setStateIdScanSummaryViewModel(@Nullable com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel StateIdScanSummaryViewModel) {
        this.mStateIdScanSummaryViewModel = StateIdScanSummaryViewModel;
        synchronized(this) {
            // 0x4 marks the view model as changed; executeBindings then re-reads its live data and
            // forwards the model to the included binding under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own property react, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.stateIdScanSummaryViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsPrimaryUser(@Nullable java.lang.Boolean IsPrimaryUser) {
        this.mIsPrimaryUser = IsPrimaryUser;
        synchronized(this) {
            // 0x8 is part of 0x1d, so changing the primary/spouse choice recomputes every text and
            // visibility, and mask 0x18 forwards the flag to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPrimaryUser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handed to the included binding as well, so its live-data observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stateIdCardOtherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or to the included
        // binding (1); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData((androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel>) object, fieldId);
            case 1 :
                return onChangeStateIdCardOtherInfo((com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryOtherInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData(androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is the id a live data update reports;
        // 0x1 lies in 0x1d, so it triggers a full recompute of text and visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIdCardOtherInfo(com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryOtherInfoBinding StateIdCardOtherInfo, int fieldId) {
        // 0x2 is in no mask checked by executeBindings; it keeps hasPendingBindings true until the
        // closing executeBindingsOn runs the included binding.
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
        // Snapshot and clear under the lock: a setter that runs while views are being written sets
        // fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass uses a single view model and flag even if a
        // setter runs concurrently.
        com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        java.lang.Boolean isPrimaryUser = mIsPrimaryUser;
        // Every derived value starts as null, false or 0 and keeps it when the view model, its
        // live data value or the chosen person is null.
        androidx.lifecycle.MutableLiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> stateIdScanSummaryViewModelIdCardScanModelLiveData = null;
        java.lang.String taxPayerFormattedName = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel stateIdScanSummaryViewModelIdCardScanModelLiveDataValue = null;
        java.lang.String spouseFormattedName = null;
        java.lang.String taxPayerFormattedAddress = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer = null;
        int taxPayerNameIsEmptyGroupVISIBLEGroupGONE = 0;
        int spouseIsAddressEmptyGroupVISIBLEGroupGONE = 0;
        boolean isPrimaryUserBoolean = false;
        java.lang.String taxPayerFormattedBirthDate = null;
        int taxPayerIsLicenseInfoValidGroupVISIBLEGroupGONE = 0;
        boolean taxPayerIsNameEmpty = false;
        int spouseHasBirthDateGroupVISIBLEGroupGONE = 0;
        boolean taxPayerHasBirthDate = false;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse = null;
        boolean spouseIsLicenseInfoValid = false;
        java.lang.String nameText = null;
        int spouseIsLicenseInfoValidGroupVISIBLEGroupGONE = 0;
        java.lang.String addressText = null;
        java.lang.String spouseFormattedAddress = null;
        java.lang.String spouseFormattedBirthDate = null;
        boolean spouseHasBirthDate = false;
        int taxPayerIsAddressEmptyGroupVISIBLEGroupGONE = 0;
        int taxPayerHasBirthDateGroupVISIBLEGroupGONE = 0;
        boolean spouseIsNameEmpty = false;
        boolean spouseIsAddressEmpty = false;
        boolean taxPayerIsAddressEmpty = false;
        java.lang.String birthDateText = null;
        boolean taxPayerIsLicenseInfoValid = false;
        int spouseNameIsEmptyGroupVISIBLEGroupGONE = 0;
        int otherInfoVisibility = 0;
        int nameVisibility = 0;
        int dobVisibility = 0;
        int addressVisibility = 0;

        // 0x1d is every input bit except 0x2: 0x1 live data, 0x4 view model, 0x8 isPrimaryUser,
        // 0x10 full invalidate.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read isPrimaryUser (null is treated as false)
                isPrimaryUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimaryUser);
            if((dirtyFlags & 0x1dL) != 0) {
                // The choice adds one set of seven per-field bits, so only the tax payer's or only
                // the spouse's getters run below. Example: isPrimaryUser null unboxes to false, so
                // 0x20, 0x800 and the other spouse bits are set and the tax payer is never read.
                if(isPrimaryUserBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // 0x787807860 is the union of both per-person sets, 0x505005040 for the tax payer and
        // 0x282802820 for the spouse, so this block runs whenever the block above picked a person.
        if ((dirtyFlags & 0x787807860L) != 0) {


                if (stateIdScanSummaryViewModel != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData
                    stateIdScanSummaryViewModelIdCardScanModelLiveData = stateIdScanSummaryViewModel.getIdCardScanModelLiveData();
                }
            // Runs even when the view model is null: passing null drops the observer on the
            // previous live data, and a new instance is observed in slot 0 so its updates reach
            // onFieldChange.
            updateLiveDataRegistration(0, stateIdScanSummaryViewModelIdCardScanModelLiveData);


                if (stateIdScanSummaryViewModelIdCardScanModelLiveData != null) {
                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue()
                    stateIdScanSummaryViewModelIdCardScanModelLiveDataValue = stateIdScanSummaryViewModelIdCardScanModelLiveData.getValue();
                }
                // Tax payer branch, entered only when isPrimaryUser was true.
                if ((dirtyFlags & 0x505005040L) != 0) {

                        if (stateIdScanSummaryViewModelIdCardScanModelLiveDataValue != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer
                            stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer = stateIdScanSummaryViewModelIdCardScanModelLiveDataValue.getTaxPayer();
                        }


                        // Each getter runs only when its bit is set and the person exists; a
                        // missing tax payer leaves the text null and the booleans false.
                        if (((dirtyFlags & 0x1000000L) != 0) && (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null)) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.getFormattedBirthDate()
                            taxPayerFormattedBirthDate = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.getFormattedBirthDate();
                        }


                        // License validity drives the included other-info card: false, including a
                        // missing tax payer, gives View.GONE.
                        if ((dirtyFlags & 0x1000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.isLicenseInfoValid()
                                    taxPayerIsLicenseInfoValid = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.isLicenseInfoValid();
                                }
                            if((dirtyFlags & 0x1000L) != 0) {
                                if(taxPayerIsLicenseInfoValid) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }
                                // read TaxPayer.isLicenseInfoValid() ? View.VISIBLE : View.GONE
                                taxPayerIsLicenseInfoValidGroupVISIBLEGroupGONE = ((taxPayerIsLicenseInfoValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }


                        if (((dirtyFlags & 0x400000000L) != 0) && (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null)) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.getFormattedAddress()
                            taxPayerFormattedAddress = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.getFormattedAddress();
                        }


                        // Name visibility is inverted: an empty name hides the row, while a
                        // missing tax payer leaves isNameEmpty false and so the row VISIBLE with
                        // null text.
                        if ((dirtyFlags & 0x100000000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.isNameEmpty()
                                    taxPayerIsNameEmpty = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.isNameEmpty();
                                }
                            if((dirtyFlags & 0x100000000L) != 0) {
                                if(taxPayerIsNameEmpty) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                            }
                                // read TaxPayer.isNameEmpty() ? View.GONE : View.VISIBLE
                                taxPayerNameIsEmptyGroupVISIBLEGroupGONE = ((taxPayerIsNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }


                        if (((dirtyFlags & 0x40L) != 0) && (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null)) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.getFormattedName()
                            taxPayerFormattedName = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.getFormattedName();
                        }


                        // Same inversion as the name: only a reported empty address hides the
                        // address group.
                        if ((dirtyFlags & 0x4000000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.isAddressEmpty()
                                    taxPayerIsAddressEmpty = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.isAddressEmpty();
                                }
                            if((dirtyFlags & 0x4000000L) != 0) {
                                if(taxPayerIsAddressEmpty) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                                // read TaxPayer.isAddressEmpty() ? View.GONE : View.VISIBLE
                                taxPayerIsAddressEmptyGroupVISIBLEGroupGONE = ((taxPayerIsAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }


                        // The birth date group needs a positive hasBirthDate, so a missing tax
                        // payer hides it.
                        if ((dirtyFlags & 0x4000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().TaxPayer.hasBirthDate()
                                    taxPayerHasBirthDate = stateIdScanSummaryViewModelIdCardScanModelLiveDataTaxPayer.hasBirthDate();
                                }
                            if((dirtyFlags & 0x4000L) != 0) {
                                if(taxPayerHasBirthDate) {
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                }
                            }
                                // read TaxPayer.hasBirthDate() ? View.VISIBLE : View.GONE
                                taxPayerHasBirthDateGroupVISIBLEGroupGONE = ((taxPayerHasBirthDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
                // Spouse branch, entered only when isPrimaryUser was false; it mirrors the tax
                // payer branch with the spouse's bits.
                if ((dirtyFlags & 0x282802820L) != 0) {

                        if (stateIdScanSummaryViewModelIdCardScanModelLiveDataValue != null) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse
                            stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse = stateIdScanSummaryViewModelIdCardScanModelLiveDataValue.getSpouse();
                        }


                        if (((dirtyFlags & 0x20L) != 0) && (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null)) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.getFormattedName()
                            spouseFormattedName = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.getFormattedName();
                        }


                        if (((dirtyFlags & 0x200000000L) != 0) && (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null)) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.getFormattedAddress()
                            spouseFormattedAddress = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.getFormattedAddress();
                        }


                        if ((dirtyFlags & 0x80000000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.isNameEmpty()
                                    spouseIsNameEmpty = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.isNameEmpty();
                                }
                            if((dirtyFlags & 0x80000000L) != 0) {
                                if(spouseIsNameEmpty) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                                // read Spouse.isNameEmpty() ? View.GONE : View.VISIBLE
                                spouseNameIsEmptyGroupVISIBLEGroupGONE = ((spouseIsNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }


                        if (((dirtyFlags & 0x800000L) != 0) && (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null)) {
                            // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.getFormattedBirthDate()
                            spouseFormattedBirthDate = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.getFormattedBirthDate();
                        }


                        if ((dirtyFlags & 0x800L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.isLicenseInfoValid()
                                    spouseIsLicenseInfoValid = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.isLicenseInfoValid();
                                }
                            if((dirtyFlags & 0x800L) != 0) {
                                if(spouseIsLicenseInfoValid) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                                // read Spouse.isLicenseInfoValid() ? View.VISIBLE : View.GONE
                                spouseIsLicenseInfoValidGroupVISIBLEGroupGONE = ((spouseIsLicenseInfoValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }


                        if ((dirtyFlags & 0x2000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.hasBirthDate()
                                    spouseHasBirthDate = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.hasBirthDate();
                                }
                            if((dirtyFlags & 0x2000L) != 0) {
                                if(spouseHasBirthDate) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                                // read Spouse.hasBirthDate() ? View.VISIBLE : View.GONE
                                spouseHasBirthDateGroupVISIBLEGroupGONE = ((spouseHasBirthDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }


                        if ((dirtyFlags & 0x2000000L) != 0) {

                                if (stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse != null) {
                                    // read stateIdScanSummaryViewModel.idCardScanModelLiveData.getValue().Spouse.isAddressEmpty()
                                    spouseIsAddressEmpty = stateIdScanSummaryViewModelIdCardScanModelLiveDataSpouse.isAddressEmpty();
                                }
                            if((dirtyFlags & 0x2000000L) != 0) {
                                if(spouseIsAddressEmpty) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                                // read Spouse.isAddressEmpty() ? View.GONE : View.VISIBLE
                                spouseIsAddressEmptyGroupVISIBLEGroupGONE = ((spouseIsAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
        }

        // Same mask as the first block, so only the chosen person's values are non-default here.
        // Example with no view model and isPrimaryUser false: other info GONE, birth date group
        // GONE, name and address VISIBLE, all texts null.
        if ((dirtyFlags & 0x1dL) != 0) {

                // pick the tax payer's values for the primary user, the spouse's otherwise
                otherInfoVisibility = ((isPrimaryUserBoolean) ? (taxPayerIsLicenseInfoValidGroupVISIBLEGroupGONE) : (spouseIsLicenseInfoValidGroupVISIBLEGroupGONE));
                birthDateText = ((isPrimaryUserBoolean) ? (taxPayerFormattedBirthDate) : (spouseFormattedBirthDate));
                addressText = ((isPrimaryUserBoolean) ? (taxPayerFormattedAddress) : (spouseFormattedAddress));
                nameVisibility = ((isPrimaryUserBoolean) ? (taxPayerNameIsEmptyGroupVISIBLEGroupGONE) : (spouseNameIsEmptyGroupVISIBLEGroupGONE));
                dobVisibility = ((isPrimaryUserBoolean) ? (taxPayerHasBirthDateGroupVISIBLEGroupGONE) : (spouseHasBirthDateGroupVISIBLEGroupGONE));
                nameText = ((isPrimaryUserBoolean) ? (taxPayerFormattedName) : (spouseFormattedName));
                addressVisibility = ((isPrimaryUserBoolean) ? (taxPayerIsAddressEmptyGroupVISIBLEGroupGONE) : (spouseIsAddressEmptyGroupVISIBLEGroupGONE));
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            // Views are written only on these input changes; a change reported only by the
            // included binding (0x2) skips them.
            this.groupAddress.setVisibility(addressVisibility);
            this.groupDob.setVisibility(dobVisibility);
            // The included card's root view takes the license-validity visibility.
            this.stateIdCardOtherInfo.getRoot().setVisibility(otherInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryAddressValue, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryDobValue, birthDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryNameValue, nameText);
            this.stateIdScanSummaryNameValue.setVisibility(nameVisibility);
        }
        // 0x14: a new view model or a full invalidate forwards the model to the included binding.
        if ((dirtyFlags & 0x14L) != 0) {

            this.stateIdCardOtherInfo.setStateIdScanSummaryViewModel(stateIdScanSummaryViewModel);
        }
        // 0x18: a new isPrimaryUser or a full invalidate forwards the flag, as given, to the
        // included binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.stateIdCardOtherInfo.setIsPrimaryUser(isPrimaryUser);
        }
        // Listeners are attached only on a full invalidate; they read the view model and flag at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.stateIdScanCardDelete.setOnClickListener(mCallback2);
            this.stateIdScanSummaryEdit.setOnClickListener(mCallback1);
        }
        // Always runs last, letting the included binding execute its own pending work, including
        // the 0x2 case, in the same pass.
        executeBindingsOn(stateIdCardOtherInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for edit, 2 for
        // delete.
        switch(sourceId) {
            case 1: {
                // edit button
                // localize variables for thread safety
                com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;

                // The flag is read at click time with null counting as false, so an unset
                // isPrimaryUser routes to the spouse handler; with no view model the click does
                // nothing.
                if (androidx.databinding.ViewDataBinding.safeUnbox(mIsPrimaryUser)) {
                    if((stateIdScanSummaryViewModel) != null) {
                        stateIdScanSummaryViewModel.onEditPrimaryInfo();
                    }
                }
                else {
                    if((stateIdScanSummaryViewModel) != null) {
                        stateIdScanSummaryViewModel.onEditSpouseInfo();
                    }
                }
                break;
            }
            case 2: {
                // delete button
                // localize variables for thread safety
                com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;

                // Same primary/spouse routing as the edit case, sent to the delete handlers.
                if (androidx.databinding.ViewDataBinding.safeUnbox(mIsPrimaryUser)) {
                    if((stateIdScanSummaryViewModel) != null) {
                        stateIdScanSummaryViewModel.onDeletePrimaryInfo();
                    }
                }
                else {
                    if((stateIdScanSummaryViewModel) != null) {
                        stateIdScanSummaryViewModel.onDeleteSpouseInfo();
                    }
                }
                break;
            }
        }
    }
}
