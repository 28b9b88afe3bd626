package app.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the lists and the app database hold it.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public String sourceDir;
    public String version;
    public String updateVersion;
    public long installedDate;
    public long updateDate;
    public int type;
    public int updateStatus;
    public Drawable icon;
}
