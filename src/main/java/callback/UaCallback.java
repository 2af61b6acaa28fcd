package callback;

/**
 * One-method hook that receives a new user agent string.
 */
public interface UaCallback {
    void setUserAgent(String v);
}
