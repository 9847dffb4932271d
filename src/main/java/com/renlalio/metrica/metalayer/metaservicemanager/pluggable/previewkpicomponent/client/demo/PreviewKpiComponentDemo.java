/*
 * Runs a standalone Swing window for exercising a preview-KPI component and its dialog helper. The
 * constructor builds one embedded component with default scope "cell". It adds a mode combo and a
 * KPI combo whose selections re-initialise that component with different argument sets, plus
 * buttons that switch the date format, preview the current values, or open the shared dialog;
 * buildGui then lays everything out and shows the frame. The frame registers itself as listener on
 * both the embedded component and the dialog singleton, so preview, validation, busy, status and
 * exception callbacks from either land here. main optionally turns on mock mode and sets the
 * system look and feel before building the frame.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.demo;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.cs.util.ui.InvalidValueNotification;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponentConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponentDialog;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponentListener;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class PreviewKpiComponentDemo extends JFrame implements PreviewKpiComponentListener, PreviewKpiComponentConstants {

  /**
   * Negative markers used in the TableLayout size arrays below, next to positive pixel gaps such
   * as 5 and 10; buildGui uses PREFERRED_SIZE for content-sized cells and FILL_SIZE for cells that
   * take the remaining space.
   */
  static final double PREFERRED_SIZE = -2.0;
  static final double FILL_SIZE = -1.0;

  /**
   * One context string shared by logger creation and every component and dialog factory call in
   * this class.
   */
  private static final String LOG_CONTEXT = "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.demo";

  private JButton previewButton;
  private JButton formatButton;

  /**
   * Created lazily by getLogger on first use; read it through that method rather than directly.
   */
  private Logger logger;

  /**
   * The frame is built and made visible entirely inside the constructor, because buildGui ends by
   * packing and showing it.
   */
  public PreviewKpiComponentDemo() throws Exception {

    super("Preview Kpi Dialog Demo");

    // These arrays are shared by the mode listener and the dialog-helper button, so a given mode
    // index sends the same init arguments to the embedded component and to the dialog.
    String[] topLevelObjects = {"cell", "bsc", "lac", "lapd", "bs"};
    String[] cellOnly = {"cell"};
    String[] summaryContextValues = {"none","weekly","monthly"};
    String[] timeAggValues = {"none","some"};
    String[] groupAggValues = {"none","min","max","avg"};



    // Declared final because the anonymous listeners below capture it; the null first argument
    // matches the one passed to the dialog factory calls.
    final PreviewKpiComponent previewComponent =
      PreviewKpiComponent.getPreviewKPIComponentForRDDefaultScope(
         null,
         getLogger(),
         LOG_CONTEXT,
         "cell");
    // Captured so the anonymous button listener can pass the frame as owner, since inside that
    // class this refers to the listener.
    final JFrame parent = this;

    // Routes the embedded component's callbacks to previewKpi, stateChange, busyStateChange and
    // the other listener methods below.
    previewComponent.addPreviewKpiComponentListener(this);

    // The item order matters: both switch statements map these indices 0 to 4 to a specific set of
    // init or showPreviewDialog arguments.
    final JComboBox modeCombo =
        new JComboBox(
            new Object[] {
                "No kpi specified",
                "Kpi specified",
                "Multiple context values",
                "Mixin' it up",
                "Mixin' it up 2"
            });

    final JComboBox kpiCombo =
        new JComboBox(
            new Object[] {
                "bsc.neutral.gsm.cells.%_data_coverage",
                "bsc.neutral.gsm.cells.%_tch_blocking",
                "lapd.neutral.gsm.link_if.protocol_errors",
                "lapd.neutral.gsm.cells.link_failures",
                "lac.neutral.gsm.page.%_success"
            });
    // Only SELECTED events act, because a combo also fires DESELECTED for the old item and acting
    // on both would re-initialise twice; pack then resizes the frame to the component's new
    // content.
    modeCombo.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                switch (((JComboBox)event.getSource()).getSelectedIndex()) {
                    case 0:
                        previewComponent.init(topLevelObjects);
                        break;
                    case 1:
                        // The "Kpi specified" mode takes the KPI currently chosen in kpiCombo,
                        // with summary "none", time "average" and grouping "max" fixed.
                        String kpi = (String)kpiCombo.getSelectedItem();
                        previewComponent.init("none","average","max",kpi);
                        break;
                    case 2:
                        // Passes lists of choices for each aggregation, a null KPI and the full
                        // object list, so the user picks values instead of having them fixed.
                        previewComponent.init(summaryContextValues,timeAggValues,groupAggValues,null,topLevelObjects );
                        break;
                    case 3:
                        String[] cells = {"cell"};
                        previewComponent.init(summaryContextValues,null,new String[]{"avg"},null,null);
                        break;
                    case 4:
                        previewComponent.init(summaryContextValues,null,new String[0], null,new String[0]);
                        break;
                    case 5:
                        previewComponent.init(new String[]{},new String[]{},new String[]{},"cell.voice.test",null);
                        break;
                }
              pack();
            }
        }

    });

    // Any KPI change re-initialises the component in the "Kpi specified" form, whatever the mode
    // combo shows; exceptions are printed so the listener returns normally.
    kpiCombo.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                try {
                    String kpi = (String)kpiCombo.getSelectedItem();
                    previewComponent.init("none","average","max",kpi);
                    pack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    formatButton = new JButton("Format");
    formatButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            // Flips between two patterns: "dd/MM/yyyy" becomes "MM/dd/yy", and any other value
            // becomes "dd/MM/yyyy"; the dialog singleton and the embedded component are both set
            // so they stay in step.
            if (previewComponent.getFormat().equals("dd/MM/yyyy")) {
                PreviewKpiComponentDialog.getPreviewKpiComponentSingleton(
                    null,
                    getLogger(),
                    LOG_CONTEXT
                ).setFormat("MM/dd/yy");
                previewComponent.setFormat("MM/dd/yy");
            } else {
                PreviewKpiComponentDialog.getPreviewKpiComponentSingleton(
                    null,
                    getLogger(),
                    LOG_CONTEXT

                ).setFormat("dd/MM/yyyy");
                previewComponent.setFormat("dd/MM/yyyy");
            }
        }
    });


    previewButton = new JButton("Preview");
    previewButton.addActionListener(new ActionListener(){

      public void actionPerformed(ActionEvent e) {

        // Gathers every value the component exposes, both as strings and as Calendar objects, and
        // hands them to showDemoPreviewDialog for display.
        String kpiName = previewComponent.getKpiName();
        String startDayString = previewComponent.getStartDayAsString();
        String endDayString = previewComponent.getEndDayAsString();
        String summaryAggregation = previewComponent.getSummaryAggregation();
        String timeAggregation = previewComponent.getTimeAggregation();
        String groupingAggregation = previewComponent.getGroupingAggregation();
        Calendar startDay = previewComponent.getStartDay();
        Calendar endDay = previewComponent.getEndDay();
        Map scopingItems = previewComponent.getScopingItems();

        showDemoPreviewDialog(PreviewKpiComponentDemo.this,
                              kpiName,
                              startDayString,
                              endDayString,
                              startDay,
                              endDay,
                              summaryAggregation,
                              timeAggregation,
                              groupingAggregation,
                              scopingItems);
      }
    });





    // Opens the dialog helper with the argument set that matches the current mode index, mirroring
    // the mode listener's init calls, with the frame as owner.
    JButton button = new JButton("Show Dialog Helper");
    button.addActionListener(new ActionListener(){

      public void actionPerformed(ActionEvent e) {
        switch (modeCombo.getSelectedIndex()) {
            case 0:
                PreviewKpiComponentDialog.showPreviewDialog(
                    parent,
                    topLevelObjects,
                    null,
                    getLogger(),
                    LOG_CONTEXT
                );
                break;
            case 1:
                String kpi = (String)kpiCombo.getSelectedItem();
                PreviewKpiComponentDialog.showPreviewDialog(
                    parent,
                    "none",
                    "average",
                    "max",
                    kpi,
                    null,
                    getLogger(),
                    LOG_CONTEXT
                );
                break;
            case 2:
                PreviewKpiComponentDialog.showPreviewDialog(
                    parent,
                    summaryContextValues,
                    timeAggValues,
                    groupAggValues,
                    null,
                    topLevelObjects,
                    null,
                    getLogger(),
                    LOG_CONTEXT
                );
                break;
            case 3:
                PreviewKpiComponentDialog.showPreviewDialog(
                    parent,
                    summaryContextValues,
                    null,
                    new String[]{"avg"},
                    null,
                    null,
                    null,
                    getLogger(),
                    LOG_CONTEXT
                );
                break;
            case 4:
                PreviewKpiComponentDialog.showPreviewDialog(
                    parent,
                    summaryContextValues,
                    null,
                    new String[0],
                    null,
                    new String[0],
                    null,
                    getLogger(),
                    LOG_CONTEXT
                );
                break;
            case 5:
                PreviewKpiComponentDialog.showPreviewDialog(
                    parent,
                    new String[0],
                    new String[0],
                    new String[0],
                    "cell.voice.test",
                    null,
                    null,
                    getLogger(),
                    LOG_CONTEXT
                );
                break;
        }
      }
    });

    // Registering with the singleton makes previews triggered from the dialog arrive in previewKpi
    // just like those from the embedded component.
    PreviewKpiComponentDialog.getPreviewKpiComponentSingleton(
        null, getLogger(), LOG_CONTEXT).addPreviewKpiComponentListener(this);

    // Must stay last: buildGui packs and shows the frame, so every control has to exist before it
    // runs.
    buildGui(previewComponent,
             modeCombo,
             kpiCombo,
             previewButton,
             button, formatButton);
  }

  /**
   * Listener callback: the KPI name and scoping items come from the arguments, the dates and
   * aggregations are read back from the component that fired.
   */
  public void previewKpi(String kpiName,
                         Map scopingItems,
                         PreviewKpiComponent previewKpiComponent) {
    showDemoPreviewDialog(PreviewKpiComponentDemo.this,
        kpiName,
        previewKpiComponent.getStartDayAsString(),
        previewKpiComponent.getEndDayAsString(),
        previewKpiComponent.getStartDay(),
        previewKpiComponent.getEndDay(),
        previewKpiComponent.getSummaryAggregation(),
        previewKpiComponent.getTimeAggregation(),
        previewKpiComponent.getGroupingAggregation(),
        scopingItems);
  }

  /**
   * Intentionally ignores content changes; only previews, validation and status are reacted to.
   */
  public void contentsChanged(PreviewKpiComponent previewKpiComponent) { }

  /**
   * A null or empty warning list counts as valid. Otherwise only the first notification's message
   * is shown, and the end day is reset to the start day; the cast assumes the sender is a
   * PreviewKpiComponent.
   */
  public void stateChange(CommonComponent component) {
    List warnings = component.validateValues();
    boolean validated = (warnings == null || warnings.isEmpty());
    if (!validated) {
      InvalidValueNotification notification =
        (InvalidValueNotification)warnings.get(0);
      JOptionPane.showMessageDialog(this,
          notification.getDisplayMessage());
      PreviewKpiComponent previewKpiComponent =
        (PreviewKpiComponent) component;
      previewKpiComponent.setEndDay(previewKpiComponent.getStartDay());
    }
  }


  /**
   * The supplied message wins over the exception's own message; the dialog is owned by the topmost
   * window so it appears above any open preview dialog.
   */
  public void exceptionThrown(Exception e,String errorMessage,CommonComponent component) {

    JOptionPane.showMessageDialog(
        MLEditorComponentUtils.getTopmostWindow(this),"Exception: " + (errorMessage == null ? e.getMessage() : errorMessage));
  }


  /**
   * Shows the wait cursor on the frame while the component reports work in progress and restores
   * the default afterwards.
   */
  public void busyStateChange(boolean busy,CommonComponent component) {
    if (busy) setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    else setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }


  /**
   * Status messages are only echoed to standard output.
   */
  public void statusMessageChange(String message,CommonComponent component) {
    System.out.println("Status Message: "+message);
  }


  private void buildGui(
      PreviewKpiComponent previewKpiComponent,
      JComboBox modeCombo,
      JComboBox kpiCombo,
      JButton previewButton,
      JButton connectionDialogButton, JButton formatButton) {

    // Three columns: the label, a 5-pixel gap, then the combo, in a single content-sized row.
    JPanel kpiComboPanel = new JPanel(
        new TableLayout(
            new double[][] {
                new double[] {PREFERRED_SIZE,5,PREFERRED_SIZE},
                new double[] {PREFERRED_SIZE}
            }
        )
    );
    kpiComboPanel.add(new JLabel("KPI:"),"0,0");
    kpiComboPanel.add(kpiCombo,"2,0");

    // Starts hidden to match the combo's initial selection, index 0, the mode without a KPI.
    kpiComboPanel.setVisible(false);
    // The KPI selector is hidden only in the "No kpi specified" mode
    modeCombo.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                try {
                    JComboBox combo = (JComboBox)event.getSource();
                    if (combo.getSelectedIndex() == 0) {
                        kpiComboPanel.setVisible(false);
                    } else kpiComboPanel.setVisible(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    // Preview sits in column 0, the dialog button in column 2, and the fill column 3 pushes Format
    // to the right edge in column 4; positions come from the constraint strings, so add order does
    // not matter.
    JPanel buttonPanel = new JPanel(
        new TableLayout(
            new double[][] {
                new double[] {PREFERRED_SIZE,5,PREFERRED_SIZE,FILL_SIZE,PREFERRED_SIZE},
                new double[] {PREFERRED_SIZE}
            }
        )
    );


    buttonPanel.add(previewButton,"0,0");
    buttonPanel.add(formatButton,"4,0");
    buttonPanel.add(connectionDialogButton,"2,0");


    // Alternating content and 5-pixel gap cells; the button panel uses a four-number constraint in
    // row 4 that reaches column 4, the fill column.
    JPanel controlPanel = new JPanel(
        new TableLayout(
            new double[][] {
                new double[] {PREFERRED_SIZE,5,PREFERRED_SIZE,5,FILL_SIZE},
                new double[] {PREFERRED_SIZE,5,PREFERRED_SIZE,5,PREFERRED_SIZE}
            }
        )
    );
    controlPanel.add(new JLabel("Mode:"),"0,0");
    controlPanel.add(modeCombo,"2,0");
    controlPanel.add(kpiComboPanel,"2,2");
    controlPanel.add(buttonPanel,"0,4,4,4");

    // A titled border outside with a 3-pixel empty inset inside keeps the contents off the title
    // line.
    Border border = BorderFactory.createTitledBorder("The PreviewKpiComponent");
    Border innerBorder = BorderFactory.createEmptyBorder(3,3,3,3);
    previewKpiComponent.setBorder(new CompoundBorder(border,innerBorder));

    border = BorderFactory.createTitledBorder("Knock yourself out");
    innerBorder = BorderFactory.createEmptyBorder(3,3,3,3);
    controlPanel.setBorder(new CompoundBorder(border,innerBorder));

    // The preview component fills the top cell and the control panel keeps its preferred height
    // below a 10-pixel gap.
    Container contentPane = getContentPane();
    contentPane.setLayout(
        new TableLayout(
            new double[][] {
                new double[] {FILL_SIZE},
                new double[] {FILL_SIZE,10,PREFERRED_SIZE}
            }
        )
    );
    contentPane.add(previewKpiComponent,"0,0");
    contentPane.add(controlPanel,"0,2");
    pack();
    setVisible(true);
  }


  /**
   * Builds a modal dialog, so show blocks until the user closes it. scopingItems must be non-null
   * and map String keys to ScopingItem arrays, or the loop below throws.
   */
  private void showDemoPreviewDialog(final Frame parent, String kpiName,
      String startDayString, String endDayString, Calendar startDay,
      Calendar endDay, String summaryAggregation, String timeAggregation,
      String groupingAggregation, Map scopingItems) {
    final JDialog dialog = new JDialog(parent, "Preview", true);
    Container contentPane = dialog.getContentPane();
    contentPane.setLayout(
        new TableLayout(
            new double[][] {
                new double[] {5,FILL_SIZE,5},
                new double[] {5,FILL_SIZE,5}
            }
        )
    );


    // Every field is followed by a blank line; Calendar values print through their toString, not
    // through the component's format.
    StringBuffer buf = new StringBuffer();
    buf.append("kpiName = " +kpiName + "\n\n");
    buf.append("startDayString = " +startDayString + "\n\n");
    buf.append("endDayString = " +endDayString + "\n\n");
    buf.append("startDay = " +startDay + "\n\n");
    buf.append("endDay = " +endDay + "\n\n");
    buf.append("summaryAggregation = " +summaryAggregation + "\n\n");
    buf.append("timeAggregation = " +timeAggregation + "\n\n");
    buf.append("groupingAggregation = " +groupingAggregation + "\n\n");
    buf.append("scopingItems = " +scopingItems + "\n\n");

    buf.append("scopingItems:\n");

    // Each key is listed on its own line, followed by its items indented further.
    Iterator i = scopingItems.keySet().iterator();
    while(i.hasNext()) {
      String key = (String) i.next();
      buf.append("  " + key + "\n");
      ScopingItem[] items =  (ScopingItem[]) scopingItems.get(key);
      for(int j=0;j<items.length;j++) {
        ScopingItem item = items[j];
        buf.append("    " + item.getName() + "("+item.getName()+")\n");
      }

    }

    JTextArea textArea = new JTextArea(buf.toString());
    contentPane.add(new JScrollPane(textArea),"1,1");
    dialog.setSize(600,600);
    dialog.setLocationRelativeTo(parent);
    dialog.show();
  }


  /**
   * Builds the logger once at DEBUG level writing to standard output. A MetricaBusinessException
   * from the factory is rethrown as a MetricaSystemException with a fixed message.
   */
  private Logger getLogger() {
    if (logger == null) {
      Map logProperties = new HashMap();
      logProperties.put(LogLevel.getPropertyName(),LogLevel.DEBUG.toString());
      logProperties.put(LoggerType.getPropertyName(),LoggerType.SYSTEM_OUT.toString());
      try {
        logger = LogManager.createLoggerFromProperties(LOG_CONTEXT,logProperties);
      }
      catch (MetricaBusinessException e) {
        throw new MetricaSystemException("Cannot create a logger");
      }
    }
    return logger;
  }

  /**
   * Any argument equal to "mock" sets the static flag before the component is created; the loop
   * stops at the first match.
   */
  public static void main(String args[]) throws Exception {
    if (args != null && args.length > 0) {
      for (int i=0;i<args.length;i++) {
        if (args[i].equals("mock")) {
          PreviewKpiComponent.useMockMode = true;
          break;
        }
      }
    }

        // The look and feel is set before the frame is built so its components use it; any failure
        // is printed and the demo continues with the default look.
        try {
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (UnsupportedLookAndFeelException e) {
          System.out.println(e.getMessage());
        } catch (IllegalAccessException e) {
          System.out.println(e.getMessage());
        } catch (InstantiationException e) {
          System.out.println(e.getMessage());
        } catch (ClassNotFoundException e) {
          System.out.println(e.getMessage());
        }
    // No reference is kept; the constructor shows the frame itself.
    new PreviewKpiComponentDemo();
  }

}
