/*
 * Posts the account and password to the login endpoint and passes the reply body to the given
 * LoginCallback, tagged with the path.
 */
package utils;

import http.ApiPostRequest;

public class Login {
    public void login(String account, String password, LoginCallback cb) {
        new ApiPostRequest<String>(UrlUtil.getApiUrl("api/user/login")).params("account", account).params("password", password).execute(new ApiClient.ResponseCallback("api/user/login", cb));
    }
}
