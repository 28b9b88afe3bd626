package app.model;

/**
 * One row of the settings list; icon holds a drawable resource id as text.
 */
public class SettingItem {
    public SettingKey key;
    public String title;
    public String subtitle;
    public String icon;
    public boolean toggle;
}
