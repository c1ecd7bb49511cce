/*
 * Binds the chat screen's layout to a ChatViewModel. The constructor maps the inflated view tree
 * into a 23-slot array, hands the slots to the base class and schedules a first full bind. Each
 * LiveData read from the view model, and each of the four included layouts, owns one bit in
 * mDirtyFlags; setting the view model sets 0x400. executeBindings takes the set bits and re-reads
 * only the LiveData they cover, re-registering observers on them. It then pushes the values
 * through the BindingAdapterKt helpers onto the matching views and runs the included bindings
 * last.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.intuit.triton.BR;
import com.intuit.triton.R;

/**
 * Covers the casts of the observed objects to parameterized LiveData types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan for the 23 bindings: the root (slot 0) includes add_overflow_extension and
        // message_input into slots 12 and 13, slot 2 includes empty_message_screen at 11, and slot
        // 10 includes error at 14; names, slots and layout resources are paired by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"add_overflow_extension", "message_input"},
            new int[] {12, 13},
            new int[] {R.layout.add_overflow_extension,
                R.layout.message_input});
        sIncludes.setIncludes(2, 
            new String[] {"empty_message_screen"},
            new int[] {11},
            new int[] {R.layout.empty_message_screen});
        sIncludes.setIncludes(10, 
            new String[] {"error"},
            new int[] {14},
            new int[] {R.layout.error});
        // Views with no binding expression are found by resource id into slots 15 to 22; the
        // constructor casts each slot to the type the base class field expects, so a layout change
        // must keep these slots and those casts in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoContainer, 15);
        sViewsWithIds.put(R.id.expertImageView, 16);
        sViewsWithIds.put(R.id.requestExitLiveSession, 17);
        sViewsWithIds.put(R.id.bodyContainer, 18);
        sViewsWithIds.put(R.id.loading_spinner, 19);
        sViewsWithIds.put(R.id.typing_indicator_jump_to_bar_for_scrolled, 20);
        sViewsWithIds.put(R.id.containerComposeView, 21);
        sViewsWithIds.put(R.id.extensionContainer, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views that binding expressions update but the base class does not expose are kept here: slot
     * 10 follows the error state, slot 3 the processing state and slot 9 the jump-to-latest mode.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks root once and fills a 23-entry array, using sIncludes for include slots
     * and sViewsWithIds for id-only views; the private constructor consumes that array.
     */
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching the localFieldIds 0 to 8 that
        // onFieldChange handles. Arguments follow the base constructor's order, not slot order:
        // slot 18 is passed second, slot 6 third.
        super(bindingComponent, root, 9
            , (com.intuit.triton.databinding.AddOverflowExtensionBinding) bindings[12]
            , (com.intuit.triton.utilities.NestedCoordinatorLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.intuit.triton.databinding.ErrorBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.intuit.triton.databinding.EmptyMessageScreenBinding) bindings[11]
            , (com.intuit.uicomponents.IDSLoadingIndicator) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.intuit.triton.databinding.MessageInputBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            );
        // Clears the view tags mapBindings used to locate these bound views.
        this.chatList.setTag(null);
        this.emptyScreenContainer.setTag(null);
        this.exitChatBar.setTag(null);
        this.indicatorContainer.setTag(null);
        this.jumpToPresent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.simpleInteractiveHelpPanel.setTag(null);
        this.simpleInteractiveHelpPanelContainer.setTag(null);
        // Registers the included bindings as children; onFieldChange handles them under ids 0
        // (empty screen), 3 (add extension), 6 (send) and 7 (error).
        setContainedBinding(this.addExtension);
        setContainedBinding(this.error);
        setContainedBinding(this.layoutEmptyScreen);
        setContainedBinding(this.send);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll narrows it to 0x800, so the first
        // pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings contains 0x800,
                // so this bit alone covers any finer bits that were pending.
                mDirtyFlags = 0x800L;
        }
        // Included layouts keep their own dirty state, so each is invalidated separately before a
        // single rebind is requested.
        layoutEmptyScreen.invalidateAll();
        addExtension.invalidateAll();
        send.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this layout has any bit set or any included layout reports pending work;
        // checking stops at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyScreen.hasPendingBindings()) {
            return true;
        }
        if (addExtension.hasPendingBindings()) {
            return true;
        }
        if (send.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.jumpToPresentMode == variableId) {
            setJumpToPresentMode((com.intuit.triton.fragments.binding.model.JumpToPresentMode) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.intuit.triton.viewmodels.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJumpToPresentMode(@Nullable com.intuit.triton.fragments.binding.model.JumpToPresentMode JumpToPresentMode) {
        this.mJumpToPresentMode = JumpToPresentMode;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.triton.viewmodels.ChatViewModel ViewModel) {
        // Bit 0x400 is part of every mask in executeBindings, so a new view model, or null,
        // re-reads all five LiveData sources, moves the observers onto them and pushes the model
        // into the included layouts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions observe only while a lifecycle owner is set, so the same
        // owner is handed to every included layout.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyScreen.setLifecycleOwner(lifecycleOwner);
        addExtension.setLifecycleOwner(lifecycleOwner);
        send.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id marks the bit 1 shifted left by the id: id 8 (appState) sets 0x100, id 2 sets
        // 0x4. Any id outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyScreen((com.intuit.triton.databinding.EmptyMessageScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelJumpToPresentMode((androidx.lifecycle.LiveData<com.intuit.triton.fragments.binding.model.JumpToLatest>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorOrInitializingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAddExtension((com.intuit.triton.databinding.AddOverflowExtensionBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowInputBox((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInActiveLiveSession((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSend((com.intuit.triton.databinding.MessageInputBinding) object, fieldId);
            case 7 :
                return onChangeError((com.intuit.triton.databinding.ErrorBinding) object, fieldId);
            case 8 :
                return onChangeViewModelAppState((androidx.lifecycle.LiveData<com.intuit.triton.constants.ChatInitializationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyScreen(com.intuit.triton.databinding.EmptyMessageScreenBinding LayoutEmptyScreen, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // leaves the flags alone. Each handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0xc02, which updates both jumpToPresent and mboundView9.
     */
    private boolean onChangeViewModelJumpToPresentMode(androidx.lifecycle.LiveData<com.intuit.triton.fragments.binding.model.JumpToLatest> ViewModelJumpToPresentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0xc04, which toggles four containers together.
     */
    private boolean onChangeViewModelIsErrorOrInitializingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorOrInitializingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddExtension(com.intuit.triton.databinding.AddOverflowExtensionBinding AddExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0xc10, which sets the visibility of the send layout's root.
     */
    private boolean onChangeViewModelShouldShowInputBox(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowInputBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds masks 0xd20 and 0xc20, refreshing the contact card and exitChatBar.
     */
    private boolean onChangeViewModelInActiveLiveSession(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInActiveLiveSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSend(com.intuit.triton.databinding.MessageInputBinding Send, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(com.intuit.triton.databinding.ErrorBinding Error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds masks 0xd20 and 0xd00, so a state change refreshes the error view, the
     * processing view and the contact card, but not exitChatBar.
     */
    private boolean onChangeViewModelAppState(androidx.lifecycle.LiveData<com.intuit.triton.constants.ChatInitializationState> ViewModelAppState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; with a null viewModel every LiveData stays null, its
        // registration is dropped below, and the adapters receive false or null.
        androidx.lifecycle.LiveData<com.intuit.triton.fragments.binding.model.JumpToLatest> viewModelJumpToPresentMode = null;
        boolean viewModelIsErrorOrInitializingStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorOrInitializingState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowInputBox = null;
        boolean viewModelInActiveLiveSessionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInActiveLiveSession = null;
        boolean viewModelShouldShowInputBoxGetValue = false;
        com.intuit.triton.viewmodels.ChatViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.intuit.triton.constants.ChatInitializationState> viewModelAppState = null;
        com.intuit.triton.constants.ChatInitializationState viewModelAppStateGetValue = null;
        com.intuit.triton.fragments.binding.model.JumpToLatest viewModelJumpToPresentModeInternalJumpToLatest = null;
        java.lang.Boolean viewModelInActiveLiveSessionGetValue1 = null;
        java.lang.Boolean viewModelIsErrorOrInitializingStateGetValue1 = null;
        java.lang.Boolean viewModelShouldShowInputBoxGet = null;

        // 0xd36 is the union of the source bits read below (0x2, 0x4, 0x10, 0x20, 0x100) plus
        // 0x400 and 0x800; if none of them is set, no LiveData is re-read.
        if ((dirtyFlags & 0xd36L) != 0) {


                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.jumpToPresentMode
                            viewModelJumpToPresentMode = viewModel.getJumpToPresentMode();
                        }
                        // Registration runs even with null, so local field 1 stops observing a
                        // previous view model's LiveData.
                        updateLiveDataRegistration(1, viewModelJumpToPresentMode);


                        if (viewModelJumpToPresentMode != null) {
                            // read viewModel.jumpToPresentMode.getValue()
                            viewModelJumpToPresentModeInternalJumpToLatest = viewModelJumpToPresentMode.getValue();
                        }
                }
                // safeUnbox below turns a null Boolean into false, so an unset value reaches the
                // adapters as false.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isErrorOrInitializingState
                            viewModelIsErrorOrInitializingState = viewModel.isErrorOrInitializingState();
                        }
                        updateLiveDataRegistration(2, viewModelIsErrorOrInitializingState);


                        if (viewModelIsErrorOrInitializingState != null) {
                            // read viewModel.isErrorOrInitializingState.getValue()
                            viewModelIsErrorOrInitializingStateGetValue1 = viewModelIsErrorOrInitializingState.getValue();
                        }


                        // read safeUnbox(viewModel.isErrorOrInitializingState.getValue())
                        viewModelIsErrorOrInitializingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorOrInitializingStateGetValue1);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shouldShowInputBox
                            viewModelShouldShowInputBox = viewModel.getShouldShowInputBox();
                        }
                        updateLiveDataRegistration(4, viewModelShouldShowInputBox);


                        if (viewModelShouldShowInputBox != null) {
                            // read viewModel.shouldShowInputBox.getValue()
                            viewModelShouldShowInputBoxGet = viewModelShouldShowInputBox.getValue();
                        }


                        // read safeUnbox(viewModel.shouldShowInputBox.getValue())
                        viewModelShouldShowInputBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowInputBoxGet);
                }
                // inActiveLiveSession and appState share one mask and are read together because
                // showContactUsCard needs both; for example, an appState-only change sets 0x100,
                // and 0x100 & 0xd20 is nonzero, so both are re-read.
                if ((dirtyFlags & 0xd20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inActiveLiveSession
                            viewModelInActiveLiveSession = viewModel.getInActiveLiveSession();
                            // read viewModel.appState
                            viewModelAppState = viewModel.getAppState();
                        }
                        updateLiveDataRegistration(5, viewModelInActiveLiveSession);
                        updateLiveDataRegistration(8, viewModelAppState);


                        if (viewModelInActiveLiveSession != null) {
                            // read viewModel.inActiveLiveSession.getValue()
                            viewModelInActiveLiveSessionGetValue1 = viewModelInActiveLiveSession.getValue();
                        }
                        if (viewModelAppState != null) {
                            // read viewModel.appState.getValue()
                            viewModelAppStateGetValue = viewModelAppState.getValue();
                        }


                        // read safeUnbox(viewModel.inActiveLiveSession.getValue())
                        viewModelInActiveLiveSessionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInActiveLiveSessionGetValue1);
                }
        }
        // addExtension, error and send receive the view model only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

                this.addExtension.setViewModel(viewModel);
                this.error.setViewModel(viewModel);
                this.send.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // One unboxed flag drives all four containers, so they hide and show together.
                com.intuit.triton.fragments.binding.BindingAdapterKt.hideViewWhenErrorOrInitializing(this.chatList, viewModelIsErrorOrInitializingStateGetValue);
                com.intuit.triton.fragments.binding.BindingAdapterKt.hideViewWhenErrorOrInitializing(this.emptyScreenContainer, viewModelIsErrorOrInitializingStateGetValue);
                com.intuit.triton.fragments.binding.BindingAdapterKt.hideViewWhenErrorOrInitializing(this.indicatorContainer, viewModelIsErrorOrInitializingStateGetValue);
                com.intuit.triton.fragments.binding.BindingAdapterKt.hideViewWhenErrorOrInitializing(this.simpleInteractiveHelpPanelContainer, viewModelIsErrorOrInitializingStateGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                // Runs only for bits 0x20, 0x400 or 0x800; an appState-only change re-reads
                // inActiveLiveSession above but skips this call.
                com.intuit.triton.fragments.binding.BindingAdapterKt.showIfCurrentlyInActiveLiveSession(this.exitChatBar, viewModelInActiveLiveSessionGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                // Both views receive the JumpToLatest value, which may be null.
                com.intuit.triton.fragments.binding.BindingAdapterKt.setViewMode(this.jumpToPresent, viewModelJumpToPresentModeInternalJumpToLatest);
                com.intuit.triton.fragments.binding.BindingAdapterKt.setViewMode(this.mboundView9, viewModelJumpToPresentModeInternalJumpToLatest);
        }
        // appState is passed as read, possibly null, to both adapters.
        if ((dirtyFlags & 0xd00L) != 0) {

                com.intuit.triton.fragments.binding.BindingAdapterKt.showViewWhenError(this.mboundView10, viewModelAppStateGetValue);
                com.intuit.triton.fragments.binding.BindingAdapterKt.showWhenProcessing(this.mboundView3, viewModelAppStateGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                // Visibility is applied to the root view of the included message_input layout, not
                // to a view of this layout.
                com.intuit.triton.fragments.binding.BindingAdapterKt.shouldShowInputBox(this.send.getRoot(), viewModelShouldShowInputBoxGetValue);
        }
        if ((dirtyFlags & 0xd20L) != 0) {

                // Needs both values, which is why this update uses the combined mask 0xd20.
                com.intuit.triton.fragments.binding.BindingAdapterKt.showContactUsCard(this.simpleInteractiveHelpPanel, viewModelAppStateGetValue, viewModelInActiveLiveSessionGetValue);
        }
        // Included layouts run their pending bindings after this layout's views, so any view model
        // pushed to them above is already set.
        executeBindingsOn(layoutEmptyScreen);
        executeBindingsOn(addExtension);
        executeBindingsOn(send);
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
