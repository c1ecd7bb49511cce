package com.intuit.logging.config;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.intuit.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds at most one of two filters, a minimum level or an explicit list; setting one through its
 * setters clears the other.
 */
public class Levels {
    @JsonProperty("atLevelAndHigher")
    private String atLevelAndHigher;

    @JsonProperty("atLevelsOnly")
    private List<String> atLevelsOnly;

    public Levels() {}

    public Levels(LogLevel level) {
        atLevelAndHigher = level.toString();
    }

    public Levels(List<LogLevel> levels) {
        List<String> stringLevels = new ArrayList<>();
        for (LogLevel level : levels) {
            stringLevels.add(level.toString());
        }
        atLevelsOnly = stringLevels;
    }


    /**
     * @return null if not set - else the level
     */
    public LogLevel getAtLevelAndHigher() {
        if (atLevelAndHigher == null) {
            return null;
        }
        // Stored strings are upper-cased before lookup, so "debug" and "DEBUG" both resolve; an
        // unknown name throws IllegalArgumentException.
        return LogLevel.valueOf(atLevelAndHigher.toUpperCase());
    }

    /**
     * It's valid to set atLevelAndHigher to null
     * @param atLevelAndHigher
     */
    public void setAtLevelsAndHigher(LogLevel atLevelAndHigher) {
        // A null argument clears only this field and leaves atLevelsOnly as it was, unlike the
        // String overload.
        if (atLevelAndHigher == null) {
            this.atLevelAndHigher = null;
        } else {
            atLevelsOnly = null;
            this.atLevelAndHigher = atLevelAndHigher.toString();
        }

    }

    /**
     * It's valid to set atLevelAndHigher to null
     * @param atLevelAndHigher string value of a LogLevel
     */
    public void setAtLevelsAndHigher(String atLevelAndHigher) {
        // The list is cleared even when the argument is null, so both filters can end up unset.
        atLevelsOnly = null;
        this.atLevelAndHigher = atLevelAndHigher;
    }


    /**
     * @return null if not set - else the list of levels
     */
    public List<LogLevel> getAtLevelsOnly() {
        if (atLevelsOnly == null) {
            return null;
        }
        List<LogLevel> levels = new ArrayList<>();
        for (String level : atLevelsOnly) {
            levels.add(LogLevel.valueOf(level.toUpperCase()));
        }
        return levels;
    }

    /**
     * It's valid to set atLevelsOnly to null
     * @param atLevelOnly where the list is either a list of strings or log level
     */
    public void setAtLevelsOnly(List<?> atLevelOnly) {
        if (atLevelOnly == null) {
            this.atLevelsOnly = null;
        } else {
            atLevelAndHigher = null;
            List<String> stringLevels = new ArrayList<>();
            // The first element decides whether the list holds strings or levels. An empty list
            // clears atLevelAndHigher but leaves atLevelsOnly unchanged, as does a list of any
            // other type.
            if (atLevelOnly.size() > 0 && atLevelOnly.get(0) instanceof String) {
                for (String level : (List<String>) atLevelOnly) {
                    stringLevels.add(level);
                }
                this.atLevelsOnly = stringLevels;
            } else if (atLevelOnly.size() > 0 && atLevelOnly.get(0)  instanceof LogLevel) {
                for (LogLevel level : (List<LogLevel>) atLevelOnly) {
                    stringLevels.add(level.toString());
                }
                this.atLevelsOnly = stringLevels;
            }
        }
    }

}
