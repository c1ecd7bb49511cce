package com.intuit.identity.exptplatform.segmentation.exception;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.misc.ParseCancellationException;

/**
 * Error listener of the segmentation rule lexer and parser: the first syntax error stops parsing with
 * a ParseCancellationException naming its position, which SegmentationRuleProcessor reports as an
 * invalid rule.
 */
public class SegmentationRuleSpecificationError extends BaseErrorListener {

    @Override
    public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
                            String msg, RecognitionException e) {
        throw new ParseCancellationException("line " + line + ":" + charPositionInLine + " " + msg, e);
    }
}
