package callback;

/**
 * Base for load results with empty success and error, so subclasses override only what they need.
 */
public class Callback {

    public void success() {}
    public void error(String msg) {}
}
