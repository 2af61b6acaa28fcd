/*
 * Room entity for a configured source URL per type, where types 0, 1 and 2 read vod_url, live_url
 * and wall_url from Prefers. find makes sure each (url, type) pair has exactly one row and an id.
 */
package bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zennovio.android.tv.db.AppDatabase;

import java.util.Objects;

import prefs.Prefers;

@Entity
public class Config {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public String url;

    public static Config find(String url, int type) {
        Config c = AppDatabase.get().getConfigDao().find(url, type);
        if (c != null) return c;
        c = new Config();
        c.url = url;
        c.type = type;
        // With REPLACE, the returned row id becomes the new primary key.
        c.id = (int) AppDatabase.get().getConfigDao().insert(c);
        return c;
    }

    public static Config create(int type) {
        Config c = new Config();
        c.type = type;
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        c.url = Prefers.get(new String[]{"vod_url", "live_url", "wall_url"}[type], "");
        return c;
    }

    public static Config vod() { return find(create(0).url, 0); }

    @Override
    public boolean equals(Object o) {
        // Id is ignored, so a fresh Config equals its stored row.
        return o instanceof Config && ((Config) o).type == type && Objects.equals(((Config) o).url, url);
    }

    @Override
    public int hashCode() { return Objects.hash(type, url); }
}
