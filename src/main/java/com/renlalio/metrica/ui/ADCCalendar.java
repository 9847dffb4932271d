/*
 * Draws a one-month calendar that the user drives with the mouse. A header shows the month and
 * year between two arrows, followed by a row of weekday initials, a six-by-seven grid of dates
 * starting on the Sunday on or before the first of the month, and a footer with today's date.
 * Three calendars hold the state: today's date, set at construction, the selected date and the
 * displayed month. Their setters store clones and repaint, and only a change to the selection
 * notifies change listeners. Every layout rectangle is computed on demand from the font metrics
 * and gaps, each building on the one before (navigator, weekday header, date grid, today button).
 * The same methods serve both painting and mouse hit tests, and holding an arrow starts a
 * background thread that steps the month repeatedly on the event thread until release.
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

/**
 * A calendar display component.
 *<p>The user of this component should supply a GregorianCalendar that
 * is used to set the date displayed by calling <code>setDisplayedCalendar(GregorianCalendar)</code>.
 *</p>
 */

public class ADCCalendar extends JComponent
{

//------------------------------------------------------------------------------
// Constructors
//------------------------------------------------------------------------------
  
  
  public ADCCalendar()
  {
    dateToday = new GregorianCalendar();
    dateSelected = new GregorianCalendar();
    dateDisplayed = new GregorianCalendar();
    
    // The component is opaque, so paint must fill the whole background itself.
    setOpaque(true);
    // initColors sets the font, and with it fm, which all geometry needs, so it must run before
    // any size or paint request.
    initColors();
    addMouseListener(new MouseHandler());
  }//ADCCalendar
  
  
//------------------------------------------------------------------------------
// Public methods
//------------------------------------------------------------------------------
    
  public final GregorianCalendar getDisplayedCalendar() { return dateDisplayed; }
  /**
   * Stores a clone, so later changes to the caller's calendar do not move the display. The getter
   * returns this stored instance itself, not a copy.
   */
  public final void setDisplayedCalendar(GregorianCalendar calendar)
  {
    dateDisplayed = (GregorianCalendar)calendar.clone();
    repaint();
  }//setDisplayedCalendar
    
    
  public final Date getDisplayedDate() { return dateDisplayed.getTime(); }
  public final void setDisplayedDate(Date date)
  {
    // Changes the stored calendar in place, then re-clones it through setDisplayedCalendar so a
    // repaint follows.
    dateDisplayed.setTime(date);
    setDisplayedCalendar(dateDisplayed);
  }//setDisplayedDate
    
    
  public final GregorianCalendar getSelectedCalendar() { return dateSelected; }
  public final void setSelectedCalendar(GregorianCalendar calendar)
  {
    // Setting the selection is the only change that notifies listeners, and it does so even when
    // the new date equals the old one.
    dateSelected = (GregorianCalendar)calendar.clone();
    repaint();
    fireChangeListener();
  }//setSelectedCalendar
    
  
  public final Date getSelectedDate() { return dateSelected.getTime(); }
  public final void setSelectedDate(Date date)
  {
    dateSelected.setTime(date);
    setSelectedCalendar(dateSelected);
  }//setSelectedDate
  
  
  public void addChangeListener(ChangeListener ll) { changeListeners.addElement(ll); }
  public void removeChangeListener(ChangeListener ll) { changeListeners.removeElement(ll); }
  private void fireChangeListener()
  {
    // Listeners run in registration order and all receive the same reused event object.
    Iterator iterator = changeListeners.iterator();
    while (iterator.hasNext() == true)
    {
      ((ChangeListener)iterator.next()).stateChanged(changeEvent);
    }//while
  }//fireChangeListener
  
  
//------------------------------------------------------------------------------
// Methods overridden from JComponent
//------------------------------------------------------------------------------
    
