package com.zennovio.android.tv.ui.activity;

import adapter.ShopAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Arrays;
import utils.ApiClient;
import utils.Notify;

public class VipGroupCallback implements ApiClient.Callback {
    VipActivity a;

    public VipGroupCallback(VipActivity a) { this.a = a; }

    @Override
    public void onResult(String tag, String body) {
        Gson g = new Gson();
        JsonObject o = g.fromJson(body, JsonObject.class);
        if (o.get("code").getAsInt() == 1) a.shopAdapter.setItems(Arrays.asList(g.fromJson(o.get("data"), ShopAdapter.Plan[].class)));
        else Notify.show(o.get("msg").getAsString());
    }
}
