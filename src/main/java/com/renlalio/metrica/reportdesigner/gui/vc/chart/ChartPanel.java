/*
 * Edits one ChartModel through a Swing panel with Properties, Plots and Chart Group tabs. The
 * constructor runs pre_jbInit, which stores the model and builds the six label fields and three
 * drill-down buttons against its report definition. It then runs jbInit, which lays out the tabs
 * and attaches listeners that write each edit straight into the model, then post_jbInit for icons,
 * sizes and translated texts. Last comes update, which copies the model's values into the
 * components. A null model is what isJBuilderDesigner reports as designer mode: no report
 * definition is read, English texts remain and update is skipped. The nested drill-down buttons
 * read and write the header, footer and legend references through the panel's model.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.reportdesigner.gui.ConfigurationListCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.IconLabel;
import com.renlalio.metrica.reportdesigner.gui.LabelComponentField;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.DrillDownMenuButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;

/**
 * Panel for editing the properties, plots and chart group of a chart
 */
public class ChartPanel extends JPanel
{

  /**
   * Layout of the panel itself, which holds the tab pane in its centre; borderLayout2 is the
   * layout of the Plots tab.
   */
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  JTabbedPane tabbedPane = new JTabbedPane();
  /**
   * Placeholder instance. pre_jbInit replaces it, and the other five label fields, with one built
   * against the report definition, before jbInit lays anything out or attaches listeners.
   */
  LabelComponentField xLabelTextField = new LabelComponentField();
  IconLabel headerLabel = new IconLabel();
  JComboBox styleComboBox = new JComboBox();
  JScrollPane breakAttrScrollPane = new JScrollPane();
  JLabel breakAttrLabel = new JLabel();
  JLabel styleLabel = new JLabel();
  JComboBox dateFormatComboBox = new JComboBox();
  JLabel dateFormatLabel = new JLabel();
  JCheckBox legendCheckBox = new JCheckBox();
  JComboBox xValueComboBox = new JComboBox();
  IconLabel legendLabel = new IconLabel();
  LabelComponentField legendTextField = new LabelComponentField();
  /**
   * Declared as JButton but replaced in pre_jbInit by a HeaderDrillDownButton, which is why update
   * can cast it to DrillDownMenuButton; the footer and legend buttons follow the same pattern.
   */
  JButton headerDrillDownButton = new JButton();
  LabelComponentField headerTextField = new LabelComponentField();
  JLabel xLabelLabel = new JLabel();
  LabelComponentField y2LabelTextField = new LabelComponentField();
  JButton legendDrillDownButton = new JButton();
  JLabel xValueLabel = new JLabel();
  LabelComponentField yLabelTextField = new LabelComponentField();
  /**
   * Multi-selection list of break attributes. update fills it through setListBoxValues, and its
   * selection listener writes the chosen values back to the model.
   */
  JList breakAttrList = new JList();
  JLabel yLabelLabel = new JLabel();
  JLabel y2LabelLabel = new JLabel();
  JPanel propertiesPanel = new JPanel();
  LabelComponentField footerTextField = new LabelComponentField();
  IconLabel footerLabel = new IconLabel();
  JButton footerDrillDownButton = new JButton();
  JPanel legendPanel = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Model that every listener writes into. It stays null only when the panel is built without one,
   * which isJBuilderDesigner treats as designer mode.
   */
  ChartModel chartModel = null;
  JPanel dataPanel = new JPanel();
  GridBagLayout propertiesGridBagLayout = new GridBagLayout();
  JPanel chartGroupPanel = new JPanel();
  JLabel chartGroupLabel = new JLabel();
  /**
   * Made editable in jbInit, so a group name can be typed as well as picked; both paths end in
   * chartGroupComboBox_actionPerformed.
   */
  JComboBox chartGroupComboBox = new JComboBox();
  JCheckBox shareXAxisCheckBox = new JCheckBox();
  JCheckBox shareYAxisCheckBox = new JCheckBox();
  JCheckBox shareY2AxisCheckBox = new JCheckBox();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JPanel fillerPanel = new JPanel();
  /**
   * Set from the second constructor argument; the no-argument constructor leaves it null.
   */
  private JList chartDataList = null;

  /**
   * Construct the panel
   */
  public ChartPanel()
  {
    // Passes a null model, so the panel is built in designer mode: labels keep their English texts
    // and no values are loaded. main uses this to preview the layout.
    this(null, null);
  }

