/*
 * Wraps a resource id for one function entry.
 */
package bean;

public class Func {
    public int resId;

    public Func(int resId) { this.resId = resId; }

    public int getResId() { return resId; }
}
