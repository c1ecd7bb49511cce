package com.intuit.identity.exptplatform.assignment.dependency;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Error listener of the dependency specification lexer and parser: syntax errors of an experiment's
 * dependency spec are logged with their position; parsing goes on with ANTLR's recovery.
 */
public class DependencySpecificationError extends BaseErrorListener {

    private static final Logger LOG = LoggerFactory.getLogger(DependencySpecificationError.class);

    @Override
    public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
                            String msg, RecognitionException e) {
        LOG.error("Invalid dependency specification at line " + line + ":" + charPositionInLine + " " + msg);
    }
}
