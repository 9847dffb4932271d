/*
 * Renders table column headers as centred labels that copy the header's colours and font. When the
 * table model is a TableSorter, the sorted column also gets a small triangle: it points up for an
 * ascending sort and down for a descending one. A single icon instance is shared by every header
 * cell. Its direction is set just before each use, and its size follows the label's current
 * height.
 */
package com.renlalio.metrica.alarms.alarmviewergui.helper;

import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class SortedTableHeaderRenderer extends JLabel implements TableCellRenderer {
    private static final long serialVersionUID = -3254263584044936007L;

    /**
     * Shared by all columns. Its ascending flag is reset on each render of the sorted column
     * before it is attached.
     */
    private final SortingIcon _sortingIcon = new SortingIcon();

    public SortedTableHeaderRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable jTable, Object object, boolean isSelected, boolean hasFocus,
        int row, int column) {
        // Stays null when the table or its header is null, which makes rendering stop before the
        // icon is touched.
        JTableHeader tableHeader = null;

        // Initialise the component
        if (jTable != null) {
            tableHeader = jTable.getTableHeader();
            if (tableHeader != null) {
                setForeground(tableHeader.getForeground());
                setBackground(tableHeader.getBackground());
                setFont(tableHeader.getFont());
            }
        }

        // Set text and border
        setText((object == null) ? "" : object.toString());
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));

        // And icon if sorting by this column
        if (tableHeader == null) return this;

        // With a model other than TableSorter, this block is skipped, so the icon is neither set
        // nor cleared.
        if (jTable.getModel() instanceof TableSorter) {
            TableSorter sorter = (TableSorter)jTable.getModel();
            // The sorted index is a model index and is converted to a view index, because columns
            // can be reordered. For example, if model column 2 is shown first, the icon appears
            // when column is 0.
            if (sorter.isSorted() && jTable.convertColumnIndexToView(sorter.getSortedColumnIndex()) == column) {
                _sortingIcon.setAscending(sorter.isSortAscending());
                setIcon(_sortingIcon);
            } else {
                setIcon(null);
            }
        }
        return this;
    }

    private class SortingIcon implements Icon, Serializable {
        private static final long serialVersionUID = 6767298090923249864L;

        public boolean ascending = false;

        public int getIconHeight() {
            // The icon is half of the renderer's current height; a 20 px header gives a 10 by 10
            // icon.
            return (SortedTableHeaderRenderer.this.getHeight() >> 1);
        }

        public int getIconWidth() {
            return getIconHeight();
        }

        public void setAscending(boolean ascending) {
            this.ascending = ascending;
        }

        public void paintIcon(Component component, Graphics graphics, int x, int y) {
            // How much space to allocate
            int width = (int)Math.ceil(0.75 * getIconHeight());
            // Subtraction binds tighter than the shift, so this is (height - width) / 2. For
            // height 10: width = ceil(7.5) = 8 and border = 1, giving left x+1, right x+9, center
            // x+5, top y+1 and bottom y+9.
            int border = getIconHeight() - width >> 1;

            // Some key points
            final int left = x + border;
            final int right = left + width;
            final int center = left + (width >> 1);
            final int top = y + border;
            final int bottom = top + width;

            // The caller's colour is saved and restored at the end, so painting after the icon is
            // unaffected.
            final Color oldColor = graphics.getColor();

            // A lighter and a darker shade of the background give the triangle's edges a bevelled
            // look.
            final Color lightColor = getBackground().brighter();
            final Color darkColor = getBackground().darker();

            // Ascending puts the apex at the top (pointing up), with the base and right edge light
            // and the left edge dark. Descending puts the apex at the bottom, with the top and
            // left edges dark and the right edge light.
            if (ascending) {
                graphics.setColor(lightColor);
                graphics.drawLine(left, bottom, right, bottom);
                graphics.drawLine(right, bottom, center, top);

                graphics.setColor(darkColor);
                graphics.drawLine(center, top, left, bottom);
            } else {
                graphics.setColor(darkColor);
                graphics.drawLine(left, top, right, top);
                graphics.drawLine(center, bottom, left, top);

                graphics.setColor(lightColor);
                graphics.drawLine(right, top, center, bottom);
            }
            graphics.setColor(oldColor);
        }
    }
}
