package com.renlalio.metrica.security.email;

import com.renlalio.metrica.security.sessionmanager.GUISessionManager;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The e-mail address selection dialog of the signed-in user: the To, Cc and Bcc addresses to add,
 * each list comma separated.
 */
public class EmailSelectionWrapper {

    public static final int OK_OPTION = JOptionPane.OK_OPTION;

    private final JFrame _parent;
    private final boolean _modal;
    private final GUISessionManager _sessionManager;
    private final JTextField _to = new JTextField(30);
    private final JTextField _cc = new JTextField(30);
    private final JTextField _bcc = new JTextField(30);

    public EmailSelectionWrapper(JFrame parent, boolean modal, GUISessionManager sessionManager) {
        _parent = parent;
        _modal = modal;
        _sessionManager = sessionManager;
    }

    /**
     * Shows the dialog while the user's session is valid; OK_OPTION when the user chose OK.
     */
    public int showEmailSelectionDialog() {
        if (!_sessionManager.isSessionValid()) {
            return JOptionPane.CANCEL_OPTION;
        }
        JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
        panel.add(new JLabel("To:"));
        panel.add(_to);
        panel.add(new JLabel("Cc:"));
        panel.add(_cc);
        panel.add(new JLabel("Bcc:"));
        panel.add(_bcc);
        JOptionPane pane = new JOptionPane(panel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        JDialog dialog = pane.createDialog(_parent, "E-mail Addresses");
        dialog.setModal(_modal);
        dialog.setVisible(true);
        Object answer = pane.getValue();
        return answer instanceof Integer ? ((Integer) answer).intValue() : JOptionPane.CLOSED_OPTION;
    }

    public Collection getToList() {
        return addresses(_to);
    }

    public Collection getCcList() {
        return addresses(_cc);
    }

    public Collection getBccList() {
        return addresses(_bcc);
    }

    private static Collection addresses(JTextField field) {
        Collection list = new ArrayList();
        for (StringTokenizer t = new StringTokenizer(field.getText(), ", "); t.hasMoreTokens();) {
            list.add(t.nextToken());
        }
        return list;
    }
}
