package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDAreaChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDBarChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDBarLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChartOrTable;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDPieChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDProseblock;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.IncludedComponentEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.IncludedComponentEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.AreaChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.BarChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.BarLineChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.LineChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.PieChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.menu.VCDeleteAction;
import com.renlalio.metrica.reportdesigner.gui.vc.menu.VCLayoutAction;
import com.renlalio.metrica.reportdesigner.gui.vc.menu.VCPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.vc.prose.ProseblockItem;
import com.renlalio.metrica.reportdesigner.gui.vc.table.TableItem;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The VCCanvas class is a JPanel which contains buttons and provides interactivity so that the
 * user can move, rearrange, resize and delete components with ease using mouse dragging and
 * command menus.
 */
@SuppressWarnings( {"ToArrayCallWithZeroLengthArrayArgument", "MagicNumber"} )
public class VCCanvas extends JPanel implements MouseListener, MouseMotionListener, IncludedComponentEventListener {


  // Default canvas size used by init until setWidth or refreshHeight replaces it. These fields are
  // not final, so a change applies to canvases made afterwards.
  public static int WIDTH = 500;
  public static int MIN_HEIGHT = 500;

  // Starts at 1 and rises with every getButton call. It only supplies the number added to new
  // button names.
  private int count = 1;

  boolean isInitialised = false;

  VCButton selectedButton = null;  // Initially no selection
  // -1 means no insertion line is drawn. Otherwise it is an index into buttonList, and
  // buttonList.size() means after the last button.
  private int insertOrder = -1;

  @SuppressWarnings( {"CollectionDeclaredAsConcreteClass"} )
  ArrayList buttonList = new ArrayList();  // The list of buttons currently on the canvas

  private Vector listenerList = new Vector();  // The list of listeners

  public Graphics2D big;  // The Graphics2D object
  public BufferedImage bi;

  // Values for a dashed Stroke
  static final float dash1[] = {3.0f};
  // A single dash entry gives 3 pixel dashes separated by 3 pixel gaps.
  static final BasicStroke dashedStroke = new BasicStroke(1.0f,
      BasicStroke.CAP_BUTT,
      BasicStroke.JOIN_MITER,
      10.0f, dash1, 0.0f);

  static final BasicStroke boldStroke = new BasicStroke(2.0f);

  ReportDefinition report;               // the master report definition


  /**
   * Constructor
   */
  public VCCanvas() {
    init();
  }


  /**
   * Constructor with report object
   *
   * @param report master report
   */
  public VCCanvas(ReportDefinition report) {
    // The layout manager makes the components of the panel line up nicely.
    setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

    // init sets the default 500 by 500 size first, and the page pixel width then replaces the
    // width.
    init();

    this.report = report;
    // Later additions and removals in the report reach the canvas through
    // handleIncludedComponentEvent.
    report.getReportRepresentation().addIncludedComponentListener(this);
    setWidth(report.getReportRepresentation().getDefaultRepresentation().getPagePixelWidth());

    loadButtonList();
  }


  // Rebuilds buttonList from the default representation in its stored order, skipping components
  // of unknown type. Listeners are told there is no selection, and refresh then puts the buttons
  // on the panel.
  private void loadButtonList() {
    // Add all included components to the canvas
    RDReportRepresentation representation = report.getReportRepresentation();
    buttonList.clear();

    RDRepresentation defaultRepresentation = representation.getDefaultRepresentation();

    VCButton button = null;
    VCButton localButton = button;
    for (RDIncludedComponent component : (List<RDIncludedComponent>) defaultRepresentation.getIncludedComponents()) {
      component.getComponent().getContainedElement();
      localButton = getButton(component);
      // Components of unknown type get no button
      if (localButton != null) {
        localButton.addMouseMotionListener(this);
        localButton.addMouseListener(this);
        buttonList.add(localButton);
      }
    }
    fireVCCanvasStateChanged(new VCCanvasEvent(this));
    refreshHeight();
    repaint();
    refresh();
  }


