package com.klg.jclass.schart;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;
import com.klg.jclass.util.swing.encode.PNGEncoder;
import com.klg.jclass.util.swing.encode.SVGEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server chart of 004 over the chart core stand-in: built from chart and data XML through the
 * property loaders and saved back, its image map, and its images, which the licence refusal keeps
 * from being charts.
 */
class JCServerChartTest {

    static final String CHART_XML = "<?xml version=\"1.0\"?>\n"
        + "<chart width=\"400\" height=\"300\" url=\"all.html\">\n"
        + "  <header text=\"Sales by region\" url=\"header.html\" extra=\"alt=&quot;Sales&quot;\"/>\n"
        + "  <footer text=\"Two series\"/>\n"
        + "  <data-view name=\"sales\" chartType=\"plot\"/>\n"
        + "  <data-image-map-list><data-image-map mapType=\"point\" plotRadius=\"5\"/></data-image-map-list>\n"
        + "</chart>\n";

    static final String DATA_XML = "<chart-data name=\"sales\">\n"
        + "  <series label=\"North\" x=\"1 2 3\" y=\"10 20 15\" pointUrl=\"n1.html n2.html n3.html\"/>\n"
        + "  <series label=\"South\" x=\"1 2 3\" y=\"5 12 18\" pointUrl=\"s1.html s2.html s3.html\"/>\n"
        + "</chart-data>\n";

    @TempDir
    static Path dir;

    @BeforeAll
    static void headless() {
        System.setProperty("java.awt.headless", "true");
    }

    static JCServerChart load() throws Exception {
        return load(CHART_XML);
    }

    static JCServerChart load(String chartXml) throws Exception {
        Files.write(dir.resolve("chart.xml"), chartXml.getBytes("UTF-8"));
        Files.write(dir.resolve("data.xml"), DATA_XML.getBytes("UTF-8"));
        JCServerChart chart = JCServerChartFactory.makeServerChartFromFile(dir.resolve("chart.xml").toString(), "", JCServerChartFactory.XML);
        JCServerChartFactory.updateServerChartWithData(chart, JCServerChartFactory.XML_DATA, dir.resolve("data.xml").toString(), null);
        return chart;
    }

    /** The settings and data of a chart, as text. */
    static String settings(JCServerChart chart) {
        StringBuilder b = new StringBuilder(chart.getSize() + " " + ((JLabel) chart.getHeader()).getText() + " "
            + ((JLabel) chart.getFooter()).getText() + " " + chart.getImageMapInfo().getUrl() + " "
            + chart.getHeaderImageMapInfo().getExtra());
        for (int v = 0; v < chart.getNumData(); v++) {
            ChartDataView view = chart.getDataView(v);
            b.append(" view ").append(view.getName()).append(' ').append(view.getChartType());
            for (int s = 0; s < view.getNumSeries(); s++) {
                ChartDataViewSeries series = view.getSeries(s);
                b.append(" [").append(series.getLabel()).append(Arrays.toString(series.getXSeries()))
                 .append(Arrays.toString(series.getYSeries())).append(series.getPointImageMapInfo()[2].getUrl()).append(']');
            }
        }
        List rules = chart.getDataImageMapRulesList();
        for (int i = 0; i < rules.size(); i++) {
            ImageMapRules r = (ImageMapRules) rules.get(i);
            b.append(" map ").append(r.getMapType()).append(' ').append(r.getPlotRadius());
        }
        return b.toString();
    }

    @Test
    void chartFromXmlIsSavedAsXmlAndHtmlWithTheSameSettings() throws Exception {
        JCServerChart chart = load();
        String loaded = settings(chart);
        assertEquals("java.awt.Dimension[width=400,height=300] Sales by region Two series all.html alt=\"Sales\""
            + " view sales 0 [North[1.0, 2.0, 3.0][10.0, 20.0, 15.0]n3.html] [South[1.0, 2.0, 3.0][5.0, 12.0, 18.0]s3.html]"
            + " map 0 5", loaded);

        String xml = dir.resolve("saved.xml").toString();
        JCServerChartFactory.saveServerChartToFile(chart, xml, JCServerChartFactory.XML);
        assertEquals(loaded, settings(JCServerChartFactory.makeServerChartFromFile(xml, "", JCServerChartFactory.XML)));

        String html = dir.resolve("saved.html").toString();
        JCServerChartFactory.saveServerChartToFile(chart, html, JCServerChartFactory.HTML);
        assertTrue(new String(Files.readAllBytes(dir.resolve("saved.html")), "UTF-8")
            .contains("<param name=\"dataView.series1.y\" value=\"5 12 18\">"));
        assertEquals(loaded, settings(JCServerChartFactory.makeServerChartFromFile(html, "", JCServerChartFactory.HTML)));
    }

