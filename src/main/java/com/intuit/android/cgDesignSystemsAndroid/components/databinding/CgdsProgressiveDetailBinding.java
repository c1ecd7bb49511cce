/*
 * Binds the progressive detail layout's views to typed fields. The inflate methods build the
 * layout and pass its root to bind, which resolves each child by id and fails fast on the first
 * one missing. One field, progressiveDetailRoot, is not searched for: it is the root itself, so it
 * and getRoot always return the same object. Every field is assigned once, in the private
 * constructor that only bind calls.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsProgressiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final View clickableTitle;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Same object as the private root, cast to ConstraintLayout, rather than a separate child view.
   */
  @NonNull
  public final ConstraintLayout progressiveDetailRoot;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final Barrier titleBottomBarrier;

  @NonNull
  public final FrameLayout titleFrame;

  private CgdsProgressiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull View clickableTitle,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout footerFrame,
      @NonNull ConstraintLayout progressiveDetailRoot, @NonNull TextView rightLabel,
      @NonNull Barrier titleBottomBarrier, @NonNull FrameLayout titleFrame) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.clickableTitle = clickableTitle;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.progressiveDetailRoot = progressiveDetailRoot;
    this.rightLabel = rightLabel;
    this.titleBottomBarrier = titleBottomBarrier;
    this.titleFrame = titleFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsProgressiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsProgressiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes the root's layout parameters. If attachToParent is true,
    // the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.cgds_progressive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsProgressiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in the order below. If chevron and clickable_title are found but
    // content_frame is not, id still holds R.id.content_frame when the block breaks, and the
    // exception names that id.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.clickable_title;
      View clickableTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickableTitle == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.footer_frame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not looked up, so no id is recorded and this step
      // never takes the missing-id path. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout progressiveDetailRoot = (ConstraintLayout) rootView;

      id = R.id.right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.title_bottom_barrier;
      Barrier titleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.title_frame;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      return new CgdsProgressiveDetailBinding((ConstraintLayout) rootView, chevron, clickableTitle,
          contentFrame, footerFrame, progressiveDetailRoot, rightLabel, titleBottomBarrier,
          titleFrame);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
