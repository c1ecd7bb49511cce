/*
 * Binds one feature bullet row: setFeatureText stores the text, marks dirty bit 0x1 and requests a
 * rebind, and executeBindings later writes the text into bulletFeatureText. invalidateAll sets bit
 * 0x2, which makes the next pass write the text even if it was never set. The bullet image has no
 * binding and is only looked up by id.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.intuit.turbotax.mobile.R;

public class SkuDetailsFeatureBulletBindingImpl extends SkuDetailsFeatureBulletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bullet image has an id but no binding expression, so it gets fixed slot 2 in the
        // three-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_text_bullet_point, 2);
    }

    public SkuDetailsFeatureBulletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 for the root layout, 1 for the text and 2 for the
        // bullet image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkuDetailsFeatureBulletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters; the local field count is 0
        // because nothing observable is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these two views; the bullet image, found
        // by id, carries none.
        this.bulletFeatureText.setTag(null);
        this.llSkuDetailsFeatureBullet.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes the text even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x2, which the 0x3 mask in executeBindings also
                // accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, that is, until executeBindings has consumed the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to featureText; any other id returns false and changes nothing.
        if (2 == variableId) {
            setFeatureText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x1, notifies property id 2 and schedules the rebind, so the
     * pass sees the new value.
     */
    public void setFeatureText(@Nullable String FeatureText) {
        this.mFeatureText = FeatureText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter called during binding sets its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String featureText = mFeatureText;
        // 0x3 covers both a new text and a full refresh; a null text is passed on as is to the
        // text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bulletFeatureText, featureText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureText
        flag 1 (0x2L): null
    flag mapping end*/
}
