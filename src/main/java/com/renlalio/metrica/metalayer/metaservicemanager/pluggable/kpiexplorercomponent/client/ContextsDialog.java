package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ButtonPanel;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Default dialog class use to show the different contexts of a KPI
 */
public class ContextsDialog extends JDialog {
    /**
     * Created only in init, which runs only in the constructors that take a parent.
     */
    private ContextsPanel contextsPanel;
    private KpiExplorerBusinessInterface proxy;

    /**
     * Empty dialog without parent and content
     */
    public ContextsDialog() {
    }


    /**
     * Modal dialog with a parent frame
     *
     * @param frame Frame to be set as parent
     */
    public ContextsDialog(JFrame frame, KpiExplorerBusinessInterface proxy) {
        super(frame);
        this.proxy = proxy;
        init();
    }


    /**
     * Modal dialog with a parent dialog
     *
     * @param dialog Dialog to be set as parent
     */
    public ContextsDialog(JDialog dialog, KpiExplorerBusinessInterface proxy) {
        super(dialog);
        this.proxy = proxy;
        init();
    }

    /**
     * Constructor with frame
     */
    public ContextsDialog(JFrame frame, String title,
                          Set contextSet, KpiExplorerBusinessInterface proxy) {
        // contextSet must not be null; setContexts iterates it through ContextsPanel.
        this(frame, proxy);
        setTitle(title);

        // Sets the current contexts
        setContexts(contextSet);
    }

    /**
     * Constructor with dialog
     */
    public ContextsDialog(JDialog dialog, String title,
                          Set contextSet, KpiExplorerBusinessInterface proxy) {
        this(dialog, proxy);
        this.setTitle(title);

        // Sets the current contexts
        setContexts(contextSet);
    }

    /**
     * Sets the current selected contexts set
     */
    public void setContexts(Set contextSet) {
        contextsPanel.setContexts(contextSet);
    }

    // Build the dialog's appearance and general behavior
    private void init() {

        // Make the dialog modal
        this.setModal(true);

        // Needs a border layout
        this.getContentPane().setLayout(new BorderLayout());

        JPanel mainPanel = new JPanel(new BorderLayout());
        final ButtonPanel buttonPanel = new ButtonPanel(HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm#viewing_kpi.htm"),
        "Close", null, "Help");
        // Close only hides the dialog without disposing it, so the same instance can be filled and
        // shown again.
        buttonPanel.getOkButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // Simply closes the dialog
                setVisible(false);
            }
        });
        // The Close button is clicked when Enter is released, not when it is pressed.
        buttonPanel.getOkButton().addKeyListener(new EnterKeyHandler(this, buttonPanel.getOkButton()));

        // Creates the panel containing the contexts table
        contextsPanel = new ContextsPanel(this, proxy);

        // Adds the table into the dialog
        this.getContentPane().add(contextsPanel);
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Close gets focus when the window first opens, so Enter closes the dialog straight away.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                buttonPanel.getOkButton().requestFocus();
            }
        });

    }
    /**
     * Clicks enterButton when Enter is released. A null button makes Enter do nothing.
     */
    public static class EnterKeyHandler extends KeyAdapter {
        JButton enterButton;
        public EnterKeyHandler(ContextsDialog contextsDialog,JButton enterButton) {
        this.contextsDialog = contextsDialog;
        this.enterButton = enterButton;
    }
    public void keyReleased(KeyEvent ke) {
        if(ke.getKeyCode()==KeyEvent.VK_ENTER) {
            if(enterButton != null)
            {
                enterButton.doClick();
            }
        }
    }

    private final ContextsDialog contextsDialog;
    }
}
