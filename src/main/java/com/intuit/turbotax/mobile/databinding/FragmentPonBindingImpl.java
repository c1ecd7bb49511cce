/*
 * Concrete binding for fragment_pon that keeps the header text and subheader visibility in step
 * with one PonTileData. setPonTileData, called directly or through setVariable with id 17, stores
 * the tile, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes a snapshot of the flags and clears them under the lock. If either
 * bit was set, it reads the header and subheader from the tile and writes them to the two text
 * views. mDirtyFlags is the only shared mutable state, and every access to it synchronizes on
 * this.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intuit.turbotax.mobile.R;

public class FragmentPonBindingImpl extends FragmentPonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that no data expression touches get indices 3 to 6. Indices 1 and 2 are the header
        // and subheader, and 0 is the root, so 7 slots are mapped.
        sViewsWithIds.put(R.id.life_events_pon_toolbar, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.tile_pon_body_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than index order: guidelineEnd is
        // index 5 and guidelineStart is 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which the root, header and subheader were located, so those views'
        // tags are free after binding.
        this.mboundView0.setTag(null);
        this.tilePonHeader.setTag(null);
        this.tilePonSubheader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with 0x1, set when the tile changes, it forms the
                // 0x3 mask that executeBindings tests.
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
        // 17 is the ponTileData id, the same id passed to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (17 == variableId) {
            setPonTileData((com.intuit.turbotax.mobile.ui.tileview.PonTileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPonTileData(@Nullable com.intuit.turbotax.mobile.ui.tileview.PonTileData ponTileData) {
        this.mPonTileData = ponTileData;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending, so a later setter call
            // cannot hide a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings instead of running it here.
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
            // Copying and clearing in one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the tile is null: no subheader value, so the subheader ends up GONE.
        java.lang.Integer ponTileDataSubHeader = null;
        int ponTileDataHeader = 0;
        int tilePonSubheaderVGONE = 0;
        com.intuit.turbotax.mobile.ui.tileview.PonTileData ponTileData = mPonTileData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ponTileData != null) {
                    // read ponTileData.header
                    ponTileDataHeader = ponTileData.getHeader();
                    // read ponTileData.subHeader
                    ponTileDataSubHeader = ponTileData.getSubHeader();
                }


                // check ponTileData.subHeader != null
                boolean ponTileDataSubHeaderJavaLangObjectNull = false;

                // Example: a null subHeader gives false and View.GONE, while any Integer value
                // gives true and View.VISIBLE.
                ponTileDataSubHeaderJavaLangObjectNull = (ponTileDataSubHeader) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ponTileDataSubHeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // ponTileData.subHeader != null ? View.VISIBLE : View.GONE
                tilePonSubheaderVGONE = ((ponTileDataSubHeaderJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header is an int, so the resource-id overload of setText is used. Only the
            // subheader's visibility is bound here, not its text.
            this.tilePonHeader.setText(ponTileDataHeader);
            this.tilePonSubheader.setVisibility(tilePonSubheaderVGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
