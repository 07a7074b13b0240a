package appdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.welrovan.remote.ServerConfig;

import org.w3c.dom.Document;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the app-data web service that ServerConfig names (it can't be had here), bound to
 * 127.0.0.1. A SOAP 1.1 POST of GetAppsData lists the files in the data folder's sub-folder
 * FolderName, or answers a SOAP Fault when UserId and Password are not the pair it was started
 * with; a GET of /admin/apps/PackageId/TokenId/FolderName/file serves that file.
 * On its own: java -cp target/classes appdata.AppDataServer PORT DATA_FOLDER
 * (stubs/sample-data holds a sample; the pair is ServerConfig's).
 */
public class AppDataServer implements HttpHandler {
    static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>%s</soap:Body></soap:Envelope>";
    final HttpServer server;
    final File dataFolder;
    final String userId;
    final String password;

    public AppDataServer(int port, File dataFolder, String userId, String password) throws IOException {
        this.dataFolder = dataFolder;
        this.userId = userId;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AppDataServer server = new AppDataServer(Integer.parseInt(args[0]), new File(args[1]), ServerConfig.userEmail, ServerConfig.password);
        System.out.println("Serving " + args[1] + " at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                answerGetAppsData(exchange);
            } else {
                serveFile(exchange);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerGetAppsData(HttpExchange exchange) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
        if (!userId.equals(field(request, "UserId")) || !password.equals(field(request, "Password"))) {
            String fault = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Invalid user or password</faultstring></soap:Fault>";
            send(exchange, 500, "text/xml; charset=utf-8", String.format(ENVELOPE, fault).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] files = new File(dataFolder, field(request, "FolderName")).list();
        StringBuilder result = new StringBuilder();
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) {
                result.append("<string>").append(file.replace("&", "&amp;").replace("<", "&lt;")).append("</string>");
            }
        }
        String body = "<GetAppsDataResponse xmlns=\"GetAppsData\"><GetAppsDataResult>" + result + "</GetAppsDataResult></GetAppsDataResponse>";
        send(exchange, 200, "text/xml; charset=utf-8", String.format(ENVELOPE, body).getBytes(StandardCharsets.UTF_8));
    }

    private static String field(Document request, String name) {
        return request.getElementsByTagNameNS("*", name).item(0).getTextContent();
    }

    /** /admin/apps/PackageId/TokenId/FolderName/file */
    private void serveFile(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        File file = parts.length == 7 && "admin".equals(parts[1]) && "apps".equals(parts[2])
                ? new File(new File(dataFolder, parts[5]), parts[6]) : null;
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
