/*
 * Stand-in for the chat server the app's ApiService talks to (the real one cannot be had). It is a
 * plain local HTTP server, not an AI: it checks the HS256 signature of the posted message list
 * and streams back text built from the prompt, in the "data:" line format the app reads
 * (chunks, then "data: [DONE]"). Tests start it and point the app at it with the system property
 * "chatai.server.url".
 *
 * Answers: a title request (first message asks for a title) gets the first words of the user's
 * text; any other request gets "You said: <last prompt> (<n> prompts in this chat)". A prompt of
 * the form "!status <code>" gets that HTTP status. A token with a bad signature is refused with an
 * error line.
 */
package chatserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ChatStandInServer implements AutoCloseable {
    private static final Pattern JWS = Pattern.compile("[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+");

    private final String secret;
    private final ServerSocket serverSocket;
    private final Gson gson = new Gson();
    /** The message lists received, oldest first, each as its JSON array text. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public ChatStandInServer(String secret) throws IOException {
        this.secret = secret;
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "chat-stand-in-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** Base URL for the app, e.g. http://127.0.0.1:PORT/ (the port is picked by the system). */
    public String url() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort() + "/";
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> handle(socket), "chat-stand-in-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            int contentLength = 0;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    contentLength = Integer.parseInt(line.substring(colon + 1).trim());
                }
            }
            byte[] body = in.readNBytes(contentLength);
            String target = requestLine == null ? "" : requestLine.split(" ").length > 1 ? requestLine.split(" ")[1] : "";
            String text = URLDecoder.decode(target, StandardCharsets.UTF_8) + " "
                    + URLDecoder.decode(new String(body, StandardCharsets.UTF_8).replace("+", "%2B"), StandardCharsets.UTF_8);
            respond(s.getOutputStream(), text);
        } catch (Exception ignored) {
            // The client went away; nothing to answer.
        }
    }

    private void respond(OutputStream out, String requestText) throws Exception {
        Matcher matcher = JWS.matcher(requestText);
        if (!matcher.find() || !verify(matcher.group())) {
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            writeLine(out, "data: {\"error\": \"[ERROR] bad signature\", \"message\": \"bad signature\"}");
            writeLine(out, "data: [DONE]");
            return;
        }
        String payload = new String(Base64.getUrlDecoder().decode(matcher.group().split("\\.")[1]), StandardCharsets.UTF_8);
        received.add(payload);
        JsonArray messages = gson.fromJson(payload, JsonArray.class);
        List<String> userPrompts = new ArrayList<>();
        boolean titleRequest = false;
        for (int i = 0; i < messages.size(); i++) {
            JsonObject message = messages.get(i).getAsJsonObject();
            String role = message.get("role").getAsString();
            String content = message.get("content").getAsString();
            if (role.equals("user")) userPrompts.add(content);
            if (i == 0 && role.equals("system") && content.toLowerCase(Locale.ROOT).contains("title")) titleRequest = true;
        }
        String prompt = userPrompts.isEmpty() ? "" : userPrompts.get(userPrompts.size() - 1);
        if (prompt.startsWith("!status ")) {
            int code = Integer.parseInt(prompt.substring(8).trim());
            writeStatus(out, code, "Stand-in status", "{\"error\":\"status " + code + "\"}");
            return;
        }
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String answer;
        if (titleRequest) {
            String[] words = prompt.trim().split("\\s+");
            answer = String.join(" ", java.util.Arrays.copyOf(words, Math.min(words.length, 5)));
        } else {
            answer = "You said: " + prompt + " (" + userPrompts.size() + " prompts in this chat)";
        }
        String[] pieces = answer.split("(?<= )");
        for (int i = 0; i < pieces.length; i++) {
            writeLine(out, "data: " + chunk(pieces[i], i == pieces.length - 1 ? "stop" : null));
            Thread.sleep(5);
        }
        writeLine(out, "data: [DONE]");
    }

    private String chunk(String content, String finishReason) {
        JsonObject delta = new JsonObject();
        delta.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.add("delta", delta);
        choice.addProperty("index", 0);
        choice.add("finish_reason", finishReason == null ? com.google.gson.JsonNull.INSTANCE : (JsonElement) new com.google.gson.JsonPrimitive(finishReason));
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject chunk = new JsonObject();
        chunk.addProperty("id", "stand-in");
        chunk.addProperty("object", "chat.completion.chunk");
        chunk.addProperty("created", System.currentTimeMillis() / 1000);
        chunk.addProperty("model", "stand-in");
        chunk.add("choices", choices);
        return gson.toJson(chunk);
    }

    private boolean verify(String jws) throws Exception {
        int lastDot = jws.lastIndexOf('.');
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] expected = mac.doFinal(jws.substring(0, lastDot).getBytes(StandardCharsets.US_ASCII));
        byte[] actual = Base64.getUrlDecoder().decode(jws.substring(lastDot + 1));
        return MessageDigest.isEqual(expected, actual);
    }

    private static void writeStatus(OutputStream out, int code, String reason, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: application/json\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    private static void writeLine(OutputStream out, String line) throws IOException {
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') break;
            if (b != '\r') buffer.write(b);
        }
        if (b == -1 && buffer.size() == 0) return null;
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
