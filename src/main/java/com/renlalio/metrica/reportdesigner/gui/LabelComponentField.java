/*
 * Edits a report label made of plain text mixed with inline parameter and data references, shown
 * in a Swing text pane inside a scroll pane. setLabelComponent turns an RDLabelComponent into a
 * styled document in which each reference is a single indicator character ("P" or "D") whose style
 * carries an embedded DocumentLabel, and getLabelComponent walks the document's leaf elements to
 * rebuild the model. A right mouse press or Alt+Enter opens a ParameterPopupMenu window listing
 * data items, parameters and an optional overlay entry; choosing one inserts a reference at the
 * caret. For inheritable labels the text pane listens to its own document: emptying the text marks
 * the label inherited, greys it and reloads the display label on a worker thread, then applies it
 * back on the event thread. setLabelComponent detaches all document listeners while it rebuilds
 * the text, so this reaction does not fire in a loop.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.util.WorkerThread;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TextUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * This class provides editing UI for rd label component.
 */
public class LabelComponentField extends JPanel implements MouseListener {

    /**
     * Icon for parameter references, used by ParameterMetaAttributeItem and by the popup's
     * parameter and overlay entries.
     */
    private final static ImageIcon PARAMETER_ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/param16.gif");

    /**
     * Alt+Enter; the text pane binds it in its WHEN_FOCUSED input map so the same PopupAction as
     * the right-click menu runs from the keyboard.
     */
    public final static KeyStroke ACTIVATION_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.ALT_MASK);

    /**
     * Key that links the input-map entry to the action-map entry; both maps in
     * LabelComponentTextPane must use this same name.
     */
    public final static String ACTIVATION_KEYSTROKE_ACTION_NAME = "LabelComponentFieldActivationAction";

    /** report definition reference*/
    protected ReportDefinition _report = null;
    /** text pane */
    protected LabelComponentTextPane _textPane;

    /**
     * Wraps the text pane; its preferred height is capped at three text lines plus scroll bar and
     * insets.
     */
    protected LabelComponentScrollPane _scrollPane;

    /**
     * Source of the inheritance data. setLabelComponent assigns it only when it receives an
     * inheritable component; otherwise the previous value stays, and getLabelComponent copies its
     * inheriting-from reference.
     */
    protected RDLabelComponent inheritableLabelComponent;

    /**
     * Popup window created by the latest PopupAction run; each run replaces it with a new window.
     */
    protected ParameterPopupMenu _popupMenu;

    /**
     * Width override stored by setPreferredSize; 0 means the layout's own preferred width is used.
     */
    protected int _preferredWidth = 0;

    /** label for indicating parameters*/
    private static final String PARAMETER_INDICATOR = "P";

    /**
     * Text inserted for a data reference. getLabelComponent tells parameters from data by
     * comparing a label leaf's text with these two indicators, so they must differ.
     */
    private static final String DATA_INDICATOR = "D";

    /**
     * When set, read by index in populateList: 0 data items, 1 NC data items, 2 time items, 3
     * parameters, 4 overlay entry; it must hold at least five Booleans. Null shows the first four
     * kinds and hides the overlay.
     */
    private ArrayList listTypes;

    /**
     * Besides setEditable on the text pane, gates the right-click menu and the Alt+Enter popup.
     */
    private boolean isEditable;

    /**
     * When true the popup is never offered, so only plain text can be typed, though references in
     * a loaded component still show.
     */
    private boolean isStringOnly;

    /*
    * Specifies whether the inheritable label component value has not ben changed from the inherited value.
    */
    private boolean isInherited = false;

    public LabelComponentField() {
        // No report; populateList and the attribute items read the report, so the popup assumes
        // one is set later.
        this(null);
    }

    public LabelComponentField(ReportDefinition report) {
        // Single-line field with an empty document.
        this(report, null, false);
    }

    public LabelComponentField(ReportDefinition report, boolean multiline) {
        this(report, null, multiline);
    }

    public LabelComponentField(ReportDefinition report, RDLabelComponent labelComponent, boolean multiline) {
        this(report, labelComponent, multiline, null);
    }

    public LabelComponentField(ReportDefinition report, RDLabelComponent labelComponent, boolean multiline,
                               ArrayList listTypes) {
        // Editable, not string-only, with the default popup entries when listTypes is null.
        this(report, labelComponent, multiline, listTypes, true);
    }

    public LabelComponentField(ReportDefinition report, RDLabelComponent labelComponent, boolean multiline,
                               ArrayList listTypes, boolean isEditable) {
        // Horizontal scroll bar never shown; text wider than the viewport is clipped unless the
        // caret scrolls it.
        this(report, labelComponent, multiline, listTypes, isEditable, false,
             ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }

    public LabelComponentField(ReportDefinition report, RDLabelComponent labelComponent, boolean multiline,
                               ArrayList listTypes, boolean isEditable, boolean isStringOnly) {
        this(report, labelComponent, multiline, listTypes, isEditable, isStringOnly,
             ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }

    public LabelComponentField(ReportDefinition report, RDLabelComponent labelComponent, boolean multiline,
                               ArrayList listTypes, int horizontalScrollPolicy) {
        // Editable and not string-only, with a caller-chosen horizontal scroll bar policy.
        this(report, labelComponent, multiline, listTypes, true, false, horizontalScrollPolicy);
    }

    /**
     * @param report report definition
     * @param labelComponent initial label component, may be null
     * @param multiline whether line breaks are kept
     * @param listTypes flags selecting which items the parameter popup lists
     * @param isEditable whether the text can be edited
     * @param isStringOnly whether only plain text is allowed
     * @param horizontalScrollPolicy horizontal scroll bar policy
     */
    public LabelComponentField(ReportDefinition report, RDLabelComponent labelComponent, boolean multiline,
                               ArrayList listTypes, boolean isEditable, boolean isStringOnly, int horizontalScrollPolicy) {
        // A 1×1 grid makes the one scroll pane fill the whole panel.
        super(new GridLayout(1, 1));
        this.listTypes = listTypes;
        this.isEditable = isEditable;
        this.isStringOnly = isStringOnly;

        // set isInherited
        if(labelComponent != null) {
            // Assigned directly because the text pane does not exist yet; setInherited would also
            // recolour it.
            isInherited = labelComponent.isInherited();
        }
        else {
            isInherited = false;
        }

        // set report
        _report = report;

        // create document
        LabelComponentDocument document = new LabelComponentDocument(this, multiline);

        // create text pane
        _textPane = new LabelComponentTextPane(this, document);
        // setEditable(false) blocks typing; the popup is blocked separately through isEditable.
        _textPane.setEditable(isEditable);
        // The panel receives presses on the text pane so mousePressed can show the right-click
        // menu.
        _textPane.addMouseListener(this);

        // Vertical bar only when the content exceeds the three-line cap of the scroll pane.
        _scrollPane = new LabelComponentScrollPane(this, _textPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                   horizontalScrollPolicy);
        this.add(_scrollPane);

        // add line listener
        document.addLineListener(new LabelComponentDocument.LineListener() {
            public void lineCountChanged() {
                // The text pane's preferred height is line count times line height, so a newly
                // added or removed line must relayout the field.
                LabelComponentField.this.revalidate();
            }
        });


        // Filled last, once the pane, scroll pane and line listener exist, so line changes during
        // the fill trigger revalidation.
        setLabelComponent(labelComponent);
    }

    /**
     * Attempt to set metaattribute values for label component
     * @param component label component
     */
    public synchronized void setLabelComponent(RDLabelComponent component) {
        // All document listeners, the text pane itself included, are detached while the document
        // is cleared and refilled, so documentUpdated cannot see the temporarily empty text, mark
        // the label inherited and start a reload. The finally block restores them on every path,
        // including the early return and exceptions.
        try {
            _textPane.disableDocumentListeners();

            // Only an inheritable component becomes the inheritance source; a non-inheritable one
            // leaves the stored source unchanged.
            if(component != null && component.isInheritable()) {
                setInheritableLabelComponent(component);
            }

            // set doc length to zero
            Document doc = getDocument();

            try {
                // The document is cleared even for a null component, so passing null leaves the
                // field empty.
                doc.remove(0, doc.getLength());
            } catch (BadLocationException ex) {
                Log.logException(ex);
            }

            if(component == null) {
                // Returning here still runs the finally block, so listeners are reattached.
                return;
            }

            // setInherited also recolours the pane when the label is inheritable.
            setInherited(component.isInherited());

            // follow into component
            int offset = 0;
            // offset is where the next piece goes: text advances it by its length, a reference by
            // its indicator length of 1. Example: "Total ", parameter X, " units" puts "Total " at
            // 0–5, "P" at 6 and " units" from 7.
            List comps = component.getComponents();
            for (int i = 0; i < comps.size(); i++) {
                RDLabelComponent.Component comp = (RDLabelComponent.Component)comps.get(i);

                int type = comp.getType();
                String str = comp.getString();

                // Null strings are skipped, and component types other than STRING, PARAMETER and DATA are ignored.
                if (str == null)
                    continue;

                // Types other than STRING, PARAMETER and DATA match no case and add nothing.
                switch (type) {
                 case RDLabelComponent.Component.STRING: // plain text
                    try {
                     doc.insertString(offset, str, null);
                     offset += str.length();
                    } catch (BadLocationException ex) {
                        Log.logException(ex);
                    }
                    break;

                case RDLabelComponent.Component.PARAMETER:
                    insertParameter(str, offset);
                    // Advances by the indicator length because insertParameter inserted exactly
                    // that text.
                    offset += PARAMETER_INDICATOR.length();
                    break;
                case RDLabelComponent.Component.DATA:
                    insertData(str, offset);
                    offset += DATA_INDICATOR.length();
                    break;
                }
            }
        }
        finally {
            // Reattach the saved listeners, which were removed at the start of the try.
            _textPane.enableDocumentListeners();
            // Each non-pane listener gets one synthetic changedUpdate for the whole rebuild. The
            // pane is skipped, so documentUpdated does not run for it.
            _textPane.informOtherDocumentListeners();

            // For a non-inherited label updateUI reapplies font, caret blink rate and colour; an
            // inherited one was already greyed by setInherited.
            if(!isInherited) {
                _textPane.updateUI();
            }
        }
    }

    /**
     * Does nothing for a non-inheritable label. Otherwise the display label is fetched off the
     * event thread through WorkerThread, and the rebuilt component is applied with invokeLater
     * because setLabelComponent changes Swing components.
     */
    public void resetLabel() {
        if(isInheritable()) {
            // Captured now, so the job uses the inheritance source current at call time even if it
            // is replaced before the job runs.
            final RDLabelComponent inheritable = getInheritableLabelComponent();
            WorkerThread.getInstance().addJob(new Runnable() {
                public void run() {
                    String displayLabel =_report.getReportRepresentation().getDisplayLabel(inheritable.getInheritingFromRef());
                    final RDLabelComponent reloaded = new RDLabelComponent(displayLabel,true, inheritable.getInheritingFromRef());
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            setLabelComponent(reloaded);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sets if the label component value has not been changed from the inherited value.
     * @param newValue
     */
    public void setInherited(boolean newValue) {
        // The null check covers calls made before the text pane exists; updateColor changes colour
        // only for inheritable labels.
        isInherited = newValue;
        if(_textPane != null) {
            _textPane.updateColor();
        }
    }

    /**
     * Return whether the label component value has not been changed from the inherited value.
     */
    public boolean isInherited() {
      return isInherited;
    }

    public boolean isInheritable() {
        // True only when an inheritable source was stored and that source still reports itself
        // inheritable.
        return getInheritableLabelComponent() != null && getInheritableLabelComponent().isInheritable();
    }

    public RDLabelComponent getInheritableLabelComponent() {
        return inheritableLabelComponent;
    }

    public void setInheritableLabelComponent(RDLabelComponent inheritableLabelComponent) {
        this.inheritableLabelComponent = inheritableLabelComponent;
    }

    /**
     * @return Returns the document for the text pane
     */
    public Document getDocument() {
        // The text pane owns the document; every read and edit in this class goes through this one
        // instance.
        return _textPane.getDocument();
    }

    /**
     * Create report label from the current UI state
     * @return RDLabelComponent
     */
    public RDLabelComponent getLabelComponent() {
        // Rebuilds a model from the document. Each leaf element is either a run of text or, when
        // its attributes carry a DocumentLabel component, a reference whose id comes from the
        // label's item. The leaf text ("P" or "D") decides whether the reference is a parameter or
        // data.
        Document document = getDocument();
        Element root = document.getDefaultRootElement();
        // collect leaf elements
        Vector <Element> leafs = new Vector<Element>();
        // Collected depth-first, so leaves come in document order and pieces keep their sequence.
        getLeafElements(root, leafs);

        // The cast picks the String constructor overload for a null argument.
        RDLabelComponent component =
                new RDLabelComponent ((String) null);

        // create labels
        int size = leafs.size();
        int last = size - 1;
        for (int i = 0; i < size; i++) {
            Element el = leafs.get(i);
            int el_offset = el.getStartOffset();
            // A leaf's span can include the document's final implicit newline, which lies just
            // past getLength.
            int el_length = el.getEndOffset() - el_offset;

            String text = null;

            try {
                text = document.getText(el_offset, el_length);
            } catch (BadLocationException ex) {
                Log.logException(ex);
            }

            // The last leaf always ends with the document's implicit trailing newline, so one
            // character is dropped. Example: text "Hi" gives a last leaf "Hi\n", stored as "Hi";
            // an empty document gives one leaf "\n", stored as an empty string piece.
            if (i == last && el_length > 0)
                // do not add trailing \n
                text = text.substring(0, text.length() - 1);

            // Reads the component attribute that insertLabel put into the reference's style; plain
            // text leaves have none.
            Component lbl = StyleConstants.getComponent(el.getAttributes());

            if (lbl instanceof DocumentLabel) {
                String id = ((DocumentLabel) lbl).getItemId();
                // A label leaf whose text matches neither indicator adds nothing.
                if (PARAMETER_INDICATOR.equals(text))
                    component.addParameter (id);
                else if (DATA_INDICATOR.equals(text))
                    component.addData (id);

            } else if (text != null)
                component.addString (text);
        }

        // Inherited flag and inheriting-from reference are copied from the field, so the returned
        // model carries the field's current inheritance state.
        component.setInherited(isInherited);

        component.setInheritingFromRef(getInheritableLabelComponent() == null ?
                                       null : getInheritableLabelComponent().getInheritingFromRef());

        return component;
    }

    /**
     * Sets the label to the given plain text
     * @param text text
     */
    public void setText(String text) {
        // Wraps the text in an RDLabelComponent and rebuilds the document through
        // setLabelComponent.
        setLabelComponent(new RDLabelComponent(text));
    }

    /**
     * Recurses through branch elements and adds only leaves, left to right.
     */
    protected void getLeafElements(Element element, List inAccumulator) {
        if (element.isLeaf())
            inAccumulator.add(element);
        else {
            int count = element.getElementCount();
            for (int i = 0; i < count; i++) {
                getLeafElements(element.getElement(i), inAccumulator);
            }
        }
    }

    /**
    * Insert a label for the parameter specified in the argument.
    * @param id parameter id
    * @param offset location in the document.
    */
    private void insertParameter(String id, int offset) {
        // ParameterMetaAttributeItem makes the inline label show the parameter icon.
        insertLabel (new ParameterMetaAttributeItem(_report, id), offset, PARAMETER_INDICATOR);
    }

    /**
    * Insert a label for the data specified in the argument.
    * @param id data id
    * @param offset location in the document.
    */
    private void insertData(String id, int offset) {
        // Data references use a FullMetaAttributeItem with its own default icon.
        insertLabel (new FullMetaAttributeItem(_report, id), offset, DATA_INDICATOR);
    }

    /**
     * Each reference gets a new style derived from the default style whose component attribute is
     * a DocumentLabel. Inserting the indicator with that style makes the text pane render the
     * label in place of the character, while the indicator text stays in the model for
     * getLabelComponent.
     */
    private JLabel insertLabel (AttributeItem item, int offset, String text) {
        // creating inline parameter component
        StyleContext context = StyleContext.getDefaultStyleContext ();
        Style def = context.getStyle (StyleContext.DEFAULT_STYLE);

        JLabel lbl = new DocumentLabel (item);
        // DocumentLabel.setFont recomputes its height and baseline alignment from this font.
        lbl.setFont (getFont());

        // The style is registered under the item's attribute id.
        Style new_lbl_style = _textPane.addStyle(item.getAttributeId(), def);
        StyleConstants.setComponent(new_lbl_style, lbl);

        try {
            // A bad offset is only logged and no reference is added.
            getDocument().insertString (offset, text, new_lbl_style);
        } catch (BadLocationException ex) {
            Log.logException(ex);
        }

        return lbl;
    }

    /**
     * JPanel's constructor calls updateUI before the subclass fields are set, hence the null
     * checks.
     */
    public void updateUI() {
        super.updateUI();
        if (_textPane != null)
            _textPane.updateUI();
        if (_scrollPane != null) {
            _scrollPane.updateUI ();
            // The text-field border makes the scroll pane look like a single text field.
            Border border = UIManager.getBorder("TextField.border");
            _scrollPane.setBorder(border);
        }
    }

    /**
     * Minimum equals preferred, so layouts do not shrink the field below its content height.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * The base size comes from the grid layout, i.e. the scroll pane's capped height. Example:
     * _preferredWidth 200, base 80×60 and a set maximum of 150×40 give 150×40.
     */
    public Dimension getPreferredSize() {
        Dimension pref = super.getPreferredSize();
        if (_preferredWidth > 0)
            pref.width = _preferredWidth;

        if (isMaximumSizeSet ()) {
            Dimension max_size = getMaximumSize ();
            pref.height = Math.min (max_size.height, pref.height);
            pref.width = Math.min (max_size.width, pref.width);
        }
        return pref;
    }

    /**
     * Only the width is kept; the height is ignored, and because super is not called, the
     * component's own preferred-size-set flag stays unchanged.
     */
    public void setPreferredSize (Dimension prefSize) {
        if (prefSize != null)
            _preferredWidth = prefSize.width;
        else
            _preferredWidth = 0;
    }

    /**
     * Invoked when the mouse button has been clicked (pressed
     * and released) on a component.
     */
    public void mouseClicked (MouseEvent e) {}

    /**
     * Invoked when a mouse button has been released on a component.
     */
    public void mouseReleased (MouseEvent e) {}

    /**
     * Invoked when the mouse exits a component.
     */
    public void mouseExited (MouseEvent e) {}

    /**
     * Invoked when the mouse enters a component.
     */
    public void mouseEntered (MouseEvent e) {}


    /**
     * Invoked when a mouse button has been pressed on a component
     */
    public void mousePressed (MouseEvent e) {
        // Shows a one-item menu whose entry runs PopupAction, only for an editable field that
        // allows references.
        if (SwingUtilities.isRightMouseButton(e) && isEditable && !isStringOnly) {
            JPopupMenu p = new JPopupMenu ();
            JMenuItem mi = new JMenuItem (new PopupAction (this));
            p.add (mi);

            // Coordinates are relative to the event source, the text pane.
            p.show ((Component) e.getSource (), e.getX (), e.getY ());
        }
    }

    /**
     * Internal Class to assist with the Show Parameters action for the popup
     * menu.
     */
    public static class PopupAction extends MenuAction {
        /**
         * Shared by the right-click menu item and the Alt+Enter binding.
         */
        private final LabelComponentField field;

        public PopupAction (LabelComponentField field) {
            this.field = field;
            // The name includes the shortcut hint as plain text.
            setName("Show Parameters        Alt-Enter");
        }

        public void actionPerformed(ActionEvent e) {
            // Repeats the guard because the Alt+Enter binding reaches this action without passing
            // through mousePressed.
            if (field.isEditable && !field.isStringOnly) {
                // A new window each time, so its list reflects the report's current parameters.
                field._popupMenu = new ParameterPopupMenu(field);
                int caretPos = field._textPane.getCaretPosition ();
                try {
                    // modelToView gives the caret rectangle in text pane coordinates; half a line
                    // is added so the window opens mid-line.
                    Rectangle caretCoords = field._textPane.modelToView(caretPos);
                    caretCoords.y += field._textPane.getLineHeight() / 2;

                    Point pos = new Point(caretCoords.x, caretCoords.y);

                    // Subtracting the viewport position turns pane coordinates into visible ones.
                    // Example: caret y 48, line height 16 → 56; scrolled to y 32 → 24.
                    Point viewPos = field._scrollPane.getViewport().getViewPosition ();

                    pos.y -= viewPos.y;
                    pos.x -= viewPos.x;

                    field._popupMenu.show(field, pos.x, pos.y);
                } catch (BadLocationException ex) {
                    // If the caret position cannot be mapped, the field's x and y in its parent
                    // are used as the offset instead.
                    field._popupMenu.show(field, field.getX(), field.getY());
                }
            }
        }
    } //end PopupAction class

    /**
     * Specialized JList which will accept mouse clicks when the selected
     * row is clicked.
     */
    protected static class ActionJList extends JList {
        /**
         * The first row is preselected, so Enter acts at once without a click.
         */
        public ActionJList(ActionListener[] data) {
            super(data);

            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            if (data != null && data.length > 0)
                setSelectedIndex(0);
        }

        /**
         * Any unconsumed click runs the selected row's action, then normal list processing
         * continues.
         */
        protected void processMouseEvent(MouseEvent e) {
            if (!e.isConsumed())
                if (MouseEvent.MOUSE_CLICKED == e.getID())
                    callAction (((ActionListener) getSelectedValue()), e);

            super.processMouseEvent(e);
        }

        /**
         * Enter runs the selected row's action; other keys keep normal list navigation.
         */
        protected void processKeyEvent(KeyEvent e) {
            if (!e.isConsumed()) {
                if (KeyEvent.KEY_PRESSED == e.getID())
                    if (KeyEvent.VK_ENTER == e.getKeyCode())
                        callAction (((ActionListener) getSelectedValue()), e);
            }
            super.processKeyEvent(e);
        }

        /**
         * Null when nothing is selected, for example in an empty list. The event's modifiers are
         * copied and the input event consumed once an action ran.
         */
        private void callAction (ActionListener aa, InputEvent ev) {
            if (aa != null) {
                aa.actionPerformed(new ActionEvent (this,
                                        ActionEvent.ACTION_PERFORMED, null,
                                        ev.getModifiers()));
                ev.consume();
            }
        }
    } //end ActionJList class

    /**
     * Specialized Item
     */
    protected static class ParameterMetaAttributeItem extends FullMetaAttributeItem {
        /**
         * Same lookup as its base class, but both icon hooks return the parameter icon.
         */
        public ParameterMetaAttributeItem(ReportDefinition report,String id) {
            super(report,id);
        }

        protected ImageIcon getDefaultIcon() {
            return PARAMETER_ICON;
        }

        /**
         * The scoping case returns the parameter icon too.
         */
        protected ImageIcon getScopingIcon() {
            return getDefaultIcon();
        }
    } //end ParameterMetaAttributeItem class

    /**
     * Auxiliary Class to show the popup menu
     */
    protected static class ParameterPopupMenu extends JWindow {
        private final LabelComponentField field;

        /**
         * Owned by the field's window; the list entries are built once here.
         */
        public ParameterPopupMenu(LabelComponentField field) {
            super(SwingUtilities.getWindowAncestor (field));
            this.field = field;

            // Every entry is an ActionListener, run by ActionJList on click or Enter.
            ActionListener[] actionListeners = (ActionListener[]) populateList ().toArray (new ActionListener[0]);
            final JList list =  new ActionJList(actionListeners);
            list.setCellRenderer(new ConfigurationListCellRenderer());

            JScrollPane pane = new JScrollPane(list);

            UtilFactory.nameComponent(pane, "JScrollPane_scrollPane");

            getContentPane().add(pane);

            // pack sizes the window to the list's preferred size.
            pack();

            // Focus is moved to the list when the window opens, so keys and the focus-loss handler
            // below act on it.
            addWindowListener(new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    list.requestFocus();
                }
            });

            // Clicking elsewhere takes focus from the list and disposes the window.
            list.addFocusListener (new FocusAdapter () {
                public void focusLost (FocusEvent e) {
                    dispose ();
                }
            });

            // Escape closes the popup without inserting anything.
            list.addKeyListener (new KeyAdapter () {
                public void keyPressed (KeyEvent e) {
                    if (KeyEvent.VK_ESCAPE == e.getKeyCode())
                        dispose ();
                }
            });
        }

        /**
         * Returns a list of what actions should appear in the popup list.
         * @return the list of available actions
         */
        private List populateList () {
            //Start with the MetaParameters and data
            RDReportParameter rdRP = field._report.getReportParameter();
            // metaParams is only used to size the list.
            List metaParams = rdRP.getMetaParameters();
            List params = rdRP.getParameters ();
            List list = new Vector (metaParams.size() + params.size());

            // The report parameter object again, typed as RDReportParameterControl for the
            // meta-parameter queries below.
            RDReportParameterControl parmControl = field._report.getReportParameter();

            boolean showDataItems = true;
            boolean showNCDataItems = true;
            boolean showTimeItems = true;
            boolean showParameterItems = true;
            boolean showOverlayItem = false;

            // Without listTypes the defaults above apply: data, NC data, time items and parameters
            // shown, overlay hidden.
            if (null != field.listTypes) {
                showDataItems = ((Boolean)field.listTypes.get(0)).booleanValue ();
                showNCDataItems = ((Boolean)field.listTypes.get(1)).booleanValue ();
                showTimeItems = ((Boolean)field.listTypes.get(2)).booleanValue ();
                showParameterItems = ((Boolean)field.listTypes.get(3)).booleanValue ();
                showOverlayItem = ((Boolean)field.listTypes.get(4)).booleanValue ();
            }

            // Scoping meta parameters are skipped. Each other one with an attribute falls into
            // exactly one kind, checked in order: time, then NC data, then ordinary data, and is
            // listed only if that kind's flag is on.
            List parmCtlList = parmControl.getAllMetaParameterIds();
            for (int i = 0; i < parmCtlList.size(); i++) {
                String metaParamId = (String)parmCtlList.get(i);
                RDMetaParameter metaParam = parmControl.getMetaParameter(metaParamId);
                if(metaParam.isScoping() ){
                    continue;
                }
                ExtendedMetaattribute metaAttrib = parmControl.getMetaAttribute(metaParamId);

                if (metaParam != null && null != metaAttrib) {
                    if (parmControl.isTimeAttribute(metaParamId)) {
                        if (showTimeItems)
                            list.add(createActionForData(metaParam));
                    } else if (metaAttrib.isNCData ()) {
                        if (showNCDataItems)
                            list.add(createActionForData(metaParam));
                    } else if (showDataItems)
                        list.add(createActionForData(metaParam));
                }
            }

            // Parameters follow the data items and are listed only when they map to a meta
            // parameter.
            if (showParameterItems)
                for (int i = 0; i < params.size(); i++) {
                    RDParameter rdparam = (RDParameter) params.get(i);
                    RDMetaParameter metaParam = field._report.getReportParameter().getMetaParameterByParameterId (rdparam.getId());
                    if (metaParam != null)
                        list.add(createActionForParameter(rdparam));
                }

            // The overlay entry, when enabled, is always last.
            if (showOverlayItem)
                list.add(createActionForOverlay());

            return list;
        }

        /**
         * Display popup menu
         * @param comp relative component
         * @param rx x position relative to comp
         * @param ry y position relative to comp
         */
        public void show(Component comp, int rx, int ry) {
            // A window is placed in screen coordinates, so the point relative to comp is converted
            // first.
            Point pos = new Point (rx, ry);
            SwingUtilities.convertPointToScreen (pos, comp);

            setLocation (pos.x, pos.y);

            setVisible(true);
            // toFront lifts the popup above its owner.
            toFront ();
        }

        public ActionListener createActionForData(RDMetaParameter rdmparam) {
            return new DataAction(rdmparam);
        }

        public ActionListener createActionForParameter(RDParameter rdparam) {
            return new ParameterAction(rdparam);
        }

        public ActionListener createActionForOverlay() {
            return new OverlayAction();
        }


        public class OverlayAction implements ActionListener, ConfigurationItem {
            /**
             * The same string is the list label and the id inserted as a parameter reference.
             */
            private String name = "Param Overlay";
            public void actionPerformed(ActionEvent e) {
                // Inserts at the current caret, then hides the popup.
                field.insertParameter(name, field._textPane.getCaretPosition());
                setVisible(false);
            }

            public Icon getIcon() {
                return PARAMETER_ICON;
            }

            public String getName() {
                return name;
            }

            public Object getValue() {
                return null;
            }

            public JPanel getPanel() {
                return null;
            }

            public String getToolTipText() {
                return getName();
            }

            public boolean isEnabled() {
                return true;
            }
         } //end OverlayAction class


        public class ParameterAction implements ActionListener, ConfigurationItem {
                protected RDParameter _parameter;

                public ParameterAction(RDParameter parameter) {

                    _parameter = parameter;
                }

                public void actionPerformed(ActionEvent e) {
                     // The meta parameter is looked up again when the entry is chosen, and its id,
                     // not the parameter id, goes into the reference.
                     RDMetaParameter metaParameter = field._report.getReportParameter().getMetaParameterByParameterId (_parameter.getId());

                    if (metaParameter != null      )
                        field.insertParameter(metaParameter.getId(),
                                              field._textPane.getCaretPosition());

                    // The popup is hidden even when nothing was inserted.
                    setVisible(false);
                }

                public Icon getIcon() {
                    return PARAMETER_ICON;

                }

                /**
                 * The list shows the parameter id.
                 */
                public String getName() {
                   return _parameter.getId();
                }

                public Object getValue() {
                    return null;
                }

                public JPanel getPanel() {
                    return null;
                }

                public String getToolTipText() {
                    return getName();
                }

                public boolean isEnabled() {
                    return true;
                }

            } //end ParameterAction class


            /**
             * Built on the same item type that insertData uses, for the meta parameter's id.
             */
            public class DataAction extends FullMetaAttributeItem implements ActionListener {
                protected RDMetaParameter _metaParameter;

                public DataAction (RDMetaParameter rdmp) {
                    super(field._report, rdmp.getId());
                    _metaParameter = rdmp;
                }

                public void actionPerformed(ActionEvent e) {
                    // Inserts a data reference for the meta parameter at the caret.
                    field.insertData(_metaParameter.getId(),
                                     field._textPane.getCaretPosition());

                    // Qualified so the enclosing popup window, not this item, is hidden.
                    ParameterPopupMenu.this.setVisible(false);
                }
            } //end DataAction class
    } //end ParameterPopupMenu class

    /**
     * Inline label shown in the document for a parameter or data item.
     */
    protected static class DocumentLabel extends JLabel {


        protected int _height = 0;
        protected AttributeItem _item;

        /**
         * Text comes from the item's name; the icon delegates to the item's current icon; grey
         * sets references apart from typed text.
         */
        public DocumentLabel (AttributeItem item) {
            _item = item;
            setText(_item.getName());
            setIcon(new DelegateIcon ());
            setIconTextGap(0);
            setForeground(Color.gray);
            updateSize ();
        }

        /**
         * If the parent uses OverlayLayout, its cached size requirements are cleared so this
         * label's fixed sizes are read afresh.
         */
        public void addNotify() {
            super.addNotify();

            Container c = getParent();
            if (c != null) {
                LayoutManager lm = c.getLayout();
                if (lm instanceof OverlayLayout) {
                    ((OverlayLayout)lm).invalidateLayout(c);
                }
            }
        }

        /**
         * The item's name is reread on every paint, so a renamed item shows its current name; a
         * null name shows as empty text.
         */
        protected void paintComponent(Graphics g) {
            if (_item != null) {
                String newValue = getText();
                String value = _item.getName();
                if (value == null)
                    value = "";

                if (!value.equals(newValue))
                    setText(value);
            }
            super.paintComponent (g);
        }

        /**
         * Example: ascent 12 and descent 4 give height 16 and y alignment 1 − 4/16 = 0.75, the
         * baseline's share of the height.
         */
        protected void updateSize () {
            FontMetrics fm = getFontMetrics(getFont());
            _height = fm.getMaxAscent () + fm.getMaxDescent ();
            _yAlign = 1f - (float) fm.getMaxDescent () / (float) _height;
        }

        /**
         * Field initializers run after the JLabel constructor, which is why the constructor calls
         * updateSize itself.
         */
        protected float _yAlign = 0f;

        public int getHorizontalAlignment() {
            return SwingConstants.CENTER;
        }

        public int getVerticalAlignment() {
            return SwingConstants.CENTER;
        }

        public float getAlignmentY() {
            return _yAlign;
        }

        /**
         * Maximum and minimum equal preferred, so the embedded label never stretches or shrinks.
         */
        public Dimension getMaximumSize () {
            return getPreferredSize ();
        }

        public Dimension getMinimumSize () {
            return getPreferredSize ();
        }

        /**
         * The height is forced to the font's ascent plus descent, recomputed when not yet
         * measured; the width comes from JLabel.
         */
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize ();
            if (_height <= 0)
                updateSize ();

            d.height = _height;
            return d;
        }

        public void setFont(Font font) {
            super.setFont (font);
            updateSize ();
        }

        /**
         * getLabelComponent stores this id in the rebuilt reference.
         */
        public String getItemId() {
            return _item.getAttributeId();
        }

        /**
         * Forwards each call to the item's current icon rather than caching one.
         */
        protected class DelegateIcon implements Icon {

            public int getIconHeight() {
                return _item.getIcon().getIconHeight();
            }

            public int getIconWidth() {
                return _item.getIcon().getIconWidth();
           }

            public void paintIcon(Component c, Graphics g, int x, int y) {
                _item.getIcon().paintIcon(c, g, x, y);
            }
        }
    } //end DocumentLabel class

    /**
     * A special Document implementation for containing attributes as
     * styled children components.
     */
    protected static class LabelComponentDocument extends DefaultStyledDocument {

        /**
         * When false, insertString drops '\n' characters.
         */
        protected boolean _multiline;
        /**
         * Listeners told when the line count changes; the field uses one to revalidate.
         */
        protected HashSet lineListeners;
        LabelComponentField labelComponentField;

        public LabelComponentDocument(final LabelComponentField labelComponentField, boolean multiline) {
            this.labelComponentField = labelComponentField;
            _multiline = multiline;
            //Dear, StyledDocument classes; I mean \n.
            putProperty(DefaultEditorKit.EndOfLineStringProperty, String.valueOf('\n'));
            lineListeners = new HashSet();
        }

        public void addLineListener(LineListener listener) {
            lineListeners.add(listener);
        }

        public void removeLineListener(LineListener listener) {
            lineListeners.remove(listener);
        }

        /**
         * Listeners are copied under a lock and called outside it; an exception from one is logged
         * and the rest still run.
         */
        protected void fireLineChangedEvent() {
            LineListener[] listeners;
            synchronized(lineListeners) {
                listeners = (LineListener[])lineListeners.toArray(new
                        LineListener[lineListeners.size()]);
            }
            for (int i = 0; i < listeners.length; i++) {
                LineListener listener = listeners[i];
                try {
                    listener.lineCountChanged();
                } catch (Exception e) {
                    Log.log(Log.ERROR, e, listener.getClass() +
                            " threw exception while handling a line event.");
                }
            }
        }

        /* (non-Javadoc)
         * @see javax.swing.text.Document#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
         * Render String to single line if the document is not multiline.
         */
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

            // Single-line mode removes only '\n'; other characters, '\r' included, are kept.
            // Example: "a\nb" is inserted as "ab".
            if (!_multiline && str != null) {
                char[] chars = str.toCharArray ();
                StringBuffer newStr = new StringBuffer(chars.length);

                for (int i = 0; i < chars.length; i++) {
                    if ('\n' != chars[i])
                        newStr.append(chars[i]);

                }

                str = newStr.toString ();
            }
            super.insertString(offs, str, a);
            // Fires only when the inserted text still holds a line break, which after the
            // filtering happens only in multiline mode.
            if (str != null && str.indexOf('\n') != -1)
                // line changed
                fireLineChangedEvent();
        }

        public void remove(int offs, int len) throws BadLocationException {
            // Lines are counted before and after removal and listeners fire only if the count
            // differs.
            int old_count = getLineCount();
            super.remove(offs, len);
            if (getLineCount() != old_count)
                fireLineChangedEvent();
        }

        /**
         * One plus the number of '\n' characters; "a\nb\n" gives 3. The text pane's
         * getPreferredSize calls this on every layout.
         */
        public int getLineCount() {
            int cnt = 1;

            try {
                char [] chars = getText(0, getLength()).toCharArray();

                for (int i = 0; i < chars.length; i++) {
                    if ('\n' == chars[i])
                        cnt++;
                }
            } catch (BadLocationException e) {
                Log.logException(e);
            }
            return cnt;
        }



        public interface LineListener {
            public void lineCountChanged();
        }

        //The following methods allow the LabelComponentTextPane handle the case when the label component value hasn't been changed.

        public void resetText() {
            // These delegates let the text pane reach the field's inheritance state through its
            // document.
            labelComponentField.resetLabel();
        }

        public boolean isInherited() {
            return labelComponentField.isInherited();
        }

        public void setInherited(boolean newValue) {
            labelComponentField.setInherited(newValue);
        }

        public boolean isInheritable() {
            return labelComponentField.isInheritable();
        }
    } //end LabelComponentDocument class


    /**
     * Text pane holding the label text and the inline attribute labels.
     */
    protected static class LabelComponentTextPane extends JTextPane implements DocumentListener {
        /**
         * Leading plus max ascent plus max descent of the current font.
         */
        protected int lineHeight;
        protected LabelComponentDocument labelComponentDocument;
        /**
         * Snapshot taken by disableDocumentListeners; it stays set after the listeners are
         * restored.
         */
        DocumentListener[] savedListeners;
        private final LabelComponentField field;

        public LabelComponentTextPane(LabelComponentField field, LabelComponentDocument doc) {
            super(doc);
            this.field = field;
            lineHeight = 0;
            labelComponentDocument = doc;
            //Show the parameter popup on ALT+ENTER
            getInputMap(JComponent.WHEN_FOCUSED).put(ACTIVATION_KEYSTROKE, ACTIVATION_KEYSTROKE_ACTION_NAME);
            getActionMap().put(ACTIVATION_KEYSTROKE_ACTION_NAME, new PopupAction (field));

            // Needed before any layout, since the preferred height multiplies it.
            updateLineHeight ();

            //Allow easy exit from a text component
            HashSet forwardKeys = new HashSet();
            // With only Tab and Shift+Tab as traversal keys, Tab moves focus out of the field
            // instead of inserting a tab.
            forwardKeys.add(AWTKeyStroke.getAWTKeyStroke("TAB"));
            setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardKeys);

            HashSet backwardKeys = new HashSet();
            backwardKeys.add(AWTKeyStroke.getAWTKeyStroke("shift TAB"));
            setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backwardKeys);


            // Called again because the UI was installed during the superclass constructor, before
            // labelComponentDocument was set, so the colour could not be applied then.
            updateUI ();

            // add self as a document listener
            labelComponentDocument.addDocumentListener(this);
        }

        /**
         * Sizes follow preferred.  Minimum is primary size for preferred.
         */
        public Dimension getMinimumSize() {
            return getPreferredSize ();
        }

        /**
         * Preferred height is one line height per document line.
         */
        public Dimension getPreferredSize() {
            // One line height per document line; 16 × 3 lines = 48. The scroll pane caps this at
            // three lines.
            Dimension d = super.getPreferredSize ();
            LabelComponentDocument doc = (LabelComponentDocument) getDocument ();
            d.height = lineHeight * doc.getLineCount ();

            return d;
        }

        /**
         * Update lineheight.
         */
        public void setFont(Font f) {
            // Keeps the line height in step with the font used for sizing and scrolling.
            super.setFont(f);
            updateLineHeight();
        }

        protected void updateLineHeight() {
            FontMetrics fm = getFontMetrics(getFont());
            lineHeight = fm.getLeading() + fm.getMaxAscent() + fm.getMaxDescent();
        }

        public int getLineHeight() {
            return lineHeight;
        }

        /**
         * The text pane does not manage focus itself.
         */
        public boolean isManagingFocus() {
            // The pane does not manage focus itself.
            return false;
        }

        /**
         * Scroll one line at a time.
         */
        public int getScrollableUnitIncrement(Rectangle visibleRect, int
                                              orientation, int direction) {
            // Vertical scrolling moves one text line per unit.
            if (SwingConstants.VERTICAL == orientation)
                return lineHeight;

            return super.getScrollableUnitIncrement(visibleRect,
                    orientation,
                    direction);
        }

        /**
         * Set the size.  Force the width to be at least the size of the control.
         */
        public void setSize(Dimension d) {
            // The pane is never narrower than its parent, the viewport, because it does not track
            // the viewport's width.
            Dimension psize = getParent().getSize();
            d.width = Math.max(d.width, psize.width);
            super.setSize(d);
        }

        /**
         * The width does not follow the viewport width.
         */
        public boolean getScrollableTracksViewportWidth() {
            return false;
        }

        /**
         * UI update.
         */
        public void updateUI() {
            super.updateUI();
            // no blinking cursor
            getCaret().setBlinkRate(0);
            // setFont also recomputes lineHeight.
            setFont(UIManager.getFont("TextField.font"));

            // color
            updateColor();
        }

        /**
         * External UI update.
         */
        public void setUI(TextUI ui) {
            // Routes text UIs through the ComponentUI overload, so the margin is applied for both
            // kinds.
            setUI((ComponentUI) ui);
        }

        /**
         * Better match TextField UI.
         */
        protected void setUI(ComponentUI ui) {
            super.setUI(ui);
            // The text-field margin makes the pane's padding match a text field.
            setMargin(UIManager.getInsets("TextField.margin"));
        }

        /**
         * Restore saved document listeners.
         */
        public void enableDocumentListeners() {
            // Reattaches every saved listener, the pane itself included.
            if (savedListeners != null) {
                for (int i = 0; i < savedListeners.length; i++)
                    labelComponentDocument.addDocumentListener(savedListeners[i]);
            }
        }

        /**
         * Notify the other saved listeners of a change.
         */
        public void informOtherDocumentListeners() {
            // The synthetic event reports nulls and −1 offsets, so receivers must not depend on
            // its contents. The pane is skipped so it does not react to the rebuild.
            if (savedListeners != null) {
                for (int i = 0; i < savedListeners.length; i++) {
                    if (!(savedListeners[i] instanceof LabelComponentTextPane)) {
                        DocumentEvent event = new DocumentEvent() {
                            public DocumentEvent.ElementChange getChange(Element elem) {return null;}
                            public Document getDocument() {return null;}
                            public int getLength() {return -1;}
                            public int getOffset() {return -1;}
                            public DocumentEvent.EventType getType() {return null;}
                        };
                        savedListeners[i].changedUpdate(event);
                    }
                }
            }
        }

        /**
         * Disable circular document listeners, save them locally
         * so they can be restored.
         */
        public void disableDocumentListeners() {
            // getListeners needs the listener Class; it is loaded once and cached in
            // documentListenerClass. The snapshot is saved, then each listener is removed.
            savedListeners = (DocumentListener[])labelComponentDocument.getListeners(documentListenerClass == null ?
                    (documentListenerClass = classForName("javax.swing.event.DocumentListener")) : documentListenerClass);
            if (savedListeners != null) {
                for (int i = 0; i < savedListeners.length; i++) {
                    labelComponentDocument.removeDocumentListener(savedListeners[i]);
                }
            }
        }

        public void changedUpdate(javax.swing.event.DocumentEvent e) {
            documentUpdated();
        }

        public void insertUpdate(javax.swing.event.DocumentEvent e) {
            documentUpdated();
        }

        public void removeUpdate(javax.swing.event.DocumentEvent e) {
            documentUpdated();
        }

        /**
         * Only inheritable labels react. After each edit, empty or whitespace-only text marks the
         * label inherited and starts the asynchronous reload of the display label; any other text
         * marks it not inherited. The reload's setLabelComponent detaches this listener, so
         * refilling does not trigger it again.
         */
        protected void documentUpdated() {
            if (labelComponentDocument != null && labelComponentDocument.isInheritable()) {
                //If the text is empty, then set label to be inherited, i.e. displaylabel,
                //otherwise, the label is not inherited
                try {
                    String inputText = labelComponentDocument.getText(0, labelComponentDocument.getLength());
                    if(inputText == null || inputText.trim().length() == 0) {
                        labelComponentDocument.setInherited(true);
                        labelComponentDocument.resetText();
                    }
                    else {
                        labelComponentDocument.setInherited(false);
                    }
                } catch (javax.swing.text.BadLocationException e) {
                    // Ignore
                }
            }
        }

        /**
         * Foreground changes only for inheritable labels: grey while inherited, black once edited;
         * other labels keep their UI colour.
         */
        protected void updateColor() {
            if (labelComponentDocument != null && labelComponentDocument.isInheritable()) {
                if(labelComponentDocument.isInherited()) {
                    setForeground(Color.GRAY);
                }
                else {
                    setForeground(Color.BLACK);
                }
            }
        }
    } //end LabelComponentTextPane class


    /**
     * ScrollPane which does width bounding so that container is not
     * bound by width of text component.  Height is at most three rows.
     */
    protected static class LabelComponentScrollPane extends JScrollPane {
        /**
         * Kept as the field back-reference; the sizing below reads only the text pane.
         */
        private final LabelComponentField field;

        public LabelComponentScrollPane(LabelComponentField field, LabelComponentTextPane textPane, int vScrollPolicy, int hScrollPolicy) {
            super(textPane, vScrollPolicy, hScrollPolicy);
            this.field = field;
        }

        /**
         * @return minimum size is the preferred size
         */
        public Dimension getMinimumSize() {
            return getPreferredSize();
        }

        /**
         * @return prefered size with the height limited to three lines.
         */
        public Dimension getPreferredSize() {
            // Example: line height 16, horizontal bar height 0, insets 2+2 give a cap of 52; a
            // preferred height of 80 becomes 52 and 32 stays 32. The bar's current height counts,
            // which is 0 before it is laid out.
            LabelComponentTextPane textPane =
                    (LabelComponentTextPane) getViewport().getView();

            // height is at most 3 lines high plus the scroll bar
            int height = getHorizontalScrollBar().getHeight()
                    + (textPane.getLineHeight() * 3);
            // add border padding
            Insets insets = getInsets();
            if (insets != null)
                height += (insets.top + insets.bottom);

            Dimension d = super.getPreferredSize();
            d.height = Math.min(d.height, height);
            return d;
        }
    } //end LabelComponentScrollPane class

    /**
     * Loads a class by name.
     * @param name class name
     * @return initalized class
     */
    static Class classForName(String name) {
        // A missing class becomes an unchecked NoClassDefFoundError, so callers need no try block.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Cached DocumentListener class.
     */
    static Class documentListenerClass;
}
