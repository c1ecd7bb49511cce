/*
 * Defines the JSON key names and fixed string values of the screen format as constants, grouped in
 * nested interfaces that follow how the JSON objects nest. Interface fields are implicitly public
 * static final, so each one is a compile-time constant. Screen, ScreenDetails and ScreenElements
 * read their JSON through these names, so a key changed here must still match the JSON it reads,
 * or Screen.parse finds no such key and leaves that part null.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.constants;

public interface Schema {
    /**
     * Root keys read by Screen.parse; SCREEN_DETAILS is also the name under which ScreenDetails
     * asks the controller for a custom renderer.
     */
    String SCREEN_DETAILS = "screenDetails";
    String SCREEN_ELEMENTS = "screenElements";

    /**
     * An action's type field holds one of the four Type values, and three of them have a sibling
     * interface below that lists their own keys.
     */
    interface Action {
        String TYPE = "type";
        interface Type {
            String CHANGE_VISIBILITY = "changeVisibility";
            String SET_VALUE = "setValue";
            String SHOW_MORE_INFO = "showMoreInfo";
            String HIDE_MORE_INFO = "hideMoreInfo";
        }

        /**
         * OF holds self or other, and VISIBILITY holds one of the two Visibility values.
         */
        interface ChangeVisibility {
            String OF = "of";
            String VISIBILITY = "visibility";
            interface Of {
                String SELF = "self";
                String OTHER = "other";
            }
            interface Visibility {
                String VISIBLE = "visible";
                String INVISIBLE = "invisible";
            }
        }

        /**
         * Equal strings such as type and value appear in several interfaces as separate constants,
         * so changing one leaves the others as they are.
         */
        interface SetValue {
            String TYPE = "type";
            String VALUE = "value";
            interface Type {
                String VALUE_OF_ALIAS = "valueOfAlias";
                String CONSTANT = "constant";
                String EXPRESSION = "expression";
            }
        }

        interface ShowMoreInfo {
            String INFO_TYPE = "infoType";
            String INFO_ICON = "infoIcon";
            String AUTO_HIDE = "autoHide";
            String AUTO_HIDE_TIME = "autoHideTime";
            String TEXT_ID = "textId";
            String EN_TEXT = "enText";
        }
    }

    /**
     * Value has three source types (expression, other and constant), and each has its own key
     * interface below.
     */
    interface Value {
        String TYPE = "type";
        interface Type {
            String EXPRESSION = "expression";
            String OTHER = "other";
            String CONSTANT = "constant";
        }

        interface ValueOfOther {
            String ELEMENT = "element";
        }

        interface ValueOfExpression {
            String EXPRESSION = "expression";
            String PARAMETERS = "parameters";

            /**
             * The parameter types self, other and constant mirror the nested Other and Constant
             * interfaces, while self adds no keys here.
             */
            interface Parameters {
                String TYPE = "type";
                String ALIAS = "alias";

                interface Type {
                    String SELF = "self";
                    String OTHER = "other";
                    String CONSTANT = "constant";
                }

                interface Other {
                    String ELEMENT = "element";
                }

                interface Constant {
                    String VALUE = "value";
                }
            }
        }

        interface ValueOfConstant {
            String VALUE = "value";
        }

        interface Constant {
            String VALUE = "value";
        }
    }

    /**
     * Keys and values used inside each element object of the screenElements array.
     */
    interface ScreenElements {
        String HELP = "help";
        String VALIDATIONS = "validations";
        String VALUE_CHANGED_OBSERVERS = "valueChangedObservers";

        /**
         * These are the strings read from each element's type key in ScreenElements.parse; HIDDEN
         * alone starts with a capital letter, so keep every spelling exactly as written.
         */
        interface Type {
            String HIDDEN = "Hidden";
            String BASE = "base";
            String GROUP_ELEMENTS = "groupElements";
            String YES_NO_INPUT = "yesNoInput";
            String DATE_INPUT = "dateInput";
            String CURRENCY_INPUT = "currencyInput";
            String NUMBER_INCREMENT_DECREMENT = "numberIncrementDecrement";
        }

        /**
         * Keys shared by all elements, with per-type extras in the nested interfaces, where
         * YesNoInput declares none.
         */
        interface ScreenElement {
            String TYPE = "type";
            String ID = "id";
            String TEXT_ID = "textId";
            String EN_TEXT = "enText";
            String JS_BINDING = "jsBinding";
            String DEFAULT_VALUE = "defaultValue";

            interface DateInput {
                String FORMAT = "format";
            }

            interface CurrencyInputScreenElement {
                String CAN_BE_NEGATIVE = "canBeNegative";
            }

            interface YesNoInput {

            }

            interface NumberIncrementDecrement {
                String MIN_VALUE = "minValue";
                String MAX_VALUE = "maxValue";
                String VALUE_EXCEED_ACTION = "valueExceedAction";
                String VALUE_SUBCEED_ACTION = "valueSubceedAction";
                String VALUE_WITHIN_LIMIT_ACTION = "valueWithinLimitAction";
            }
        }

        /**
         * These are the values for a validation's type key; below, CannotBeEmpty adds no keys and
         * MaxValueValidation adds maxValue.
         */
        interface ValidationType {
            String CANNOT_BE_EMPTY = "cannotBeEmpty";
            String MAX_VALUE_VALIDATION = "maxValueValidation";
        }

        interface Help {
            String TYPE = "type";
            String HELP_TOPICS = "helpTopics";

            interface HelpTopic {
                String ID = "id";
                String TEXT_ID = "textId";
                String EN_TEXT = "enText";
            }
        }

        /**
         * Holds the keys for observer lists, conditional actions with true and false branches, and
         * set-value actions.
         */
        interface ValueChangedObserver {
            String OBSERVERS = "observers";
            String CONDITIONAL_ACTIONS = "conditionalActions";
            String SET_VALUE_ACTIONS = "setValueActions";

            interface ConditionalActions {
                String EXPRESSION = "expression";
                String TRUE_ACTION = "trueAction";
                String FALSE_ACTION = "falseAction";
            }

            interface SetValueAction {
                String FUNCTION = "function";
                String EXPRESSION = "expression";
                String PARAMS = "params";
                String ELEMENT = "element";
            }

            interface Observers {
                interface Type {
                    String SELF = "self";
                    String OTHER = "other";
                }

                interface Observer {
                    String TYPE = "type";
                    String ALIAS = "alias";

                    interface Self {}

                    interface Other {
                        String ELEMENT = "element";
                    }
                }
            }
        }

        interface Validation {
            String TYPE = "type";
            String ERROR_ICON = "errorIcon";
            String ERROR_MSG_TEXT_ID = "errorMsgTextId";
            String EN_ERROR_MSG = "enErrorMsg";

            interface CannotBeEmpty {

            }

            interface MaxValueValidation {
                String MAX_VALUE = "maxValue";
                String DEFAULT_NOW = "now";
            }
        }
    }

    /**
     * Keys read by ScreenDetails.parse; the two text-id keys and ICON hold resource names that are
     * resolved to ids, and the EN_ keys supply the fallback text.
     */
    interface ScreenDetails {
        String ID = "id";
        String TITLE_TEXT_ID = "titleTextId";
        String EN_TITLE_TEXT = "enTitleText";
        String SUBTITLE_TEXT_ID = "subTitleTextId";
        String EN_SUBTITLE_TEXT = "enSubTitleText";
        String ICON = "icon";
    }
}
