/*
 * Window that lists log events from the administrator in a table backed by a LogTableModel holding
 * at most 500 events. The constructor builds the table, menu and status bar before registering for
 * events. Each logMessage adds a row, and severities 1 and 2 pop the window up again. Clicking a
 * column header re-sorts through model.sort, and HeaderRenderer draws an arrow on the sorted
 * column. Closing the window only hides it, so events keep arriving while it is hidden.
 */
package com.renlalio.metrica.troy.log;

import com.renlalio.metrica.poller.adminstub.LogMessageEvent;
import com.renlalio.metrica.poller.adminstub.LogMessageListener;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *
 *
 *   When the frame is closed it is not removed, but hidden.
 *   If error or fatal error log events come in while the frame is hidden,
 *   then the frame is shown again.
 *
 *   Shows all events coming from the admin of this manager. Shows
 *   them in time sort order by default.
 *
 */

public class LogFrame extends ADCMainFrame
                      implements LogMessageListener
{
    public LogFrame(String title) {
        super(title);
        init();
        try {
            // Registration comes after init, so the table exists before the first event arrives.
            // On failure the error is shown and the frame stays usable without live events.
            Troy.getAdministrator().addLogMessageListener(this);
        }
        catch (Exception e) {
            ADCApp.showException(this, e, Troy.localeString("errorLogMessageListener"));
        }
    }
    
    public void logMessage(LogMessageEvent lme) {
        // The model re-sorts and fires its own table change, so nothing else needs refreshing
        // here.
        model.addEvent(lme);

        // show window on errors or fatal errors
        if (lme.getSeverity().byteValue()==2 ||
            lme.getSeverity().byteValue()==1  ) {
            // SeverityRenderer maps 1 to the fatal error icon and 2 to the error icon. Those
            // events bring a hidden window back and raise it above other windows.
            setVisible(true);
            toFront();
        }
    }
    
    /**
     * Field initializers run before the constructor calls init, so this array is ready when init
     * passes it to menuBar.addActions.
     */
    ADCAction[] action = {
        new ADCMenu(Troy.localeString("menuFile")),
        new OnClose(),
    };
    
    final int IDEXIT = 1;
    
    class OnClose extends ADCAction {
        OnClose() {
            super(new ADCAction.Data(Troy.localeString("menuItemCloseTooltip"), null , false,
                                     Troy.localeString("menuItemCloseLabel"), Troy.localeString("menuItemCloseDesc"), true));
        }

        public void actionPerformed(ActionEvent e) {
            // Only hides the window, just as the window close box does, so the listener stays
            // registered.
            LogFrame.this.setVisible(false);
        }
    }
    
    // column sorting
    class HeaderListener extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            TableColumnModel tableModel = tableLog.getColumnModel();
            // getColumnIndexAtX gives the view position. It is converted to a model index because
            // the user can drag columns into a new order.
            int vc = tableModel.getColumnIndexAtX(e.getX());
            int c = tableLog.convertColumnIndexToModel(vc);
            // Clicking the sorted column again flips its direction; clicking another column sorts
            // it ascending.
            model.sort(c);            
            // The header must repaint so the sort arrow moves to the clicked column or changes
            // direction.
            tableLog.getTableHeader().repaint();
        }
    }

    /**
     * The renderer is its own Icon, so it can hand itself to setIcon as the sort arrow. paintIcon
     * reads the model's direction at paint time.
     */
    class HeaderRenderer extends DefaultTableCellRenderer
                         implements Icon
    {
        ImageIcon icon = null;

        HeaderRenderer() {
            // Drawn in the header of column 0 in place of text.
            icon = Troy.getImage("exclamation.gif");
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            if (table != null) {
                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                }
            }

            // check for column 0 - the log icon column
            if (table.convertColumnIndexToModel(column)==0) {
                setText("");
                setIcon(icon);
                setHorizontalTextPosition(CENTER);
                setHorizontalAlignment(CENTER);
            }
            else {
                setText((value == null) ? "" : value.toString());
                // Only the column that matches model.getSortedColumn() gets the arrow; all others
                // have their icon cleared, since one renderer serves every header.
                setIcon((table.convertColumnIndexToModel(column) == model.getSortedColumn()) ? this : null);
                setHorizontalTextPosition(LEFT);
            }

            // The tooltip holds the heading text, so the icon-only column 0 still has its name on
            // hover.
            setToolTipText((value == null) ? "" : value.toString());
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            return this;
        }

        /**
         * An 8-pixel-wide arrow, 7 pixels high: lines run from yy to yy + 6.
         */
        final int iconSize = 8 ;
        public int getIconHeight()  {
            return iconSize - 1;
        }
        public int getIconWidth()   {
            return iconSize;
        }

        public void paintIcon(Component c, Graphics g, int xx, int yy) {
            // Ascending draws a downward-pointing triangle: a top edge from xx to xx + 7, with
            // sides meeting near xx + 3 and xx + 4 at yy + 6. Darker and lighter edges give a
            // bevelled look. Descending draws the same shape pointing up.
            if (model.isSortedAscending()) {
                g.setColor(getBackground().darker().darker());
                g.drawLine(xx, yy, xx +  iconSize - 1, yy);
                g.drawLine(xx, yy, xx + (iconSize/2) - 1, yy + iconSize - 2);
                g.setColor(getBackground().brighter().brighter());
                g.drawLine(xx + iconSize - 1, yy, xx + (iconSize/2), yy + iconSize - 2);
            }
            else {
                g.setColor(getBackground().brighter().brighter());
                g.drawLine(xx, yy + iconSize - 2, xx +  iconSize - 1, yy + iconSize - 2);
                g.drawLine(xx + (iconSize/2), yy, xx + iconSize - 1, yy + iconSize - 2);
                g.setColor(getBackground().darker().darker());
                g.drawLine(xx + (iconSize/2) - 1, yy, xx, yy + iconSize - 2);
            }
        }

    }

    // shows the full message text as tooltip
    class MessageRenderer extends DefaultTableCellRenderer {
        
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            JComponent jc = (JComponent)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The full message goes in the tooltip, so text cut off by a narrow column can still
            // be read.
            jc.setToolTipText(value.toString());
            return jc;
        }
    }
                         
    
    class SeverityRenderer extends JLabel implements TableCellRenderer {
        
        /**
         * Icons are listed from info up to fatal error, the reverse of the severity numbers. The
         * switch below maps between the two.
         */
        private final ImageIcon[] icons = {
            Troy.getImage("info.gif"),
            Troy.getImage("warning.gif"),
            Troy.getImage("minorError.gif"),
            Troy.getImage("error.gif"),
            Troy.getImage("fatalError.gif"),
            Troy.getImage("initSeverity.gif"),
        };

        public SeverityRenderer() {
            setOpaque(true);
        }
        
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            // Column 0 of LogTableModel is declared and returned as a Byte. The same number
            // indexes PollerConstants.SEVERITY_NAMES for the tooltip.
            int sev = ((Byte)value).intValue();
            setForeground(isSelected ? table.getSelectionForeground() : table.getForeground() );
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground() );
            setToolTipText(PollerConstants.SEVERITY_NAMES[sev]);
            
            // Mapping: 0 to initSeverity, 1 to fatal error, 2 to error, 3 to minor error, 4 to
            // warning and 5 to info. Any other value shows no icon.
            switch (sev) {
                case 0 :
                    setIcon(icons[5]);
                    break;
                case 1 :
                    setIcon(icons[4]);
                    break;
                case 2 :
                    setIcon(icons[3]);
                    break;
                case 3 :
                    setIcon(icons[2]);
                    break;
                case 4 :
                    setIcon(icons[1]);
                    break;
                case 5 :
                    setIcon(icons[0]);
                    break;
                default:
                    setIcon(null);
                    break;
            }
            return this;
        }
    }

    /**
     * Keeps only the 500 most recent events; older ones are overwritten.
     */
    LogTableModel model = new LogTableModel(500);
    JTable tableLog = new JTable(model);
    
    private void init() {
        setIconImage(Troy.getImage("frameIcon.gif").getImage());

        setSize(600,200);

        // One renderer instance serves all four headers; it resets text, icon and alignment on
        // every call.
        HeaderRenderer renderer = new HeaderRenderer();

        tableLog.setShowGrid(false);
        // Resizing the table or a column only adjusts the last column, the message column.
        tableLog.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        tableLog.getTableHeader().addMouseListener(new HeaderListener());
        TableColumn col;

        // severity icons column
        col = tableLog.getColumn(model.getColumnName(0));  
        // Columns are found by their localized heading, the default column identifier, so the four
        // headings must differ.
        col.setCellRenderer(new SeverityRenderer());
        // Minimum, maximum and preferred widths of 16 pixels fix the icon column at 16 pixels.
        col.setMinWidth(16);
        col.setMaxWidth(16);
        col.setPreferredWidth(16);
        col.setHeaderRenderer(renderer);

        // date column
        col = tableLog.getColumn(model.getColumnName(1));
        // The width comes from a sample timestamp in the same layout as the model's formatter,
        // padded with spaces. Setting it as the maximum too keeps the column from growing.
        col.setPreferredWidth(tableLog.getFontMetrics(tableLog.getFont()).stringWidth(" Wed 24/11/99 17:22:22 "));
        col.setMaxWidth(tableLog.getFontMetrics(tableLog.getFont()).stringWidth(" Wed 24/11/99 17:22:22 "));
        col.setHeaderRenderer(renderer);

        // component column
        col = tableLog.getColumn(model.getColumnName(2));
        col.sizeWidthToFit();
        col.setHeaderRenderer(renderer);

        // message column
        col = tableLog.getColumn(model.getColumnName(3));
        // Only the message column gets the tooltip renderer; the others use the table defaults
        // chosen by column class.
        col.setCellRenderer(new MessageRenderer());
        col.setHeaderRenderer(renderer);

        menuBar.addActions(action);
        
        // The frame has no toolbar; the status bar gets one text field, which starts empty.
        toolBar.setVisible(false);
        statusBar.addTextField(256, true);
        statusBar.setText(0, "");

        JPanel jp = new JPanel();        
        jp.setBackground(Color.white);
        jp.setOpaque(true);
        jp.setLayout(new BorderLayout());
        // BorderLayout's default add places the scroll pane in the center, so the table fills the
        // panel.
        jp.add(new JScrollPane(tableLog));
        
        addWorkArea(jp);

        validate();
    }
    
    protected void processWindowEvent(WindowEvent e) {
        // The close request is handled here and never reaches the superclass, so the frame only
        // hides and is not disposed.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            setVisible(false);
        }
        else {
            super.processWindowEvent(e);
        }
    }
}
