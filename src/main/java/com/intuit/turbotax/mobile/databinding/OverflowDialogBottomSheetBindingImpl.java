/*
 * Binds four variables onto the overflow bottom sheet. Two booleans choose whether the
 * price-preview and notification rows are shown, and two nullable counts are written as text. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits and pushes only the matching values to the views. The included
 * header binding is observed as local field 0, and it is invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

/**
 * @see com.intuit.turbotax.mobile.databinding.OverflowDialogBottomSheetBinding
 * <br><br>
 * Variables: <br>
 * isPricePreviewEnabled:boolean <br>
 * showNotification:boolean <br>
 * notificationCount:Integer <br>
 * cartCount:Integer <br>
 * <br>
 */
public class OverflowDialogBottomSheetBindingImpl extends OverflowDialogBottomSheetBinding {

    /**
     * Slot 0 (the root) includes the bottom_sheet_header layout, and its binding is placed in slot
     * 5 of the 15-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[]{"bottom_sheet_header"},
            new int[]{5},
            new int[]{com.intuit.turbotax.mobile.R.layout.bottom_sheet_header});
        // Views known only by id, with no bound expression, map to slots 6 to 14; they are handed
        // to the superclass as fields, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerDivider, 6);
        sViewsWithIds.put(R.id.ivCart, 7);
        sViewsWithIds.put(R.id.txtPricePreview, 8);
        sViewsWithIds.put(R.id.icCartArrowRight, 9);
        sViewsWithIds.put(R.id.priceAndNotificationDivider, 10);
        sViewsWithIds.put(R.id.iconNotification, 11);
        sViewsWithIds.put(R.id.notificationsTitle, 12);
        sViewsWithIds.put(R.id.iconNotificationArrowRight, 13);
        sViewsWithIds.put(R.id.notificationDivider, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OverflowDialogBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 15-element array indexed by the slot
        // numbers used in sIncludes, sViewsWithIds and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OverflowDialogBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which the header binding uses;
        // each array entry is cast to the type its field expects, so a view of another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.intuit.turbotax.mobile.databinding.BottomSheetHeaderBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registers the header as local field 0, so its property changes arrive through
        // onFieldChange.
        setContainedBinding(this.bottomSheetHeaderRoot);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, on the root and on the four views
        // that executeBindings writes to.
        this.mboundView0.setTag(null);
        this.notificationParent.setTag(null);
        this.pricePreviewParent.setTag(null);
        this.textViewNotificationCount.setTag(null);
        this.txtCartCount.setTag(null);
        setRootTag(root);
        // Queues the first full pass; until then mDirtyFlags holds all ones from its initialiser.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so the
                // next pass rewrites all four bound views whichever setters ran.
                mDirtyFlags = 0x20L;
        }
        bottomSheetHeaderRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any bit of this binding is set or when the header still
            // has its own work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetHeaderRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            // A null value for either boolean variable throws NullPointerException when it is
            // unboxed for the setter.
            setIsPricePreviewEnabled((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setShowNotification((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setNotificationCount((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setCartCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPricePreviewEnabled(boolean IsPricePreviewEnabled) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock
        // shared with executeBindings, notify property listeners, then request a rebind; bits 0x2,
        // 0x4, 0x8 and 0x10 belong to these four setters in turn.
        this.mIsPricePreviewEnabled = IsPricePreviewEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShowNotification(boolean ShowNotification) {
        this.mShowNotification = ShowNotification;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setNotificationCount(@Nullable java.lang.Integer NotificationCount) {
        // A null count is accepted and later read as 0 by safeUnbox.
        this.mNotificationCount = NotificationCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCartCount(@Nullable java.lang.Integer CartCount) {
        this.mCartCount = CartCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so its observers follow this binding's lifecycle.
        bottomSheetHeaderRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetHeaderRoot((com.intuit.turbotax.mobile.databinding.BottomSheetHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetHeaderRoot(com.intuit.turbotax.mobile.databinding.BottomSheetHeaderBinding BottomSheetHeaderRoot, int fieldId) {
        // Only fieldId 0 from the header sets bit 0x1 and returns true, which makes the caller
        // schedule a rebind; other ids leave the flags alone and return false.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPricePreviewEnabled = mIsPricePreviewEnabled;
        boolean showNotification = mShowNotification;
        java.lang.Integer notificationCount = mNotificationCount;
        java.lang.String javaLangStringValueOfNotificationCount = null;
        int drawnotificationCount = 0;
        java.lang.Integer cartCount = mCartCount;
        boolean boxingNotificationCount = false;
        java.lang.String javaLangStringValueOfCartCount = null;
        int vmIsPricePreviewEnabledViewVISIBLEViewGONE = 0;
        int vmShowNotificationViewVISIBLEViewGONE = 0;
        int vmNotificationCountIntValueGreaterThan0ViewVISIBLEViewGONE = 0;

        // The price-preview row's visibility is worked out only when bit 0x2 or the
        // full-invalidation bit 0x20 is set: true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                if ((dirtyFlags & 0x22L) != 0) {
                        if(isPricePreviewEnabled) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                }

                        // read isPricePreviewEnabled ? View.VISIBLE : View.GONE
                        vmIsPricePreviewEnabledViewVISIBLEViewGONE = ((isPricePreviewEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if ((dirtyFlags & 0x24L) != 0) {
                        if(showNotification) {
                                dirtyFlags |= 0x80L;
                        } else {
                                dirtyFlags |= 0x40L;
                        }
                }

                        // read showNotification ? View.VISIBLE : View.GONE
                        vmShowNotificationViewVISIBLEViewGONE = ((showNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null count into 0, so null shows the text 0 and hides the badge; for
        // example, 3 gives text 3 and VISIBLE, while 0 or -2 give their digits as text but GONE,
        // since only counts above 0 show the badge.
        if ((dirtyFlags & 0x28L) != 0) {

                        // read notificationCount
                        notificationCount = mNotificationCount;


                        // read String.valueOf(notificationCount)
                        javaLangStringValueOfNotificationCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(notificationCount));


                        // read notificationCount > 0
                        boxingNotificationCount = (androidx.databinding.ViewDataBinding.safeUnbox(notificationCount)) > (0);
                if((dirtyFlags & 0x28L) != 0) {
                        if(boxingNotificationCount) {
                                dirtyFlags |= 0x200L;
                        } else {
                                dirtyFlags |= 0x100L;
                        }
                }

                // read notificationCount > 0 ? View.VISIBLE : View.GONE
                drawnotificationCount = ((boxingNotificationCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The cart count is only turned into text, with null written as 0; no visibility depends
        // on it.
        if ((dirtyFlags & 0x30L) != 0) {

                        // read cartCount
                        cartCount = mCartCount;


                        // read String.valueOf(cartCount)
                        javaLangStringValueOfCartCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cartCount));
        }
        // Views are written only under the same masks used above, so locals still holding their
        // defaults are never applied.
        if ((dirtyFlags & 0x24L) != 0) {

            this.notificationParent.setVisibility(vmShowNotificationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.pricePreviewParent.setVisibility(vmIsPricePreviewEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotificationCount, javaLangStringValueOfNotificationCount);
            this.textViewNotificationCount.setVisibility(drawnotificationCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCartCount, javaLangStringValueOfCartCount);
        }
        // The header's pending bindings run after this binding's own views are updated.
        executeBindingsOn(bottomSheetHeaderRoot);
    }
    // dirty flag: bit 0 header binding, bits 1-4 variables, bit 5 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
