/*
 * Gson shape of the home layout reply: a code and a list of items, each with name, action, picture
 * and remark. The defaults keep getters non-null when the reply omits a part.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class HomeConfig {
    public int code;
    public Data data = new Data();

    public int getCode() { return code; }
    public Data getData() { return data; }

    public static class Data {
        public List<Item> list = new ArrayList<>();

        public List<Item> getList() { return list; }

        public static class Item {
            public String name = "", action = "", pic = "", remark = "";

            public String getName() { return name; }
            public String getAction() { return action; }
            public String getPic() { return pic; }
            public String getRemark() { return remark; }
        }
    }
}
