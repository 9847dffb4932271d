/*
 * Builds a scrollable, titled column of labelled editors, one row per named property, and keeps
 * each row in step with the bean passed to the constructor. Most add methods create an editor,
 * attach a listener that wraps the edited value in a Property and writes it back through the
 * bean's setter (found by JavaBeans introspection), then hand the row panel to addPanel, which
 * files it in propertyPanelMap and stacks it in a GridBagLayout. update reads every registered
 * property through the bean's getter and pushes it into the matching row, detaching listeners
 * first so the refresh is not echoed back to the bean as an edit. Rows follow a fixed child order
 * that updateProperty relies on: index 0 is the IconLabel and index 1 the editor, except for the
 * preview KPI row, whose only child is the supplied component.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponent;
import com.renlalio.metrica.reportdesigner.gui.util.ChildJCTextField;
import com.renlalio.metrica.reportdesigner.gui.util.FloatField;
import com.renlalio.metrica.reportdesigner.gui.util.IntegerField;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.RendererComboBox;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.util.WorkerThread;
import com.klg.jclass.field.JCInvalidInfo;
import com.klg.jclass.field.JCTextField;
import com.klg.jclass.field.validate.JCStringValidator;
import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;
import com.klg.jclass.util.value.StringValueModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.OverlayLayout;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Provide a UI for viewing and setting properties for a particular bean.
 * Each property is read from and written to the callbackBean through the bean's
 * getter and setter for the property name.
 */
public class PropertyPanel extends JPanel {

    /**
     * Short.MAX_VALUE on both axes means no practical upper bound, so editors and the filler can
     * stretch to whatever the layout offers.
     */
    protected static final Dimension MAXIMUM_SIZE = new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
    /**
     * Minimum applied by initSizes: a component can shrink to almost no width but keeps the 21
     * pixel row height.
     */
    protected static final Dimension MINIMUM_SIZE = new Dimension(4, 21);
    /**
     * Preferred size applied by initSizes; list and preview rows override only the height
     * afterwards (101 and 105).
     */
    protected static final Dimension PREFERRED_SIZE = new Dimension(63, 21);
    protected static final Dimension ZERO_SIZE = new Dimension(0, 0);
    /**
     * Horizontal weight of each row's label column, returned by getLabelWeight. The editor column
     * gets 1.0, so GridBagLayout splits spare width 0.5 : 1.0 and the label receives one third of
     * it and the editor two thirds.
     */
    protected double resizeWeight = .5;    

    /**
     * Icon handed to every IconLabel; updateLabel shows it only while the property reports an
     * error.
     */
    protected static final Icon ERROR_ICON = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/error16.gif");
       
    private JScrollPane scrollPane = new JScrollPane();
    /**
     * Holds the row panels and the filler in a GridBagLayout and is the scroll pane's viewport
     * view.
     */
    protected JPanel mainPanel = new JPanel();
    private JPanel topPanel = new JPanel();
    /**
     * Kept as the last cell of mainPanel with weighty 1, so it soaks up leftover height and the
     * rows stay packed at the top.
     */
    private JPanel fillerPanel = new JPanel();
    /**
     * Template for row placement: column 0, width weight 1, no vertical weight. addPanel advances
     * gridy after each row so the next row lands below it.
     */
    private GridBagConstraints constraints = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
     /**
      * Target of every getter and setter call. When null, getClass() throws inside the try blocks
      * of getProperty and setProperty, so reads log and return null and writes log and do nothing.
      */
     private Object callbackBean = null;
    /**storage container - KEY - property key / VALUE - a panel containing the property editor */
    protected HashMap propertyPanelMap = new HashMap();

    /**
     * Builds a panel with no bean, leaving getProperty and setProperty unable to reach one.
     */
    protected PropertyPanel() {
        this(null);
    }

    /**
     * PropertyPanel constructor
     * @param callbackObj the object to call back/update when a change is made to a Property via the PropertyPanel
     */
    public PropertyPanel(Object callbackObj) {
        // Stored before any editor exists, because every listener added later reads and writes
        // through this reference.
        callbackBean = callbackObj;

        // A zero minimum lets the filler collapse completely once the rows need all the height.
        fillerPanel.setMinimumSize(ZERO_SIZE);
        fillerPanel.setPreferredSize(new Dimension(20, 0));
        fillerPanel.setMaximumSize(MAXIMUM_SIZE);
        // BorderLayout CENTER gives the scroll pane the whole panel.
        this.setLayout(new BorderLayout());
        this.add(scrollPane, BorderLayout.CENTER);
        mainPanel.setLayout(new GridBagLayout());

        // The titled border is drawn around the scroll pane, so the title stays fixed while the
        // rows scroll.
        scrollPane.setBorder(new TitledBorder(TranslatorHelper.getMessage("reportdesigner_properties_title")));
        scrollPane.getViewport().add(mainPanel, null);
        // The name is built from the translated title, so it follows the active language.
        UtilFactory.nameComponent(scrollPane, "JScrollPane_scrollPane_" + TranslatorHelper.getMessage("reportdesigner_properties_title"));

    }
    
    /**
     * Same setup as the one-argument constructor, but it also sets the label weight; for example
     * 0.25 against the editor's 1.0 gives the label 0.25 / 1.25 = one fifth of the spare width.
     * Unlike the other constructor, it does not name the scroll pane.
     */
    public PropertyPanel(Object callbackObj, double relativeSize) {
        callbackBean = callbackObj;
        
        this.resizeWeight = relativeSize;

        fillerPanel.setMinimumSize(ZERO_SIZE);
        fillerPanel.setPreferredSize(new Dimension(20, 0));
        fillerPanel.setMaximumSize(MAXIMUM_SIZE);
        this.setLayout(new BorderLayout());
        this.add(scrollPane, BorderLayout.CENTER);
        mainPanel.setLayout(new GridBagLayout());

        scrollPane.setBorder(new TitledBorder(TranslatorHelper.getMessage("reportdesigner_properties_title")));
        scrollPane.getViewport().add(mainPanel, null);

    }
    

    /**
     * Troll the properties stored in the panel, read each one from the callback
     * object and refresh its visibility and editor.
     */
    public void update() {
        // Walks only the names registered through the add methods. Each name needs a bean getter
        // that returns a non-null Property; otherwise getProperty yields null and the isVisible
        // call throws, ending the refresh.
        for (Iterator it = propertyPanelMap.keySet().iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            Property property = this.getProperty(key);
            // Visibility is applied before the contents, so a row the bean hides is hidden even
            // when its editor is refreshed.
            showProperty(key, property.isVisible());

            updateProperty(key, property);
        }
    }

