package callback;

/**
 * One-method hook that receives a new subtitle size.
 */
public interface SubtitleCallback {
    void setSubtitleSize(int v);
}
