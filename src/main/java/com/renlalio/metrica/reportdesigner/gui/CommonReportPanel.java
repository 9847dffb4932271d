/*
 * Builds the Swing tab that edits a report's common settings: a summary-period list, a
 * primary-object combo box, a Top N checkbox and a historic-overlays checkbox. The constructor
 * binds the combo box to the model first, lays everything out in jbInit, and then calls myInit to
 * set localized texts and final sizes. myInit also shares the CommonReportPanelModel's button,
 * list and selection models with the widgets, so user edits reach the report parameter control
 * through those models. The list shows each entry's alias rather than its raw string value.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * A class that represents the commonPanel tab in the "Create Report" dialog.
 * 
 * 
 */

public class CommonReportPanel extends JPanel {

    /**
     * Field initializers run before this body, so primaryObjectComboBox first holds an unbound
     * JComboBox. It must be replaced before jbInit, because jbInit adds whatever combo box the
     * field holds at that moment.
     */
    public CommonReportPanel(final CommonReportPanelModel model) {

        this.model = model;
        this.primaryObjectComboBox = new JComboBox(model.getPrimaryObjectListModel());

        // Any exception from jbInit is printed and swallowed, and construction continues with
        // whatever layout was built so far.
        try {
            jbInit();
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
        myInit();
        UtilFactory.nameComponent(this, getClass().getName());
    }

    /**
     * The top-level grid has one row with three equally weighted columns: summaryPanel,
     * commonAggPanel and checkboxPanel. commonAggPanel stacks the label, the combo box and
     * otherPanel (holding Top N). checkboxPanel holds timePanel with the historic-overlays
     * checkbox.
     */
    private void jbInit() throws Exception {

        titledBorder1 = new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white,
                Color.white, new Color(99, 99, 99), new Color(142, 142, 142)), "Summary");
        border1 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(99,
                99, 99), new Color(142, 142, 142));
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)),
                "Duration");
        border2 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(142,
                142, 142), new Color(99, 99, 99));
        titledBorder3 = new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white,
                Color.white, new Color(99, 99, 99), new Color(142, 142, 142)), "Tool Tip Text");
        border3 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(142,
                142, 142), new Color(99, 99, 99));
        titledBorder4 = new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white,
                Color.white, new Color(142, 142, 142), new Color(99, 99, 99)), "Common Agg Functions");
        border4 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(142,
                142, 142), new Color(99, 99, 99));
        titledBorder5 = new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white,
                Color.white, new Color(99, 99, 99), new Color(142, 142, 142)), "Tool Tip Text");
        border5 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(142,
                142, 142), new Color(99, 99, 99));
        titledBorder6 = new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white,
                Color.white, new Color(99, 99, 99), new Color(142, 142, 142)), "Primary Object");
        border6 = new TitledBorder(BorderFactory.createLineBorder(Color.white, 1), "Time");
        titledBorder7 = new TitledBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 2), "Other");
        titledBorder8 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)),
                "Time");
        titledBorder9 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)),
                "Other");
        this.setLayout(gridBagLayout5);
        this.primaryObjectLabel.setText("Primary Object:");
        this.commonAggPanel.setLayout(gridBagLayout2);
        this.checkboxPanel.setLayout(gridBagLayout3);
        this.summaryPanel.setLayout(gridBagLayout1);
        // Uses the same message key that myInit sets again later, so both paths show the same
        // text.
        this.dataPeriodLabel.setText(TranslatorHelper.getMessage("reportdesigner_commonpanel_summaryperiod")); // summary
                                                                                                               // period:
        this.dataPeriodLabel.setToolTipText("");
        // The very large maximum width lets the panel stretch horizontally, while its height stays
        // bounded at 220. myInit later replaces the preferred size with 523x190.
        this.setMaximumSize(new Dimension(55555, 220));
        this.setMinimumSize(new Dimension(420, 220));
        this.setPreferredSize(new Dimension(520, 220));
        this.setToolTipText("");
        this.timePanel.setBorder(titledBorder8);
        this.timePanel.setLayout(gridBagLayout4);
        this.firstNCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        this.firstNCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);
        this.firstNCheckBox.setText("First N"); // set to Top N: by myInit later
        this.otherPanel.setLayout(borderLayout1);
        this.otherPanel.setBorder(titledBorder9);
        this.checkboxPanel.setMinimumSize(new Dimension(144, 155));
        this.checkboxPanel.setPreferredSize(new Dimension(144, 155));
        this.dataPeriodScrollPane.setPreferredSize(new Dimension(-1, -1));
        // Row 2 carries weighty 1.0, so otherPanel takes the spare vertical space below the label
        // and combo box.
        this.commonAggPanel.add(this.otherPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 6), 0, 0));
        this.otherPanel.add(this.firstNCheckBox, BorderLayout.CENTER);
        this.commonAggPanel.add(this.primaryObjectComboBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));
        this.commonAggPanel.add(this.primaryObjectLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 6, 6, 6), 0, 0));
        this.summaryPanel.add(this.dataPeriodLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 6, 6, 6), 0, 0));
        // The scroll pane fills both directions and takes all spare space in summaryPanel; the
        // label above it keeps its natural size.
        this.summaryPanel.add(this.dataPeriodScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 6, 6, 6), 0, 0));
        this.add(this.checkboxPanel, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(1, 6, 11, 0), 0, 0));
        this.checkboxPanel.add(this.timePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(12, 6, 6, 6), 0, 0));
        this.add(this.commonAggPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 6, 12, 6), 0, 0));
        // Putting the list in the viewport makes a long list of periods scroll instead of growing
        // the panel.
        this.dataPeriodScrollPane.getViewport().add(dataPeriodList, null);
        UtilFactory.nameComponent(this.dataPeriodScrollPane, "JScrollPane_dataPeriodScrollPane");
        this.timePanel.add(historicOverlaysCheckBox, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 6, 0, 6), 0, 0));
        this.add(this.summaryPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 3, 12, 0), 0, 0));

    }

    /**
     * Runs after jbInit and overrides its literal texts and preferred sizes, so changes to those
     * values belong here. Its last call depends on the list model being set first.
     */
    private void myInit() {

        this.historicOverlaysCheckBox
                .setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_historicoverlayslabel")); // show
                                                                                                        // historic
                                                                                                        // overlays
        this.primaryObjectLabel.setText(TranslatorHelper.getMessage("reportdesigner_commonpanel_primaryobject")); // primary
                                                                                                                  // object:
        this.dataPeriodLabel.setText(TranslatorHelper.getMessage("reportdesigner_commonpanel_summaryperiod")); // summary
                                                                                                               // period:
        this.firstNCheckBox.setText("Top N:");
        this.setPreferredSize(new Dimension(523, 190));
        this.checkboxPanel.setPreferredSize(new Dimension(523, 315));
        // Because the checkbox shares the model's ButtonModel, a click goes through
        // TopNButtonModel.setSelected, which creates or removes Top N on the control. Disabling
        // Top N for a stored-procedure meta parameter also greys out this checkbox.
        this.historicOverlaysCheckBox.setModel(this.model.getHistoricOverlayButtonModel());
        this.firstNCheckBox.setModel(this.model.getTopNButtonModel());
        // Must precede setSummaryJList, which reads the list's current model to register its
        // ListDataListener. Called earlier, that method would listen to the JList's default empty
        // model instead.
        dataPeriodList.setModel(this.model.getSummaryListModel());
        // The renderer holds the AliasManagerDTO it fetches, so the alias source is fixed when the
        // panel is built.
        dataPeriodList.setCellRenderer(new DataPeriodAliasListCellRenderer(this));

        // Installs the model's SummaryListSelectionModel on the list and immediately selects the
        // periods already chosen in the report parameter control.
        this.model.setSummaryJList(this.dataPeriodList);

    }

    /**
     * Renders each list entry through the alias manager, so the list keeps raw string values while
     * the user sees aliases.
     */
    private static class DataPeriodAliasListCellRenderer extends DefaultListCellRenderer {

        private final CommonReportPanel commonReportPanel;

        public DataPeriodAliasListCellRenderer(CommonReportPanel commonReportPanel) {

            this.commonReportPanel = commonReportPanel;
            this.aliasManagerDTO = null;
            // The DTO is looked up once here and reused for every cell that is painted.
            this.aliasManagerDTO = AccessProxyFactory.getInstance().getAliasManagerDTO();

        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {

            // The value is cast to String, so any other element type throws ClassCastException.
            // The looked-up alias replaces the value before default rendering; for a stored value
            // v, the cell shows getAlias(v) with the normal selection and focus colours.
            return super.getListCellRendererComponent(list, this.aliasManagerDTO.getAlias((String) value), index,
                    isSelected, cellHasFocus);

        }

        AliasManagerDTO aliasManagerDTO;
    }

    /**
     * Set once in the constructor; myInit reads its button, list and selection models from it.
     */
    public CommonReportPanelModel model;
    Border border1;
    Border border2;
    Border border3;
    Border border4;
    Border border5;
    Border border6;
    /**
     * These components are created as field initializers, before the constructor runs, so jbInit
     * and myInit can configure them directly.
     */
    JPanel checkboxPanel = new JPanel();
    JPanel commonAggPanel = new JPanel();
    JLabel dataPeriodLabel = new JLabel();
    JScrollPane dataPeriodScrollPane = new JScrollPane();
    JCheckBox firstNCheckBox = new JCheckBox();
    JPanel otherPanel = new JPanel();
    JComboBox primaryObjectComboBox = new JComboBox();
    JLabel primaryObjectLabel = new JLabel();
    JPanel summaryPanel = new JPanel();
    JCheckBox historicOverlaysCheckBox = new JCheckBox();
    JPanel timePanel = new JPanel();
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    TitledBorder titledBorder3;
    TitledBorder titledBorder4;
    TitledBorder titledBorder5;
    TitledBorder titledBorder6;
    TitledBorder titledBorder7;
    TitledBorder titledBorder8;
    /**
     * Its model and selection model both come from the panel model in myInit; the list's own
     * defaults are replaced there.
     */
    private JList dataPeriodList = new JList();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private BorderLayout borderLayout1 = new BorderLayout();
    private TitledBorder titledBorder9;
    private GridBagLayout gridBagLayout3 = new GridBagLayout();
    private GridBagLayout gridBagLayout4 = new GridBagLayout();
    private GridBagLayout gridBagLayout5 = new GridBagLayout();

}
