/*
 * Builds a Swing panel of formula text areas, one for the numerator and one for the denominator,
 * and adds an ExpressionEditorPanel for complex KPIs opened from the main editor, all stacked in a
 * one-column TableLayout whose row heights setKPIType switches between FILL and 0. Text reaches
 * the areas by typing, by insertText, or by drag and drop, and the panel itself listens to both
 * DropTargets. Focus, key and drop handlers share _isFocusOnNumerator to pick the target area,
 * mark the current KPI node as needing saving, and re-run checkDisableWhenNoFormula so a linked
 * component is enabled only while either area holds text.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.FocusManager;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import layout.TableLayout;

/**
 * This class contains the text area's to edit base formulas
 */
public final class BaseFormulaEditorPanel extends JPanel implements DropTargetListener
{
    /**
     * Drop targets bound to each text area; both report to this panel's drop methods, and
     * setBaseFormulaEditorPanelsActivityMode switches them on or off together.
     */
    private final DropTarget _targetNumerator;
    private final DropTarget _targetDenominator;
    /**
     * Created by setKPIType only for complex KPIs opened from the main editor and left null
     * otherwise; setCurrentKpiNode and getGroupingCombo check it for null.
     */
    private ExpressionEditorPanel _complexEditorPanel = null;
    private JTextArea _numeratorTextArea = null;
    private JTextArea _denominatorTextArea = null;
    /**
     * Chooses which area drop and insertText write to; it starts on the numerator and is updated
     * on focus gain through storeLastFocus and during dragOver.
     */
    private boolean _isFocusOnNumerator = true;  
    /**
     * Optional; once set, its enabled state follows whether either text area has any text.
     */
    private JComponent disableWhenNoFormula; 
    
    
    GenericNode _currentKPINode = null;
    /**
     * When false, setKPIType shows only the numerator for every type, and drop reads the
     * quick-pick selection from the parent EditorPanel instead of the selected tab.
     */
    private boolean _isFromMainEditorPanel = false;

    public final static String SOURCE_VERSION_INFO="@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/BaseFormulaEditorPanel.java mleditor_r4.79.0.3:cset.040665:63:63 06/13/05 @(#)";
    
