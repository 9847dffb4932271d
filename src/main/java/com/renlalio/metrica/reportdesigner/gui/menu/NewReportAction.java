package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * <p>Title: NewReportAction</p>
 * <p>Description: This class represents a MenuAction that will be performed when the
 * "New Report" menu item is clicked. It is responsible for creating a new report
 * definition and displaying it on the screen for design.</p>
 *
 */

public class NewReportAction extends MenuAction {

    /**
     * Created lazily by getInstance; the check-then-create is not synchronized, so it is meant to
     * be reached from one thread only.
     */
    private  static MenuAction instance = null;

    private NewReportAction() {
        super();
        setName(TranslatorHelper.getMessage("reportdesigner_definition_newitem"));
        setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/New16.gif"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_newitem"));
        // Enabled from the start, unlike OptionListDefineAction, which begins disabled.
        setEnabled(true);
    }

    public void actionPerformed(ActionEvent event){
        MainFrame frame = MainFrame.getInstance();
        // Every click creates another pane titled from the configured report title; no existing
        // pane is reused here.
        frame.createNewDefinitionPane(frame.getConfiguration().getReportTitle());
    }

    public static MenuAction getInstance() {

        if (instance == null){
            instance = new NewReportAction();
        }

        return instance;
    }
}
