/*
 * Produces the filterBy fragment that limits a GraphQL profile query to one entity, taking the id
 * from the entity through the given assignment id type and escaping it for embedding in the query.
 */
package com.intuit.identity.exptplatform.sdk.graphql;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.enums.AssignmentIdTypeEnum;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.GraphQLException;

/**
 * GraphQL filter that selects an entity by its assignment id
 */
public class DefaultGraphQLFilter implements GraphQLFilter {

    /**
     * At runtime the quotes read as \" so the fragment stays valid inside the JSON string that
     * carries the query.
     */
    private final String filter = "(filterBy: \\\"id ='<id>'\\\")";
    private String id;

    public DefaultGraphQLFilter(AssignmentIdTypeEnum assignmentIdTypeEnum, EntityID entityID) throws AssignmentException {
        String id = assignmentIdTypeEnum.getAssignmentId(entityID);

        // An id missing for this type fails at construction, so getFilterString never works on
        // null.
        if(id == null || id.isEmpty()) {
            throw new GraphQLException("Assignment ID: " + assignmentIdTypeEnum +
                    " in EntityID: " + entityID +
                    " for creation of GraphQLFilter cannot be null or empty.");
        } else {
            this.id = id;
        }
    }

    @Override
    public String getFilterString() {
        return filter.replace("<id>", escapeFilterValue(id));
    }

    // Escapes the value for the quoted filter expression, the GraphQL string and the enclosing JSON string.
    private static String escapeFilterValue(String value) {
        // Each layer doubles backslashes before escaping its quote character, e.g. a'b becomes
        // a\'b, then a\\'b, then a\\\\'b.
        String expression = value.replace("\\", "\\\\").replace("'", "\\'");
        String graphQL = expression.replace("\\", "\\\\").replace("\"", "\\\"");
        return graphQL.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
