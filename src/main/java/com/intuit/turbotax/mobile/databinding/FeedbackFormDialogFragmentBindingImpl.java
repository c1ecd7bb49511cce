/*
 * Concrete binding for the feedback form: it maps views from the inflated tree by slot, wires four
 * click listeners and a two-way text listener to FeedbackFormViewModel, and redraws the feedback
 * text and the submit button's visibility from the model. State lives in mDirtyFlags:
 * setViewModel, invalidateAll and changes to the observed showSubmit field set bits and request a
 * rebind. executeBindings later clears the bits and applies only the parts they cover. Clicks
 * return through _internalCallbackOnClick with source ids 1 to 4, and every handler does nothing
 * while no model is set.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotax.mobile.R;

public class FeedbackFormDialogFragmentBindingImpl extends FeedbackFormDialogFragmentBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 6 to 8 of the bindings
     * array; slots 0 to 5 are found by the binding tags that the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.closeImageView, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener's source id is its suffix minus 20: 21 dont-ask is 1, 22 notGood is 2, 23 good
     * is 3, 24 submit is 4, matching the cases of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener feedbackEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the EditText text changes and copies the text into viewModel.setFeedback, the
        // view-to-model half of two-way binding; a change made while no model is set is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedback()
            //         is viewModel.setFeedback((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFeedback(((java.lang.String) callbackArg_0));
            }
        }
    };


    /**
     * mapBindings walks root and fills a nine-slot array that the private constructor unpacks.
     */
    public FeedbackFormDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackFormDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes decide which view each public field receives; for example slot 4
        // becomes feedbackEditText and slot 5 submitButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.intuit.turbotaxuniversal.apprating.ImageViewWithBorder) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.intuit.turbotaxuniversal.apprating.ImageViewWithBorder) bindings[3]
            , (com.intuit.turbotaxuniversal.apprating.ImageViewWithBorder) bindings[2]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) bindings[5]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 5.
        this.dontAskImageView.setTag(null);
        this.feedbackEditText.setTag(null);
        this.goodImageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notGoodImageView.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        // Sets the listener-wiring bit, so the first executeBindings attaches every listener and
        // refreshes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: all pending bits become 0x4, and executeBindings
                // still refreshes the model-driven views because 0x4 falls inside both its 0x6 and
                // 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; this layout has no included bindings to check as well.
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
        // 14 is the variable id this binding uses for viewModel, the same one setViewModel passes
        // to notifyPropertyChanged; any other id is rejected by returning false.
        if (14 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model itself changed, which makes the next pass reread both the
            // feedback text and showSubmit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showSubmit observable registered in executeBindings; no other field
        // is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSubmit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSubmit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSubmit, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets bit 0x1; any other fieldId
        // is ignored.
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
        // The flags are taken and zeroed under the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedback = null;
        int viewModelShowSubmitViewVISIBLEViewGONE = 0;
        com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubmit = null;
        java.lang.Boolean viewModelShowSubmitGet = null;

        // Any of the three bits refreshes showSubmit, but the feedback text is read only for 0x2
        // or 0x4; a showSubmit-only change (0x1) leaves the EditText untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.getFeedback()
                        viewModelFeedback = viewModel.getFeedback();
                    }
                    // read viewModel.getShowSubmit()
                    viewModelShowSubmit = viewModel.getShowSubmit();
                }
                // Registration follows whatever field the current model returns on each pass;
                // passing null when there is no model drops the earlier registration.
                updateRegistration(0, viewModelShowSubmit);


                // With no model or field the Boolean stays null and safeUnbox turns it into false,
                // so the submit button is GONE until showSubmit holds true.
                if (viewModelShowSubmit != null) {
                    // read viewModel.showSubmit.get()
                    viewModelShowSubmitGet = viewModelShowSubmit.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubmit.get())
                boolean viewModelShowSubmitGetViewModelShowSubmitGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubmitGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowSubmitGetViewModelShowSubmitGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubmit.get()) ? View.VISIBLE : View.GONE
                viewModelShowSubmitViewVISIBLEViewGONE = ((viewModelShowSubmitGetViewModelShowSubmitGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only under 0x4, meaning the first pass or invalidateAll; a new
        // model needs no rewiring because the handlers read mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.dontAskImageView, mCallback21);
            // Only the after-change hook is given, and it invokes
            // feedbackEditTextandroidTextAttrChanged, which pushes the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackEditTextandroidTextAttrChanged);
            InstrumentationCallbacks.setOnClickListenerCalled(this.goodImageView, mCallback23);
            InstrumentationCallbacks.setOnClickListenerCalled(this.notGoodImageView, mCallback22);
            InstrumentationCallbacks.setOnClickListenerCalled(this.submitButton, mCallback24);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so text
            // echoed back by setFeedback does not rewrite the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEditText, viewModelFeedback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setVisibility(viewModelShowSubmitViewVISIBLEViewGONE);
        }
    }
    /**
     * Dispatches by the source id given to each OnClickListener; each case reads mViewModel into a
     * local once and skips the call when it is null, and an id outside 1 to 4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDontAskClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGoodClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNotGoodClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSubmit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.showSubmit.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(viewModel.showSubmit.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
