package j9;

import o9.d;

public abstract class a_2 {
    public abstract void G(d<String> response);

    public void z(d<String> response) {}
}
