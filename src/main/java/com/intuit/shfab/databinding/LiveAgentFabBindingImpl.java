/*
 * Concrete binding for live_agent_fab. Its constructor has mapBindings collect the root and the
 * twelve id-bearing views into a 13-slot array, passes them to the base class, and marks the
 * binding dirty. One dirty-flag field, guarded by synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to zero without
 * writing any view property.
 */
package com.intuit.shfab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.shfab.BR;
import com.intuit.shfab.R;

public class LiveAgentFabBindingImpl extends LiveAgentFabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids use
     * slots 1 to 12 and the array needs 13 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_fab_layout, 1);
        sViewsWithIds.put(R.id.messageView, 2);
        sViewsWithIds.put(R.id.miniFabWaitTimeSection, 3);
        sViewsWithIds.put(R.id.miniFabWaitTimeSectionGroup, 4);
        sViewsWithIds.put(R.id.clock_icon, 5);
        sViewsWithIds.put(R.id.wait_time_value_mini, 6);
        sViewsWithIds.put(R.id.fab_label, 7);
        sViewsWithIds.put(R.id.agentLayout, 8);
        sViewsWithIds.put(R.id.agent_linearLayout, 9);
        sViewsWithIds.put(R.id.agent_view, 10);
        sViewsWithIds.put(R.id.unreadMessageCountFabBadge, 11);
        sViewsWithIds.put(R.id.fabConnectedIcon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveAgentFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 has to stay one more than the largest slot in sViewsWithIds, or the casts by index
        // below would read past the collected views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveAgentFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // agentLayout comes from slot 8, which sViewsWithIds assigns to R.id.agentLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root, both before the first
        // invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.intuit.shfab.features.fab.viewModel.SelfHelpFabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.shfab.features.fab.viewModel.SelfHelpFabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
