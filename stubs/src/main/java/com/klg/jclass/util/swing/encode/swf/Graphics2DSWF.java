package com.klg.jclass.util.swing.encode.swf;

import com.klg.jclass.util.graphics.DefineShape;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

/**
 * Plain stand-in for the JClass SWF encoder's graphics context
 * com.klg.jclass.util.swing.encode.swf.Graphics2DSWF: what is painted into it is drawn with Java2D
 * into a picture of the frame (the size of the first clip set); cleanup writes that picture to the
 * SWF tag stream as one bitmap (DefineBitsLossless), a rectangle shape filled with it
 * (DefineShape) and its placement (PlaceObject). It records no separate shapes, so it has no
 * clickable keys.
 */
public class Graphics2DSWF extends Graphics2D implements DefineShape {

    public SWFWriter writer;
    protected OutputStream out;
    protected Graphics original;
    protected BufferedImage canvas;
    protected Graphics2D g;
    protected boolean frameRoot;
    protected boolean shapePlacement = true;
    protected boolean recordPlacementAttempts;

    public Graphics2DSWF(OutputStream out, SWFWriter writer, Graphics original) {
        this.out = out;
        this.writer = writer;
        this.original = original;
    }

    protected Graphics2DSWF(Graphics2DSWF parent, Graphics2D g) {
        this.out = parent.out;
        this.writer = parent.writer;
        this.canvas = parent.canvas;
        this.g = g;
    }

    public void setFrameRoot() {
        frameRoot = true;
    }

    private Graphics2D g() {
        if (g == null) {
            canvas = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            g = canvas.createGraphics();
        }
        return g;
    }

    /** The first clip set on the frame root gives the frame's picture size. */
    public void setClip(int x, int y, int width, int height) {
        if (g == null && frameRoot) {
            canvas = new BufferedImage(Math.max(x + width, 1), Math.max(y + height, 1), BufferedImage.TYPE_INT_ARGB);
            g = canvas.createGraphics();
        }
        g().setClip(x, y, width, height);
    }

    /** Writes the picture painted so far as a bitmap-filled shape placed at the next depth. */
    public void cleanup() throws IOException {
        if (!frameRoot || canvas == null)
            return;
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        int bitmapId = writer.nextId();
        ByteArrayOutputStream bitmap = new ByteArrayOutputStream();
        SWFWriter.writeUI16(bitmap, bitmapId);
        bitmap.write(5);
        SWFWriter.writeUI16(bitmap, w);
        SWFWriter.writeUI16(bitmap, h);
        DeflaterOutputStream z = new DeflaterOutputStream(bitmap);
        int[] row = new int[w];
        byte[] pixels = new byte[w * 4];
        for (int y = 0; y < h; y++) {
            canvas.getRGB(0, y, w, 1, row, 0, w);
            for (int x = 0; x < w; x++) {
                int argb = row[x];
                int a = argb >>> 24;
                pixels[4 * x] = 0;
                pixels[4 * x + 1] = (byte) blend((argb >> 16) & 0xff, a);
                pixels[4 * x + 2] = (byte) blend((argb >> 8) & 0xff, a);
                pixels[4 * x + 3] = (byte) blend(argb & 0xff, a);
            }
            z.write(pixels);
        }
        z.finish();
        writer.writeTag(out, 20, bitmap.toByteArray());

        int shapeId = writer.nextId();
        ByteArrayOutputStream shape = new ByteArrayOutputStream();
        SWFWriter.writeUI16(shape, shapeId);
        writer.writeRect(shape, 0, w * 20, 0, h * 20);
        shape.write(1);
        shape.write(0x41);
        SWFWriter.writeUI16(shape, bitmapId);
        writer.writeMatrix(shape, true, 20 << 16, 20 << 16, false, 0, 0, 0, 0);
        shape.write(0);
        SWFWriter.BitWriter b = new SWFWriter.BitWriter(shape);
        b.write(1, 4);
        b.write(0, 4);
        b.write(0, 1);
        b.write(0, 1);
        b.write(0, 1);
        b.write(1, 1);
        b.write(0, 1);
        b.write(1, 1);
        b.write(1, 5);
        b.write(0, 1);
        b.write(0, 1);
        b.write(1, 1);
        edge(b, w * 20, 0);
        edge(b, 0, h * 20);
        edge(b, -w * 20, 0);
        edge(b, 0, -h * 20);
        b.write(0, 6);
        b.flush();
        writer.writeTag(out, 2, shape.toByteArray());

        ByteArrayOutputStream place = new ByteArrayOutputStream();
        writer.placeObject(place, shapeId, false, 0, 0, false, 0, 0, 0, 0);
        writer.writeTag(out, 4, place.toByteArray());
    }

