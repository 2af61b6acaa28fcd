package s;

public class g_2 {
    public static int d(int type) { return type - 1; }
}
