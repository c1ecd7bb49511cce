/*
 * Turns a requested VIEWTYPES value into an on-screen template. Each getVisualTemplate overload
 * switches on the type, builds the matching template from the context and data manager (plus a
 * column width or width list where the overload takes one), and returns whatever that template's
 * addViewToLayout produces for vgContent, vgContentDialog and the controller. A type an overload
 * does not handle falls to its default branch and yields null, so the caller must pick the
 * overload that matches the type's family. hasAnyRelaventItems answers, without building anything,
 * whether a type has content to show, and the last overload hands rendering to a SymenticControls
 * object instead of a type switch.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.SymenticControls;

import java.util.ArrayList;

public class VisualTemplateFactory {
	/**
	 * Each value is built by at most one overload. VIEW_TITLE_TEXT and the scroll, interview
	 * dialog, guide and vertical row layouts go through the no-width overload.
	 * LAYOUT_HORIZONTAL_COLUMN_CONTAINER goes through the list-of-widths overload. The atom kinds,
	 * including VIEW_EDITBOX, go through the int-width overload. A value passed to any other
	 * overload returns null.
	 */
	public enum VIEWTYPES{
		VIEW_TITLE_TEXT, 
		VIEW_EDITBOX,

		LAYOUT_SCROLL,
		LAYOUT_INTERVIEW_DIALOG,
		LAYOUT_GUIDE_CONTAINER,
		LAYOUT_VERTICAL_ROW_CONTAINER,
		LAYOUT_HORIZONTAL_COLUMN_CONTAINER,

		// Atoms
		VIEW_CELL,
		VIEW_SPACE,
		VIEW_TEXT_BLOCK,
		VIEW_RADIO,
		VIEW_COMBO,
		VIEW_IMAGE,
		VIEW_CHECKBOX,
		VIEW_ANSWER,
		VIEW_SEPARATOR,
		VIEW_EXTERNAL_CONTENT,
		VIEW_HELP_SUMMARY,
		VIEW_MULTIPLE_COPY,
		LANDING_TABEL,
		LABEL_EDIT_CONTROL,
		GUIDE_ME_OR_EXPLORE_ON_OWN_CONTROL,
		VIEW_LISTBOX,
		VIEW_ULINK

	}


	//Builds a layout template and adds it to the layout; returns null for unsupported types.
	public static View getVisualTemplate(Context context, VIEWTYPES viewType, BaseVisualTemplate.DataManagerInterface dataManager, ViewGroup vgContent, ViewGroup vgContentDialog, PlayerControler controller){

		View returnView=null;
		switch(viewType){
		case VIEW_TITLE_TEXT:{
			ViewTitleText viewTitleText = new ViewTitleText(context, dataManager);
			// The template attaches itself through addViewToLayout; the factory never adds the
			// returned View to a parent on its own.
			returnView=viewTitleText.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case LAYOUT_SCROLL:{
			LayoutScrollContentArea layoutScroll = new LayoutScrollContentArea(context, dataManager);
			returnView = layoutScroll.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case LAYOUT_INTERVIEW_DIALOG:{
			LayoutInterviewDialog interviewDialog = new LayoutInterviewDialog(context, dataManager);
			returnView = interviewDialog.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case LAYOUT_GUIDE_CONTAINER:{
			LayoutGuideContainer layoutGuide = new LayoutGuideContainer(context, dataManager);
			returnView = layoutGuide.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case LAYOUT_VERTICAL_ROW_CONTAINER:{
			LayoutVerticalRowContainer verticalContainer = new LayoutVerticalRowContainer(context, dataManager);
			returnView = verticalContainer.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		default: break;

		}
		return returnView;
	}

	//Builds a column container with the given column widths; returns null for unsupported types.
	public static View getVisualTemplate(Context context, VIEWTYPES viewType, BaseVisualTemplate.DataManagerInterface dataManager, ViewGroup vgContent, ViewGroup vgContentDialog, ArrayList<Integer> columnWidth, PlayerControler controller){

		View returnView=null;
		switch(viewType){
		case LAYOUT_HORIZONTAL_COLUMN_CONTAINER:{
			// The width list goes to the constructor rather than to addViewToLayout, so this
			// container is added with the same arguments as every other template.
			LayoutHorizontalColumnContainer horizontalColumnContainer = new LayoutHorizontalColumnContainer(context, dataManager, columnWidth);
			returnView = horizontalColumnContainer.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		default: break;

		}
		return returnView;
	}

	//Tells whether the given view type has anything worth showing.
	public static boolean hasAnyRelaventItems(Context context, VIEWTYPES viewType, BaseVisualTemplate.DataManagerInterface dataManager, PlayerControler controller){

		// Starts false, so every type not listed below, such as VIEW_SPACE, VIEW_SEPARATOR and all
		// layout types, counts as having nothing to show.
		boolean hasRelaventItem = false;
		switch(viewType){
		case VIEW_CELL:{
			// Only a cell inspects its data. The data manager is cast to
			// ViewCell.DataManagerInterface, so a manager that does not implement it throws
			// ClassCastException here.
			boolean hashasRelaventItemLocal = ViewCell.hasAnyRelaventItems(context, (ViewCell.DataManagerInterface)dataManager, controller);
			// hasRelaventItem is still false at this point, so the result is simply ViewCell's
			// answer.
			if(!hasRelaventItem && hashasRelaventItemLocal){
				hasRelaventItem = hashasRelaventItemLocal;
			}
			break;
		}
		case VIEW_TEXT_BLOCK:
		case VIEW_EDITBOX:
		case VIEW_RADIO:
		case VIEW_COMBO:
		case VIEW_IMAGE:
		case VIEW_CHECKBOX:
		case VIEW_ANSWER:
		case VIEW_HELP_SUMMARY:
		case VIEW_MULTIPLE_COPY:
		case VIEW_LISTBOX:
		case VIEW_ULINK:
		{
			// These atoms always count as relevant, without looking at their data.
			hasRelaventItem = true;
			break;
		}
		default: break;

		}
		return hasRelaventItem;
	}

	//Builds an atom view with the given column width; returns null for unsupported types.
	public static View getVisualTemplate(Context context, VIEWTYPES viewType, BaseVisualTemplate.DataManagerInterface dataManager, ViewGroup vgContent, ViewGroup vgContentDialog, int columnWidth, PlayerControler controller){

		View returnView=null;
		switch(viewType){
		case VIEW_CELL:{
			// Every atom receives the same columnWidth through its constructor; the factory
			// neither checks nor adjusts it.
			ViewCell viewATOMCell = new ViewCell(context, dataManager, columnWidth);
			returnView = viewATOMCell.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_SPACE:{
			ViewSpace viewATOMSpace = new ViewSpace(context, dataManager, columnWidth);
			returnView = viewATOMSpace.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_SEPARATOR:{
			ViewSeparator viewATOMSeparator = new ViewSeparator(context, dataManager, columnWidth);
			returnView = viewATOMSeparator.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_EXTERNAL_CONTENT:{
			ViewExternalContent externalContent = new ViewExternalContent(context, dataManager, columnWidth);
			returnView = externalContent.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_TEXT_BLOCK:{
			ViewTextBlock viewTextBlock = new ViewTextBlock(context, dataManager, columnWidth);
			returnView = viewTextBlock.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_EDITBOX:{
			ViewEditBox viewEditBox = new ViewEditBox(context, dataManager, columnWidth);
			returnView = viewEditBox.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_RADIO:{
			ViewRadio viewRadioButton = new ViewRadio(context, dataManager, columnWidth);
			returnView = viewRadioButton.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_COMBO:{
			ViewComboBox viewComboBox = new ViewComboBox(context, dataManager, columnWidth);
			returnView = viewComboBox.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_IMAGE:{
			ViewImage viewImage = new ViewImage(context, dataManager, columnWidth);
			returnView = viewImage.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_CHECKBOX:{
			ViewCheckBox chBox = new ViewCheckBox(context, dataManager, columnWidth);
			returnView = chBox.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_ANSWER:{
			ViewAnswer viewAnswer = new ViewAnswer(context, dataManager, columnWidth);
			returnView = viewAnswer.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}	
		case VIEW_HELP_SUMMARY:{
			ViewHelpSummary viewHelpSummary = new ViewHelpSummary(context, dataManager, columnWidth); 
			returnView = viewHelpSummary.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_MULTIPLE_COPY:{
			ViewMultipleCopy viewMultipleCopy = new ViewMultipleCopy(context, dataManager, columnWidth);
			returnView = viewMultipleCopy.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_LISTBOX:{
			ViewListBox viewlistbox = new ViewListBox(context, dataManager, columnWidth);
			returnView = viewlistbox.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		case VIEW_ULINK:{
			ViewULink viewULink = new ViewULink(context, dataManager, columnWidth);
			returnView = viewULink.addViewToLayout(context, vgContent, vgContentDialog, controller);
			break;
		}
		default: break;

		}
		return returnView;
	}
	
	
	/**
	 * Unlike the other overloads this returns void, so no view comes back to the caller. Rendering
	 * is chosen by the control's own getView rather than a type switch, and screenName is passed
	 * straight through to it.
	 */
	public static void getVisualTemplate(Context context,SymenticControls control,ViewGroup vgContent, ViewGroup vgContentDialog, PlayerControler controller,String screenName){
		control.getView(context, vgContent, vgContentDialog, controller,screenName);
	}
}
