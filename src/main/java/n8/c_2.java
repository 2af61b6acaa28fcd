package n8;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class c_2 implements Runnable {
    private final HomeActivity a;
    private final String city, text, temp, icon;

    public c_2(HomeActivity a, String city, String text, String temp, String icon) {
        this.a = a;
        this.city = city;
        this.text = text;
        this.temp = temp;
        this.icon = icon;
    }

    @Override
    public void run() {
        a.showWeather(city, text, temp, icon);
    }
}
