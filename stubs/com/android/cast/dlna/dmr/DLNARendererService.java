// Stand-in for the DLNA renderer library (a renderer is not rebuilt): a service that starts and does nothing else.
package com.android.cast.dlna.dmr;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class DLNARendererService extends Service {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void startService(Context context) { context.startService(new Intent(context, DLNARendererService.class)); }
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
