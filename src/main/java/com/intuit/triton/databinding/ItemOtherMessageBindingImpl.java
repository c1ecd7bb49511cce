/*
 * Binds the abbreviated name of a Message to the name view of item_other_message. mapBindings
 * fills a five-slot array: the name view is found by its tag at slot 1, and the other three views
 * come through the id map at slots 2 to 4. setItem, or setVariable with BR.item, stores the
 * message, sets bit 0x1 and schedules a rebind. executeBindings then writes getAbbreviatedName()
 * into the name view whenever the item bit or the invalidation bit 0x2 is set.
 */
package com.intuit.triton.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.triton.BR;
import com.intuit.triton.R;

public class ItemOtherMessageBindingImpl extends ItemOtherMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent here because the name view, which carries a binding expression, is
        // located by its tag instead of by id.
        sViewsWithIds.put(R.id.expertImageView, 2);
        sViewsWithIds.put(R.id.expertText, 3);
        sViewsWithIds.put(R.id.expertTextContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOtherMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOtherMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 2 (the image) comes before
        // slot 1 (the name).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find the name view.
        this.expertName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. With it set, the next executeBindings writes
                // the name even when no item was given, in which case it writes null.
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
        // Other ids return false, and a value that is not a Message throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.intuit.triton.model.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.intuit.triton.model.Message Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so after construction and one setItem the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.triton.model.Message item = mItem;
        // 0x3 masks both bits, so either a new item or invalidateAll refreshes the name. For
        // example, flags of 0x1 give 0x1 & 0x3 = 0x1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message passes null, which empties the name view.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertName, (item != null) ? item.getAbbreviatedName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
