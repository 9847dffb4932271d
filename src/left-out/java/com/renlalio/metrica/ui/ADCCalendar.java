/*
 * Renders a month calendar as a single Swing component: a title bar with month, year and two
 * arrows, a row of weekday initials, a 6-by-7 day grid that starts on the Sunday on or before the
 * first of the displayed month, and a bar showing today's date. Every layout rectangle is rebuilt
 * on demand from the font metrics and gaps, each builder stacking below the previous one, and the
 * same rectangles serve both painting and mouse hit testing. Three calendars hold today (fixed at
 * construction), the selected day and the displayed month. Holding an arrow starts a thread that
 * steps months on the event thread until release, while clicking a day or the today bar changes
 * the selection and notifies change listeners.
 */
package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ADCCalendar extends JComponent {

  private static final String[] days = {
    "S", "M", "T", "W", "T", "F", "S"
  };
  private static SimpleDateFormat formatter = new SimpleDateFormat("MMMMM yyyy");
  private static SimpleDateFormat todayFormatter = new SimpleDateFormat("MMM d, yyyy");
  private FontMetrics fm;
  private int hgap = 3;
  private int vgap = 3;
  private int arrowSize = 5;
  /**
   * Taken once in the constructor and never refreshed, so the today marker and today bar keep the
   * construction date.
   */
  private GregorianCalendar dateToday;
  private GregorianCalendar dateSelected;
  private GregorianCalendar dateDisplayed;
  /**
   * Holds ChangeListener instances; one shared event object is passed to every notification.
   */
  private Vector changeListeners = new Vector();
  private ChangeEvent changeEvent = new ChangeEvent(this);
  private Color selectionForeground;
  private Color selectionBackground;
  private Color controlForeground;
  private Color controlBackground;

  public ADCCalendar() {
    super();
    dateToday = new GregorianCalendar();
    dateSelected = new GregorianCalendar();
    dateDisplayed = new GregorianCalendar();
    setOpaque(true);
    initColors();
    addMouseListener(new MouseHandler());
  }

  /**
   * Returns the component's own instance rather than a copy, so changes made through it show only
   * at the next repaint.
   */
  public final GregorianCalendar getDisplayedCalendar() {
    return dateDisplayed;
  }

  public final void setDisplayedCalendar(GregorianCalendar calendar) {
    // Cloning keeps the caller's calendar from being shared with the component.
    dateDisplayed = (GregorianCalendar)calendar.clone();
    repaint();
  }

  public final Date getDisplayedDate() {
    return dateDisplayed.getTime();
  }

  public final void setDisplayedDate(Date date) {
    // Mutates the current instance first; the clone in setDisplayedCalendar then swaps in a fresh
    // copy and repaints.
    dateDisplayed.setTime(date);
    setDisplayedCalendar(dateDisplayed);
  }

  public final GregorianCalendar getSelectedCalendar() {
    return dateSelected;
  }

  public final void setSelectedCalendar(GregorianCalendar calendar) {
    dateSelected = (GregorianCalendar)calendar.clone();
    repaint();
    // Listeners are notified on every call, even when the new date equals the old one.
    fireChangeListener();
  }

  public final Date getSelectedDate() {
    return dateSelected.getTime();
  }

  public final void setSelectedDate(Date date) {
    dateSelected.setTime(date);
    setSelectedCalendar(dateSelected);
  }

  public void addChangeListener(ChangeListener l) {
    changeListeners.addElement(l);
  }

  public void removeChangeListener(ChangeListener l) {
    changeListeners.removeElement(l);
  }

  private void fireChangeListener() {
    for (Iterator itr = changeListeners.iterator(); itr.hasNext(); ) {
      ((ChangeListener)itr.next()).stateChanged(changeEvent);
    }
  }

  private void initColors() {
    setBackground(Color.white);
    setForeground(Color.black);
    this.selectionForeground = UIManager.getColor("textHighlightText");
    this.selectionBackground = UIManager.getColor("textHighlight");
    this.controlForeground = UIManager.getColor("controlText");
    this.controlBackground = UIManager.getColor("control");
    setFont(UIManager.getFont("Label.font"));
  }

  /**
   * Caches the metrics because every size and layout computation reads fm; initColors calls this
   * from the constructor so fm is set before any layout.
   */
  public final void setFont(Font font) {
    super.setFont(font);
    fm = getFontMetrics(font);
  }

  public final Color getSelectionForeground() {
    return selectionForeground;
  }

  public final void setSelectionForeground(Color color) {
    this.selectionForeground = color;
  }

  public final Color getSelectionBackground() {
    return selectionBackground;
  }

  public final void setSelectionBackground(Color color) {
    this.selectionBackground = color;
  }

  public final Color getControlForeground() {
    return controlForeground;
  }

  public final void setControlForeground(Color color) {
    this.controlForeground = color;
  }

  public final Color getControlBackground() {
    return controlBackground;
  }

  public final void setControlBackground(Color color) {
    this.controlBackground = color;
  }

  public Dimension getPreferredSize() {
    Dimension d = new Dimension();
    Rectangle r = getTodayButtonBounds();
    int cellheight = fm.getHeight() + vgap;
    int cellwidth = fm.stringWidth("00") + hgap;
    // Height comes from the bottom of the stacked bounds and does not depend on the current width.
    // Example with font height 15, descent 4 and "00" 14 wide: cells are 17 by 15, the navigator
    // is 19 high, the weekday header spans 19 to 33, the grid 33 to 123, and the today bar 126 to
    // 145.
    d.height = r.y + r.height;
    // Seven day columns plus one blank cell on each side: 17 * 9 + 3 = 156 in the example.
    d.width = cellwidth * 9 + hgap;
    return d;
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public Dimension getMaximumSize() {
    return getPreferredSize();
  }

  /**
   * Shared mutable rectangles that the bounds builders overwrite on each call; a caller must use a
   * result before calling another builder that rewrites the same object.
   */
  Rectangle navBounds = new Rectangle(0, 0, 0, 0);
  Rectangle dateHdrBounds = new Rectangle(0, 0, 0, 0);
  Rectangle dateBounds = new Rectangle(0, 0, 0, 0);
  Rectangle todayBounds = new Rectangle(0, 0, 0, 0);
  Rectangle cellBounds = new Rectangle(0, 0, 0, 0);
  Rectangle arrowBounds = new Rectangle(0, 0, arrowSize, arrowSize);

  private final Rectangle getNavigatorBounds() {
    navBounds.width = getWidth();
    // Font height plus one and a half vertical gaps; x and y stay at 0.
    navBounds.height = fm.getHeight() + vgap + (int)(vgap * 0.5);
    return navBounds;
  }

  private final Rectangle getLeftArrowBounds() {
    Rectangle r = getNavigatorBounds();
    // Left and right arrows return the same arrowBounds object, so one result must be used before
    // the other is requested.
    arrowBounds.x = hgap;
    arrowBounds.y = (int)((r.height - arrowSize) * 0.5);
    return arrowBounds;
  }

  private final Rectangle getRightArrowBounds() {
    Rectangle r = getNavigatorBounds();
    arrowBounds.x = getWidth() - hgap - arrowSize;
    arrowBounds.y = (int)((r.height - arrowSize) * 0.5);
    return arrowBounds;
  }

  private final Rectangle getDateHeaderBounds() {
    Rectangle r = getNavigatorBounds();
    dateHdrBounds.x = getCellWidth();
    dateHdrBounds.y = r.x + r.height;
    // Leaves one cell of margin on each side of the window width.
    dateHdrBounds.width = getWidth() - getCellWidth() - dateHdrBounds.x;
    dateHdrBounds.height = getCellHeight() - fm.getDescent() + vgap;
    return dateHdrBounds;
  }

  private final Rectangle getDateBounds() {
    Rectangle r = getDateHeaderBounds();
    dateBounds.x = r.x;
    dateBounds.y = r.y + r.height;
    dateBounds.width = getCellWidth() * 7;
    dateBounds.height = getCellHeight() * 6;
    return dateBounds;
  }

  private final Rectangle getTodayButtonBounds() {
    Rectangle r = getDateBounds();
    todayBounds.y = r.y + r.height + vgap;
    todayBounds.width = getWidth();
    todayBounds.height = getNavigatorBounds().height;
    return todayBounds;
  }

  private final Rectangle getCellBounds(int col, int row) {
    // Offsets by half a gap horizontally and starts just below the descent so the box sits around
    // the digits, whose baseline is at the bottom of the row.
    cellBounds.x = (int)(convertColToX(col) + vgap * 0.5);
    cellBounds.y = convertRowToY(row) + fm.getDescent() + 1;
    cellBounds.width = getCellWidth();
    cellBounds.height = (int)(getCellHeight() - fm.getDescent() * 0.5);
    return cellBounds;
  }

  private final int convertRowToY(int row) {
    return getDateBounds().y + getCellHeight() * row;
  }

  private final int convertColToX(int col) {
    return getDateBounds().x + getCellWidth() * col;
  }

  private final int convertXToCol(int x) {
    // Integer division; for points inside the date bounds this yields columns 0 to 6 and rows 0 to
    // 5 because the bounds are exactly seven cells wide and six high.
    return (x - getDateBounds().x) / getCellWidth();
  }

  private final int convertYToRow(int y) {
    return (y - getDateBounds().y) / getCellHeight();
  }

  private final int getCellHeight() {
    return fm.getHeight();
  }

  private final int getCellWidth() {
    return fm.stringWidth("00") + hgap;
  }

  private final int getDrawingX(int col, String str) {
    // Right-aligns text at the right edge of column col, which spans cellWidth*(col+1) to
    // cellWidth*(col+2) since the grid starts one cell in. Example: col 0, text 7 wide, cell 17
    // gives x = 34 - 7 = 27.
    return (col + 2) * getCellWidth() - fm.stringWidth(str);
  }

  private final GregorianCalendar getCalendarForColRow(int col, int row) {
    GregorianCalendar cal = getCalendarForFullMonth();
    // Cells are numbered row-major from the grid's first Sunday, so row 1, col 3 is 10 days after
    // it.
    int roll = row * 7 + col;
    for (int i = 0; i < roll; i++) {
      rollDayUp(cal);
    }
    return cal;
  }

  private boolean datesAreEqual(GregorianCalendar c1, GregorianCalendar c2) {
    // Compares only year, month and day, ignoring time of day.
    return (c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
            c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH));
  }

  private GregorianCalendar getCalendarForFullMonth() {
    GregorianCalendar cal = (GregorianCalendar)dateDisplayed.clone();
    cal.set(Calendar.DAY_OF_MONTH, 1);
    int day = cal.get(Calendar.DAY_OF_WEEK);
    // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) steps back 3 days to reach
    // the Sunday starting the grid.
    for (int i = 1; i < day; i++) {
      rollDayDown(cal);
    }
    return cal;
  }

  private void rollDayDown(GregorianCalendar cal) {
    // roll never carries into larger fields, so at day 1 the month (and the year in January) is
    // moved back first; rolling the day from 1 then wraps to the last day of the new month, e.g.
    // March 1 becomes February 28 or 29.
    if (cal.get(Calendar.DAY_OF_MONTH) == 1) {
      if (cal.get(Calendar.MONTH) == 0) {
        cal.roll(Calendar.YEAR, -1);
      }
      cal.roll(Calendar.MONTH, -1);
    }
    cal.roll(Calendar.DAY_OF_MONTH, -1);
  }

  private void rollDayUp(GregorianCalendar cal) {
    // At month end the month (and the year in December) is advanced and the day reset to 1;
    // otherwise a plain day roll cannot wrap.
    if (cal.get(Calendar.DAY_OF_MONTH) == cal.getActualMaximum(cal.DAY_OF_MONTH)) {
      if (cal.get(cal.MONTH) == 11) {
        cal.roll(cal.YEAR, 1);
      }
      cal.roll(cal.MONTH, 1);
      cal.set(Calendar.DAY_OF_MONTH, 1);
    }
    else {
      cal.roll(cal.DAY_OF_MONTH, 1);
    }
  }

  private void rollDisplayMonthUp() {
    // The year must be rolled separately because rolling MONTH wraps December to January without
    // changing the year.
    if (dateDisplayed.get(Calendar.MONTH) == 11) {
      dateDisplayed.roll(Calendar.YEAR, 1);
    }
    dateDisplayed.roll(Calendar.MONTH, 1);
    setDisplayedCalendar(dateDisplayed);
  }

  private void rollDisplayMonthDown() {
    if (dateDisplayed.get(Calendar.MONTH) == 0) {
      dateDisplayed.roll(Calendar.YEAR, -1);
    }
    dateDisplayed.roll(Calendar.MONTH, -1);
    setDisplayedCalendar(dateDisplayed);
  }

  public void paint(Graphics g) {
    // Painting order matters: each later step draws over the earlier ones, with the outer border
    // last.
    if (isOpaque()) {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    g.setFont(getFont());
    paintHeader(g, getNavigatorBounds(), formatter.format(dateDisplayed.getTime()));
    paintArrow(g, getLeftArrowBounds(), true);
    paintArrow(g, getRightArrowBounds(), false);
    paintDateHeader(g);
    paintDate(g);
    paintHeader(g, getTodayButtonBounds(), "Today: " + todayFormatter.format(dateToday.getTime()));
    // Outer Border
    g.setColor(getForeground());
    g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
  }

  private void paintHeader(Graphics g, Rectangle r, String text) {
    // Centres the text vertically: with a 19-high bar, font height 15 and descent 4 the baseline
    // is 19 - 2 - 4 = 13.
    int textBase = (int)(r.height - (r.height - fm.getHeight()) * 0.5) - fm.getDescent();
    int textWidth = fm.stringWidth(text);
    int textStart = (int)((r.width - textWidth) * 0.5);
    // Draws in local coordinates, then restores the origin so later painting uses component
    // coordinates.
    g.translate(r.x, r.y);
    g.setColor(controlBackground);
    g.fillRect(0, 0, r.width, r.height);
    g.setColor(controlForeground);
    g.drawString(text, textStart, textBase);
    g.translate(-r.x, -r.y);
  }

  private void paintArrow(Graphics g, Rectangle r, boolean left) {
    int h = (r.height % 2 == 0) ? (r.height - 1) : r.height;
    int mid = (int)(r.height * 0.5);
    g.setColor(getForeground());
    (g).translate(r.x, r.y);
    for (int i = 0; i < r.height; i++) {
      // Draws vertical lines that grow by one pixel each way per column from the middle; the left
      // arrow widens from x = 0 so its tip points left, and the right arrow mirrors it.
      int x = (left) ? i : r.height - i - 1;
      g.drawLine(x, mid - i, x, mid + i);
    }
    // Set origin back to 0,0
    (g).translate(-r.x, -r.y);
  }

  private void paintDateHeader(Graphics g) {
    Rectangle r = getDateHeaderBounds();
    g.setColor(getForeground());
    int x = 0;
    // Baseline at the header top plus the font ascent, so the initials sit at the top of the
    // header band.
    int y = r.y + fm.getHeight() - fm.getDescent();
    for (int col = 0; col < 7; col++) {
      x = getDrawingX(col, days[col]);
      g.drawString(days[col], x, y);
    }
    y += vgap;
    // A separator one gap below the initials, drawn in the control background colour.
    g.setColor(controlBackground);
    g.drawLine(r.x, y, r.x + r.width, y);
  }

  private void paintDate(Graphics g) {
    Rectangle r = getDateBounds();
    g.setColor(getForeground());
    int x = 0;
    int y = r.y + getCellHeight();
    GregorianCalendar cal = getCalendarForFullMonth();
    for (int row = 0; row < 6; row++) {
      for (int col = 0; col < 7; col++) {
        // The grid always shows 42 days; cal advances one day per cell, spilling into the previous
        // and next months.
        String str = "" + cal.get(Calendar.DAY_OF_MONTH);
        // The selection fill goes first so the today outline and the digits are drawn over it.
        if (datesAreEqual(cal, dateSelected)) {
          Rectangle r1 = getCellBounds(col, row);
          g.setColor(selectionBackground);
          g.fillRect(r1.x + 1, r1.y + 1, r1.width - 2, r1.height - 2);
        }
        if (datesAreEqual(cal, dateToday)) {
          Rectangle r1 = getCellBounds(col, row);
          g.setColor(Color.red);
          g.drawRect(r1.x, r1.y, r1.width - 1, r1.height - 1);
        }
        if (datesAreEqual(cal, dateSelected)) {
          g.setColor(selectionForeground);
        }
        else {
          if (cal.get(Calendar.MONTH) == dateDisplayed.get(Calendar.MONTH)) {
            g.setColor(getForeground());
          }
          else {
            // Days outside the displayed month are dimmed using the control background colour.
            g.setColor(controlBackground);
          }
        }
        x = getDrawingX(col, str);
        g.drawString(str, x, y);
        rollDayUp(cal);
      }
      y += getCellHeight();
    }
  }

  /**
   * Handles every click on the component; arrow presses start a repeating month stepper running on
   * its own thread.
   */
  class MouseHandler extends MouseAdapter implements Runnable {
    /**
     * Volatile because these are written on the event thread and read by the stepping thread.
     */
    private volatile boolean pressed = false;
    private volatile Thread worker;
    private boolean down = true;

    public void mousePressed(MouseEvent e) {
      Rectangle r = getLeftArrowBounds();
      if (r.contains(e.getPoint())) {
        down = true;
        pressed = true;
        (worker = new Thread(this)).start();
        return;
      }
      r = getRightArrowBounds();
      if (r.contains(e.getPoint())) {
        down = false;
        pressed = true;
        (worker = new Thread(this)).start();
        return;
      }
      r = getDateBounds();
      if (r.contains(e.getPoint())) {
        int col = convertXToCol(e.getX());
        int row = convertYToRow(e.getY());
        if (row > -1 && col > -1) {
          GregorianCalendar c = getCalendarForColRow(col, row);
          setSelectedCalendar(c);
        }
        return;
      }
      r = getTodayButtonBounds();
      if (r.contains(e.getPoint())) {
        // setSelectedCalendar clones its argument, so dateToday itself is not shared with the
        // selection.
        setSelectedCalendar(dateToday);
        setDisplayedCalendar(dateToday);
        return;
      }
    }

    public void mouseReleased(MouseEvent e) {
      pressed = false;
    }

    public void run() {
      Thread me = Thread.currentThread();
      int i = 0;
      do {
        // Captured as a final local for the anonymous Runnable, fixing the direction for this
        // step.
        final boolean stepDown = down;
        // The month change runs on the event thread because it mutates dateDisplayed and repaints.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            if (stepDown) {
              rollDisplayMonthDown();
            }
            else {
              rollDisplayMonthUp();
            }
          }
        });
        try {
          // One step happens at once; it waits 500 ms after the first, 300 ms after the next nine,
          // then repeats every 100 ms.
          Thread.sleep((i < 1) ? 500 : ((i < 10) ? 300 : 100));
        }
        catch (InterruptedException e) {}
        i++;
      } while (pressed && worker == me);
    }

  }

}
