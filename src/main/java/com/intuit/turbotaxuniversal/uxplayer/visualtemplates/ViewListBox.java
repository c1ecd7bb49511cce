/*
 * Builds a dropdown list box from a data manager's choices and keeps the manager's selected index
 * in step with the user's picks. The static setView configures a Spinner the caller supplies.
 * addViewToLayout instead inflates a layout holding an edit text, a label and the Spinner, hides
 * the first two unless the data is searchable, and, when searchable, copies the value text into
 * the edit text after each selection.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

import java.util.ArrayList;

public class ViewListBox extends BaseVisualTemplate
{
	/**
	 * Data the list box reads from and writes to, such as the choices and the selected item
	 *
	 */
	public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface
	{
		public ArrayList<String> getChoiceList();
		/**
		 * Passed straight to Spinner.setSelection, so it is a position in getChoiceList.
		 */
		public int getSelectedIndex();
		/**
		 * Receives the picked position, or -1 when the Spinner reports nothing selected.
		 */
		public void setSelectedIndex(int selectedIndex);
		public int getWidth();
		public int getHeight();
		/**
		 * Read only in searchable mode, right after setSelectedIndex, to fill the edit text.
		 */
		public String getValueText();
		public boolean isSearchable();
	}
	
	// this variable is used to store a reference to a type-specific object DataManager
	private ViewListBox.DataManagerInterface dm;
	
	public ViewListBox(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWidth)
	{
		super(context, dm);
		
		// cast the abstract data manager to the one which is specific to this type
		this.dm = (ViewListBox.DataManagerInterface) dm;
	}
	
	/**
	 * 
	 * setView - uses the information provided by the DataManager to configure the Spinner
	 * 
	 * @return the configured Spinner
	 */
	public static View setView(final Spinner sp, final DataManagerInterface dm)
	{
		sp.setTag(dm.getTag());
		CommonUtil.setAccessibilityLabel(sp, dm.getTag());
		
		final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(sp.getContext(),
				R.layout.vt_l_combobox_item_layout, dm.getChoiceList());

		sp.setAdapter(spinnerArrayAdapter);
		
		// The adapter must be set first, because the index is a position in its items; for
		// example, 2 selects the third choice.
		sp.setSelection(dm.getSelectedIndex());
    	sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    	{
    		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
    		{
    			dm.setSelectedIndex(pos);
    			
    		}
    		public void onNothingSelected(AdapterView<?> parent)
    		{
    			dm.setSelectedIndex(-1);
    		}
    		
    	});

		// Returns the same Spinner it was given.
		return sp;
	}
	
	/*
	 * 
	 * addViewTo Layout (non-Javadoc)
	 * 
	 * @see com.intuit.turbotaxuniversal.uxplayer.visualtemplates.BaseVisualTemplate#addViewToLayout(android.content.Context, android.view.ViewGroup, android.view.ViewGroup, com.intuit.turbotaxuniversal.ttoplayer.PlayerControler)
	 */
	@Override
    public View addViewToLayout(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler)
	{
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root, the inflated layout's own layout_ attributes are not applied until a
		// parent adds it.
		LinearLayout ll = (LinearLayout) vi.inflate(R.layout.vt_l_label_listbox_layout, null);
		
		final TTUEditText editText = ll.findViewById(R.id.label_listbox_control_edit);
		final TTUTextView labelText = ll.findViewById(R.id.label_listbox_control_label);
		// GONE also frees the space these views would take in the layout.
		if (!dm.isSearchable()) {
			editText.setVisibility(View.GONE);
			labelText.setVisibility(View.GONE);
		}
		
		Spinner sp = ll.findViewById(R.id.label_listbox_control_listbox);
		sp.setTag(dm.getTag());
		CommonUtil.setAccessibilityLabel(sp, dm.getTag());
		
		final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context,
				R.layout.vt_l_combobox_item_layout, dm.getChoiceList());
		
		sp.setAdapter(spinnerArrayAdapter);
		
		sp.setSelection(dm.getSelectedIndex());
    	sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    	{
    		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
    		{
    			dm.setSelectedIndex(pos);
    			
    			// The index is stored first, so the edit text is refreshed only after the manager
    			// holds the new position.
    			if (dm.isSearchable()) {
    				editText.setText(dm.getValueText());
    			}
    		}
    		public void onNothingSelected(AdapterView<?> parent)
    		{
    			// The edit text keeps its previous text here.
    			dm.setSelectedIndex(-1);
    		}
    		
    	});
    	
        // With no container, the caller must attach the returned layout itself.
        if(container != null)
        {
        	container.addView(ll);
        }
        return ll;
	}
 }
