/*
 * Room entity for one watched video, keyed by the site key and video id joined with "@@@" and
 * grouped by the config id cid. add builds the key and stamps the time; update writes the row,
 * replacing any with the same key.
 */
package bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import api.VodConfig;

import com.zennovio.android.tv.db.AppDatabase;

@Entity
public class History {
    @PrimaryKey
    @NonNull
    public String key = "";
    public int cid;
    public String vodName, vodPic;
    public long time;

    public String getKey() { return key; }
    public String getSiteKey() { return key.split("@@@")[0]; }
    /**
     * The split limit of 2 keeps any "@@@" inside the video id; a key without the separator throws
     * here.
     */
    public String getVodId() { return key.split("@@@", 2)[1]; }
    public String getVodName() { return vodName; }
    public String getVodPic() { return vodPic; }

    public void update(int cid, String key) {
        this.cid = cid;
        this.key = key;
        time = System.currentTimeMillis();
        AppDatabase.get().getHistoryDao().insert(this);
    }

    public static void add(String siteKey, String vodId, String name, String pic) {
        History h = new History();
        h.vodName = name;
        h.vodPic = pic;
        h.update(VodConfig.getCid(), siteKey + "@@@" + vodId);
    }
}
