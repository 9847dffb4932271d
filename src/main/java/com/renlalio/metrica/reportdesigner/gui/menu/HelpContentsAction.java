/*
 * Menu action that opens the help contents. The help file name comes from the main frame's
 * configuration, HelpUtils turns it into a URL, and HelpTopics.display shows it. getInstance
 * creates the shared action on its first call and returns that same object after that.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * Displays the contents page for the metrica help
 */
public class HelpContentsAction extends MenuAction {

    private static MenuAction s_instance = null;
    
    public HelpContentsAction() {
        setName(TranslatorHelper.getMessage("reportdesigner_help_contentsitem"));
        setMnemonic("N");
        setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Help16.gif"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_help_contentsitem"));
        setEnabled(true);
    }

    /** @see java.awt.event.ActionListener#actionPerformed(ActionEvent) */
    public void actionPerformed(ActionEvent evt) {
        // The help file is looked up again on every click, so a change to the configuration takes
        // effect the next time.
        HelpTopics.display(true, HelpUtils
                .getUrlForFile(MainFrame.getInstance().getConfiguration().getHelpFile()));
    }

    public static MenuAction getInstance() {
        if (s_instance == null) {
            s_instance = new HelpContentsAction();
        }
        return s_instance;
    }
}
