/*
 * Menu action that shows an About dialog. When run, it reads the application title from the main
 * frame's configuration and builds version information from that title and a fixed build
 * identifier string. It then opens the viewer's About dialog with that information. One lazily
 * created instance is shared through getInstance.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.cs.viewer.ViewerAboutDialog;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.event.ActionEvent;
import java.util.Properties;

public class AboutAction
    extends MenuAction
{
    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    private static MenuAction instance = null;

    private AboutAction()
    {
        super();
        setName( TranslatorHelper.getMessage("reportdesigner_help_aboutitem") );
        setMnemonic("A");
        
        setIcon( UtilFactory.getIcon( "com/renlalio/metrica/reportdesigner/gui/Empty16.gif" ) );
        setToolTipText( TranslatorHelper.getMessage("reportdesigner_help_aboutitem") );
        setEnabled( true );
    }

    public void actionPerformed(ActionEvent e)
    {
        MainFrame frame = MainFrame.getInstance();
        String appTitle = frame.getConfiguration().getAppTitle();
        
        showAboutDialog(appTitle);
    }
    
    private void showAboutDialog(String appTitle)
    {        
        // Version Information
        String productName = appTitle;
        // Fixed text passed to VersionInfo as the build identifier; the configured title fills
        // both name arguments.
        String buildId = "@(#) "
        	+ "repdes/proj/java/ReportDesigner/src/"
        	+ "com/renlalio/metrica/reportdesigner/gui/menu/AboutAction.java "
        	+ "repdes_r4.79.0.6:aset.006378:1:1 03/15/04 @(#)";
        
        // An empty property set is handed to the dialog.
        Properties props = new Properties();
        
        VersionInfo vi = new VersionInfo(productName, productName, buildId);
        // The dialog is given no owner and is shown straight away.
        new ViewerAboutDialog(null, vi, props).show();
    }
    
    public static MenuAction getInstance()
    {
        if(instance == null)
        {
            instance = new AboutAction();
        }

        return instance;
    }
       
   }
