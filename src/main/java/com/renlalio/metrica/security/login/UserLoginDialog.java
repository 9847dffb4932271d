package com.renlalio.metrica.security.login;

import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The login dialog of an application whose session has ended: asks for the user's password again
 * (the user name filled in) and logs in through the access module.
 */
public class UserLoginDialog {

    private final Component _parent;
    private ApplicationSession _session;

    public UserLoginDialog(Frame parent) {
        _parent = parent;
    }

    public UserLoginDialog(Dialog parent) {
        _parent = parent;
    }

    /**
     * Shows the dialog until the login succeeds or the user cancels; a refused login is shown and
     * the dialog asked again.
     */
    public void showLoginDialog(AccessModuleInterface accessModule, String userId) throws RemoteException {
        JTextField user = new JTextField(userId, 15);
        JPasswordField password = new JPasswordField(15);
        JPanel panel = new JPanel(new GridLayout(2, 2, 5, 5));
        panel.add(new JLabel("User name:"));
        panel.add(user);
        panel.add(new JLabel("Password:"));
        panel.add(password);
        _session = null;
        while (_session == null) {
            password.setText("");
            int answer = JOptionPane.showConfirmDialog(_parent, panel, "Login",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            if (answer != JOptionPane.OK_OPTION) {
                return;
            }
            try {
                _session = accessModule.login(user.getText(), new String(password.getPassword()));
            } catch (MetricaLoginException e) {
                JOptionPane.showMessageDialog(_parent, e.getMessage(), "Login refused",
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * @return the session of the last login, or null if the user cancelled
     */
    public ApplicationSession getSession() {
        return _session;
    }
}
