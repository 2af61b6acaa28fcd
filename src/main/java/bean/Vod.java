/*
 * A video as parsed by Gson from a site's JSON, where the vod_ keys map to these fields. site has
 * no mapping, so it reads a plain site key, and it is passed to VideoActivity as the site key.
 */
package bean;

import com.google.gson.annotations.SerializedName;

public class Vod {
    @SerializedName("vod_id")
    public String vodId = "";
    @SerializedName("vod_name")
    public String vodName = "";
    @SerializedName("vod_pic")
    public String vodPic = "";
    @SerializedName("vod_play_url")
    public String vodPlayUrl = "";
    public String site = "";

    public String getVodId() { return vodId; }
    public String getVodName() { return vodName; }
    public String getVodPic() { return vodPic; }
}
