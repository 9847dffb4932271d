package com.renlalio.metrica.reportdesigner.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import org.junit.jupiter.api.Test;

/** -dummy: the designer works offline, its labels from the shipped messages file under subsystem.dir. */
class ReportDesignerDummyTest {

    @Test
    void opensItsWindowWithTheLabelsOfTheMessagesFile() throws Exception {
        System.setProperty("subsystem.dir", "etc/reportdesigner");
        ReportDesignerWindows.start("-dummy");
        JFrame frame = (JFrame) ReportDesignerWindows.window("Metrica Report Designer");
        JMenuBar bar = ReportDesignerWindows.waitFor(() -> ReportDesignerWindows.find(frame.getContentPane(), JMenuBar.class)
                .stream().findFirst().orElse(null));
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < bar.getMenuCount(); i++)
            menus.add(((JMenu) bar.getMenu(i)).getText());
        assertEquals(List.of("Application", "View", "Definition", "Search", "Tools", "Help"), menus);
        assertEquals("Name:", TranslatorHelper.getMessage("reportdesigner_param_item_panel_name")); // New Layer / New Level
        assertEquals("Report Data", TranslatorHelper.getMessage("reportdesigner_repdata_title")); // a definition's panels
        assertEquals("Details <<", TranslatorHelper.getMessage("reportdesigner_hide_details")); // an error's Details
        assertTrue(ReportDesigner.hasDummyArgument());
    }
}
