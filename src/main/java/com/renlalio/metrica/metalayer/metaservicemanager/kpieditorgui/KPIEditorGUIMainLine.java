/*
 * Starts the KPI Designer GUI. Loading the class runs the static block first, which builds a small
 * non-modal "Loading ..." dialog, centres it and shows it at once. The dialog stays up while main
 * installs a property callback, fetches properties, requests several property contexts and asks
 * the user to log in. A cancelled login is logged and exit(0) is requested. Otherwise
 * startKPIEditorGUI starts the cache, sets the look and feel and shows the main window, and only
 * then is the loading dialog disposed and the successful login logged.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.Set;

import javax.swing.UIManager;

/**
 *
 * This is the starting point for the KPIEditorGUI application. Via
 * this class the application is started.
 *
 * @see KPIEditorGUIUtilities
 */


public final class KPIEditorGUIMainLine {
    /**
     * Contains version information which identifies the name of this file,
     * its version and its date.
     */
    public static final String SOURCE_VERSION_INFO =
            "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIEditorGUIMainLine.java mleditor_r4.79.0.3:cset.041459:45:45 04/05/06 @(#)";
    /**
     * Contains the copyright information for the application.
     */
    public static final String COPYRIGHT_INFO =
            "Copyright (C) Example Software Ltd 2003";
    /**
     * Records the size of the screen.
     */
    private static final Dimension _screenSize =
            Toolkit.getDefaultToolkit().getScreenSize();
    /**
     * Stores the top level window for the KPIEditorGUI.
     */
    private static KPIEditorGUIWindow _kpiEditorGUIWindow = null;

    /**
     * Stores the loading dialog for the KPI Designer Loading.
     */
    private static final Dialog _loadingDialog = new Dialog (new Frame (),
                                                             "Metrica KPI Designer");

    /**
     * Determines whether the  basic debug information will be written to stdout.
     * <br>Set True to print basic debug information to stdout
    */
    public static boolean DEBUG = false;

    private static final double NEGATIVE_TWO = -2.0d;
    private static final double NEGATIVE_ONE = -1.0d;

    static {

        // Closing the dialog by hand only disposes it; the startup in main carries on regardless.
        _loadingDialog.addWindowListener (new WindowAdapter() {
            public void windowClosing (WindowEvent e)
            {
                _loadingDialog.dispose();
            }
        });
        _loadingDialog.setLayout (new BorderLayout());
        _loadingDialog.add (new Label ("                  Loading ..."), BorderLayout.CENTER);
        _loadingDialog.setSize (180, 100);
        Dimension loadingDialogSize = _loadingDialog.getSize();
        // Centres the dialog: on a 1280x1024 screen the 180x100 dialog is placed at (550, 462).
        _loadingDialog.setLocation ((_screenSize.width - loadingDialogSize.width) / 2,
                                (_screenSize.height - loadingDialogSize.height) / 2);

        // Dialog(Frame, String) creates a non-modal dialog, so show() returns at once and class
        // initialisation, then main, continues behind it; the wait cursor and fixed size are
        // applied after it is visible.
        _loadingDialog.show();
        _loadingDialog.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
        _loadingDialog.setResizable (false);
    }

    /**
     * Loads the properties, logs in and starts the application.
     *
     * @param args No arguments are needed
     */
    public static void main (final String[] args) {

        // Installed before the property fetches below. A RemoteException is shown to the user and
        // null is returned, so callers of the callback must cope with a null Set.
        CommonServicesWrapper.setGetPropertyCallback (
                new CommonServicesWrapper.GetPropertyCallback () {
                    public Set getProperties (String contextName) throws MetricaBusinessException {
        		        try {
        		            return KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getProperties (contextName);
        		        } catch (RemoteException re) {
        		            ExceptionHandler.showException (re, "Error getting properties in context " + contextName);
        		        }
        		        return null;
                    }
                }
        );

        try {
            // A RemoteException here is shown but does not stop startup; setProperties is skipped
            // and the run goes on to the context requests and login.
            KPIEditorGUIUtilities.setProperties (KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getProperties());
        } catch (RemoteException re) {
            ExceptionHandler.showException (re, "Error getting properties");
        }

        // Return values are ignored; these five contexts are requested after the callback is
        // installed and before login.
        CommonServicesWrapper.getProperties ("com.renlalio.metrica.metalayer.metaservicemanager.contexts");
        CommonServicesWrapper.getProperties ("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui");
        CommonServicesWrapper.getProperties ("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help");
        CommonServicesWrapper.getProperties (CommonServicesWrapper.getPropertyServiceContextForKPITypeNames());
        CommonServicesWrapper.getProperties (CommonServicesWrapper.getPropertyServiceContextForMetaContextValues());

        KPIEditorGUILog.logger.log (KPIEditorGUILog.LOGIN);

        if (!KPIEditorAccessWrapper.login()) {
            KPIEditorGUILog.logger.log (KPIEditorGUILog.LOGIN_CANCELLED);
            KPIEditorGUIUtilities.exit (0);
        }
        // The main window is built and shown before the loading dialog is disposed, so a window
        // stays on screen through the whole startup.
        startKPIEditorGUI();
        disposeLoadingDialog();
        KPIEditorGUILog.logger.log (KPIEditorGUILog.LOGIN_SUCCESSFUL);
    }

    private static void startKPIEditorGUI() {
        KPIEditorGUILog.logger.log (KPIEditorGUILog.INITIALISING_GUI);
        KPIEditorGUICache.startup();
        try {
            // Set before the main window is constructed, since Swing components take the look and
            // feel current when they are created; on failure the error is shown and the default
            // stays.
            UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            ExceptionHandler.showException (e, KPIEditorGUIConstants.ERROR_SETTING_LOOK_AND_FEEL);
        }
        _kpiEditorGUIWindow = new KPIEditorGUIWindow();
        KPIEditorGUIUtilities.setMainFrame (_kpiEditorGUIWindow);
        _kpiEditorGUIWindow.validate();
        Dimension windowSize = _kpiEditorGUIWindow.getSize();

        // Check that the size of this frame does not exceed dimensions of the current screen
        if (windowSize.height > _screenSize.height) {
            windowSize.height = _screenSize.height;
        }
        if (windowSize.width  > _screenSize.width ) {
            windowSize.width = _screenSize.width;
        }

        _kpiEditorGUIWindow.setLocation ((_screenSize.width - windowSize.width)  / 2,
                                         (_screenSize.height - windowSize.height) / 2);

        _kpiEditorGUIWindow.setVisible (true);
        KPIEditorGUILog.logger.log (KPIEditorGUILog.INITIALISED_GUI);
    }


    private static void disposeLoadingDialog () {
        _loadingDialog.dispose();
    }
}
