// Stand-in for the app's content server: a small HTTP server on 127.0.0.1. A GET of a .php page
// lists the folders beside it, each with how many images it holds, as {"data": {"Love": 2}};
// SettingAds.php?package=P answers the ad setting in ads/P.json; any other path is a file.
// Start: java stubs/server/ContentServer.java PORT [ROOT], ROOT being stubs/server by default.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class ContentServer {
    public static void main(String[] args) throws IOException {
        File root = new File(args.length > 1 ? args[1] : "stubs/server");
        start(Integer.parseInt(args[0]), root);
        System.out.println("Content server on http://127.0.0.1:" + args[0] + "/ serving " + root);
    }

    public static HttpServer start(int port, final File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String query = String.valueOf(exchange.getRequestURI().getQuery());
                File file = new File(root, path);
                byte[] body = null;
                if (path.endsWith("/SettingAds.php")) {
                    File setting = new File(root, "ads/" + query.replaceAll(".*\\bpackage=([^&]*).*", "$1") + ".json");
                    if (setting.isFile()) {
                        body = ("{\"data\":{\"controlAds\":" + new String(Files.readAllBytes(setting.toPath()),
                                StandardCharsets.UTF_8) + "}}").getBytes(StandardCharsets.UTF_8);
                    }
                } else if (path.endsWith(".php")) {
                    body = listFolders(file.getParentFile());
                } else if (file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                }
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static byte[] listFolders(File dir) {
        File[] folders = dir.listFiles(File::isDirectory);
        if (folders == null) {
            return null;
        }
        Arrays.sort(folders);
        StringBuilder json = new StringBuilder();
        for (File folder : folders) {
            json.append(json.length() == 0 ? "" : ",").append('"').append(folder.getName()).append("\":")
                    .append(folder.listFiles(File::isFile).length);
        }
        return ("{\"data\":{" + json + "}}").getBytes(StandardCharsets.UTF_8);
    }
}
