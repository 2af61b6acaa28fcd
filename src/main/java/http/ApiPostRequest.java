/*
 * Sends an ApiRequest as a form-encoded POST, writing the parameters to the request body instead
 * of the URL.
 */
package http;

import java.net.HttpURLConnection;

import request.ApiRequest;

public class ApiPostRequest<T> extends ApiRequest<T> {

    public ApiPostRequest(String url) { super(url); }

    @Override
    protected HttpURLConnection open() throws Exception {
        HttpURLConnection conn = connect(url);
        // Enabling output makes HttpURLConnection send a POST. The content type must be set before
        // getOutputStream opens the connection, which is why the body write comes last.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.getOutputStream().write(query().getBytes("UTF-8"));
        return conn;
    }
}
