// Stand-in for the device camera: each preview frame is the grey (Y) plane of an image file, path set by stubs.camera.image (default: stubs.qrcode, else target/qrcode.png, the replacement server's QR code).
package stubs.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 相机替身：预览帧取自图片文件，只给出亮度（Y）平面，与真实相机预览帧（NV21）的前半部分相同
 */
public class PreviewCamera {

    /** 一帧预览：width * height 个亮度字节，逐行排列 */
    public static class Frame {
        public final byte[] data;
        public final int width;
        public final int height;

        Frame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    private final File source;

    private PreviewCamera(File source) {
        this.source = source;
    }

    public static PreviewCamera open() {
        String path = System.getProperty("stubs.camera.image", System.getProperty("stubs.qrcode", "target/qrcode.png"));
        return new PreviewCamera(new File(path));
    }

    /** 取一帧；图片不存在或读不出时抛出 IOException（相机没有画面） */
    public Frame takeFrame() throws IOException {
        BufferedImage img = source.isFile() ? ImageIO.read(source) : null;
        if (img == null) {
            throw new IOException("no preview frame: " + source);
        }
        int width = img.getWidth();
        int height = img.getHeight();
        byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int rgb = img.getRGB(col, row);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                y[row * width + col] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        return new Frame(y, width, height);
    }

    public void release() {
    }
}
