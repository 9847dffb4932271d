package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Starts the report designer as its command does and finds its windows as its user sees them. */
final class ReportDesignerWindows {

    private ReportDesignerWindows() {
    }

    static void start(String... args) {
        System.setProperty("valvalia.test.run", "true");
        Thread t = new Thread(() -> ReportDesigner.main(args), "report designer");
        t.setDaemon(true);
        t.start();
    }

    static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            T found = probe.get();
            if (found != null)
                return found;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static Window window(String title) throws InterruptedException {
        return waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && (w instanceof Frame && title.equals(((Frame) w).getTitle())
                        || w instanceof Dialog && title.equals(((Dialog) w).getTitle())))
                    return w;
            return null;
        });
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

    /** Fills the login dialog and presses OK. */
    static void login(String user, String password) throws Exception {
        Window d = window("Login");
        SwingUtilities.invokeAndWait(() -> {
            for (JTextField f : find(d, JTextField.class))
                f.setText(f instanceof JPasswordField ? password : user);
            for (AbstractButton b : find(d, AbstractButton.class))
                if ("OK".equals(b.getText()))
                    b.doClick();
        });
    }
}
