/*
 * Runs one embedded HTTP server on a fixed port and turns /action requests into event-bus events;
 * getAddress reports the URL other devices on the network can use to reach it. start creates the
 * server only once, and a failed start sets nano back to null so a later call can try again.
 */
package server;

import bean.Config;
import bean.History;

import com.google.gson.Gson;

import event.CastEvent;
import event.ServerEvent;

import fi.iki.elonen.NanoHTTPD;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Server {
    /**
     * Holder class: INSTANCE is created on first use of Loader, giving the one shared Server.
     */
    public static class Loader {
        public static final Server INSTANCE = new Server();
    }

    public static final int PORT = 9978;
    public NanoHTTPD nano, proxy;

    public void start() {
        if (nano != null) return;
        nano = new NanoHTTPD(PORT) {
            @Override
            public Response serve(IHTTPSession session) {
                Map<String, String> p = session.getParms();
                // Only /action reads the do parameter; String.valueOf turns a missing one into the
                // text "null", which matches no action.
                String d = session.getUri().equals("/action") ? String.valueOf(p.get("do")) : "";
                // search posts ServerEvent type 1 with word, push posts type 2 with url, and cast
                // parses the config and history JSON into a CastEvent; anything else posts
                // nothing, yet every request still gets OK.
                Object event = d.equals("search") ? new ServerEvent(1, p.get("word")) : d.equals("push") ? new ServerEvent(2, p.get("url"))
                        : d.equals("cast") ? new CastEvent(new Gson().fromJson(p.get("config"), Config.class), new Gson().fromJson(p.get("history"), History.class)) : null;
                if (event != null) EventBus.getDefault().post(event);
                return newFixedLengthResponse("OK");
            }
        };
        try {
            nano.start();
        } catch (Exception e) {
            nano = null;
        }
    }

    public String getAddress() {
        String ip = "127.0.0.1";
        try {
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress a : Collections.list(n.getInetAddresses()))
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) ip = a.getHostAddress();
        } catch (Exception ignored) {
        }
        return "http://" + ip + ":" + PORT + "/";
    }
}
