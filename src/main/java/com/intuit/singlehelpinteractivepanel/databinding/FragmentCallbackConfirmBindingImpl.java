/*
 * Drives the callback confirmation layout, whose only bound content is the included
 * confirm_callback_message binding. The constructor registers that child as contained, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it,
 * so refreshing or querying the parent covers the child too. The layout accepts no variables, and
 * the parent's own dirty mask only decides when a pass runs.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class FragmentCallbackConfirmBindingImpl extends FragmentCallbackConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding goes to slot 1; the 4 given to
        // IncludedLayouts matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"confirm_callback_message"},
            new int[] {1},
            new int[] {R.layout.confirm_callback_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.callback_confirm_image, 2);
        // The image and phone number are found by id and placed after the include, in slots 2 and
        // 3.
        sViewsWithIds.put(R.id.callback_confirm_phone_number, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCallbackConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCallbackConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the included binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.intuit.singlehelpinteractivepanel.databinding.ConfirmCallbackMessageBinding) bindings[1]
            );
        // Makes the child's rebind requests go through this parent, so both refresh in the
        // parent's pass.
        setContainedBinding(this.confirmCallbackMessage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the parent's rebind is requested, so the next pass finds
        // it dirty.
        confirmCallbackMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included binding has any.
        if (confirmCallbackMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every id is refused.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe any LiveData it binds.
        confirmCallbackMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmCallbackMessage((com.intuit.singlehelpinteractivepanel.databinding.ConfirmCallbackMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmCallbackMessage(com.intuit.singlehelpinteractivepanel.databinding.ConfirmCallbackMessageBinding ConfirmCallbackMessage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views are bound here directly; the pass only runs the child's pending bindings.
        executeBindingsOn(confirmCallbackMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmCallbackMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
