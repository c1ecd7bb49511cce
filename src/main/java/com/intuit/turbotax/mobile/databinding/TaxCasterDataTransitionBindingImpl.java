/*
 * Binds a scrolling screen to a view model so that three clickable views each call their own view
 * model method when tapped. The constructor gathers the layout's views into an array with
 * mapBindings and passes them to the superclass. It then creates three click listeners with source
 * ids 1 to 3 and calls invalidateAll. That sets flag 0x2 and schedules executeBindings, which
 * attaches the listeners to their views. setViewModel only stores the model and sets flag 0x1. A
 * tap comes back through _internalCallbackOnClick, which reads the model current at that moment,
 * so a model set after the wiring is still used.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class TaxCasterDataTransitionBindingImpl extends TaxCasterDataTransitionBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are taken by the
        // root and the three clickable views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 4);
        sViewsWithIds.put(R.id.taxCasterImageView, 5);
        sViewsWithIds.put(R.id.transferArrowImageView, 6);
        sViewsWithIds.put(R.id.turboTaxCasterImageView, 7);
        sViewsWithIds.put(R.id.awesomeTextView, 8);
        sViewsWithIds.put(R.id.thingsLikeTextView, 9);
        sViewsWithIds.put(R.id.tableLayout, 10);
        sViewsWithIds.put(R.id.taxCasterTextView, 11);
        sViewsWithIds.put(R.id.turboTaxTextView, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;

    public TaxCasterDataTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: one slot for each index from 0 to 13 used in the
        // id map and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TaxCasterDataTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not index order. The 0 is the
        // local field count, so there are no observed fields, and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.intuit.uicomponents.IDSButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.closeImageView.setTag(null);
        this.dontReuseTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reUseInfoTextView.setTag(null);
        // Records this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flag, instead of OR-ing it, clears any pending 0x1. Nothing is
                // lost, because executeBindings acts only on 0x2 and the callbacks read mViewModel
                // directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts, and it takes the view model. Any other
        // id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 21, the same id that setVariable accepts.
        notifyPropertyChanged(21);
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
            // Copying and clearing the flags under the lock means a flag set while the views
            // update schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation (0x2). A model change alone (0x1)
        // leaves the views as they are, because each tap reads the model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeImageView.setOnClickListener(mCallback6);
            this.dontReuseTextView.setOnClickListener(mCallback8);
            this.reUseInfoTextView.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.closeClicked()
                com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If no view model has been set yet, the tap is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeClicked();
                }
                break;
            }
            case 2: {
                // viewModel.reuseInfoClicked()
                com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the reuse info text view, which carries source id 2.
                    viewModel.reuseInfoClicked();
                }
                break;
            }
            case 3: {
                // viewModel.dontReuseInfoClicked()
                com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the don't-reuse text view, which carries source id 3.
                    viewModel.dontReuseInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