  /**
   * Outside designer mode chartModel must be non-null, because pre_jbInit reads its report
   * definition and update reads every property from it.
   */
  public ChartPanel(ChartModel chartModel, JList chartDataList)
  {
    this.chartDataList = chartDataList;

    // Attaches a separate help page to each of the three tab panels.
    ContextSensitiveHelp.set(propertiesPanel,
                             HelpUtils.getUrlForFile("report.htm#Defining_Chart_properties.htm"));
    ContextSensitiveHelp.set(dataPanel,
                             HelpUtils.getUrlForFile("report.htm#Defining_Chart_plots.htm"));
    ContextSensitiveHelp.set(chartGroupPanel,
                             HelpUtils.getUrlForFile("report.htm#Defining_Chart_groups.htm"));
    
    // init... pre_jbInit(), jbInit() should be called in this order
    pre_jbInit(chartModel);
    // jbInit relies on the fields replaced by pre_jbInit. If it throws, the stack trace is printed
    // and construction carries on with whatever layout was completed.
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // specialised init
    post_jbInit();
    // update dereferences chartModel throughout, so it only runs when a model was supplied.
    if(!isJBuilderDesigner())
    {
      // pull data from the model
      update();
    }

    // Names the panel with its class name, the same prefix used for every child component name.
    UtilFactory.nameComponent(this, getClass().getName());
  }

  /**
   * Define the gui without worrying that some data is not there yet
   */
  void pre_jbInit(ChartModel chartModel)
  {
    // Must be assigned before isJBuilderDesigner is called just below, because that check reads
    // this field, not the parameter.
    this.chartModel = chartModel;
    ReportDefinition reportDefinition = null;
    if(!isJBuilderDesigner())
    {
      reportDefinition = chartModel.getReportDefinition();
    }
    // Five flags shared by all six label fields; the same list instance is passed to each of the
    // six constructors.
    ArrayList options = new ArrayList();
    options.add(0, new Boolean(false)); //bold
    options.add(1, new Boolean(true)); //add
    options.add(2, new Boolean(true)); //format
    options.add(3, new Boolean(true)); //export
    options.add(4, new Boolean(false)); //chart
    // reportDefinition is still null in designer mode, so in that case the fields are built
    // without one.
    xLabelTextField = new LabelComponentField(reportDefinition, null, false, options);
    yLabelTextField = new LabelComponentField(reportDefinition, null, false, options);
    legendTextField = new LabelComponentField(reportDefinition, null, false, options);
    footerTextField = new LabelComponentField(reportDefinition, null, false, options);
    y2LabelTextField = new LabelComponentField(reportDefinition, null, false, options);
    headerTextField = new LabelComponentField(reportDefinition, null, false, options);
    // The buttons receive this panel rather than the model, and they read chartPanel.chartModel on
    // every call, so they use the field assigned above.
    headerDrillDownButton = new HeaderDrillDownButton(this, reportDefinition);
    footerDrillDownButton = new FooterDrillDownButton(this, reportDefinition);
    legendDrillDownButton = new LegendDrillDownButton(this, reportDefinition);
  }

