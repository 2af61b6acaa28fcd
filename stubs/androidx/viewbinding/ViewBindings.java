// Stand-in for androidx.viewbinding (not served by the registry): finds a view below the root by id.
package androidx.viewbinding;

import android.view.View;

public class ViewBindings {
    /**
     * Unlike androidx, which searches only the root's children and gives null for a root that is
     * not a ViewGroup, this stub also returns the root itself when its id matches.
     */
    public static <T extends View> T findChildViewById(View root, int id) { return root.findViewById(id); }
}
