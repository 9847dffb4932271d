/*
 * Builds a runnable demo frame around a KPIExplorer. The constructor creates the explorer, then
 * setupGui lays out the toolbar, a vertical split pane with the explorer on top, and an events
 * text field with a status panel below. Only after that does setupExplorer wire actions, context
 * menus and listeners, because it uses the text field, select button and toolbar that setupGui
 * creates. The Class objects for the KPI and KPIGroup types are looked up once and cached in
 * static fields, and closing the window ends the whole JVM.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.demo;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.StatusPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

class KPIExplorerDemoWindow extends JFrame {
    private static final String LOG_CONTEXT
            = "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.demo";
    /**
     * Always true, so the drop handler for the text field is installed on every run.
     */
    private final boolean supportsDragDrop = true;
    private JTextField textField;
    private JButton selectButton;
    private JToolBar toolbar;
    private DemoPrintDetailsAction printDetailsAction;

    /**
     * Filled on the first setupExplorer call and reused by later windows in the same JVM.
     */
    static Class kpiClass;
    static Class kpiGroupClass;

    KPIExplorerDemoWindow(boolean allowViewOnly) {
        super("KPI explorer demo");

        MetaEntityExplorer explorer = createExplorer(allowViewOnly);
        // Order matters: setupExplorer reads textField, selectButton and toolbar, which are still
        // null until setupGui has run.
        setupGui(explorer);
        setupExplorer(explorer);
        setVisible(true);
    }

    private MetaEntityExplorer createExplorer(boolean allowViewOnly) {
        // Passed as the last KPIExplorer constructor argument.
        String[] subscriptionAllowedMetaEntityTypes = {
            "performance",
            "characteristic"};
        // The context string passed here has the same value as LOG_CONTEXT; allowViewOnly is the
        // flag given to this window's constructor.
        return new KPIExplorer(null, null, "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.demo", true, allowViewOnly,
                               subscriptionAllowedMetaEntityTypes);
    }

    private void setupExplorer(MetaEntityExplorer explorer) {
        try {
            // If construction fails, the stack trace is printed and printDetailsAction stays null
            // while the rest of the setup continues.
            printDetailsAction = new DemoPrintDetailsAction(explorer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Looks up the class on first use and stores it in the static field, otherwise reuses the
        // cached value.
        setupContextMenuItem(kpiClass
                             == null
                             ? kpiClass
                                      = classForName(
                                                  "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI")
                             : kpiClass, explorer);
        setupContextMenuItem(kpiGroupClass
                             == null
                             ? kpiGroupClass
                                        = classForName(
                                                    "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroup")
                             : kpiGroupClass, explorer);

        // The listener gets the text field created in setupGui, where explorer events are written.
        explorer.addMetaEntityExplorerListener(new DemoTextComponentListener(explorer, textField));
        selectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A null selection yields the text "Selected KPI is: No selection".
                MetaEntity selected = explorer.getSelectedMetaEntity();
                textField.setText("Selected KPI is: "
                                  + (selected
                                     != null
                                     ? selected.getDisplayName()
                                     : "No selection"));
            }
        });


        // These actions are added after the Get Selected button that setupGui put on the toolbar.
        toolbar.add(explorer.getDisplayPropertiesAction());
        toolbar.add(explorer.getRefreshAction());
        toolbar.add(explorer.getSearchAction());
        toolbar.add(this.printDetailsAction);
    }

    /**
     * Extends the explorer's existing menu for this class after a separator, or starts a new one.
     * The same printDetailsAction instance is shared by both menus and the toolbar.
     */
    private void setupContextMenuItem(Class kpiClass2, MetaEntityExplorer explorer) {
        JPopupMenu menu = explorer.getContextMenu(kpiClass2);
        if (menu == null) {
            menu = new JPopupMenu();
        } else {
            menu.addSeparator();
        }
        menu.add(this.printDetailsAction);
        menu.add(new DemoPrintCodeForMockModeAction(explorer));
        explorer.setContextMenu(kpiClass2, menu);
    }

    private void setupGui(MetaEntityExplorer explorer) {
        // The frame does not close itself, so every close goes through WindowCloser.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowCloser(this, this));
        getContentPane().setLayout(new BorderLayout());
        textField = new JTextField(30);
        StatusPanel statusPanel = new StatusPanel(explorer);
        JPanel contentPanel = new JPanel(new BorderLayout());
        JPanel subPanel = new JPanel();
        subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.X_AXIS));
        subPanel.add(new JLabel("Events: "));
        subPanel.add(textField);
        contentPanel.add(subPanel, BorderLayout.CENTER);
        contentPanel.add(statusPanel, BorderLayout.SOUTH);
        toolbar = new JToolBar();
        selectButton = new JButton("Get Selected");
        toolbar.add(selectButton);

        if (supportsDragDrop) {
            // The handler object is not stored here.
            new DemoDropHandler(textField, explorer);
        }

        JSplitPane splitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, explorer, contentPanel);
        // A weight of 1.0 gives all extra height to the explorer pane when the frame is resized.
        splitpane.setResizeWeight(1.0);
        getContentPane().add(toolbar, BorderLayout.NORTH);
        getContentPane().add(splitpane, BorderLayout.CENTER);
        pack();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so a
     * missing class fails at setup without a try/catch at the call sites.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Handles both a window close and an action event through one path.
     */
    static class WindowCloser extends WindowAdapter implements ActionListener {
        private final KPIExplorerDemoWindow window;
        private KPIExplorerDemoWindow demoWindow;

        WindowCloser(KPIExplorerDemoWindow window, KPIExplorerDemoWindow demoWindow) {
            this.window = window;
            this.demoWindow = demoWindow;
        }

        public void windowClosing(WindowEvent e) {
            manageClosing();
        }

        public void actionPerformed(ActionEvent e) {
            manageClosing();
        }

        /**
         * Disposes the frame, then exits the JVM with status 0.
         */
        private void manageClosing() {
            demoWindow.dispose();
            System.exit(0);
        }
    }
}
