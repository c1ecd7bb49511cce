/*
 * Binds the life-events selection layout to its view model. It finds eleven views, one of them the
 * price tab include's binding, and routes clicks on the recommendations button to the view model.
 * Setters and include changes OR bits into mDirtyFlags under the object lock, then request a
 * rebind. executeBindings swaps the flags to zero and applies only the work whose bits were set,
 * and it always runs the include. Clicks arrive through _internalCallbackOnClick, which reads the
 * current view model at click time, so replacing the model needs no listener rebind.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifeEventsSelectionFragmentV2BindingImpl extends LifeEventsSelectionFragmentV2Binding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the bindings array size. Only slot 1, bmeLayout, hosts an include,
        // and that include's binding lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"price_tab_view"},
            new int[] {3},
            new int[] {com.intuit.turbotax.mobile.R.layout.price_tab_view});
        // Views found by id take indices 4 to 10. Indices 0 to 3 are the root, bmeLayout, the
        // button and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.life_event_title, 4);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.bme_life_event_subtitle, 5);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.life_events_selection_scroll_container, 6);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.life_event_view, 7);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.life_event_subtitle, 8);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.events_grid, 9);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.account_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to showMyRecomm; it calls back into this
     * binding with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mboundView1callback1;
    // dirty flags: 0x1 priceTabView, 0x2 viewModel, 0x4 click listener setup
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LifeEventsSelectionFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an 11-element array by index, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LifeEventsSelectionFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included price tab binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.intuit.turbotax.mobile.ui.tileview.TileSelectionView) bindings[9]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (com.intuit.turbotax.feature.skuselector.databinding.PriceTabViewBinding) bindings[3]
            , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[2]
            );
        // The lookup markers in these views' tags are no longer needed once found; setRootTag
        // later tags the root so bind can return this binding from it.
        this.bmeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a child so its changes reach onFieldChange through slot 0.
        setContainedBinding(this.priceTabView);
        this.showMyRecomm.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1callback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this call, because the first executeBindings
        // attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so it also replaces the all-ones starting value. 0x4
                // alone is enough: it attaches the listener, and the include runs on every pass
                // anyway.
                mDirtyFlags = 0x4L;
        }
        priceTabView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so this binding counts as pending while either
        // one has work.
        if (priceTabView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this class accepts for its view model and also notifies with. Any other id
        // returns false so the caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2, but executeBindings tests only 0x4, so a new model causes a pass that
            // just re-runs the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions inside the price tab layout observe the same lifecycle
        // as this one.
        priceTabView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include registered in the constructor; other slots return false
                // and request no rebind.
                return onChangePriceTabView((com.intuit.turbotax.feature.skuselector.databinding.PriceTabViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceTabView(com.intuit.turbotax.feature.skuselector.databinding.PriceTabViewBinding PriceTabView, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, which asks the base class for a rebind; any
        // other field id changes nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter racing this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2 viewModel = mViewModel;
        // After invalidateAll the flags are 0x4, so the listener is attached. After only
        // setViewModel they are 0x2 (0x2 & 0x4 = 0), and the listener is left in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.showMyRecomm.setOnClickListener(mboundView1callback1);
        }
        // Runs on every pass whatever the flags, so the price tab include is brought up to date
        // together with this binding.
        executeBindingsOn(priceTabView);
    }
    /**
     * Receives clicks from the callback made in the constructor; sourceId is not consulted because
     * only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModelV2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. With no view model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShowRecommendations();
        }
    }
}
