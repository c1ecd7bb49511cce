/*
 * Concrete binding that maps the inflated layout's views into the base class fields and tracks a
 * dirty flag. The public constructor calls mapBindings with five slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 4 are the text fields keyed in sViewsWithIds. The private
 * constructor then passes them to the base class in email, first name, last name, phone order. No
 * variables or observed fields are handled, so executeBindings only clears the flag.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R;

public class UserInfoFragmentLayoutBindingImpl extends UserInfoFragmentLayoutBinding  {

    /**
     * No included layouts, so mapBindings resolves only views directly in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root view,
        // as read back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstNameTextField, 1);
        sViewsWithIds.put(R.id.lastNameTextField, 2);
        sViewsWithIds.put(R.id.emailTextField, 3);
        sViewsWithIds.put(R.id.phoneTextField, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserInfoFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 3 is email, 1 first name, 2 last name, 4 phone, reordered to
        // match the base constructor; 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSTextField) bindings[3]
            , (com.intuit.uicomponents.IDSTextField) bindings[1]
            , (com.intuit.uicomponents.IDSTextField) bindings[2]
            , (com.intuit.uicomponents.IDSTextField) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock, here and in the other methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set: invalidateAll sets 0x1 and executeBindings resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
