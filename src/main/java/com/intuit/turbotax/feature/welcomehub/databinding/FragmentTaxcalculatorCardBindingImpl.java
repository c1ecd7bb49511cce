/*
 * Binds the tax calculator card layout: it places the inflated views into numbered slots, copies
 * the view model's slider range, step and starting value into the slider, and sends slider value
 * changes back to the view model's onIncomeChanged. Setting the view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * applies only the updates they call for. The two included dependent_chip_layout bindings are kept
 * in step: invalidation, pending checks, the lifecycle owner and each binding pass are passed on
 * to them.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.feature.welcomehub.BR;

public class FragmentTaxcalculatorCardBindingImpl extends FragmentTaxcalculatorCardBinding implements com.intuit.turbotax.feature.welcomehub.generated.callback.OnValueChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-two slots in all; slot 2, the chip group, holds two includes of
        // dependent_chip_layout that land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"dependent_chip_layout", "dependent_chip_layout"},
            new int[] {3, 4},
            new int[] {com.intuit.turbotax.feature.welcomehub.R.layout.dependent_chip_layout,
                com.intuit.turbotax.feature.welcomehub.R.layout.dependent_chip_layout});
        // Views that have ids but no bound expressions go to fixed slots 5 to 21, so mapBindings
        // can place them by id. Slots 0 to 2 (root scroll view, slider, chip group) are not in
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.textViewTitle, 5);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.textViewHeader, 6);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.textViewEstimatedRefund, 7);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.tickerRootView, 8);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.tickerRangeView, 9);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.tickerViewDivider, 10);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.tickerViewMin, 11);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.tickerViewMax, 12);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.tickerSingleView, 13);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.singleTickerView, 14);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.textViewAnnualIncome, 15);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.textViewPromptFilingStatus, 16);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.chipScrollView, 17);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.single, 18);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.married, 19);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.headOfHousehold, 20);
        sViewsWithIds.put(com.intuit.turbotax.feature.welcomehub.R.id.marriedFilingSeparate, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.OnValueChangeListener mCallback1;

    public FragmentTaxcalculatorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-element array using sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTaxcalculatorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, whose ids 0 and
        // 1 are handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.robinhood.ticker.TickerView) bindings[14]
            , (com.google.android.material.slider.Slider) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.robinhood.ticker.TickerView) bindings[12]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBinding) bindings[4]
            , (com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBinding) bindings[3]
            );
        // The tags on the chip group, root scroll view and slider were only needed to locate those
        // views while mapping, so they are cleared once the slots are filled.
        this.chipGroup.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        // Registering the includes as contained bindings makes a change in either one reach
        // onFieldChange here.
        setContainedBinding(this.viewDependentsOver16);
        setContainedBinding(this.viewDependentsUpTo16);
        setRootTag(root);
        // listeners
        mCallback1 = new com.intuit.turbotax.feature.welcomehub.generated.callback.OnValueChangeListener(this, 1);
        // Starts with a full pass, so the first binding gives the slider both its listener and the
        // view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 and 0x2 are the two includes, 0x4 is the view model and 0x8 is a
                // full refresh. Assigning 0x8 loses nothing, because every update executeBindings
                // makes also runs on 0x8.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh redraws them as well.
        viewDependentsUpTo16.invalidateAll();
        viewDependentsOver16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; pending work in either include means
            // this binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewDependentsUpTo16.hasPendingBindings()) {
            return true;
        }
        if (viewDependentsOver16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and the value is ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel Viewmodel) {
        // Storing the view model and setting 0x4 makes the next executeBindings re-read the slider
        // values. A null view model is accepted and later gives zero for all four slider settings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any lifecycle-aware observation in them follows the
        // card's lifecycle.
        viewDependentsUpTo16.setLifecycleOwner(lifecycleOwner);
        viewDependentsOver16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two local fields given to the super constructor. Any other id is
        // not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDependentsUpTo16((com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewDependentsOver16((com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDependentsUpTo16(com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBinding ViewDependentsUpTo16, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // leave the flags alone. executeBindings never tests 0x1, but the nonzero flags still
        // count as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDependentsOver16(com.intuit.turbotax.feature.welcomehub.databinding.DependentChipLayoutBinding ViewDependentsOver16, int fieldId) {
        // Same rule as above, setting bit 0x2 for the other include.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the slider receives when the view model is null.
        float viewmodelSliderValueFrom = 0.0f;
        int viewmodelInitialValue = 0;
        com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel viewmodel = mViewmodel;
        float viewmodelSliderValueTo = 0.0f;
        float viewmodelSliderStepSize = 0.0f;

        // 0xc is 0x4 | 0x8, so slider values are re-read when the view model is replaced or on a
        // full refresh. For example, flags 0x4 & 0xc = 0x4, which is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.sliderValueFrom
                    viewmodelSliderValueFrom = viewmodel.getSliderValueFrom();
                    // read viewmodel.sliderStepSize
                    viewmodelSliderStepSize = viewmodel.getSliderStepSize();
                    // read viewmodel.initialValue
                    viewmodelInitialValue = viewmodel.getInitialValue();
                    // read viewmodel.sliderValueTo
                    viewmodelSliderValueTo = viewmodel.getSliderValueTo();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.slider.setStepSize(viewmodelSliderStepSize);
            // The int initial value widens to float for setValue.
            this.slider.setValue(viewmodelInitialValue);
            this.slider.setValueFrom(viewmodelSliderValueFrom);
            this.slider.setValueTo(viewmodelSliderValueTo);
        }
        // The listener is attached only on a full refresh (0x8). Replacing the view model alone
        // doesn't re-attach it, and doesn't need to, since the callback reads mViewmodel when it
        // fires.
        if ((dirtyFlags & 0x8L) != 0) {

            com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.TaxCalculatorCardFragmentKt.setOnValueChangeListener(this.slider, (com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub.OnValueChangeListener) mCallback1);
        }
        // The includes are bound on every pass whatever the flags, and each one decides from its
        // own state whether it has work.
        executeBindingsOn(viewDependentsUpTo16);
        executeBindingsOn(viewDependentsOver16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int viewId, float value) {
        // The view model is read when the callback fires, so slider moves go to whichever view
        // model is current; viewId is not used.
        com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model set, the new value is dropped.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onIncomeChanged((float) value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
