/*
 * Binds the state ID edit form: a person scan model fills seven text fields, and a view model
 * receives the save button's click. Each setter stores its variable, sets a dirty bit and requests
 * a rebind. executeBindings later takes the bits under the lock and pushes only what changed to
 * the views. The bits are 0x1 for the person model, 0x2 for the view model and 0x4 for a full
 * invalidate. The constructor triggers a full invalidate, so the first pass fills every field and
 * attaches the click listener.
 */
package com.intuit.turbotax.mobile.driverslicense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.driverslicense.BR;
import com.intuit.turbotax.mobile.driverslicense.R;

public class StateIdScanSummaryEditLayoutBindingImpl extends StateIdScanSummaryEditLayoutBinding implements com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included here; these four views are found by ID and go into array slots 9
        // to 12, after slots 0 to 8, which the constructor reads for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 9);
        sViewsWithIds.put(R.id.state_id_card_edit_title, 10);
        sViewsWithIds.put(R.id.state_id_card_edit_state_label, 11);
        sViewsWithIds.put(R.id.state_id_card_edit_state, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener saveClickCallback;

    public StateIdScanSummaryEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 13-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StateIdScanSummaryEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange can only return false.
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
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[11]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[10]
            , (com.intuit.uicomponents.IDSTextField) bindings[7]
            );
        // Slot 0 is the root ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.stateIdCardEditAddressTextField.setTag(null);
        this.stateIdCardEditBirthdateTextField.setTag(null);
        this.stateIdCardEditCityTextField.setTag(null);
        this.stateIdCardEditFirstNameTextField.setTag(null);
        this.stateIdCardEditLastNameTextField.setTag(null);
        this.stateIdCardEditMiddleNameTextField.setTag(null);
        this.stateIdCardEditSave.setTag(null);
        this.stateIdCardEditZipTextField.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        saveClickCallback = new com.intuit.turbotax.mobile.driverslicense.generated.callback.OnClickListener(this, 1);
        // This must come after saveClickCallback is created, because the first executeBindings
        // sees 0x4 and attaches that callback to the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them; 0x4 on its own still passes both
                // the 0x5 text test and the 0x4 listener test in executeBindings.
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
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.personScanModel == variableId) {
            setPersonScanModel((com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonScanModel(@Nullable com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel PersonScanModel) {
        // The field is written before the lock is taken; the lock guards only mDirtyFlags.
        this.mPersonScanModel = PersonScanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personScanModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel ViewModel) {
        // Bit 0x2 only marks the change: no view in executeBindings depends on it, because the
        // view model is read when the click fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying the flags and zeroing them under the lock means a setter called during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel PersonScanModel = mPersonScanModel;

        java.lang.String personScanModelAddressStreet = null;
        java.lang.String personScanModelAddressCity = null;
        java.lang.String personScanModelAddressZip = null;
        java.lang.String personScanModelMiddleName = null;
        java.lang.String personScanModelLastName = null;
        java.lang.String personScanModelFirstName = null;
        java.lang.String personScanModelFormattedBirthDate = null;

        // Mask 0x5 covers a new person model or a full invalidate. A null model leaves all seven
        // strings null, so the fields are cleared rather than keeping old text.
        if (((dirtyFlags & 0x5L) != 0) && (PersonScanModel != null)) {


            personScanModelAddressStreet = PersonScanModel.getAddressStreet();
            personScanModelAddressCity = PersonScanModel.getAddressCity();
            personScanModelAddressZip = PersonScanModel.getAddressZip();
            personScanModelMiddleName = PersonScanModel.getMiddleName();
            personScanModelLastName = PersonScanModel.getLastName();
            personScanModelFirstName = PersonScanModel.getFirstName();
            personScanModelFormattedBirthDate = PersonScanModel.getFormattedBirthDate();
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
        // execute bindings for handlers
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidate (0x4). Setting the view model (0x2) alone never
            // reattaches the listener, and it doesn't need to, because the callback reads
            // mViewModel at click time.
            this.stateIdCardEditSave.setOnClickListener(saveClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditViewModel viewModel = mViewModel;



            // A click before setViewModel has been called is ignored rather than failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.editingCompletePressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
