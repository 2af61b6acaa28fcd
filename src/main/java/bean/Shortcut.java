/*
 * Plain holder of a shortcut's name, action, icon and extra text.
 */
package bean;

public class Shortcut {
    public String name, action, icon, extra;
}
