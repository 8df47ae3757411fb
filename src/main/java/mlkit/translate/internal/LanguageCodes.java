/*
 * Maps between numeric language ids 0 to 58 and two-letter codes in both directions. idToCode
 * holds the current codes. legacyCodeToId adds three older codes that resolve to the same ids as
 * he, id and no. getLanguageId accepts either form, getLanguageCode passes an absence check to Q.a
 * before reading, and getLegacyLanguageCode returns iw for id 21.
 */
package mlkit.translate.internal;

import b.u.Q;

import d.h.b.b.i.i.We;
import d.h.b.b.i.i.Xe;
import d.h.b.b.i.i.cf;
import d.h.b.b.i.i.ff;

import java.util.Locale;

public class LanguageCodes {

    public static final cf<String, Integer> legacyCodeToId;

    public static final Xe<Integer, String> idToCode;

    static {
        // These three ids must match the entries for he, id and no below, since both maps share
        // them.
        Integer iwId = 21;
        Integer inId = 26;
        Integer nbId = 40;
        legacyCodeToId = cf.a("iw", iwId, "in", inId, "nb", nbId);
        We we = new We();
        we.a(0, "af");
        we.a(1, "ar");
        we.a(2, "be");
        we.a(3, "bg");
        we.a(4, "bn");
        we.a(5, "ca");
        we.a(6, "cs");
        we.a(7, "cy");
        we.a(8, "da");
        we.a(9, "de");
        we.a(10, "el");
        we.a(11, "en");
        we.a(12, "eo");
        we.a(13, "es");
        we.a(14, "et");
        we.a(15, "fa");
        we.a(16, "fi");
        we.a(17, "fr");
        we.a(18, "ga");
        we.a(19, "gl");
        we.a(20, "gu");
        we.a(iwId, "he");
        we.a(22, "hi");
        we.a(23, "hr");
        we.a(24, "ht");
        we.a(25, "hu");
        we.a(inId, "id");
        we.a(27, "is");
        we.a(28, "it");
        we.a(29, "ja");
        we.a(30, "ka");
        we.a(31, "kn");
        we.a(32, "ko");
        we.a(33, "lt");
        we.a(34, "lv");
        we.a(35, "mk");
        we.a(36, "mr");
        we.a(37, "ms");
        we.a(38, "mt");
        we.a(39, "nl");
        we.a(nbId, "no");
        we.a(41, "pl");
        we.a(42, "pt");
        we.a(43, "ro");
        we.a(44, "ru");
        we.a(45, "sk");
        we.a(46, "sl");
        we.a(47, "sq");
        we.a(48, "sv");
        we.a(49, "sw");
        we.a(50, "ta");
        we.a(51, "te");
        we.a(52, "th");
        we.a(53, "tl");
        we.a(54, "tr");
        we.a(55, "uk");
        we.a(56, "ur");
        we.a(57, "vi");
        we.a(58, "zh");
        // Build the immutable map; an empty builder yields the shared empty instance.
        ff builder = we;
        int size = builder.b;
        idToCode = size == 0 ? (Xe<Integer, String>) (Xe) d.h.b.b.i.i.a_2.d_4 : new d.h.b.b.i.i.a_2<>(builder.a, size);
    }

    public static Integer getLanguageId(String languageCode) {
        String lowerCasedCode = languageCode.toLowerCase(Locale.US);
        // Legacy codes are checked first: IW lowercases to iw and yields 21 from legacyCodeToId,
        // while any other code, such as de, is looked up in idToCode's i field.
        return (Integer) (legacyCodeToId.get(lowerCasedCode) != null ? legacyCodeToId : ((d.h.b.b.i.i.a_2) idToCode).i).get(lowerCasedCode);
    }

    public static String getLanguageCode(int languageId) {
        boolean valid = true;
        // Capacity 28 is only a size hint; for id 99 the message is Invalid language 99.
        Object message = new StringBuilder(28).append("Invalid language ").append(languageId).toString();
        if (idToCode.get(languageId) == null) {
            valid = false;
        }
        Q.a(valid, message);
        String languageCode = (String) idToCode.get(languageId);
        return languageCode;
    }

    public static String getLegacyLanguageCode(int languageId) {
        // Only id 21 has a legacy spelling here; ids 26 and 40 still return id and no.
        if (languageId == 21) {
            return "iw";
        }
        return (String) idToCode.get(languageId);
    }
}
