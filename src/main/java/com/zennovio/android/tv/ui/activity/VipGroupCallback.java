/*
 * Parses the plan-list reply for VipActivity: code 1 fills the shop adapter with the data array as
 * Plans, and anything else shows the server's msg. Parse errors and a missing code throw out of
 * onResult.
 */
package com.zennovio.android.tv.ui.activity;

import adapter.ShopAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Arrays;
import utils.ApiClient;
import utils.Notify;

public class VipGroupCallback implements ApiClient.Callback {
    VipActivity activity;

    public VipGroupCallback(VipActivity activity) { this.activity = activity; }

    @Override
    public void onResult(String tag, String body) {
        Gson g = new Gson();
        JsonObject o = g.fromJson(body, JsonObject.class);
        if (o.get("code").getAsInt() == 1) activity.shopAdapter.setItems(Arrays.asList(g.fromJson(o.get("data"), ShopAdapter.Plan[].class)));
        else Notify.show(o.get("msg").getAsString());
    }
}