  /**
   * JBuilder generated init
   */
  void jbInit() throws Exception
  {
    // The texts below are English defaults. post_jbInit overwrites them with translated messages
    // unless the panel is in designer mode.
    this.setLayout(borderLayout1);
    headerLabel.setText("Chart Header:");
    footerLabel.setText("Chart Footer:");
    legendLabel.setText("Legend:");
    styleLabel.setText("Style:");
    dateFormatLabel.setText("Date format:");
    yLabelLabel.setText("Y Label:");
    y2LabelLabel.setText("Y2 Label:");
    breakAttrLabel.setText("Break Attributes:");
    xLabelLabel.setText("X Label:");
    xValueLabel.setText("X-Value:");
    // JComboBox fires item events for both the deselected item and the newly selected one, and
    // also while setComboBoxValues refills it, so this handler can run several times per change.
    // Because the handler reads getSelectedItem, the last call leaves the current selection in the
    // model.
    styleComboBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          styleComboBox_itemStateChanged(e);
        }
      });
    // Component names join the class name, a type tag and the field name with underscores, for
    // example com.renlalio.metrica.reportdesigner.gui.vc.chart.ChartPanel_JCheckBox_styleComboBox.
    styleComboBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "styleComboBox");
    dateFormatComboBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          dateFormatComboBox_itemStateChanged(e);
        }
      });
    dateFormatComboBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "dateFormatComboBox");
    // Toggling the legend check box enables the legend text field and, when the box is cleared,
    // empties it; see legendCheckBox_itemStateChanged.
    legendCheckBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          legendCheckBox_itemStateChanged(e);
        }
      });
    legendCheckBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "legendCheckBox");
    xValueComboBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          xValueComboBox_itemStateChanged(e);
        }
      });
    xValueComboBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "xValueComboBox");
    // Minimum, preferred and maximum are all 32 by 24, so the grid bag layout keeps the button at
    // that size whatever the panel width.
    headerDrillDownButton.setMaximumSize(new Dimension(32, 24));
    headerDrillDownButton.setMinimumSize(new Dimension(32, 24));
    headerDrillDownButton.setPreferredSize(new Dimension(32, 24));
    headerDrillDownButton.setName(this.getClass().getName() + "_" + "JButton" + "_" +
                               "headerDrillDownButton");
    legendDrillDownButton.setMaximumSize(new Dimension(32, 24));
    legendDrillDownButton.setMinimumSize(new Dimension(32, 24));
    legendDrillDownButton.setPreferredSize(new Dimension(32, 24));
    legendDrillDownButton.setName(this.getClass().getName() + "_" + "JButton" + "_" +
                               "legendDrillDownButton");
    // Selection changes reach breakAttrList_valueChanged, which ignores events while the selection
    // is still adjusting.
    breakAttrList.addListSelectionListener(new javax.swing.event.ListSelectionListener()
                                      {
                                        public void valueChanged(ListSelectionEvent e)
                                        {
                                          breakAttrList_valueChanged(e);
                                        }
                                      });
    propertiesPanel.setLayout(propertiesGridBagLayout);
    footerDrillDownButton.setMaximumSize(new Dimension(32, 24));
    footerDrillDownButton.setMinimumSize(new Dimension(32, 24));
    footerDrillDownButton.setPreferredSize(new Dimension(32, 24));
    footerDrillDownButton.setName(this.getClass().getName() + "_" + "JButton" + "_" +
                               "footerDrillDownButton");
    legendPanel.setLayout(gridBagLayout1);
    legendPanel.setName(this.getClass().getName() + "_" + "JPanel" + "_" +
                               "legendPanel");
    chartGroupPanel.setLayout(gridBagLayout3);
    chartGroupLabel.setText("Chart Group:");
    chartGroupPanel.setName(this.getClass().getName() + "_" + "JPanel" + "_" +
                               "chartGroupPanel");
    shareXAxisCheckBox.setText("Share x-axis:");
    shareXAxisCheckBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          shareXAxisCheckBox_itemStateChanged(e);
        }
      });
    shareXAxisCheckBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "shareXAxisCheckBox");
    shareYAxisCheckBox.setText("Share y-axis:");
    shareYAxisCheckBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          shareYAxisCheckBox_itemStateChanged(e);
        }
      });
    shareYAxisCheckBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "shareYAxisCheckBox");
    shareY2AxisCheckBox.setText("Share y2-axis:");
    shareY2AxisCheckBox.addItemListener(new java.awt.event.ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          shareY2AxisCheckBox_itemStateChanged(e);
        }
      });
    shareY2AxisCheckBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "shareY2AxisCheckBox");
    // The ActionListener fires both when an item is picked and when a typed entry is confirmed,
    // and also on the setSelectedItem call in update, so all three paths reach
    // chartGroupComboBox_actionPerformed.
    chartGroupComboBox.setEditable(true);
    chartGroupComboBox.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          chartGroupComboBox_actionPerformed(e);
        }
      });
    chartGroupComboBox.setName(this.getClass().getName() + "_" + "JCheckBox" + "_" +
                               "chartGroupComboBox");
    this.add(tabbedPane, BorderLayout.CENTER);
    // Properties tab grid: column 0 holds labels, column 1 fields and column 2 drill-down buttons.
    // Rows run header 0, footer 1, legend 2, style 3, date format 4, x-value 5, x label 6, y label
    // 7, y2 label 8, break attributes 9.
    propertiesPanel.add(headerTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
    propertiesPanel.add(headerDrillDownButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
    propertiesPanel.add(headerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
    // A top inset of 25 instead of 5 sets the legend, style, date format, x-value and break
    // attribute rows apart from the row above each.
    propertiesPanel.add(legendDrillDownButton, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(25, 10, 0, 10), 0, 0));
    propertiesPanel.add(legendLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
    propertiesPanel.add(legendPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 0, 0), 0, 0));
    // All three document callbacks funnel into the listener's own update, which copies the field's
    // whole current label component into the model. The model's X label therefore follows every
    // keystroke, with no separate commit step.
    xLabelTextField.getDocument().addDocumentListener(
            new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      // Private to this listener and unrelated to the panel's update(); the event argument is not
      // used.
      private void update(DocumentEvent documentEvent)
      {
        chartModel.setXLabel(xLabelTextField.getLabelComponent());
      }
    });
    xLabelTextField.setName(this.getClass().getName() + "_" + "JTextField" + "_" +
                                "xLabelTextField");
    legendTextField.getDocument().addDocumentListener(
            new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      private void update(DocumentEvent documentEvent)
      {
        chartModel.setLegendLabel(legendTextField.getLabelComponent());
      }
    });
    legendTextField.setName(this.getClass().getName() + "_" + "JTextField" + "_" +
                                "legendTextField");
    // The header, Y2, Y and footer fields below are wired the same way, each writing on every edit
    // to its own model setter.
    headerTextField.getDocument().addDocumentListener(
            new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      private void update(DocumentEvent documentEvent)
      {
        chartModel.setHeader(headerTextField.getLabelComponent());
      }
    });
    headerTextField.setName(this.getClass().getName() + "_" + "JTextField" + "_" +
                                "headerTextField");
    y2LabelTextField.getDocument().addDocumentListener(
            new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      private void update(DocumentEvent documentEvent)
      {
        chartModel.setY2Label(y2LabelTextField.getLabelComponent());
      }
    });
    y2LabelTextField.setName(this.getClass().getName() + "_" + "JTextField" + "_" +
                                "y2LabelTextField");
    yLabelTextField.getDocument().addDocumentListener(
            new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      private void update(DocumentEvent documentEvent)
      {
        chartModel.setYLabel(yLabelTextField.getLabelComponent());
      }
    });
    yLabelTextField.setName(this.getClass().getName() + "_" + "JTextField" + "_" +
                                "yLabelTextField");
    footerTextField.getDocument().addDocumentListener(
            new DocumentListener()
    {
      public void insertUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void removeUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      public void changedUpdate(DocumentEvent documentEvent)
      {
        update(documentEvent);
      }
      private void update(DocumentEvent documentEvent)
      {
        chartModel.setFooter(footerTextField.getLabelComponent());
      }
    });
    footerTextField.setName(this.getClass().getName() + "_" + "JTextField" + "_" +
                                "footerTextField");
    // The legend row is a nested grid: the check box sits in column 0 at its natural size, and the
    // text field in column 1 takes all spare width and height.
    legendPanel.add(legendTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    legendPanel.add(legendCheckBox, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    propertiesPanel.add(footerTextField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(footerLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(footerDrillDownButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));
    propertiesPanel.add(yLabelLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(yLabelTextField, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(y2LabelLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(y2LabelTextField, new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(xLabelTextField, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    propertiesPanel.add(xLabelLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
    // Weight 0.6 and a right inset of 200 keep the combo boxes and the break list narrower than
    // the full-weight text fields.
    propertiesPanel.add(xValueComboBox, new GridBagConstraints(1, 5, 1, 1, 0.6, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 0, 200), 0, 0));
    propertiesPanel.add(xValueLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
    propertiesPanel.add(styleComboBox, new GridBagConstraints(1, 3, 1, 1, 0.6, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 0, 200), 1, 0));
    propertiesPanel.add(styleLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
    propertiesPanel.add(dateFormatComboBox, new GridBagConstraints(1, 4, 1, 1, 0.6, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 0, 200), 1, 0));
    propertiesPanel.add(dateFormatLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
    // This is the only row in the tab with vertical weight, so the break attribute list absorbs
    // all extra height and the rows above stay packed at the top. Its label anchors NORTH to line
    // up with the top of the list.
    propertiesPanel.add(breakAttrScrollPane, new GridBagConstraints(1, 9, 1, 1, 0.6, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(25, 10, 10, 200), 0, 0));
    propertiesPanel.add(breakAttrLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
    // Makes the list the scroll pane's viewport view.
    breakAttrScrollPane.getViewport().add(breakAttrList, null);
    dataPanel.setLayout(borderLayout2);
    // post_jbInit finds these tabs by component, so the translated titles do not depend on this
    // insertion order.
    tabbedPane.add(propertiesPanel, "Properties");
    tabbedPane.add(dataPanel, "Plots");
    tabbedPane.add(chartGroupPanel, "Chart Group");
    // Chart Group tab grid: the group combo sits beside its label in row 0, the three share check
    // boxes take rows 1 to 3 of column 1, and a filler takes row 4.
    chartGroupPanel.add(chartGroupLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
    chartGroupPanel.add(chartGroupComboBox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 120), 0, 0));
    chartGroupPanel.add(shareXAxisCheckBox, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 10, 0, 120), 0, 0));
    chartGroupPanel.add(shareYAxisCheckBox, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 120), 0, 0));
    chartGroupPanel.add(shareY2AxisCheckBox, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 120), 0, 0));
    // The filler carries the only vertical weight in this tab, which pushes the rows above it to
    // the top.
    chartGroupPanel.add(fillerPanel, new GridBagConstraints(1, 4, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 10, 10));


    UtilFactory.nameComponent(fillerPanel, this.getClass().getName() + "_" + "JPanel" + "_" +
                               "fillerPanel");
    UtilFactory.nameComponent(dataPanel,   this.getClass().getName() + "_" + "JPanel" + "_" +
                                "dataPanel");
    UtilFactory.nameComponent(chartGroupPanel,    this.getClass().getName() + "_" + "JPanel" + "_" +
                                "chartGroupPanel");
    UtilFactory.nameComponent(propertiesPanel,    this.getClass().getName() + "_" + "JPanel" + "_" +
                                "propertiesPanel");
    UtilFactory.nameComponent(legendPanel,    this.getClass().getName() + "_" + "JPanel" + "_" +
                                "legendPanel");
  }

  /**
   * finish the init methods
   * any things global to the whole panel
   * ie sizes min, pref and max
   * make sure any icon components are inited
   */
  void post_jbInit()
  {
    // load all the icons and inform user elements
    ImageIcon drillDownIcon = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/drilldownoverlay16.gif");
    // One icon instance is shared by the three drill-down labels; updateDrillDownLabel later shows
    // or hides it on each label.
    headerLabel.setIcon(drillDownIcon);
    footerLabel.setIcon(drillDownIcon);
    legendLabel.setIcon(drillDownIcon);
    PropertyPanel.initSizes(headerTextField);
    PropertyPanel.initSizes(footerTextField);
    PropertyPanel.initSizes(styleComboBox);
    PropertyPanel.initSizes(dateFormatComboBox);
    PropertyPanel.initSizes(legendPanel);
    PropertyPanel.initSizes(xValueComboBox);
    PropertyPanel.initSizes(xLabelTextField);
    PropertyPanel.initSizes(yLabelTextField);
    PropertyPanel.initSizes(y2LabelTextField);

    // Set after initSizes so these values replace whatever it set: the scroll pane may shrink to 4
    // pixels wide but prefers 180, and is 84 high in both cases. The maximum is then raised to
    // Short.MAX_VALUE so BOTH fill can grow it.
    Dimension scrollDim = new Dimension(4, 84);
    Dimension prefScrollDim = new Dimension(180, 84);
    PropertyPanel.initSizes(breakAttrScrollPane);
    breakAttrScrollPane.setMinimumSize(scrollDim);
    breakAttrScrollPane.setPreferredSize(prefScrollDim);

    // Starting model only; setListBoxValues later replaces it through setListData.
    breakAttrList.setModel(new DefaultListModel());
    breakAttrList.setCellRenderer(new ConfigurationListCellRenderer());
    breakAttrScrollPane.setMaximumSize(new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));

    // The x-value combo uses the same renderer class as the break attribute list.
    xValueComboBox.setRenderer(new ConfigurationListCellRenderer());

    // finally set the component up with its label
    // only do this if this is not being used in the Jbuilder editor
    if(!isJBuilderDesigner())
    {
      // Replaces the English texts set in jbInit with messages looked up by key.
      headerLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_header"));
      footerLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_footer"));
      yLabelLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_ylabel"));
      y2LabelLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_y2label"));
      breakAttrLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_breakattributes"));
      xLabelLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_xlabel"));
      xValueLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_xvalue"));
      legendLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_legend"));
      styleLabel.setText(TranslatorHelper.getMessage("reportdesigner_db_componentstyle"));
      dateFormatLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_dateformat"));
      // indexOfComponent locates each tab by its panel, so the right title lands on the right tab.
      tabbedPane.setTitleAt(tabbedPane.indexOfComponent(propertiesPanel),
                            TranslatorHelper.getMessage("reportdesigner_properties_title"));
      tabbedPane.setTitleAt(tabbedPane.indexOfComponent(dataPanel),
                            TranslatorHelper.getMessage("reportdesigner_vc_chart_datapanel"));
      tabbedPane.setTitleAt(tabbedPane.indexOfComponent(chartGroupPanel),
                            TranslatorHelper.getMessage("reportdesigner_vc_chart_chartgrouppanel"));
    }
  }

  /**
   * Pull the current values from the model into the components
   */
  protected void update()
  {
    // Needs a non-null chartModel; the constructor calls this only outside designer mode. Several
    // of the setters below fire this panel's own listeners, which write the values they receive
    // back into the model.
    headerTextField.setLabelComponent(chartModel.getHeader());
    footerTextField.setLabelComponent(chartModel.getFooter());
    legendTextField.setLabelComponent(chartModel.getLegendLabel());

    xLabelTextField.setLabelComponent(chartModel.getXLabel());
    yLabelTextField.setLabelComponent(chartModel.getYLabel());
    y2LabelTextField.setLabelComponent(chartModel.getY2Label());

    // Each combo is refilled from the model's list and then set to the model's current choice; see
    // setComboBoxValues for a choice that is not in the list.
    setComboBoxValues(styleComboBox,
                      chartModel.getDefaultStyles(),
                      chartModel.getSelectedStyle());

    setComboBoxValues(xValueComboBox,
                      chartModel.getXValueList(),
                      chartModel.getSelectedXValue());

    // Break attributes allow several selections, so a collection of selected values is matched
    // against the list instead of a single combo choice.
    setListBoxValues(breakAttrList,
                     chartModel.getBreakAttributeList(),
                     chartModel.getSelectedBreakAttributes());

    setComboBoxValues(dateFormatComboBox,
                      chartModel.getDefaultDateFormats(),
                      chartModel.getSelectedDateFormat());
    
    // setSelected fires legendCheckBox_itemStateChanged only when the state actually changes; the
    // explicit setEnabled covers the case where it does not.
    legendCheckBox.setSelected(chartModel.getLegend());
    legendTextField.setEnabled(chartModel.getLegend());

    // setSelectedItem fires an action event, so chartGroupComboBox_actionPerformed runs here and
    // sets the enabled and checked state of the three share check boxes from the model.
    setComboBoxValues(chartGroupComboBox,
                      chartModel.getChartGroups(),
                      chartModel.getSelectedChartGroup());
    
    // The casts hold because pre_jbInit replaced these JButton fields with DrillDownMenuButton
    // subclasses. Each label shows its icon only when its element has a drill-down reference.
    updateDrillDownLabel(headerLabel, ((DrillDownMenuButton)headerDrillDownButton).getDrillDownRef());
    updateDrillDownLabel(footerLabel, ((DrillDownMenuButton)footerDrillDownButton).getDrillDownRef());
    updateDrillDownLabel(legendLabel, ((DrillDownMenuButton)legendDrillDownButton).getDrillDownRef());
  }

  protected JTabbedPane getTabbedPane()
  {
    return tabbedPane;
  }

  /**
   * Control the list and set the selectedValue given
   */
  protected void setComboBoxValues(JComboBox combo, Collection values, Object selectedValue)
  {
    // Clears the combo and refills it in the collection's iteration order; values must not be
    // null. Adding to an empty default model selects the first item. A non-editable combo ignores
    // a selectedValue that is not among its items and keeps that first item: values [A, B] with C
    // leave A selected. The editable chart group combo takes C as its selection, and a null
    // selectedValue clears the selection.
    combo.removeAllItems();
    Iterator iter = values.iterator();
    while(iter.hasNext())
    {
      combo.addItem(iter.next());
    }
    combo.setSelectedItem(selectedValue);
  }

  /**
   * Fill the list with the given values and select the given selected values
   */
  protected void setListBoxValues(JList list, Collection values, Collection selectedValues)
  {
    list.removeAll();
    // setListData installs a fresh model holding values in iteration order, replacing the
    // DefaultListModel from post_jbInit. values must contain no null element, because the matching
    // below calls equals on each list element.
    list.setListData(values.toArray());
    // One slot per wanted selection, each given the index of the first equal list element, with j
    // counting matches. Example: list [A, B, C] and selection [C, X] give idx [2, -1] and j 1, so
    // the log reports 1 out of 2. A repeated selection such as [A, A] gives [0, 0] and j 2.
    int[] idx = new int[selectedValues.size()];
    ListModel model = list.getModel();
    Object[] selectedValuesArray = selectedValues.toArray();
    int j = 0;
    for (int i = 0; i < idx.length; i++)
    {
      // -1 marks a selected value that is not in the list
      idx[i] = -1;
      for (int k = 0; k < model.getSize(); k++)
      {
        if (model.getElementAt(k).equals(selectedValuesArray[i]))
        {
          idx[i] = k;
          j++;
          break;
        }
      }
    }
    // A mismatch is only logged at INFO level; the unmatched values are not added to the list.
    if(idx.length != j)
    {
      Log.log(Log.INFO, "Only found "+j+" out of "+idx.length+" selected values");
    }
    // setSelectedIndices clears the old selection and skips the -1 slots, so only C is selected in
    // the example above. When the selection changes, breakAttrList_valueChanged writes just the
    // matched values back to the model.
    list.setSelectedIndices(idx);

  }

  /**
   * enable/disable the text field for the legend label based on if the checkbox is checked
   */
  void legendCheckBox_itemStateChanged(ItemEvent e)
  {
    // if legendCheckBox is not selected then clear out Legend Text Field
    if(!legendCheckBox.isSelected())
    {
      // The emptied label is also written to the model explicitly, before setLegend, so a legend
      // that is switched off keeps no earlier text.
      legendTextField.setText("");
      // reset the label of the chart model
      chartModel.setLegendLabel(legendTextField.getLabelComponent());
    }
    // Reads isSelected rather than the event's state, so the field and the model follow the check
    // box as it is now.
    legendTextField.setEnabled(legendCheckBox.isSelected());

    // reset the legend of the chart model
    chartModel.setLegend(legendCheckBox.isSelected());
  }

  /**
   * set the style on the model
   */
  void styleComboBox_itemStateChanged(ItemEvent e)
  {
    // Style items must be Strings for this cast. While setComboBoxValues empties the combo the
    // selection is null, so null can reach the model until the refill selects an item.
    chartModel.setSelectedStyle((String)styleComboBox.getSelectedItem());
  }

  /**
   * Same rule as the style handler: date format items must be Strings, and a null selection is
   * passed on as null.
   */
  void dateFormatComboBox_itemStateChanged(ItemEvent e)
  {
    chartModel.setSelectedDateFormat((String)dateFormatComboBox.getSelectedItem());
  }

  /**
   * set the x value on the model
   */
  void xValueComboBox_itemStateChanged(ItemEvent e)
  {
    // Passed on without a cast, so x-value entries may be of any type the model supplies.
    chartModel.setSelectedXValue(xValueComboBox.getSelectedItem());
  }

  /**
   * set multiple line of attributes
   */
  void breakAttrList_valueChanged(ListSelectionEvent e)
  {
    // Skips the intermediate events of a drag or shift-click, so the model gets one list per
    // finished change. getSelectedValues returns the values in ascending index order, and
    // Arrays.asList wraps them as a fixed-size list.
    if(!e.getValueIsAdjusting())
    {
      chartModel.setSelectedBreakAttributes(
              Arrays.asList(breakAttrList.getSelectedValues()));
    }
  }

  /**
   * A null reference hides the label's drill-down icon and any other value shows it. Called from
   * update and from each drill-down button after it stores a new reference.
   */
  private void updateDrillDownLabel(IconLabel label, String drillDownRef)
  {
    if (drillDownRef == null)
      label.setIconVisible(false);
    else
      label.setIconVisible(true);
  }

  /**
   * A missing model is the designer signal; the no-argument constructor, and so main, produce this
   * state.
   */
  private boolean isJBuilderDesigner()
  {
    return this.chartModel == null;
  }

  /**
   * main()
   */
  public static void main(String[] args)
  {
    // Standalone layout preview that builds the panel without a model inside a frame. If the
    // system look and feel cannot be set, the error is printed and the current look and feel
    // stays.
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    javax.swing.JFrame frame = new javax.swing.JFrame("Layout Test");
    ChartPanel p = new ChartPanel();
    frame.getContentPane().add(p);
    frame.pack();
    frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }

  /**
   * The item is cast to String, so chart group entries and typed text must be Strings. The model
   * learns the new group before the else branch reads the share flags back from it. Constants.NONE
   * is compared from the constant side, so a null selection takes the else branch.
   */
  void chartGroupComboBox_actionPerformed(ActionEvent e)
  {
    String selectedChartGroup = (String)chartGroupComboBox.getSelectedItem();
    chartModel.setSelectedChartGroup(selectedChartGroup);
    // set the status of the 3 checkbox
    if(Constants.NONE.equals(selectedChartGroup))
    {
      // disable these buttons if none is selected
      shareXAxisCheckBox.setEnabled(false);
      // The share flags are disabled while no group is chosen. The unchecking below fires each
      // check box's item listener if that box was checked, which writes false into the model.
      shareYAxisCheckBox.setEnabled(false);
      shareY2AxisCheckBox.setEnabled(false);

      // default all to false
      shareXAxisCheckBox.setSelected(false);
      shareYAxisCheckBox.setSelected(false);
      shareY2AxisCheckBox.setSelected(false);
    }
    else
    {
      // For a real group the boxes are enabled and mirror the model's flags. setSelected fires
      // their item listeners only on a change, and those listeners write the same value straight
      // back.
      shareXAxisCheckBox.setEnabled(true);
      shareYAxisCheckBox.setEnabled(true);
      shareY2AxisCheckBox.setEnabled(true);

      // set the check boxes according to the model
      shareXAxisCheckBox.setSelected(chartModel.getXAxisShared());
      shareYAxisCheckBox.setSelected(chartModel.getYAxisShared());
      shareY2AxisCheckBox.setSelected(chartModel.getY2AxisShared());
    }
  }


  /**
   * Maps SELECTED to true and DESELECTED to false. Runs for user clicks and for the setSelected
   * calls in chartGroupComboBox_actionPerformed.
   */
  void shareXAxisCheckBox_itemStateChanged(ItemEvent e)
  {
    // set the shared axis for the model
    chartModel.setXAxisShared(e.getStateChange() == ItemEvent.SELECTED ? true : false);
  }

  /**
   * Same mapping as the x-axis handler, applied to the y-axis flag.
   */
  void shareYAxisCheckBox_itemStateChanged(ItemEvent e)
  {
    // set the shared axis for the model
    chartModel.setYAxisShared(e.getStateChange() == ItemEvent.SELECTED ? true : false);
  }

  /**
   * Same mapping as the x-axis handler, applied to the y2-axis flag.
   */
  void shareY2AxisCheckBox_itemStateChanged(ItemEvent e)
  {
    // set the shared axis for the model
    chartModel.setY2AxisShared(e.getStateChange() == ItemEvent.SELECTED ? true : false);
  }

  /*
     Drill-down buttons bound to the header, footer and legend of the chart
  */
  public static class HeaderDrillDownButton extends DrillDownMenuButton
  {
    /**
     * The header, footer and legend buttons differ only in which model reference and which label
     * they use. Each keeps the owning panel and goes through its chartModel field on every call,
     * so it sees whatever model the panel currently holds.
     */
    private final ChartPanel chartPanel;
    public HeaderDrillDownButton(ChartPanel chartPanel, ReportDefinition reportDefinition)
    {
      super(reportDefinition);
      this.chartPanel = chartPanel;
    }

    /**
     * Read by update to decide whether the header label shows its drill-down icon.
     */
    public String getDrillDownRef()
    {
      return chartPanel.chartModel.getHeaderDrillDownRef();
    }

    /**
     * Stores the reference on the model first, then refreshes the header label's icon to match the
     * new value.
     */
    public void setDrillDownRef(String drillDownRef)
    {
      chartPanel.chartModel.setHeaderDrillDownRef(drillDownRef);
      chartPanel.updateDrillDownLabel(chartPanel.headerLabel, drillDownRef);
    }
  }

  /**
   * Same pattern as HeaderDrillDownButton, bound to the footer reference and footerLabel.
   */
  public static class FooterDrillDownButton extends DrillDownMenuButton
  {
    private final ChartPanel chartPanel;
    public FooterDrillDownButton(ChartPanel chartPanel, ReportDefinition reportDefinition)
    {
      super(reportDefinition);
      this.chartPanel = chartPanel;
    }

    public String getDrillDownRef()
    {
      return chartPanel.chartModel.getFooterDrillDownRef();
    }

    public void setDrillDownRef(String drillDownRef)
    {
      chartPanel.chartModel.setFooterDrillDownRef(drillDownRef);
      chartPanel.updateDrillDownLabel(chartPanel.footerLabel, drillDownRef);
    }
  }

  /**
   * Same pattern as HeaderDrillDownButton, bound to the legend reference and legendLabel.
   */
  public static class LegendDrillDownButton extends DrillDownMenuButton
  {
    private final ChartPanel chartPanel;
    public LegendDrillDownButton(ChartPanel chartPanel, ReportDefinition reportDefinition)
    {
      super(reportDefinition);
      this.chartPanel = chartPanel;
    }

    public String getDrillDownRef()
    {
      return chartPanel.chartModel.getLegendDrillDownRef();
    }

    public void setDrillDownRef(String drillDownRef)
    {
      chartPanel.chartModel.setLegendDrillDownRef(drillDownRef);
      chartPanel.updateDrillDownLabel(chartPanel.legendLabel, drillDownRef);
    }
  }
}
