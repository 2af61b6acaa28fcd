/*
 * A VOD site; a blank key means none, which is what VodConfig.getSite returns when nothing
 * matches.
 */
package bean;

public class Site {
    public String key = "", name = "", api = "";
    public int type;

    public String getKey() { return key; }
    public String getName() { return name; }
    public boolean isEmpty() { return key.isEmpty(); }
}
