/*
 * Stand-in for the web browser's Java plug-in, which no browser here runs: hosts one applet in a
 * frame, as its stub and context, with the page parameters given on the command line.
 */
package standin.applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * {@code AppletHost APPLET-CLASS [name=value ...]}: the page's applet tag. The parameters
 * {@code width} and {@code height} size the frame (default 900 x 600); all are the applet's page
 * parameters. The page is the working directory (document and code base, a file URL, no port), or
 * the URL of {@code codebase}, the applet tag's code base (the folder of the web application's page).
 * {@code cookie=NAME=VALUE} is the browser's session cookie, which the plug-in sends on the applet's
 * requests to the page's server; it is no page parameter.
 */
public class AppletHost implements AppletStub, AppletContext {

    private final Map<String, String> parameters = new HashMap<>();
    private final Map<String, InputStream> streams = new HashMap<>();
    private final URL page;
    private Applet applet;
    private JFrame frame;

    public AppletHost(Map<String, String> parameters) throws Exception {
        parameters.forEach((name, value) -> this.parameters.put(name.toLowerCase(), value));
        String codeBase = this.parameters.get("codebase");
        page = codeBase == null ? new File(".").getCanonicalFile().toURI().toURL() : new URL(codeBase);
        String cookie = this.parameters.remove("cookie");
        if (cookie != null) {
            CookieManager browser = new CookieManager();
            HttpCookie session = new HttpCookie(cookie.substring(0, cookie.indexOf('=')), cookie.substring(cookie.indexOf('=') + 1));
            session.setPath(page.getPath());
            session.setVersion(0);
            browser.getCookieStore().add(page.toURI(), session);
            CookieHandler.setDefault(browser);
        }
    }

    /** Makes the applet, shows it in its frame, then runs init and start as the plug-in does. */
    public Applet start(String appletClass) throws Exception {
        applet = (Applet) Class.forName(appletClass).getDeclaredConstructor().newInstance();
        applet.setStub(this);
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame(parameters.getOrDefault("name", appletClass));
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(applet);
            frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "900")),
                    Integer.parseInt(parameters.getOrDefault("height", "600")));
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    applet.stop();
                    applet.destroy();
                    System.exit(0);
                }
            });
            frame.setVisible(true);
        });
        applet.init();
        applet.start();
        SwingUtilities.invokeLater(frame::validate);
        return applet;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> parameters = new HashMap<>();
        for (int i = 1; i < args.length; i++)
            parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        new AppletHost(parameters).start(args[0]);
    }

    // AppletStub

    public boolean isActive() {
        return frame != null && frame.isDisplayable();
    }

    public URL getDocumentBase() {
        return page;
    }

    public URL getCodeBase() {
        return page;
    }

    public String getParameter(String name) {
        return parameters.get(name.toLowerCase());
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int width, int height) {
        applet.setSize(width, height);
        frame.pack();
    }

    // AppletContext

    public AudioClip getAudioClip(URL url) {
        return Applet.newAudioClip(url);
    }

    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name) {
        return name.equals(getParameter("name")) ? applet : null;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.enumeration(Collections.singleton(applet));
    }

    public void showDocument(URL url) {
        showDocument(url, "_self");
    }

    /** The page's browser opens the document: here the desktop's browser, where there is one. */
    public void showDocument(URL url, String target) {
        try {
            Desktop.getDesktop().browse(url.toURI());
        } catch (Exception e) {
            System.err.println("No browser to show " + url + ": " + e);
        }
    }

    public void showStatus(String status) {
        frame.setTitle(status);
    }

    public void setStream(String key, InputStream stream) {
        if (stream == null)
            streams.remove(key);
        else
            streams.put(key, stream);
    }

    public InputStream getStream(String key) {
        return streams.get(key);
    }

    public Iterator<String> getStreamKeys() {
        return streams.keySet().iterator();
    }
}
