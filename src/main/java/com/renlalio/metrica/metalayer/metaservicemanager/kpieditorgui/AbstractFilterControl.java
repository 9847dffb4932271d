/*
 * Base dialog for editing one filter. The constructor wires the shared Stop, Cancel and Help
 * buttons and the Escape key, then calls the subclass hooks setup and addListeners, and packs
 * last. Subclasses supply the definitions: apply stores them in the cache under the held filter
 * and keeps the array. Later, reapply re-sends that kept array once the user confirms in the main
 * frame. The Stop button is enabled only after a background thread has run the cancel
 * initialization.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public abstract class AbstractFilterControl extends JDialog implements ActionListener, KeyListener {
    private Filter filter;
    public FilterDefinition[] filterDefinitions;
    protected static final double border = 5;
    protected JButton stopButton = new JButton(KPIEditorGUIConstants.STOP);
    protected JButton cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
    protected JButton helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);

    public AbstractFilterControl(Filter filter, String name, boolean modal) {
        super(KPIEditorGUIUtilities.getMainFrame(), name, modal);
        setLocationRelativeTo(KPIEditorGUIUtilities.getMainFrame());
        this.filter = filter;
        // Order matters: shared buttons get their listeners before subclass setup places them, and
        // addListeners runs after setup has created its components. Both hooks run inside this
        // superclass constructor, so subclass field initializers have not run yet when they are
        // called.
        commonSetup();
        setup();
        addListeners();
        pack();
    }

    private void commonSetup() {
        // Hiding instead of disposing keeps this instance and its stored filterDefinitions, so the
        // same dialog can be shown again or reapplied.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        this.getContentPane().setLayout(new BorderLayout());
        stopButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                // A fresh, unattached JButton is passed as the button argument, together with this
                // dialog and the lower-cased FIND label.
                KPIEditorAccessWrapper.cancel(KPIEditorGUIConstants.FIND.toLowerCase(), new JButton(),
                        AbstractFilterControl.this);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                AbstractFilterControl.this.setVisible(false);
            }
        });
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

                displayHelpPage(getHelpPage());
            }
        });
        // Binding Escape in the ancestor-of-focused map makes it fire whichever child has focus.
        // It hides the dialog exactly as Cancel does.
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0), "Cancel");

        getRootPane().getActionMap().put("Cancel", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                AbstractFilterControl.this.setVisible(false);
            }
        });
        // getHelpPage is called during construction, so implementations must not depend on
        // subclass fields.
        KPIEditorGUIUtilities.setContextSensitiveHelp(this, getHelpPage());
        stopButton.setName("kpidesignergui_stopLabel");
        cancelButton.setName("kpidesignergui_cancelLabel");
        helpButton.setName("kpidesignergui_helpLabel");
    }

    /** Subclasses must implement! */
    protected abstract void setup();

    protected abstract String getHelpPage();

    /** Subclasses must implement! */
    protected abstract FilterDefinition[] getFilterDefinitions();

    /** @return true if the user confirmed and the filter definitions were applied again */
    public boolean reapply() {
        boolean result = false;

        if (KPIEditorGUIUtilities.getMainFrame().confirmRefresh(KPIEditorGUIConstants.APPLY_FILTER_ANYWAY_LABEL,
                KPIEditorGUIConstants.APPLY_FILTER,
                KPIEditorGUIConstants.CONFIRM_APPLY_FILTER_NO_SAVE_TITLE,
                KPIEditorGUIConstants.CONFIRM_APPLY_FILTER_NO_SAVE)) {
            // This resends the array kept by the last apply, not a fresh getFilterDefinitions
            // result. If apply never ran, the array is null, nothing is sent, and the method still
            // returns true after confirmation.
            applyFilterDefinitions(filterDefinitions, true);
            result = true;
        }
        return result;
    }

    protected void applyFilterDefinitions(FilterDefinition[] filterDefinitions, boolean overwriteSibling) {
        // A null or empty array leaves the cache untouched rather than clearing it. Clearing is
        // done only by remove.
        if ((filterDefinitions != null) && (filterDefinitions.length > 0)) {
            KPIEditorGUICache.addFilterDefinitions(filter, filterDefinitions, overwriteSibling);
        }
    }

    protected void apply() {
        // Kept in the public field so reapply can resend exactly this array later.
        filterDefinitions = getFilterDefinitions();
        applyFilterDefinitions(filterDefinitions, true);
    }

    public boolean remove() {
        KPIEditorGUICache.removeAllFilterDefinitions(filter);
        return true;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /** subclasses required */
    protected abstract void manageButtonState(boolean validInput);

    protected void enableButtonIfFilterActive(AbstractButton button, boolean enabled) {
        KPIEditorGUICache.enableButtonIfFilterActive(getFilter(), button, enabled);
    }

    private void displayHelpPage(String pageName) {
        KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL(pageName));
    }

    /** only called by constructor, subclasses required */
    protected abstract void addListeners();

    /** Starts a thread that initializes the cancel operation and then enables the Stop button.
     * @return the started thread */
    protected Thread enableStopButton() {
        // initCancel runs off the event dispatch thread, and the Swing button is changed only
        // through invokeLater. The thread is returned so callers can wait on it with join.
        Thread initCancel = new Thread() {
            public void run() {
                KPIEditorAccessWrapper.initCancel();
                // update the button on the event dispatch thread

                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        stopButton.setEnabled(true);
                    }
                });

            }
        };
        initCancel.start();
        return initCancel;
    }

    public abstract boolean isStopped();

    /**
     * Each call adds another listener. If this is called twice, both components request focus on
     * open and the one added last ends up with it.
     */
    protected void setFocusedComponent(final Component component) {
        // when the dialog opens, give the focus to the given component
        this.addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                component.requestFocus();
            }
        });
    }
}
