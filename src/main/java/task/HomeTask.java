/*
 * Wraps one of four deferred home-screen actions in a Runnable, chosen by id, with owner and arg
 * cast to suit. 17 and 18 load the app or VOD config with a Callback, 21 shows a weather text, and
 * 22 passes four weather strings; any other id does nothing.
 */
package task;

import android.view.View;
import api.AppConfig;
import api.VodConfig;
import callback.Callback;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class HomeTask implements Runnable {
    private final Object owner, arg;
    private final int id;

    public HomeTask(Object owner, Object arg, int id) {
        this.owner = owner;
        this.arg = arg;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 17: ((AppConfig) owner).load((Callback) arg); break;
            case 18: ((VodConfig) owner).load((Callback) arg); break;
            case 21:
                ((HomeActivity) owner).binding.tvWeather.setVisibility(View.VISIBLE);
                ((HomeActivity) owner).binding.tvWeather.setText((String) arg);
                break;
            case 22:
                // arg must hold at least four strings for the call below.
                String[] w = (String[]) arg;
                ((HomeActivity) owner).showWeather(w[0], w[1], w[2], w[3]);
                break;
        }
    }
}
