/*
 * The builder is changed in place, so any text it already held stays at the front.
 */
package a7;

/**
 * Appends two strings to a builder and returns the builder's whole text.
 */
public final class PathUtil {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
