package com.intuit.identity.exptplatform.sdk.graphql;

public class RealmIDGraphQLFilter implements GraphQLFilter {

    /**
     * The leading space separates the filter from the field name it is appended to.
     */
    private String filter = " (filterBy: \\\"identity.realmID='<id>'\\\")";
    private String id;

    /**
     * No null or empty check here; a null id fails in getFilterString.
     */
    public RealmIDGraphQLFilter(String id) {
        this.id = id;
    }

    @Override
    public String getFilterString() {
        return filter.replace("<id>", escapeFilterValue(id));
    }

    // Escapes the value for the quoted filter expression, the GraphQL string and the enclosing JSON string.
    private static String escapeFilterValue(String value) {
        String expression = value.replace("\\", "\\\\").replace("'", "\\'");
        String graphQL = expression.replace("\\", "\\\\").replace("\"", "\\\"");
        return graphQL.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
