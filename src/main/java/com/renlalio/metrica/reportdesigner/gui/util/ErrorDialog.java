/*
 * Shows modal error message boxes through JOptionPane and writes the same text to the error log
 * first. Overloads that lack a title or a parent fill it in and delegate: a translated default
 * title in one case, the MainFrame instance in the other.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Generalization of methods to provide an error dialog to the screen, and log messages file.
 */
public class ErrorDialog {

    /**
     * Logs the message together with the throwable, then blocks until the user closes the box. The
     * throwable is only logged and never shown to the user.
     */
    public static void ErrorDialog(JDialog parent, Throwable exception, String errorStr, String errorTitle)
    {
        Log.log(Log.ERROR, exception, errorStr);

        JOptionPane.showMessageDialog(parent,
                errorStr, errorTitle,
                JOptionPane.ERROR_MESSAGE);
    }

    public static void ErrorDialog(JDialog parent, Throwable exception, String errorStr) {
        ErrorDialog(parent, exception, errorStr, TranslatorHelper.getMessage("reportdesigner_error_title"));
    }


    /**
     * With no parent given, centres the box on the main frame.
     */
    public static void ErrorDialog(String title, String errorStr) {
        MainFrame parent = MainFrame.getInstance();
        ErrorDialog(parent, title, errorStr);
    }

    /**
     * Logs only the text, because there is no throwable here.
     */
    public static void ErrorDialog(Component parent, String title, String errorStr){

        Log.log(Log.ERROR, errorStr);

        JOptionPane.showMessageDialog(parent,
                errorStr, title,
                JOptionPane.ERROR_MESSAGE);
    }
}
