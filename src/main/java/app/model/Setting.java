package app.model;

import app.language.L;
import g.d.b.r;
import app.language.ba;

public class Setting extends L implements ba {
    public String label;
    public String value;
    public int position;
    public int count;
    public int maxLength;
    public int fontSize;
    public boolean bold;
    public boolean italic;

    /**
     * Sets no defaults: label and value stay null, the ints 0 and the flags false.
     */
    public Setting() {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
        }
    }

    /**
     * Copies all eight fields from S, so a null S throws NullPointerException. The three c
     * overloads are chosen by argument type: String sets value, int sets fontSize, boolean sets
     * italic.
     */
    public Setting(final Setting S) {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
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
    public Setting(final String label, final String value, final int position, final int count, final int maxLength, final int fontSize, final boolean bold, final boolean italic) {
        // Lets a managed proxy set up its object context
        if (this instanceof r) {
            ((r) this).d();
        }
        b(label);
        c(value);
        b(position);
        a(count);
        e(maxLength);
        c(fontSize);
        d(bold);
        c(italic);
    }

    @Override
    public int C() {
        return position;
    }

    @Override
    public void a(int count) {
        this.count = count;
    }

    @Override
    public String b() {
        return label;
    }

    @Override
    public void b(String label) {
        this.label = label;
    }

    @Override
    public void b(int position) {
        this.position = position;
    }

    @Override
    public String c() {
        return value;
    }

    @Override
    public void c(String value) {
        this.value = value;
    }

    @Override
    public void c(boolean italic) {
        this.italic = italic;
    }

    @Override
    public void c(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void d(boolean bold) {
        this.bold = bold;
    }

    @Override
    public void e(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public boolean k() {
        return bold;
    }

    @Override
    public int m() {
        return count;
    }

    @Override
    public int p() {
        return maxLength;
    }

    @Override
    public boolean u() {
        return italic;
    }

    @Override
    public int y() {
        return fontSize;
    }
}
