/*
 * Runs the review screen for a scanned tax document. It parses the OCR response for the chosen
 * document type into a list of boxes and builds a DocReviewView over them, wired to a transition
 * listener. It then routes action-bar items to whichever review view is current. State comes from
 * init and DocReviewManager's static fields, or from the saved bundle after recreation.
 * onCreateView parses ocrXML whenever no boxes exist yet, so init must supply the text and type
 * first.
 */
package com.intuit.mobile.doc.review.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.mobile.doc.review.DocReviewManager;
import com.intuit.mobile.doc.review.DocReviewTransitionListenerImpl;
import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.widget.DocReviewEditView;
import com.intuit.mobile.doc.review.custom.widget.DocReviewFrameView;
import com.intuit.mobile.doc.review.custom.widget.DocReviewView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocData;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.dto.Int1099DocData;
import com.intuit.mobile.doc.review.dto.W2DocData;
import com.intuit.mobile.doc.review.listeners.DocReviewListener;
import com.intuit.mobile.doc.review.util.LogUtil;

import java.io.IOException;

import org.json.JSONException;

public class DocReviewFragment extends Fragment {
    private static int count = 0;
    public static final String DOC_REVIEW      = "DocReview";
    public static final String DOC_REVIEW_EDIT = "DocReviewEdit";

    private Activity                 activity;
    private DocTypeEnum              docType;
    private byte[]                   imageData;
    private Boxes                    boxes;
    private String                   ocrXML;
    /**
     * Set only when a W2 response is parsed or when restored from saved state; otherwise it stays
     * 0.
     */
    private float                    imageClockwiseRotationInDegrees;
    private static final String      TAG = "DocReviewFragment";
    /**
     * Static, so it is shared by every instance; onCreateView sets it to DOC_REVIEW.
     */
    public  static       String      activeScreen             = null;
    public               DocReviewListener docReviewListener          = null;
    private              DocReviewView     docReviewView              = null;
    private              DocReviewTransitionListenerImpl docReviewTransitionListener = null;
    /**
     * Holds the view whose type onOptionsItemSelected checks to decide where cancel and save go.
     * It starts as the DocReviewView and is swapped through setCurrentDocReviewView.
     */
    private ViewGroup currentDocReviewView;
    
	/**
	 * Stores the host and document type, and takes the image bytes and listener from
	 * DocReviewManager's static fields. It parses the OCR text at once, so boxes is ready before
	 * onCreateView runs.
	 */
	public void init (Activity activity,
			          DocTypeEnum     docType,
			          String          ocrXML)
	{
		this.activity   = activity;
		this.docType    = docType;
		this.imageData  = DocReviewManager.imageData;
		this.ocrXML     = ocrXML;
		docReviewListener  = DocReviewManager.docReviewListener;
		
		parseXMLData (activity, ocrXML, docType);	
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    activity = getActivity();
	    // Keeps a listener already set by init. It falls back to the manager's static listener
	    // when this instance never received one, such as one rebuilt without init.
	    if (docReviewListener == null) {
	        docReviewListener = DocReviewManager.docReviewListener;
	    }
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
    	
    	// Keys match those written in onSaveInstanceState. A missing rotation reads as 0.
    	if (savedInstanceState != null) {
            boxes    = (Boxes) savedInstanceState.getSerializable ("DOC_REVIEW_INSTANCE_STATE_BOXES");
            docType  = (DocTypeEnum) savedInstanceState.getSerializable("SelectedDocType");
            imageClockwiseRotationInDegrees = savedInstanceState.getFloat ("IMAGE_CLOCKWISE_ROTATION_IN_DEGREES",0);
    	}
    	
    	if (boxes != null && boxes.getBoxList() != null) {
    	  for (Box box: boxes.getBoxList()) {
    		  if (box != null && box.getBoxInfo () != null) {
    		         if (box.getBoxInfo().getConfidence() <= 0.9F && !box.isVerified ()) {
    		             break;
    		         }   			  
    		  }    		  
    	  }
    	}
    	// Parsing happens here only when neither init nor the saved bundle produced boxes.
    	if (boxes == null) {
    		parseXMLData (activity, ocrXML, docType);
    	}

    	// The view gets 360 minus the clockwise rotation, so 90 becomes 270 and 0 becomes 360. The
    	// transition listener below gets the raw value.
    	docReviewView = new DocReviewView (activity, 
    			                           this, 
    			                           boxes, 
    			                           docType, 
    			                           360+(-(imageClockwiseRotationInDegrees)));
    	activeScreen  = DocReviewFragment.DOC_REVIEW;
    	
        // Set the listener.
    	docReviewTransitionListener = new DocReviewTransitionListenerImpl (activity,
    			                                                           this,
                                                                           boxes, 
                                                                           docType, 
                                                                           imageClockwiseRotationInDegrees);
     	
    	// The view reports its screen changes to this listener, which shares the same boxes, type
    	// and rotation.
    	docReviewView.setDocReviewTransitionListener(docReviewTransitionListener);
    	currentDocReviewView = docReviewView;
        return currentDocReviewView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
    	super.onActivityCreated(savedInstanceState);
    	
    	// Runs here because it reads the host's support action bar, which requires the activity to
    	// be an AppCompatActivity.
    	initFragment();
    }
    