  private void initColors()
  {
    // Calls super directly for a white background and black foreground; the selection and control
    // colours come from the current look-and-feel defaults.
    super.setBackground(Color.white);
    super.setForeground(Color.black);
    
    selectionForeground = UIManager.getColor("textHighlightText");
    selectionBackground = UIManager.getColor("textHighlight");
    controlForeground = UIManager.getColor("controlText");
    controlBackground = UIManager.getColor("control");
    // Goes through the overriding setFont so that fm is computed.
    setFont(UIManager.getFont("Label.font"));
  }//initColors
  
  
  public final void setFont(Font font)
  {
    super.setFont(font);
    // Every size and position in this class depends on fm, so font changes must pass through here.
    fm = getFontMetrics(font);
  }//setFont
  
  
  public final Color getSelectionForeground() { return selectionForeground; }
  public final void setSelectionForeground(Color selectionForeground) { this.selectionForeground = selectionForeground; }
  public final Color getSelectionBackground() { return selectionBackground; }
  public final void setSelectionBackground(Color selectionBackground) { this.selectionBackground = selectionBackground; }
  public final Color getControlForeground() { return controlForeground; }
  public final void setControlForeground(Color controlForeground) { this.controlForeground = controlForeground; }
  public final Color getControlBackground() { return controlBackground; }
  public final void setControlBackground(Color controlBackground) { this.controlBackground = controlBackground; }
  
  
  public Dimension getPreferredSize()
  {
    Dimension d = new Dimension();
    Rectangle rt = getTodayButtonBounds();
    
    int cellHeight = fm.getHeight()+vgap;
    int cellWidth = fm.stringWidth("00")+hgap;
    
    // Height ends at the bottom of the today button, whose position depends only on the font and
    // not on the current width.
    d.height = rt.y+rt.height;
    // Width is nine cells (seven date columns plus a one-cell margin on each side) and one gap.
    // With a 14-pixel "00" and hgap 3, a cell is 17 pixels and the width is 156.
    d.width = cellWidth*9+hgap;
    
    return d;
  }//getPreferredSize
  
  
  /**
   * Minimum and maximum both equal the preferred size, so layouts keep the calendar at a fixed
   * size.
   */
  public Dimension getMinimumSize() { return getPreferredSize(); }
  public Dimension getMaximumSize() { return getPreferredSize(); }
  
  
//------------------------------------------------------------------------------
// Private methods
//------------------------------------------------------------------------------
  
