/*
 * A panel with two combo boxes, one for look and feel and one for language. The constructor first
 * lays the panel out in jbInit, where a failure is only printed. It then fills both models in
 * myInit from the installed look-and-feels and the available locales, and translates the labels.
 * Callers read the choices back as a locale display name and a look-and-feel class name.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class PreferencesPanel extends JPanel {
    MainFrame mainFrame;

    TitledBorder titledBorder1;

    JComboBox languageComboBox = new JComboBox();

    JComboBox lookAndFeelComboBox = new JComboBox();

    JLabel languageLabel = new JLabel();

    JLabel lookAndFeelLabel = new JLabel();

    private UIManager.LookAndFeelInfo[] installedLooks;

    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    public PreferencesPanel(final MainFrame mainFrame) {
        this.mainFrame = mainFrame;
        try {
            // An exception here is printed and construction goes on, so myInit still fills the
            // combo boxes.
            jbInit();
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        myInit();
        setSize(350, 200);
    }

    public String getLocaleString() {
        // Returns the locale's display name, such as "French (France)", and not a Locale object or
        // tag.
        return (String) languageComboBox.getSelectedItem();
    }

    public String getSelectedLookFeelString() {
        final int selIndex = lookAndFeelComboBox.getSelectedIndex();
        // The combo index lines up with installedLooks because myInit adds the names in array
        // order. This needs a selection, because with none the index is -1 and the array lookup
        // throws.
        return installedLooks[selIndex].getClassName();
    }

    void jbInit() throws Exception {
        this.titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(
                Color.white, new Color(148, 145, 140)),
                "Look and Feel Preferences");
        languageLabel.setText("Language:");
        lookAndFeelLabel.setText("Look and feel:");
        this.setLayout(gridBagLayout1);
        // Look and feel is row 0 and language is row 1. Labels go in column 0 and combos in column
        // 1, whose weightx of 1.0 gives the combos the extra width. Row 1 has a larger bottom
        // inset of 16.
        this.add(languageComboBox, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 16, 6), 20, 0));
        this.add(lookAndFeelLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6,
                        6, 6, 6), 0, 0));
        this.add(lookAndFeelComboBox, new GridBagConstraints(1, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6), 20, 0));
        this.add(languageLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6,
                        6, 16, 6), 0, 0));
    }

    private void myInit() {
        installedLooks = UIManager.getInstalledLookAndFeels();
        final String feelsAvailable[] = new String[installedLooks.length];
        final DefaultComboBoxModel defaultComboModel = new DefaultComboBoxModel();
        for (int i = 0; i < installedLooks.length; i++) {
            defaultComboModel.addElement(installedLooks[i].getName());
        }
        lookAndFeelComboBox.setModel(defaultComboModel);
        final String currFeel = UIManager.getLookAndFeel().getName();
        // The match is by name. If the current look and feel's name is not among the installed
        // names, the selection stays on the first entry, which the model selects when it is
        // filled.
        lookAndFeelComboBox.setSelectedItem(currFeel);

        final Map availableLocales = AccessProxyFactory.getInstance()
                .getAvailableLocales();
        final DefaultComboBoxModel langModel = new DefaultComboBoxModel();

        final Set locales = availableLocales.keySet();
        // Every key must be a Locale or the cast throws. The languages appear in the map's key-set
        // iteration order.
        for (final Iterator iter = locales.iterator(); iter.hasNext();) {
            final Locale locale = (Locale) iter.next();
            langModel.addElement(locale.getDisplayName());

        }

        languageComboBox.setModel(langModel);
        // These translated texts replace the English placeholders set in jbInit.
        languageLabel.setText(TranslatorHelper
                .getMessage("reportdesigner_pd_language"));
        lookAndFeelLabel.setText(TranslatorHelper
                .getMessage("reportdesigner_pd_lookfeel"));
        ComboBoxFix.setEnterKeySelectionManager(languageComboBox);
        ComboBoxFix.setEnterKeySelectionManager(lookAndFeelComboBox);

    }
}
