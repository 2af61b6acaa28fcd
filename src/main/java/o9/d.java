package o9;

public class d<T> {
    public T a;
    public int code;
}
