package app.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

@RealmClass(name = "TextObject")
public class Setting extends RealmObject {
    public String label;
    public String value;
    public int position;
    public int count;
    public int maxLength;
    public int fontSize;
    @RealmField(name = "isSingleLine")
    public boolean isSingleLine;
    @RealmField(name = "isPortrait")
    public boolean isPortrait;

    /**
     * Sets no defaults: label and value stay null, the ints 0 and the flags false.
     */
    public Setting() {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all eight fields from S, so a null S throws NullPointerException. The three c
     * overloads are chosen by argument type: String sets value, int sets fontSize, boolean sets
     * isPortrait.
     */
    public Setting(final Setting S) {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
			b(S.b());
			c(S.c());
			b(S.C());
			a(S.m());
			e(S.p());
			c(S.y());
			d(S.k());
			c(S.u());
    }

    /**
     * The same overload rule applies: b(String) sets label, b(int) sets position.
     */
    public Setting(final String label, final String value, final int position, final int count, final int maxLength, final int fontSize, final boolean isSingleLine, final boolean isPortrait) {
        // Lets a managed proxy set up its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(label);
        c(value);
        b(position);
        a(count);
        e(maxLength);
        c(fontSize);
        d(isSingleLine);
        c(isPortrait);
    }

    public int C() {
        return position;
    }

    public void a(int count) {
        this.count = count;
    }

    public String b() {
        return label;
    }

    public void b(String label) {
        this.label = label;
    }

    public void b(int position) {
        this.position = position;
    }

    public String c() {
        return value;
    }

    public void c(String value) {
        this.value = value;
    }

    public void c(boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    public void c(int fontSize) {
        this.fontSize = fontSize;
    }

    public void d(boolean isSingleLine) {
        this.isSingleLine = isSingleLine;
    }

    public void e(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean k() {
        return isSingleLine;
    }

    public int m() {
        return count;
    }

    public int p() {
        return maxLength;
    }

    public boolean u() {
        return isPortrait;
    }

    public int y() {
        return fontSize;
    }

    // Readable accessors the views call.
    /** The recognised text. */
    public String getLabel() {
        return b();
    }

    /** The translated text. */
    public String getValue() {
        return c();
    }

    /** The translated text, under the name MainActivity calls. */
    public String getTranslatedText() {
        return c();
    }

    /** Left edge of the box in the bitmap. */
    public int getPosition() {
        return C();
    }

    /** Top edge of the box. */
    public int getCount() {
        return m();
    }

    /** Right edge of the box. */
    public int getMaxLength() {
        return p();
    }

    /** Bottom edge of the box. */
    public int getFontSize() {
        return y();
    }

    public boolean isSingleLine() {
        return k();
    }

    /** The text is drawn upright. */
    public boolean isPortrait() {
        return u();
    }

    // The same columns under the names TextPhotoResultActivity calls (the box as x, y, width, height).
    public int getX() {
        return C();
    }

    public int getY() {
        return m();
    }

    public int getWidth() {
        return p();
    }

    public int getHeight() {
        return y();
    }

    public String getText() {
        return b();
    }

    public boolean isModifyColor() {
        return k();
    }

    public boolean isInverted() {
        return u();
    }
}
