package request;

import android.net.Uri;

import com.zennovio.android.tv.App;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import j9.a_2;
import o9.d;
import utils.UrlUtil;

public class ApiRequest<T> {
    public String tag;
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public ApiRequest(String url) {
        this.url = url;
    }

    public ApiRequest<T> header(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public ApiRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ApiRequest<T> params(Map<String, String> map) {
        params.putAll(map);
        return this;
    }

    protected String query() {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) builder.appendQueryParameter(entry.getKey(), entry.getValue());
        String query = builder.build().getEncodedQuery();
        return query == null ? "" : query;
    }

    protected HttpURLConnection connect(String target) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(UrlUtil.resolve(target)).openConnection();
        for (Map.Entry<String, String> entry : headers.entrySet()) conn.setRequestProperty(entry.getKey(), entry.getValue());
        return conn;
    }

    protected HttpURLConnection open() throws Exception {
        String query = query();
        return connect(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query);
    }

    public void execute(a_2 callback) {
        App.execute(() -> {
            d<String> response = new d<>();
            boolean ok = false;
            try {
                HttpURLConnection conn = open();
                response.code = conn.getResponseCode();
                ok = response.code / 100 == 2;
                InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) in.transferTo(out);
                response.a = ok || out.size() > 0 ? out.toString("UTF-8") : conn.getResponseMessage();
            } catch (Exception e) {
                response.a = String.valueOf(e.getMessage());
            }
            boolean success = ok;
            App.post(() -> {
                if (success) callback.G(response);
                else callback.z(response);
            });
        });
    }
}
