package cn.com.ralvazo.reportersreturn;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

/**
 * The Jy rooms' chat server for the tests: Debian's prosody (apt-get install prosody), started once
 * per JVM on a free port of 127.0.0.1 for the domain "localhost", TLS required, with an account for
 * each seed user (userName / xmppPassword) and for the rooms' chat account (jyChat). Its
 * self-signed certificate is trusted by this JVM only. The replacement server hands the address
 * out through stubs.xmpp.port and stubs.xmpp.domain.
 */
public final class XmppServer {

    private static final String PORT = "stubs.xmpp.port";
    private static final String DOMAIN = "localhost";

    private XmppServer() {
    }

    public static synchronized void start() {
        if (System.getProperty(PORT) != null) {
            return;
        }
        try {
            File dir = Files.createTempDirectory("xmpp").toFile();
            run(dir, "openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2", "-subj", "/CN=" + DOMAIN,
                    "-addext", "subjectAltName=DNS:" + DOMAIN, "-keyout", "server.key", "-out", "server.crt");
            trust(new File(dir, "server.crt"), new File(dir, "trust.p12"));
            int port;
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = socket.getLocalPort();
            }
            String path = dir.getAbsolutePath();
            String config = "run_as_root = true\n"
                    + "data_path = \"" + path + "/data\"\n"
                    + "certificates = \"" + path + "\"\n"
                    + "log = { info = \"" + path + "/prosody.log\" }\n"
                    + "c2s_ports = { " + port + " }\n"
                    + "c2s_interfaces = { \"127.0.0.1\" }\n"
                    + "c2s_require_encryption = true\n"
                    + "authentication = \"internal_hashed\"\n"
                    + "modules_enabled = { \"roster\"; \"saslauth\"; \"tls\"; \"disco\" }\n"
                    + "modules_disabled = { \"s2s\"; \"offline\" }\n"
                    + "VirtualHost \"" + DOMAIN + "\"\n"
                    + "ssl = { key = \"" + path + "/server.key\"; certificate = \"" + path + "/server.crt\" }\n";
            new File(dir, "data").mkdirs();
            File cfg = new File(dir, "prosody.cfg.lua");
            Files.write(cfg.toPath(), config.getBytes(StandardCharsets.UTF_8));

            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(
                    new File(System.getProperty("stubs.seed", "stubs/seed.json")).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                register(dir, cfg, user.get("userName").getAsString(), user.get("xmppPassword").getAsString());
            }
            JsonObject chat = seed.getAsJsonObject("jyChat");
            register(dir, cfg, chat.get("username").getAsString(), chat.get("password").getAsString());

            // prosody 随本 JVM（sh 的父进程）结束
            Process prosody = new ProcessBuilder("sh", "-c",
                    "prosody -F --config \"$0\" & while kill -0 $PPID 2>/dev/null; do sleep 1; done; kill $!", cfg.getAbsolutePath())
                    .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "prosody.out")).start();
            waitForPort(port, prosody);
            System.setProperty(PORT, String.valueOf(port));
            System.setProperty("stubs.xmpp.domain", DOMAIN);
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException("no XMPP server: " + e, e);
        }
    }

    private static void register(File dir, File cfg, String user, String password) throws IOException, InterruptedException {
        run(dir, "prosodyctl", "--config", cfg.getAbsolutePath(), "register", user, DOMAIN, password);
    }

    /** This JVM (the app and the replacement server in it) trusts the server's certificate. */
    private static void trust(File crt, File store) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        try (InputStream in = new FileInputStream(crt)) {
            keyStore.setCertificateEntry("xmpp", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        try (OutputStream out = new FileOutputStream(store)) {
            keyStore.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static void run(File dir, String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "setup.out")).start();
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + " failed: "
                    + new String(Files.readAllBytes(new File(dir, "setup.out").toPath()), StandardCharsets.UTF_8));
        }
    }

    private static void waitForPort(int port, Process prosody) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException e) {
                if (!prosody.isAlive() || System.currentTimeMillis() > end) {
                    throw new IOException("prosody did not start", e);
                }
                Thread.sleep(100);
            }
        }
    }
}
