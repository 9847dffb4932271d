package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.ui.ADCStatusBar;

import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the viewers as their user does: the database settings of the tests (with the Informix
 * server stand-in in front of H2), the login dialog, the table.
 */
final class ViewerTestSupport {

    private ViewerTestSupport() {
    }

    static void settings() {
        TestDatabase.use();
        System.setProperty("metrica.db.url", "jdbc:informix-h2:" + TestDatabase.URL.substring("jdbc:h2:".length()));
        System.setProperty("com.renlalio.metrica.WebserverHostName", "127.0.0.1");
        System.setProperty("com.renlalio.metrica.WebserverPortNumber", String.valueOf(webServerPort()));
    }

    private static int port;

    /** The image and help web server: the shipped webroot, served on 127.0.0.1. */
    private static synchronized int webServerPort() {
        if (port == 0) {
            try {
                Path root = Paths.get(ViewerTestSupport.class.getResource("/webroot").toURI());
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", exchange -> {
                    Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
                    boolean found = file.startsWith(root) && Files.isRegularFile(file);
                    byte[] body = found ? Files.readAllBytes(file) : new byte[0];
                    exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                server.start();
                port = server.getAddress().getPort();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return port;
    }

    /** Starts a viewer's main on its own thread: it logs in, then polls on that thread. */
    static void start(Runnable main) {
        Thread t = new Thread(main, "viewer");
        t.setDaemon(true);
        t.start();
    }

    static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            T found = probe.get();
            if (found != null && !Boolean.FALSE.equals(found))
                return found;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static Dialog dialog(String title) throws InterruptedException {
        Dialog dialog = waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
                    return (Dialog) w;
            return null;
        });
        // A window shows and posts its shown event (on which an option pane clears its answer) under the tree lock:
        // taken here, a button pressed later comes after that event, and its answer stands.
        synchronized (dialog.getTreeLock()) {
            return dialog;
        }
    }

    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container) c, type));
        }
        return found;
    }

    static void click(Container root, String text) throws Exception {
        for (AbstractButton b : find(root, AbstractButton.class))
            if (text.equals(b.getText())) {
                SwingUtilities.invokeAndWait(b::doClick);
                return;
            }
        throw new AssertionError("no button " + text);
    }

    /** Fills the login dialog and presses OK. */
    static void login(String user, String password) throws Exception {
        Dialog d = dialog("Login");
        SwingUtilities.invokeAndWait(() -> {
            for (JTextField f : find(d, JTextField.class))
                f.setText(f instanceof JPasswordField ? password : user);
        });
        click(d, "OK");
    }

    /** Clicks the toolbar button at index. */
    static void press(ViewerToolBar toolBar, int index) throws Exception {
        SwingUtilities.invokeAndWait(((AbstractButton) toolBar.getComponentByIndex(index))::doClick);
    }

    /**
     * Clicks Pause (toolbar index 2) until the status bar shows state. The poller takes clicks only
     * while it waits between loads ("... loaded" in the status bar); a click at another time is
     * dropped, as for the user.
     */
    static void pause(ViewerToolBar toolBar, ADCStatusBar statusBar, String state) throws Exception {
        for (int i = 0; i < 10; i++) {
            waitFor(() -> ((JTextField) statusBar.getComponentByIndex(0)).getText().endsWith("loaded"));
            press(toolBar, 2);
            for (int j = 0; j < 40; j++) {
                Thread.sleep(100);
                if (state.equals(((JTextField) statusBar.getComponentByIndex(1)).getText()))
                    return;
            }
        }
        throw new AssertionError("no " + state);
    }

    static JTable table(Window frame) throws InterruptedException {
        return waitFor(() -> find(frame, JTable.class).get(0));
    }

    /** The values of one column, row by row. */
    static List<Object> column(JTable table, String name) {
        List<Object> values = new ArrayList<>();
        int c = table.getColumnModel().getColumnIndex(name);
        for (int r = 0; r < table.getRowCount(); r++)
            values.add(table.getValueAt(r, c));
        return values;
    }

    /** The texts of the labels of every window of the viewer, its filter dialogs made but not shown included. */
    static List<String> labels() {
        List<String> texts = new ArrayList<>();
        for (Window w : Window.getWindows())
            for (JLabel label : find(w, JLabel.class))
                texts.add(label.getText());
        return texts;
    }
}
