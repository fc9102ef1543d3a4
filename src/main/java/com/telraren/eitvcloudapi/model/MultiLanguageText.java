/*
 * Holds one text per language as a Gson-mapped, serializable bean; any language the JSON omits
 * stays null.
 */
package com.telraren.eitvcloudapi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One text in the three languages the API serves: English, Portuguese and Spanish.
 */
public class MultiLanguageText implements Serializable {

    @SerializedName("en") public String en;
    @SerializedName("pt") public String pt;
    @SerializedName("es") public String es;
}
