// A small working replacement for the app's backend, for tests and the start program: this part
// draws, reads and writes the skin PNGs it serves (seed skins, AI stand-in images, front previews).
// It uses the JDK's java.awt image classes in headless mode, so it needs no Android graphics.
package server;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

final class SkinImages {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private SkinImages() {
    }

    /** The colours of one plain skin: skin tone, hair, eyes, shirt, sleeves, trousers, shoes. */
    static final class Palette {
        final int skin, hair, eyes, shirt, sleeves, trousers, shoes;

        Palette(int skin, int hair, int eyes, int shirt, int sleeves, int trousers, int shoes) {
            this.skin = skin;
            this.hair = hair;
            this.eyes = eyes;
            this.shirt = shirt;
            this.sleeves = sleeves;
            this.trousers = trousers;
            this.shoes = shoes;
        }

        /** A palette whose colours all derive from the hash of a text (a prompt, a seed name). */
        static Palette fromText(String text) {
            byte[] h = sha256(text.getBytes(StandardCharsets.UTF_8));
            int[] tones = {0xFFF0C8A0, 0xFFE0AC80, 0xFFC68642, 0xFF8D5524, 0xFFFFDBAC, 0xFFD1A27A};
            int skin = tones[(h[0] & 0xFF) % tones.length];
            return new Palette(skin, rgb(h, 1, 0.45f), rgb(h, 4, 0.8f), rgb(h, 7, 1f), rgb(h, 10, 0.85f),
                    rgb(h, 13, 0.7f), rgb(h, 16, 0.4f));
        }

        private static int rgb(byte[] h, int at, float light) {
            int r = (int) ((h[at] & 0xFF) * light);
            int g = (int) ((h[at + 1] & 0xFF) * light);
            int b = (int) ((h[at + 2] & 0xFF) * light);
            return 0xFF000000 | r << 16 | g << 8 | b;
        }
    }

    /**
     * Draws a plain skin texture in the usual layout: 64x64 (both arm and leg pairs laid out) or
     * 64x32 (the old layout, one arm and one leg), times {@code scale} (2 gives an HD 128x128).
     * Slim (Alex) skins get 3-pixel-wide arms. The overlay layer stays transparent.
     */
    static BufferedImage draw(Palette p, boolean slim, boolean tall, int scale) {
        BufferedImage img = new BufferedImage(64, tall ? 64 : 32, BufferedImage.TYPE_INT_ARGB);
        int arm = slim ? 3 : 4;
        // Head: top/bottom row y 0..8, sides y 8..16; hair on top, the back and the upper sides.
        fill(img, 8, 0, 8, 8, p.hair);
        fill(img, 16, 0, 8, 8, p.skin);
        fill(img, 0, 8, 32, 8, p.skin);
        fill(img, 0, 8, 8, 3, p.hair);
        fill(img, 16, 8, 8, 3, p.hair);
        fill(img, 24, 8, 8, 8, p.hair);
        fill(img, 8, 8, 8, 2, p.hair);
        // Face on the front (x 8..16, y 8..16).
        fill(img, 9, 12, 2, 1, 0xFFFFFFFF);
        fill(img, 10, 12, 1, 1, p.eyes);
        fill(img, 13, 12, 2, 1, 0xFFFFFFFF);
        fill(img, 13, 12, 1, 1, p.eyes);
        fill(img, 11, 14, 2, 1, darker(p.skin));
        // Body box: x 16..40, y 16..32.
        box(img, 16, 16, 8, 12, 4, p.shirt);
        // Right arm: x 40..56 (slim 40..54), sleeve on the upper third, hand at the bottom.
        limb(img, 40, 16, arm, 4, p.sleeves, p.skin, p.skin);
        // Right leg: x 0..16.
        limb(img, 0, 16, 4, 4, p.trousers, p.trousers, p.shoes);
        if (tall) {
            limb(img, 32, 48, arm, 4, p.sleeves, p.skin, p.skin);
            limb(img, 16, 48, 4, 4, p.trousers, p.trousers, p.shoes);
        }
        return scale == 1 ? img : scale(img, scale);
    }

    private static int darker(int argb) {
        int r = (argb >> 16 & 0xFF) * 3 / 4, g = (argb >> 8 & 0xFF) * 3 / 4, b = (argb & 0xFF) * 3 / 4;
        return 0xFF000000 | r << 16 | g << 8 | b;
    }

    /** One box of width w, height h and depth d at (x, y) in the texture, all faces one colour. */
    private static void box(BufferedImage img, int x, int y, int w, int h, int d, int colour) {
        fill(img, x + d, y, 2 * w, d, colour);
        fill(img, x, y + d, 2 * (w + d), h, colour);
    }

    /** An arm or a leg: upper part, lower part and end (hand, shoe), plus its top and bottom. */
    private static void limb(BufferedImage img, int x, int y, int w, int d, int upper, int lower, int end) {
        fill(img, x + d, y, w, d, upper);
        fill(img, x + d + w, y, w, d, end);
        int width = 2 * (w + d);
        fill(img, x, y + d, width, 4, upper);
        fill(img, x, y + d + 4, width, 5, lower);
        fill(img, x, y + d + 9, width, 3, end);
    }

