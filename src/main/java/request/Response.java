/*
 * Holds a response body of type T together with its integer status code.
 */
package request;

public class Response<T> {
    public T body;
    public int code;
}
