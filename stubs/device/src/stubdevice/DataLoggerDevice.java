// Stand-in for the data logger's configuration socket (a device): it listens on 127.0.0.1
// (port from -Ddatalogger.port, default 8090, the app's datalogger_port setting), reads the
// {"type":"routerconfig","message":{"ssid":...,"passwd":...}} messages that the app writes,
// and keeps the router credentials they carry.
package stubdevice;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class DataLoggerDevice {
    private static ServerSocket server;
    private static Thread acceptThread;
    private static volatile String routerSsid;
    private static volatile String routerPassword;

    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getLocalPort();
        server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        acceptThread = new Thread(DataLoggerDevice::acceptLoop, "datalogger-device");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return server.getLocalPort();
    }

    public static synchronized void stop() throws IOException {
        if (server != null) server.close();
        server = null;
        // A socket closed while its accept is blocked is freed by the accepting thread as it wakes.
        try {
            if (acceptThread != null) acceptThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        routerSsid = null;
        routerPassword = null;
    }

    /** The router SSID that the app last configured, or null. */
    public static String routerSsid() { return routerSsid; }

    public static String routerPassword() { return routerPassword; }

    private static void acceptLoop() {
        ServerSocket s = server;
        while (s != null && !s.isClosed()) {
            try (Socket client = s.accept()) {
                read(client.getInputStream());
            } catch (IOException e) {
                if (s.isClosed()) return;
            }
        }
    }

    // The app writes one JSON object without a delimiter and keeps the socket open, so each
    // complete object (balanced braces) is handled as soon as it has arrived.
    private static void read(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int depth = 0, c;
        while ((c = in.read()) != -1) {
            char ch = (char) c;
            if (depth == 0 && ch != '{') continue;
            sb.append(ch);
            if (ch == '{') depth++;
            else if (ch == '}' && --depth == 0) {
                handle(new String(sb.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                sb.setLength(0);
            }
        }
    }

    private static void handle(String text) {
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        if (!"routerconfig".equals(o.get("type").getAsString())) return;
        JsonObject m = o.getAsJsonObject("message");
        routerSsid = m.get("ssid").getAsString();
        routerPassword = m.get("passwd").getAsString();
        System.out.println("[datalogger] router configured: " + routerSsid);
    }

    public static void main(String[] args) throws Exception {
        System.out.println("[datalogger] listening on 127.0.0.1:" + start(Integer.getInteger("datalogger.port", 8090)));
        Thread.currentThread().join();
    }
}