  Rectangle navBounds = new Rectangle(0, 0, 0, 0);
  /**
   * Returns the shared navBounds rectangle, updated in place, so callers must use it before the
   * next call; its x and y stay 0.
   */
  private final Rectangle getNavigatorBounds()
  {
    navBounds.width = getWidth();
    // Navigator height is the font height plus one and a half gaps, truncated. With vgap 3 that
    // adds 4, so a 15-pixel font gives 19.
    navBounds.height = fm.getHeight()+vgap+(int)(vgap*0.5);
    return navBounds;
  }//getNavigatorBounds
  
  
  private final Rectangle getLeftArrowBounds()
  {
    Rectangle r = getNavigatorBounds();
    // Both arrow getters fill the same arrowBounds object, so each result must be used before the
    // other getter is called, as paint and mousePressed do.
    arrowBounds.x = hgap;
    // Centres the arrow vertically: a 19-pixel navigator and a 5-pixel arrow give y 7.
    arrowBounds.y = (int)((r.height-arrowSize)*0.5);
    return arrowBounds;
  }//getLeftArrowBounds
  
  
  private final Rectangle getRightArrowBounds()
  {
    Rectangle r = getNavigatorBounds();
    arrowBounds.x = getWidth()-hgap-arrowSize;
    arrowBounds.y = (int)((r.height-arrowSize)*0.5);
    return arrowBounds;
  }//getRightArrowBounds
  
  
  Rectangle dateHdrBounds = new Rectangle(0, 0, 0, 0);
  private final Rectangle getDateHeaderBounds()
  {
    Rectangle r = getNavigatorBounds();
    
    // Leaves one cell of margin at the left and one at the right, matching the nine-cell preferred
    // width.
    dateHdrBounds.x = getCellWidth();
    // r.x is 0, so this equals the navigator height and the weekday row starts right below it.
    dateHdrBounds.y = r.x+r.height;
    dateHdrBounds.width = getWidth()-getCellWidth()-dateHdrBounds.x;
    dateHdrBounds.height = getCellHeight()-fm.getDescent()+vgap;
    
    return dateHdrBounds;
  }//getDateHeaderBounds
  
  
  Rectangle dateBounds = new Rectangle(0, 0, 0, 0);
  private final Rectangle getDateBounds()
  {
    Rectangle reHeader = getDateHeaderBounds();
    
    dateBounds.x = reHeader.x; 
    dateBounds.y = reHeader.y+reHeader.height;
    // A fixed grid of seven columns and six rows, enough for any month once the grid starts on a
    // Sunday.
    dateBounds.width = getCellWidth()*7;
    dateBounds.height = getCellHeight()*6;
    
    return dateBounds;
  }//getDateBounds
  
  
  Rectangle todayBounds = new Rectangle(0, 0, 0, 0);
  private final Rectangle getTodayButtonBounds()
  {
    Rectangle rd = getDateBounds();
    // Sits one gap below the date grid and has the same height as the navigator.
    todayBounds.y = rd.y+rd.height+vgap;
    todayBounds.width = getWidth();
    todayBounds.height = getNavigatorBounds().height;
    return todayBounds;
  }//getTodayButtonBounds
  
  
  Rectangle cellBounds = new Rectangle(0, 0, 0, 0);
  private final Rectangle getCellBounds(int col, int row)
  {
    // Offsets the cell from its grid position by half a gap across and by the descent plus one
    // down, and trims half the descent from its height.
    cellBounds.x = (int)(convertColToX(col)+(vgap*0.5));
    cellBounds.y = convertRowToY(row)+fm.getDescent()+1;
    cellBounds.width = getCellWidth();
    cellBounds.height = (int)(getCellHeight()-(fm.getDescent()*0.5));
    return cellBounds;
  }//getCellBounds
  
  
  private final int convertRowToY(int row)
  {
    return getDateBounds().y+getCellHeight()*row;
  }//convertRowToY
  
  
  private final int convertColToX(int col)
  {
    return getDateBounds().x+getCellWidth()*col;
  }//convertColToX
  
  
  private final int convertXToCol(int x)
  {
    // Integer division maps a pixel to its cell. Callers first check that the point is inside the
    // date bounds, which keeps columns in 0 to 6 and rows in 0 to 5.
    return (x-getDateBounds().x)/getCellWidth();
  }//convertXToCol
  
  
  private final int convertYToRow(int y)
  {
    return (y-getDateBounds().y)/getCellHeight();
  }//convertYToRow
  
  
  private final int getCellHeight()
  {
    return fm.getHeight();
  }//getCellHeight
  
  
  private final int getCellWidth()
  {
    return fm.stringWidth("00")+hgap;
  }//getCellWidth

  
  private final int getDrawingX(int col, String s)
  {
    // Right-aligns s so it ends at the right edge of column col, which lies at (col+2) cell widths
    // because the grid starts one cell in. With a 17-pixel cell, column 0 ends at 34.
    return (col+2)*getCellWidth()-fm.stringWidth(s);
  }//getDrawingX
  
  
  private final GregorianCalendar getCalendarForColRow(int col, int row)
  {
    //Return a valid calendar date for the col,row position
    
    GregorianCalendar gc = getCalendarForFullMonth();
    // Counts cells from the grid's first Sunday, so row 2, column 3 lies 17 days on.
    int toRoll = row*7+col;
    
    for (int i=0; i<toRoll; i++)
    {
      rollDayUp(gc);
    }//for
    
    return gc;
  }//getCalendarForColRow
  
  
  private boolean datesAreEqual(GregorianCalendar d1, GregorianCalendar d2)
  {
    // Compares only day, month and year, so times of day are ignored.
    return (d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH) &&
        d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR) &&
        d1.get(Calendar.DATE) == d2.get(Calendar.DATE));
  }//datesAreEqual
  
  
  private GregorianCalendar getCalendarForFullMonth()
  {
    //Return a calendar set to the start of the first row of the displayed month
    GregorianCalendar gc = (GregorianCalendar)dateDisplayed.clone();
    // From the first of the displayed month, steps back DAY_OF_WEEK minus one days, where Sunday
    // is 1. If the first is a Wednesday (4), the grid starts three days earlier; if it is a
    // Sunday, nothing moves.
    gc.set(Calendar.DATE, 1);
    
    int day = gc.get(Calendar.DAY_OF_WEEK);
    for (int i=1; i<day; i++)
    {
      rollDayDown(gc);
    }//for
    
    return gc;
  }//getCalendarForFullMonth
  
  
  private void rollDayDown(GregorianCalendar gc)
  {
    // roll never carries into larger fields, so boundaries are handled by hand. On day 1 the
    // month, and in January also the year, is stepped back first; rolling the date down from 1
    // then wraps to the last day of that earlier month, so 1 March gives 28 or 29 February.
    if (gc.get(Calendar.DATE) == 1)
    {
      if (gc.get(Calendar.MONTH) == 0)
      {
        gc.roll(Calendar.YEAR, -1);
      }//if
      
      gc.roll(Calendar.MONTH, -1);
    }//if
    
    gc.roll(Calendar.DATE, -1);
  }//rollDayDown
  
  
  private void rollDayUp(GregorianCalendar gc)
  {
    // On the month's last day, stepping the month (and in December the year) and then setting the
    // date to 1 gives the first of the next month; rolling the date alone would wrap to day 1 of
    // the same month.
    if (gc.get(Calendar.DATE) == gc.getActualMaximum(Calendar.DATE))
    {
      if (gc.get(Calendar.MONTH) == 11)
      {
        gc.roll(Calendar.YEAR, 1);
      }//if
      
      gc.roll(Calendar.MONTH, 1);
      gc.set(Calendar.DATE, 1);
    }//if
    else
    {
      gc.roll(Calendar.DATE, 1);
    }
  }//rollDayUp
  
  
  private void rollDisplayMonthUp()
  {
    // December also advances the year, since rolling the month alone wraps within the same year.
    // The day of month is reduced if the new month is shorter.
    if (dateDisplayed.get(Calendar.MONTH) == 11)
    {
      dateDisplayed.roll(Calendar.YEAR, 1);
    }//if
    
    dateDisplayed.roll(Calendar.MONTH, 1);
    // Storing the calendar again through setDisplayedCalendar triggers the repaint.
    setDisplayedCalendar(dateDisplayed);
  }//rollDisplayMonthUp
  
  
  private void rollDisplayMonthDown()
  {
    if (dateDisplayed.get(Calendar.MONTH) == 0)
    {
      dateDisplayed.roll(Calendar.YEAR, -1);
    }//if
    
    dateDisplayed.roll(Calendar.MONTH, -1);
    setDisplayedCalendar(dateDisplayed);
  }//rollDisplayMonthDown
  
  
