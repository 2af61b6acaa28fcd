/*
 * Base Leanback presenter that builds a focusable vertical card with a poster image over a
 * single-line title. Subclasses fill it through bind and override binding.
 */
package presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.apple.phone.tv.R;

import utils.ImgUtil;
import utils.ResUtil;

abstract class BasePresenter extends Presenter {
    /**
     * Every view passed through here is made focusable and gets the home_sel background.
     */
    static <T extends View> T focusable(T view) {
        view.setFocusable(true);
        view.setBackgroundResource(R.drawable.home_sel);
        return view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context c = parent.getContext();
        LinearLayout card = focusable(new LinearLayout(c));
        card.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, while the image and title use dp: the image is 110 by 150 dp
        // and the title is 110 dp wide.
        card.setPadding(6, 6, 6, 6);
        card.addView(new ImageView(c), ResUtil.dp2px(110), ResUtil.dp2px(150));
        TextView name = new TextView(c);
        name.setSingleLine();
        card.addView(name, ResUtil.dp2px(110), LinearLayout.LayoutParams.WRAP_CONTENT);
        return new ViewHolder(card);
    }

    /**
     * Relies on the child order from onCreateViewHolder: child 1 is the title and child 0 the
     * image. The name is also passed to ImgUtil.load.
     */
    static void bind(ViewHolder holder, String name, String pic) {
        ViewGroup card = (ViewGroup) holder.view;
        ((TextView) card.getChildAt(1)).setText(name);
        ImgUtil.load(name, pic, (ImageView) card.getChildAt(0));
    }

    /**
     * Empty by default, so subclasses that only build views, such as ProgressPresenter, need not
     * bind anything.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {}

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {}
}
