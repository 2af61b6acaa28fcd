/*
 * Receives string responses: subclasses must handle success, while errors are ignored unless
 * overridden.
 */
package request;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {}
}