//------------------------------------------------------------------------------
// Methods overridden from JComponent
//------------------------------------------------------------------------------
  
  public void paint(Graphics g)
  {
    // Draws in a fixed order: background, month header, both arrows, weekday row, date grid, today
    // footer and finally a one-pixel border.
    if (isOpaque())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    
    g.setFont(getFont());
    paintHeader(g, getNavigatorBounds(), formatter.format(dateDisplayed.getTime()));
    paintArrow(g, getLeftArrowBounds(), true);
    paintArrow(g, getRightArrowBounds(), false);
    paintDateHeader(g);
    paintDate(g);
    paintHeader(g, getTodayButtonBounds(), "Today: "+todayFormatter.format(dateToday.getTime()));
    
    g.setColor(getForeground());
    g.drawRect(0, 0, getWidth()-1, getHeight()-1);
  }//paint
  
  
  private void paintHeader(Graphics g, Rectangle bounds, String s)
  {
    // Centres the text vertically, with the baseline sitting above the descent, and horizontally
    // by its width. It draws relative to bounds through translate and undoes the translation
    // afterwards.
    int y = (int)(bounds.height-((bounds.height-fm.getHeight())*0.5))-fm.getDescent();

    int sw = fm.stringWidth(s);
    int x = (int)((bounds.width-sw)*0.5);

    g.translate(bounds.x, bounds.y);
    g.setColor(controlBackground);
    g.fillRect(0, 0, bounds.width, bounds.height);
    g.setColor(controlForeground);
    g.drawString(s, x, y);
    g.translate(-bounds.x, -bounds.y);
  }//paintHeader
  
  
  private void paintArrow(Graphics g, Rectangle bounds, boolean isLeft)
  {
    int hgt = (bounds.height % 2) == 0 ? (bounds.height-1) : bounds.height;
    int mid = (int)(bounds.height*0.5);
    
    g.setColor(getForeground());
    g.translate(bounds.x, bounds.y);
    
    // Draws one vertical line per pixel of height, line i spanning 2i+1 pixels about mid, so lines
    // lengthen away from the tip. The left arrow's tip is at x 0 and the right arrow's is at the
    // far edge.
    for (int i=0; i<bounds.height; i++)
    {
      int x = isLeft ? i : bounds.height-i-1;
      g.drawLine(x, mid-i, x, mid+i);
    }//for
    
    g.translate(-bounds.x, -bounds.y);
  }//paintArrow
  
  
  private void paintDateHeader(Graphics g)
  {
    Rectangle bounds = getDateHeaderBounds();
    g.setColor(getForeground());
    int yPos = 0;
    // Baseline of the weekday row; the divider is drawn one gap below it in the control background
    // colour.
    int y = bounds.y+fm.getHeight()-fm.getDescent();
    
    for (int i=0; i<7; i++)
    {
      // Weekday letters are right-aligned in their columns in the same way as the dates.
      int x = getDrawingX(i, days[i]);
      g.drawString(days[i], x, y);
    }//for
    
    g.setColor(controlBackground);
    
    y += vgap;
    g.drawLine(bounds.x, y, bounds.x+bounds.width, y);
  }//paintDateHeader
  
  
  private void paintDate(Graphics g)
  {
    Rectangle bounds = getDateBounds();
    g.setColor(getForeground());
    int yPos = 0;
    int y = bounds.y+getCellHeight();
    
    // fdc starts on the grid's first Sunday and advances one day per cell, covering 42 consecutive
    // days.
    GregorianCalendar fdc = getCalendarForFullMonth();
    
    for (int row=0; row<6; row++)
    {
      for (int col=0; col<7; col++)
      {
        String s = ""+fdc.get(Calendar.DATE);
        
        // The selected cell is filled first, so the today outline and the text draw over it.
        if (datesAreEqual(fdc, dateSelected))
        {
          Rectangle cellBounds = getCellBounds(col, row);
          g.setColor(selectionBackground);
          g.fillRect(cellBounds.x+1, cellBounds.y+1, cellBounds.width-2, cellBounds.height-2);
        }//if
        
        // Today's cell gets a red outline whether or not it is selected.
        if (datesAreEqual(fdc, dateToday))
        {
          Rectangle cellBounds = getCellBounds(col, row);
          g.setColor(Color.red);
          g.drawRect(cellBounds.x, cellBounds.y, cellBounds.width-1, cellBounds.height-1);
        }//if
        
        if (datesAreEqual(fdc, dateSelected))
        {
          g.setColor(selectionForeground);
        }//if
        else
        {
          // Days from the adjacent months that fall in the grid are dimmed with the control
          // background colour.
          if (fdc.get(Calendar.MONTH) == dateDisplayed.get(Calendar.MONTH))
          {
            g.setColor(getForeground());
          }//if
          else
          {
            g.setColor(controlBackground);
          }//else
        }//else
        
        g.drawString(s, getDrawingX(col, s), y);
        rollDayUp(fdc);
      }//for
      
      // Baselines step down one cell height per row, starting one cell below the top of the grid.
      y += getCellHeight();
    }//for
  }//paintDate
  
  
