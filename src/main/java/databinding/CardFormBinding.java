/*
 * Holds the card-entry form's views so code can read the typed card number and wire the delete and
 * send buttons. Only the root, the text field and the two buttons are kept; the bar, card layout
 * and card image arguments are accepted and dropped.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zennovio.android.tv.ui.custom.CustomTopBar;

public class CardFormBinding extends Binding {
    public EditText editText;
    public TextView deleteView, sendView;

    public CardFormBinding(LinearLayout root, CustomTopBar bar, EditText editText, LinearLayout cardLayout, ImageView cardImage, TextView deleteView, TextView sendView) {
        this.root = root;
        this.editText = editText;
        this.deleteView = deleteView;
        this.sendView = sendView;
    }
}
