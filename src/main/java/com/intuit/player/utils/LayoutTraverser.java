package com.intuit.player.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Walks a view tree depth first, parents before their children, and hands every view below the
 * top to a processor.
 */
public final class LayoutTraverser {

    /** Receives each view that the traverser visits. */
    public interface Processor {
        void process(View view);
    }

    private final Processor processor;

    private LayoutTraverser(Processor processor) {
        this.processor = processor;
    }

    public static LayoutTraverser build(Processor processor) {
        return new LayoutTraverser(processor);
    }

    /**
     * Visits the children of root and their descendants (not root itself).
     */
    public void traverse(ViewGroup root) {
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            processor.process(child);
            if (child instanceof ViewGroup) {
                traverse((ViewGroup) child);
            }
        }
    }
}
