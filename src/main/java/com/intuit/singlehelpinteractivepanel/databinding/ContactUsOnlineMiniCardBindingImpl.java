/*
 * Turns a ContactUsOnlineCardViewModel into view state and keeps the nested appointment card
 * binding in step with it. Four dirty bits record what changed: the nested card, the appointment
 * time LiveData, the model, and a full refresh. Setters and observer callbacks set bits and
 * request a rebind; executeBindings snapshots the bits, reads values from the model, passes the
 * model down to the nested card, and finishes by running the nested card's own pending bindings.
 * The lifecycle owner and invalidation are forwarded to the nested card, so both refresh together.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

/**
 * Collapsed online card: expert wait time, expert avatars and the appointment card, which is shown only while an appointment time is known.
 */
public class ContactUsOnlineMiniCardBindingImpl extends ContactUsOnlineMiniCardBinding implements com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include sits in the root (index 0) at slot 5, so mapping
        // returns its binding object at bindings[5] instead of a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appointment_card_layout"},
            new int[] {5},
            new int[] {R.layout.appointment_card_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_mini_card_title, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.guideline_left, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContactUsOnlineMiniCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot map: root 0, wait time 1, button 2, image container 3, timer image 4, appointment
        // card 5, title 6, container 7, guideline 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactUsOnlineMiniCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the nested appointment card binding, and 1 is the appointment
        // time LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Marks this binding as the container of the nested card, so the nested card's rebind
        // requests go through this binding.
        setContainedBinding(this.appointmentCard);
        this.contactUsInitialCardExpertWaitTime.setTag(null);
        this.contactUsMiniCardActionBtn.setTag(null);
        this.contactUsMiniImageContainer.setTag(null);
        this.contactUsMiniTimerImage.setTag(null);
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
                // Bit 3 is the full-refresh bit; invalidating the nested card as well makes a full
                // refresh also redraw the included card.
                mDirtyFlags = 0x8L;
        }
        appointmentCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested card counts as pending for this card too.
        if (appointmentCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 alone: 0x4 & 0xe is nonzero, so the model-driven views rebind, while 0x4 & 0x8
            // is zero, so the click listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appointmentCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(1, ...) and the local field count of 2 in
        // the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentCard((com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppointmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointmentCard(com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding AppointmentCard, int fieldId) {
        // Only a whole-object change of the nested card is recorded, as bit 0; any other field id
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppointmentTime, int fieldId) {
        // A new LiveData value arrives as BR._all and sets bit 1, which falls inside the 0xe mask,
        // so the appointment card's visibility is recomputed.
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
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel viewModel = mViewModel;
        java.lang.String viewModelExpertWaitTime = null;
        java.util.List<java.lang.Integer> viewModelImageList = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppointmentTime = null;
        java.lang.String viewModelAppointmentTimeValue = null;

        // Mask 0xe covers bits 1, 2 and 3; bit 0 alone (a nested card change) skips both blocks
        // and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelAppointmentTime = (viewModel != null) ? viewModel.getAppointmentTime() : null;
            // Moves the observer to the current LiveData, or removes it when the model or its
            // LiveData is null, so an earlier model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(1, viewModelAppointmentTime);
            if (viewModelAppointmentTime != null) {
                // A LiveData that holds no value yet gives null, the same result as having no
                // model.
                viewModelAppointmentTimeValue = viewModelAppointmentTime.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelExpertWaitTime = viewModel.getExpertWaitTime();
                viewModelImageList = viewModel.getImageList();
            }
            // The nested card gets the same model but keeps its own dirty state.
            this.appointmentCard.setViewModel(viewModel);
            // The appointment card's visibility is driven by the appointment time value, not by
            // whether a model is present.
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.appointmentCard.getRoot(), viewModelAppointmentTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsInitialCardExpertWaitTime, viewModelExpertWaitTime);
            // The wait time text drives the visibility of both the wait time label and the timer
            // image, so they show and hide together.
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.contactUsInitialCardExpertWaitTime, viewModelExpertWaitTime);
            // A null model passes a null image list to the adapter.
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.setCircularImageList(this.contactUsMiniImageContainer, viewModelImageList, 32.0F, 32.0F, -10.0F);
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.contactUsMiniTimerImage, viewModelExpertWaitTime);
        }
        // The listener is attached only on a full refresh; it reads the model at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contactUsMiniCardActionBtn.setOnClickListener(mCallback1);
        }
        // Runs last, so the nested card binds with the model set above in this same pass.
        executeBindingsOn(appointmentCard);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel viewModel = mViewModel;
                // The true argument goes straight to the model; with a null model the tap is
                // ignored.
                if (viewModel != null) {
                    viewModel.openOICSWidget(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentCard
        flag 1 (0x2L): viewModelAppointmentTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
