/*
 * Groups the constants used to build analytics event maps. Field and its nested enums pair each
 * Java constant with the string key written into a map, read through getValue. Org, Purpose and
 * Platform supply enum values for those keys. NoValueProvided is the filler text that events use
 * for page fields nobody set.
 */
package com.intuit.appshellwidgetinterface.Analytics;

/**
 * This is a helper class for the event controller to identify the fields
 * in the ECS schema 4.0 spec for organizing the "context" of events.
 *
 */
public class ECS {

    // SCHEMA VERSION
    public static final String ECS_VERSION_4 = "4.0";

    /**
     * Fields of the ECS schema.
     *
     */
    public enum Field {

        /**
         * The serialized key is the string argument, not the constant name, so renaming a constant
         * leaves the key unchanged but editing the string changes what appears in event maps.
         */
        action("action"),
        appContext("app_context"),
        campaign("campaign"),
        companyId("company_id"),
        componentIds("component_ids"),
        ecsVersion("ecs_version"),
        event("event"),
        eventFull("event_full"),
        eventSenderAlias("event_sender_alias"),
        eventSenderName("event_sender_name"),
        eventSenderPath("event_sender_path"),
        eventSenderPurpose("event_sender_purpose"),
        eventSenderVersion("event_sender_version"),
        eventSenderXrefId("event_sender_xref_id"),
        exitDestination("exit_destination"),
        experimentIds("experiment_ids"),
        experimentPlatform("experiment_platform"),
        firmId("firm_id"),
        isAmp("is_amp"),
        isServer("is_server"),
        ivid("ivid"),
        leadEmail("lead_email"),
        object("object"),
        object_detail("object_detail"),
        org("org"),
        pageCategoryParameter("page_category_parameter"),
        pageExperience("page_experience"),
        pageNameParameter("page_name_parameter"),
        personalizationIds("personalization_ids"),
        platform("platform"),
        pseudonymId("pseudonym_id"),
        purpose("purpose"),
        realmId("realm_id"),
        regionId("region_id"),
        scope("scope"),
        scopeArea("scope_area"),
        scopeTag("scope_tag"),
        screen("screen"),
        screenPath("screen_path"),
        taskName("task_name"),
        trackingApplicationName("tracking_application_name");

        /**
         * The key text, fixed at construction and returned unchanged by getValue.
         */
        private final String value;

        Field(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        // UI Sub-fields
        public enum UI {
            /**
             * Keys carry a ui_ prefix so they stay distinct from the top-level action and object
             * keys; StandardEvent.asMap writes all four.
             */
            accessPoint("ui_access_point"),
            action("ui_action"),
            object("ui_object"),
            objectDetail("ui_object_detail");

            private final String value;

            UI(String s) {
                value = s;
            }

            public String getValue() {
                return value;
            }
        }

        public enum AdobeAnalytics {
            /**
             * These keys keep camelCase spellings (for example linkName), unlike the snake_case
             * keys of Field.
             */
            aamSegmentIds("aam_segment_ids"),
            events("events"),
            linkName("linkName"),
            linkType("linkType"),
            linkURL("linkURL"),
            marketingCloudVisitorId("marketingCloudVisitorId"),
            visitorId("visitorId");

            private final String value;

            AdobeAnalytics(final String text) {
                this.value = text;
            }

            public String getValue() {

                return value;
            }
        }

        public enum Extended {
            /**
             * typeKey yields "type", which differs from the literal "type_key" that
             * StandardEvent.asMap writes.
             */
            options("options"),
            typeKey("type"),
            integrations("integrations"),
            groupId("group_id");

            private final String value;

            Extended(final String text) {
                this.value = text;
            }

            public String getValue() {

                return value;
            }
        }
    }

    // The organization that is being represented.
    public enum Org {
        /**
         * Values are put into event maps as enum objects, and their default toString is the
         * constant name, such as "sbseg".
         */
        sbseg, cg, mint, ptg, ip, cto, t4i
    }

    // Purpose field may have one of these values.
    public enum Purpose {
        /**
         * BasicEvent substitutes prod when no purpose is given, and IdentifyEvent always uses
         * prod.
         */
        prod, mktg, care
    }

    public enum Platform {
        /**
         * The only constant, and the default platform of every StandardEvent.
         */
        android
    }

    // Integration Constants
    public enum Integration {
        /**
         * The value contains a space, so it is display text rather than a snake_case key.
         */
        ADOBE_ANALYTICS("Adobe Analytics");

        private final String value;

        Integration(final String text) {
            this.value = text;
        }

        public String getValue() {

            return value;
        }
    }


    // Default string for composed event names
    static public String NoValueProvided = "NoValueProvided";
}
