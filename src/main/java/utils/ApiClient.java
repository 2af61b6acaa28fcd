package utils;

import http.ApiPostRequest;
import j9.a_2;
import o9.d;

public class ApiClient {
    public interface Callback {
        void onResult(String tag, String body);
    }

    public void getUserVipInfo(String token, Callback cb) {
        new ApiPostRequest<String>(UrlUtil.getApiUrl("api/user/info")).header("token", token).execute(new ResponseCallback("api/user/info", cb));
    }

    public static class ResponseCallback extends a_2 {
        String tag;
        Callback cb;

        public ResponseCallback(String tag, Callback cb) {
            this.tag = tag;
            this.cb = cb;
        }

        @Override
        public void G(d<String> r) { cb.onResult(tag, r.a); }

        @Override
        public void z(d<String> r) { Notify.show(r.a); }
    }
}
