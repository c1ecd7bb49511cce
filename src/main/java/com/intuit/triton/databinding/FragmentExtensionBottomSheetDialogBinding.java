/*
 * Exposes the extension bottom-sheet dialog layout's single FrameLayout root, along with static
 * inflate and bind entry points. Each overload ends in inflateInternal or bind with
 * R.layout.fragment_extension_bottom_sheet_dialog, using DataBindingUtil's default component when
 * none is given. The subclass passes the root view in through the protected constructor.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public abstract class FragmentExtensionBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dialogRoot;

    /**
     * _localFieldCount is the number of observable sources the subclass watches; dialogRoot is set
     * once here.
     */
    protected FragmentExtensionBottomSheetDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout dialogRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRoot = dialogRoot;
    }

    @NonNull
    public static FragmentExtensionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExtensionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false
        // uses root only for layout parameters.
        return ViewDataBinding.<FragmentExtensionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_extension_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExtensionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExtensionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<FragmentExtensionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_extension_bottom_sheet_dialog, null, false, component);
    }

    public static FragmentExtensionBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExtensionBottomSheetDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a fragment_extension_bottom_sheet_dialog layout for this cast
        // to hold.
        return (FragmentExtensionBottomSheetDialogBinding)bind(component, view, R.layout.fragment_extension_bottom_sheet_dialog);
    }
}