    private static int blend(int c, int alpha) {
        return (c * alpha + 255 * (255 - alpha)) / 255;
    }

    /** A straight edge: horizontal or vertical. */
    private static void edge(SWFWriter.BitWriter b, int dx, int dy) throws IOException {
        int n = Math.max(SWFWriter.signedBits(dx == 0 ? dy : dx), 2);
        b.write(1, 1);
        b.write(1, 1);
        b.write(n - 2, 4);
        b.write(0, 1);
        b.write(dx == 0 ? 1 : 0, 1);
        b.write(dx == 0 ? dy : dx, n);
    }

    /** The keys of the items drawn, in order: none are recorded. */
    public List getKeysInDrawingOrder() {
        return new ArrayList();
    }

    public List lookupShapes(Object key) {
        return null;
    }

    public void writeClip(ClipInfo clipInfo) {
        clipInfo.clip = getClip();
        clipInfo.clipWaiting = false;
    }

    public int getLastShapeId() {
        return writer.getLastId();
    }

    public void setShapePlacement(boolean place) {
        shapePlacement = place;
    }

    public void recordPlacementAttempts(boolean record) {
        recordPlacementAttempts = record;
    }

    public List getRecordedShapeIds() {
        return new ArrayList();
    }

    // Graphics2D, handed to the picture's Java2D context.
    public Graphics create() { return new Graphics2DSWF(this, (Graphics2D) g().create()); }
    public void dispose() { if (g != null) g.dispose(); }
    public void draw(Shape s) { g().draw(s); }
    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) { return g().drawImage(img, xform, obs); }
    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) { g().drawImage(img, op, x, y); }
    public void drawRenderedImage(RenderedImage img, AffineTransform xform) { g().drawRenderedImage(img, xform); }
    public void drawRenderableImage(RenderableImage img, AffineTransform xform) { g().drawRenderableImage(img, xform); }
    public void drawString(String str, int x, int y) { g().drawString(str, x, y); }
    public void drawString(String str, float x, float y) { g().drawString(str, x, y); }
    public void drawString(AttributedCharacterIterator it, int x, int y) { g().drawString(it, x, y); }
    public void drawString(AttributedCharacterIterator it, float x, float y) { g().drawString(it, x, y); }
    public void drawGlyphVector(GlyphVector gv, float x, float y) { g().drawGlyphVector(gv, x, y); }
    public void fill(Shape s) { g().fill(s); }
    public boolean hit(Rectangle rect, Shape s, boolean onStroke) { return g().hit(rect, s, onStroke); }
    public GraphicsConfiguration getDeviceConfiguration() { return g().getDeviceConfiguration(); }
    public void setComposite(Composite comp) { g().setComposite(comp); }
    public void setPaint(Paint paint) { g().setPaint(paint); }
    public void setStroke(Stroke s) { g().setStroke(s); }
    public void setRenderingHint(RenderingHints.Key key, Object value) { g().setRenderingHint(key, value); }
    public Object getRenderingHint(RenderingHints.Key key) { return g().getRenderingHint(key); }
    public void setRenderingHints(Map hints) { g().setRenderingHints(hints); }
    public void addRenderingHints(Map hints) { g().addRenderingHints(hints); }
    public RenderingHints getRenderingHints() { return g().getRenderingHints(); }
    public void translate(int x, int y) { g().translate(x, y); }
    public void translate(double tx, double ty) { g().translate(tx, ty); }
    public void rotate(double theta) { g().rotate(theta); }
    public void rotate(double theta, double x, double y) { g().rotate(theta, x, y); }
    public void scale(double sx, double sy) { g().scale(sx, sy); }
    public void shear(double shx, double shy) { g().shear(shx, shy); }
    public void transform(AffineTransform tx) { g().transform(tx); }
    public void setTransform(AffineTransform tx) { g().setTransform(tx); }
    public AffineTransform getTransform() { return g().getTransform(); }
    public Paint getPaint() { return g().getPaint(); }
    public Composite getComposite() { return g().getComposite(); }
    public void setBackground(Color color) { g().setBackground(color); }
    public Color getBackground() { return g().getBackground(); }
    public Stroke getStroke() { return g().getStroke(); }
    public void clip(Shape s) { g().clip(s); }
    public FontRenderContext getFontRenderContext() { return g().getFontRenderContext(); }
    public Color getColor() { return g().getColor(); }
    public void setColor(Color c) { g().setColor(c); }
    public void setPaintMode() { g().setPaintMode(); }
    public void setXORMode(Color c) { g().setXORMode(c); }
    public Font getFont() { return g().getFont(); }
    public void setFont(Font font) { g().setFont(font); }
    public FontMetrics getFontMetrics(Font f) { return g().getFontMetrics(f); }
    public Rectangle getClipBounds() { return g().getClipBounds(); }
    public void clipRect(int x, int y, int width, int height) { g().clipRect(x, y, width, height); }
    public Shape getClip() { return g().getClip(); }
    public void setClip(Shape clip) { g().setClip(clip); }
    public void copyArea(int x, int y, int width, int height, int dx, int dy) { g().copyArea(x, y, width, height, dx, dy); }
    public void drawLine(int x1, int y1, int x2, int y2) { g().drawLine(x1, y1, x2, y2); }
    public void fillRect(int x, int y, int width, int height) { g().fillRect(x, y, width, height); }
    public void clearRect(int x, int y, int width, int height) { g().clearRect(x, y, width, height); }
    public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) { g().drawRoundRect(x, y, w, h, aw, ah); }
    public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { g().fillRoundRect(x, y, w, h, aw, ah); }
    public void drawOval(int x, int y, int width, int height) { g().drawOval(x, y, width, height); }
    public void fillOval(int x, int y, int width, int height) { g().fillOval(x, y, width, height); }
    public void drawArc(int x, int y, int w, int h, int start, int arc) { g().drawArc(x, y, w, h, start, arc); }
    public void fillArc(int x, int y, int w, int h, int start, int arc) { g().fillArc(x, y, w, h, start, arc); }
    public void drawPolyline(int[] xs, int[] ys, int n) { g().drawPolyline(xs, ys, n); }
    public void drawPolygon(int[] xs, int[] ys, int n) { g().drawPolygon(xs, ys, n); }
    public void fillPolygon(int[] xs, int[] ys, int n) { g().fillPolygon(xs, ys, n); }
    public boolean drawImage(Image img, int x, int y, ImageObserver o) { return g().drawImage(img, x, y, o); }
    public boolean drawImage(Image img, int x, int y, int w, int h, ImageObserver o) { return g().drawImage(img, x, y, w, h, o); }
    public boolean drawImage(Image img, int x, int y, Color bg, ImageObserver o) { return g().drawImage(img, x, y, bg, o); }
    public boolean drawImage(Image img, int x, int y, int w, int h, Color bg, ImageObserver o) { return g().drawImage(img, x, y, w, h, bg, o); }
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver o) {
        return g().drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, o);
    }
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bg, ImageObserver o) {
        return g().drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bg, o);
    }
}
