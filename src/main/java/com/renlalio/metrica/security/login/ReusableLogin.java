package com.renlalio.metrica.security.login;

import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;

import java.awt.GridLayout;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The login dialog every GUI application uses with its access module.
 */
public class ReusableLogin {

    /**
     * Asks for user name and password and logs in through the access module.
     * A refused login is shown and the dialog asked again.
     *
     * @return the session, or null if the user cancelled
     */
    public static ApplicationSession login(AccessModuleInterface accessModule)
        throws RemoteException {
        JTextField user = new JTextField(15);
        JPasswordField password = new JPasswordField(15);
        JPanel panel = new JPanel(new GridLayout(2, 2, 5, 5));
        panel.add(new JLabel("User name:"));
        panel.add(user);
        panel.add(new JLabel("Password:"));
        panel.add(password);
        while (true) {
            password.setText("");
            int answer = JOptionPane.showConfirmDialog(null, panel, "Login",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            if (answer != JOptionPane.OK_OPTION) {
                return null;
            }
            try {
                return accessModule.login(user.getText(), new String(password.getPassword()));
            } catch (MetricaLoginException e) {
                JOptionPane.showMessageDialog(null, e.getMessage(), "Login refused",
                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
