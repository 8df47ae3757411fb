/*
 * Empty final class, used only as a parameter type and passed as null.
 */
package mlkit.languageid.ondevice;

public final class ConstructorMarkerOne {
}
