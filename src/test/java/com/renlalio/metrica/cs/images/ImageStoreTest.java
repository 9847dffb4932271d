package com.renlalio.metrica.cs.images;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.sun.net.httpserver.HttpServer;

import java.awt.MediaTracker;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class ImageStoreTest {

    @Test
    void imagesComeFromTheWebServerThatTheSystemPropertiesName() throws Exception {
        // serves the shipped image bank (webroot) like the static web server of the README
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            try (InputStream file = getClass().getResourceAsStream("/webroot" + exchange.getRequestURI().getPath())) {
                byte[] body = file == null ? new byte[0] : file.readAllBytes();
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        try {
            System.setProperty("com.renlalio.metrica.WebserverHostName", "127.0.0.1");
            System.setProperty("com.renlalio.metrica.WebserverPortNumber", String.valueOf(server.getAddress().getPort()));
            ImageStore store = new ImageStore(new Locale("en", "GB"));

            ImageIcon own = store.getImageIcon("metrica_cs", "logviewer", "logviewer.gif");
            assertEquals(MediaTracker.COMPLETE, own.getImageLoadStatus());
            assertEquals(16, own.getIconWidth());
            assertTrue(requests.contains("/metrica_cs/images/en_GB/metrica_cs_images-en_GB.idx"), requests.toString());
            assertTrue(requests.contains("/metrica_cs/images/en_GB/logviewer/logviewer.gif"), requests.toString());

            // an image the application context lacks comes from the common default context
            assertEquals(MediaTracker.COMPLETE, store.getImageIcon("metrica_cs", "logviewer", "help.gif").getImageLoadStatus());
            assertTrue(requests.contains("/metrica_common/images/en_GB/default/help.gif"), requests.toString());
            assertEquals(MediaTracker.ERRORED, store.getImageIcon("metrica_cs", "logviewer", "no_such.gif").getImageLoadStatus());

            MetricaSystemException noIndex = assertThrows(MetricaSystemException.class,
                () -> store.getImageIcon("no_such_subsystem", "logviewer", "logviewer.gif"));
            assertTrue(noIndex.getMessage().startsWith("Error reading Images Index File"), noIndex.getMessage());
        } finally {
            server.stop(0);
        }
    }
}
