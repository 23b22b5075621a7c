/*
 * Holds one app's name, package name and icon string, plus a static list of AppInfo entries shared
 * by everything in the process that reads it. Fields start as empty strings, so getters return
 * non-null values unless a caller sets null.
 */
package unnamed;

import java.util.ArrayList;

/*
    For holding the list of apps which will be shown later
 */
public class AppInfo {
    String name = "";
    String packageName = "";
    String icon = "";
    public static ArrayList apps = new ArrayList();

    public AppInfo() {

    }

    public String getName() {
        return name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public static ArrayList getApps() {
        return apps;
    }

    /**
     * Replaces the shared reference rather than copying entries, so holders of the old reference
     * keep the old list.
     */
    public static void setApps(ArrayList list) {
        apps = list;
    }
}