    @Test
    void imageMapHasAnAreaForEachPointAndTheChartParts() throws Exception {
        JCServerChart chart = load();
        StringWriter out = new StringWriter();
        chart.writeHtmlImageMap(out, "salesmap");
        String map = out.toString();
        assertTrue(map.startsWith("<MAP NAME=\"salesmap\">"), map);
        assertTrue(map.trim().endsWith("</MAP>"), map);
        assertTrue(map.contains("<area shape=\"rect\" coords=\"0,0,399,14\" href=\"header.html\" alt=\"Sales\">"), map);
        assertTrue(map.contains("<area shape=\"rect\" coords=\"0,0,399,299\" href=\"all.html\" >"), map);
        Matcher m = Pattern.compile("shape=\"circle\" coords=\"(\\d+),(\\d+),5\" href=\"(\\w+).html\"").matcher(map);
        StringBuilder points = new StringBuilder();
        while (m.find())
            points.append(m.group(3)).append('@').append(m.group(1)).append(',').append(m.group(2)).append(' ');
        // x 1..3 across the plot, y from 5 (bottom) to 20 (top): a higher value is higher up.
        assertEquals("s3@302,56 s2@171,148 s1@40,255 n3@302,102 n2@171,25 n1@40,178 ", points.toString());
    }

    @Test
    void areaRadarImageMapHasAShapeForEachPointOfBothSeries() throws Exception {
        StringWriter out = new StringWriter();
        load(CHART_XML.replace("\"plot\"", "\"areaRadar\"")).writeHtmlImageMap(out, "salesmap");
        Matcher m = Pattern.compile("shape=\"poly\" coords=\"([\\d,]+)\" href=\"(\\w+).html\"").matcher(out.toString());
        StringBuilder shapes = new StringBuilder();
        while (m.find())
            shapes.append(m.group(2)).append('@').append(m.group(1)).append(' ');
        // a fan from the centre (171,140) over the point and the next one, three spokes 120 degrees apart; South's
        // first point is the axis minimum, at the centre, so it and the last one, whose next it is, have no shape
        assertEquals("s2@171,140,144,94,121,226 n3@171,140,133,206,209,140 n2@171,140,114,40,133,206"
            + " n1@171,140,209,140,114,40 ", shapes.toString(), out.toString());
    }

    @Test
    void imageMapRulesRestrictTheAreasToOneSeries() throws Exception {
        JCServerChart chart = load();
        ImageMapRules rules = new ImageMapRules(chart.getDataView(0), 1);
        List tags = chart.getImageMapHandler().getDataTagList(rules, chart.getDataImageMapTags(rules));
        assertEquals(3, tags.size());
        assertTrue(tags.toString().contains("s1.html") && !tags.toString().contains("n1.html"), tags.toString());
    }

    @Test
    void legendImageMapRestrictionsOutsideTheDataAreDropped() throws Exception {
        JCServerChart chart = load();
        JCServerChartFactory.updateServerChartFromString(chart, "<chart><legend-image-map dataView=\"sales\">"
            + "<series-point point=\"-20\" series=\"1\"/></legend-image-map></chart>", null, "", JCServerChartFactory.XML);
        assertEquals(1, chart.getLegendImageMapRules().getSeriesIndex());
        assertEquals(chart.getDataView(0), chart.getLegendImageMapRules().getDataView());
        JCServerChartFactory.updateServerChartFromString(chart, "<chart><legend-image-map dataView=\"sales\">"
            + "<series-point point=\"-20\" series=\"2\"/></legend-image-map></chart>", null, "", JCServerChartFactory.XML);
        assertEquals(-1, chart.getLegendImageMapRules().getSeriesIndex());
        JCServerChartFactory.updateServerChartFromString(chart, "<chart><legend-image-map none=\"true\"/></chart>",
            null, "", JCServerChartFactory.XML);
        assertEquals(null, chart.getLegendImageMapRules());
    }

    /** The image that the licence refusal paints over a chart of that size. */
    static BufferedImage refusal(JCServerChart chart) {
        BufferedImage image = new BufferedImage(chart.getWidth(), chart.getHeight(), BufferedImage.TYPE_INT_RGB);
        ServerRenderer.paintRefusal(chart, image.getGraphics(), chart.getWidth(), chart.getHeight());
        return image;
    }

