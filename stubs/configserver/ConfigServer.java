// Stand-in for the ad config server that NetRequest asks (the real one cannot be had here): a small
// HTTP server on this machine, JDK only. It answers a request for the app id at the top of its
// config file ("appId", the file's first key) with the whole file, and any other app id with a
// non-zero code and message.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServer {

    public static HttpServer start(int port, Path configFile) throws IOException {
        final String config = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8);
        Matcher appIdMatch = Pattern.compile("\"appId\"\\s*:\\s*\"([^\"]*)\"").matcher(config);
        final String appId = appIdMatch.find() ? appIdMatch.group(1) : "";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String askedAppId = "";
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    if (pair.startsWith("appId=")) {
                        askedAppId = URLDecoder.decode(pair.substring(6), "UTF-8");
                    }
                }
                String answer = askedAppId.equals(appId) ? config
                        : "{\"code\":2001,\"msg\":\"no config for app id " + askedAppId.replace("\"", "") + "\"}";
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }
}