//------------------------------------------------------------------------------
// Private classes
//------------------------------------------------------------------------------
    
  class MouseHandler extends MouseAdapter implements Runnable
  {
    
    public void mousePressed(MouseEvent event)
    {
      // Tests regions in order: arrows, date grid, then the today footer; a press anywhere else
      // does nothing.
      if (getLeftArrowBounds().contains(event.getPoint()))
      {
        down = true;
        // pressed is set before the thread starts so the loop in run keeps going. Assigning a new
        // worker makes any earlier repeat thread stop after its current step.
        pressed = true;
        (worker = new Thread(this)).start();
      }//if
      else if (getRightArrowBounds().contains(event.getPoint()))
      {
        down = false;
        pressed = true;
        (worker = new Thread(this)).start();
      }//else if
      else if (getDateBounds().contains(event.getPoint()))
      {
        int col = convertXToCol(event.getX());
        int row = convertYToRow(event.getY());
        
        if (row > -1 && col > -1)
        {
          // A clicked cell may belong to the previous or next month; selecting it does not change
          // the displayed month.
          GregorianCalendar gc = getCalendarForColRow(col, row);
          setSelectedCalendar(gc);
        }//if
      }//else if
      else if (getTodayButtonBounds().contains(event.getPoint()))
      {
        // Both setters clone, so dateToday itself is never modified.
        setSelectedCalendar(dateToday);
        setDisplayedCalendar(dateToday);
      }//else if
    }//mousePressed
    
    
    public void mouseReleased(MouseEvent event)
    {
      // Ends any repeat loop once its current sleep finishes.
      pressed = false;
    }//mouseReleased
    
    
    public void run()
    {
      Thread me = Thread.currentThread();
      int counter = 0;
      
      // The do-while gives at least one step per press, and it stops once the button is released
      // or a newer press has replaced worker.
      do
      {
        // Copied into a final local so the posted task sees this pass's direction.
        final boolean stepDown = down;
        // The month change itself runs on the event thread; this thread only sets the pace.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            if (stepDown)
            {
              rollDisplayMonthDown();
            }//if
            else
            {
              rollDisplayMonthUp();
            }//else
          }//run
        });
        
        try
        {
          // The repeat delay speeds up: 500 ms after the first step, 300 ms for the next nine,
          // then 100 ms.
          int sleepPeriod = counter < 1 ? 500 : (counter < 10 ? 300 : 100);
          Thread.sleep(sleepPeriod);
        }
        catch (InterruptedException e)
        {
        }//try/catch
        
        counter++;
      }
      while (pressed && worker == me);
      
    }//run
    
    /**
     * Volatile because the event thread writes pressed and worker while the repeat thread reads
     * them.
     */
    private volatile boolean pressed = false;
    private volatile Thread worker;
    /**
     * True steps the month back (left arrow); false steps it forward.
     */
    private boolean down = true;
  }//class MouseHandler
  
  
