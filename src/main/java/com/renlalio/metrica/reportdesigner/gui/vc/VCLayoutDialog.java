/*
 * Edits the width and, for charts, the aspect ratio of the canvas's selected button through a
 * VCLayoutPanel shown in a modal dialog. The constructor is private, so showDialog is the only way
 * in: it builds the dialog, places it at an offset from a component's screen position and blocks
 * until the dialog closes. The constructor reads the button from the canvas and picks table or
 * chart mode by whether that button is a VCTableButton. It sets the title and help page to match.
 * On OK the panel's clamped values are written to the button, the canvas refreshes its buttons and
 * notifies its listeners, and the dialog is disposed.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog for modification of included component layout
 *   (width and aspect ratio for chart and width only for table)
 */
public class VCLayoutDialog
	extends JDialog
    implements ActionListener
{
        /**
         * Mode codes stored in type; any button that is not a VCTableButton counts as a chart.
         */
        public static final int TYPE_CHART = 0;
        public static final int TYPE_TABLE = 1;
        private static final String OK_ACTION_COMMAND = "ok";
        private static final String CANCEL_ACTION_COMMAND = "cancel";
        private static final String HELP_ACTION_COMMAND = "help";

        private VCLayoutPanel vcLayoutPanel;
        private JButton okButton;
        private JButton cancelButton;
        private JButton helpButton;
        private JPanel buttonPanel;
        private VCButton button;
        private VCCanvas canvas;
        private int type;

    private VCLayoutDialog(VCCanvas canvas)
    {
        super(MainFrame.getInstance());
        this.canvas = canvas;
        // The canvas must already have its selected button set, because the dialog edits whichever
        // button is selected at construction time.
        this.button = canvas.selectedButton;

        // create buttons
        okButton = new JButton(TranslatorHelper.getMessage("reportdesigner_ok_button"));
        okButton.addActionListener(this);
        okButton.setActionCommand(OK_ACTION_COMMAND);
        okButton.setName(this.getClass().getName() + "_" + "Button_" + OK_ACTION_COMMAND);
        
        cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
        cancelButton.setName(this.getClass().getName() + "_" + "Button_" + CANCEL_ACTION_COMMAND);
        
        helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
        helpButton.addActionListener(this);
        helpButton.setActionCommand(HELP_ACTION_COMMAND);
        helpButton.setName(this.getClass().getName() + "_" + "Button_" + HELP_ACTION_COMMAND);
        
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        buttonPanel.setName(this.getClass().getName() + "_" + "Panel_" + "buttonPanel");

        // create vc layout panel
        vcLayoutPanel = new VCLayoutPanel(button);

        // layout dialog
        Container pane = this.getContentPane();
        pane.add(vcLayoutPanel, BorderLayout.CENTER);
        pane.add(buttonPanel, BorderLayout.SOUTH);
        pane.setName(this.getClass().getName() + "_" + "Container_" + "contentPane");

        // set okButton as default
        this.getRootPane().setDefaultButton(okButton);

        String bookmark = "";
        // The title is the general layout message followed directly by the table or chart message,
        // with no separator.
        StringBuffer sb = new StringBuffer(TranslatorHelper.getMessage("reportdesigner_vc_layout_title"));
        String helpFilePath;
        if (button instanceof VCTableButton)
        {
            type = TYPE_TABLE;
            sb.append(TranslatorHelper.getMessage("reportdesigner_vc_table_layout_title"));
            helpFilePath = HelpUtils.getUrlForFile("report.htm#component_row_table.htm");
        }
        else
        {
            type = TYPE_CHART;
            sb.append(TranslatorHelper.getMessage("reportdesigner_vc_chart_layout_title"));
            helpFilePath = HelpUtils.getUrlForFile("report.htm#component_row_chart.htm");
        }
        setTitle(sb.toString());
        setName(getClass().getName() + "_" + sb.toString());
        // Registers the same help page that the Help button opens, chosen by the same
        // table-or-chart test.
        ContextSensitiveHelp.set(this, helpFilePath);
    }

    /**
     * Precondition: centerComponent must be showing, since getLocationOnScreen needs an on-screen
     * component. For example, a component at screen point (200, 150) with offsets 10 and 20 puts
     * the dialog's top-left corner at (210, 170).
     */
    public static void showDialog(VCCanvas canvas, Component centerComponent, int xOffset, int yOffset)
    {
        // create dialog
        VCLayoutDialog dialog = new VCLayoutDialog(canvas);

        // position the dialog relative to the component
        Point point = centerComponent.getLocationOnScreen();
        dialog.setLocation(point.x + xOffset, point.y + yOffset);
        dialog.setResizable(false);
        dialog.pack();
        // Modality is set before setVisible, so the call below blocks until a button disposes the
        // dialog.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * Event handler for ok, cancel and help buttons
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (command.equals(OK_ACTION_COMMAND))
        {
            // set new values
            int widthValue = vcLayoutPanel.getWidthPercentage();
            // Width is written in both modes; the panel has already clamped it to 10..100.
            button.setPercentWidth(widthValue);
            if (type != TYPE_TABLE)
            {
                // Only charts carry an aspect ratio, clamped by the panel to 10..1000.
                int aspectValue = vcLayoutPanel.getAspectRatioPercentage();
                button.setPercentAspectRatio(aspectValue);
            }
            // The canvas is refreshed first, and then listeners are told which included component
            // changed.
            canvas.refreshButtons();

            // fire state changed
            canvas.fireVCCanvasStateChanged(new VCCanvasEvent(canvas,
                button.getIncludedComponent()));

            // close dialog
            setVisible(false);
            dispose();
        }
        else if (command.equals(CANCEL_ACTION_COMMAND))
        {
            // close dialog
            setVisible(false);
            dispose();
        }
        else if (command.equals(HELP_ACTION_COMMAND))
        {
            // get help file
            String helpFilePath = "";
            // Mirrors the choice made in the constructor.
            if (type == TYPE_TABLE)
            {
                helpFilePath = HelpUtils.getUrlForFile("report.htm#component_row_table.htm");
            }
            else
            {
                helpFilePath = HelpUtils.getUrlForFile("report.htm#component_row_chart.htm");
            }
            HelpTopics.display(helpFilePath);
        }
    }
}
