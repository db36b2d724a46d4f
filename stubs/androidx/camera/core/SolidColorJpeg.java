// Part of the CameraX stand-in (Robolectric has no camera device): encodes the stand-in camera's plain
// frame as a baseline JPEG when Bitmap.compress gives none (Robolectric's legacy graphics mode). A
// solid colour needs only each 8x8 block's DC value: 4:4:4 YCbCr, quantisation 1, the standard DC
// Huffman table and an AC table holding only end-of-block.
package androidx.camera.core;

import java.io.ByteArrayOutputStream;

final class SolidColorJpeg {
    private static final int[] DC_BITS = {0, 1, 5, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] DC_VALUES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    private static final int[] AC_BITS = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] AC_VALUES = {0x00}; // end of block, code "0"

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int bitBuffer;
    private int bitCount;

    private SolidColorJpeg() {
    }

    static byte[] encode(int width, int height, int rgb) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        double[] ycc = {
                0.299 * r + 0.587 * g + 0.114 * b,
                128 - 0.168736 * r - 0.331264 * g + 0.5 * b,
                128 + 0.5 * r - 0.418688 * g - 0.081312 * b};
        SolidColorJpeg jpeg = new SolidColorJpeg();
        jpeg.headers(width, height);
        int[] dcCodes = new int[12];
        int[] dcLengths = new int[12];
        canonicalCodes(DC_BITS, DC_VALUES, dcCodes, dcLengths);
        int[] previous = new int[3];
        int blocks = ((width + 7) / 8) * ((height + 7) / 8);
        for (int block = 0; block < blocks; block++) {
            for (int c = 0; c < 3; c++) {
                // DC of a flat block = 8 * (value - 128); the quantiser is 1.
                int dc = (int) Math.round(8 * (ycc[c] - 128));
                int diff = dc - previous[c];
                previous[c] = dc;
                int size = diff == 0 ? 0 : 32 - Integer.numberOfLeadingZeros(Math.abs(diff));
                jpeg.bits(dcCodes[size], dcLengths[size]);
                if (size > 0) jpeg.bits(diff > 0 ? diff : diff + (1 << size) - 1, size);
                jpeg.bits(0, 1); // end of block
            }
        }
        jpeg.bits(0x7F, (8 - jpeg.bitCount) % 8); // pad with ones
        jpeg.marker(0xD9);
        return jpeg.out.toByteArray();
    }

    private static void canonicalCodes(int[] bits, int[] values, int[] codes, int[] lengths) {
        int code = 0;
        int k = 0;
        for (int length = 1; length <= 16; length++) {
            for (int i = 0; i < bits[length - 1]; i++, k++) {
                codes[values[k]] = code++;
                lengths[values[k]] = length;
            }
            code <<= 1;
        }
    }

    private void headers(int width, int height) {
        marker(0xD8);
        marker(0xE0); // JFIF 1.01, no units, 1:1
        word(16);
        bytes('J', 'F', 'I', 'F', 0, 1, 1, 0, 0, 1, 0, 1, 0, 0);
        marker(0xDB); // quantisation table 0, all ones
        word(67);
        out.write(0);
        for (int i = 0; i < 64; i++) out.write(1);
        marker(0xC0); // baseline frame, 3 components, no subsampling, table 0
        word(17);
        out.write(8);
        word(height);
        word(width);
        bytes(3, 1, 0x11, 0, 2, 0x11, 0, 3, 0x11, 0);
        marker(0xC4);
        word(2 + 17 + DC_VALUES.length + 17 + AC_VALUES.length);
        table(0x00, DC_BITS, DC_VALUES);
        table(0x10, AC_BITS, AC_VALUES);
        marker(0xDA); // scan of all three components, DC/AC tables 0
        word(12);
        bytes(3, 1, 0x00, 2, 0x00, 3, 0x00, 0, 63, 0);
    }

    private void table(int classAndId, int[] bits, int[] values) {
        out.write(classAndId);
        for (int n : bits) out.write(n);
        for (int v : values) out.write(v);
    }

    private void marker(int code) {
        out.write(0xFF);
        out.write(code);
    }

    private void word(int value) {
        out.write(value >> 8);
        out.write(value & 0xFF);
    }

    private void bytes(int... values) {
        for (int v : values) out.write(v);
    }

    private void bits(int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            bitBuffer = (bitBuffer << 1) | ((value >> i) & 1);
            if (++bitCount == 8) {
                out.write(bitBuffer);
                if (bitBuffer == 0xFF) out.write(0); // byte stuffing
                bitBuffer = 0;
                bitCount = 0;
            }
        }
    }
}
