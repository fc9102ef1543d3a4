package com.telraren.eitvcloudapi.model.quizzes;

import java.io.Serializable;

/**
 * A quiz, such as the one shown when a subscription is cancelled.
 */
public class QuizzInfo implements Serializable {
}
