/*
 * Unchecked exception that carries an Outcome, readable through error(). It can also carry
 * optional details and extensions, which the chained setters store. Constructors build the message
 * from the outcome name, with the details in parentheses. For example, details "no key" give "NAME
 * (no key)". Details passed to a constructor go only into the message; getDetails returns only
 * what setDetails stored.
 */
package com.dorrotro.android.client.asm.api;

import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.utils.Outcome;

import java.util.List;

public class AsmException extends RuntimeException {
    private final Outcome outcome;

    private String details;

    /**
     * Stays null unless setExtensions is called.
     */
    private List<Extension> extensions = null;

    public Outcome error() {
        return outcome;
    }

    public String getDetails() {
        return details;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    /**
     * Returns this, so it can be chained after a constructor in a throw expression.
     */
    public AsmException setDetails(String details) {
        this.details = details;
        return this;
    }

    public AsmException setExtensions(List<Extension> extensions) {
        this.extensions = extensions;
        return this;
    }

    public AsmException(Outcome outcome) {
        super( outcome.name() );
        this.outcome = outcome;
    }

    public AsmException(Outcome outcome, String details) {
        // Null details leave the bare outcome name as the message.
        super( outcome.name() + (null != details ? " (" + details + ")" : "") );
        this.outcome = outcome;
    }

    public AsmException(Outcome outcome, String details, Throwable cause) {
        super( outcome.name() + (null != details ? " (" + details + ")" : "" ), cause );
        this.outcome = outcome;
    }

    public AsmException(Outcome outcome, Throwable cause) {
        super( outcome.name(), cause );
        this.outcome = outcome;
    }
}
