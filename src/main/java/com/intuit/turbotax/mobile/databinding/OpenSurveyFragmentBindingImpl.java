/*
 * Concrete binding for the open survey screen: it finds the layout's ten views, stores the survey
 * view model and sends taps on the continue and skip buttons to that view model. Two
 * OnClickListener objects carry source ids 1 and 2, and both are attached in the first
 * executeBindings after invalidateAll sets bit 0x2. _internalCallbackOnClick picks the view model
 * action by source id and reads mSurveyViewModel at tap time, so swapping the view model needs no
 * new listeners. setSurveyViewModel only marks bit 0x1 and notifies property 20; no view content
 * is bound from the view model.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.generated.callback.OnClickListener;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyViewModel;
import com.intuit.uicomponents.IDSButton;

public class OpenSurveyFragmentBindingImpl extends OpenSurveyFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 9 come from view ids; slots 0 to 2, the root ScrollView and the two buttons, are
    // filled by mapBindings without this map.
    sViewsWithIds.put(R.id.survey_view, 3);
    sViewsWithIds.put(R.id.survey_title, 4);
    sViewsWithIds.put(R.id.survey_subtitle, 5);
    sViewsWithIds.put(R.id.survey_option_list, 6);
    sViewsWithIds.put(R.id.open_end_question, 7);
    sViewsWithIds.put(R.id.open_end_answer_edit_text, 8);
    sViewsWithIds.put(R.id.button_list, 9);
  }
  /**
   * The root ScrollView has no field in the abstract class, so this subclass keeps it here.
   */
  @NonNull
  private final ScrollView mboundView0;
  @Nullable
  private final View.OnClickListener mCallback10;
  @Nullable
  private final View.OnClickListener mCallback11;

  public OpenSurveyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, indexes 0 through 9, reaching the highest index placed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OpenSurveyFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes must line up with the static map and with the base constructor's parameter order;
    // for example, bindings[1] is the continue button and bindings[2] is the skip button.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (EditText) bindings[8]
        , (LinearLayout) bindings[7]
        , (IDSButton) bindings[1]
        , (LinearLayout) bindings[6]
        , (IDSButton) bindings[2]
        , (TTUTextView) bindings[5]
        , (TTUTextView) bindings[4]
        , (ConstraintLayout) bindings[3]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.surveyContinueBtn.setTag(null);
    this.surveySkipBtn.setTag(null);
    setRootTag(root);
    // Source id 1 means continue and 2 means skip; _internalCallbackOnClick switches on these same
    // numbers, so the two places must stay in step.
    mCallback10 = new OnClickListener(this, 1);
    mCallback11 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2 and drops any pending 0x1; only 0x2 drives executeBindings.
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

  // 20 is the binding id of the surveyViewModel variable
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setSurveyViewModel((OpenSurveyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSurveyViewModel(@Nullable OpenSurveyViewModel SurveyViewModel) {
    this.mSurveyViewModel = SurveyViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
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
      // Reading and resetting the flags under the lock keeps a bit set by a concurrent setter for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpenSurveyViewModel surveyViewModel = mSurveyViewModel;
    // Example: right after construction the flags are 0x2 and both listeners are set; after a call
    // to setSurveyViewModel alone the flags are 0x1 and nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {

      this.surveyContinueBtn.setOnClickListener(mCallback10);
      this.surveySkipBtn.setOnClickListener(mCallback11);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        OpenSurveyViewModel viewModel = mSurveyViewModel;



        // Because the view model is in a local copy, clearing it between the check and the call
        // cannot cause a NullPointerException; with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.continuePressed();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        OpenSurveyViewModel viewModel = mSurveyViewModel;



        // Same null check as the continue case, here guarding skipPressed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.skipPressed();
        }
        break;
      }
    }
  }
  // dirty flag; 0x1L: surveyViewModel changed, 0x2L: click listeners not yet bound
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