    /**
     * Pushes one Property into its row. The first instanceof branch that matches decides how the
     * row's children are cast, so the row must have been built by the matching add method. A
     * Property of none of these types leaves the row untouched.
     */
    protected void updateProperty(String propertyName, Property property) {
        JPanel panel = (JPanel) propertyPanelMap.get(propertyName);
        if (property instanceof ListProperty) {
            ListProperty lp = (ListProperty) property;
            updateLabel(panel, property);
            // Child 1 is the combo placed there by the list-property add methods; child 0 is the
            // IconLabel.
            JComboBox combo = (JComboBox) panel.getComponent(1);
            //Remove listeners
            ActionListener listeners[] = removeActionListeners(combo);
            //update model
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            // A fresh model replaces the old one, so items the bean no longer lists disappear
            // instead of piling up.
            Collection items = lp.getListItems();
            for (Iterator it = items.iterator(); it.hasNext();) {
                Object o = it.next();
                model.addElement(o);
            }
            combo.setModel(model);
            // setSelectedItem fires an ActionEvent, which is why the listeners were detached
            // first; with them attached, the refresh would write a new ListProperty straight back
            // to the bean.
            combo.setSelectedItem(lp.getSelectedItem());
            //Replace listeners
            addActionListeners(combo, listeners);
        } else if (property instanceof JListProperty) {
            JListProperty jlp = (JListProperty) property;
            updateLabel(panel, property);
            // Child 1 is the DnDList created by addJListProperty.
            DnDList list = (DnDList) panel.getComponent(1);
            //Remove listeners
            ListSelectionListener listeners[] = removeListSelectionListeners(list);
            //update model
            DefaultListModel model = new DefaultListModel();
            Collection listItems = jlp.getListItems();
            for (Iterator it = listItems.iterator(); it.hasNext();) {
                Object o = it.next();
                model.addElement(o);
            }
            // Model and selection are replaced while the selection listeners are detached, so any
            // selection event raised here does not reach the handler that writes to the bean.
            list.setListModel(model);
            list.setSelectedItem(jlp.getSelectedItem());
            //Replace listeners
            addListSelectionListeners(list, listeners);
        } else if (property instanceof IntegerProperty) {
            IntegerProperty ip = (IntegerProperty) property;
            updateLabel(panel, property);
            IntegerField field = (IntegerField) panel.getComponent(1);
            //Remove Listeners
            DocumentListener listeners[] = removeDocumentListeners(field);
            // Setting the value changes the field's document, and the detached document listeners
            // would otherwise write an IntegerProperty back to the bean.
            field.setValue(ip.getDefaultValue());
            //Replace	listeners
            addDocumentListeners(field, listeners);
        } else if (property instanceof FloatProperty) {
            FloatProperty fp = (FloatProperty) property;
            updateLabel(panel, property);
            FloatField field = (FloatField) panel.getComponent(1);
            //Remove Listeners
            DocumentListener listeners[] = removeDocumentListeners(field);
            field.setValue(fp.getDefaultValue());
            //Replace	listeners
            addDocumentListeners(field, listeners);
        } else if (property instanceof BooleanProperty) {
            BooleanProperty bp = (BooleanProperty) property;
            updateLabel(panel, property);
            // The checkbox sits one level deeper than other editors: child 1 is the flow-layout
            // centerPanel and the checkbox is its only child.
            JCheckBox box = (JCheckBox) ((JPanel) panel.getComponent(1)).getComponent(0);
            //Remove Listeners
            ActionListener[] listeners = removeActionListeners(box);
            box.setSelected(bp.getDefaultValue());
            // Only rows built with non-blank display info have a third child, the wrapped text
            // area. Its visibility follows getDisplayInfo on each refresh.
            if(panel.getComponentCount() > 2){
                panel.getComponent(2).setVisible(((BooleanProperty) property).getDisplayInfo());
            }
            //Replace Listeners
            addActionListeners(box, listeners);
        } else if (property instanceof StringProperty) {
            StringProperty sp = (StringProperty) property;
            updateLabel(panel, property);
            // JTextField.setText replaces the text with a remove and an insert, and each would
            // queue a write job through the text listener if it were still attached.
            JTextField field = (JTextField) panel.getComponent(1);
            DocumentListener listeners[] = removeDocumentListeners(field);
            field.setText(sp.getDefaultValue());
            field.repaint();
            addDocumentListeners(field, listeners);
        } else if (property instanceof JCTextFieldProperty) {
            JCTextFieldProperty jcTextfield = (JCTextFieldProperty) property;
            updateLabel(panel, property);
            // The field's name is the metaParameterId given at creation. Value listeners are
            // registered and removed under that name.
            ChildJCTextField field = (ChildJCTextField) panel.getComponent(1);
            
            // All listeners under the name are dropped and a new one is added after the value is
            // set. The old listener objects are not kept, unlike the other branches.
            field.removeAllValueListeners(field.getName());
            field.setValue(jcTextfield.getDefaultValue());
            field.repaint();
            field.addValueListener(new JCTextFieldJCValueListener(field, propertyName), field.getName());
        } else if (property instanceof LabelProperty) {
            LabelProperty label = (LabelProperty) property;
            // The value label has no listener, so only the label and the displayed text are
            // refreshed.
            updateLabel(panel, property);
            ((JLabel) panel.getComponent(1)).setText(label.getLabelValue());
        } else if (property instanceof PreviewKpiComponentProperty) {
            PreviewKpiComponentProperty pkp = (PreviewKpiComponentProperty) property;
            // The preview row has no IconLabel. Its single child is the caller's component, so
            // updateLabel is not called for it.
            PreviewKpiComponent previewKpiComponent = (PreviewKpiComponent)panel.getComponent(0);
            JTextField scopingTextField = previewKpiComponent.getScopingTextField();
            JLabel scopingObjectLabel= previewKpiComponent.getScopingObjectLabel();
            DocumentListener listeners[] = removeDocumentListeners(scopingTextField);
            
            scopingTextField.setText(pkp.getDefaultValue());
            // Besides the text, the label showing the scoping object is refreshed from the
            // property's object.
            scopingObjectLabel.setText(pkp.getObject());
            addDocumentListeners(scopingTextField, listeners);            
        }
        
    }
    
    
    /**
     * Returns the weight of the Label.
     * Classes extending should override as needed.
     * @return the label weight
     */
    protected double getLabelWeight(){
        // The default is 0.5, or the relativeSize passed to the two-argument constructor.
        return resizeWeight;
    }
    
