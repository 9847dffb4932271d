/*
 * Shows the entries of a ListModel as a grid of equal-sized cells that fill the available width
 * row by row. Cells are drawn by an ADCIconListCellRenderer through a shared CellRendererPane, and
 * the mouse selects them through a ListSelectionModel. Layout is lazy: listeners on the data
 * model, the selection model and this component's own properties only set two dirty flags.
 * maybeUpdateLayoutState, called from painting, sizing and selection changes, then recomputes the
 * cell size and the column count from the view size. Mouse presses are mapped to indices by
 * getIndexAtXY and turned into selection changes, which are forwarded to listeners registered on
 * this list with the list as event source.
 */
package com.renlalio.metrica.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.CellRendererPane;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ADCIconList2 extends JComponent {

    /**
     * Kept up to date by InputListener's focus callbacks, so a press requests focus only when the
     * list does not already have it.
     */
    protected transient boolean hasFocus = false;
    /**
     * Created in addListListeners and kept in fields so PropertyListener can move dataL and
     * selectionL onto replacement models.
     */
    protected PropertyChangeListener propertyL;
    protected InputListener inputL;
    protected ListSelectionListener selectionL;
    /**
     * Created by the first addListSelectionListener call and moved by setSelectionModel; it
     * forwards selection-model events to the listeners kept in listenerList.
     */
    private ListSelectionListener selectionHandler;
    protected ListDataListener dataL;
    ListModel dataModel;
    ListSelectionModel selectionModel;
    ADCIconListCellRenderer cellRenderer;
    CellRendererPane cellRendererPane = new CellRendererPane();
    Color selectionForeground;
    Color selectionBackground;
    /**
     * Largest preferred width and largest preferred height over all renderer components,
     * recomputed only while updateCellSizeNeeded is set; 0x0 for an empty model.
     */
    Dimension cellSize = new Dimension(0, 0);
    /**
     * View size used by the last completed layout; a different current size forces a new layout
     * even when the flag is clear.
     */
    private Dimension oldSize = new Dimension(0, 0);
    /**
     * Stays 0 until a layout runs with a nonzero view size; paint then draws in one column and
     * getPreferredSize reserves one row.
     */
    int columns = 0;
    /**
     * Spacing between cells, also used as the outer margin inside the insets.
     */
    int hgap = 5;
    int vgap = 5;
    /**
     * Set by the listeners and cleared by the layout code; a new list starts dirty so the first
     * paint or size query lays out.
     */
    boolean updateLayoutStateNeeded = true;
    boolean updateCellSizeNeeded = true;

    /**
     * Order matters: addListListeners reads dataModel and selectionModel, so both are assigned
     * before it runs.
     */
    public ADCIconList2(ListModel dataModel) {
        this.dataModel = dataModel;
        this.cellRenderer = new ADCDefaultIconListCellRenderer();
        this.selectionModel = new DefaultListSelectionModel();
        this.setBackground(Color.white);
        this.setOpaque(true);
        add(cellRendererPane);
        addListListeners();
    }

    /**
     * The anonymous model reads the given array on every call, so later edits to the array are
     * seen but fire no ListDataEvent.
     */
    public ADCIconList2(final Object[] listData) {
        this(new AbstractListModel() {

            public int getSize() {
                return listData.length;
            }

            public Object getElementAt(int i) {
                return listData[i];
            }
        });
    }

    public ADCIconList2(final Vector listData) {
        this(new AbstractListModel() {

            public int getSize() {
                return listData.size();
            }

            public Object getElementAt(int i) {
                return listData.elementAt(i);
            }
        });
    }

    /**
     * Empty model; paint returns early for it.
     */
    public ADCIconList2() {
        this(new AbstractListModel() {

            public int getSize() {
                return 0;
            }

            public Object getElementAt(int i) {
                return "No data Model";
            }
        });
    }

    public ADCIconListCellRenderer getCellRenderer() {
        return cellRenderer;
    }

    /**
     * The old renderer is captured before the field changes so the event carries both;
     * PropertyListener reacts to this name by flagging a cell-size recalculation.
     */
    public void setCellRenderer(ADCIconListCellRenderer cellRenderer) {
        ADCIconListCellRenderer oldRenderer[] = new ADCIconListCellRenderer[1];
        oldRenderer[0] = this.cellRenderer;
        this.cellRenderer = cellRenderer;
        firePropertyChange("cellRenderer", oldRenderer[0], cellRenderer);
    }

    public Color getSelectionForeground() {
        return selectionForeground;
    }

    public void setSelectionForeground(Color selectionForeground) {
        Color oldColor[] = new Color[1];
        oldColor[0] = this.selectionForeground;
        this.selectionForeground = selectionForeground;
        firePropertyChange("selectionForeground", oldColor[0], selectionForeground);
    }

    public Color getSelectionBackground() {
        return selectionBackground;
    }

    public void setSelectionBackground(Color selectionBackground) {
        Color oldColor[] = new Color[1];
        oldColor[0] = this.selectionBackground;
        this.selectionBackground = selectionBackground;
        firePropertyChange("selectionBackground", oldColor[0], selectionBackground);
    }

    public ListModel getModel() {
        return dataModel;
    }

    /**
     * Firing the event makes PropertyListener move the data listener to the new model and flag
     * cell size and layout; the selection is then cleared so indices from the old model do not
     * carry over.
     */
    public void setModel(ListModel dataModel) {
        ListModel oldModel[] = new ListModel[1];
        oldModel[0] = this.dataModel;
        this.dataModel = dataModel;
        firePropertyChange("dataModel", oldModel[0], dataModel);
        clearSelection();
    }

    /**
     * Goes through setModel, so listeners are rewired and the selection is cleared as for any new
     * model.
     */
    public void setListData(final Object listData[]) {

        setModel(new AbstractListModel() {

            public int getSize() {
                return listData.length;
            }

            public Object getElementAt(int i) {
                return listData[i];
            }
        });
    }

    public void setListData(final Vector listData) {

        setModel(new AbstractListModel() {

            public int getSize() {
                return listData.size();
            }

            public Object getElementAt(int i) {
                return listData.elementAt(i);
            }
        });
    }

    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    /**
     * Walks the listener array from the end in class/listener pairs and calls only
     * ListSelectionListener entries; the event is built once, on the first match, so nothing is
     * allocated when no such listener is registered.
     */
    protected void fireSelectionValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
        Object listeners[] = listenerList.getListenerList();
        ListSelectionEvent listselectionevent = null;
        for (int k = listeners.length - 2; k >= 0; k -= 2) {
            if (listeners[k] != (listSelectionListenerClass == null ? (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass)) {
                continue;
            }
            if (listselectionevent == null) {
                listselectionevent = new ListSelectionEvent(this, firstIndex, lastIndex, isAdjusting);
            }
            ((ListSelectionListener) listeners[k + 1]).valueChanged(listselectionevent);
        }

    }

    /**
     * The forwarding handler is installed on the selection model only once, however many listeners
     * are added.
     */
    public void addListSelectionListener(ListSelectionListener listselectionlistener) {
        if (selectionHandler == null) {
            selectionHandler = new ListSelectionHandler();
            getSelectionModel().addListSelectionListener(selectionHandler);
        }
        listenerList.add(listSelectionListenerClass == null ? (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass, listselectionlistener);
    }

    public void removeListSelectionListener(ListSelectionListener listselectionlistener) {
        // listeners added here are kept in listenerList
        getSelectionModel().removeListSelectionListener(listselectionlistener);
        listenerList.remove(listSelectionListenerClass == null ? (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass, listselectionlistener);
    }

    /**
     * A null model is rejected before anything changes; the "selectionModel" event then lets
     * PropertyListener move selectionL as well.
     */
    public void setSelectionModel(ListSelectionModel listselectionmodel) {
        if (listselectionmodel == null) {
            throw new IllegalArgumentException("selectionModel must be non null");
        }
        if (selectionHandler != null) {
            selectionModel.removeListSelectionListener(selectionHandler);
            listselectionmodel.addListSelectionListener(selectionHandler);
        }
        ListSelectionModel oldSelectionModel[] = new ListSelectionModel[1];
        oldSelectionModel[0] = selectionModel;
        selectionModel = listselectionmodel;
        firePropertyChange("selectionModel", oldSelectionModel[0], listselectionmodel);
    }

    public void setSelectionMode(int selectionMode) {
        getSelectionModel().setSelectionMode(selectionMode);
    }

    public int getSelectionMode() {
        return getSelectionModel().getSelectionMode();
    }

    public int getAnchorSelectionIndex() {
        return getSelectionModel().getAnchorSelectionIndex();
    }

    public int getLeadSelectionIndex() {
        return getSelectionModel().getLeadSelectionIndex();
    }

    public int getMinSelectionIndex() {
        return getSelectionModel().getMinSelectionIndex();
    }

    public int getMaxSelectionIndex() {
        return getSelectionModel().getMaxSelectionIndex();
    }

    public boolean isSelectedIndex(int index) {
        return getSelectionModel().isSelectedIndex(index);
    }

    public boolean isSelectionEmpty() {
        return getSelectionModel().isSelectionEmpty();
    }

    public void clearSelection() {
        getSelectionModel().clearSelection();
    }

    public void setSelectionInterval(int index0, int index1) {
        getSelectionModel().setSelectionInterval(index0, index1);
    }

    public void addSelectionInterval(int index0, int index1) {
        getSelectionModel().addSelectionInterval(index0, index1);
    }

    public void removeSelectionInterval(int index0, int index1) {
        getSelectionModel().removeSelectionInterval(index0, index1);
    }

    public void setValueIsAdjusting(boolean isAdjusting) {
        getSelectionModel().setValueIsAdjusting(isAdjusting);
    }

    public boolean getValueIsAdjusting() {
        return getSelectionModel().getValueIsAdjusting();
    }

    /**
     * Scans from the lowest to the highest selected index, keeps those selected and trims the
     * array: selection {2, 5, 6} gives a scratch array of 5 and the result [2, 5, 6]. An empty
     * selection reports -1, giving an empty array.
     */
    public int[] getSelectedIndices() {
        ListSelectionModel listselectionmodel = getSelectionModel();
        int minIndex = listselectionmodel.getMinSelectionIndex();
        int maxIndex = listselectionmodel.getMaxSelectionIndex();
        if (minIndex < 0 || maxIndex < 0) {
            return new int[0];
        }
        int indices[] = new int[(1 + maxIndex) - minIndex];
        int count = 0;
        for (int index = minIndex; index <= maxIndex; index++) {
            if (listselectionmodel.isSelectedIndex(index)) {
                indices[count++] = index;
            }
        }

        int result[] = new int[count];
        System.arraycopy(indices, 0, result, 0, count);
        return result;
    }

    public void setSelectedIndex(int index) {
        getSelectionModel().setSelectionInterval(index, index);
    }

    /**
     * Clears first and then adds each index as a one-element interval, so an empty array leaves
     * nothing selected and repeated indices are harmless.
     */
    public void setSelectedIndices(int indices[]) {
        ListSelectionModel listselectionmodel = getSelectionModel();
        listselectionmodel.clearSelection();
        for (int i = 0; i < indices.length; i++) {
            listselectionmodel.addSelectionInterval(indices[i], indices[i]);
        }

    }

    /**
     * Same scan as getSelectedIndices, collecting the model's elements in ascending index order.
     */
    public Object[] getSelectedValues() {
        ListSelectionModel listselectionmodel = getSelectionModel();
        ListModel listmodel = getModel();
        int minIndex = listselectionmodel.getMinSelectionIndex();
        int maxIndex = listselectionmodel.getMaxSelectionIndex();
        if (minIndex < 0 || maxIndex < 0) {
            return new Object[0];
        }
        Object values[] = new Object[(1 + maxIndex) - minIndex];
        int count = 0;
        for (int index = minIndex; index <= maxIndex; index++) {
            if (listselectionmodel.isSelectedIndex(index)) {
                values[count++] = listmodel.getElementAt(index);
            }
        }

        Object result[] = new Object[count];
        System.arraycopy(values, 0, result, 0, count);
        return result;
    }

    /**
     * With several indices selected this returns the lowest, and -1 when none is.
     */
    public int getSelectedIndex() {
        return getMinSelectionIndex();
    }

    public Object getSelectedValue() {
        int index = getMinSelectionIndex();
        return index != -1 ? getModel().getElementAt(index) : null;
    }

    /**
     * Reports the preferred size, so a layout manager that honours minimum sizes cannot squeeze
     * the grid below its computed layout.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Width is columns cells with hgap between them plus an hgap margin on each side. With cells
     * 60 wide, 4 columns and no insets that is 65*4 - 5 + 10 = 265. Rows are size / columns rounded
     * up, at least 1: 7 items in 4 columns give 2 rows, and 8 items give 2. With no columns yet, one row is
     * reserved.
     */
    public Dimension getPreferredSize() {
        maybeUpdateLayoutState();
        Insets insets = getInsets();
        Dimension dimension = new Dimension(0, 0);
        // With no columns the first term is -hgap, so the width reduces to hgap plus the insets,
        // e.g. 5 with no insets.
        dimension.width = (cellSize.width + hgap) * columns - hgap;
        dimension.width += insets.left + insets.right + 2 * hgap;
        int rows = 1;
        if (columns != 0) {
            rows = Math.max(1, (dataModel.getSize() + columns - 1) / columns);
        }
        dimension.height = (cellSize.height + vgap) * rows - vgap;
        dimension.height += insets.top + insets.bottom + 2 * vgap;
        return dimension;
    }

    // Returns -1 when the point lies in a gap between cells or past the last item.
    public int getIndexAtXY(int x, int y) {
        Insets insets = getInsets();
        // Example with 60x40 cells, gaps 5, no insets and 4 columns: x=70, y=50 gives column 65/65
        // = 1 and row 45/45 = 1, so index 1*4+1 = 5; x=66 leaves remainder 61, past the 60-pixel
        // cell, so it lies in a gap.
        int column = (x - insets.left - hgap) / (cellSize.width + hgap);
        int index = (y - insets.top - vgap) / (cellSize.height + vgap) * columns + column;
        if ((x - insets.left - hgap) % (cellSize.width + hgap) - cellSize.width >= 0) {
            return -1;
        }
        if ((y - insets.top - vgap) % (cellSize.height + vgap) - cellSize.height >= 0) {
            return -1;
        }
        // Needed because integer division truncates toward zero, which would map a point left of
        // the first cell to column 0; a column at or past the column count lies beyond the right
        // edge.
        if (x - insets.left - hgap < 0 || column >= columns) {
            return -1;
        }
        return index >= dataModel.getSize() ? -1 : index;
    }

    public void paint(Graphics g) {
        // With no renderer or no items the method returns before filling the background, so
        // nothing at all is painted.
        if (cellRenderer == null || dataModel.getSize() == 0) {
            return;
        }
        maybeUpdateLayoutState();
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Insets insets = getInsets();
        int size = dataModel.getSize();
        int x = insets.left + hgap;
        int y = insets.top + vgap;
        for (int index = 0; index < size; index++) {
            Object value = dataModel.getElementAt(index);
            Component component = cellRenderer.getIconListCellRendererComponent(this, value, index, selectionModel.isSelectedIndex(index), false);
            // Before the first layout columns is 0; bumping it to 1 also keeps the modulo below
            // from dividing by zero.
            if (columns == 0) {
                columns++;
            }
            // Starts a new row every columns items: with 3 columns, indices 3 and 6 move down by
            // one cell height plus vgap and back to the left margin.
            if (index % columns == 0 && index != 0) {
                y += cellSize.height + vgap;
                x = insets.left + hgap;
            }
            // Every component is stamped at the shared cell size, not its own preferred size, so
            // the cells line up.
            cellRendererPane.paintComponent(g, component, this, x, y, cellSize.width, cellSize.height);
            x += cellSize.width + hgap;
        }

    }

    protected void maybeUpdateLayoutState() {
        // The flag is cleared before the update; updateLayoutState sets it again when the view has
        // no size, so the next call retries.
        if (updateLayoutStateNeeded || !oldSize.equals(getViewSize())) {
            updateLayoutStateNeeded = false;
            updateLayoutState();
        }
    }

    protected void updateLayoutState() {
        Dimension dimension = getViewSize();
        Insets insets = getInsets();
        // A 0x0 view means the component is not sized yet, so the work is deferred rather than
        // computing columns from nothing.
        if (dimension.width == 0 && dimension.height == 0) {
            updateLayoutStateNeeded = true;
            return;
        }
        maybeUpdateCellSize();
        int size = dataModel.getSize();
        for (int index = 0; index < size; index++) {
            Object value = dataModel.getElementAt(index);
            Component component = cellRenderer.getIconListCellRendererComponent(this, value, index, false, false);
            cellRendererPane.add(component);
        }

        // Usable width divided by one cell plus one gap: a 280-wide view, no insets, 60-wide cells
        // and gaps 5 give (280 - 10) / 65 = 4 columns, which getPreferredSize turns back into 265.
        // A view too narrow for one cell gives 0.
        columns = (dimension.width - insets.left - insets.right - 2 * hgap) / (cellSize.width + hgap);
        // The preferred size depends on columns, so the component is marked invalid for its
        // container to query it again.
        invalidate();
        oldSize.setSize(dimension);
        updateLayoutStateNeeded = false;
    }

    // Inside a scroll pane the layout follows the scroll pane's size.
    protected Dimension getViewSize() {
        // The viewport's parent is cast to JScrollPane, so a viewport must sit inside a scroll
        // pane.
        if (getParent() instanceof JViewport) {
            JScrollPane jscrollpane = (JScrollPane) getParent().getParent();
            return jscrollpane.getSize();
        } else {
            return getSize();
        }
    }

    protected void maybeUpdateCellSize() {
        if (updateCellSizeNeeded) {
            cellSize = getBiggestCell();
            updateCellSizeNeeded = false;
        }
    }

    /**
     * Width and height are maxed independently, so items of 48x60 and 64x40 give a 64x60 cell; an
     * empty model gives 0x0.
     */
    private Dimension getBiggestCell() {
        Dimension dimension = new Dimension(0, 0);
        int size = dataModel.getSize();
        for (int index = 0; index < size; index++) {
            Object value = dataModel.getElementAt(index);
            Component component = cellRenderer.getIconListCellRendererComponent(this, value, index, false, false);
            // Parenting the component to the pane before asking its preferred size lets a renderer
            // with no font of its own inherit one through the pane from this list.
            cellRendererPane.add(component);
            Dimension preferredSize = component.getPreferredSize();
            dimension.height = Math.max(dimension.height, preferredSize.height);
            dimension.width = Math.max(dimension.width, preferredSize.width);
        }

        return dimension;
    }

    /**
     * Called from the constructor; one InputListener serves mouse, motion and focus events, and
     * dataL and selectionL are attached only to non-null models.
     */
    protected void addListListeners() {
        inputL = new InputListener();
        addMouseListener(inputL);
        addMouseMotionListener(inputL);
        propertyL = new PropertyListener();
        addPropertyChangeListener(propertyL);
        addFocusListener(inputL);
        dataL = new DataListener();
        ListModel listmodel = getModel();
        if (listmodel != null) {
            listmodel.addListDataListener(dataL);
        }
        selectionL = new SelectionListener();
        ListSelectionModel listselectionmodel = getSelectionModel();
        if (listselectionmodel != null) {
            listselectionmodel.addListSelectionListener(selectionL);
        }
    }

    /**
     * A missing class becomes an unchecked NoClassDefFoundError carrying the original exception as
     * its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

    /**
     * Set lazily by the first add, remove or fire and reused afterwards.
     */
    static Class listSelectionListenerClass;

    /**
     * Any selection change repaints the whole component, since one change can affect any cell.
     */
    public class SelectionListener
            implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent listselectionevent) {
            maybeUpdateLayoutState();
            repaint(0, 0, getWidth(), getHeight());
        }
    }

    /**
     * Keeps the model's index range and adjusting flag when re-firing.
     */
    private class ListSelectionHandler
            implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent listselectionevent) {
            fireSelectionValueChanged(listselectionevent.getFirstIndex(), listselectionevent.getLastIndex(), listselectionevent.getValueIsAdjusting());
        }
    }

    protected class InputListener extends MouseAdapter
            implements MouseMotionListener, FocusListener {

        /**
         * Marks the selection as adjusting before changing it, and mouseReleased clears the flag.
         * Control toggles the pressed index, Shift extends from the anchor when one exists, and a
         * plain press selects only that index. A press outside every cell clears the selection
         * unless a modifier is held.
         */
        public void mousePressed(MouseEvent mouseevent) {
            int index = getIndexAtXY(mouseevent.getX(), mouseevent.getY());
            if (index != -1) {
                setValueIsAdjusting(true);
                int anchor = getAnchorSelectionIndex();
                if (mouseevent.isControlDown()) {
                    if (isSelectedIndex(index)) {
                        removeSelectionInterval(index, index);
                    } else {
                        addSelectionInterval(index, index);
                    }
                } else if (mouseevent.isShiftDown() && anchor != -1) {
                    setSelectionInterval(anchor, index);
                } else {
                    setSelectionInterval(index, index);
                }
            } else if (!mouseevent.isControlDown() && !mouseevent.isShiftDown()) {
                clearSelection();
            }
            if (!hasFocus) {
                requestFocus();
            }
        }

        public void mouseDragged(MouseEvent mouseevent) {
        }

        public void mouseMoved(MouseEvent mouseevent) {
        }

        /**
         * Runs on every release, including ones whose press missed all cells.
         */
        public void mouseReleased(MouseEvent mouseevent) {
            setValueIsAdjusting(false);
        }

        protected void repaintCellFocus() {
        }

        public void focusGained(FocusEvent focusevent) {
            hasFocus = true;
            repaintCellFocus();
        }

        public void focusLost(FocusEvent focusevent) {
            hasFocus = false;
            repaintCellFocus();
        }
    }

    class PropertyListener
            implements PropertyChangeListener {

        /**
         * Every property change, including names not handled here, marks the layout stale at the
         * end.
         */
        public void propertyChange(PropertyChangeEvent propertychangeevent) {
            String propertyName = propertychangeevent.getPropertyName();
            if (propertyName.equals("dataModel")) {
                ListModel oldModel = (ListModel) propertychangeevent.getOldValue();
                ListModel newModel = (ListModel) propertychangeevent.getNewValue();
                if (oldModel != null) {
                    oldModel.removeListDataListener(dataL);
                }
                if (newModel != null) {
                    newModel.addListDataListener(dataL);
                }
                // Items of a new model may differ in size, so the cell size is recomputed at the
                // next layout.
                updateCellSizeNeeded = true;
            } else if (propertyName.equals("selectionModel")) {
                ListSelectionModel oldSelectionModel = (ListSelectionModel) propertychangeevent.getOldValue();
                ListSelectionModel newSelectionModel = (ListSelectionModel) propertychangeevent.getNewValue();
                if (oldSelectionModel != null) {
                    oldSelectionModel.removeListSelectionListener(selectionL);
                }
                if (newSelectionModel != null) {
                    newSelectionModel.addListSelectionListener(selectionL);
                }
            } else if (propertyName.equals("cellRenderer")) {
                updateCellSizeNeeded = true;
            }
            updateLayoutStateNeeded = true;
        }
    }

    public class DataListener
            implements ListDataListener {

        public void intervalAdded(ListDataEvent listdataevent) {
            updateLayoutStateNeeded = true;
            updateCellSizeNeeded = true;
            // The two event indices may come in either order, so they are normalised first.
            int minIndex = Math.min(listdataevent.getIndex0(), listdataevent.getIndex1());
            int maxIndex = Math.max(listdataevent.getIndex0(), listdataevent.getIndex1());
            ListSelectionModel listselectionmodel = getSelectionModel();
            if (listselectionmodel != null) {
                // Shifts selected indices past the insertion point: two items added at 3..4 call
                // insertIndexInterval(3, 2, true), moving a selected 5 to 7.
                listselectionmodel.insertIndexInterval(minIndex, maxIndex - minIndex + 1, true);
            }
            // The preferred height depends on the item count, so the container is asked to lay out
            // again.
            revalidate();
            repaint();
        }

        public void intervalRemoved(ListDataEvent listdataevent) {
            updateLayoutStateNeeded = true;
            updateCellSizeNeeded = true;
            ListSelectionModel listselectionmodel = getSelectionModel();
            if (listselectionmodel != null) {
                listselectionmodel.removeIndexInterval(listdataevent.getIndex0(), listdataevent.getIndex1());
            }
            revalidate();
            repaint();
        }

        /**
         * Only item contents changed, so the selection is kept while size and layout are
         * recomputed.
         */
        public void contentsChanged(ListDataEvent listdataevent) {
            updateLayoutStateNeeded = true;
            updateCellSizeNeeded = true;
            revalidate();
            repaint();
        }
    }
}
