package com.telraren.eitvcloudapi.model.customfields;

import java.io.Serializable;

/**
 * The value of a single-valued custom field.
 */
public class SimpleValueCustomField implements Serializable {
}
