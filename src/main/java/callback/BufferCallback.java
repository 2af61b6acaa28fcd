package callback;

/**
 * One-method hook that receives a new buffer size.
 */
public interface BufferCallback {
    void setBufferSize(int v);
}