    /**
     * Row indices into the layout; setKPIType resizes these rows, and a size of 0 collapses a row.
     */
    private static final int NUMERATOR_ROW = 0;
    private static final int DEMONINATOR_ROW = 1;
    private static final int COMPLEX_ROW = 2;
    private static final double PREFERRED = -2.0; //Compute size for components.
    private static final double FILL = -1.0; //Fill component into a whole space.
        
    
    /** 
     * This constructor creates a BaseFormulaEditorPanel
     *
     * @param   node The current KPI node
     * @param   fromMainEditorPanel True if creating this from MainEditorPanel; else False
     */
    public BaseFormulaEditorPanel(GenericNode node, boolean fromMainEditorPanel)
    {
        // One FILL column and three PREFERRED rows indexed by the row constants; the constraint
        // "0, n" places a component in column 0, row n.
        super(new TableLayout(new double[][] {{FILL},{PREFERRED,PREFERRED,PREFERRED}}));
        _currentKPINode = node;
        _isFromMainEditorPanel = fromMainEditorPanel;

        // Shared by both areas: gaining focus records which area is active, and losing focus
        // pushes the text to the parent EditorPanel when the node is in edit mode.
        FocusListener  updateTextAreasListener = new FocusListener()
        {
            public void focusGained(FocusEvent e)
            {
                BaseFormulaEditorPanel.this.storeLastFocus(e);
            }

            public void focusLost(FocusEvent e)
            {
                BaseFormulaEditorPanel.this.updateTextFields();
            }
        };

        // Any key release, even one that changes no text such as an arrow key, flags the node as
        // unsaved and re-evaluates the linked component.
        KeyAdapter keyAdapter = new KeyAdapter()
                                    {
                                        public void keyReleased(KeyEvent e)
                                        {
                                            _currentKPINode.setNeedsSaving(true);
                                            checkDisableWhenNoFormula();
                                        }
                                    };        

        /**
         * Initialize the base formula text areas.
         */ 
        _numeratorTextArea = new JTextArea(3, 10);
        // storeLastFocus and dragOver compare against this name and the denominator's name to tell
        // the areas apart, so both must stay distinct and match those strings.
        _numeratorTextArea.setName("kpidesignergui_accumulatorPanel");
        _numeratorTextArea.addFocusListener(updateTextAreasListener);
        _numeratorTextArea.addKeyListener(keyAdapter);
        _numeratorTextArea.requestDefaultFocus();
        _numeratorTextArea.requestFocus();
        _numeratorTextArea.setLineWrap(true);
		this.add(new JScrollPane(_numeratorTextArea), "0, "+NUMERATOR_ROW);

        _denominatorTextArea = new JTextArea(3, 10);
        _denominatorTextArea.setName("kpidesignergui_denominatorPanel");
        _denominatorTextArea.addFocusListener(updateTextAreasListener);
        _denominatorTextArea.addKeyListener(keyAdapter);
        _denominatorTextArea.setLineWrap(true);
        JScrollPane jsp = new JScrollPane(_denominatorTextArea);        
        jsp.setName("kpidesignergui_baseFormulaEditorControlPanel");        
		this.add(jsp, "0, "+DEMONINATOR_ROW);

        // Tab in either area moves focus onward instead of inserting a tab character.
        setChangeFocusOnTab(_numeratorTextArea);
        setChangeFocusOnTab(_denominatorTextArea);

        // Both targets share this panel as their listener, so dragOver and drop decide which area
        // is involved.
        _targetNumerator = new DropTarget(_numeratorTextArea, DnDConstants.ACTION_COPY_OR_MOVE, this);
        _targetDenominator = new DropTarget(_denominatorTextArea, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    public void setComponentToDisableWhenNoFormula(JComponent compToDisable)
    {
    	disableWhenNoFormula = compToDisable;
    	checkDisableWhenNoFormula();
    }
    
    /**
     * Example: numerator "a" and an empty denominator enable the component, while two empty areas
     * disable it. Nothing happens until setComponentToDisableWhenNoFormula supplies a component.
     */
    final void checkDisableWhenNoFormula()
    {
    	if (disableWhenNoFormula != null)
        {
    		String num = getNumeratorText();
    		String den = getDenominatorText();
    		disableWhenNoFormula.setEnabled( (num != null && num.length() > 0) ||
    								(den != null && den.length() > 0));
       	}
    }

    /**
     * Also hands the node to the complex editor, if it exists, so both work on the same node.
     */
    public void setCurrentKpiNode(GenericNode currentKPINode)
    {
        _currentKPINode = currentKPINode;
        if (_complexEditorPanel != null)
            _complexEditorPanel.setCurrentKpiNode(_currentKPINode);
    }
    
    /** This method makes the panels editable */
    public void setPanelsToEditMode()
    {
        _numeratorTextArea.setEditable(true);
        _denominatorTextArea.setEditable(true);
    }
    
    /** This method makes the panels not editable */    
    public void setPanelsToViewMode()
    {
        _numeratorTextArea.setEditable(false);
        _denominatorTextArea.setEditable(false);
    }
    
    /** This method sets panels targeted for drag and drop to active or inactive */
    public void setBaseFormulaEditorPanelsActivityMode(String inactiveReason)  
    {      
    	// A null reason makes both areas editable, clears their tooltips and accepts drops. Any
    	// other reason makes them read-only, shows the reason as both tooltips and switches drops
    	// off.
    	if (null == inactiveReason) {
    		setPanelsToEditMode();
	    	_numeratorTextArea.setToolTipText(null);
	    	_denominatorTextArea.setToolTipText(null);
	    	_targetDenominator.setActive(true);
	    	_targetNumerator.setActive(true);

    	}
    	else
    	{
	    	setPanelsToViewMode();
    		_numeratorTextArea.setToolTipText(inactiveReason);
    		_denominatorTextArea.setToolTipText(inactiveReason);		
	    	_targetDenominator.setActive(false);
	    	_targetNumerator.setActive(false);        		
    	}
    		  	    
    }    

    /** This method sets the appropriate panes for the selected kpi type */
    public final void setKPIType()
    {
        KPIType type = _currentKPINode.getKPIType();
        TableLayout layout = (TableLayout)getLayout();

        // Outside the main editor every type gets the single-numerator layout, whatever the type.
        if (type.isSimple() || !_isFromMainEditorPanel )
        {
            layout.setRow(NUMERATOR_ROW, FILL);
            layout.setRow(DEMONINATOR_ROW, 0);
            layout.setRow(COMPLEX_ROW, 0);

            _numeratorTextArea.setVisible(true);
            _denominatorTextArea.setVisible(false);
        }
        else
        {
            if (type.isRatio())
            {
                layout.setRow(NUMERATOR_ROW, FILL);
                layout.setRow(DEMONINATOR_ROW, FILL);
                layout.setRow(COMPLEX_ROW, 0);

                _numeratorTextArea.setVisible(true);
                _denominatorTextArea.setVisible(true);
            }
            else if (type.isCharacteristic())
            {
                layout.setRow(NUMERATOR_ROW, FILL);
                layout.setRow(DEMONINATOR_ROW, 0);
                layout.setRow(COMPLEX_ROW, 0);

                _numeratorTextArea.setVisible(true);
                _denominatorTextArea.setVisible(false);
                // Characteristic KPIs show the numerator read-only; a later setPanelsToEditMode
                // makes it editable again.
                _numeratorTextArea.setEditable(false);
            }
            else if (type.isComplex() && _isFromMainEditorPanel)
            {
                layout.setRow(NUMERATOR_ROW, 0);
                layout.setRow(DEMONINATOR_ROW, 0);
                layout.setRow(COMPLEX_ROW, FILL);

                // The complex editor is added once and reused on later calls; it keeps the node it
                // was built with until setCurrentKpiNode passes a new one.
                if (_complexEditorPanel == null)
                {
                    _complexEditorPanel = new ExpressionEditorPanel(_currentKPINode);
                    _complexEditorPanel.setName("kpidesignergui_baseFormulaEditorComplexEditorPanel");
                    this.add(_complexEditorPanel, "0, "+COMPLEX_ROW);
                }

                _numeratorTextArea.setVisible(false);
                _denominatorTextArea.setVisible(false);
                if (_complexEditorPanel != null)
                    _complexEditorPanel.setVisible(true);
            }
       }

       // Re-lays out the panel so the changed row sizes take effect.
       this.validate();
    }

    /** This method sets the numerator text */
    public final void setNumeratorText(String text)
    {
        // Unlike typing, setting text here does not mark the node as needing saving; it only
        // rechecks the linked component.
        _numeratorTextArea.setText(text);
        checkDisableWhenNoFormula();
    }

    /** This method sets the  denominator text */
    public final void setDenominatorText(String text)
    {
        _denominatorTextArea.setText(text);
        checkDisableWhenNoFormula();
    }

    /** This method returns the numerator text */
    public final String getNumeratorText( )
    {
        return _numeratorTextArea.getText();
    }

    public final JTextComponent getNumeratorTextComponent()
    {
        return _numeratorTextArea;
    }

    public final JTextComponent getDenominatorTextComponent()
    {
        return _denominatorTextArea;
    }

    /** This method returns the denominator text */
    public final String getDenominatorText( )
    {
        return _denominatorTextArea.getText();
    }

    /** This method updates the complex editor time aggregation list */
    public final void  updateComplexPanel()
    {
        _complexEditorPanel.updateTimeAggregationsList();
    }
    
    public JComboBox getGroupingCombo()
    {
    	if (_complexEditorPanel != null)
        	return _complexEditorPanel.getGroupingCombo();    	
    	else
    		return null;
    }

    /** This method performs the dropping events */
    public final void drop(DropTargetDropEvent event)
    {
        try
        {
            // Only string drops are accepted, but the inserted text is the quick-pick panel's
            // current selection, not the dragged data.
            if (event.isDataFlavorSupported(DataFlavor.stringFlavor))
            {
                event.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);

                String tranferedText=null;
                // Inside the main editor the source is the selected tab; otherwise the parent is
                // cast to EditorPanel, and any failure there ends in the catch below.
                if (_isFromMainEditorPanel)
                    tranferedText=EditorPanelTabbedPane.getCurrentlySelectedTab().getQuickPickPanel().getSelectedText();
                else
                    tranferedText= ((EditorPanel)(this.getParent())).getQuickPickPanel().getSelectedText();

                // Inserts at the caret that dragOver placed under the pointer.
                if (_isFocusOnNumerator)
                {
                    _numeratorTextArea.insert(tranferedText, _numeratorTextArea.getCaretPosition());
                    _numeratorTextArea.requestFocus();
                }
                else
                {
                    _denominatorTextArea.insert(tranferedText, _denominatorTextArea.getCaretPosition());
                    _denominatorTextArea.requestFocus();
                }

                _currentKPINode.setNeedsSaving(true);
                checkDisableWhenNoFormula();
                event.dropComplete(true);
            }
            else
                event.rejectDrop();
        }
        catch (Exception ex)
        {
            // Any exception in the drop is shown to the user through ExceptionHandler.
            ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_EXECUTING_DRAG_AND_DROP);
        }
    }

