package com.telraren.eitvcloudapi.model.customfields;

import com.telraren.eitvcloudapi.model.MultiLanguageText;

/**
 * One option of a combo box, radio button or check box field, with its label in each language.
 */
public class MultiValueCustomField extends MultiLanguageText {
}
