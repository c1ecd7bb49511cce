package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

/**
 * Renders one image from its data manager, using an inflated separator layout for the known
 * separator file names and a plain ImageView for anything else.
 */
public class ViewImage extends BaseVisualTemplate
{
	/**
	 * 
	 * setupView - uses the information provided by the DataManager to configure the ImageView
	 */
	public static void setupView(Context context, DataManagerInterface dm, ImageView iv,
			ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler)
	{
		iv.setTag(dm.getTag());
		CommonUtil.setAccessibilityLabel(iv, dm.getTag());
		
		CommonUtil.resolveImageView(context, iv, dm.getSrc());
	}
	
	/**
	 * Matches are exact and case-sensitive, and a null name is never a separator because equals is
	 * called on the literals.
	 */
	private static boolean imageIsAsSeperator(String imgName)
	{
		boolean imgIsSeparator = 
			   ("intgfx_line_gray_h1px_w540px.png").equals(imgName)
			|| ("intgfx_line_gray_h3px_w540px.png").equals(imgName)
			|| ("intgfx_line_gray_h2px_w540px.png").equals(imgName);
		
		return imgIsSeparator;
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
		View v;
		String imgName = dm.getSrc();
		
		if(imageIsAsSeperator(imgName)) // loading a seperator
		{
			// inflate the separator layout so that operations at the layout level can be done,
			// then update the image view
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the layout's root layout params are not applied,
			// so the container decides the final size once the view is added.
			v = vi.inflate(R.layout.vt_l_separator_layout, null);
			
			ImageView iv = v.findViewById(R.id.separator);			
			// The tag goes on the inflated root while the accessibility label goes on the inner
			// image, so lookups by tag find the wrapper and not the ImageView.
			v.setTag(dm.getTag());
			CommonUtil.setAccessibilityLabel(iv, dm.getTag());
			iv.setMinimumWidth(dm.getWidth());
			// The separator always spans the parent width at a fixed height of 3 pixels whatever
			// its file says, replacing any layout params from the inflated layout.
			iv.setLayoutParams(new LinearLayout.LayoutParams(
			            ViewGroup.LayoutParams.MATCH_PARENT,
			            3));
		}
		else	// not a seperator - just load ImageView
		{
			ImageView iv = new ImageView(context);
			CommonUtil.setAccessibilityLabel(iv, dm.getTag());
			// This sets the tag and accessibility label again and loads the image source, so the
			// label call above it repeats this work.
			setupView(context, dm, iv, container, dialogLayout, playerControler);
			// The else branch already excludes separators, so this check always passes here.
			if(!imageIsAsSeperator(dm.getSrc()))
			{
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				            ViewGroup.LayoutParams.WRAP_CONTENT,
				            ViewGroup.LayoutParams.WRAP_CONTENT);
				
				if ("icn_dollar_ball.png".equals(dm.getSrc())) {
					// The dimension resource is converted to pixels and truncated by the int cast,
					// for example 4.6 becomes 4.
					layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.dollar_ball_top_margin);
				}
				
				iv.setLayoutParams(layoutParams);
			}

			v = iv;
		}
        if(container != null)
        {
        	container.addView(v);
        }
        return v;
	}
	
	public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface
	{
		public String getSrc();
		public int getWidth();
		public int getHeight();
	}
	
	// this variable is used to store a reference to a type-specific object DataManager
	private ViewImage.DataManagerInterface dm;
	
	/**
	 * The given data manager must implement ViewImage.DataManagerInterface or the cast throws
	 * ClassCastException; the column width is not used.
	 */
	public ViewImage(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWidth)
	{
		super(context, dm);
		
		// cast the abstract data manager to the one which is specific to this type
		this.dm = (ViewImage.DataManagerInterface) dm;
	}
}
