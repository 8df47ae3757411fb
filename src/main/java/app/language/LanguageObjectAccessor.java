/*
 * Declares getter and setter pairs for a language record: six string fields, an int type and a
 * boolean offline flag. LanguageObjectRealmProxy implements them over stored rows, and
 * createDetachedCopy copies values through them.
 */
package app.language;

public interface LanguageObjectAccessor  {
    public String getId();
    public void setId(String id);
    public String getLocalizedName();
    public void setLocalizedName(String localizedName);
    public String getKey();
    public void setKey(String key);
    public String getTextAlignment();
    public void setTextAlignment(String textAlignment);
    public String getTts();
    public void setTts(String tts);
    public int getType();
    public void setType(int type);
    public String getFlag();
    public void setFlag(String flag);
    public boolean getOffline();
    public void setOffline(boolean offline);
}
