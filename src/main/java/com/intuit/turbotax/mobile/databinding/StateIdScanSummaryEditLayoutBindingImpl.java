/*
 * Concrete binding for the state ID edit layout: it finds views in the inflated hierarchy, copies
 * the person scan model's name, birthdate and address strings into the text fields, and forwards
 * save-button clicks to the view model. The setters and invalidateAll record pending work as bits
 * in mDirtyFlags and request a rebind. executeBindings later reads the flags and resets them to
 * zero under the object lock, then updates only the views whose bits were set. Bit 0x1 marks a new
 * person scan model, 0x2 a new view model, and 0x4 a full refresh, which the constructor triggers.
 * The click callback reads mViewModel at click time, so a view model set after the first binding
 * is still used.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class StateIdScanSummaryEditLayoutBindingImpl extends StateIdScanSummaryEditLayoutBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array for views that are found by ID rather than
        // by binding tag: slots 9 to 12 hold the container, the title, the state label and the
        // state spinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 9);
        sViewsWithIds.put(R.id.state_id_card_edit_title, 10);
        sViewsWithIds.put(R.id.state_id_card_edit_state_label, 11);
        sViewsWithIds.put(R.id.state_id_card_edit_state, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public StateIdScanSummaryEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each located view, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass's parameter order: slot 5 becomes the
        // address field, slot 1 the first name field and slot 8 the save button. Reordering either
        // side hands views to the wrong fields. Passing 0 local fields means no observable field
        // is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.intuit.uicomponents.IDSTextField) bindings[5]
            , (com.intuit.uicomponents.IDSTextField) bindings[4]
            , (com.intuit.uicomponents.IDSTextField) bindings[6]
            , (com.intuit.uicomponents.IDSTextField) bindings[1]
            , (com.intuit.uicomponents.IDSTextField) bindings[3]
            , (com.intuit.uicomponents.IDSTextField) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[11]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[10]
            , (com.intuit.uicomponents.IDSTextField) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.stateIdCardEditAddressTextField.setTag(null);
        this.stateIdCardEditBirthdateTextField.setTag(null);
        this.stateIdCardEditCityTextField.setTag(null);
        this.stateIdCardEditFirstNameTextField.setTag(null);
        this.stateIdCardEditLastNameTextField.setTag(null);
        this.stateIdCardEditMiddleNameTextField.setTag(null);
        this.stateIdCardEditSave.setTag(null);
        this.stateIdCardEditZipTextField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first binding pass fills the text fields and wires the save
        // button even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any bits already set; this loses nothing,
                // because 0x4 alone passes both the 0x5 and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the two variable IDs this layout declares, 7 for the person scan
        // model and 14 for the view model; any other ID changes nothing and returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setPersonScanModel((com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonScanModel(@Nullable com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel PersonScanModel) {
        this.mPersonScanModel = PersonScanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7, then schedules the rebind that applies the new
        // strings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so setting the view model updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields. A change made inside the person
        // scan model reaches the views only after setPersonScanModel or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel personScanModel = mPersonScanModel;
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel viewModel = mViewModel;
        java.lang.String personScanModelAddressCity = null;
        java.lang.String personScanModelFormattedBirthDate = null;
        java.lang.String personScanModelAddressStreet = null;
        java.lang.String personScanModelMiddleName = null;
        java.lang.String personScanModelAddressZip = null;
        java.lang.String personScanModelFirstName = null;
        java.lang.String personScanModelLastName = null;

        // Mask 0x5 covers a new person scan model or a full refresh. For example, after only
        // setPersonScanModel, dirtyFlags is 0x1, and 0x1 & 0x5 is 1, so the fields update, while
        // 0x1 & 0x4 is 0, so the click wiring is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all seven strings stay null, and the block below sets null
                // input text on every field.
                if (personScanModel != null) {
                    // read personScanModel.AddressCity
                    personScanModelAddressCity = personScanModel.getAddressCity();
                    // read personScanModel.formattedBirthDate
                    personScanModelFormattedBirthDate = personScanModel.getFormattedBirthDate();
                    // read personScanModel.AddressStreet
                    personScanModelAddressStreet = personScanModel.getAddressStreet();
                    // read personScanModel.MiddleName
                    personScanModelMiddleName = personScanModel.getMiddleName();
                    // read personScanModel.AddressZip
                    personScanModelAddressZip = personScanModel.getAddressZip();
                    // read personScanModel.FirstName
                    personScanModelFirstName = personScanModel.getFirstName();
                    // read personScanModel.LastName
                    personScanModelLastName = personScanModel.getLastName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.stateIdCardEditAddressTextField.setInputText(personScanModelAddressStreet);
            this.stateIdCardEditBirthdateTextField.setInputText(personScanModelFormattedBirthDate);
            this.stateIdCardEditCityTextField.setInputText(personScanModelAddressCity);
            this.stateIdCardEditFirstNameTextField.setInputText(personScanModelFirstName);
            this.stateIdCardEditLastNameTextField.setInputText(personScanModelLastName);
            this.stateIdCardEditMiddleNameTextField.setInputText(personScanModelMiddleName);
            this.stateIdCardEditZipTextField.setInputText(personScanModelAddressZip);
        }
        // Only a full refresh sets 0x4, so the save button's click handling is wired on the first
        // pass and after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdCardEditSave, this.mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel viewModel = mViewModel;


        // mViewModel is copied into a local first, so the null check and the call use the same
        // object. A click before any view model is set does nothing. sourceId is not checked
        // because only one callback is registered.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.editingCompletePressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personScanModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
