/*
 * Concrete binding for the first-run-flow message row. The public constructor collects the views
 * from the inflated tree into a five-slot array, and the private one passes four of them to the
 * base fields, keeps the root itself, tags it and schedules a first bind. The three setters only
 * store their values, and setVariable dispatches generic variable ids to them. A lock-guarded
 * dirty-flag word records pending work until executeBindings clears it.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.BR;
import com.intuit.triton.R;

public class ItemFrfMessageBindingImpl extends ItemFrfMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the four named views take slots 1 to 4.
        sViewsWithIds.put(R.id.frf_content, 1);
        sViewsWithIds.put(R.id.assistantName, 2);
        sViewsWithIds.put(R.id.chatImageView, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemFrfMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFrfMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4 and 1 are cast in the base constructor's parameter order, so changing the
        // id map above means reordering these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root LinearLayoutCompat has no base-class field, so it is kept here from slot 0 and
        // its tag cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the flags hold just the bit set in
        // invalidateAll when the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only tests for non-zero.
                mDirtyFlags = 0x8L;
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
        // The three ids are distinct, so the branch order has no effect; an unknown id leaves
        // every value untouched and returns false.
        if (BR.isLastItem == variableId) {
            // A wrong-typed value throws ClassCastException here instead of being ignored.
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.messageType == variableId) {
            setMessageType((com.intuit.triton.model.MessageType) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.intuit.triton.model.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
    }

    @Override
    public void setMessageType(@Nullable com.intuit.triton.model.MessageType MessageType) {
        this.mMessageType = MessageType;
    }

    @Override
    public void setItem(@Nullable com.intuit.triton.model.Message Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
