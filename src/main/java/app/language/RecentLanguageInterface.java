/*
 * Declares getter and setter pairs for a recent-language record's id, language id, language type
 * and creation date.
 */
package app.language;

import java.util.Date;

public interface RecentLanguageInterface {
    String getId();
    void setId(String id);
    String getLanguageId();
    void setLanguageId(String languageId);
    String getTypeLanguage();
    void setTypeLanguage(String typeLanguage);
    Date getCreatedAt();
    void setCreatedAt(Date createdAt);
}