  /**
   * Main method for testing.
   */
  public static void main(String args[]) {

    final JFrame frame = new JFrame("VCCanvas");

    final VCCanvas canvas = new VCCanvas();

    canvas.setLayout(new FlowLayout(FlowLayout.LEFT));

    JToolBar bar = new JToolBar();
    bar.add(new AbstractAction() {
      int count = 1;
      int yBase = 50;

      public void actionPerformed(ActionEvent e) {
        Color color;
        // colour derived from the component number
        color = new Color((200 * count) % 255, 100, (yBase) % 255);
        VCButton button = new VCButton(color, canvas);
        button.setName(Integer.toString(count));
        button.setPercentWidth(100);
        button.setPercentAspectRatio(250);
        button.addMouseMotionListener(canvas);
        button.addMouseListener(canvas);
        canvas.buttonList.add(button);
        canvas.add(button);
        count++;
        canvas.invalidate();
        canvas.repaint();
        canvas.validate();
      }
    }).setText(TranslatorHelper.getMessage("reportdesigner_new_button"));
    bar.add(new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        if (canvas.selectedButton != null) {
          System.out.println("removing: " + canvas.selectedButton.getName());
          canvas.buttonList.remove(canvas.selectedButton);
          System.out.println("size: " + canvas.buttonList.size());
          canvas.selectedButton = null;
          // The panel children are rebuilt so their order matches buttonList after the removal.
          canvas.removeAll();
          canvas.invalidate();
          for (int j = 0; j < canvas.buttonList.size(); j++) {
            canvas.add((VCButton) canvas.buttonList.get(j));
            System.out.println("Adding button " + ((VCButton) canvas.buttonList.get(j)).getName());
          }
          canvas.validate();
        } else {
          System.out.println("no selection");
        }
      }
    }).setText(TranslatorHelper.getMessage("reportdesigner_delete_button"));
    bar.add(Box.createHorizontalGlue());
    final JComboBox comboBox = new JComboBox(new Object[]{"1000", "800", "600", "400", "200"});
    comboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String Width = (String) comboBox.getSelectedItem();
        System.out.println("width = " + Width);
        canvas.setWidth(Integer.parseInt(Width));
      }
    });
    bar.add(comboBox);

    JPanel mainPanel = new JPanel(new GridBagLayout());
    mainPanel.add(canvas, new GridBagConstraints(0, 0, 1, 1, 1, 1,
        GridBagConstraints.CENTER,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    JPanel container = new JPanel(new BorderLayout());
    container.add(new JScrollPane(mainPanel), BorderLayout.CENTER);
    container.add(bar, BorderLayout.NORTH);

    JPanel jPanel = new JPanel(new BorderLayout());
    jPanel.add(container, BorderLayout.CENTER);

    frame.getContentPane().add(jPanel);
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);

  }


  public void mouseExited(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseClicked(MouseEvent e) {
  }


  public void mouseReleased(MouseEvent e) {

    // If there is a selection - and it's moving a 'free' component - need to work out where to put it!!

    if (null != selectedButton && null != selectedButton.ghostRect) {
      // What are we to do?
      int drag = selectedButton.resizeType;
      VCButton rb = selectedButton;
      // A resizeType of -1 is treated as a move, which reorders the list. Any other value resizes
      // the button in place.
      if (drag == -1) {
        // Mouse coordinates are relative to the pressed button, so its position is added to get
        // canvas coordinates.
        int index = getInsert(selectedButton.getX() + e.getX(), selectedButton.getY() + e.getY());
        // With [A, B, C, D] and B dropped before D, getInsert returns 3. Once B is removed, D sits
        // at 2, so 2 is the target. An index of -1 passes through unchanged and updateOrder
        // ignores it.
        if (index > buttonList.indexOf(selectedButton)) {
          index--;    // Need to adjust index if button moved off down list.
        }
        updateOrder(index);
      } else {
        selectedButton.updateSize();
        selectedButton.setRect(selectedButton.getX(), selectedButton.getY());
        selectedButton.release();
      }
      selectedButton.ghostRect = null;
    }
    refreshButtons();
    refreshHeight();
    repaint();
    // Clearing insertOrder stops paint from drawing the insertion line.
    insertOrder = -1;
    refresh();
  }


  public void mouseMoved(MouseEvent e) {
    // If a button is selected find out the cursor shape for that point on the button
    if (selectedButton != null) {
      // The button chooses the cursor for the point under the mouse.
      setCursor(selectedButton.getCursor(e.getX(), e.getY()));
    } else {
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }


  public void mouseDragged(MouseEvent e) {
    // If a button is selected drag it to the new position
    if (selectedButton != null) {
      selectedButton.drag(e.getX() + selectedButton.getX(), e.getY() + selectedButton.getY());
      int drag = selectedButton.resizeType;
      VCButton rb = selectedButton;
      if (drag == -1) {
        // Only moves record an insert position, and paint draws the bold insertion line from it.
        insertOrder = getInsert(e.getX() + selectedButton.getX(), e.getY() + selectedButton.getY());
      }
    }
    repaint();
  }


  /**
   * Used to select a button when the mouse is pressed. If none is selected it tries to deselect
   * any selected button.
   *
   * @param e MouseEvent
   */
  public void mousePressed(MouseEvent e) {
    // Deselect the currently selected button
    if (null != selectedButton) {
      selectedButton.setSelected(false);
    }
    selectedButton = null;
    // Try to select a button
    if (e.getSource() instanceof VCButton) {
      selectedButton = (VCButton) e.getSource();
      selectedButton.setSelected(true);
      selectedButton.setRect(selectedButton.getX(), selectedButton.getY());
      selectedButton.checkResize(e.getX(), e.getY());
      // The event carries the selected component. An event without one tells listeners nothing is
      // selected.
      fireVCCanvasStateChanged(new VCCanvasEvent(this, selectedButton.getIncludedComponent()));
    } else {// No selection
      fireVCCanvasStateChanged(new VCCanvasEvent(this));
    }
    if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
      // Open the button's DialogItem
      if (null == selectedButton) { // nothing selected
        return;
      }
      // Buttons without an included component, such as those made in main, open no dialog.
      if (selectedButton.getIncludedComponent() != null) {
        DialogItem dialog = null;
        if (selectedButton instanceof VCBarChartButton) {
          dialog = new BarChartItem(report, selectedButton.getIncludedComponent());
        } else if (selectedButton instanceof VCAreaChartButton) {
          dialog = new AreaChartItem(report, selectedButton.getIncludedComponent());
        } else if (selectedButton instanceof VCLineChartButton) {
          dialog = new LineChartItem(report, selectedButton.getIncludedComponent());
        } else if (selectedButton instanceof VCBarLineChartButton) {
          dialog = new BarLineChartItem(report, selectedButton.getIncludedComponent());
        } else if (selectedButton instanceof VCTableButton) {
          dialog = new TableItem(report, selectedButton.getIncludedComponent());
        } else if (selectedButton instanceof VCProseblockButton) {
          dialog = new ProseblockItem(report, selectedButton.getIncludedComponent());
        } else if (selectedButton instanceof VCPieChartButton) {
          dialog = new PieChartItem(report, selectedButton.getIncludedComponent());
        }
        new VCDialog(dialog).show();
      }
    }
    if (SwingUtilities.isRightMouseButton(e)) {
      if (null != selectedButton) {
        JPopupMenu p = new JPopupMenu();
        JMenuItem jmi = new JMenuItem(new VCLayoutAction(this, (Component) e.getSource(), e.getX(), e.getY()));
        p.add(jmi);
        p.addSeparator();
        JMenuItem jmi2 = new JMenuItem(new VCPropertiesAction(this));
        p.add(jmi2);
        p.addSeparator();
        JMenuItem jmi3 = new JMenuItem(new VCDeleteAction(this));
        p.add(jmi3);
        p.show((Component) e.getSource(), e.getX(), e.getY());
      }
    }
    for (int i = 0; i < buttonList.size(); i++) {
      ((VCButton) buttonList.get(i)).paintComponent(big);
    }
  }


  /**
   * Sends the event to all listeners
   *
   * @param event the event
   */
  protected void fireVCCanvasStateChanged(VCCanvasEvent event) {
    // Listeners are called in registration order on the calling thread. An event without a
    // component means no selection.
    for (Object aListenerList : listenerList) {
      VCCanvasEventListener eventListener = (VCCanvasEventListener) aListenerList;
      eventListener.componentSelectionChanged(event);
    }
  }


  /**
   * Method attempts to calculate the location where a 'free' button should be placed when it is
   * moved with the mouse.
   *
   * @param X X coord of cursor
   * @param Y Y coord of cursor
   * @return insert position in the buttonList
   */
  @SuppressWarnings( {"CollectionDeclaredAsConcreteClass"} )
  private int getInsert(int X, int Y) {

    ArrayList rowList = new ArrayList();
    ArrayList buttonRow = new ArrayList();
    ArrayList sizeList = new ArrayList();
    Rectangle rBtn = new Rectangle();
    int totalTwips = 0;
    int totalPixels = 0;
    int currentWidth = 0;
    int order = 0;
    VCButton button;
    int prev_vcentre;
    int vcentre;

    // Group the buttons into rows

    if (null != selectedButton) {
      button = (VCButton) buttonList.get(0);
      prev_vcentre = button.getY() + (button.getHeight() / 2);
      for (int i = 0; i < buttonList.size(); i++) {
        button = (VCButton) buttonList.get(i);
        vcentre = button.getY() + (button.getHeight() / 2);
        // A button joins the current row when its vertical centre is within 3 pixels of the
        // previous button's centre, not the row's first one. Centres at 50, 51 and 120 give rows
        // {50, 51} and {120}.
        if (Math.abs(vcentre - prev_vcentre) < 3) {
          buttonRow.add(button);
        } else {
          rowList.add(buttonRow); // add it to the list of rows
          buttonRow = new ArrayList();
          buttonRow.add(button);
        }
        prev_vcentre = vcentre;
      }
      rowList.add(buttonRow); // add the last row

      // Get the top and bottom limit of each row
      for (int i = 0; i < rowList.size(); i++) {
        int rbot = 0;
        int rtop = Integer.MAX_VALUE;
        buttonRow = (ArrayList) rowList.get(i);
        for (int j = 0; j < buttonRow.size(); j++) {
          button = (VCButton) buttonRow.get(j);
          if (button.getY() < rtop) {
            rtop = button.getY();
          }
          if ((button.getY() + button.getHeight()) > rbot) {
            rbot = (button.getY() + button.getHeight());
          }
        }
        // The first row reaches up to 0 and the last row down to Integer.MAX_VALUE, so a drop
        // above or below every button still lands in a row.
        if (i == 0) {
          rtop = 0;
        }
        if (i == rowList.size() - 1) {
          rbot = Integer.MAX_VALUE;
        }
        int[] listHeights = {rtop, rbot};
        sizeList.add(listHeights);
      }
      for (int i = 0; i < rowList.size(); i++) {
        int vleft = 0;
        buttonRow = (ArrayList) rowList.get(i);
        int[] heightList = (int[]) sizeList.get(i);
        int rtop = heightList[0];
        int rbot = heightList[1];
        // Each row is split into slots at the horizontal midpoints of its buttons. A point left of
        // a button's midpoint inserts before that button. The extra pass where j equals the row
        // size covers the space right of the last midpoint and inserts after that button.
        for (int j = 0; j < (buttonRow.size() + 1); j++) {
          int vright = 0;
          if (j == buttonRow.size()) {
            button = (VCButton) buttonRow.get(j - 1);
            vleft = button.getX() + (button.getWidth() / 2);
            vright = Integer.MAX_VALUE;
            // vright is passed as the width, so this slot runs from the last midpoint to the far
            // right.
            Rectangle aRect = new Rectangle(vleft, rtop, vright, rbot - rtop);
            if (aRect.contains(X, Y)) {
              order = buttonList.indexOf(button) + 1;
              return order;
            }
          } else {
            button = (VCButton) buttonRow.get(j);
            vright = button.getX() + button.getWidth() / 2;
            if (j == 0) {
              vleft = 0;
            } else {
              VCButton previous = (VCButton) buttonRow.get(j - 1);
              vleft = previous.getX() + (previous.getWidth() / 2);
            }
            Rectangle aRect = new Rectangle(vleft, rtop, vright - vleft, rbot - rtop);
            if (aRect.contains(X, Y)) {
              order = buttonList.indexOf(button);
              return order;
            }
          }
        }
      }
    }
    // -1 means no slot held the point or nothing is selected, and callers then leave the order
    // alone.
    return -1;
  }


  /**
   * Initialises the graphics structure.
   */
  private void initialiseCanvas() {
    final Dimension d = getSize();
    bi = (BufferedImage) this.createImage((int) d.getWidth(), (int) d.getHeight());
    big = bi.createGraphics();
    Stroke smallStroke = new BasicStroke(1.0f);
    big.setStroke(smallStroke);
  }


  /**
   * Sets the width of the VCCanvas.
   *
   * @param width the new width
   */
  public void setWidth(int width) {
    setSize(width, getSize().height);
  }


  /**
   * Sets the height of the VCCanvas.
   *
   * @param height the new height
   */
  public void setHeight(int height) {
    setSize(getSize().width, height);
  }


  /**
   * Calculates the required height of the VCCanvas based on the height and percent width of all
   * the buttons, and enlarges the canvas if that height exceeds 500. This does not redraw the
   * components.
   */
  public void refreshHeight() {

    int canvasHeight = 0;
    int rowWidth = 0;
    int rowHeight;
    VCButton button;
    @SuppressWarnings( {"CollectionDeclaredAsConcreteClass"} ) ArrayList rowList = new ArrayList();

    for (int i = 0; i < buttonList.size(); i++) {
      button = (VCButton) buttonList.get(i);
      int width = button.getPercentWidth();
      rowWidth += width;
      // Buttons fill a row until their percent widths pass 100, and the row then closes with the
      // height of its tallest button. Widths 60, 50 and 100 make three rows, while 60 and 40 would
      // share one.
      if (100 < rowWidth) {
        rowHeight = 0;
        for (Object aRowList : rowList) {
          button = (VCButton) aRowList;
          if (button.getHeight() > rowHeight) {
            rowHeight = button.getHeight();
          }
        }
        canvasHeight += rowHeight;
        // The button that overflowed starts the next row.
        rowWidth = width;
        rowList = new ArrayList();
      }
      rowList.add((VCButton) buttonList.get(i));
    }

    // Repeat for the last row
    rowHeight = 0;
    for (Object aRowList1 : rowList) {
      button = (VCButton) aRowList1;
      if (button.getHeight() > rowHeight) {
        rowHeight = button.getHeight();
      }
    }

    canvasHeight += rowHeight;
    // The canvas only grows here, to the content height plus a 20 pixel margin. At 500 or less it
    // keeps its current height.
    if (canvasHeight > 500) {
      setHeight(canvasHeight + 20);
    }
  }


  /**
   * The overridden paint method. It keeps the drawn graphics up to date. If the VCCanvas has not
   * yet been initialised it sets up the graphics structure. It draws a dashed rectangle to show
   * which button is currently being resized or dragged. If the order of the buttons is changing
   * then it draws a bold line to show where the button being moved will be inserted. Finally all
   * the buttons are painted.
   *
   * @param g The graphics context
   */
  public void paint(Graphics g) {
    super.paint(g);
    // The off-screen image is made here rather than in the constructor because createImage returns
    // null until the component is displayable. setSize clears isInitialised so the image is
    // rebuilt at the new size.
    if (!isInitialised) {
      initialiseCanvas();
      isInitialised = true;
    }
    if (null != selectedButton && null != selectedButton.ghostRect) {
      Stroke stroke = ((Graphics2D) g).getStroke();
      ((Graphics2D) g).setStroke(dashedStroke);
      ((Graphics2D) g).setPaint(Color.black);
      ((Graphics2D) g).draw(selectedButton.ghostRect);
      ((Graphics2D) g).setStroke(stroke);
    }
    if (-1 != insertOrder) {
      Stroke stroke = ((Graphics2D) g).getStroke();
      ((Graphics2D) g).setStroke(boldStroke);
      // insertOrder equal to the list size means after the last button, so the line goes at that
      // button's right edge instead of the left edge of the button at insertOrder.
      if (insertOrder != buttonList.size()) {
        VCButton insertionPoint = (VCButton) buttonList.get(insertOrder);
        // The line sits 1 pixel left of the button and runs from 2 pixels above its top to 4 below
        // its bottom.
        g.drawLine(insertionPoint.getX() - 1, insertionPoint.getY() - 2, insertionPoint.getX() - 1, insertionPoint.getY() + insertionPoint.getHeight() + 4);
      } else {
        VCButton insertionPoint = (VCButton) buttonList.get(insertOrder - 1);
        g.drawLine(insertionPoint.getX() + insertionPoint.getWidth() + 1, insertionPoint.getY() - 2, insertionPoint.getX() + insertionPoint.getWidth() + 1, insertionPoint.getY() + insertionPoint.getHeight() + 4);
      }
      ((Graphics2D) g).setStroke(stroke);
    }
    for (int i = 0; i < buttonList.size(); i++) {
      ((VCButton) buttonList.get(i)).paintComponent(big);
    }
  }


  /**
   * The usual initialisation. Sets the background colour, and starts the mouse event listeners.
   */
  private void init() {
    setBackground(Color.white);
    addMouseMotionListener(this);
    addMouseListener(this);
    setSize(WIDTH, MIN_HEIGHT);
  }


  /**
   * Sets the size of the VCCanvas, together with its preferred, minimum and maximum sizes, and
   * revalidates the enclosing scroll pane, if any. The graphics structure is rebuilt on the next
   * paint.
   */
  @SuppressWarnings( {"SuspiciousNameCombination"} )
  public void setSize(int newWidth, int newHeight) {
    super.setSize(newWidth, newHeight);
    // Preferred, minimum and maximum sizes are set equal so layout managers hold the canvas at
    // exactly this size.
    setPreferredSize(new Dimension(newWidth, newHeight));
    setMinimumSize(new Dimension(newWidth, newHeight));
    setMaximumSize(new Dimension(newWidth, newHeight));
    // Only the nearest enclosing JScrollPane is validated, so its scroll bars follow the new size.
    Container c = getParent();
    while (c != null) {
      if (c instanceof JScrollPane) {
        c.validate();
        break;
      }
      c = c.getParent();
    }
    isInitialised = false;
    repaint();
  }


  /**
   * Refresh the VCCanvas structure. Horizontal scan the VCCanvas structure and enter the
   * components (buttons) in order.
   */
  public void refresh() {
    // Children are removed and re-added so their order matches buttonList, which FlowLayout uses
    // to place them left to right and wrap them.
    removeAll();
    invalidate();
    for (int i = 0; i < buttonList.size(); i++) {
      add((VCButton) buttonList.get(i));
    }
    // big exists only after paint has initialised the canvas.
    if (isInitialised) {
      for (int i = 0; i < buttonList.size(); i++) {
        ((VCButton) buttonList.get(i)).paintComponent(big);
      }
    }
    repaint();
    validate();
  }


  /**
   * Releases every button on the canvas.
   */
  public void refreshButtons() {
    for (int i = 0; i < buttonList.size(); i++) {
      ((VCButton) buttonList.get(i)).release();
    }
  }


  /**
   * Moves the selected button to a position in the button list calculated from the mouse position
   * during the drag.
   *
   * @param insertOrder the location for the selected button to move to
   */
  private void updateOrder(int insertOrder) {

    RDReportRepresentation rep = (null != report) ? report.getReportRepresentation() : null;
    RDRepresentation defaultRepresentation = (null != rep) ? rep.getDefaultRepresentation() : null;

    int newIndex = insertOrder;

    // Positions past the end are rejected. The list size itself means append.
    if (insertOrder > buttonList.size()) {
      System.out.println("Array out of bounds!!!");
      return;
    }

    if (insertOrder != -1) {
      if (insertOrder == buttonList.size()) {
        buttonList.remove(selectedButton);
        buttonList.add(selectedButton);
      } else {
        buttonList.remove(selectedButton);
        // The caller has already allowed for the button's own removal, so insertOrder is its final
        // index.
        buttonList.add(insertOrder, selectedButton);
      }
      // The report's component is moved to the same index so its order stays aligned with
      // buttonList.
      if (null != defaultRepresentation) {
        defaultRepresentation.moveComponent(selectedButton.getIncludedComponent(), newIndex);
      }
    }
  }


  public void handleIncludedComponentEvent(IncludedComponentEvent event) {
    if (event.getType().equals(ReportObjectEvent.Type.ADDED)) {
      // The previous selection is cleared because the new button becomes the selection.
      if (null != selectedButton) {
        selectedButton.setSelected(false);
        selectedButton = null;
      }
      VCButton button = getButton(event.getComponent());
      if (null != button) {
        String name;
        if (null != button.getName()) {
          name = button.getName();
        } else {
          name = button.getClass().getName();
        }
        // count has been advanced by getButton, so each new button gets a different suffix.
        name += Integer.toString(count);
        button.setName(name);
        // New buttons start at full width with an aspect ratio of 250, the same defaults as main.
        button.setPercentWidth(100);
        button.setPercentAspectRatio(250);
        button.addMouseMotionListener(this);
        button.addMouseListener(this);
        buttonList.add(button);
        add(button);
        selectedButton = button;
        selectedButton.paintComponent(big);
        selectedButton.setSelected(true);
        selectedButton.setRect(selectedButton.getX(), selectedButton.getY());
        fireVCCanvasStateChanged(new VCCanvasEvent(this, selectedButton.getIncludedComponent()));
      }
    }

    if (event.getType().equals(ReportObjectEvent.Type.REMOVED)) {
      int position = 0;
      // position stays 0 when no button matches, and the first button is then selected.
      for (int i = 0; i < buttonList.size(); i++) {
        if (((VCButton) buttonList.get(i)).getIncludedComponent().equals(event.getComponent())) {
          buttonList.remove(i);
          position = i;
        }
      }
      if (null != selectedButton) {
        selectedButton.setSelected(false);
      }
      if (buttonList.size() != 0) {
        // The button before the removed one is selected, or the first button when the removed one
        // was first.
        if (position > 0) {
          position--;
        }
        selectedButton = (VCButton) buttonList.get(position);
        selectedButton.setSelected(true);
        fireVCCanvasStateChanged(new VCCanvasEvent(this, selectedButton.getIncludedComponent()));
      } else {
        selectedButton = null;
        fireVCCanvasStateChanged(new VCCanvasEvent(this));
      }

    }

    refreshHeight();
    refreshButtons();
    // Forces the off-screen image to be rebuilt on the next paint.
    isInitialised = false;
    refresh();
  }


  // Creates the button subclass matching the contained element's type, gives it a translated name
  // and links it to the component. Any other type gives null, and count is advanced either way.
  private VCButton getButton(RDIncludedComponent component) {

    VCButton button = null;
    RDChartOrTable containedElement = component.getComponent().getContainedElement();

    if (containedElement instanceof RDBarChart) {
      button = new VCBarChartButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_components_bar_chart"));
    } else if (containedElement instanceof RDAreaChart) {
      button = new VCAreaChartButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_components_area_chart"));
    } else if (containedElement instanceof RDLineChart) {
      button = new VCLineChartButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_components_line_chart"));
    } else if (containedElement instanceof RDBarLineChart) {
      button = new VCBarLineChartButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_components_barline_chart"));
    } else if (containedElement instanceof RDTable) {
      button = new VCTableButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_components_table"));
    } else if (containedElement instanceof RDProseblock) {
      button = new VCProseblockButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_freetext"));
    } else if (containedElement instanceof RDPieChart) {
      button = new VCPieChartButton(this);
      button.setName(TranslatorHelper.getMessage("reportdesigner_vc_components_pie_chart"));
    }


    if (null != button) {
      button.setIncludedComponent(component);
    }
    count++;
    return button;
  }


  /**
   * Add a VCCanvasEventListener
   *
   * @param listener the listener to add
   */
  public void addVCCanvasEventListener(VCCanvasEventListener listener) {
    listenerList.add(listener);
  }


  /**
   * Remove a VCCanvasEventListener
   *
   * @param listener the listener to remove
   */
  public void removeVCCanvasEventListener(VCCanvasEventListener listener) {
    listenerList.remove(listener);
  }


  public ReportDefinition getReport() {
    return report;
  }


  public VCButton getSelectedButton() {
    return selectedButton;
  }
}
