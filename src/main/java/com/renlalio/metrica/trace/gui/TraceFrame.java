/*
 * Shows a trace's functional areas as a four-column table (enabled flag, name, trace mask, write
 * mask) beside a check list of 32 bits, so each mask can be edited as hex text or by ticking bits.
 * Row changes (from the selection model) and column changes (from the column model) both go to
 * selectedColumnChanged, which fills the list with the row's bit names and ticks the selected
 * mask's bits through checkBits. Ticking a bit rebuilds the mask and writes it to the trace, and
 * the trace's property-change events re-tick the list. One button toggles the output file field
 * between viewing and editing, and menu actions load or save mask sets, start or stop the trace
 * and open an output viewer.
 */
package com.renlalio.metrica.trace.gui;

import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCCheckList;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCWorkingEvent;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TraceFrame extends ADCMainFrame
    implements ListSelectionListener, ItemListener, PropertyChangeListener,
               TableColumnModelListener, ActionListener {

  /**
   * The trace being edited. It is set in initTrace and read by every handler, renderer and action
   * in this frame.
   */
  private Trace  trace;
  /**
   * Name of the last mask set loaded or saved, offered to the save dialog as its default. It stays
   * empty until a load or save returns a non-blank name.
   */
  private String openTraceMask = "";

  /**
   * Runs init before initTrace so the widgets and listeners exist when the trace is attached. An
   * exception from either is shown in a dialog rather than thrown to the caller.
   */
  public TraceFrame(String name, Trace trace) {
    super(name);
    try {
      init();
      initTrace(trace);
    }
    catch (Exception ex) {
      ADCApp.showException(this, ex);
    }
  }

  /**
   * Registers this frame for the trace's property changes so the ticked bits follow the trace.
   * Hands the trace to the table model, shows its output file and sets the Start and Stop
   * enablement.
   */
  private void initTrace(Trace trace) throws Exception {
    this.trace = trace;
    this.trace.addPropertyChangeListener(this);
    model.setTrace(trace);
    fileTF.setText(trace.getOutputFile());
    doFrameState();
  }

  /**
   * Rebuilds the mask from the ticked indexes, one bit per index: ticks 0, 2 and 4 give 1 + 4 + 16
   * = 21 (hex 15). Column 2 gets the trace mask and any other column gets the write mask. The list
   * is only filled for columns above 1, so that branch means column 3. Only the edited cell is
   * repainted.
   */
  public void itemStateChanged(ItemEvent e) {
    // Calculate the new mask value.
    int[] ia = listBits.getCheckedIndexes();
    int   m  = 0;
    for (int i = 0; i < ia.length; i++) {
      m |= (1 << ia[i]);
    }

    // Set the selected mask.
    int r = tableMasks.getSelectedRow();
    int c = tableMasks.getSelectedColumn();
    if (c == 2) {
      trace.setGUITraceMask(r, m);
    }
    else {
      trace.setGUIWriteMask(r, m);
    }
    model.fireTableCellUpdated(r, c);
  }

  /**
   * Received when a property on the trace is changed.
   */
  public void propertyChange(PropertyChangeEvent e) {
    // Re-reads the selected cell's mask from the trace, so changes made elsewhere, such as typed
    // hex, show as ticks.
    checkBits(tableMasks.getSelectedRow(), tableMasks.getSelectedColumn());
  }

  /**
   * Adjusting events are skipped, so a drag across columns refreshes the list once, when it ends.
   */
  public void columnSelectionChanged(ListSelectionEvent e) {
    if (e.getValueIsAdjusting() == true) {
      return;
    }
    selectedColumnChanged();
  }

  /**
   * Row changes take the same path as column changes, because the list depends on both the row and
   * the column.
   */
  public void valueChanged(ListSelectionEvent e) {
    if (e.getValueIsAdjusting() == true) {
      return;
    }
    selectedColumnChanged();
  }

  /**
   * The button caption doubles as the state. Under "Edit" the field is read-only. A click makes it
   * editable on white and shows "Apply". Clicking "Apply" locks the field again and passes its
   * text to the trace unchecked.
   */
  public void actionPerformed(ActionEvent ae) {
    if (editB.getText().equals("Edit")) {
      fileTF.setEditable(true);
      fileTF.setBackground(Color.white);
      editB.setText("Apply");
    }
    else {
      fileTF.setEditable(false);
      fileTF.setBackground(getBackground());
      editB.setText("Edit");
      trace.setOutputFile(fileTF.getText());
    }
  }

  /**
   * Columns 0 and 1 (enabled flag and name) have no bits, so the list is emptied. For a mask
   * column the list shows that row's bit names and ticks the bits set in the mask.
   */
  private void selectedColumnChanged() {

    // If row or selected column is not valid then clear the list and return.
    int r = tableMasks.getSelectedRow();
    int c = tableMasks.getSelectedColumn();
    if ((r <= -1) || (c <= 1)) {
      listBits.setListData(new Vector());
      return;
    }

    // Update bits list.
    listBits.setListData(Trace.BIT_STRING[r]);
    checkBits(r, c);
  }

  /**
   * Sets checked bits according given mask.
   */
  private void checkBits(int row, int col) {

    // The listener is detached while ticking so these ticks are not taken as user edits. Otherwise
    // each tick would write a partial mask back to the trace. It is attached again at the end.
    listBits.removeItemListener(this);
    int m = (col == 2) ? trace.getTraceMask(row) : trace.getWriteMask(row);

    // Clear existing bits, for each bit, check if bit is set.
    listBits.uncheckAllItems();
    // Bits 0 to 31 are mirrored.
    for (int bit = 0; bit < 32; bit++) {
      // For example, m = 0x15 ticks indexes 0, 2 and 4.
      if ((m & (1 << bit)) != 0) {
        listBits.setCheckedIndex(bit);
      }
    }

    listBits.addItemListener(this);
  }

  /**
   * Start is enabled only while the trace is off, and Stop only while it is on, so just one of
   * them is available at a time.
   */
  private void doFrameState() {
    action[IDSTART].setEnabled(!trace.isEnabled());
    action[IDSTOP].setEnabled(trace.isEnabled());
  }

  /**
   * Table mask renderer.
   */
  class MaskRenderer extends JTextField implements TableCellRenderer {

    /**
     * Drawn only around the selected cell.
     */
    Border border = new LineBorder(Color.black);

    public MaskRenderer() {
      setEditable(false);
    }

    /**
     * Serves column 1 (names: left-aligned, in the table's colour) and columns 2 and 3 (masks:
     * right-aligned, coloured by value). Rows whose functional area is disabled get a light grey
     * background.
     */
    public Component getTableCellRendererComponent(JTable table,
        Object value, boolean isSelected, boolean hasFocus, int row,
        int col) {

      String s = (String) value;
      // Set the components contents.
      setText(s);

      // Set background and forground colors.
      setBackground(trace.isFAEnabled(row) ?
                    table.getBackground() : Color.lightGray);
      // Mask text is parsed as hex to pick a colour, for example "1F" gives 31. Text that is not
      // hex makes the parse throw.
      setForeground((col == 1) ?
                    table.getForeground() :
                    Trace.getColour((int) Long.parseLong(s, 16)));

      // Set alignment.
      setHorizontalAlignment((col == 1) ? LEFT : RIGHT);

      // Set the border according to selection.
      setBorder(isSelected ? border : null);

      return this;
    }

  }

  /**
   * Table mask editor.
   */
  class MaskEditor extends DefaultCellEditor {

    /**
     * A single instance is shared by both mask columns. Its red border marks a cell under edit,
     * and the MaskDocument governs what text the field accepts.
     */
    public MaskEditor() {
      super(new JTextField());

      // Initialise text field.
      tf.setHorizontalAlignment(JTextField.RIGHT);
      tf.setBorder(new LineBorder(Color.red));
      tf.setDocument(new MaskDocument());
    }

    /**
     * The value is shown upper-cased. The model parses the committed text as base 16, so case does
     * not change the stored mask.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int r, int c) {
      String s = (String) value;
      tf.setText(s.toUpperCase());
      return tf;
    }

    /**
     * Declared after the constructor, but Java runs field initializers after super() and before
     * the constructor body, so tf is set when the body uses it.
     */
    JTextField tf = (JTextField) getComponent();

  }

  /**
   * Get the masks bits icons.
   */
  public static ImageIcon[] getBitIcons() {
    // Lazily builds one array of 32 icons, where the index is the bit number. After the 16 named
    // entries for bits 0 to 15, i is 16. The loop then fills bits 16 to 30 with the user-defined
    // icon, and bit 31 gets the reserved icon.
    if (icons == null) {
      icons = new ImageIcon[32];
      int i = 0;
      icons[i++] = TraceAdmin.getImage("fatalError.gif");
      icons[i++] = TraceAdmin.getImage("exception.gif");
      icons[i++] = TraceAdmin.getImage("error.gif");
      icons[i++] = TraceAdmin.getImage("warning.gif");
      icons[i++] = TraceAdmin.getImage("init.gif");
      icons[i++] = TraceAdmin.getImage("reserved.gif");
      icons[i++] = TraceAdmin.getImage("reserved.gif");
      icons[i++] = TraceAdmin.getImage("reserved.gif");
      icons[i++] = TraceAdmin.getImage("rmi.gif");
      icons[i++] = TraceAdmin.getImage("corba.gif");
      icons[i++] = TraceAdmin.getImage("jndi.gif");
      icons[i++] = TraceAdmin.getImage("reserved.gif");
      icons[i++] = TraceAdmin.getImage("memory.gif");
      icons[i++] = TraceAdmin.getImage("timing.gif");
      icons[i++] = TraceAdmin.getImage("gui.gif");
      icons[i++] = TraceAdmin.getImage("reserved.gif");
      while (i < 31) {
        icons[i++] = TraceAdmin.getImage("userdef.gif");
      }
      icons[i++] = TraceAdmin.getImage("reserved.gif");
    }
    return icons;
  }
  /**
   * Shared by all frames and null until the first call to getBitIcons.
   */
  private static ImageIcon[] icons;

  /**
   * List bits list renderer.
   */
  class BitsListRenderer extends JLabel implements ListCellRenderer {

    ImageIcon[] icons;

    public BitsListRenderer() {
      setOpaque(true);
      icons = TraceFrame.getBitIcons();
    }

    /**
     * The icon is picked by list position, which equals the bit number because the list holds the
     * bit names in bit order.
     */
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean hasFocus) {
      setText(value.toString());
      setIcon(icons[index]);
      setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
      setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
      return this;
    }

  }

  // Private GUI.

  TraceMaskTableModel model    = new TraceMaskTableModel();
  /**
   * These fields are built before the constructor body runs, so init can configure them.
   */
  JTable      tableMasks       = new JTable(model);
  ADCCheckList listBits        = new ADCCheckList();
  JTextField  fileTF           = new JTextField();
  /**
   * Created with the longer caption "Apply" so that init sizes the button to fit either caption
   * before switching it to "Edit".
   */
  JButton     editB            = new JButton("Apply");

  private void init() throws Exception {

    setIconImage(TraceAdmin.getImage("viewtrace.gif").getImage());
    setSize(new Dimension(600, 400));

    // Set menu bar, tool bar and status bar.
    menuBar.addActions(action);
    // Status field 0 is shared by the actions and by workingEvent.
    toolBar.setTextOnButtons(true);
    toolBar.buildToolBar(action);
    statusBar.addTextField(256, true);
    statusBar.setText(0, "");
    ADCAction.setStatusBar(statusBar, 0);

    // Set masks table properties.
    tableMasks.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableMasks.getSelectionModel().addListSelectionListener(this);
    tableMasks.setCellSelectionEnabled(true);
    // Column selection changes reach columnSelectionChanged only through this column model
    // listener.
    tableMasks.getColumnModel().addColumnModelListener(this);
    TableCellRenderer maskRenderer = new MaskRenderer();
    TableCellEditor  maskEditor    = new MaskEditor();
    // Columns are found by header text, so these names must match the model's getColumnName.
    TableColumn maskColumn = tableMasks.getColumn(
                               model.getColumnName(2));
    maskColumn.setCellRenderer(maskRenderer);
    maskColumn.setCellEditor(maskEditor);
    maskColumn = tableMasks.getColumn(
                   model.getColumnName(3));
    maskColumn.setCellRenderer(maskRenderer);
    maskColumn.setCellEditor(maskEditor);
    TableColumn nameColumn = tableMasks.getColumn(
                               model.getColumnName(1));
    nameColumn.setCellRenderer(maskRenderer);
    TableColumn colorBarColumn = tableMasks.getColumn(
                                   model.getColumnName(0));
    // Column 0 is fixed at 16 pixels. It holds Boolean values, which JTable draws with its default
    // check box renderer.
    colorBarColumn.setMinWidth(16);
    colorBarColumn.setMaxWidth(16);
    colorBarColumn.setPreferredWidth(16);

    // Set list bits list to a fixed size.
    Dimension d = new Dimension(175, 300);
    listBits.setMinimumSize(d);
    listBits.setPreferredSize(d);
    listBits.setMaximumSize(d);
    listBits.addItemListener(this);
    listBits.setCellRenderer(new BitsListRenderer());

    // Build output file field and edit button.
    fileTF.setEditable(false);
    fileTF.setBackground(getBackground());
    // The button height is set to the text field's height so the two line up in the row.
    d = editB.getPreferredSize();
    d.height = fileTF.getPreferredSize().height;
    editB.setMinimumSize(d);
    editB.setPreferredSize(d);
    editB.setMaximumSize(d);
    editB.setText("Edit");
    editB.addActionListener(this);

    // Build panels.
    JPanel stateP = new JPanel();
    JPanel fileP = new JPanel();
    fileP.setLayout(new BorderLayout());
    stateP.setLayout(new GridBagLayout());
    fileP.add(new JLabel("Trace output file: "), BorderLayout.WEST);
    fileP.add(fileTF);

    // Add the components.
    stateP.add(new Seperator(),
               new GridBagConstraints2(0, 0, 2, 1, 100.0, 0.01, GridBagConstraints2.WEST, GridBagConstraints2.BOTH,
                                       new Insets(0, 0, 0, 0), 1, 1));
    stateP.add(fileP,
               new GridBagConstraints2(0, 1, 1, 1, 100.0, 0.01, GridBagConstraints2.WEST, GridBagConstraints2.BOTH,
                                       new Insets(5, 5, 0, 0), 1, 1));
    stateP.add(editB,
               new GridBagConstraints2(1, 1, 1, 1, 0.01, 0.01, GridBagConstraints2.WEST, GridBagConstraints2.NONE,
                                       new Insets(5, 5, 0, 0), 1, 1));
    stateP.add(new Seperator(),
               new GridBagConstraints2(0, 2, 2, 1, 100.0, 0.01, GridBagConstraints2.WEST, GridBagConstraints2.BOTH,
                                       new Insets(5, 5, 5, 5), 1, 1));
    stateP.add(new JScrollPane(tableMasks),
               new GridBagConstraints2(0, 3, 1, 1, 100.0, 100.0, GridBagConstraints2.WEST, GridBagConstraints2.BOTH,
                                       new Insets(0, 5, 5, 0), 1, 1));
    stateP.add(listBits,
               new GridBagConstraints2(1, 3, 1, 1, 0.01, 100.0, GridBagConstraints2.WEST, GridBagConstraints2.BOTH,
                                       new Insets(0, 10, 5, 5), 1, 1));

    // Show work area.
    addWorkArea(stateP);
  }

  /**
   * Positions must match the ID constants below. The menus sit at 0 and 4, and the view action at
   * 7 has no constant.
   */
  ADCAction[] action = {
                         new ADCMenu("File"),
                         new OnLoad(),
                         new OnSave(),
                         new OnExit(),
                         new ADCMenu("Trace"),
                         new OnStart(),
                         new OnStop(),
                         new OnView()
                       };
  final int IDLOAD     = 1;
  final int IDSAVE     = 2;
  final int IDEXIT     = 3;
  final int IDSTART    = 5;
  final int IDSTOP     = 6;

  class OnLoad extends ADCAction {

    OnLoad() {
      super(new ADCAction.Data("Open Masks...",
                               TraceAdmin.getImage("load.gif"), true,
                               "Open", "Open a trace masks file.", true));
    }

    /**
     * A null or blank name means nothing was loaded. Otherwise the name is kept and the whole
     * table refreshes, since any mask may have changed.
     */
    public void actionPerformed(ActionEvent e) {
      String name = MaskSetDialog.openMaskSet(TraceFrame.this, trace);
      if ((name != null) && (name.trim().length() > 0)) {
        openTraceMask = name;
        model.fireTableDataChanged();
      }
    }

  }

  class OnSave extends ADCAction {

    OnSave() {
      super(new ADCAction.Data("Save Masks...",
                               TraceAdmin.getImage("save.gif"), true,
                               "Save", "Save trace masks to file.", true));
    }

    public void actionPerformed(ActionEvent e) {
      // The current name is passed as the default. Only a non-blank result replaces it.
      String name = MaskSetDialog.saveMaskSet(TraceFrame.this, trace, openTraceMask);
      if ((name != null) && (name.trim().length() > 0)) {
        openTraceMask = name;
      }
    }

  }

  class OnStart extends ADCAction {

    OnStart() {
      super(new ADCAction.Data("Start",
                               TraceAdmin.getImage("play.gif"), true,
                               "Start", "Start trace.", false));
    }

    /**
     * If setEnabled throws, doFrameState is skipped and the buttons keep their state.
     */
    public void actionPerformed(ActionEvent e) {
      try {
        trace.setEnabled(true);
        doFrameState();
      }
      catch (Exception ex) {
        ADCApp.showException(TraceFrame.this, ex);
      }
    }

  }

  class OnStop extends ADCAction {

    OnStop() {
      super(new ADCAction.Data("Stop",
                               TraceAdmin.getImage("stop.gif"), true,
                               "Stop", "Stop trace.", false));
    }

    /**
     * Mirrors OnStart. A failure is shown and leaves the buttons unchanged.
     */
    public void actionPerformed(ActionEvent e) {
      try {
        trace.setEnabled(false);
        doFrameState();
      }
      catch (Exception ex) {
        ADCApp.showException(TraceFrame.this, ex);
      }
    }

  }

  class OnView extends ADCAction {

    TraceOutputFrame frame;

    OnView() {
      super(new ADCAction.Data("View Output",
                               TraceAdmin.getImage("viewtrace.gif"), true,
                               "View", "View trace output.", true));
    }

    /**
     * The output frame is built on first use and reused afterwards.
     */
    public void actionPerformed(ActionEvent e) {
      if (frame == null) {
        frame = new TraceOutputFrame(trace);
      }
      frame.setVisible(true);
    }

  }

  class OnExit extends ADCAction {

    OnExit() {
      super(new ADCAction.Data("Exit", null, false, "Exit", "Exit Chipper", true));
    }

    public void actionPerformed(ActionEvent e) {
      exit();
    }
    /**
     * Ends the JVM with status 0. Both the menu item and closing the window come here.
     */
    public void exit() {
      System.exit(0);
    }

  }

  /**
   * Exits the application when the window is closed via the [x] button.
   */
  protected void processWindowEvent(WindowEvent we) {
    // System.exit does not return, so for a closing event super is never reached.
    if( we.getID() == WindowEvent.WINDOW_CLOSING ) ((OnExit)action[IDEXIT]).exit();
    super.processWindowEvent( we );
  }

  /**
   * The message goes to status field 0. The glass pane is shown while working, which covers the
   * frame's content.
   */
  public void workingEvent(ADCWorkingEvent e) {
    statusBar.setText(0, e.getMessage());
    getGlassPane().setVisible(e.isWorking());
  }

  /**
   * Only column selection matters here, so the other column model events are ignored.
   */
  public void columnAdded(TableColumnModelEvent e) {
  }
  public void columnRemoved(TableColumnModelEvent e) {
  }
  public void columnMoved(TableColumnModelEvent e) {
  }
  public void columnMarginChanged(ChangeEvent e) {
  }

}
