/*
 * Collects attribute locators such as users.name into a tree of field names and prints it as a
 * GraphQL selection wrapped in a JSON request body. addAttributes must be called first; it hangs
 * every locator under profile, then a filtered head field with edges and node, and getGraphQL
 * prints the profile branch.
 */
package com.intuit.identity.exptplatform.sdk.graphql;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a GraphQL query from a set of dot-separated attribute locators.
 */
public class GraphQLProvider {

    /**
     * A field in the query tree; children keep insertion order and addElement never creates two
     * children with the same value.
     */
    private class Node {

        String value;
        List<Node> elements;

        public Node(final String value) {
            this.value = value;
            this.elements = new ArrayList<Node>();
        }

        Node hasElement(final String value) {
            for (Node n : this.elements) {
                if (n.value.equals(value)) {
                    return n;
                }
            }

            return null;
        }

        Node addElement(final String value) {
            Node n = hasElement(value);

            if (hasElement(value) != null) {
                return n;
            }

            n = new Node(value);
            this.elements.add(n);
            return n;
        }

        public List<Node> getElements() {
            return this.elements;
        }

        /**
         * Prints the value with three leading spaces and, only when there are children, their text
         * in braces, e.g. node with name and email gives "   node{   name   email}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append("   " + this.value);

            if( this.elements.size() != 0) {

                // *** Open curly bracket ***
                builder.append("{");

                for (Node n : this.elements) {
                    builder.append(n.toString());
                }

                // *** Close curly bracket ***
                builder.append("}");
            }

            return builder.toString();
        }
    }

    private final String OPEN_BRACKET = "{ \"query\" : \"{";
    private final String CLOSE_BRACKET = "}\"}";

    private final Set<String> PROFILE_NODE = new HashSet<>(Arrays.asList("users", "visitors"));

    private Node root;

    public GraphQLProvider() {
        this.root = new Node("root");
    }

    public void addAttributes(Set<String> _attributes, GraphQLFilter filter) {
        Node profile = root.addElement("profile");
        boolean isFirst = true;
        Node headNode = null;

        // The head field comes from the first locator only, with the filter text appended; later
        // locators reuse it whatever their own first segment, and the first locator must contain a
        // dot or substring throws.
        for (String attribute : _attributes) {
            int firstDelimiter = attribute.indexOf('.');

            if (isFirst) {
                headNode = profile.addElement(attribute.substring(0, firstDelimiter) + filter.getFilterString())
                        .addElement("edges")
                        .addElement("node");

                isFirst = false;
            }

            Node n = headNode;
            // The rest of the locator becomes a path below node with shared prefixes merged, so
            // users.name.first and users.name.last give one name field with two children.
            for (String attr : attribute.substring(firstDelimiter + 1).split("\\.")) {
                n = n.addElement(attr);
            }
        }
    }

    public String getGraphQL(final Set<String> attributes) throws AssignmentException {
        // The locators serve only the error text; the tree is empty only if addAttributes was
        // never called, since that call always adds profile.
        if (root.getElements() == null || root.getElements().isEmpty()) {
            throw new AssignmentException("Valid GraphQL could not be built for locators: " + attributes);
        } else {
            return OPEN_BRACKET + root.getElements().get(0).toString() + CLOSE_BRACKET;
        }
    }
}
