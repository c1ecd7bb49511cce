/*
 * Concrete binding for the copy-caption dialog. It maps the layout's views into array slots once,
 * records which variables changed as bits in mDirtyFlags, and in executeBindings writes the
 * caption and share text into captionView and textToShareView. An empty value is replaced by a
 * string resource. Setters only mark bits and request a rebind, so the text updates on the next
 * binding pass.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.intuit.turbotax.mobile.ui.TTUButton;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public class FragmentCopyCaptionDialogBindingImpl extends FragmentCopyCaptionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id are given slots 3 to 5; slots 0 to 2 hold the root and the
        // two text views that receive bound values.
        sViewsWithIds.put(com.intuit.turbotax.mobile.sharey.R.id.installTitleTextView /* -2147155940 in the feature module */, 3);
        sViewsWithIds.put(com.intuit.turbotax.mobile.sharey.R.id.text_share_below /* -2147155919 in the feature module */, 4);
        sViewsWithIds.put(com.intuit.turbotax.mobile.sharey.R.id.continueButton /* -2147155951 in the feature module */, 5);
    }
    // views
    @NonNull
    private final ScrollView mScrollView;

    public FragmentCopyCaptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, two bound text views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCopyCaptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here means no observable fields are watched. The array slots are handed
        // to the parent fields in its constructor order.
        super(bindingComponent, root, 0
            , (TTUTextView) bindings[1]
            , (TTUButton) bindings[5]
            , (TTUTextView) bindings[3]
            , (TTUTextView) bindings[4]
            , (TTUTextView) bindings[2]
            );
        // Tags used during view mapping are cleared once the views are captured.
        this.captionView.setTag(null);
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.textToShareView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so both text views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is inside both masks that executeBindings
                // tests (0x5 and 0x6), so both views are rewritten.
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
        boolean variableSet = true;
        // Only the caption and share-text variable ids are handled; any other id returns false so
        // the caller knows nothing was set.
        if (8388608 == variableId) {
            setCaption((String) variable);
        }
        else if (8388609 == variableId) {
            setShareText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            // Bit 0x1 marks the caption. Because it is ORed in, a pending share-text change is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8388608);
        super.requestRebind();
    }

    @Override
    public void setShareText(@Nullable String ShareText) {
        this.mShareText = ShareText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8388609);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter called during this pass therefore
        // sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.String shareText = mShareText;
        java.lang.String captionText = null;
        java.lang.String shareTextValue = null;
        boolean captionIsEmpty = false;
        boolean shareTextIsEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read caption.isEmpty()
            captionIsEmpty = (caption != null) ? caption.isEmpty() : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read shareText.isEmpty()
            shareTextIsEmpty = (shareText != null) ? shareText.isEmpty() : false;
        }

        // For example, caption "" gives the resource string, while "Hi" is shown as "Hi".
        if ((dirtyFlags & 0x5L) != 0) {
            // an empty caption falls back to the default caption string
            captionText = ((captionIsEmpty) ? (captionView.getResources().getString(-2146959347)) : (caption));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // an empty share text falls back to the default share text string
            shareTextValue = ((shareTextIsEmpty) ? (textToShareView.getResources().getString(-2146959344)) : (shareText));
        }
        // Only views with a matching dirty bit are touched. After setShareText alone, the flags
        // are 0x2, which fails the 0x5 test, so captionView is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, captionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textToShareView, shareTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Caption
        flag 1 (0x2L): ShareText
        flag 2 (0x4L): null
    flag mapping end*/
}