    static void assertSamePixels(BufferedImage expected, BufferedImage actual) {
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        for (int y = 0; y < expected.getHeight(); y++)
            for (int x = 0; x < expected.getWidth(); x++)
                assertEquals(expected.getRGB(x, y) & 0xffffff, actual.getRGB(x, y) & 0xffffff, "pixel " + x + "," + y);
    }

    @Test
    void everyImageFormatGivesTheLicenceRefusalNotAChart() throws Exception {
        assertEquals(0, Redir.isValid());
        JCServerChart chart = load();
        BufferedImage refusal = refusal(chart);
        String message = Redir.getLicenseExceptionMessage()[0];
        assertTrue(message.length() > 0);

        PrintStream err = System.err;
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ByteArrayOutputStream svg = new ByteArrayOutputStream();
        ByteArrayOutputStream swf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(errors, true));
        try {
            chart.encodeAsPNG(png);
            chart.encodeAsJPEG(jpeg);
            chart.encodeAsSVG(svg);
            chart.encodeAsSWF(swf);
        } finally {
            System.setErr(err);
        }
        assertEquals(4, errors.toString().split(Pattern.quote(message), -1).length - 1, errors.toString());

        assertSamePixels(refusal, ImageIO.read(new ByteArrayInputStream(png.toByteArray())));
        BufferedImage fromJpeg = ImageIO.read(new ByteArrayInputStream(jpeg.toByteArray()));
        assertEquals(400, fromJpeg.getWidth());

        Matcher embedded = Pattern.compile("base64,([A-Za-z0-9+/=]+)").matcher(svg.toString("UTF-8"));
        assertTrue(embedded.find());
        assertSamePixels(refusal, ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(embedded.group(1)))));

        assertSamePixels(refusal, swfBitmap(swf.toByteArray()));
    }

    /** The picture of an SWF file's DefineBitsLossless tag. */
    static BufferedImage swfBitmap(byte[] swf) throws Exception {
        assertEquals("FWS", new String(swf, 0, 3, "ISO-8859-1"));
        ByteBuffer b = ByteBuffer.wrap(swf).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(swf.length, b.getInt(4));
        int nbits = (swf[8] & 0xff) >> 3;
        b.position(8 + (5 + 4 * nbits + 7) / 8 + 4);
        while (b.remaining() > 0) {
            int header = b.getShort() & 0xffff;
            int length = header & 0x3f;
            if (length == 0x3f)
                length = b.getInt();
            byte[] body = new byte[length];
            b.get(body);
            if (header >> 6 == 20) {
                ByteBuffer t = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
                t.getShort();
                assertEquals(5, t.get());
                int w = t.getShort();
                int h = t.getShort();
                InflaterInputStream z = new InflaterInputStream(new ByteArrayInputStream(body, 7, body.length - 7));
                BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                byte[] pixel = new byte[4];
                for (int y = 0; y < h; y++)
                    for (int x = 0; x < w; x++) {
                        for (int n = 0; n < 4; n += z.read(pixel, n, 4 - n))
                            ;
                        image.setRGB(x, y, ((pixel[1] & 0xff) << 16) | ((pixel[2] & 0xff) << 8) | (pixel[3] & 0xff));
                    }
                return image;
            }
        }
        throw new AssertionError("no bitmap in the SWF file");
    }

    @Test
    void licenceExceptionsAreThrownWhenTheChartClassAsksForThem() throws Exception {
        JCServerChart chart = load();
        JCServerChart.generateLicenseExceptions = true;
        try {
            RuntimeException e = assertThrows(RuntimeException.class,
                () -> chart.encodeWithExceptions(JCEncodeComponent.PNG, new ByteArrayOutputStream()));
            assertTrue(e.getMessage().contains(Redir.getLicenseExceptionMessage()[0]));
        } finally {
            JCServerChart.generateLicenseExceptions = false;
        }
    }

    /**
     * The chart image servlet's path: the chart's snapshot encoded by
     * the PNG encoding's encoder, and the chart itself by the SVG encoding's.
     */
    @Test
    void chartImageServletPathGivesTheRefusal() throws Exception {
        JCServerChart chart = load();
        Image image = chart.snapshot();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        new PNGEncoder().encode(image, png);
        assertSamePixels(refusal(chart), ImageIO.read(new ByteArrayInputStream(png.toByteArray())));
        ByteArrayOutputStream svg = new ByteArrayOutputStream();
        new SVGEncoder().encode(chart, svg);
        Matcher embedded = Pattern.compile("base64,([A-Za-z0-9+/=]+)").matcher(svg.toString("UTF-8"));
        assertTrue(embedded.find());
        assertSamePixels(refusal(chart), ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(embedded.group(1)))));
    }
}
