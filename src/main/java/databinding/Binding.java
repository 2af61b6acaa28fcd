/*
 * Base for hand-written view bindings that fill public View fields by reflection on their names.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.Field;

public class Binding implements ViewBinding {
    public View root;

    @Override
    public View getRoot() { return root; }

    // Sets each view field to the view whose id has the field's name.
    static <T extends Binding> T bind(T b, View v) {
        try {
            // getFields covers the public fields of subclasses too, root included; a view whose
            // type differs from its field makes Field.set throw IllegalArgumentException.
            for (Field f : b.getClass().getFields()) f.set(b, v.findViewById(v.getResources().getIdentifier(f.getName(), "id", v.getContext().getPackageName())));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // Set after the loop because the loop also overwrote root with the lookup for an id named
        // root.
        b.root = v;
        return b;
    }
}
