/*
 * Lets the user edit the community strings held by an AgentDiscoveryProfile. setProfile loads the
 * profile's strings into a list model. Text typed into the entry field is filtered character by
 * character by StringDocument, and the add button or Enter sends it through onAddString into the
 * model. Selecting a list entry copies it back into the field, and the remove button deletes the
 * selected entries. When entries leave the model, intervalRemoved rewrites the profile's strings
 * from the model's full contents.
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCSortedListModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Keymap;
import javax.swing.text.PlainDocument;

public class CommunityPanel extends JPanel implements ListDataListener, ListSelectionListener {
    
    /**
     * Null until setProfile receives a profile; while it is null, list edits change only the
     * model.
     */
    private AgentDiscoveryProfile profile;
    private ADCSortedListModel model = new ADCSortedListModel(true);
    public JList list = new JList(model);
    /**
     * Fixes the preferred width at 250 pixels and makes the minimum equal to the preferred size,
     * so GridBagLayout never squeezes the list narrower; the height still follows the list.
     */
    private JScrollPane scroller = new JScrollPane(list) {
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();            
            d.width = 250;
            return d;
        }
        
        public Dimension getMinimumSize() {
            return getPreferredSize();
        }
    };
    
    private JLabel communityLabel = new JLabel(Troy.localeString("lblCommString") + " : ");
    /**
     * 32 columns only sets the preferred width; StringDocument, installed in init, limits which
     * characters are allowed.
     */
    private JTextField communityField = new JTextField(32);
    
    private ImageIcon addIcon = Troy.getImage("communityAdd.gif");
    private ImageIcon removeIcon = Troy.getImage("communityRemove.gif");
    private ADCFlatButton addButton = new ADCFlatButton("", addIcon);
    private ADCFlatButton removeButton = new ADCFlatButton("", removeIcon);
    private JSeparator sep = new JSeparator();
    
    private JPanel buttonPanel = new JPanel();
    
    public CommunityPanel() {
        init();       
        model.addListDataListener(this);
    }
    
    public void clearEntryBoxes() {
        communityField.setText("");
    }
    
    /**
     * The entry field is left untouched here, so callers use clearEntryBoxes if it should be
     * emptied.
     */
    public void setProfile(AgentDiscoveryProfile p) {
        profile = p;
        if (p != null) {
            model.setItems(profile.getCommunityStrings());
        } else {
            model.removeAll();
        }
    }
        
    /**
     * Returns the version string
     */
    public static final String version() {
        return "%A%";
    }
    
    private void init() {
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        
        /**
         * Panel with the community string label, text field and two add/remove buttons
         */
        buttonPanel.add(communityLabel);
        buttonPanel.add(communityField);
        // From here on every insert, whether typed, pasted or set from a list selection, passes
        // through StringDocument.insertString.
        communityField.setDocument(new StringDocument());
        
        // A new unnamed keymap whose parent is the field's current keymap, so the default editing
        // keys still resolve through the parent while Enter is overridden.
        Keymap km = JTextField.addKeymap(null, communityField.getKeymap());
        // Pressing Enter in the field adds the typed string
        km.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), new EnterAction());
        
        communityField.setKeymap(km);
        
        buttonPanel.add(addButton);
        // Each button gets its own ButtonListener, which tells the two buttons apart by the event
        // source.
        addButton.addActionListener(new ButtonListener());
        addButton.setToolTipText(Troy.localeString("ttAddComm"));
        buttonPanel.add(removeButton);
        removeButton.addActionListener(new ButtonListener());
        removeButton.setToolTipText(Troy.localeString("ttRemoveComm"));
        // One column of three rows: entry controls, then separator, then list; only the separator
        // and the scroller carry weight, and only the scroller has vertical weight, so the list
        // takes the spare height.
        gbl.setConstraints(buttonPanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        add(buttonPanel);
        gbl.setConstraints(sep, new GridBagConstraints(0, 1, 1, 1, 100, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        add(sep);
        gbl.setConstraints(scroller, new GridBagConstraints(0, 2, 1, 1, 100, 100, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        list.setCellRenderer(new CommunityCellRenderer());
        list.addListSelectionListener(this);
        add(scroller);
    }
    
    /**
     * Action to be executed when a String is deleted from the model
     */
    public void intervalRemoved(ListDataEvent e) {
        // Rebuilds the whole list from what remains in the model rather than removing just the
        // event's interval, so the profile ends up mirroring the list.
        Vector vec = new Vector();
        for (int i = 0; i < model.getSize(); i++) {
            String str = (String)model.getElementAt(i);
            vec.add(str);
        }
        if (profile != null) {
            profile.setCommunityStrings(vec);
        }
    }
    
    public void contentsChanged(ListDataEvent e) {
        // ignore
    }
    
    public void intervalAdded(ListDataEvent e) {
        // ignore
    }
    
    public void valueChanged(ListSelectionEvent e) {
        // The selected string goes through StringDocument's filter; with no selection
        // getSelectedValue returns null and setText(null) empties the field.
        communityField.setText((String)list.getSelectedValue());
    }
    
    class ButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource().equals(addButton)) {
                onAddString();
            } else if (evt.getSource().equals(removeButton)) {
                onRemoveString();
            }
        }
    }
    
    /**
     * Empty text is ignored silently. Text holding a space, tab or backslash shows an error dialog
     * and is not added; such text can only reach the field if StringDocument's extra set allows
     * those characters. For example "public" is added, but "pub lic" is refused.
     */
    public void onAddString() {
        String commString = communityField.getText();
        if (commString.equals("")) {
            return;
        }
        if ((commString.indexOf(" ") != -1) || (commString.indexOf("\t") != -1) || (commString.indexOf("\\") != -1)) {
            JOptionPane.showMessageDialog(getParent(), Troy.localeString("msgCommunityString"), ADCApp.getApp().getAppName(), JOptionPane.ERROR_MESSAGE);
            return;
        } else {
            model.addItem(communityField.getText());
        }
    }
    
    /**
     * Removes every selected entry at once; the profile is updated through intervalRemoved when
     * the model reports the removal.
     */
    public void onRemoveString() {
        if (list.getSelectedIndex() == -1) {
            return;
        }
        model.removeItems(list.getSelectedValues());
    }
    
    public ADCSortedListModel getModel() {
        return model;
    }
    
    /**
     * A single JLabel is reconfigured and returned for every cell; setOpaque(true) is needed
     * because a plain JLabel does not paint its background, so the selection colour would not
     * show.
     */
    class CommunityCellRenderer extends JLabel implements ListCellRenderer {
        ImageIcon icon = Troy.getImage("community.gif");
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setText(value.toString());
            setIcon(icon);
            setOpaque(true);
            setForeground(isSelected ?
                list.getSelectionForeground() : list.getForeground());
            setBackground(isSelected ?
                list.getSelectionBackground() : list.getBackground());
            return this;
        }
    }
    
    class StringDocument extends PlainDocument {
        /**
         * Extra allowed characters read from the property manager; if the lookup throws, it stays
         * null and only the built-in characters pass.
         */
        private String extraCharactersSet = null;
        
        public StringDocument() {
            try {
                extraCharactersSet = Troy.getAdministrator().getPropertyManager().getProperty("agentDiscoverer.communityStringSpecialCharactersSet");
            } catch (Exception e) {
                // The failure is shown to the user, but the document stays usable with the
                // built-in characters.
                ADCApp.showException(CommunityPanel.this, e);
            }
        }
        
        public void insertString (int off, String str, AttributeSet attr) 
            throws BadLocationException {
            if (str == null || str.length() == 0) return;
            char[] gpc = str.toCharArray();
            for (int x = 0; x < gpc.length; x++) {
                // One bad character beeps and rejects the whole insert, so pasting "abc def"
                // inserts nothing unless space is in the extra set.
                if (!isValidCharacter(gpc[x])) {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            super.insertString(off, str, attr);
        }        
        
        private boolean isValidSpecialCharacter(char c) {
            if (extraCharactersSet == null) return false;
            // The configured set is read as a plain list of characters, not as a pattern.
            if (extraCharactersSet.indexOf(String.valueOf(c)) != -1) return true;
            return false;
        }
        
        private boolean isValidCharacter(char c) {
            if (isValidSpecialCharacter(c)) return true;
            // These ranges are ASCII codes: 97-122 is a-z, 65-90 is A-Z, 48-57 is 0-9, and 46, 95
            // and 45 are '.', '_' and '-'.
            if (c >= 97 && c <= 122) return true;
            if (c >= 65 && c <= 90) return true;
            if (c <= 57 && c >= 48) return true;
            if (c == 46 || c == 95 || c == 45) return true;
            return false;
        }
    }
    
    /**
     * Minimal Action bound to Enter: it always reports enabled, stores no values and ignores
     * listeners, so its only effect is calling onAddString.
     */
    class EnterAction implements Action {
        public EnterAction() {
        }
        
        public void setEnabled(boolean b) {
            // ignore
        }
        
        public boolean isEnabled()  { return true; }
        
        public void actionPerformed(ActionEvent evt) {
            onAddString();
        }
        
        public Object getValue(String s) { return null; }        
        public void putValue(String s, Object o) {
            // ignore
        }
        
        public void addPropertyChangeListener(PropertyChangeListener p) {
            // ignore
        }
        
        public void removePropertyChangeListener(PropertyChangeListener p) {
            // ignore
        }
    }
}