    private void initFragment(){
    	setHasOptionsMenu(true);

    	// Every "##" in the title resource is replaced by the document type's text. With no type,
    	// the template is shown unchanged.
    	String title = activity.getApplicationContext().getResources().getString(R.string.review_your_doc);
        if (docType != null) {
            title = title.replace("##", docType.toString());
        }
    	
    	((AppCompatActivity)activity).getSupportActionBar().setTitle(title);
    }
    
	@Override
	public void onResume(){
		super.onResume();
	}

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Boxes are read from the view rather than the field, so any state the view holds for them
        // is what gets saved. This needs onCreateView to have run, since docReviewView is only
        // assigned there. The rotation is stored as a boxed Float, which getFloat reads back.
        savedInstanceState.putSerializable ("DOC_REVIEW_INSTANCE_STATE_BOXES",      docReviewView.getBoxes());
        savedInstanceState.putSerializable ("SelectedDocType",        docType);
        savedInstanceState.putSerializable ("IMAGE_CLOCKWISE_ROTATION_IN_DEGREES", imageClockwiseRotationInDegrees);
    }
    
    /**
     * Before onCreateOptionsMenu assigns menu, this and the other visibility methods do nothing.
     */
    public void showEditMenuItems(){
    	if(menu != null){
	    	MenuItem item = menu.findItem(R.id.cancel);
	    	item.setVisible(true);
	    	item = menu.findItem(R.id.save);
	    	item.setVisible(true);
    	}
    }
    
    public void hideEditMenuItems(){
    	if(menu != null){
	    	MenuItem item = menu.findItem(R.id.cancel);
	    	item.setVisible(false);
	    	item = menu.findItem(R.id.save);
	    	item.setVisible(false);
    	}
    }
    
	public void hideDocReviewMainMenuItem() {
		if (menu != null) {
			MenuItem item = menu.findItem(R.id.cancel_doc_review);
			item.setVisible(false);
			item = menu.findItem(R.id.approve_all);
			item.setVisible(false);
		}
	}
    /**
     * Cancel is always shown, while approve-all appears only when isAutoApproveExpected is true.
     */
    public void showDocReviewMainMenuItem(boolean isAutoApproveExpected) {
		if (menu != null) {
			MenuItem item = menu.findItem(R.id.cancel_doc_review);
			item.setVisible(true);
			item = menu.findItem(R.id.approve_all);
			if (isAutoApproveExpected) {
				item.setVisible(true);
			} else {
				item.setVisible(false);
			}
		}

	}

    
    Menu menu;
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
		inflater.inflate(R.menu.menu_docreview, menu);
		super.onCreateOptionsMenu(menu, inflater);
		// menu is stored before the visibility calls because they return early while it is null.
		this.menu = menu;
		hideEditMenuItems();
		
		// While review is unfinished, cancel is shown and approve-all hidden. Once reviewCompleted
		// is set, the main items keep the visibility the menu resource gives them.
		if(!DocReviewManager.reviewCompleted)
		    showDocReviewMainMenuItem(false);
	}
        
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();

        // Handle item selection
        if (itemId == android.R.id.home) {

            return super.onOptionsItemSelected(item);

        } else if(itemId == R.id.cancel_doc_review){
        	// Cancelling the whole review works only from the main review view, and the listener
        	// receives null.
        	if(currentDocReviewView instanceof DocReviewView){
        		docReviewListener.onDocReviewCancel(null);
        	}
            return true;

        } else if (itemId == R.id.approve_all) {
			if (currentDocReviewView instanceof DocReviewView) {
				((DocReviewView) currentDocReviewView).onApproveAll();
			}
			return true;

		} else if (itemId == R.id.cancel) {
            // From the edit view the box edit is cancelled. From the frame view, the frame's box
            // is handed to the transition listener instead.
            if(currentDocReviewView instanceof DocReviewEditView){
                ((DocReviewEditView)currentDocReviewView).onBoxEditCancel();
            } else if(currentDocReviewView instanceof DocReviewFrameView){

                Box box = ((DocReviewFrameView) currentDocReviewView).getBox();
                docReviewTransitionListener.onDocBoxFrameCancel(box);

            }

            return true;

        } else if (itemId == R.id.save) {
            // Save is routed by view type in the same way as cancel. Any other view consumes the
            // item without action.
            if(currentDocReviewView instanceof DocReviewEditView){
                ((DocReviewEditView)currentDocReviewView).onBoxEditSave();
            } else if(currentDocReviewView instanceof DocReviewFrameView){
                ((DocReviewFrameView)currentDocReviewView).onBoxFrameDone();
            }
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }
    
    /**
     * Builds the DocData subclass that matches the type and prepares it, then wraps its box list
     * in a new Boxes. Only the W2 branch reads the image rotation, before preparing. A type other
     * than W2 or INT_1099 throws a RuntimeException, which is not caught here. IO or JSON failures
     * are only logged, leaving boxes as it was, possibly null.
     */
    private void parseXMLData (Context context,
    		                   String  responseXml, 
    		                   DocTypeEnum docType) {
    	try {
        	DocData docData = null;
        	if (docType == DocTypeEnum.W2) {
                docData = new W2DocData (context, responseXml);
                imageClockwiseRotationInDegrees = docData.imageClockwiseRotationInDegrees();
                ((W2DocData)docData).prepareW2DocData();        				
        	} else if (docType == DocTypeEnum.INT_1099) {
        		docData = new Int1099DocData(context, responseXml);
        		((Int1099DocData)docData).prepare1099DocData();
        	}
    		if (docData == null) {
    			throw new RuntimeException();                      
    		}
            boxes = new Boxes();
            boxes.setBoxList(docData.getBoxList());
        } catch (IOException e) {
            LogUtil.e (TAG, e.getMessage(), e);
        } catch (JSONException e) {
            LogUtil.e (TAG, e.getMessage(), e);
        }
    	
    }

	public ViewGroup getCurrentDocReviewView() {
		return currentDocReviewView;
	}

	public void setCurrentDocReviewView(ViewGroup currentDocReviewView) {
		this.currentDocReviewView = currentDocReviewView;
	}
	
    // Return a count of the unverified, mandatory low confidence boxes
    private int countUnverifiedErrorMandatoryFields () {
    	   // A box counts when its confidence is at most 0.9, it is unverified and it is
    	   // mandatory. Confidence 0.9 counts; 0.91 does not. Null boxes or boxes without info are
    	   // skipped, and missing boxes give 0.
    	   int num = 0;
  	   	   if (boxes != null && boxes.getBoxList() != null) {
  	   		  for (Box box: boxes.getBoxList()) {
  	   			  if (box != null && box.getBoxInfo () != null) {
  	   				  if (box.getBoxInfo().getConfidence() <= 0.9F && !box.isVerified ()) {
  	   				        if (box.isMandatory()) {
  	   				              ++num;  				        	  
  	   				        }
  	   				  }   			  
  	   			  }   		  
  	   		  }
  	   	   }
  	   	   return num;
    }

    /**
     * Public entry point for the count above, with no extra logic.
     */
    public int numLowConfidenceBoxesInReviewPhase () {
 	   return countUnverifiedErrorMandatoryFields ();
    }
    
}
