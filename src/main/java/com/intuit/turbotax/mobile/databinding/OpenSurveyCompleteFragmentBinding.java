/*
 * Plain view binding for the open survey complete screen: it holds the root ConstraintLayout, the
 * same root exposed again as linearLayout5, an icon and a text view. inflate creates the hierarchy
 * and hands it to bind. bind looks up each child by id and either returns a filled binding or
 * throws an exception naming the first id it could not find.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public final class OpenSurveyCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final ImageView surveyCompleteIcon;

  @NonNull
  public final TTUTextView surveyCompleteText;

  private OpenSurveyCompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout5, @NonNull ImageView surveyCompleteIcon,
      @NonNull TTUTextView surveyCompleteText) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.surveyCompleteIcon = surveyCompleteIcon;
    this.surveyCompleteText = surveyCompleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSurveyCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSurveyCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root; passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.open_survey_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSurveyCompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      // The root itself serves as linearLayout5, so this cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.survey_complete_icon;
      ImageView surveyCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (surveyCompleteIcon == null) {
        break missingId;
      }

      id = R.id.survey_complete_text;
      TTUTextView surveyCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (surveyCompleteText == null) {
        break missingId;
      }

      return new OpenSurveyCompleteFragmentBinding((ConstraintLayout) rootView, linearLayout5,
          surveyCompleteIcon, surveyCompleteText);
    }
    // Example: if survey_complete_text is missing, id holds R.id.survey_complete_text and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
