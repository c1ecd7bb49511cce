/*
 * Writes the office-hours text from a DiwmCardViewModel into the card's subtitle, the only view
 * here that takes a value from the model. Each change sets a bit in mDirtyFlags under the object's
 * lock and then requests a rebind. executeBindings later takes and clears the bits, moves the
 * observer to the model's current channel LiveData and rewrites the subtitle. Changes to that
 * LiveData come back through onFieldChange, so new channel data also refreshes the subtitle.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class FragmentExpertOfflineBindingImpl extends FragmentExpertOfflineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no bound value, keyed to their slots in the bindings
        // array. The root (slot 0) and the subtitle (slot 1) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expert_offline_image, 2);
        sViewsWithIds.put(R.id.expert_offline_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExpertOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root, subtitle, image and title, in the index order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpertOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which watches the view model's channel LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.expertOfflineSubTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes the subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces any earlier bits, and because
                // executeBindings tests against 0x7, it alone is enough to redo every binding.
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
        // Returns false for any variable id other than viewModel. The cast throws if the object is
        // not a DiwmCardViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable viewModel property hear of the change before the views are
        // refreshed on the next rebind pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannelData((androidx.lifecycle.LiveData<java.util.List<com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannelData(androidx.lifecycle.LiveData<java.util.List<com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel>> ViewModelChannelData, int fieldId) {
        // A LiveData change arrives as BR._all. It sets bit 0x1 and returns true to ask for a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Snapshots and clears under the lock. A change that lands while the views are being
            // written then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel>> viewModelChannelData = null;
        java.util.List<com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel> viewModelChannelDataValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            viewModelChannelData = (viewModel != null) ? viewModel.getChannelData() : null;
            // Re-points slot 0 at whatever LiveData the current model returns. Passing null drops
            // the old registration once the model is gone.
            updateLiveDataRegistration(0, viewModelChannelData);
            if (viewModelChannelData != null) {
                viewModelChannelDataValue = viewModelChannelData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // Runs only when a model is present, so after setViewModel(null) the subtitle
                // keeps its last text. The string is built from the root view's context on each
                // pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertOfflineSubTitle, viewModel.getOfficeHoursDayTime(getRoot().getContext()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChannelData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
