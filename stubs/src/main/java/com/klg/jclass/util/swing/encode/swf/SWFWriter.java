package com.klg.jclass.util.swing.encode.swf;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the JClass SWF encoder's com.klg.jclass.util.swing.encode.swf.SWFWriter: writes
 * the parts of an SWF file (file header, tags, colours, matrices, rectangles, buttons, object
 * placement) in the format's byte and bit layout, numbering characters and depths.
 */
public class SWFWriter {

    public int depth;
    protected int lastId;

    public int nextId() {
        return ++lastId;
    }

    public int getLastId() {
        return lastId;
    }

    public int getLastDepth() {
        return depth;
    }

    /** Bits, most significant first, padded to a whole byte by flush. */
    public static class BitWriter {
        private final OutputStream out;
        private int current;
        private int used;

        public BitWriter(OutputStream out) {
            this.out = out;
        }

        public void write(int value, int bits) throws IOException {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++used == 8) {
                    out.write(current);
                    current = 0;
                    used = 0;
                }
            }
        }

        public void flush() throws IOException {
            if (used > 0)
                out.write(current << (8 - used));
            current = 0;
            used = 0;
        }
    }

    /** Bits that a signed value needs. */
    public static int signedBits(int v) {
        int n = 1;
        while (v < -(1 << (n - 1)) || v >= (1 << (n - 1)))
            n++;
        return n;
    }

    public static void writeUI16(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    public static void writeUI32(OutputStream out, int v) throws IOException {
        writeUI16(out, v & 0xffff);
        writeUI16(out, v >>> 16);
    }

    public static void writeString(OutputStream out, String s) throws IOException {
        out.write((s == null ? "" : s).getBytes("UTF-8"));
        out.write(0);
    }

    public void writeRect(OutputStream out, int xmin, int xmax, int ymin, int ymax) throws IOException {
        int n = Math.max(Math.max(signedBits(xmin), signedBits(xmax)), Math.max(signedBits(ymin), signedBits(ymax)));
        BitWriter b = new BitWriter(out);
        b.write(n, 5);
        b.write(xmin, n);
        b.write(xmax, n);
        b.write(ymin, n);
        b.write(ymax, n);
        b.flush();
    }

    /** A matrix: scale (16.16 fixed) when hasScale, rotate/skew when hasRotate, translation. */
    public void writeMatrix(OutputStream out, boolean hasScale, int scaleX, int scaleY,
                            boolean hasRotate, int rotate0, int rotate1, int tx, int ty) throws IOException {
        BitWriter b = new BitWriter(out);
        b.write(hasScale ? 1 : 0, 1);
        if (hasScale) {
            int n = Math.max(signedBits(scaleX), signedBits(scaleY));
            b.write(n, 5);
            b.write(scaleX, n);
            b.write(scaleY, n);
        }
        b.write(hasRotate ? 1 : 0, 1);
        if (hasRotate) {
            int n = Math.max(signedBits(rotate0), signedBits(rotate1));
            b.write(n, 5);
            b.write(rotate0, n);
            b.write(rotate1, n);
        }
        int n = Math.max(signedBits(tx), signedBits(ty));
        b.write(n, 5);
        b.write(tx, n);
        b.write(ty, n);
        b.flush();
    }

    /** The file header: signature, version, file length, frame size (twips), rate, count. */
    public void writeHeader(OutputStream out, int version, int bodySize, int width, int height,
                            int frameCount, int fps) throws IOException {
        ByteArrayOutputStream rect = new ByteArrayOutputStream();
        writeRect(rect, 0, width, 0, height);
        out.write('F');
        out.write('W');
        out.write('S');
        out.write(version);
        writeUI32(out, 8 + rect.size() + 4 + bodySize + 2);
        rect.writeTo(out);
        writeUI16(out, fps << 8);
        writeUI16(out, frameCount);
    }

    public void write(OutputStream out, byte[] data) throws IOException {
        out.write(data);
    }

    /** The End tag. */
    public void writeFooter(OutputStream out) throws IOException {
        writeUI16(out, 0);
    }

    public void writeTag(OutputStream out, int code, byte[] data) throws IOException {
        int len = data == null ? 0 : data.length;
        if (len < 0x3f) {
            writeUI16(out, (code << 6) | len);
        } else {
            writeUI16(out, (code << 6) | 0x3f);
            writeUI32(out, len);
        }
        if (len > 0)
            out.write(data);
    }

    public void writeShowFrame(OutputStream out) throws IOException {
        writeTag(out, 1, null);
    }

    public void writeColor(OutputStream out, Color c, boolean alpha) throws IOException {
        if (c == null)
            c = Color.white;
        out.write(c.getRed());
        out.write(c.getGreen());
        out.write(c.getBlue());
        if (alpha)
            out.write(c.getAlpha());
    }

    /** Starts a DefineButton: its new character id. */
    public int writeButtonHeader(ByteArrayOutputStream out) throws IOException {
        int id = nextId();
        writeUI16(out, id);
        return id;
    }

    public void writeButtonRecord(ByteArrayOutputStream out, boolean hitTest, boolean down, boolean over,
                                  boolean up, int characterId, int placeDepth, int x, int y) throws IOException {
        out.write((hitTest ? 8 : 0) | (down ? 4 : 0) | (over ? 2 : 0) | (up ? 1 : 0));
        writeUI16(out, characterId);
        writeUI16(out, placeDepth);
        writeMatrix(out, false, 0, 0, false, 0, 0, x, y);
        depth = Math.max(depth, placeDepth);
    }

    /** Ends the button's character records, or its actions. */
    public void writeButtonRecordFooter(ByteArrayOutputStream out) {
        out.write(0);
    }

    /** ActionGetURL. */
    public void writeButtonActionURLRecord(ByteArrayOutputStream out, String url, String target) throws IOException {
        ByteArrayOutputStream a = new ByteArrayOutputStream();
        writeString(a, url);
        writeString(a, target);
        out.write(0x83);
        writeUI16(out, a.size());
        a.writeTo(out);
    }

    /** PlaceObject of a character at the next depth. */
    public void placeObject(ByteArrayOutputStream out, int characterId, boolean hasScale, int scaleX, int scaleY,
                            boolean hasRotate, int rotate0, int rotate1, int tx, int ty) throws IOException {
        writeUI16(out, characterId);
        writeUI16(out, ++depth);
        writeMatrix(out, hasScale, scaleX, scaleY, hasRotate, rotate0, rotate1, tx, ty);
    }
}
