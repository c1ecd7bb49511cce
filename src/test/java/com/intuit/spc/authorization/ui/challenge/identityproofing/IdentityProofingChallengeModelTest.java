package com.intuit.spc.authorization.ui.challenge.identityproofing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer;

import java.util.Collections;

import org.junit.Test;

/** Sign-in identity proofing challenge: the user's answers go to the question on screen. */
public class IdentityProofingChallengeModelTest {

    @Test
    public void answersAreRecordedOnTheQuestionShownAndTheLastQuestionEndsTheSet() {
        IdentityProofingQuestionAnswer street = new IdentityProofingQuestionAnswer("Which street did you live on?");
        IdentityProofingQuestionAnswer car = new IdentityProofingQuestionAnswer("Which car did you own?");
        IdentityProofingQuestionAnswerSet set = new IdentityProofingQuestionAnswerSet("session-1");
        set.addQuestion(street);
        set.addQuestion(car);
        IdentityProofingChallengeModel model = new IdentityProofingChallengeModel();
        model.setIdentityProofingQuestionAnswerSet(set);

        assertSame(street, model.getNextQuestion());
        model.recordAnswer(Collections.singletonList("elm"));
        assertSame(car, model.getNextQuestion());
        model.recordAnswer(Collections.singletonList("sedan"));
        // No question after the last one: the index stays on it.
        assertNull(model.getNextQuestion());
        assertEquals(1, model.getCurrentQuestionIndex());

        // Back to the first question: a new answer replaces only its answer.
        model.goToPreviousQuestion();
        model.recordAnswer(Collections.singletonList("oak"));
        assertEquals(Collections.singletonList("oak"), street.getAnswer());
        assertEquals(Collections.singletonList("sedan"), car.getAnswer());
    }
}
