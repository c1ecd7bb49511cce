/*
 * Binds the summary card to one person from a scanned ID: the primary user (taxpayer) or the
 * spouse, as chosen by isPrimaryUser. Setters, LiveData changes and invalidateAll set low bits in
 * mDirtyFlags and request a rebind. executeBindings then derives higher bits for the chosen person
 * and reads only that person's fields from the view model's IDCardScanModel LiveData. It writes
 * name, birth date and address text plus section visibilities, forwards both variables to the
 * nested other-info binding and runs that binding. The edit and delete buttons share one click
 * dispatcher keyed by source id, which calls the view model's primary or spouse action.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StateIdScanSummaryCardBindingImpl extends StateIdScanSummaryCardBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Slot 0, the card root, contains the other-info layout, which is
        // mapped into slot 8 as a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"state_id_scan_summary_other_info"},
            new int[] {8},
            new int[] {com.intuit.turbotax.mobile.R.layout.state_id_scan_summary_other_info});
        // Views with no binding expressions are found by id instead of by tag: top group in slot
        // 9, birth date label in 10, address label in 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.state_id_scan_summary_top_group, 9);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.state_id_scan_summary_dob_label, 10);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.state_id_scan_summary_address_label, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public StateIdScanSummaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the view model's LiveData, 1 for the nested other-info
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.intuit.turbotax.mobile.databinding.StateIdScanSummaryOtherInfoBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[11]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[5]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[10]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the binding tags left by mapBindings so they don't stay on views; the three
        // id-mapped views were never tagged and are skipped.
        this.groupAddress.setTag(null);
        this.groupDob.setTag(null);
        this.layoutOtherInfo.setTag(null);
        this.stateIdScanCardDelete.setTag(null);
        this.stateIdScanSummaryAddressValue.setTag(null);
        this.stateIdScanSummaryDobValue.setTag(null);
        this.stateIdScanSummaryEdit.setTag(null);
        this.stateIdScanSummaryNameValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills all views and attaches both click
        // listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already passes every mask below (0x1d, 0x14,
                // 0x18 and 0x10), so no other bit is needed for a full refresh.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, because this card's own flags don't cover its
        // views.
        stateIdCardOtherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for the card as a whole.
        if (stateIdCardOtherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 13 and 4 are the same ones the setters pass to notifyPropertyChanged. Any
        // other id returns false, meaning this layout has no such variable.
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

    @Override
    public void setStateIdScanSummaryViewModel(@Nullable com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel StateIdScanSummaryViewModel) {
        this.mStateIdScanSummaryViewModel = StateIdScanSummaryViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; it passes 0x1d (re-read everything) and
            // 0x14 (forward it to the other-info binding).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsPrimaryUser(@Nullable java.lang.Boolean isPrimaryUser) {
        this.mIsPrimaryUser = isPrimaryUser;
        synchronized(this) {
            // Bit 0x8 marks the person choice as changed; it passes 0x1d and 0x18 (forward it to
            // the other-info binding).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so LiveData it observes follows the same
        // lifecycle as this card's.
        stateIdCardOtherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; a change there sets 0x1
                // and the next pass re-reads the scanned model.
                return onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData((androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel>) object, fieldId);
            case 1 :
                // A change reported by the nested binding sets only 0x2, which no view-updating
                // mask includes. The pass then only runs executeBindingsOn for that binding.
                return onChangeStateIdCardOtherInfo((com.intuit.turbotax.mobile.databinding.StateIdScanSummaryOtherInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIdScanSummaryViewModelIdCardScanModelLiveData(androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> StateIdScanSummaryViewModelIdCardScanModelLiveData, int fieldId) {
        // Field id 0 means the whole object changed. Returning true asks the base class to
        // schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIdCardOtherInfo(com.intuit.turbotax.mobile.databinding.StateIdScanSummaryOtherInfoBinding StateIdCardOtherInfo, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
        java.lang.Boolean isPrimaryUser = mIsPrimaryUser;
        boolean isPrimaryUserBoolean = false;
        androidx.lifecycle.LiveData<com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel> idCardScanModelLiveData = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel idCardScanModel = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel taxPayer = null;
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel spouse = null;
        java.lang.String taxPayerFormattedBirthDate = null;
        java.lang.String taxPayerFormattedAddress = null;
        java.lang.String taxPayerFormattedName = null;
        java.lang.String spouseFormattedBirthDate = null;
        java.lang.String spouseFormattedAddress = null;
        java.lang.String spouseFormattedName = null;
        boolean taxPayerIsLicenseInfoValid = false;
        boolean taxPayerIsNameEmpty = false;
        boolean taxPayerIsAddressEmpty = false;
        boolean taxPayerHasBirthDate = false;
        boolean spouseIsLicenseInfoValid = false;
        boolean spouseIsNameEmpty = false;
        boolean spouseIsAddressEmpty = false;
        boolean spouseHasBirthDate = false;
        int layoutOtherInfoVisibilityTaxPayer = 0;
        int stateIdScanSummaryNameValueVisibilityTaxPayer = 0;
        int groupAddressVisibilityTaxPayer = 0;
        int groupDobVisibilityTaxPayer = 0;
        int layoutOtherInfoVisibilitySpouse = 0;
        int stateIdScanSummaryNameValueVisibilitySpouse = 0;
        int groupAddressVisibilitySpouse = 0;
        int groupDobVisibilitySpouse = 0;
        int groupAddressVisibility = 0;
        int groupDobVisibility = 0;
        int layoutOtherInfoVisibility = 0;
        int stateIdScanSummaryNameValueVisibility = 0;
        java.lang.String stateIdScanSummaryAddressValueText = null;
        java.lang.String stateIdScanSummaryDobValueText = null;
        java.lang.String stateIdScanSummaryNameValueText = null;

        // Mask 0x1d is LiveData (0x1), view model (0x4), flag (0x8) and full refresh (0x10). A
        // null flag unboxes to false.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read isPrimaryUser
            isPrimaryUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimaryUser);
            if ((dirtyFlags & 0x1dL) != 0) {
                // The choice adds one set of per-field bits. True adds the taxpayer bits (sum
                // 0x505005040); false adds the spouse bits (sum 0x282802820). Example: after
                // setIsPrimaryUser(true), 0x8 passes 0x1d, the taxpayer bits are added, and the
                // spouse block below is skipped.
                if (isPrimaryUserBoolean) {
                    dirtyFlags |= 0x40L | 0x1000L | 0x4000L | 0x1000000L | 0x4000000L | 0x100000000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x800L | 0x2000L | 0x800000L | 0x2000000L | 0x80000000L | 0x200000000L;
                }
            }
        }
        // 0x787807860 is the union of both persons' field bits, so this block runs whenever either
        // branch above ran.
        if ((dirtyFlags & 0x787807860L) != 0) {
            if (stateIdScanSummaryViewModel != null) {
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData()
                idCardScanModelLiveData = stateIdScanSummaryViewModel.getIdCardScanModelLiveData();
            }
            // Registering before reading the value keeps slot 0 observing the current LiveData, so
            // a later value sets 0x1. Passing null drops any earlier registration.
            updateLiveDataRegistration(0, idCardScanModelLiveData);

            // Missing view model, LiveData or value leaves idCardScanModel null. Every person
            // getter below is then skipped, and the defaults apply: null texts, name shown,
            // address shown, birth date hidden, other info hidden.
            if (idCardScanModelLiveData != null) {
                // read stateIdScanSummaryViewModel.getIdCardScanModelLiveData().getValue()
                idCardScanModel = idCardScanModelLiveData.getValue();
            }
            // Runs only when the taxpayer bits are set, so the spouse object is never read while
            // the primary user is shown.
            if ((dirtyFlags & 0x505005040L) != 0) {
                if (idCardScanModel != null) {
                    taxPayer = idCardScanModel.getTaxPayer();
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (taxPayer != null) {
                        taxPayerFormattedBirthDate = taxPayer.getFormattedBirthDate();
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (taxPayer != null) {
                        taxPayerIsLicenseInfoValid = taxPayer.isLicenseInfoValid();
                    }
                    if ((dirtyFlags & 0x1000L) != 0) {
                        // These result bits are set for each outcome, but nothing later in this
                        // pass reads them.
                        if (taxPayerIsLicenseInfoValid) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    // The other-info section is shown only when the person's license info is
                    // valid; false, including a null person, hides it.
                    layoutOtherInfoVisibilityTaxPayer = ((taxPayerIsLicenseInfoValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (taxPayer != null) {
                        taxPayerFormattedAddress = taxPayer.getFormattedAddress();
                    }
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (taxPayer != null) {
                        taxPayerIsNameEmpty = taxPayer.isNameEmpty();
                    }
                    if ((dirtyFlags & 0x100000000L) != 0) {
                        if (taxPayerIsNameEmpty) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    // Inverted test: an empty name hides the name view, while a non-empty name or
                    // a null person leaves it visible.
                    stateIdScanSummaryNameValueVisibilityTaxPayer = ((taxPayerIsNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (taxPayer != null) {
                        taxPayerFormattedName = taxPayer.getFormattedName();
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (taxPayer != null) {
                        taxPayerIsAddressEmpty = taxPayer.isAddressEmpty();
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (taxPayerIsAddressEmpty) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // An empty address hides the address group (label and value); a null person
                    // leaves it visible with null text.
                    groupAddressVisibilityTaxPayer = ((taxPayerIsAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (taxPayer != null) {
                        taxPayerHasBirthDate = taxPayer.hasBirthDate();
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if (taxPayerHasBirthDate) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    // The birth date group is shown only when a birth date exists, so a null
                    // person hides it.
                    groupDobVisibilityTaxPayer = ((taxPayerHasBirthDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mirrors the taxpayer block for the spouse and runs only when isPrimaryUser was false
            // or null.
            if ((dirtyFlags & 0x282802820L) != 0) {
                if (idCardScanModel != null) {
                    spouse = idCardScanModel.getSpouse();
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (spouse != null) {
                        spouseFormattedName = spouse.getFormattedName();
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (spouse != null) {
                        spouseFormattedAddress = spouse.getFormattedAddress();
                    }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (spouse != null) {
                        spouseIsNameEmpty = spouse.isNameEmpty();
                    }
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        if (spouseIsNameEmpty) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    stateIdScanSummaryNameValueVisibilitySpouse = ((spouseIsNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (spouse != null) {
                        spouseFormattedBirthDate = spouse.getFormattedBirthDate();
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (spouse != null) {
                        spouseIsLicenseInfoValid = spouse.isLicenseInfoValid();
                    }
                    if ((dirtyFlags & 0x800L) != 0) {
                        if (spouseIsLicenseInfoValid) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    layoutOtherInfoVisibilitySpouse = ((spouseIsLicenseInfoValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (spouse != null) {
                        spouseHasBirthDate = spouse.hasBirthDate();
                    }
                    if ((dirtyFlags & 0x2000L) != 0) {
                        if (spouseHasBirthDate) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    groupDobVisibilitySpouse = ((spouseHasBirthDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (spouse != null) {
                        spouseIsAddressEmpty = spouse.isAddressEmpty();
                    }
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        if (spouseIsAddressEmpty) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    groupAddressVisibilitySpouse = ((spouseIsAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }

        // Copies the chosen person's values into the single set of view values. Any value not
        // computed for that person keeps its default.
        if ((dirtyFlags & 0x1dL) != 0) {
                // pick the primary user's or the spouse's values
                if (isPrimaryUserBoolean) {
                    layoutOtherInfoVisibility = layoutOtherInfoVisibilityTaxPayer;
                    stateIdScanSummaryDobValueText = taxPayerFormattedBirthDate;
                    stateIdScanSummaryAddressValueText = taxPayerFormattedAddress;
                    stateIdScanSummaryNameValueVisibility = stateIdScanSummaryNameValueVisibilityTaxPayer;
                    groupDobVisibility = groupDobVisibilityTaxPayer;
                    stateIdScanSummaryNameValueText = taxPayerFormattedName;
                    groupAddressVisibility = groupAddressVisibilityTaxPayer;
                }
                else {
                    layoutOtherInfoVisibility = layoutOtherInfoVisibilitySpouse;
                    stateIdScanSummaryDobValueText = spouseFormattedBirthDate;
                    stateIdScanSummaryAddressValueText = spouseFormattedAddress;
                    stateIdScanSummaryNameValueVisibility = stateIdScanSummaryNameValueVisibilitySpouse;
                    groupDobVisibility = groupDobVisibilitySpouse;
                    stateIdScanSummaryNameValueText = spouseFormattedName;
                    groupAddressVisibility = groupAddressVisibilitySpouse;
                }
        }

        // Views are written only under 0x1d, so a change reported only by the nested binding (0x2)
        // leaves these views as they are.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.groupAddress.setVisibility(groupAddressVisibility);
            this.groupDob.setVisibility(groupDobVisibility);
            // The other-info visibility is set on the nested binding's root view, the section that
            // shows or hides with license validity.
            this.stateIdCardOtherInfo.getRoot().setVisibility(layoutOtherInfoVisibility);
            // TextViewBindingAdapter.setText is used here, and null text is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryAddressValue, stateIdScanSummaryAddressValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryDobValue, stateIdScanSummaryDobValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateIdScanSummaryNameValue, stateIdScanSummaryNameValueText);
            this.stateIdScanSummaryNameValue.setVisibility(stateIdScanSummaryNameValueVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14: the view model changed or all was invalidated.
            this.stateIdCardOtherInfo.setStateIdScanSummaryViewModel(stateIdScanSummaryViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18: the flag changed or all was invalidated, so the nested section shows the
            // same person as the card.
            this.stateIdCardOtherInfo.setIsPrimaryUser(isPrimaryUser);
        }
        // Bit 0x10 is set only by invalidateAll, so listeners are attached on the first pass and
        // not again on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {
            // Both buttons get their listeners through
            // InstrumentationCallbacks.setOnClickListenerCalled: delete gets source id 2, edit
            // gets source id 1.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanCardDelete, mCallback11);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanSummaryEdit, mCallback10);
        }
        // Runs after the nested variables are set above, so the other-info section binds with the
        // values chosen in this same pass.
        executeBindingsOn(stateIdCardOtherInfo);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the edit button, case 2 the delete button. Both read the current fields at
        // click time, not values saved at bind time.
        switch(sourceId) {
            case 1: {
                com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
                java.lang.Boolean isPrimaryUser = mIsPrimaryUser;
                // stateIdScanSummaryViewModel != null
                boolean stateIdScanSummaryViewModelJavaLangObjectNull = false;


                stateIdScanSummaryViewModelJavaLangObjectNull = (stateIdScanSummaryViewModel) != (null);
                // A click arriving before any view model is set does nothing.
                if (stateIdScanSummaryViewModelJavaLangObjectNull) {


                    // isPrimaryUser != null
                    boolean isPrimaryUserJavaLangObjectNull = false;

                    boolean isPrimaryUserGetValue = false;

                    isPrimaryUserJavaLangObjectNull = (isPrimaryUser) != (null);
                    // A null flag stays false here, matching the unboxing in executeBindings, so
                    // the click acts on the same person the card shows.
                    if (isPrimaryUserJavaLangObjectNull) {



                        isPrimaryUserGetValue = isPrimaryUser;
                    }
                    if (isPrimaryUserGetValue) {
                        {
                            stateIdScanSummaryViewModel.onEditPrimaryInfo();
                        }
                    }
                    else {
                        {
                            stateIdScanSummaryViewModel.onEditSpouseInfo();
                        }
                    }
                }
                break;
            }
            case 2: {
                com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel stateIdScanSummaryViewModel = mStateIdScanSummaryViewModel;
                java.lang.Boolean isPrimaryUser = mIsPrimaryUser;
                // stateIdScanSummaryViewModel != null
                boolean stateIdScanSummaryViewModelJavaLangObjectNotNull = false;



                stateIdScanSummaryViewModelJavaLangObjectNotNull = (stateIdScanSummaryViewModel) != (null);
                // Same guard as edit: without a view model the delete click is ignored.
                if (stateIdScanSummaryViewModelJavaLangObjectNotNull) {


                    boolean isPrimaryUserGetValue = false;

                    if ((isPrimaryUser) != (null)) {
                        isPrimaryUserGetValue = isPrimaryUser;
                    }




                    // True deletes the primary user's info; false or null deletes the spouse's.
                    if (isPrimaryUserGetValue) {
                        {
                            stateIdScanSummaryViewModel.onDeletePrimaryInfo();
                        }
                    } else {
                        {
                            stateIdScanSummaryViewModel.onDeleteSpouseInfo();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
