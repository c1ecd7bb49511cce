package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewTextBlock;

import java.util.ArrayList;

public class TextBlock extends Premitive implements ViewTextBlock.DataManagerInterface {

    public static final int TYPE = 1;

    private Premitive.ViewData viewData;
    private ArrayList<Block> blocks = null;
    private Messure w;
    private OnHelpTextClickedListner mListner;
    private boolean mAddToLayout = true;

    @Override
    public TextBlock parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);

        boolean hasTitleBlock = false;

        JsonArray array = je.getAsJsonObject().getAsJsonArray("data");
        if (array != null) {
            blocks = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JsonElement blockJE = array.get(i);
                Block block = new Block();
                block.parse(blockJE);
                blocks.add(block);
                // Any block styled "title" makes this TextBlock the dialog's alternate title.
                // Registration happens once, after all blocks are read.
                if ("title".equals(block.getStyle())) {
                    hasTitleBlock = true;
                }
            }
        }

        if (hasTitleBlock) {
            dialog.setAlternetTitle(this);
        }
        return this;
    }

    @Override
    public String toString() {
        String str = "\n\t\tTB ( " + name + " ) : {";
        for (int i = 0; blocks != null && i < blocks.size(); i++) {
            Block b = blocks.get(i);
            str += " ( " + b.getText() + " ) ";
        }
        str += "}";
        return str;
    }

    @Override
    public TextBlock parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            viewData = new Premitive.ViewData();
            viewData.parseViewData(je, dialog);
        }
        return this;
    }

    /**
     * Returns the list of blocks.
     *
     * @return ArrayList<Block>
     */
    public ArrayList<Block> getBlocks() {
        return blocks;
    }

    /**
     * Returns the type of width element.
     */
    @Override
    public String getWidthType() {
        return viewData.getWidthType();
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * This method will accept the context from app and return the styled text.
     *
     * @param context:
     * The current context.
     * @return CharSequence:
     * This will return the Text to be displayed.
     */
    @Override
    public CharSequence getText(Context context, OnHelpTextClickedListner mOnHelpTextClickedListner) {
        // Keeps the listener that was passed in, replacing any earlier one.
        mListner = mOnHelpTextClickedListner;
        CharSequence str = "";
        for (int i = 0; blocks != null && i < blocks.size(); i++) {
            Block b = blocks.get(i);
            // Each block is told whether it is the last, so its formatting can differ at the end.
            str = TextUtils.concat(str, b.getFormatedText((i == blocks.size() - 1), context, mListner));
            // Block codes 3, 2 and 7 are followed by a line break unless they are the last block
            if ((b.getCode() == 3 || b.getCode() == 2 || b.getCode() == 7) && (i < blocks.size() - 1)) {
                str = TextUtils.concat(str, "\n");
            }
        }
        return str;
    }

    public CharSequence getPlainText() {
        CharSequence str = "";
        for (int i = 0; blocks != null && i < blocks.size(); i++) {
            Block b = blocks.get(i);
            str = TextUtils.concat(str, b.getText());
        }
        return str;
    }


    /**
     * This will return the number of blocks in TextBlock.
     */
    public int getNumberOfBlock() {
        return blocks != null ? blocks.size() : 0;
    }

    /**
     * This will return the block based on index.
     *
     * @param index:
     * The current index.
     * @return Block:
     * This will return the Block instance.
     */
    public Block getBlock(int index) {
        // Returns null for a missing list or an index past the end. A negative index is not
        // guarded and throws.
        return blocks != null && blocks.size() > index ? blocks.get(index) : null;
    }

    /**
     * Once cleared, canBeAddedToLayout stays false; nothing here sets it back to true.
     */
    public void donotAddToLayout(){
        mAddToLayout = false;
    }

    @Override
    public boolean canBeAddedToLayout(){
        return mAddToLayout;
    }
}