    /**
     * Returns the weight of the Component.  Also may be used in Sub-Classes.
     * Classes extending should override as needed.
     * @return the component weight
     */
    protected double getComponentWeight(){
        // Fixed at 1.0 so the editor column always has a weight to compare against the label
        // weight.
        return 1.0;
    }


    /**
     * updates the UI after component changes
     */
    public void updateUI() {
        // JPanel's constructor calls updateUI before this class's field initializers run, so
        // propertyPanelMap is still null on that first call and the guard below returns.
        super.updateUI();
        if (propertyPanelMap == null) {
            return;
        }
        // JPanel.updateUI refreshes only the component it is called on, so each row panel is
        // refreshed separately. Hidden rows are refreshed too.
        for (Iterator it = propertyPanelMap.values().iterator(); it.hasNext();) {
            JPanel panel = (JPanel) it.next();
            panel.updateUI();
        }

    }


    /**
     * Get the value of the property you wish to retrieve from the callbackBean.
     * @param key the name of the property you wish to retrieve.
     * @return the property, or null if it could not be read
     */
    
    public Property getProperty(String key) {
        // Stays null when introspection, the call, or the cast fails. The exception is logged
        // rather than thrown.
        Property prop = null;
        try {
            // PropertyDescriptor capitalises the key and requires both accessors. For example,
            // "displayLabel" needs getDisplayLabel (or isDisplayLabel for a boolean) and
            // setDisplayLabel on the bean's class; if either is missing, an IntrospectionException
            // is logged.
            PropertyDescriptor desc = new PropertyDescriptor(key, callbackBean.getClass());
            Method readMethod = desc.getReadMethod();
            // The getter is called without arguments. Its result must be a Property, or the cast
            // fails and is logged.
            prop = (Property) readMethod.invoke(callbackBean);
        } catch (Exception ex) {
            Log.logException(ex);
        }
        return prop;
    }

    /**
     * Call the setter for the given key on the callback object and pass in the property.
     * @param key the name of the property to set.
     * @param property the property that is passed to the setter on the callback object.
     */
    protected void setProperty(String key, Property property) {
        try {
            // The descriptor is built per call and needs the same getter and setter pair as
            // getProperty, so a bean with a setter but no getter also fails here.
            PropertyDescriptor desc = new PropertyDescriptor(key, callbackBean.getClass());
            Method writeMethod = desc.getWriteMethod();
            // An exception thrown inside the bean's setter arrives wrapped in an
            // InvocationTargetException and is only logged, so the editor keeps showing the value
            // the bean rejected.
            writeMethod.invoke(callbackBean, property);
        } catch (Exception ex) {
            Log.logException(ex);
        }
    }


    /*****************************************************************************
     *
     *			Listeners
     *
     *
     *****************************************************************************/
    protected void addListener(final JComboBox combo, final String propertyName) {
	// On each action event, the whole item list and the current selection are packed into a new
	// ListProperty, so the bean always receives the complete list rather than only the change.
	combo.addActionListener(
			new ActionListener() {
                            public void actionPerformed(ActionEvent evt) {
                                JComboBox combo = (JComboBox)evt.getSource();
                                ComboBoxModel model = combo.getModel();
                                // Items are copied out of the combo's model into a Vector, so the
                                // property gets its own list of the current items.
                                List list = new Vector(model.getSize());
                                for (int i = 0; i < model.getSize(); i++) {
                                    list.add(model.getElementAt(i));
                                }
                                Object selectedItem = combo.getSelectedItem();
                                ListProperty property = new ListProperty(propertyName, list, selectedItem);
                                setProperty(propertyName, property);
                            }
                        }
                    );
    }

