/*
 * Concrete binding for the life events selection layout that connects the show-recommendations
 * button to the view model. The constructor maps seven view slots, creates click callback 1 and
 * marks the binding dirty. setViewModel stores the model and requests a rebind. executeBindings
 * hands the button and the callback to an instrumentation helper, but only after a full
 * invalidation. A click returns through _internalCallbackOnClick and calls onShowRecommendations
 * when a model is set.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class LifeEventsSelectionFragmentBindingImpl extends LifeEventsSelectionFragmentBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 6 are found by id. Indices 0 and 1 are not listed here; they hold the
        // scroll container and the button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.life_event_view, 2);
        sViewsWithIds.put(R.id.life_event_title, 3);
        sViewsWithIds.put(R.id.life_event_subtitle, 4);
        sViewsWithIds.put(R.id.events_grid, 5);
        sViewsWithIds.put(R.id.account_btn, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LifeEventsSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LifeEventsSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, so index 6 becomes
        // accountBtn first and index 0 becomes the scroll container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView) bindings[5]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[4]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            );
        this.lifeEventsSelectionScrollContainer.setTag(null);
        this.showMyRecomm.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId when the button is clicked. The callback is created
        // before invalidateAll requests the first rebind.
        mCallback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the part of the layout that depends on no variable, the click
                // wiring. It is set here and nowhere else.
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
        // 14 is the variable id of viewModel
        if (14 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so a model change updates no view. The click
            // handler reads the model at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 14 are notified before the rebind request.
        notifyPropertyChanged(14);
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
            // Copying and clearing the flags under the lock means changes made during this pass
            // set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 0x1, the test fails and nothing runs.
        // After invalidateAll they are 0x2 and the button is passed on with mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.showMyRecomm, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call both use the copy read above, so a concurrent setViewModel
        // cannot swap the reference between them.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click with no model set is ignored. sourceId and the clicked view go unused
            // because this binding has one callback.
            viewModel.onShowRecommendations();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
