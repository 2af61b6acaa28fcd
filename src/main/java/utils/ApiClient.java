/*
 * Sends API POST requests and routes their string replies to a Callback, tagged with the endpoint
 * path.
 */
package utils;

import http.ApiPostRequest;
import request.Response;
import request.StringCallback;

public class ApiClient {
    public interface Callback {
        void onResult(String tag, String body);
    }

    public void getUserVipInfo(String token, Callback cb) {
        // The token travels as a header; the tag lets one Callback tell replies from different
        // endpoints apart.
        new ApiPostRequest<String>(UrlUtil.getApiUrl("api/user/info")).header("token", token).execute(new ResponseCallback("api/user/info", cb));
    }

    /**
     * Success hands the raw body to the callback; an error only shows the body as a toast and
     * never reaches the callback.
     */
    public static class ResponseCallback extends StringCallback {
        String tag;
        Callback cb;

        public ResponseCallback(String tag, Callback cb) {
            this.tag = tag;
            this.cb = cb;
        }

        @Override
        public void onSuccess(Response<String> r) { cb.onResult(tag, r.body); }

        @Override
        public void onError(Response<String> r) { Notify.show(r.body); }
    }
}
