// Replacement server (stand-in for the app's backends): reads the seed data file and makes the seed's files.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 种子数据：stubs/seed.json（设置 stubs.seed 可改路径）。
 */
final class Seed {

    private Seed() {
    }

    static JsonObject load(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /**
     * 种子里的一个文件：有 color 的是单色 PNG（width x height），有 text 的是这段文字的字节。
     */
    static byte[] fileBytes(JsonObject spec) {
        if (spec.has("color")) {
            int w = spec.has("width") ? spec.get("width").getAsInt() : 32;
            int h = spec.has("height") ? spec.get("height").getAsInt() : 32;
            int rgb = Integer.parseInt(spec.get("color").getAsString(), 16);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            return ReplacementServer.png(img);
        }
        String text = spec.has("text") ? spec.get("text").getAsString() : "";
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
