/*
 * Three detection kinds whose constant names double as stored strings, so renaming a constant
 * changes stored data.
 */
package app.translate.modes;

/**
 * What a detection looks for. The lower-case names are stored as a detection's typeVision
 * ("object", "text", "document") and as the "type_vision" preference.
 */
public enum ContentType {
    object,
    text,
    document
}
