/*
 * Binds the online expanded contact card to a ContactUsOnlineCardViewModel. The expert wait time
 * sets the label text and drives the visibility of both the label and the timer image, the image
 * list fills a container through setCircularImageList, and the action button calls
 * openOICSWidget(true). No fields are observed, so views update only when setViewModel or
 * invalidateAll sets a dirty bit; later changes to the view model's values are not picked up until
 * the next setViewModel.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class ContactUsOnlineExpandedCardBindingImpl extends ContactUsOnlineExpandedCardBinding implements com.intuit.singlehelpinteractivepanel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the title has an id but no expression, so it alone is
        // mapped to slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_initial_card_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContactUsOnlineExpandedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the root, 1 to 4 are bound views that carry tags, and 5 is the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactUsOnlineExpandedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.contactUsInitialCardActionBtn.setTag(null);
        this.contactUsInitialCardExpertWaitTime.setTag(null);
        this.contactUsInitialImageContainer.setTag(null);
        this.contactUsInitialTimerImage.setTag(null);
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
                // 0x2 lies inside mask 0x3, so a full invalidation both reads the view model and
                // attaches the click listener.
                mDirtyFlags = 0x2L;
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
            // Bit 0x1 on its own passes mask 0x3 but not 0x2, so a new view model refreshes the
            // views without attaching the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no notification ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpertWaitTime = null;
        java.util.List<java.lang.Integer> viewModelImageList = null;
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read; 0x1 & 0x2 is 0, so the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both values stay null, and the block below clears the
                // text and passes a null list to setCircularImageList.
                if (viewModel != null) {
                    // read viewModel.expertWaitTime
                    viewModelExpertWaitTime = viewModel.getExpertWaitTime();
                    // read viewModel.imageList
                    viewModelImageList = viewModel.getImageList();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.contactUsInitialCardActionBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsInitialCardExpertWaitTime, viewModelExpertWaitTime);
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.contactUsInitialCardExpertWaitTime, viewModelExpertWaitTime);
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.setCircularImageList(this.contactUsInitialImageContainer, viewModelImageList, 48.0F, 48.0F, -14.0F);
            // The timer image's visibility follows the wait-time text rather than any value of its
            // own, so the timer and the label appear and disappear together.
            com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleVisibilityByText(this.contactUsInitialTimerImage, viewModelExpertWaitTime);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local so the null check and the call see the same
        // object; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openOICSWidget(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
