package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Formula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import layout.TableLayout;

/**
 * One instance serves as the mouse listener of its arrow label, the action listener of its edit
 * button, and the focus and key listener of its text field; each handler checks the event source
 * and ignores others.
 */
final class KPIAttributeComponentEditor
    implements MouseListener, ActionListener, FocusListener, KeyListener
{
    /**
     * Panels handed out through the getters; the constructor replaces the first two with
     * TableLayout panels and creates the value panel.
     */
    private JPanel _labelPanel;
    private JPanel _valuePanel;
    private JPanel _labelMenuPanel;

    private final JLabel _labelMenu;
    private final JTextField  _textField;
    private final JButton _editButton;

    private TimeAggregationObject _currentTimeAggregationObject = null;
    private TimeAggregationObject _originalTimeAggregationObject = null;

    /**
     * Text saved when the user switches to the default formula, so switching back restores it;
     * starts empty.
     */
    private String _nonAutoFormula = "";
    private GenericNode _currentKPINode = null;

    /**
     * Set only when the grouping aggregation is the none type, the KPI type is not complex and
     * this row's type is the none label; such a row gets no edit button, no use-default item and a
     * read-only field.
     */
    private boolean _isNoneLabel = false;

    public static final String SOURCE_VERSION_INFO =
        "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIAttributeComponentEditor.java mleditor_r4.79.0.3:cset.040497:91:91 06/01/05 @(#)";
    /**
     * Pixel width of a shown edit button; a hidden button is given width 0 so its table column
     * collapses.
     */
    private static final int EDIT_BUTTON_WIDTH = 55;

    /**
     * Shared by all instances. Every path that shows a button first hides this one and zeroes its
     * size, so these paths leave at most one row's button visible; it starts as a button placed in
     * no panel.
     */
    private static JButton _lastDisplayedEditButton = new JButton();

    /**
     * Column and row sizes for TableLayout, used as the preferred-size and fill markers.
     */
    static private final double PREFERRED_SIZE = -2;
    static private final double FILL_SIZE = -1;

    /**
     * Requires non-null arguments. The node must answer getKPIType, getCurrentMetaContextType and
     * isInEditMode, and the object must have a type.
     */
    public KPIAttributeComponentEditor(final GenericNode kpiNode, TimeAggregationObject timeAggregationObject)
    {
        _labelPanel = new JPanel();
        _valuePanel = null;
        _labelMenuPanel = new JPanel();
        _labelMenu = new JLabel(KPIEditorGUIConstants.ICON_ARROW);
        _textField = new JTextField();
        _editButton = new JButton(">>");

        // Keep an unmodified copy of the TimeAggregationObject for comparison.
        _originalTimeAggregationObject = (TimeAggregationObject)timeAggregationObject.clone();

        _currentKPINode = kpiNode;
        _currentTimeAggregationObject = timeAggregationObject;

        // A single preferred-size cell holding the aggregation type's text, which is also used as
        // the panel's name.
        _labelPanel = new JPanel(new TableLayout(new double[][]{{PREFERRED_SIZE},{PREFERRED_SIZE}}));
        _labelPanel.setName(timeAggregationObject.getTimeAggregationType().toString());
        _labelPanel.add( new JLabel(timeAggregationObject.getTimeAggregationType().toString()),
                   "0,0");

        _labelMenuPanel = new JPanel( new TableLayout(new double[][]{{PREFERRED_SIZE},{PREFERRED_SIZE}}));
        _labelMenu.setBounds(new Rectangle(50,50));
        // The TableLayout constraint "0,0,l,f" puts the arrow in cell 0,0, left aligned and
        // filling the cell vertically.
        _labelMenuPanel.add(_labelMenu,"0,0,l,f");

        // The listener is added in both modes; mouseClicked checks for inactive meta contexts
        // itself.
        _labelMenu.addMouseListener(this);
        //does this property have something in it?
        if(null != timeAggregationObject.getTimeAggregationFormula())
        {
            // The field starts with the stored formula text, or empty when there is none;
            // checkChangeStatus later decides its colour.
            setText(timeAggregationObject.getTimeAggregationFormula().toString());
        }
        else
        {
            setText("");
        }

        // Reports a preferred width of 0 but its real height, so a long formula does not widen the
        // surrounding layout; the fill column supplies the width instead.
        _valuePanel = new JPanel()
        {
            @Override
            public Dimension getPreferredSize()
            {
                Dimension result = super.getPreferredSize();
                return new Dimension(0, result.height);
            }
        };

        // Column 0 fills with the text field, and column 1 takes the edit button's preferred
        // width: 0 while hidden, EDIT_BUTTON_WIDTH once shown.
        _valuePanel.setLayout(new TableLayout(new double[][]{{FILL_SIZE,PREFERRED_SIZE},{PREFERRED_SIZE}}));

        _editButton.setVisible(false);
        // The button starts hidden with zero width, the same hidden state every later hide path
        // restores.
        _editButton.setPreferredSize(new Dimension(0, _textField.getPreferredSize().height));
        _editButton.addActionListener(this);
        _editButton.setEnabled(true);

        _textField.setForeground(Color.gray);

        _valuePanel.add(_textField, "0,0");

        try
        {
            // Complex KPIs always get the edit button. Otherwise, only the pairing of the none
            // grouping with the none time label leaves it out and sets _isNoneLabel.
            if (_currentKPINode.getKPIType().isComplex())
            {
                _isNoneLabel = false;
                _valuePanel.add( _editButton, "1,0");
            }
            else if (KPIEditorGUIConstants.NONE_GROUPING_AGGREGATION_TYPE.equals( _currentKPINode.getCurrentMetaContextType( KPIEditorGUIConstants.MC_GROUPING_AGGREGATION).getName()))
            {
                if ( KPIEditorGUIConstants.NONE_TIME_AGGREGATION_LABEL.equals(timeAggregationObject.getTimeAggregationType().toString()))
                {
                    // no edit button for the "none" time aggregation
                    _isNoneLabel = true;
                }
                else
                {
                    _isNoneLabel = false;
                    _valuePanel.add( _editButton, "1,0");
                }
            }
            else
            {
                _isNoneLabel = false;
                _valuePanel.add( _editButton, "1,0");
            }
        }
        catch (Exception ex)
        {
            // On failure the panel keeps whatever was added so far, and _isNoneLabel stays false.
            ExceptionHandler.showException( ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_EXPRESSIONS_PANEL);
        }

        // Edit mode registers the focus and key listeners; view mode makes the field read-only and
        // removes them, so those handlers never run.
        if ( _currentKPINode.isInEditMode())
        {
            setToEditMode();
        }
        else
        {
            setToViewMode();
        }
        checkChangeStatus();        // Does not check to see if MC context is active

        // A non-null string means a meta context this node depends on is inactive. The field then
        // becomes read-only with that string as its tooltip, overriding the editable state and
        // tooltip set above.
        String isInactiveString = KPIEditorGUICache.getMetaContextListIsInactiveString(_currentKPINode);
        if (null != isInactiveString)
        {
            if ( ! _currentKPINode.isInEditMode())
            {
                // Grey only in view mode; in edit mode the colour from checkChangeStatus stays.
                _textField.setForeground(Color.gray);
            }
            _textField.setEditable(false);
            _textField.setToolTipText(isInactiveString);
        }


        // Assigns names to the child components of each panel, using this class's name.
        Utility.nameContainerComponents (_labelPanel, getClass().getName());
        Utility.nameContainerComponents (_labelMenuPanel, getClass().getName());
        Utility.nameContainerComponents (_valuePanel, getClass().getName());

    }

    /**
     * The getters return the same panel instances on every call, for the caller to place in its
     * own layout.
     */
    public final JPanel getlabelMenuPanel()
    {
        return _labelMenuPanel;
    }

    public final JPanel getLabelPanel()
    {
        return _labelPanel;
    }

    public final JPanel getValuePanel()
    {
        return _valuePanel;
    }

    /**
     * Does nothing while a dependent meta context is inactive. A new popup is built on each click.
     * Its listeners are attached after show is called, which does not block, so they are in place
     * before any item can be chosen.
     */
    public final void mouseClicked(MouseEvent e)
    {
        if (null == KPIEditorGUICache.getMetaContextListIsInactiveString(_currentKPINode))
        {
            //are we dealing with the JLabel here?
            if(e.getSource()==_labelMenu)
            {
                JPopupMenu labelMenu = new SharedComponents.GuaranteedVisibleJPopupMenu(KPIEditorGUIConstants.TIME_AGGREGATION_PROPERTIES_WINDOW_TITLE);
                JCheckBoxMenuItem useDefault = new JCheckBoxMenuItem(KPIEditorGUIConstants.USE_DEFAULT_MENU_LABEL);
                JMenuItem properties = new JMenuItem(KPIEditorGUIConstants.PROPERTIES_LABEL);
                JMenuItem verify = new JMenuItem(KPIEditorGUIConstants.VERIFY_LABEL);
                JMenuItem preview = new JMenuItem(new StringBuffer(KPIEditorGUIConstants.PREVIEW_LABEL).append("...").toString());
                JMenuItem previewOptions = new JMenuItem("Preview Options ...");
                // Use-default appears only in edit mode, and never on a none row.
                if(_currentKPINode.isInEditMode())
                {
                    if (!_isNoneLabel)
                    {
                        labelMenu.add(useDefault);
                    }
                }
                // Preview needs its parameters set, and both preview items are disabled while the
                // field is empty; the options item ignores areParamsSet.
                preview.setEnabled(PreviewKPIOperation.areParamsSet());

                if (_textField.getText() == null || _textField.getText().length() == 0)
                {
                    preview.setEnabled(false);
                    previewOptions.setEnabled(false);
                }

                labelMenu.add(properties);
                labelMenu.add(verify);
                labelMenu.add(preview);
                labelMenu.add(previewOptions);
                // The check state mirrors the live object's flag at the moment the menu opens.
                useDefault.setState(getUseAutogeneratedFormula());
                labelMenu.show((JLabel)e.getSource(),e.getX(),e.getY());

                useDefault.addActionListener(new ActionListener()
                {
                   public void actionPerformed(ActionEvent evt)
                   {
                       useAutogenActionPerformed();
                   }
                });

                properties.addActionListener(new ActionListener()
                 {
                     public void actionPerformed(ActionEvent evt)
                     {
                         // Whatever object the dialog reports afterwards replaces the live object;
                         // the baseline clone is left unchanged.
                         PropertiesDialog dialog = new PropertiesDialog(null, _currentTimeAggregationObject, _currentKPINode);
                         _currentTimeAggregationObject = dialog.getCurrentTimeAggregationObject();
                     }
                 });

                verify.addActionListener(new ActionListener()
                 {
                     public void actionPerformed(ActionEvent evt)
                     {
                         // A fresh buffer per verification, so results of earlier runs never mix
                         // in.
                         verifyActionPerformed(new StringBuffer());

                     }
                 });

                preview.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent evt)
                    {
                    	// The node holds one current time aggregation context, so each action
                    	// first sets it to this row's type.
                    	_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_TIME_AGGREGATION, _currentTimeAggregationObject.getTimeAggregationType());
                        PreviewKPIOperation.invokePreviewOperation((KPINodeInfo)_currentKPINode.getUserObject(), _labelMenuPanel, false, _textField, null);
                    }
                });


                previewOptions.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent evt)
                    {
                    	_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_TIME_AGGREGATION, _currentTimeAggregationObject.getTimeAggregationType());
                        // Identical to preview except for the true argument, which selects the
                        // options variant.
                        PreviewKPIOperation.invokePreviewOperation((KPINodeInfo)_currentKPINode.getUserObject(), _labelMenuPanel, true, _textField, null);
                    }
                });
            }
        }
    }

    /**
     * Returns the verifier's thread, or null, in which case verifyActionPerformed shows nothing.
     * The flag is refreshed first so it matches the text being verified.
     */
    private Thread verify(final StringBuffer verifyResult, String currentBaseFormula)
    {
	// Must make sure current freeze context is set before verification.
	_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_TIME_AGGREGATION, _currentTimeAggregationObject.getTimeAggregationType());

    	checkChangeStatus();        // Does not check to see if MC context is active
        return Verifier.verify(verifyResult, currentBaseFormula, null, _currentKPINode);
    }

    /**
     * The remaining mouse events are not used; only clicks open the menu.
     */
    public final void mousePressed(MouseEvent e)
    {
    }
    public final void mouseReleased(MouseEvent e)
    {
    }
    public final void mouseEntered(MouseEvent e)
    {
    }
    public final void mouseExited(MouseEvent e)
    {
    }

    /**
     * The dialog is modal, so setVisible below blocks until OK, Cancel or the close button disposes it.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Only the edit button is handled. Each press builds a new modal dialog whose editor panel
        // works on the live object and the node.
        if(e.getSource()==_editButton)
        {
            final JButton okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
            okButton.setName ( "kpidesignergui_attribComponentEditorDialogOKButton");
            final JButton cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
            cancelButton.setName ( "kpidesignergui_attribComponentEditorDialogCancelButton");
            final JButton helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);
            helpButton.setName ( "kpidesignergui_attribComponentEditorDialogHelpButton");

            // The preview button is anchored to the edit button and previews from the text field.
            final SharedComponents.PreviewButton previewButton = new SharedComponents.PreviewButton(
                    (KPINodeInfo)_currentKPINode.getUserObject(), (JComponent)e.getSource(), _textField, null);

            _currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_TIME_AGGREGATION, _currentTimeAggregationObject.getTimeAggregationType());
            final JDialog _editDialog = new JDialog(KPIEditorGUIUtilities.getMainFrame(), KPIEditorGUIConstants.EDIT_TIME_AGGREGATION_EXPRESSION, true);
            _editDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            final Container contentPane =_editDialog.getContentPane();
            final EditorPanel _editorPanel = new EditorPanel(_currentKPINode, _currentTimeAggregationObject, previewButton);
            // Columns are a 5-pixel margin, a fill column, four button columns with gaps between
            // them, and a margin; rows are a margin, the filling editor row, a zero-height row,
            // the button row and a margin.
            contentPane.setLayout(new TableLayout(new double[][]
                {
                    {
                            5,                               //0
                            FILL_SIZE,                       //1
                            PREFERRED_SIZE,                  //2
                            10,                              //3
                            PREFERRED_SIZE,                  //4
                            5,                               //5
                            PREFERRED_SIZE,                  //6
                            5,                               //7
                            PREFERRED_SIZE,                  //8
                            5                                //9
                    },

                    {
                            5,                               //0
                            FILL_SIZE,                       //1
                            0,                               //2
                            PREFERRED_SIZE,                  //3
                            5                                //4
                    }
                }));

            // Spans columns 1 to 8 of row 1, so the editor is as wide as the whole button row.
            contentPane.add(_editorPanel, "1,1,8,1");

            KPIEditorGUIUtilities.setContextSensitiveHelp ( _editDialog, "kpieditorgui_editKPIHelpPage");
            okButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                	// OK copies the numerator text into both the field and the live object; Cancel
                	// and the close button leave both untouched.
                	_textField.setText(_editorPanel.getBaseFormulaPanel().getNumeratorText());
                	_currentTimeAggregationObject.setTimeAggregationFormula(new Formula(_editorPanel.getBaseFormulaPanel().getNumeratorText()));

                	checkChangeStatus();
                    _editDialog.dispose();
                }
            });

            cancelButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    _editDialog.dispose();
                }
            });

            helpButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL(
                            "kpieditorgui_editKPIHelpPage"));
                }
            });




            contentPane.add(previewButton,"2, 3");
            contentPane.add(okButton,"4, 3");
            contentPane.add(cancelButton,"6, 3");
            contentPane.add(helpButton,"8, 3");

            _editDialog.pack();
            // the above "pack" line will cause the component in the center of the frame
            // to take on its preferred size. But we want it to expand to fill up the dialog.
            _editDialog.setSize(new Dimension( 600, 400));
            // Centred on the main frame; the next call blocks until the dialog is disposed.
            _editDialog.setLocationRelativeTo(KPIEditorGUIUtilities.getMainFrame());
            _editDialog.setVisible(true);
        }
    }

    /**
     * Acts only for the text field on rows that are not none rows. It hides the previously shown
     * button of any row, then shows this row's button at full width unless a meta context is
     * inactive.
     */
    public final void focusGained( FocusEvent e)
    {

        if( e.getSource() == _textField )
        {

            if ( ! _isNoneLabel
                || _currentKPINode.getKPIType().isComplex())
            {
                if ( _lastDisplayedEditButton != null)
                {
                    _lastDisplayedEditButton.setVisible ( false);
                    _lastDisplayedEditButton.setPreferredSize( new Dimension(0, 0));
                }

                // If none of the metacontexts the current metacontext list depends on is inactive, display the edit button.
                if (null == KPIEditorGUICache.getMetaContextListIsInactiveString(_currentKPINode))
                {
                    _lastDisplayedEditButton = _editButton;
                    _editButton.setVisible(true);
                    _editButton.setPreferredSize(new Dimension(EDIT_BUTTON_WIDTH, _textField.getPreferredSize().height));
                    _textField.requestFocus();
                    checkChangeStatus();        // Does not check to see if MC context is active
                }
            }
        }
    }
    public final void focusLost(FocusEvent e)
    {
    	_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_TIME_AGGREGATION, _currentTimeAggregationObject.getTimeAggregationType());
        _currentKPINode.setFormula(new Formula(_textField.getText()));
        checkChangeStatus();        // Does not check to see if MC context is active
    }

    /**
     * Same button handling as focusGained. In addition, every key release, including keys that
     * leave the text unchanged, makes the field editable, copies the text into the tooltip and
     * marks the node as needing saving.
     */
    public final void keyReleased(KeyEvent e)
    {
        if ( e.getSource() == _textField )
        {
            // "none" aggregation cannot be edited directly
            if ( ! _isNoneLabel
                || _currentKPINode.getKPIType().isComplex())
            {

                if ( _lastDisplayedEditButton != null)
                {
                    _lastDisplayedEditButton.setVisible ( false);
                    _lastDisplayedEditButton.setPreferredSize( new Dimension(0, 0));
                }

                // If none of the metacontexts the current metacontext list depends on is inactive, display the edit button.
                if (null == KPIEditorGUICache.getMetaContextListIsInactiveString(_currentKPINode))
                {

                    _lastDisplayedEditButton = _editButton;

                    _editButton.setVisible(true);
                    _editButton.setPreferredSize(new Dimension(EDIT_BUTTON_WIDTH, _textField.getPreferredSize().height));
                    _textField.setEditable(true);
                    _textField.setToolTipText(_textField.getText());

                    checkChangeStatus(); // Does not test that MC is active
                    _currentKPINode.setNeedsSaving(true);
                }
            }
        }
    }

    public final void keyTyped(KeyEvent e)
    {
    }
    public final void keyPressed(KeyEvent e)
    {

    }

    /**
     * None rows stay read-only. Listeners are added here, so calling this twice would register
     * them twice; the constructor calls it once.
     */
    private void setToEditMode()
    {
        _textField.setEditable(!_isNoneLabel);
        _textField.addFocusListener(this);
        _textField.addKeyListener(this);
        // _editButton is set visible in focusGained( FocusEvent e)
    }

    private void setToViewMode()
    {
        _textField.setEditable(false);
        _textField.removeFocusListener(this);
        _textField.removeKeyListener(this);
    }


    /**
     * Keeps the tooltip equal to the text so long formulas can be read in full.
     */
    private void setText(final String s)
    {
        _textField.setText(s);
        _textField.setToolTipText(s);
    }

    /**
     * Acts only on a real change. For example, a stored true with edited text passing false marks
     * the node as needing saving and stores false, while passing true again does nothing.
     */
    private void setUseAutogeneratedFormula(boolean useAutogenerated)
    {
        if (useAutogenerated != getUseAutogeneratedFormula())
        {
            _currentKPINode.setNeedsSaving(true);
        _currentTimeAggregationObject.setIsAutogenerated(useAutogenerated);
        }
    }

    private boolean getUseAutogeneratedFormula()
    {
        return _currentTimeAggregationObject.getIsAutogenerated();
    }

    /**
     * A watcher thread joins the verifier thread, then on the event thread shows success when the
     * buffer equals VALID. Otherwise it shows failure, appending the text in parentheses unless it
     * equals INVALID; a result "X" gives the failure message plus " (X)". Either way the status is
     * then set to ready.
     */
    private void verifyActionPerformed(StringBuffer verifyResult)
    {
        final StringBuffer buffer = verifyResult;
        final Thread verificationThread = verify(buffer, _textField.getText());

        // With no thread, no dialog appears and the status is not reset.
        if (verificationThread == null)
        {
            return;
        }

        Runnable runnable = new Runnable()
        {
            public void run()
            {
                try
                {
                    verificationThread.join();
                }
                catch (InterruptedException ex)
                {
                    // After an interruption the error is shown, and the result dialog below still
                    // follows with whatever the buffer holds.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_VERIFYING_FORMULA);
                        }
                    });
                }
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        String resultString = null;

                        // Read under the lock of the same buffer the verifier was given to fill.
                        synchronized (buffer)
                        {
                            resultString = buffer.toString();
                        }

                        if (resultString != null)
                        {
                            if (resultString.equals(KPIEditorCommonConstants.VALID))
                            {
                                JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),
                                        KPIEditorGUIConstants.VERIFY_SUCCESS,
                                        KPIEditorGUIConstants.VERIFY_LABEL,
                                        JOptionPane.INFORMATION_MESSAGE);
                            }
                            else
                            {
                                // Create a message.
                                String message = KPIEditorGUIConstants.VERIFY_FAILURE;
                                // If the verifier returned a more descriptive error string,
                                // append it to the message.
                                if ( ! resultString.equals(KPIEditorCommonConstants.INVALID))
                                {
                                    message += " (" + resultString + ")";
                                }

                                // Display this information.
                                JOptionPane.showMessageDialog(KPIEditorGUIUtilities.getMainFrame(),
                                        message,
                                        KPIEditorGUIConstants.VERIFY_LABEL,
                                        JOptionPane.ERROR_MESSAGE);

                            }
                        }
                        KPIEditorGUIUtilities.setStatusReady(null);
                    }
                }
                );
            }
        };
        // The join happens on this separate thread, so the event thread stays responsive while
        // verification runs.
        Thread t = new Thread(runnable);
        t.start();
    }


    /**
     * Check to see if the use auto-generated formula checkbox should be
     * checked and updates the appearance of the text box accordingly.
     */
    private void checkChangeStatus()
    {
        // The flag is true only when the baseline's default string is non-null and exactly equal
        // to the field text. For example, a default "SUM(x)" against the text "SUM(x) " gives
        // false and black text.
        boolean useAutoGenerated = false;
        String autoText = _originalTimeAggregationObject.getAutogeneratedFormulaString();
        if (autoText != null)
        {
            if (autoText.equals( _textField.getText()))
            {
                useAutoGenerated = true;
            }
        }

        setUseAutogeneratedFormula(useAutoGenerated);

        _textField.setForeground(useAutoGenerated ? Color.gray : Color.black);
    }

    /**
     * Toggles the default formula. Turning it off restores the saved text and shows the button;
     * turning it on saves the text, shows the default and hides the button. checkChangeStatus then
     * recomputes the flag from the resulting text. Restored text equal to the default sets it back
     * to true, and a null default shows "" and sets it false.
     */
    private void useAutogenActionPerformed()
    {
        if (getUseAutogeneratedFormula())
        {
            setUseAutogeneratedFormula(false);
            if ( _lastDisplayedEditButton != null)
            {
                _lastDisplayedEditButton.setVisible ( false);
                _lastDisplayedEditButton.setPreferredSize( new Dimension(0, 0));
            }
            // This row's button becomes the last displayed one and is shown at full width for
            // typing a custom formula.
            _lastDisplayedEditButton = _editButton;
            _editButton.setVisible(true);
            _editButton.setPreferredSize(new Dimension(EDIT_BUTTON_WIDTH, _textField.getPreferredSize().height));
            _textField.setText(_nonAutoFormula);
            checkChangeStatus();
            _textField.requestFocus();
        }
        else
        {
            setUseAutogeneratedFormula(true);
            if ( _lastDisplayedEditButton != null)
            {
                _lastDisplayedEditButton.setVisible ( false);
                _lastDisplayedEditButton.setPreferredSize( new Dimension(0, 0));
            }
            _lastDisplayedEditButton = _editButton;
            _editButton.setVisible(false);
            _editButton.setPreferredSize(new Dimension(0, _textField.getPreferredSize().height));
            // Saved before the default overwrites the field, so a later switch back can restore
            // it.
            _nonAutoFormula = _textField.getText();
            if (_originalTimeAggregationObject.getAutogeneratedFormulaString() != null)
            {
                setText(_originalTimeAggregationObject.getAutogeneratedFormulaString());
            }
            else
            {
                setText("");
            }
            checkChangeStatus();
            _labelMenu.requestFocus();
        }
    }

}