    private static void fill(BufferedImage img, int x, int y, int w, int h, int colour) {
        for (int j = y; j < y + h; j++) {
            for (int i = x; i < x + w; i++) {
                img.setRGB(i, j, colour);
            }
        }
    }

    static BufferedImage scale(BufferedImage src, int factor) {
        BufferedImage out = new BufferedImage(src.getWidth() * factor, src.getHeight() * factor, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setComposite(AlphaComposite.Src);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(src, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /**
     * The front view of a skin (head, body, arms, legs and their overlays), 16x32 texture pixels
     * drawn 8 screen pixels each: 128x256. Works for 64x32, 64x64 and HD textures.
     */
    static BufferedImage preview(BufferedImage tex, boolean slim) {
        int s = Math.max(1, tex.getWidth() / 64);
        boolean tall = tex.getHeight() >= tex.getWidth();
        int arm = slim ? 3 : 4;
        BufferedImage out = new BufferedImage(16, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        part(g, tex, s, 8, 8, 8, 8, 4, 0, false);
        part(g, tex, s, 20, 20, 8, 12, 4, 8, false);
        part(g, tex, s, 44, 20, arm, 12, 4 - arm, 8, false);
        part(g, tex, s, 4, 20, 4, 12, 4, 20, false);
        if (tall) {
            part(g, tex, s, 36, 52, arm, 12, 12, 8, false);
            part(g, tex, s, 20, 52, 4, 12, 8, 20, false);
            // Overlay layers of the 64x64 layout.
            part(g, tex, s, 20, 36, 8, 12, 4, 8, false);
            part(g, tex, s, 44, 36, arm, 12, 4 - arm, 8, false);
            part(g, tex, s, 52, 52, arm, 12, 12, 8, false);
            part(g, tex, s, 4, 36, 4, 12, 4, 20, false);
            part(g, tex, s, 4, 52, 4, 12, 8, 20, false);
        } else {
            // The old layout has one arm and one leg; the other side is their mirror image.
            part(g, tex, s, 44, 20, arm, 12, 12, 8, true);
            part(g, tex, s, 4, 20, 4, 12, 8, 20, true);
        }
        part(g, tex, s, 40, 8, 8, 8, 4, 0, false);
        g.dispose();
        return scale(out, 8);
    }

    private static void part(Graphics2D g, BufferedImage tex, int s, int sx, int sy, int w, int h, int dx, int dy, boolean mirror) {
        int x1 = sx * s, y1 = sy * s, x2 = (sx + w) * s, y2 = (sy + h) * s;
        if (x2 > tex.getWidth() || y2 > tex.getHeight()) return;
        if (mirror) {
            g.drawImage(tex, dx, dy, dx + w, dy + h, x2, y1, x1, y2, null);
        } else {
            g.drawImage(tex, dx, dy, dx + w, dy + h, x1, y1, x2, y2, null);
        }
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!javax.imageio.ImageIO.write(img, "png", out)) throw new IOException("no PNG writer");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The decoded image, or null when the bytes are not a readable PNG. */
    static BufferedImage readPng(byte[] bytes) {
        if (bytes == null || bytes.length < 24 || !Arrays.equals(Arrays.copyOf(bytes, 8), PNG_SIGNATURE)) return null;
        try {
            BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null || img.getType() == BufferedImage.TYPE_INT_ARGB) return img;
            BufferedImage argb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = argb.createGraphics();
            g.drawImage(img, 0, 0, null);
            g.dispose();
            return argb;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A hash of the pixels (not of the file), so the same skin saved twice is recognised. */
    static String pixelHash(BufferedImage img) {
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        byte[] bytes = new byte[px.length * 4 + 8];
        for (int i = 0; i < px.length; i++) {
            int v = px[i];
            // Fully transparent pixels count as equal whatever their colour bits.
            if ((v >>> 24) == 0) v = 0;
            bytes[4 * i] = (byte) (v >>> 24);
            bytes[4 * i + 1] = (byte) (v >>> 16);
            bytes[4 * i + 2] = (byte) (v >>> 8);
            bytes[4 * i + 3] = (byte) v;
        }
        int n = px.length * 4;
        int w = img.getWidth(), h = img.getHeight();
        bytes[n] = (byte) (w >>> 24); bytes[n + 1] = (byte) (w >>> 16); bytes[n + 2] = (byte) (w >>> 8); bytes[n + 3] = (byte) w;
        bytes[n + 4] = (byte) (h >>> 24); bytes[n + 5] = (byte) (h >>> 16); bytes[n + 6] = (byte) (h >>> 8); bytes[n + 7] = (byte) h;
        StringBuilder sb = new StringBuilder();
        for (byte b : sha256(bytes)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
