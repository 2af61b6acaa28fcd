/*
 * Builds and runs an HTTP GET with ordered headers and query parameters. execute calls open, which
 * subclasses such as ApiPostRequest override to move the parameters into the body. It then reads
 * the body from the success or error stream and delivers it through App.post to the callback's
 * success or error method.
 */
package request;

import android.net.Uri;

import com.zennovio.android.tv.App;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import utils.UrlUtil;

public class ApiRequest<T> {
    public String tag;
    protected final String url;
    /**
     * LinkedHashMaps keep insertion order, and a repeated key replaces the earlier value.
     */
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public ApiRequest(String url) { this.url = url; }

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
        params.forEach(builder::appendQueryParameter);
        // Encodes the parameters, so "code" = "A1" gives "code=A1". With no parameters the encoded
        // query is null and an empty string is returned.
        return Objects.toString(builder.build().getEncodedQuery(), "");
    }

    protected HttpURLConnection connect(String target) throws Exception {
        // The target passes through UrlUtil.resolve before the connection opens, and headers are
        // applied in the order they were added.
        HttpURLConnection conn = (HttpURLConnection) new URL(UrlUtil.resolve(target)).openConnection();
        headers.forEach(conn::setRequestProperty);
        return conn;
    }

    protected HttpURLConnection open() throws Exception {
        // Parameters are appended after any query the URL already has.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        params.forEach(builder::appendQueryParameter);
        return connect(builder.toString());
    }

    public void execute(StringCallback callback) {
        App.execute(() -> {
            Response<String> response = new Response<>();
            try {
                HttpURLConnection conn = open();
                response.code = conn.getResponseCode();
                // Integer division tests for 2xx: 204 / 100 is 2, so the input stream is read,
                // while 404 gives 4 and the error stream is read. If that stream is null, the
                // status message becomes the body.
                InputStream in = response.code / 100 == 2 ? conn.getInputStream() : conn.getErrorStream();
                response.body = in == null ? conn.getResponseMessage() : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // On any exception, the exception's message becomes the body.
                response.body = e.getMessage();
            }
            App.post(() -> {
                // The same 2xx test decides which callback runs.
                if (response.code / 100 == 2) callback.onSuccess(response);
                else callback.onError(response);
            });
        });
    }
}
