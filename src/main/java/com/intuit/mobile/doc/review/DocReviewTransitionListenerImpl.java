/*
 * Swaps the content of the review fragment's root view between three screens: the box list
 * (DocReviewView), a single box editor (DocReviewEditView) and a framing view for one box
 * (DocReviewFrameView). Each new view gets this object as its transition listener, so its
 * callbacks come back here to pick the next screen. Every swap empties the root ViewGroup, adds
 * the new view, records it on the fragment, and adjusts the action bar title and edit menu items.
 * The fragment must already have a view, and the activity must be an AppCompatActivity with a
 * support action bar, because both are cast and used directly.
 */
package com.intuit.mobile.doc.review;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.mobile.doc.review.custom.widget.DocReviewEditView;
import com.intuit.mobile.doc.review.custom.widget.DocReviewFrameView;
import com.intuit.mobile.doc.review.custom.widget.DocReviewView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.fragments.DocReviewFragment;
import com.intuit.mobile.doc.review.listeners.DocReviewListener;
import com.intuit.mobile.doc.review.listeners.DocReviewTransitionListener;
import com.intuit.mobile.doc.review.util.LogUtil;

public class DocReviewTransitionListenerImpl implements
        DocReviewTransitionListener {

    private Activity activity;
    private DocTypeEnum docType;
    Fragment fragment = null;
    private Boxes boxes;
    /**
     * Clockwise rotation of the image; loadReviewView passes 360 minus it to the list view.
     */
    private float imageClockwiseRotationInDegrees;

    public DocReviewTransitionListenerImpl (Activity activity, Fragment fragment, Boxes boxes,
                                            DocTypeEnum docType, float angle) {
        this.fragment = fragment;
        this.activity = activity;
        this.docType = docType;
        this.boxes = boxes;
        this.imageClockwiseRotationInDegrees = angle;
    }

    /**
     * Clears the action bar title and then forwards the final response to the listener held by the
     * fragment; with no listener, the response is dropped and the title is left unchanged.
     */
    @Override
    public void onDocReviewDone(DocReviewResponse docReviewIntData) {
        DocReviewListener docReviewListener = ((DocReviewFragment) fragment).docReviewListener;
        if (docReviewListener != null) {
        	((AppCompatActivity)activity).getSupportActionBar().setTitle(null);
            docReviewListener.onDocReviewDone(docReviewIntData);
        }
    }

    /**
     * Rebuilds the list screen. Clearing the key listener first drops the back handler installed
     * by the editor or framing screen, so back presses reach the default handling again.
     */
    public void loadReviewView () {
        ViewGroup currentView = (ViewGroup) fragment.getView();
        currentView.setOnKeyListener(null);
        currentView.removeAllViews();
        // The list view receives the counter-clockwise equivalent of the angle, so 90 becomes 270
        // and 0 becomes 360.
        DocReviewView docReviewloadView = new DocReviewView(activity, fragment, boxes,
                docType, 360.0f - imageClockwiseRotationInDegrees);
        docReviewloadView.setDocReviewTransitionListener(this);
        ((DocReviewFragment) fragment).setCurrentDocReviewView(docReviewloadView);
        currentView.addView(((DocReviewFragment) fragment).getCurrentDocReviewView());
        ((DocReviewFragment) fragment).hideEditMenuItems();
    }
    
    /**
     * Opens the editor for one box. The root view is made focusable in touch mode and takes focus
     * so that its key listener receives the back key.
     */
    @Override
    public void onDocBoxSelected(final Boxes boxes, final Box box) {
        ViewGroup currentView = (ViewGroup) fragment.getView();
        currentView.removeAllViews();
        DocReviewEditView editLoadView = new DocReviewEditView(activity, docType, boxes, box);
        editLoadView.setDocReviewTransitionListener(this);
        ((DocReviewFragment) fragment).setCurrentDocReviewView(editLoadView);
        currentView.addView(((DocReviewFragment) fragment).getCurrentDocReviewView());
        currentView.setFocusableInTouchMode(true);
        currentView.requestFocus();
        currentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				LogUtil.i(DocReviewManager.TAG, "keyCode: " + keyCode);
				// The first back event, normally the key down, returns to the list and is
				// consumed; loadReviewView then removes this listener, so the matching key up is
				// not handled here.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
		        	LogUtil.i(DocReviewManager.TAG, "onKey Back listener is working!!!");
		        	loadReviewView();
		        	return true;
		        }
				return false;
			}
        });
        currentView.invalidate();
        // Any "##" in the title resource is replaced by the document type's toString; with a null
        // type the text is used as is.
        String title = activity.getApplicationContext().getResources().getString(R.string.review_your_doc);
        if(docType != null)
        {
        	title = title.replace("##", docType.toString());
        }
        ((AppCompatActivity)activity).getSupportActionBar().setTitle(title);
        ((DocReviewFragment) fragment).hideDocReviewMainMenuItem();
        ((DocReviewFragment) fragment).showEditMenuItems();
    }
    
    /**
     * Cancel and done both return to the list with the same review title; the edit outcome itself
     * is not inspected here.
     */
    @Override
    public void onDocBoxEditCancel() {
        loadReviewView();
        String title = activity.getApplicationContext().getResources().getString(R.string.review_your_doc);
        if(docType != null)
        {
        	title = title.replace("##", docType.toString());
        }
        ((AppCompatActivity)activity).getSupportActionBar().setTitle(title);
    }
    
    @Override
    public void onDocBoxEditDone() {
        loadReviewView();
        String title = activity.getApplicationContext().getResources().getString(R.string.review_your_doc);
        if(docType != null)
        {
        	title = title.replace("##", docType.toString());
        }
        ((AppCompatActivity)activity).getSupportActionBar().setTitle(title);
    }
    
    /**
     * Opens the framing screen for one box, using the boxes held by this listener.
     */
    @Override
    public void onDocImageExpand(final Box box) {
        ViewGroup currentView = ((ViewGroup)fragment.getView());
        currentView.removeAllViews();
        DocReviewFrameView docReviewExpandView = new DocReviewFrameView(activity, docType, boxes, box);
        docReviewExpandView.setDocReviewTransitionListener(this);
        ((DocReviewFragment) fragment).setCurrentDocReviewView(docReviewExpandView);
        currentView.addView(((DocReviewFragment) fragment).getCurrentDocReviewView());
        currentView.setFocusableInTouchMode(true);
        currentView.requestFocus();
        String title = activity.getApplicationContext().getResources().getString(R.string.frame_your_box);
        if(docType != null)
        {
        	title = title.replace("##", docType.toString());
        }
        ((AppCompatActivity)activity).getSupportActionBar().setTitle(title);
        currentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				Log.i(DocReviewManager.TAG, "keyCode: " + keyCode);
				// Only ACTION_UP goes back to the editor, but the down event is consumed too. If
				// the switch happened on key down, the up event would reach the editor's back
				// listener, which reacts to any action and would jump straight to the list.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						LogUtil.i(DocReviewManager.TAG, "onKey Back listener is working!!!");
						onDocBoxSelected(boxes, box);
					}
					return true;
				}
				return false;
			}
		});
        currentView.invalidate();
        ((DocReviewFragment) fragment).hideEditMenuItems();
    }
    
    /**
     * Cancel and done on the framing screen both reopen the editor for the same box.
     */
    @Override
    public void onDocBoxFrameCancel(final Box box) {
        onDocBoxSelected(boxes, box);
    }
    
    @Override
    public void onDocBoxFrameDone(final Box box) {
        onDocBoxSelected(boxes, box);
    }
}
