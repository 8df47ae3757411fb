package a7;

/**
 * Joins two strings onto a builder (an outlined StringBuilder chain).
 */
public final class PathUtil {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
