/*
 * Connects a CardViewModel to the appointment card: the appointment time LiveData fills the time
 * text, and a tap on the root layout calls openOICSWidgetWithAppointmentScreen. Pending changes
 * are tracked in mDirtyFlags, which setViewModel, the LiveData observer and invalidateAll set.
 * executeBindings reads and clears the flags in one synchronized step and then updates the views.
 * The LiveData is registered again on each rebind, so binding a new view model switches which time
 * is watched.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class AppointmentCardLayoutBindingImpl extends AppointmentCardLayoutBinding implements com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 hold views that have ids but no bound value; as the constructor's casts
        // show, slots 0 and 1 hold the root and the time text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointment_card_icon, 2);
        sViewsWithIds.put(R.id.appointment_card_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AppointmentCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots filled from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppointmentCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the appointment time LiveData, local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appointmentCardTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets both the text and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets flag 0x4, and only that flag installs the click
                // listener.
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
        // Only the viewModel variable is accepted; any other id returns false to show it was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next rebind read the new view model's appointment time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the appointment time LiveData.
                return onChangeViewModelAppointmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppointmentTime, int fieldId) {
        // Only a BR._all change sets flag 0x1; any other field id is ignored and returns false.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change arriving during the update
        // leaves fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.singlehelpinteractivepanel.viewModel.CardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppointmentTime = null;
        java.lang.String viewModelAppointmentTimeValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null LiveData leaves the value null, which clears the text.
            viewModelAppointmentTime = (viewModel != null) ? viewModel.getAppointmentTime() : null;
            // Registering again on field 0 stops observing the old LiveData and starts on the new
            // one, or on none when it is null.
            updateLiveDataRegistration(0, viewModelAppointmentTime);
            if (viewModelAppointmentTime != null) {
                viewModelAppointmentTimeValue = viewModelAppointmentTime.getValue();
            }
        }
        // Any of the three flags rewrites the text; for example, 0x1 from a LiveData update alone
        // still passes the 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentCardTime, viewModelAppointmentTimeValue);
        }
        // The listener is set only on a full invalidation, since mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.intuit.singlehelpinteractivepanel.viewModel.CardViewModel viewModel = mViewModel;
                // A tap made before any view model is bound does nothing.
                if (viewModel != null) {
                    viewModel.openOICSWidgetWithAppointmentScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelAppointmentTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