    public final void dragExit(DropTargetEvent event)
    {
    }

    public final void dropActionChanged(DropTargetDragEvent event)
    {
    }

    /** This method moves focus and caret to the text area under the drag location */
    public final void dragOver(DropTargetDragEvent event)
    {
        // Follows the pointer: focus moves to the area under it, and viewToModel turns the drag
        // point into a text offset for the caret so the drop lands there.
        if (((DropTarget)event.getSource()).getComponent().getName().equals("kpidesignergui_accumulatorPanel"))
        {
            _isFocusOnNumerator = true;
            _numeratorTextArea.requestFocus();

            _numeratorTextArea.setCaretPosition(_numeratorTextArea.viewToModel(event.getLocation()));              
        }
        else if (((DropTarget)event.getSource()).getComponent().getName().equals("kpidesignergui_denominatorPanel"))
        {
            _isFocusOnNumerator = false;
            _denominatorTextArea.requestFocus();

            _denominatorTextArea.setCaretPosition(_denominatorTextArea.viewToModel(event.getLocation()));               
        }
    }

    public final void	dragEnter(DropTargetDragEvent event)
    {
    }

   
    /** This method inserts text into the active text area using a context sensative insert */
    public final void insertText(String text, boolean setCaretBackOnOffset)
    {
         JTextArea taToInsertTextInto =
             _isFocusOnNumerator ? _numeratorTextArea : _denominatorTextArea;
         
         // With no selection both values equal the caret position, so replaceRange acts as an
         // insert at the caret; with a selection, the selected text is replaced.
         int selectStart = taToInsertTextInto.getSelectionStart();
         int selectEnd = taToInsertTextInto.getSelectionEnd();
         
         // A read-only area is left unchanged but still receives focus below.
         if (taToInsertTextInto.isEditable())
         {
	         if (selectStart >= 0 && selectEnd >= 0)
	         {
	             taToInsertTextInto.replaceRange(text, selectStart, selectEnd);
	         }
	         else
	         {
	             taToInsertTextInto.insert(text, taToInsertTextInto.getCaretPosition());
	         }
         }
         checkDisableWhenNoFormula();
         taToInsertTextInto.requestFocus();
         
         // Steps the caret back one place; for example, inserting "()" leaves it between the
         // brackets. At offset 0 it stays where it is.
         if (setCaretBackOnOffset)
         {
        	 int caretPos = taToInsertTextInto.getCaretPosition();
        	 if (caretPos > 0)
        		 taToInsertTextInto.setCaretPosition(caretPos - 1);
         }
    }

    private void setChangeFocusOnTab(JComponent comp)
    {
        InputMap inputMap=comp.getInputMap();
        ActionMap actionMap = comp.getActionMap();

        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "focusNextComponent");
        actionMap.put("focusNextComponent", new ForwardFocus());                
    }

    private void updateTextFields()
    {
        // The parent EditorPanel is told only in edit mode; the cast expects the parent to be an
        // EditorPanel.
        if(_currentKPINode.isInEditMode())
            ((EditorPanel)this.getParent()).updateFormulaTextFields();
    }

    private void storeLastFocus(FocusEvent e)
    {
        if (e.getComponent().getName().equals("kpidesignergui_accumulatorPanel"))
            _isFocusOnNumerator = true;
        else if (e.getComponent().getName().equals("kpidesignergui_denominatorPanel"))
            _isFocusOnNumerator = false;            
    }

    /**
     * Bound to Tab by setChangeFocusOnTab; moves focus from the event's source component to the
     * next component.
     */
    static class ForwardFocus extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            FocusManager.getCurrentManager().focusNextComponent((Component) e.getSource());
        }
    } 
}
