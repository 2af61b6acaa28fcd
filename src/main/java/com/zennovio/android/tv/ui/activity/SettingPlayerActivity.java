/*
 * Shows and edits player settings. initViews fills each row's label from Setting and Prefers and
 * hides the rows that apply only to one player type. setOtherButtonListener gives each row a
 * listener that holds this activity and an index. The three callback methods take the chosen
 * values back and update the labels; user agent and buffer size are also written to Prefers.
 */
package com.zennovio.android.tv.ui.activity;

import android.content.Intent;
import android.view.View;

import com.apple.phone.tv.R;
import com.zennovio.android.tv.App;

import base.BaseActivity;

import callback.BufferCallback;
import callback.SubtitleCallback;
import callback.UaCallback;

import databinding.ActivitySettingPlayerBinding;

import listener.ActivityLongClickListener;
import listener.SettingPlayerClickListener;
import listener.SettingPlayerOptionListener;

import player.Players;

import prefs.Prefers;
import prefs.Setting;

import utils.ResUtil;

public class SettingPlayerActivity extends BaseActivity implements UaCallback, BufferCallback, SubtitleCallback {
    public static final int DEFAULT_VALUE = 0;
    public ActivitySettingPlayerBinding binding;
    public String[] flagOptions;
    public String[] httpOptions;
    public String[] captionOptions;

    @Override
    public final androidx.viewbinding.ViewBinding getBinding() {
        binding = ActivitySettingPlayerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initViews() {
        binding.uaText.setText(Setting.getUa());
        binding.tunnelText.setText(getString(Setting.isTunnel() ? R.string.setting_on : R.string.setting_off));
        // The stored buffer value is clamped to 1..15 for display: the default 0 shows as 1, a
        // stored 20 shows as 15, and 7 stays 7.
        int size = Math.min(Math.max(Prefers.get("exo_buffer", DEFAULT_VALUE), 1), 15);
        binding.bufferText.setText(String.valueOf(size));
        binding.subtitleText.setText(String.valueOf(Setting.getSubtitle()));
        // The caption entry is only shown when the system has a captioning settings screen
        binding.caption.setVisibility(new Intent("android.settings.CAPTIONING_SETTINGS")
                .resolveActivity(App.instance.getPackageManager()) != null ? View.VISIBLE : View.GONE);
        // The HTTP, buffer and tunnel rows are shown only when Players.isExo accepts the current
        // player.
        binding.http.setVisibility(Players.isExo(Setting.getPlayer()) ? View.VISIBLE : View.GONE);
        binding.buffer.setVisibility(Players.isExo(Setting.getPlayer()) ? View.VISIBLE : View.GONE);
        binding.tunnel.setVisibility(Players.isExo(Setting.getPlayer()) ? View.VISIBLE : View.GONE);
        flagOptions = ResUtil.getStringArray(R.array.select_flag);
        // Setting.getFlag() and Setting.getHttp() are used directly as indexes, so they must stay
        // within the select_flag and select_exo_http arrays or these lines throw
        // ArrayIndexOutOfBoundsException.
        binding.flagText.setText(flagOptions[Setting.getFlag()]);
        httpOptions = ResUtil.getStringArray(R.array.select_exo_http);
        binding.httpText.setText(httpOptions[Setting.getHttp()]);
        captionOptions = ResUtil.getStringArray(R.array.select_caption);
        // The caption label uses entry 1 when captions are on and entry 0 when off, so
        // select_caption needs at least two entries.
        binding.captionText.setText(captionOptions[Setting.isCaption() ? 1 : 0]);
    }

    @Override
    public final void setOtherButtonListener() {
        // Rows share two listener classes and are told apart only by the index passed with this
        // activity; the caption row also gets a long-click handler.
        binding.ua.setOnClickListener(new SettingPlayerClickListener(this, 0));
        binding.http.setOnClickListener(new SettingPlayerOptionListener(this, 0));
        binding.flag.setOnClickListener(new SettingPlayerClickListener(this, 1));
        binding.buffer.setOnClickListener(new SettingPlayerOptionListener(this, 1));
        binding.tunnel.setOnClickListener(new SettingPlayerClickListener(this, 2));
        binding.caption.setOnClickListener(new SettingPlayerOptionListener(this, 2));
        binding.subtitle.setOnClickListener(new SettingPlayerClickListener(this, 3));
        binding.caption.setOnLongClickListener(new ActivityLongClickListener(this));
    }

    @Override
    public final void setUserAgent(String userAgent) {
        binding.uaText.setText(userAgent);
        // The value is written under "ua" so it is kept after this screen closes.
        Prefers.put("ua", userAgent);
    }

    @Override
    public final void setSubtitleSize(int size) {
        // This only updates the label; nothing is written to Prefers here.
        binding.subtitleText.setText(String.valueOf(size));
    }

    @Override
    public final void setBufferSize(int size) {
        binding.bufferText.setText(String.valueOf(size));
        // The value is written to the same "exo_buffer" key that initViews reads, so a size
        // outside 1..15 shows clamped the next time the screen opens.
        Prefers.put("exo_buffer", size);
    }
}
