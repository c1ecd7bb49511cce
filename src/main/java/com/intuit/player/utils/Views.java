/*
 * Searches the views under a ViewGroup for matches by tag, by content description or by class.
 * Each search builds a new Processor, passes it to LayoutTraverser.build(...).traverse(top), and
 * then returns the list that the processor collected while process(View) was called for each
 * visited view. Because each call makes a new finder, results never carry over between searches.
 */
package com.intuit.player.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class Views {

    /**
     * Private constructor, so the class cannot be instantiated and only its static methods are
     * used.
     */
    private Views() {

    }

    public static List<View> find(ViewGroup top, Object tag) {
        final FinderByTag finder = new FinderByTag(tag);
        LayoutTraverser.build(finder).traverse(top);
        return finder.getViews();
    }

    public static List<View> findByCD(ViewGroup top, Object tag) {
        final FinderByContentDescription finder = new FinderByContentDescription(tag);
        LayoutTraverser.build(finder).traverse(top);
        return finder.getViews();
    }

    /**
     * A Class literal argument selects this overload over find(ViewGroup, Object), because
     * Class<T> is more specific. A Class object therefore cannot be searched for as a tag through
     * find.
     */
    public static <T extends View> List<T> find(ViewGroup top, Class<T> type) {
        final FinderByType<T> finder = new FinderByType<>(type);
        LayoutTraverser.build(finder).traverse(top);
        return finder.getViews();
    }

    private static class FinderByType<T extends View> implements LayoutTraverser.Processor {

        private final Class<T> type;
        private final List<T> views;

        private FinderByType(Class<T> type) {
            this.type = type;
            this.views = new ArrayList<>();
        }

        @Override
        public void process(View view) {
            // isInstance also matches subclasses, so searching for TextView also returns Buttons.
            // This check is what makes the unchecked cast hold.
            if (type.isInstance(view)) {
                views.add((T) view);
            }
        }

        public List<T> getViews() {
            return views;
        }
    }

    private static class FinderByContentDescription  implements
            LayoutTraverser.Processor {

        private final Object searchTag;
        private final List<View> views = new ArrayList<>();

        private FinderByContentDescription(Object searchTag) {
            this.searchTag = searchTag;
        }

        @Override
        public void process(View view) {
            // The comparison uses the description's own equals. A String tag matches a String
            // description with the same text, but other CharSequence types match only if their
            // equals accepts the tag.
            Object tag = view.getContentDescription();
            if (tag != null && tag.equals(searchTag)) {
                views.add(view);
            }
        }

        private List<View> getViews() {
            return views;
        }
    }

    private static class FinderByTag implements LayoutTraverser.Processor {

        private final Object searchTag;
        private final List<View> views = new ArrayList<>();

        private FinderByTag(Object searchTag) {
            this.searchTag = searchTag;
        }

        @Override
        public void process(View view) {
            // Views without a tag are skipped. A match requires the view's tag to equal searchTag
            // by equals.
            Object tag = view.getTag();
            if (tag != null && tag.equals(searchTag)) {
                views.add(view);
            }
        }

        private List<View> getViews() {
            return views;
        }
    }
}
