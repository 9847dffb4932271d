package com.renlalio.metrica.reportdesigner.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** Starts the report designer as its command does and finds its windows as its user sees them. */
public final class ReportDesignerWindows {

    private ReportDesignerWindows() {
    }

    public static void start(String... args) {
        System.setProperty("valvalia.test.run", "true");
        Thread t = new Thread(() -> ReportDesigner.main(args), "report designer");
        t.setDaemon(true);
        t.start();
    }

    public static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            T found = probe.get();
            if (found != null)
                return found;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    public static Window window(String title) throws InterruptedException {
        return shown(waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && (w instanceof Frame && title.equals(((Frame) w).getTitle())
                        || w instanceof Dialog && title.equals(((Dialog) w).getTitle())))
                    return w;
            return null;
        }));
    }

    static <T extends Window> T shown(T window) {
        // A window shows and posts its shown event (on which an option pane clears its answer) under the tree lock:
        // taken here, a button pressed later comes after that event, and its answer stands.
        synchronized (window.getTreeLock()) {
            return window;
        }
    }

    public static <T extends Component> List<T> find(Container root, Class<T> type) {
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
    public static void login(String user, String password) throws Exception {
        Window d = window("Login");
        SwingUtilities.invokeAndWait(() -> {
            for (JTextField f : find(d, JTextField.class))
                f.setText(f instanceof JPasswordField ? password : user);
            for (AbstractButton b : find(d, AbstractButton.class))
                if ("OK".equals(b.getText()))
                    b.doClick();
        });
    }

    /** Double-clicks the KPI at the end of the path (group, objects, KPI) in the frame's KPI tree, each level loaded as it is expanded. */
    public static void addKpi(Window frame, String... path) throws Exception {
        JTree tree = waitFor(() -> {
            for (JTree t : find(frame, JTree.class)) {
                TreeModel model = t.getModel();
                if (t.isShowing() && model.getChildCount(model.getRoot()) > 0
                        && path[0].equals(String.valueOf(model.getChild(model.getRoot(), 0))))
                    return t;
            }
            return null;
        });
        TreePath kpi = expand(tree, path);
        SwingUtilities.invokeAndWait(() -> {
            Rectangle row = tree.getPathBounds(kpi);
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    row.x + 5, row.y + row.height / 2, 2, false, MouseEvent.BUTTON1));
        });
    }

    /** The tree path of the nodes named, from below the root down, each level expanded and waited for as it loads. */
    public static TreePath expand(JTree tree, String... path) throws Exception {
        TreeModel model = tree.getModel();
        TreePath found = new TreePath(model.getRoot());
        for (String name : path) {
            TreePath parent = found;
            SwingUtilities.invokeAndWait(() -> tree.expandPath(parent));
            found = waitFor(() -> {
                Object node = parent.getLastPathComponent();
                for (int i = 0; i < model.getChildCount(node); i++)
                    if (name.equals(String.valueOf(model.getChild(node, i))))
                        return parent.pathByAddingChild(model.getChild(node, i));
                return null;
            });
        }
        return found;
    }

    /** Waits until the frame's lists hold an item named after each name, the window live again; no dialog may show. */
    public static void awaitListed(Window frame, String... names) throws InterruptedException {
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    throw new AssertionError("dialog " + ((JDialog) w).getTitle() + ": " + find((JDialog) w, Component.class)
                        .stream().map(c -> c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent
                        ? ((JTextComponent) c).getText() : null).filter(text -> text != null).toList());
            if (MainFrame.getInstance().getRootPane().getGlassPane().isVisible())
                return null;
            List<String> listed = new ArrayList<>();
            for (JList list : find(frame, JList.class))
                for (int i = 0; i < list.getModel().getSize(); i++)
                    if (list.getModel().getElementAt(i) instanceof ConfigurationItem)
                        listed.add(((ConfigurationItem) list.getModel().getElementAt(i)).getName());
            for (String name : names)
                if (listed.stream().noneMatch(item -> item.startsWith(name)))
                    return null;
            return true;
        });
    }

    /** Runs the action on the event thread, where it may show a modal dialog, and waits for a new dialog to show. */
    public static JDialog opens(Runnable action) throws InterruptedException {
        List<Window> before = List.of(Window.getWindows());
        SwingUtilities.invokeLater(action);
        return shown(waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && !before.contains(w))
                    return (JDialog) w;
            return null;
        }));
    }

    /** The button of the window that shows the text. */
    public static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst()
            .orElseThrow(() -> new AssertionError("no button " + text + ": " + rawKeys(root)));
    }

    /** The texts of the window's title, labels, buttons, tips, tabs, titled borders, table headings and listed items that show a message id. */
    public static List<String> rawKeys(Container root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof Dialog)
            texts.add(((Dialog) root).getTitle());
        for (JComponent c : find(root, JComponent.class)) {
            texts.add(c.getToolTipText());
            if (c.getBorder() instanceof TitledBorder)
                texts.add(((TitledBorder) c.getBorder()).getTitle());
            if (c instanceof JLabel)
                texts.add(((JLabel) c).getText());
            if (c instanceof AbstractButton)
                texts.add(((AbstractButton) c).getText());
            if (c instanceof JTable)
                for (int i = 0; i < ((JTable) c).getColumnCount(); i++)
                    texts.add(((JTable) c).getColumnName(i));
            if (c instanceof JTabbedPane)
                for (int i = 0; i < ((JTabbedPane) c).getTabCount(); i++)
                    texts.add(((JTabbedPane) c).getTitleAt(i));
            if (c instanceof JList)
                for (int i = 0; i < ((JList) c).getModel().getSize(); i++)
                    if (((JList) c).getModel().getElementAt(i) instanceof ConfigurationItem)
                        texts.add(((ConfigurationItem) ((JList) c).getModel().getElementAt(i)).getName());
        }
        return texts.stream().filter(text -> text != null && text.contains("reportdesigner_")).toList();
    }
}
