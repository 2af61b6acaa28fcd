/*
 * Runs a card-code redemption screen. getBinding inflates the layout by hand and checks each
 * required child view, and throws a NullPointerException that names the first one missing. Tapping
 * a key view calls vipNumberClick, which appends that view's tag to cardNumber and copies the
 * whole code into the edit text. The send and delete views get their own listeners.
 */
package com.zennovio.android.tv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apple.phone.tv.R;
import androidx.viewbinding.ViewBindings;
import com.zennovio.android.tv.ui.custom.CustomTopBar;

import base.BaseActivity;

import databinding.CardFormBinding;

import events.ActivityActionListener;
import events.ActivityClickListener;

public class VipCardActivity extends BaseActivity {
    public CardFormBinding binding;
    /**
     * Holds the code typed so far; only vipNumberClick writes to it in this class.
     */
    public final StringBuilder cardNumber = new StringBuilder();

    @Override
    public final androidx.viewbinding.ViewBinding getBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_vip_card, null, false);
        // id always holds the ID of the view being checked, so if a lookup returns null, the
        // exception names that view. If iv_CerdUrl is missing, the message ends with its full
        // resource name, in the form package:id/iv_CerdUrl.
        int id = R.id.actionBar;
        CustomTopBar bar = ViewBindings.findChildViewById(view, R.id.actionBar);
        if (bar != null) {
            id = R.id.card_editText;
            EditText editText = ViewBindings.findChildViewById(view, R.id.card_editText);
            if (editText != null) {
                id = R.id.iv_Cerd;
                LinearLayout cardLayout = ViewBindings.findChildViewById(view, R.id.iv_Cerd);
                if (cardLayout != null) {
                    id = R.id.iv_CerdUrl;
                    ImageView cardImage = ViewBindings.findChildViewById(view, R.id.iv_CerdUrl);
                    if (cardImage != null) {
                        id = R.id.vip_card_delete;
                        TextView deleteView = ViewBindings.findChildViewById(view, R.id.vip_card_delete);
                        if (deleteView != null) {
                            id = R.id.vipCardSend;
                            TextView sendView = ViewBindings.findChildViewById(view, R.id.vipCardSend);
                            if (sendView != null) {
                                // Built only after all six child views are found; the root view is
                                // cast to LinearLayout.
                                return binding = new CardFormBinding((LinearLayout) view, bar, editText, cardLayout,
                                        cardImage, deleteView, sendView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        CustomTopBar actionBar = findViewById(R.id.actionBar);
        actionBar.setTitleText("卡密兑换");
        actionBar.setIntroText("您可以从各种渠道获得有效卡密");
    }

    public void vipNumberClick(View v) {
        // StringBuilder.append(Object) appends the tag's string form, so a view with no tag adds
        // the text "null".
        cardNumber.append(v.getTag());
        binding.editText.setText(cardNumber.toString());
    }

    @Override
    public final void setOtherButtonListener() {
        binding.sendView.setOnClickListener(new ActivityActionListener(this));
        binding.deleteView.setOnClickListener(new ActivityClickListener(this, 8));
    }
}
