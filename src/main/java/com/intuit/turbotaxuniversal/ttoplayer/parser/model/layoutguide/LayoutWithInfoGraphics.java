/*
 * Recognises a two-cell row whose left cell holds a main layout and whose right cell holds a pane
 * with one of several known arrangements of images and text, and renders it. getSymenticControls
 * checks the row's shape and builds an instance holding the left layout. It then passes the right
 * layout to containsImageLayoutInCell, which fills the image, text or action fields according to
 * the shape it matches. The instance is returned only when that check returns true. getView then
 * renders the main layout and chooses what goes in the graphics slot from which fields were
 * filled, checking infoGraphics1 before infoGraphics3.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Pane;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewImage;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewTextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.VisualTemplateFactory;

import java.util.ArrayList;

class LayoutWithInfoGraphics extends SymenticControls {
	
	/**
	 * Created only in getView's infoGraphics3 branch, where both text views share it.
	 */
	OnHelpTextClickedListner onHelpTextClickedListner = null;
	
	Layout mainLayout;
	/**
	 * infoGraphics1 and infoGraphics2 are filled by the one-column shapes and the two-column
	 * shape; infoGraphics3 only comes with the text1/text2 pair layouts and is rendered only when
	 * infoGraphics1 is null.
	 */
	Image infoGraphics1;
	Image infoGraphics2;
	Image infoGraphics3;
	
	TextBlock text1;
	TextBlock text2;
	
	/**
	 * Created only for the two-column, nine-row shape, and holds at most four text blocks.
	 */
	ArrayList<TextBlock> listofAction;
	
	public SymenticType getType()
	{
		return SymenticType.LAYOUT_WITH_INFO_GRAPHICS;
	}
	/**
	 * Matches the layout against shapes chosen by its column and row counts and writes the
	 * primitives it finds into the given instance. Fields set along the way stay set even when the
	 * method returns false.
	 */
	private static boolean containsImageLayoutInCell(Layout l, LayoutWithInfoGraphics layoutWithInfoGraphics)
	{
		 int numberOfRows = l.getNumberOfRows();
		 int numberOfCols = l.getNumberOfCols();
		// Row 0's pane may supply infoGraphics1, but true is returned only when row 1's pane
		// yields an image; an image found only in row 0 still ends in false.
		if ( (numberOfCols == 1) && (numberOfRows >= 2) )
		{
			Row r = l.getRawRow(0);
			Premitive p = r.getCell(0).getPremitive(0);
			Premitive imageExpected;
			if (p.pT == Pane.TYPE)
			{
				imageExpected = ((Layout)(r.cells.get(0).getLayout(0))).getRawRow(0).getCell(0).getPremitive(0);
				if (imageExpected.pT == Image.TYPE)
				{
					layoutWithInfoGraphics.infoGraphics1 = (Image)imageExpected;
				}
			}
			r = l.getRawRow(1);
			p = r.getCell(0).getPremitive(0);
			if (p.pT == Pane.TYPE)
			{
				// Unlike row 0, the image here is read from the nested layout's second row.
				imageExpected = ((Layout)(r.cells.get(0).getLayout(0))).getRawRow(1).getCell(0).getPremitive(0);
				if (imageExpected.pT == Image.TYPE)
				{
					layoutWithInfoGraphics.infoGraphics2 = (Image)imageExpected;
					return true;
				}
			}
		}
		else if ( (numberOfCols == 1) && (numberOfRows == 1) )
		{
			Row r = l.getRawRow(0);
			Premitive p = r.getCell(0).getPremitive(0);
			Premitive phomeImage;
			if (p.pT == Pane.TYPE)
			{
				Layout l1 = (Layout)(r.cells.get(0).getLayout(0));
				phomeImage = l1.getRawRow(0).getCell(0).getPremitive(0);
				if (phomeImage.pT == Image.TYPE)
				{	
					Premitive imageExpected;
					Premitive text1;
					Row imageRow;
					Row textRow;
					// For a four-row l1, the image sits in row 1, column 1, and the two texts in
					// rows 2 and 3, column 1.
					if (l1.getNumberOfRows() == 4)
					{
						imageRow = l1.getRawRow(1);
						if (imageRow.getNumberOfCells() == 2)
						{
							imageExpected = imageRow.getCell(1).getPremitive(0);
							if (imageExpected.pT == Image.TYPE)
							{
								layoutWithInfoGraphics.infoGraphics3 = (Image)imageExpected;
								textRow = l1.getRawRow(2);
								if (textRow.getNumberOfCells() == 2)
								{
									text1 = textRow.getCell(1).getPremitive(0);
									if (text1.pT == TextBlock.TYPE)
									{
										textRow = l1.getRawRow(3);
										if (textRow.getNumberOfCells() == 2)
										{
											Premitive text2 = textRow.getCell(1).getPremitive(0);
											if (text2.pT == TextBlock.TYPE)
											{
												layoutWithInfoGraphics.text1 = (TextBlock)text1;
												layoutWithInfoGraphics.text2 = (TextBlock)text2;
												return true;
											}
										}
									}
								}	
							}
						}
					}
					else
					{
						// Any row count other than four takes the row-0 image as the lead image.
						layoutWithInfoGraphics.infoGraphics1 = (Image)phomeImage;
					}
					// Any four-row l1 that fails an inner check still ends here with true,
					// possibly with infoGraphics3 set and no texts, or with nothing set.
					return true;
				}
				else if (phomeImage.pT == Space.TYPE)
				{
					Premitive imageExpected;
					Premitive text1;
					Row imageRow;
					Row textRow;
					imageRow = l1.getRawRow(2);
					if (imageRow.getNumberOfCells() == 2)
					{
						imageExpected = imageRow.getCell(1).getPremitive(0);
						if (imageExpected.pT == Image.TYPE)
						{
							layoutWithInfoGraphics.infoGraphics3 = (Image)imageExpected;
							textRow = l1.getRawRow(3);
							if (textRow.getNumberOfCells() == 2)
							{
								text1 = textRow.getCell(1).getPremitive(0);
								if (text1.pT == TextBlock.TYPE)
								{
									textRow = l1.getRawRow(4);
									if (textRow.getNumberOfCells() == 2)
									{
										Premitive text2 = textRow.getCell(1).getPremitive(0);
										if (text2.pT == TextBlock.TYPE)
										{
											layoutWithInfoGraphics.text1 = (TextBlock)text1;
											layoutWithInfoGraphics.text2 = (TextBlock)text2;
											return true;
										}
									}
								}	
							}
						}
					}
				}
			}
			else if (p.pT == Image.TYPE)
			{
				layoutWithInfoGraphics.infoGraphics1 = (Image)p;
				return true;
			}			
			
		}
		else if ((numberOfCols == 2) && (numberOfRows == 9))
		{
			Premitive p = l.getRawRow(0).getCell(0).getPremitive(0);
			layoutWithInfoGraphics.infoGraphics1 = (Image)p;
			
			layoutWithInfoGraphics.listofAction = new ArrayList<TextBlock>();
			
			Premitive p1 = l.getRawRow(1).getCell(0).getPremitive(0);
			if (p1.pT == TextBlock.TYPE)
				layoutWithInfoGraphics.listofAction.add((TextBlock)p1);
			
			Premitive p2 = l.getRawRow(3).getCell(0).getPremitive(0);
			if (p2.pT == TextBlock.TYPE)
				layoutWithInfoGraphics.listofAction.add((TextBlock)p2);
			
			Premitive p3 = l.getRawRow(5).getCell(0).getPremitive(0);
			if (p3.pT == TextBlock.TYPE)
				layoutWithInfoGraphics.listofAction.add((TextBlock)p3);
			
			Premitive p4 = l.getRawRow(7).getCell(0).getPremitive(0);
			if (p4.pT == TextBlock.TYPE)
				layoutWithInfoGraphics.listofAction.add((TextBlock)p4);
			
			return true;
		}
		
		return false;	
	}
	/**
	 * Returns null unless the row has two cells, each with a layout at index 0, and the right
	 * cell's first primitive is a pane that containsImageLayoutInCell accepts.
	 */
	public static LayoutWithInfoGraphics getSymenticControls(Row r)
	{
		LayoutWithInfoGraphics layoutWithInfoGraphics;
		if (r.getNumberOfCells() == 2)
		{
			if ((r.cells.get(0).isLayout(0)) &&(r.cells.get(1).isLayout(0)))
			{
				Pane p = (Pane) r.cells.get(1).getPremitive(0);
				Layout infoGraphicsLayout;
				
				//check for next premitive. if this is image layout return ...//
				if (p.pT == Pane.TYPE)
				{
					layoutWithInfoGraphics = new LayoutWithInfoGraphics();
            		layoutWithInfoGraphics.mainLayout = (Layout)(r.cells.get(0).getLayout(0));
            		infoGraphicsLayout = (Layout)(r.cells.get(1).getLayout(0));
            		boolean foundinfographicslayout = containsImageLayoutInCell(infoGraphicsLayout, layoutWithInfoGraphics);
            		if (foundinfographicslayout)
            			return layoutWithInfoGraphics;
				}	
			}
		}
		return null;
	}
	
	/**
	 * Builds the view from the fields filled by getSymenticControls; the tag argument is not read.
	 */
	public void getView (Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag)
	{
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the view takes the params set below. With a null container
		// the tree is still built, but this method attaches it nowhere.
		LinearLayout info_graphics_layout_container = (LinearLayout) lf.inflate(R.layout.vt_l_layout_with_info_graphics,null);
		
		if(container != null)
		{
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			container.addView(info_graphics_layout_container, lp);
		}
		
		ViewGroup mainLayoutView = (ViewGroup) info_graphics_layout_container.findViewById(R.id.info_graphics_layout_main_layout_container);
		
		// The main layout is rendered whatever shape the graphics side matched.
		VisualTemplateFactory.getVisualTemplate(context,VisualTemplateFactory.VIEWTYPES.LAYOUT_VERTICAL_ROW_CONTAINER,mainLayout,mainLayoutView,dialogLayout,playerControler);
		
		if(infoGraphics1 != null)
		{
			ViewGroup infoGraphicsLayoutView = (ViewGroup) info_graphics_layout_container.findViewById(R.id.info_graphics_layout_graphics_container);
			View dummy = info_graphics_layout_container.findViewById(R.id.dummy);
			// Images are added only when the inflated layout has no view with the id dummy; the
			// text branches below do not depend on this.
			if(dummy == null)
				VisualTemplateFactory.getVisualTemplate(context,VisualTemplateFactory.VIEWTYPES.VIEW_IMAGE,infoGraphics1,infoGraphicsLayoutView,dialogLayout,0,playerControler);

			// Only one companion is shown: a second image first, otherwise the action list,
			// otherwise the text pair.
			if(infoGraphics2 != null)
			{
				if(dummy == null)
				VisualTemplateFactory.getVisualTemplate(context,VisualTemplateFactory.VIEWTYPES.VIEW_IMAGE,infoGraphics2,infoGraphicsLayoutView,dialogLayout,0,playerControler);
			}
			else if(listofAction != null)
			{
				LinearLayout verticalrowContainerView = (LinearLayout) lf.inflate(R.layout.vt_l_vertical_row_container,null);
			
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				infoGraphicsLayoutView.addView(verticalrowContainerView,lp);
				
				for (int i = 0; i < listofAction.size(); i++)
				{
					VisualTemplateFactory.getVisualTemplate(context,VisualTemplateFactory.VIEWTYPES.VIEW_TEXT_BLOCK,listofAction.get(i),verticalrowContainerView,dialogLayout,-1,playerControler);
				}
			}
			else if(text1 != null)
			{
				// Filled with text1 and then text2 before being attached, which keeps the two
				// texts in that order.
				LinearLayout verticalrowContainerView = (LinearLayout) lf.inflate(R.layout.vt_l_vertical_row_container,null);
				VisualTemplateFactory.getVisualTemplate(context,VisualTemplateFactory.VIEWTYPES.VIEW_TEXT_BLOCK,text1,verticalrowContainerView,dialogLayout,-1,playerControler);
				if(text2 != null)
				{
					VisualTemplateFactory.getVisualTemplate(context,VisualTemplateFactory.VIEWTYPES.VIEW_TEXT_BLOCK,text2,verticalrowContainerView,dialogLayout,-1,playerControler);
				}
			
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				infoGraphicsLayoutView.addView(verticalrowContainerView,lp);		
			}
		}
		else if (infoGraphics3 != null)
		{
			onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout,playerControler);
			LinearLayout stateOweView = (LinearLayout) lf.inflate(R.layout.vt_l_how_much_you_owe,null);
			ImageView image = (ImageView)stateOweView.findViewById(R.id.state_image);
			TextView oweText = (TextView)stateOweView.findViewById(R.id.owe_text);
			TextView oweValue = (TextView)stateOweView.findViewById(R.id.owe_value);
			
			ViewImage.setupView(context, infoGraphics3, image, stateOweView,dialogLayout, playerControler);
			ViewTextBlock.setupView(context, text1, oweText,onHelpTextClickedListner, stateOweView,dialogLayout, playerControler);
			ViewTextBlock.setupView(context, text2, oweValue,onHelpTextClickedListner, stateOweView,dialogLayout, playerControler);
			ViewGroup infoGraphicsLayoutView = (ViewGroup) info_graphics_layout_container.findViewById(R.id.info_graphics_layout_graphics_container);
			// Added without layout params, so the container's default params apply.
			infoGraphicsLayoutView.addView(stateOweView);
		}
	}
}
