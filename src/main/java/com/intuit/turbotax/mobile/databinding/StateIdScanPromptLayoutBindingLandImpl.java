/*
 * Connects the state ID scan prompt layout that has a guideline and a button container to the view
 * model. Title, message and scan-button texts are set from the model's resource ids. The help,
 * scan and skip buttons each call a matching model method on click. Setters mark dirty bits (0x1
 * model, 0x2 isTaxPayer, 0x4 full invalidation) and schedule a rebind; executeBindings clears them
 * and refreshes only the covered views. This layout has no stateIdScanPromptBtn, so that base
 * field is null.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel;

public class StateIdScanPromptLayoutBindingLandImpl extends StateIdScanPromptLayoutBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These untagged views take slots 6 to 8: the guideline, the animation and the button
        // container. The tagged views sit at 1 to 5 and the root at 0.
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.guideline, 6);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.lottieAnimationView, 7);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.buttonContainer, 8);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Source id 1, attached to the help button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 2, attached to the scan button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 3, attached to the skip button and the only one that passes isTaxPayer on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public StateIdScanPromptLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, five tagged views and three untagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StateIdScanPromptLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here buttonContainer and guideline come from slots 8 and 6, while stateIdScanPromptBtn
        // is passed as null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , null
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[4]
            , (com.intuit.uicomponents.IDSButton) bindings[5]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[1]
            );
        // mapBindings found these views through their tags; the tags are reset to null once the
        // fields refer to the views.
        this.buttonHelp.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.stateIdScanPromptMessage.setTag(null);
        this.stateIdScanPromptScanBtn.setTag(null);
        this.stateIdScanPromptSkipBtn.setTag(null);
        this.stateIdScanPromptTitle.setTag(null);
        // Storing the binding on the root lets code holding only the view retrieve it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 3);
        // The resulting 0x4 makes the first bind install listeners and set texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any 0x1 or 0x2 bit already pending is overwritten, but 0x4 passes every mask in
                // executeBindings, so each view is still refreshed.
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
            // 12 means the view model and 5 the flag; other ids leave state unchanged and return
            // false, and a value of the wrong type fails the cast.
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
            // Bit 0x1 makes the next executeBindings read fresh resource ids for the three texts.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 12 are notified immediately; the view update itself waits for the
        // scheduled rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setIsTaxPayer(@Nullable java.lang.Boolean isTaxPayer) {
        this.mIsTaxPayer = isTaxPayer;
        synchronized(this) {
            // This bit triggers no view update: 0x2 & 0x5 and 0x2 & 0x4 are both 0. The new flag
            // takes effect only on the next skip click.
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
            // Taking and clearing the flags together under the lock lets any later setter call
            // start a fresh rebind rather than be swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;
        java.lang.Boolean isTaxPayer = mIsTaxPayer;
        // A null view model leaves all three ids at 0.
        int stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelScanButton = 0;
        int stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelTitle = 0;
        int stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelMessage = 0;

        // Runs when the model changed or everything was invalidated; for example, flags of 0x4
        // give 0x4 & 0x5 = 0x4.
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
        // Set only on full invalidation, because each click reads the model and flag afresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // All three buttons are wired through
            // InstrumentationCallbacks.setOnClickListenerCalled, help with id 1, scan with id 2
            // and skip with id 3.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.buttonHelp,mCallback5);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanPromptScanBtn,mCallback4);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.stateIdScanPromptSkipBtn,mCallback6);
        }
        // The same 0x5 test as above, applied after all three ids are gathered.
        if ((dirtyFlags & 0x5L) != 0) {
            this.stateIdScanPromptMessage.setText(stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelMessage);
            this.stateIdScanPromptScanBtn.setText(stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelScanButton);
            this.stateIdScanPromptTitle.setText(stateIdScanPromptViewModelGetResourceStateIdScanPromptViewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The case order differs from StateIdScanPromptLayoutBindingImpl, but each id reaches the
        // same model method there and here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean stateIdScanPromptViewModelJavaLangObjectNull = false;
                com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;

                stateIdScanPromptViewModelJavaLangObjectNull = (stateIdScanPromptViewModel) != (null);
                // Without a model the click does nothing.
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
            case 3: {
                // localize variables for thread safety
                boolean stateIdScanPromptViewModelJavaLangObjectNull = false;
                // A null flag is not replaced with a default and reaches onSkipButtonClicked as
                // null.
                java.lang.Boolean isTaxPayer = mIsTaxPayer;
                com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel stateIdScanPromptViewModel = mStateIdScanPromptViewModel;

                stateIdScanPromptViewModelJavaLangObjectNull = (stateIdScanPromptViewModel) != (null);
                if (stateIdScanPromptViewModelJavaLangObjectNull) {
                    stateIdScanPromptViewModel.onSkipButtonClicked(isTaxPayer);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no watched fields, so this always reports no
        // change.
        return false;
    }

}
