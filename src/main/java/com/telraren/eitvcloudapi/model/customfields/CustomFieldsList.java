/*
 * Serializable map from custom field id to field, created empty so entries can be added at once.
 */
package com.telraren.eitvcloudapi.model.customfields;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The instance's custom fields, keyed by their id.
 */
public class CustomFieldsList implements Serializable {

    public HashMap<String, CustomField> customFieldsList = new HashMap<>();
}
