/*
 * Preloads a fixed player flow for the "DocumentsFragment" screen, so the inherited
 * getPlayerContent returns it without any earlier setPlayerContent call. The class adds nothing to
 * the map-backed PlayerContentRepository except an init block that writes the DOCUMENTS_FLOW JSON
 * into that map when an instance is built. The JSON holds two views, a schema with foo.petType and
 * foo.dogType as required strings, and a navigation flow that starts at VIEW_1 and moves between
 * the two views on "next" and "prev".
 */
package com.intuit.turbotax.mobile.tto.core.repository

class DebugPlayerContentRepository : PlayerContentRepository() {
    /**
     * The superclass constructor has already created the map by the time this block runs, so the
     * write below lands in the same map that getPlayerContent and clearContent use.
     */
    init {
        // Lookups must use exactly this key, or they get null. Calling clearContent with this key
        // drops the flow for the rest of this instance's life. Calling setPlayerContent with this
        // key replaces the flow.
        setPlayerContent(
            screenIdentifier = "DocumentsFragment",
            content = DOCUMENTS_FLOW
        )
    }
    /**
     * The JSON is kept in a companion constant, so it can be read without building a repository.
     */
    companion object {
        /**
         * Raw string, so the JSON needs no escaping and is stored with its indentation as written.
         * In view-1, picking "dog" for foo.petType brings up a nested choice for foo.dogType with
         * three breeds. "cat" has no nested choice. The action with value "next" matches the
         * VIEW_1 transition to VIEW_2. view-2 is a single "prev" action back to VIEW_1.
         */
        const val DOCUMENTS_FLOW = """{
  "views": [
    {
      "id": "view-1",
      "type": "collection",
      "label": {
        "asset": {
          "id": "collection-label",
          "type": "text",
          "value": "Basic Choice"
        }
      },
      "values": [
        {
          "asset": {
            "id": "choice",
            "label": {
              "asset": {
                "id": "choice-1-label",
                "type": "text",
                "value": "Select a type of pet"
              }
            },
            "type": "choice",
            "binding": "foo.petType",
            "choices": [
              {
                "id": "choice-1-option-1",
                "label": {
                  "asset": {
                    "id": "choice-1-option-1-label",
                    "type": "text",
                    "value": "Dog"
                  }
                },
                "value": "dog",
                "choiceDetail": {
                  "asset": {
                    "id": "choice-1-detail",
                    "type": "choice",
                    "binding": "foo.dogType",
                    "choices": [
                      {
                        "id": "choice-1-detail-choice-1",
                        "label": {
                          "asset": {
                            "id": "choice-1-detail-choice-1-label",
                            "type": "text",
                            "value": "Husky"
                          }
                        },
                        "value": "Husky"
                      },
                      {
                        "id": "choice-1-detail-choice-2",
                        "label": {
                          "asset": {
                            "id": "choice-1-detail-choice-2-label",
                            "type": "text",
                            "value": "Golden-doodle"
                          }
                        },
                        "value": "golden-doodle"
                      },
                      {
                        "id": "choice-1-detail-choice-3",
                        "label": {
                          "asset": {
                            "id": "choice-1-detail-choice-3-label",
                            "type": "text",
                            "value": "Corgi"
                          }
                        },
                        "value": "corgi"
                      }
                    ],
                    "label": {
                      "asset": {
                        "id": "choice-1-detail-label",
                        "type": "text",
                        "value": "Select a type of dog"
                      }
                    }
                  }
                }
              },
              {
                "id": "choice-1-option-2",
                "label": {
                  "asset": {
                    "id": "choice-1-option-2-label",
                    "type": "text",
                    "value": "Cat"
                  }
                },
                "value": "cat"
              }
            ]
          }
        },
        {
          "asset": {
            "id": "action",
            "type": "action",
            "value": "next",
            "label": {
              "asset": {
                "id": "view-1-label",
                "type": "text",
                "value": "Go to View 2"
              }
            }
          }
        }
      ]
    },
    {
      "id": "view-2",
      "type": "action",
      "value": "prev",
      "label": {
        "asset": {
          "id": "view-2-label",
          "type": "text",
          "value": "Go to View 1"
        }
      }
    }
  ],
  "schema": {
    "ROOT": {
      "application": {
        "type": null
      },
      "foo": {
        "type": "fooType"
      }
    },
    "fooType": {
      "petType": {
        "type": "StringType",
        "validation": [
          {
            "type": "required",
            "message": "Select a type of pet"
          }
        ]
      },
      "dogType": {
        "type": "StringType",
        "validation": [
          {
            "type": "required",
            "message": "Select a type of dog"
          }
        ]
      }
    }
  },
  "navigation": {
    "BEGIN": "FLOW_1",
    "FLOW_1": {
      "startState": "VIEW_1",
      "VIEW_1": {
        "ref": "view-1",
        "state_type": "VIEW",
        "transitions": {
          "next": "VIEW_2"
        }
      },
      "VIEW_2": {
        "ref": "view-2",
        "state_type": "VIEW",
        "transitions": {
          "prev": "VIEW_1"
        }
      }
    }
  }
}"""

    }

}
