/*
 * Binds the state ID scan prompt layout to its view model. The title, message and scan-button
 * texts come from resource ids the model returns. Clicks on the help, scan and skip buttons call
 * matching model methods. Setters store a value, set a dirty bit and schedule a rebind;
 * executeBindings takes and clears the bits, then updates only the views those bits cover. Bit 0x1
 * is the model, 0x2 the isTaxPayer flag and 0x4 a full invalidation, which also installs the
 * listeners.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel;

public class StateIdScanPromptLayoutBindingImpl extends StateIdScanPromptLayoutBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two untagged views are listed: the animation at slot 6 and the button row at
        // slot 7. Slots 0 to 5 are found by their binding tags.
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.lottieAnimationView, 6);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.state_id_scan_prompt_btn, 7);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Field numbers differ from the source ids: mCallback6 carries id 3 (skip), mCallback5 id 1
     * (help) and mCallback4 id 2 (scan).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public StateIdScanPromptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five tagged views and the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StateIdScanPromptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ScrollView; this layout has no buttonContainer or guideline, so
        // both are passed as null.
        super(bindingComponent, root, 0
            , null
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[4]
            , (com.intuit.uicomponents.IDSButton) bindings[5]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared now that the fields
        // hold them.
        this.buttonHelp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.stateIdScanPromptMessage.setTag(null);
        this.stateIdScanPromptScanBtn.setTag(null);
        this.stateIdScanPromptSkipBtn.setTag(null);
        this.stateIdScanPromptTitle.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        // Assigns 0x4, so the first executeBindings installs the listeners and, through the 0x5
        // mask, also fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bit. Nothing is
                // lost, because 0x4 alone passes both the 0x4 and the 0x5 masks.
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
        // 12: stateIdScanPromptViewModel, 5: isTaxPayer
        if (12 == variableId) {
            // Ids 12 and 5 select the two variables; any other id returns false, and a value of
            // the wrong type throws ClassCastException on the cast.
            setStateIdScanPromptViewModel((com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel) variable);
        }
        else if (5 == variableId) {
            setIsTaxPayer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateIdScanPromptViewModel(@Nullable com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel) {
        this.mStateIdScanPromptViewModel = stateIdScanPromptViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reload all three texts from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 hear of the change at once, while requestRebind only schedules
        // executeBindings for later.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setIsTaxPayer(@Nullable java.lang.Boolean isTaxPayer) {
        this.mIsTaxPayer = isTaxPayer;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x2, so this bit alone updates no view: 0x2
            // & 0x5 = 0 and 0x2 & 0x4 = 0. The flag is read only when the skip button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Executes pending binding to the UI components
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter that runs after this
            // point sets its bit afresh and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;
        java.lang.Boolean isTaxPayer = mIsTaxPayer;
        // Each id stays 0 unless a view model is present to supply it.
        int stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelScanButton = 0;
        int stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelTitle = 0;
        int stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelMessage = 0;

        // 0x5 matches a new model (0x1) or a full invalidation (0x4). For example, flags of 0x1
        // give 0x1 & 0x5 = 0x1, so the texts are read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (stateIdScanPromptViewModel != null) {
                    // read stateIdScanPromptViewModel.getResourceString(Resource.SCAN_BUTTON)
                    stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelScanButton = stateIdScanPromptViewModel.getResourceString(StateIdScanPromptViewModel.Resource.SCAN_BUTTON);
                    // read stateIdScanPromptViewModel.getResourceString(Resource.TITLE)
                    stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelTitle = stateIdScanPromptViewModel.getResourceString(StateIdScanPromptViewModel.Resource.TITLE);
                    // read stateIdScanPromptViewModel.getResourceString(Resource.MESSAGE)
                    stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelMessage = stateIdScanPromptViewModel.getResourceString(StateIdScanPromptViewModel.Resource.MESSAGE);
                }
        }
        // Listeners are installed only on full invalidation; they read the current model and flag
        // at click time, so later changes to either need no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            // Help gets id 1, scan id 2 and skip id 3, all attached through
            // InstrumentationCallbacks.setOnClickListenerCalled.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.buttonHelp,mCallback5);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanPromptScanBtn,mCallback4);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanPromptSkipBtn,mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.stateIdScanPromptMessage.setText(stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelMessage);
            this.stateIdScanPromptScanBtn.setText(stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelScanButton);
            this.stateIdScanPromptTitle.setText(stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean stateIdScanPromptViewModelJavaLangObjectNull = false;
                // The flag may be null and is passed on to onSkipButtonClicked unchanged.
                java.lang.Boolean isTaxPayer = mIsTaxPayer;
                com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;

                stateIdScanPromptViewModelJavaLangObjectNull = (stateIdScanPromptViewModel) != (null);
                // A click that arrives while no view model is set is ignored; the same check
                // guards the other two cases.
                if (stateIdScanPromptViewModelJavaLangObjectNull) {
                    stateIdScanPromptViewModel.onSkipButtonClicked(isTaxPayer);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean stateIdScanPromptViewModelJavaLangObjectNull = false;
                com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;

                stateIdScanPromptViewModelJavaLangObjectNull = (stateIdScanPromptViewModel) != (null);
                if (stateIdScanPromptViewModelJavaLangObjectNull) {
                    stateIdScanPromptViewModel.onShowHelpClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean stateIdScanPromptViewModelJavaLangObjectNull = false;
                com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;

                stateIdScanPromptViewModelJavaLangObjectNull = (stateIdScanPromptViewModel) != (null);
                if (stateIdScanPromptViewModelJavaLangObjectNull) {
                    stateIdScanPromptViewModel.onScanButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so there is nothing to observe and no
        // field change triggers a rebind.
        return false;
    }

}