    /**
     * Restricts an editable combo to whole numbers. A key filter blocks characters as they are
     * typed, and an action listener validates the committed text, either writing it to the bean or
     * restoring the bean's current selection.
     */
    protected void addIntegerListener(final JComboBox combo, final String propertyName,
            final int minValue, final int maxValue , final boolean posativeOnly) {
        // The filter sits on the editor component, because typed keys go to the editor and not to
        // the combo itself.
        combo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent ke) {
                char keyChar = ke.getKeyChar();
                // Allows digits, backspace, delete and '-'. Any other character beeps and is
                // consumed, so it never reaches the text.
                if (!((keyChar >= '0') && (keyChar <= '9') ||
                    (keyChar == KeyEvent.VK_BACK_SPACE) ||
                    (keyChar == KeyEvent.VK_DELETE) || (keyChar == '-'))) {
                    getToolkit().beep();
                    ke.consume();
                }
                // if posative only and not 0 - 9 or a Back Space or a Delete
                if (posativeOnly && !((keyChar >= '0') && (keyChar <= '9') ||
                    (keyChar == KeyEvent.VK_BACK_SPACE) ||
                    (keyChar == KeyEvent.VK_DELETE))) {
                    getToolkit().beep();
                    ke.consume();
                }
            }
        });
        combo.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                    JComboBox combo = (JComboBox)evt.getSource();
                        ComboBoxModel model = combo.getModel();
                        List list = new Vector(model.getSize());
                        for (int i = 0; i < model.getSize(); i++) {
                            list.add(model.getElementAt(i));
                        }
                        Object selectedItem = combo.getSelectedItem();
                        // Built before validation but written only when the entered value passes
                        // the checks below.
                        ListProperty property = new ListProperty(propertyName, list, selectedItem);
                        // The bean's current selection is the fallback value restored whenever the
                        // entry is rejected. The getter must return a ListProperty whose selected
                        // item is a String.
                        ListProperty clProperty = (ListProperty)getProperty(propertyName);
                        // get current value;
                        String value = (String)clProperty.getSelectedItem();
                        int tempValue = 0;
                        if (null != selectedItem) {
                            String strSelectedItem = (String)selectedItem;
                            selectedItem.toString();
                            // Rejects a lone "-", an empty entry, and leading zeros. For example,
                            // "007" is refused while "0" is accepted because its length is 1.
                            if (strSelectedItem.equals("-") ||
                                strSelectedItem.equals("") ||
                                (strSelectedItem.length() > 1 && strSelectedItem.startsWith("0"))) {
                                combo.setSelectedItem(value);
                                getToolkit().beep();
                                return;
                            }
                            try {
                                // Text outside the int range, such as "99999999999", throws
                                // NumberFormatException and ends in the catch below, which
                                // restores the old value.
                                tempValue = new Integer(strSelectedItem).intValue();
                                // The current value is parsed as well, so a non-numeric current
                                // selection also ends in the catch and the old selection is
                                // restored.
                                int tempCurrentValue = new Integer(value).intValue();
                                // The range is inclusive: with min 1 and max 10, "10" is written
                                // and "11" is reverted with a beep. The overloads without a range
                                // pass min Integer.MAX_VALUE and max Integer.MIN_VALUE, and either
                                // of those values skips the range test.
                                if (minValue <= tempValue && tempValue <= maxValue ||
                                    minValue == Integer.MAX_VALUE ||
                                    maxValue == Integer.MIN_VALUE) {
                                    tempCurrentValue = new Integer(strSelectedItem).intValue();
    
                                    // The new selection is written together with the full item
                                    // list.
                                    setProperty(propertyName, property);
                                } else {
                                    combo.setSelectedItem(value);
                                    getToolkit().beep();
                                }
                            } catch (NumberFormatException ex) {
                                combo.setSelectedItem(value);
                                getToolkit().beep();
                            }
                        } else
                            combo.setSelectedItem(value);
                    }
                });
    }

    /**
     * Float version of addIntegerListener. It also allows '.', and it has no leading-zero rule, so
     * "0.5" is accepted.
     */
    protected void addFloatListener(final JComboBox combo, final String propertyName,
        final float minValue, final float maxValue , final boolean posativeOnly) {
        combo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent ke) {
                char keyChar = ke.getKeyChar();
                // As in the integer filter, '.' is allowed as well. The text is not checked for a
                // second point until it is parsed.
                if (!((keyChar >= '0') && (keyChar <= '9') ||
                    (keyChar == KeyEvent.VK_BACK_SPACE) ||
                    (keyChar == KeyEvent.VK_DELETE) || (keyChar == '.') || (keyChar == '-'))) {
                    getToolkit().beep();
                    ke.consume();
                }
                // if posative only and not 0 - 9 or a Back Space, a Delete, or a decimal point
                if (posativeOnly &&
                    !((keyChar >= '0') && (keyChar <= '9') ||
                    (keyChar == KeyEvent.VK_BACK_SPACE) || (keyChar == '.') ||
                    (keyChar == KeyEvent.VK_DELETE))) {
                    getToolkit().beep();
                    ke.consume();
                }
            }
        });
        combo.addActionListener(
            new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            JComboBox combo = (JComboBox)evt.getSource();
                ComboBoxModel model = combo.getModel();
                List list = new Vector(model.getSize());
                for (int i = 0; i < model.getSize(); i++) {
                    list.add(model.getElementAt(i));
                }
                Object selectedItem = combo.getSelectedItem();
                ListProperty property = new ListProperty(propertyName, list, selectedItem);
                // Source of the value restored on rejection. The getter must return a ListProperty
                // with a String selection.
                ListProperty clProperty = (ListProperty)getProperty(propertyName);
                // get current value;
                String currentStringValue = (String)clProperty.getSelectedItem();
                String strSelectedItem = "";
                float floatSelectedValue = 0;

                if (null != selectedItem) {
                    strSelectedItem = (String)selectedItem;
                    // A lone "-" or an empty entry is reverted before parsing. Other malformed
                    // text such as "1.2.3" fails in Float.valueOf and is reverted in the catch.
                    if (strSelectedItem.equals("-") ||
                        strSelectedItem.equals("")) {
                        combo.setSelectedItem(currentStringValue);
                        getToolkit().beep();
                        return;
                    }

                    try {
                        // Surrounding spaces are trimmed before parsing.
                        floatSelectedValue = Float.valueOf( strSelectedItem.trim() ).floatValue();

                        // The negated comparisons form the same inclusive range as the integer
                        // check: with min 0 and max 1, "1.0" is written and "1.5" is reverted.
                        // Float.MAX_VALUE as min or Float.MIN_VALUE as max are the values the
                        // range-less overloads pass, and either one disables the test.
                        if (!(minValue > floatSelectedValue) && !(floatSelectedValue > maxValue) ||
                            minValue == Float.MAX_VALUE ||
                            maxValue == Float.MIN_VALUE) {
                                setProperty(propertyName, property);
                            } else {
                                combo.setSelectedItem(currentStringValue);
                                getToolkit().beep();
                            }
                    } catch (NumberFormatException ex) {
                        combo.setSelectedItem(currentStringValue);
                        getToolkit().beep();
                    }
                } else
                    combo.setSelectedItem(currentStringValue);
            }
        });
    }
    

    /**
     * Each selection event rebuilds a JListProperty from every element of the list model plus the
     * current selection and writes it to the bean.
     */
    protected void addListener(final DnDList dndList, final String propertyName) {
	dndList.addListSelectionListener(
			new ListSelectionListener() {
                            public void valueChanged(ListSelectionEvent evt) {
                            DnDList dndList = (DnDList)evt.getSource();
                            JListProperty property = new JListProperty(propertyName);
                            Enumeration elements = dndList.getListModel().elements();
                            ArrayList listItems = new ArrayList();
                            while (elements.hasMoreElements()) {
                                listItems.add(elements.nextElement());
                            }
                            property.setListItems(listItems);
                            property.setSelectedItem(dndList.getSelectedItem());
                                setProperty(propertyName, property);
                            }
			}
		);
    }

    /**
     * The new BooleanProperty carries only the name and the checked state. Other fields the bean's
     * copy may hold, such as its display-info flag, are not copied.
     */
    protected void addListener(final JCheckBox checkBox, final String propertyName) {
	checkBox.addActionListener(
			new ActionListener() {
                            public void actionPerformed(ActionEvent evt) {
                                JCheckBox combo = (JCheckBox)evt.getSource();
                                BooleanProperty property = new BooleanProperty(propertyName);
                                property.setDefaultValue(combo.isSelected());
                                setProperty(propertyName, property);
                            }
			}
		);
    }

        /**
         * Every insert or removal in the text field, so every keystroke, causes a write. The text
         * is read on the event thread, and the write is queued on WorkerThread.
         */
        protected void addListener(final JTextField field, final String propertyName) {
            field.getDocument().addDocumentListener(
                new DocumentListener() {
                    public void insertUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    public void removeUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    public void changedUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    private void update(DocumentEvent evt) {
                        Document document = evt.getDocument();
                        final String enteredValue = getEnteredValue(document);
                        final String newValue;
                        // An empty or unreadable value for the property named "displayLabel" shows
                        // a modal warning and stores null instead of the empty string.
                        if ("displayLabel".equals(propertyName) && (null == enteredValue || "".equals(enteredValue))) {
                            showDisplayLabelWarningDialog();
                            newValue = null;
                        } else {
                            newValue = enteredValue;
                        }
                        // The write runs as a job on WorkerThread. newValue is final so the job
                        // captures the text as it was when this event fired.
                        WorkerThread.getInstance().addJob(new Runnable() {
                            public void run() {
                                // The job fetches the bean's current StringProperty and changes
                                // only its value, so its other fields survive. The getter must
                                // return a StringProperty.
                                StringProperty property = (StringProperty) getProperty(propertyName);
                                property.setDefaultValue(newValue);
                                setProperty(propertyName, property);
                            }
                        });
                    }
                    
                    
                    // Reads the whole document. It returns null only if getText throws, and the
                    // displayLabel rule treats that null like an empty entry.
                    private String getEnteredValue(Document document) {
                        String enteredValue = null;
                        try {
                            enteredValue = document.getText(0, document.getLength());
                        } catch (BadLocationException ex1) {
                            ex1.printStackTrace();
                        }
                        return enteredValue;
                    }
                }
            );
    }

    /**
     * Modal warning parented to the main frame. It blocks the event thread until it is dismissed.
     */
    protected void showDisplayLabelWarningDialog() {
        JOptionPane.showMessageDialog(MainFrame.getInstance(),
                TranslatorHelper.getMessage("reportdesigner_wrn_msg_empty_display_label_invalid"),
                TranslatorHelper.getMessage("reportdesigner_warning_title"),
                JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Unlike the plain text row, this writes on the calling thread and builds a fresh property
     * from the component's scoping object plus the scoping text.
     */
    protected void addListener(final PreviewKpiComponent previewKpiComponent, final String propertyName) {
        previewKpiComponent.getScopingTextField().getDocument().addDocumentListener(
            new DocumentListener() {
                public void insertUpdate(DocumentEvent evt) {
                    update(evt);
                }
                public void removeUpdate(DocumentEvent evt) {
                    update(evt);
                }
                public void changedUpdate(DocumentEvent evt) {
                    update(evt);
                }
                private void update(DocumentEvent evt) {
                    Document document = evt.getDocument();
                    try {
                        PreviewKpiComponentProperty property = new PreviewKpiComponentProperty(propertyName);
                        property.setObject(previewKpiComponent.getScopingObject());
                        property.setDefaultValue(document.getText(0, document.getLength()));
                        setProperty(propertyName, property);
                    } catch (BadLocationException ex1) {
                        ex1.printStackTrace();
                    }
                }
            }
        );
    }    

    /**
     * Every document change writes a new IntegerProperty holding whatever intField.getValue
     * returns at that moment.
     */
    protected void addListener(final IntegerField intField, final String propertyName) {
	intField.getDocument().addDocumentListener(
		new DocumentListener() {
                    public void insertUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    public void removeUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    public void changedUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    private void update(DocumentEvent evt) {
                    IntegerProperty property = new IntegerProperty(propertyName);
                    property.setDefaultValue(intField.getValue());
                    setProperty(propertyName, property);
                    }
		}
	);
    }

    /**
     * Same as the integer field listener, but writes a FloatProperty from floatField.getValue.
     */
    protected void addListener(final FloatField floatField, final String propertyName) {
	floatField.getDocument().addDocumentListener(
	        new DocumentListener() {
                    public void insertUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    public void removeUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    public void changedUpdate(DocumentEvent evt) {
                        update(evt);
                    }
                    private void update(DocumentEvent evt) {
                    FloatProperty property = new FloatProperty(propertyName);
                    property.setDefaultValue(floatField.getValue());
                    setProperty(propertyName, property);
                    }
		}
	);
    }



    /**
     * Updates the label and erro icon / tooltip of a property panel,
     */
    protected void updateLabel(JPanel panel, Property property) {
        // With no name, the row's label, icon and tooltip are left as they were.
        if (property.getName() == null) {
            return;
        }
        // Child 0 of every row built with a label is the IconLabel.
        IconLabel label = ((IconLabel) panel.getComponent(0));
        label.setText(property.getName());
        // The error text also becomes the tooltip, so hovering the label explains the icon.
        // Clearing the error removes both.
        if (property.getError() != null){
            label.setIconVisible(true);
            label.setToolTipText(property.getError());
        }else{
            label.setIconVisible(false);
            label.setToolTipText(null);
        }
    }

    /**
     * Places the row with the default template constraints.
     */
    protected void addPanel(String propertyName, JPanel panel) {
        addPanel(propertyName, panel, null);
    }


    /**
     * Add a property to the property panel.
     * @param propertyName the name of the property to add.  This name will also be used to get the property and call the
     *  setter on your callback object (if set).
     * @param panel the panel holding the property editor
     * @param cons the constraints to use, or null for the default ones
     */
    protected void addPanel(String propertyName, JPanel panel, GridBagConstraints cons) {
        // The property name becomes the component name of the row panel.
        UtilFactory.nameComponent(panel, propertyName);
        // Replaces any panel already stored under the name. The public add methods return early
        // for a known name, so this happens only through direct calls.
        propertyPanelMap.put(propertyName, panel);
        remove(fillerPanel);
        // The copy takes the template's current gridy, so the row keeps its position after the
        // template advances.
        GridBagConstraints consClone = (GridBagConstraints) constraints.clone();
        // Caller constraints replace the copy completely, so the caller must set gridy itself, as
        // addJListProperty does with constraints.gridy.
        if(null != cons)
            consClone = cons;
        mainPanel.add(panel, consClone);
        // Advances by the row's grid height: a list row added at gridy 3 with gridheight 10 moves
        // the next row to gridy 13.
        constraints.gridy += consClone.gridheight;
        GridBagConstraints fillerCons = (GridBagConstraints) constraints.clone();
        fillerCons.weighty = 1;
        fillerCons.fill = GridBagConstraints.VERTICAL;
        // Adding the filler again moves it below the newest row, because AWT takes a component out
        // of its old parent when it is added elsewhere. Its weighty of 1 keeps the rows at the
        // top.
        mainPanel.add(fillerPanel, fillerCons);
        // The parent, not this panel, is validated so the surrounding layout picks up the new row.
        if (getParent() != null) {
            getParent().validate();
        }
    }

    /**
     * Takes the row out of mainPanel only. The map entry is left for the caller, and the
     * template's gridy is not rewound.
     */
    protected void removePanel(JPanel panel) {
        mainPanel.remove(panel);
        if (getParent() != null) {
            getParent().validate();
        }
    }

    /**
     * The name must be registered, or the map lookup returns null and setVisible throws.
     * GridBagLayout skips invisible components, so a hidden row takes no height.
     */
    protected void showProperty(String propertyName, boolean visible) {
        JPanel panel = (JPanel) propertyPanelMap.get(propertyName);

        panel.setVisible(visible);
        if (getParent() != null) {
            getParent().validate();
        }
    }


    /**
     * Adds a combo the user can only choose from.
     */
    public void addListProperty(String propertyName) {
        addListProperty(propertyName, false);
    }

    /**
     * Adds a combo whose text can also be typed into. Committed text is written as the selection
     * without numeric checks.
     */
    public void addEditableListProperty(String propertyName) {
        addListProperty(propertyName, true);
    }

    /**
     * Integer combo with no range and negatives allowed.
     */
    public void addIntegerEditableListProperty(String propertyName) {
        addIntegerEditableListProperty(propertyName, false);
    }

    public void addFloatEditableListProperty(String propertyName) {
        addFloatEditableListProperty(propertyName, false);
    }

    /**
     * The public range overloads always make the combo editable.
     */
    public void addIntegerEditableListProperty(String propertyName, int minValue, int maxValue, boolean posativeOnly) {
        addIntegerListProperty(propertyName, minValue, maxValue, true, posativeOnly);
    }

    public void addFloatEditableListProperty(String propertyName, float minValue, float maxValue, boolean posativeOnly) {
        addFloatListProperty(propertyName, minValue, maxValue, true, posativeOnly);
    }

    /**
     * Editable integer combo with no range. posativeOnly still controls whether '-' can be typed.
     */
    public void addIntegerEditableListProperty(String propertyName, final boolean posativeOnly) {
        addIntegerListProperty(propertyName, true, posativeOnly);
    }

    public void addFloatEditableListProperty(String propertyName, boolean posativeOnly) {
        addFloatListProperty(propertyName, true, posativeOnly);
    }

    /**
     * Integer.MAX_VALUE as min and Integer.MIN_VALUE as max are the values addIntegerListener
     * treats as "no range".
     */
    protected void addIntegerListProperty(String propertyName, boolean isEditable, final boolean posativeOnly) {
        addIntegerListProperty(propertyName, Integer.MAX_VALUE, Integer.MIN_VALUE, isEditable, posativeOnly);
    }

    /**
     * Float.MAX_VALUE as min and Float.MIN_VALUE as max are the values addFloatListener treats as
     * "no range".
     */
    protected void addFloatListProperty(String propertyName, boolean isEditable, final boolean posativeOnly) {
        addFloatListProperty(propertyName, Float.MAX_VALUE, Float.MIN_VALUE, isEditable, posativeOnly);
    }

    protected void addFloatListProperty(String propertyName, float minValue, float maxValue, boolean isEditable, final boolean posativeOnly) {
        // A name that is already registered is ignored, so the first registration's editor and
        // range stay in place.
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        RendererComboBox returnCombo = new RendererComboBox();
        // The ConfigurationItem class is looked up by name once and cached in the static
        // configurationItemClass for every later combo.
        returnCombo.setRenderer(configurationItemClass == null ? (configurationItemClass =
                loadClass("com.renlalio.metrica.reportdesigner.gui.ConfigurationItem")) :
                configurationItemClass, new ConfigurationListCellRenderer());
        returnCombo.setEditable(isEditable);

        initSizes(returnCombo);
        if (posativeOnly) {
            addFloatListener(returnCombo, propertyName, minValue, maxValue, true);
        } else {
            addFloatListener(returnCombo, propertyName, minValue, maxValue, false);
        }
        
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        // Label first, then the combo: this child order is what updateLabel and updateProperty
        // index into.
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        // The label takes no vertical weight and the combo weight 1.0, so extra row height goes to
        // the editor.
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(returnCombo, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        addPanel(propertyName, panel);
    }

    /**
     * Integer counterpart of addFloatListProperty, with the same row layout and the same
     * duplicate-name rule.
     */
    protected void addIntegerListProperty(String propertyName, int minValue, int maxValue, boolean isEditable, final boolean posativeOnly) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        RendererComboBox returnCombo = new RendererComboBox();
        returnCombo.setRenderer(configurationItemClass == null ? (configurationItemClass =
                loadClass("com.renlalio.metrica.reportdesigner.gui.ConfigurationItem")) :
                configurationItemClass, new ConfigurationListCellRenderer());
        returnCombo.setEditable(isEditable);


        initSizes(returnCombo);
        if (posativeOnly) {
            addIntegerListener(returnCombo, propertyName, minValue, maxValue, true);
        } else {
            addIntegerListener(returnCombo, propertyName, minValue, maxValue, false);
        }

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);

        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(returnCombo, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));

        addPanel(propertyName, panel);
    }

    /**
     * Combo row whose action listener writes the whole list and the selection with no numeric
     * checks.
     */
    protected void addListProperty(String propertyName, boolean isEditable) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        RendererComboBox returnCombo = new RendererComboBox();
        returnCombo.setRenderer(configurationItemClass == null ? (configurationItemClass =
                loadClass("com.renlalio.metrica.reportdesigner.gui.ConfigurationItem")) :
                configurationItemClass, new ConfigurationListCellRenderer());
        returnCombo.setEditable(isEditable);

        initSizes(returnCombo);
        addListener(returnCombo, propertyName);
        
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(returnCombo, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        addPanel(propertyName, panel);
    }

    public void addJListProperty(String propertyName) {
        // Defaults fillAvailable to true.
        addJListProperty(propertyName, true);
    }

    public void addJListProperty(String propertyName, boolean fillAvailable) {
        // Defaults displayUpDown to false.
        addJListProperty(propertyName, fillAvailable, false);
    }

    /**
     * Adds a multi-line list row. fillAvailable and displayUpDown are accepted but not read in
     * this method.
     */
    public void addJListProperty(String propertyName, boolean fillAvailable, boolean displayUpDown) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        DnDList listBox = new DnDList();
        initSizes(listBox);
        // A taller preferred height than initSizes gives, so several entries show at once.
        listBox.setPreferredSize(new Dimension(63, 101));
        addListener(listBox, propertyName);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        // Both cells span 10 grid rows and are anchored NORTHWEST, so the label stays at the top
        // beside the tall list.
        panel.add(label, new GridBagConstraints(0, 0, 1, 10, getLabelWeight(), 0.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(listBox, new GridBagConstraints(1, 0, 1, 10, getComponentWeight(), 1.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 0, 0));

        // The row spans 10 rows of mainPanel starting at the current gridy and fills both ways
        // with weighty 1, so it competes with the filler for spare height. addPanel then advances
        // gridy by 10.
        addPanel(propertyName, panel, new GridBagConstraints(0, constraints.gridy, 1, 10, 1.0, 1.0
              , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Checkbox row without an explanatory text.
     */
    public void addBooleanProperty(String propertyName) {
        addBooleanProperty(propertyName, null);
    }


    /**
     * Checkbox row, optionally followed by a wrapped explanatory text under both columns.
     */
    public void addBooleanProperty(String propertyName, String dispInfo) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        JCheckBox checkBox = new JCheckBox();
        addListener(checkBox, propertyName);

        // The checkbox is wrapped in a centred, gap-free flow panel, which is why updateProperty
        // reaches it through child 1.
        JPanel centerPanel = new JPanel();
        initSizes(centerPanel);
        FlowLayout flowLayout1 = new FlowLayout();
        flowLayout1.setHgap(0);
        flowLayout1.setVgap(0);
        flowLayout1.setAlignment(FlowLayout.CENTER);
        centerPanel.setLayout(flowLayout1);

        centerPanel.add(checkBox, null);


        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(centerPanel, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        // Blank or null info adds no text area, and the row then has exactly two children, which
        // updateProperty checks with getComponentCount.
        if(null != dispInfo && dispInfo.trim().length() > 0){
            JTextArea textArea = new JTextArea();
            textArea.setLineWrap(true);
            // The text area takes the panel's background and the label's font so it reads as a
            // caption rather than an input.
            textArea.setBackground(panel.getBackground());
            textArea.setWrapStyleWord(true);
            textArea.setFont(label.getFont());
            textArea.setText(" "+dispInfo);
            
            // Starts at grid row 1 and spans both columns under the label and the checkbox.
            panel.add(textArea, new GridBagConstraints(0, 1, 2, 2, getComponentWeight(), 1.0
                    , GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        }

        addPanel(propertyName, panel);
    }
    
    /**
     * The caller supplies the component. It is the row's only child, has no IconLabel, and
     * updateProperty fetches it at index 0.
     */
    public void addPreviewKpiComponentProperty(PreviewKpiComponent previewKpiComponent, String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        initSizes(previewKpiComponent);
        // 105 pixels replaces the 21 pixel preferred height set by initSizes just above.
        previewKpiComponent.setPreferredSize(new Dimension(63, 105));
        addListener(previewKpiComponent, propertyName);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        // A gridheight of 20 inside the row panel and fill BOTH let the component take all of the
        // row's space.
        panel.add(previewKpiComponent, new GridBagConstraints(0, 0, 1, 20, getComponentWeight(), 1.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        addPanel(propertyName, panel);
    }    


    /**
     * Single-line text row. Its listener queues a write job on WorkerThread for each edit.
     */
    public void addStringProperty(String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        JTextField textField = new JTextField();
        initSizes(textField);
        addListener(textField, propertyName);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(textField, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        addPanel(propertyName, panel);
    }

    /**
     * Text row backed by a validating field. metaParameterId becomes the field's name, and value
     * listeners are registered under that name.
     */
    public void addJCTextFieldProperty(String propertyName, String propertyDisplayName, String metaParameterId) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        // An empty id is reported on standard error, but the row is still built.
        if(null == metaParameterId || "".equals(metaParameterId)) {
            System.err.println("PropertyPanel addJCTextFieldProperty - metaParameterId is null");
        }
        ChildJCTextField textField = new ChildJCTextField();
        textField.setName(metaParameterId);
        textField.setToolTipText("This will be used as the Column Name");
        initSizes(textField);
        
        JCStringValidator sv = new JCStringValidator();
        sv.setDefaultValue(textField);
        // The validator refuses a null value.
        sv.setAllowNull(false);
        JCInvalidInfo invalidInfo = new JCInvalidInfo(true, 2, new Color(0, 0, 0), new Color(255, 0, 0));
        textField.setValueModel(new StringValueModel());
        textField.setInvalidInfo(invalidInfo);
        textField.setValidator(sv);
        // Registered under the field's name so updateProperty can later remove it with
        // removeAllValueListeners.
        textField.addValueListener(new JCTextFieldJCValueListener(textField, propertyName), textField.getName());

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);

        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(textField, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));

        addPanel(propertyName, panel);
    }

    /**
     * Integer row. The listener writes on each document change.
     */
    public void addIntegerProperty(String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        IntegerField intField = new IntegerField();
        initSizes(intField);
        addListener(intField, propertyName);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(intField, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        addPanel(propertyName, panel);
    }

    /**
     * Float row. The listener writes on each document change.
     */
    public void addFloatProperty(String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        FloatField floatField = new FloatField();
        initSizes(floatField);
        addListener(floatField, propertyName);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(floatField, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        addPanel(propertyName, panel);
    }

    /**
     * Read-only row: no listener is attached, so only update changes the displayed text.
     */
    public void addLabelProperty(String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        JLabel valueLabel = new JLabel();
        initSizes(valueLabel);
        
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add(valueLabel, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        
        addPanel(propertyName, panel);
    }

    /**
     * Removes the specific property from this panel
     * @param propertyName String
     */
    public void removeProperty(String propertyName) {
        // An unknown name does nothing.
        JPanel panel = (JPanel) propertyPanelMap.get(propertyName);
        if (null == panel) {
            return;
        }
        this.removePanel(panel);
        // Dropping the entry makes update skip the name and lets it be added again, in which case
        // the new row goes to the current end of the grid.
        propertyPanelMap.remove(propertyName);
    }

    /**Removes all properties from this panel
     *
     */
    public void removeAllProperties() {
        // Clears the registry and every child of mainPanel, the filler included. The next addPanel
        // call puts the filler back.
        this.propertyPanelMap.clear();
        this.mainPanel.removeAll();
        this.repaint();
    }


    /**
     * Applies the shared 63x21 preferred, 4x21 minimum and unbounded maximum sizes. Callers
     * needing a taller editor set a new preferred size afterwards.
     */
    public static void initSizes(JComponent component) {
        component.setMaximumSize(MAXIMUM_SIZE);
        component.setMinimumSize(MINIMUM_SIZE);
        component.setPreferredSize(PREFERRED_SIZE);
    }

    /**
     * Cached class lookups used by the renderer and listener helpers
     */
    static Class configurationItemClass = null;
    /**
     * Filled on first use by removeActionListeners.
     */
    static Class actionListenerClass = null;
    /**
     * Filled on first use by removeListSelectionListeners.
     */
    static Class listSelectionListenerClass = null;
    /**
     * Filled on first use by removeDocumentListeners.
     */
    static Class documentListenerClass = null;


    /**
     * Removes the ActionListener s from a JComboBox and returns them for later use.
     *
     */
    protected ActionListener[] removeActionListeners(JComboBox combo) {
        // getListeners returns an array typed to the requested listener class, which makes the
        // cast valid. The array goes back to the caller for addActionListeners once the
        // programmatic change is done.
        ActionListener listeners[] = (ActionListener[]) combo.getListeners(
                actionListenerClass == null ?
                    (actionListenerClass = loadClass("java.awt.event.ActionListener")) :
                     actionListenerClass);
        for (int i = 0; i < listeners.length; i++) {
            combo.removeActionListener(listeners[i]);
        }
        return listeners;

    }

    /**
     * Adds ActionListeners to a JComboBox.
     */
    protected void addActionListeners(JComboBox combo, ActionListener[] listeners) {
        // Re-adds the listeners in the order in which getListeners returned them.
        for (int i = 0; i < listeners.length; i++) {
            combo.addActionListener(listeners[i]);
        }
    }


    protected ActionListener[] removeActionListeners(JCheckBox checkBox) {
        // Same detach-and-return pattern as the combo version, applied to a checkbox.
        ActionListener listeners[] = (ActionListener[]) checkBox.getListeners(
                actionListenerClass == null ?
                    (actionListenerClass = loadClass("java.awt.event.ActionListener")) :
                     actionListenerClass);
        for (int i = 0; i < listeners.length; i++) {
            checkBox.removeActionListener(listeners[i]);
        }
        return listeners;
    }

    protected void addListSelectionListeners(DnDList jList, ListSelectionListener[] listeners) {
        for (int i = 0; i < listeners.length; i++) {
            jList.addListSelectionListener(listeners[i]);
        }
    }

    protected ListSelectionListener[] removeListSelectionListeners(DnDList jList) {
        // Detaches every selection listener from the list so a programmatic model or selection
        // change is not written back to the bean.
        ListSelectionListener listeners[] = (ListSelectionListener[]) jList.getListeners(
                listSelectionListenerClass == null ?
                    (listSelectionListenerClass =
                        loadClass("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass);
        for (int i = 0; i < listeners.length; i++) {
            jList.removeListSelectionListener(listeners[i]);
        }
        return listeners;
    }

    protected void addActionListeners(JCheckBox checkBox, ActionListener[] listeners) {
        for (int i = 0; i < listeners.length; i++) {
            checkBox.addActionListener(listeners[i]);
        }
    }

    protected DocumentListener[] removeDocumentListeners(JTextField field) {
        // Document has no getListeners, so the document is cast to AbstractDocument. The field's
        // document must therefore extend AbstractDocument, as the default JTextField document
        // does.
        DocumentListener listeners[] = (DocumentListener[]) ((AbstractDocument) field.getDocument()).getListeners(
                documentListenerClass == null ?
                    (documentListenerClass =
                        loadClass("javax.swing.event.DocumentListener")) : documentListenerClass);
        for (int i = 0; i < listeners.length; i++) {
            // This is done on the field's document so that it will be consistant with the
            // addDocumentListeners method
            field.getDocument().removeDocumentListener(listeners[i]);
        }
        return listeners;
    }

    /**
     * Re-attaches the listeners to the field's current document, the same one
     * removeDocumentListeners read them from.
     */
    protected void addDocumentListeners(JTextField field, DocumentListener[] listeners) {
        for (int i = 0; i < listeners.length; i++) {
            field.getDocument().addDocumentListener(listeners[i]);
        }
    }


    /**
     * Stand-alone check that shows one icon in a frame and exits the JVM when the frame is closed.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new OverlayLayout(frame.getContentPane()));
        frame.getContentPane().add(new JLabel(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/error8.gif")));

        frame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    /**
     * gets a map of all the PropertyPanel's properties
     */
    public HashMap getPropertyMap(){
        // Returns the live map, not a copy, so changes made by the caller affect update, updateUI
        // and the duplicate-name checks.
        return propertyPanelMap;
    }

    /**
     * @param className String required
     * @return the requested java.lang.Class
     * @exception  NoClassDefFoundError if the class cannot be found
     */
    static Class loadClass(String className) {
        // ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so
        // callers need no try block.
        Class loadedClass = null;
        try {
            loadedClass = Class.forName(className);
        } catch (ClassNotFoundException cnfEx) {
            throw new NoClassDefFoundError(cnfEx.getMessage());
        }
        return loadedClass;
    }
    
    /**
     * Writes a JCTextField's text to the bean when its value changes.
     */
    private class JCTextFieldJCValueListener implements JCValueListener {
        JCTextField myJCTextField;
        String propertyName = null;
        
        public JCTextFieldJCValueListener(JCTextField jc, String theProperty) {
            myJCTextField = jc;
            this.propertyName = theProperty;
        }
        
        /**
         * Changes still in progress are ignored; only completed changes are written.
         */
        public void valueChanging(JCValueEvent evt){
        }
        public void valueChanged(JCValueEvent evt){
            // The text is read from the field itself rather than taken from the event.
            String textFieldData = myJCTextField.getText();
            
            // The bean's current JCTextFieldProperty is updated in place, so its other fields are
            // kept. The getter must return that type, or the cast throws.
            JCTextFieldProperty property = (JCTextFieldProperty) getProperty(propertyName);
            property.setDefaultValue(textFieldData);
            setProperty(propertyName, property);
        }
    }
    
}
