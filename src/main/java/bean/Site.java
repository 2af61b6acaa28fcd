package bean;

public class Site {
    public String key = "", name = "", api = "";
    public int type;

    public String getKey() { return key; }
    public String getName() { return name; }
    public String getApi() { return api; }
    public int getType() { return type; }
    public boolean isEmpty() { return key.isEmpty(); }
}
