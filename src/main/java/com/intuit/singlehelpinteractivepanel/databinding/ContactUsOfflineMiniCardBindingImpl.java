/*
 * Binds the offline mini contact card layout to a ContactUsOfflineCardViewModel. The
 * hours-of-operation label takes its text and visibility from the view model, and the included
 * appointment card is shown or hidden by the current value of the view model's appointment-time
 * LiveData. The action button forwards clicks to openOICSWidget. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. The included appointment card
 * binding gets the same view model, lifecycle owner and invalidation as this binding, and its
 * pending state counts as this binding's.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class ContactUsOfflineMiniCardBindingImpl extends ContactUsOfflineMiniCardBinding implements com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 7 slots; slot 0, the root, includes appointment_card_layout, whose
        // binding is placed in slot 3, which the constructor passes as appointmentCard.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"appointment_card_layout"},
            new int[]{3},
            new int[]{R.layout.appointment_card_layout});
        // Views that have ids but no binding expressions are mapped to slots 4 to 6 so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.contact_us_offline_image, 5);
        sViewsWithIds.put(R.id.contact_us_offline_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ContactUsOfflineMiniCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array indexed by the slot
        // numbers above; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactUsOfflineMiniCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the appointment card and id 1 is
        // the appointment-time LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding) bindings[3]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        setContainedBinding(this.appointmentCard);
        // Clears the view tags that mapBindings used to find these views.
        this.contactUsMiniCardActionBtn.setTag(null);
        this.contactUsOfflineStandardTimeLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x8, but the masks 0xc and 0xe in executeBindings both contain
        // 0x8, so the first pass reads every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which loses nothing
                // because 0x8 falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The included card is invalidated too, because hasPendingBindings and executeBindings
        // both include it.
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
        // Pending work in the included card counts as pending here, so flushing this binding also
        // flushes the card through executeBindingsOn.
        if (appointmentCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to tell the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xc and 0xe, so a new view model refreshes the hours label,
            // the appointment-time subscription and the card's view model.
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

    private boolean onChangeAppointmentCard(com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding AppointmentCard, int fieldId) {
        // Only whole-object notifications (BR._all) mark the card dirty; a change to a single
        // property id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppointmentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies inside 0xe but not 0xc, so a new appointment time re-reads only
                    // the LiveData value and toggles the card, leaving the hours label alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentCard((com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppointmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppointmentTimeGetValue = null;
        java.lang.String viewModelHoursOfOperation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppointmentTime = null;
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xe and 0x4 & 0xc are both
        // nonzero, so both reads happen; after an appointment-time change they are 0x2, and 0x2 &
        // 0xc is 0, so the hours label is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hoursOfOperation
                    viewModelHoursOfOperation = viewModel.getHoursOfOperation();
                }
            }

                // This read runs for any bit in 0xe, so the LiveData is fetched again even when
                // only its value changed.
                if (viewModel != null) {
                    // read viewModel.getAppointmentTime()
                    viewModelAppointmentTime = viewModel.getAppointmentTime();
                }
                // Registering slot 1 again moves the observation to the current LiveData, or drops
                // it when the view model or LiveData is null, so later value changes reach
                // onChangeViewModelAppointmentTime.
                updateLiveDataRegistration(1, viewModelAppointmentTime);


                // With no view model or no LiveData the value stays null, and that null is what
                // toggleVisibilityByText receives for the card root.
                if (viewModelAppointmentTime != null) {
                    // read viewModel.getAppointmentTime().getValue()
                    viewModelAppointmentTimeGetValue = viewModelAppointmentTime.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included card gets the view model only for bits 0x4 or 0x8, not when only the
            // appointment time changed.
            this.appointmentCard.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsOfflineStandardTimeLabel, viewModelHoursOfOperation);
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.contactUsOfflineStandardTimeLabel, viewModelHoursOfOperation);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.appointmentCard.getRoot(), viewModelAppointmentTimeGetValue);
        }
        // mCallback2 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contactUsMiniCardActionBtn.setOnClickListener(mCallback2);
        }
        // Runs the card's own pending bindings in this same pass, after its view model was set
        // above.
        executeBindingsOn(appointmentCard);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local above, so a concurrent setViewModel cannot null it
        // between this check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openOICSWidget();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentCard
        flag 1 (0x2L): viewModel.appointmentTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
