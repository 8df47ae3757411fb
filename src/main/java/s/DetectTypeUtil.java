/*
 * One static conversion; the private constructor keeps the class from being instantiated.
 */
package s;

/**
 * The detect type as MainActivity keeps it (1 object, 2 text, 3 document: an enum stored as its ordinal + 1) turned
 * back into the ordinal (0 object, 1 text, 2 document), which is also the tab index.
 */
public final class DetectTypeUtil {
    private DetectTypeUtil() {
    }

    /**
     * Any int is accepted without a check: 3 gives 2, and 0 gives -1.
     */
    public static int ordinal(int detectType) {
        return detectType - 1;
    }
}
