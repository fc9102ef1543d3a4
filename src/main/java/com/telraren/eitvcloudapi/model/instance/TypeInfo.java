package com.telraren.eitvcloudapi.model.instance;

import java.io.Serializable;

/**
 * The instance's settings for one content type (video, audio, page, ...).
 */
public class TypeInfo implements Serializable {
}
