/*
 * Recognizes landing-page table rows that match one of a few fixed cell layouts and turns each
 * match into entries in the dialog's list of items. The static factory inspects only the first
 * primitive of each cell and the style of the text's first block. It records the image, text and
 * optional answer, and flags the dialog as having a landing table. getView later converts the
 * stored pieces into one or two ListItems. The text helpers pull the title, subtitle and
 * learn-more link out of the stored text block by style or URI.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

import java.util.ArrayList;

public class ImageTextLandingTableHeaderRowControl extends SymenticControls {
    TextBlock text;
    Image image;
    Answer action;
    /**
     * True for image-led group header rows. getView then emits a single type 0 item carrying the
     * image, instead of an image item followed by a type 1 item.
     */
    boolean treatAsGroupHeader = false;
    ViewGroup mDialog;

    @Override
    public SymenticType getType(){
        return SymenticType.IMAGE_TEXT_LANDING_TABLE_HEADER_ROW_CONTROL;
    }

    /**
     * Returns null for any row that fits none of these layouts: three cells of image, space and
     * text styled lndtblheadtitle (group header); three cells of image, text styled
     * lndtblsubheaddesc or lndtblheadtitle, and answer; three cells of space, text styled
     * lndtblsubheaddesc, and answer (no image); two cells of image and text styled
     * lndtblsubheaddesc (group header); four cells of image, space, text styled lndtblheadtitle,
     * and answer. Each inspected cell needs at least one primitive and each text at least one
     * block.
     */
    public static ImageTextLandingTableHeaderRowControl getSymenticControls(Row row, Dialog dialog) {

        ImageTextLandingTableHeaderRowControl control = null;
        Premitive imageBlockExpected;
        Premitive textBlockExpected;
        Premitive actionExpected;
        if ( row.getNumberOfCells() == 3 ) {
            imageBlockExpected = row.getCell(0).getPremitive(0);
            if (Image.TYPE == imageBlockExpected.pT) {
                Premitive spaceExpected = row.getCell(1).getPremitive(0);
                if(Space.TYPE == spaceExpected.pT) {
                    // image, space, title: treated as a group header
                    textBlockExpected = row.getCell(2).getPremitive(0);
                    if(TextBlock.TYPE == textBlockExpected.pT) {
                        TextBlock titleTextBlock = (TextBlock) textBlockExpected;
                        if ("lndtblheadtitle".equals(titleTextBlock.getBlock(0).getStyle())) {
                            control = new ImageTextLandingTableHeaderRowControl();
                            control.text = (TextBlock) textBlockExpected;
                            control.image = (Image) imageBlockExpected;
                            control.treatAsGroupHeader = true;
                            // Only a successful match sets this flag; a row that falls through
                            // leaves the dialog unchanged.
                            dialog.hasLandingTable(true);
                            return control;
                        }
                    }

                } else if (TextBlock.TYPE == spaceExpected.pT) {
                    textBlockExpected = spaceExpected;
                    actionExpected = row.getCell(2).getPremitive(0);
                    if(Answer.TYPE == actionExpected.pT) {
                        TextBlock titleTextBlock = (TextBlock) textBlockExpected;
                        Block b = titleTextBlock.getBlock(0);
                        //All types
                        if ("lndtblsubheaddesc".equals(b.getStyle()) || "lndtblheadtitle".equals(b.getStyle())) {
                            control = new ImageTextLandingTableHeaderRowControl();
                            control.text = (TextBlock) textBlockExpected;
                            control.image = (Image) imageBlockExpected;
                            control.action = (Answer) actionExpected;
                            dialog.hasLandingTable(true);
                            return control;
                        }
                    } else {
                        return null;
                    }
                }
            } else if(Space.TYPE == imageBlockExpected.pT) {
                textBlockExpected = row.getCell(1).getPremitive(0);
                if(TextBlock.TYPE == textBlockExpected.pT) {
                    actionExpected = row.getCell(2).getPremitive(0);
                    if(Answer.TYPE == actionExpected.pT) {
                        TextBlock titleTextBlock = (TextBlock) textBlockExpected;
                        Block b = titleTextBlock.getBlock(0);
                        if ("lndtblsubheaddesc".equals(b.getStyle())) {
                            control = new ImageTextLandingTableHeaderRowControl();
                            control.text = (TextBlock) textBlockExpected;
                            control.action = (Answer) actionExpected;
                            dialog.hasLandingTable(true);
                            return control;
                        }
                    }
                }
            }
        } else if(row.getNumberOfCells() == 2) {
            imageBlockExpected = row.getCell(0).getPremitive(0);
            if(Image.TYPE == imageBlockExpected.pT) {
                textBlockExpected = row.getCell(1).getPremitive(0);
                if(TextBlock.TYPE == textBlockExpected.pT) {
                    TextBlock titleTextBlock = (TextBlock) textBlockExpected;
                    Block b = titleTextBlock.getBlock(0);
                    if ("lndtblsubheaddesc".equals(b.getStyle())) {
                        control = new ImageTextLandingTableHeaderRowControl();
                        control.text = (TextBlock) textBlockExpected;
                        control.image = (Image) imageBlockExpected;
                        control.treatAsGroupHeader = true;
                        dialog.hasLandingTable(true);
                        return control;
                    }
                }
            }
        } else if(row.getNumberOfCells() == 4) {
            imageBlockExpected = row.getCell(0).getPremitive(0);
            if(Image.TYPE == imageBlockExpected.pT) {
                textBlockExpected = row.getCell(1).getPremitive(0);
                if(Space.TYPE == textBlockExpected.pT) {
                    textBlockExpected = row.getCell(2).getPremitive(0);
                    if(TextBlock.TYPE == textBlockExpected.pT) {
                        actionExpected = row.getCell(3).getPremitive(0);
                        if(Answer.TYPE == actionExpected.pT) {
                            TextBlock titleTextBlock = (TextBlock) textBlockExpected;
                            Block b = titleTextBlock.getBlock(0);

                            if ("lndtblheadtitle".equals(b.getStyle())) {
                                control = new ImageTextLandingTableHeaderRowControl();
                                control.text = (TextBlock) textBlockExpected;
                                control.image = (Image) imageBlockExpected;
                                control.action = (Answer) actionExpected;
                                dialog.hasLandingTable(true);
                                return control;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Falls back through the styles lndtblheadtitle, lndtblsubheaddesc and then question,
     * returning the first non-empty plain text.
     */
    public String getTitleText() {
        CharSequence tittleText = ListItems.getPlainTextBasedOnStyle(text, "lndtblheadtitle");
        if(TextUtils.isEmpty(tittleText)) {
            tittleText = ListItems.getPlainTextBasedOnStyle(text, "lndtblsubheaddesc");
        }
        if(TextUtils.isEmpty(tittleText)) {
            tittleText = ListItems.getPlainTextBasedOnStyle(text, "question");
        }
        return tittleText.toString();
    }

    /**
     * Returns null unless the text has non-empty lndtblheadtitle text; only then is the
     * lndtblheaddesc text returned.
     */
    public String getSubTitleText() {
        CharSequence tittleText = ListItems.getPlainTextBasedOnStyle(text, "lndtblheadtitle");
        String SubtittleText = null;
        if(!TextUtils.isEmpty(tittleText)) {
            SubtittleText = ListItems.getPlainTextBasedOnStyle(text, "lndtblheaddesc").toString();
        }

        return SubtittleText;
    }

    /**
     * Returns the text of the first block that carries a non-empty URI, or null when none does.
     * getLearnMoreUri scans in the same order, so both values come from the same block.
     */
    public String getLearnMoreText () {
        ArrayList<Block> blocks = text.getBlocks();
        // This local shadows the text field, so from here on text means the result.
        String text = null;
        for(int j = 0; j < blocks.size(); j++ ) {
            Block b = blocks.get(j);
            String uri = b.getUri();
            if(TextUtils.isEmpty(uri)==false) {
                text = b.getText();
                break;
            }
        }
        return text;
    }

    public String getLearnMoreUri () {
        ArrayList<Block> blocks = text.getBlocks();
        String uri = null;

        for(int j = 0; j < blocks.size(); j++ ) {
            Block b = blocks.get(j);
            String uri1 = b.getUri();
            if(TextUtils.isEmpty(uri1)==false) {
                uri = b.getUri();
                break;
            }
        }

        return uri;
    }

    /**
     * Appends to the dialog's shared list rather than to container. A non-group row with an image
     * adds two items: a type 0 item with the image and title, then a type 1 item with the
     * subtitle, action and learn-more link. A group header adds only the second item, switched to
     * type 0 and carrying the image.
     */
    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        Dialog dialog = playerControler.getDialog();
        ArrayList<ListItems> mListOfItem = dialog.getListItems();

        // Rows built from the space, text, answer layout have no image, so they skip this item.
        if(treatAsGroupHeader == false && image != null) {
            ListItems li = new ListItems();
            li.imageSource = image.getSrc();
            li.type = 0;
            li.titleText = getTitleText();
            li.subtitleText = null;
            li.subtitleText = null;
            int count = mListOfItem.size();
            // Ids are list positions: if the list holds 4 items, this one gets id 4 and the next
            // gets id 5.
            li.id = count;
            mListOfItem.add(li);

        }
        ListItems li = new ListItems();
        li.titleText = getSubTitleText();
        if(treatAsGroupHeader == false) {
            li.type = 1;
        } else {
            // Every control the factory marks as a group header also stores an image, so image is
            // set here.
            li.imageSource = image.getSrc();
            li.type = 0;
        }
        if(action != null) {
            // Encodes the answer as its tag followed by =1, so an answer tagged T yields the
            // string T=1.
            li.action = action.getTag() + "=1";
            li.actionText = action.getLabel();
        }
        li.subtitleText =  null;
        li.learnMoreText = getLearnMoreText();
        li.learnMoreUri = getLearnMoreUri();
        int count = mListOfItem.size();
        li.id = count;
        mListOfItem.add(li);
    }
}
