/*
 * Holds JSON flow templates that are filled in with String.format; the one template shows a single
 * text asset in one view and, on any transition, moves to an end state with outcome done.
 */
package com.intuit.triton.player

internal enum class FRFConstants(val template: String){

    /**
     * Takes two %s arguments in order: the text, already escaped for a JSON string since it sits
     * between quotes, then the metadata JSON placed inside the metadata array. Any literal percent
     * sign added to this template must be written as %%.
     */
    USER_MESSAGE_ADD("{\n" +
            "  \"id\": \"generated-customer-message\",\n" +
            "  \"views\": [\n" +
            "    {\n" +
            "      \"id\": \"customer-typed-message\",\n" +
            "      \"type\": \"custom\",\n" +
            "      \"values\": [\n" +
            "        {\n" +
            "          \"asset\": {\n" +
            "            \"id\": \"customer-typed-text\",\n" +
            "            \"type\": \"text\",\n" +
            "            \"value\": \"%s\"\n" +
            "          }\n" +
            "        }\n" +
            "      ]\n" +
            "    }\n" +
            "  ],\n" +
            "  \"data\": {\n" +
            "    \"context\": [\n" +
            "      \n" +
            "    ],\n" +
            "    \"metadata\":[\n" +
            "        %s\n" +
            "    ]\n" +
            "  },\n" +
            "  \"navigation\": {\n" +
            "    \"BEGIN\": \"FLOW_1\",\n" +
            "    \"FLOW_1\": {\n" +
            "      \"startState\": \"VIEW_1\",\n" +
            "      \"VIEW_1\": {\n" +
            "        \"state_type\": \"VIEW\",\n" +
            "        \"ref\": \"customer-typed-message\",\n" +
            "        \"transitions\": {\n" +
            "          \"*\": \"END_Done\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"END_Done\": {\n" +
            "        \"state_type\": \"END\",\n" +
            "        \"outcome\": \"done\"\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}")


}