//------------------------------------------------------------------------------
// Members
//------------------------------------------------------------------------------
  
  private static final String[] days = {"S", "M", "T", "W", "T", "F", "S"};
  /**
   * Full month name and year for the header; todayFormatter gives the short month, day and year
   * for the footer.
   */
  private static SimpleDateFormat formatter = new SimpleDateFormat("MMMMM yyyy");
  private static SimpleDateFormat todayFormatter = new SimpleDateFormat("MMM d, yyyy");
  
  /**
   * Recomputed in setFont; all layout methods read it.
   */
  private FontMetrics fm;
  /**
   * Horizontal and vertical gaps in pixels, used throughout the geometry.
   */
  private int hgap = 3;
  private int vgap = 3;
  private int arrowSize = 5;
  
  // Shared by both arrows; declared after arrowSize so it is initialised with its value
  Rectangle arrowBounds = new Rectangle(0, 0, arrowSize, arrowSize);
  
  /**
   * Set once at construction and not updated afterwards.
   */
  private GregorianCalendar dateToday;
  private GregorianCalendar dateSelected;
  private GregorianCalendar dateDisplayed;
  private Vector changeListeners = new Vector();
  /**
   * A single event with this component as its source, reused for every notification.
   */
  private ChangeEvent changeEvent = new ChangeEvent(this);
  private Color selectionForeground;
  private Color selectionBackground;
  private Color controlForeground;
  private Color controlBackground;
  
}//class ADCCalendar
