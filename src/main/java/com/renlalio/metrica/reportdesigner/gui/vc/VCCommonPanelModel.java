/*
 * Connects the common settings form to a report definition: the constructor takes the report
 * representation and its default representation once and builds three combo box models over them,
 * and two binder methods tie text fields to help URL and header text. The combo box models keep no
 * selection of their own; getSelectedItem reads from the representation and setSelectedItem writes
 * to it, so the form shows what the report holds. StyleComboBoxModel and GlobalStyleComboBoxModel
 * observe the report's selected style, and the global model rebuilds its list from the newly
 * selected style's component styles. setHelpTextField and setTitleTextField first copy the current
 * value into a field, then copy every edit back.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.access.StyleData;
import com.renlalio.metrica.reportdesigner.gui.LabelComponentField;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentation;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class VCCommonPanelModel
{
    /**
     * Captured once in the constructor; every model and binder below works on these same objects.
     */
    protected ReportDefinition _report;
    protected RDReportRepresentation _reportRepresentation;
    protected RDRepresentation _representation;
    protected ComboBoxModel _styleComboBoxModel;
    protected ComboBoxModel _globalStyleComboBoxModel;
    protected ComboBoxModel _pixelWidthComboBoxModel;

    /**
     * The report's representation must not be null: it is dereferenced here and StyleComboBoxModel
     * registers an observer on it.
     */
    public VCCommonPanelModel(ReportDefinition report)
    {
        this._report = report;
        this._reportRepresentation = report.getReportRepresentation();
        this._representation = _reportRepresentation.getDefaultRepresentation();

        this._styleComboBoxModel = new StyleComboBoxModel(_reportRepresentation);
        this._globalStyleComboBoxModel = new GlobalStyleComboBoxModel(_reportRepresentation, _representation);
        this._pixelWidthComboBoxModel = new PixelWidthComboBoxModel(_representation);
    }


    public ReportDefinition getReportDefinition()
    {
        return _report;
    }


    public ComboBoxModel getStyleComboBoxModel()
    {
        return _styleComboBoxModel;
    }


    public ComboBoxModel getGlobalStyleComboBoxModel()
    {
        return _globalStyleComboBoxModel;
    }


    public ComboBoxModel getPixelWidthComboBoxModel()
    {
        return _pixelWidthComboBoxModel;
    }


    public void setHelpTextField(JTextField helpTextField)
    {
        // Final so the anonymous listener can read the field.
        final JTextField helpField = helpTextField;
        // The value is set before the listener is attached, so this initial fill does not write
        // back into the report.
        helpField.setText(getHelp());
        helpField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent documentEvent)
            {
                update(documentEvent);
            }


            public void removeUpdate(DocumentEvent documentEvent)
            {
                update(documentEvent);
            }


            public void changedUpdate(DocumentEvent documentEvent)
            {
                update(documentEvent);
            }


            // Every kind of document change copies the whole text to the help URL, so the stored
            // value follows the field keystroke by keystroke; an emptied field stores an empty
            // string.
            public void update(DocumentEvent documentEvent)
            {
                String text = helpField.getText();
                _reportRepresentation.setHelpUrl(text);
            }
        });
    }


    public String getHelp()
    {
        return _reportRepresentation.getHelpUrl();
    }


    public void setTitleTextField(LabelComponentField titleTextField)
    {
        final LabelComponentField titleField = titleTextField;
        // Filled before the listener is attached, so loading the title does not trigger a
        // write-back.
        titleField.setLabelComponent(getTitle());
        titleField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent documentEvent)
            {
                update(documentEvent);
            }


            public void removeUpdate(DocumentEvent documentEvent)
            {
                update(documentEvent);
            }


            public void changedUpdate(DocumentEvent documentEvent)
            {
                update(documentEvent);
            }


            public void update(DocumentEvent documentEvent)
            {
                // On each change the field's whole label component becomes the default
                // representation's header text.
                RDLabelComponent labelComponent = titleField.getLabelComponent();
                _representation.setHeaderText(labelComponent);
            }
        });
    }

    public RDLabelComponent getTitle()
    {
        return _representation.getHeaderText();
    }

    /**
     * Fixed list of widths as strings, while the selection itself is the representation's page
     * pixel width.
     */
    public static class PixelWidthComboBoxModel extends AbstractListModel implements ComboBoxModel
    {
        public static final String[] PIXEL_OPTIONS = new String[] {"1000", "800", "600", "400", "200"};
        private RDRepresentation _representation;

        public PixelWidthComboBoxModel(RDRepresentation representation)
        {
            this._representation = representation;
        }

        public void setSelectedItem(Object string)
        {
            // The cast runs outside the try, so a non-String item throws; null or a non-numeric
            // string fails in parseInt and is swallowed, leaving the width as it was, while any
            // integer string such as "750" is stored even if absent from PIXEL_OPTIONS.
            String stringValue = (String)string;
            try
            {
                int width = Integer.parseInt(stringValue);
                _representation.setPagePixelWidth(width);
            }
            catch (Exception e)
            {
                // do nothing
            }
        }

        public Object getSelectedItem()
        {
            // Turned back into a string so the combo box can match it by equals against
            // PIXEL_OPTIONS; a stored width of 750 shows as "750" and matches no entry.
            return String.valueOf(_representation.getPagePixelWidth());
        }

        public int getSize()
        {
            return PIXEL_OPTIONS.length;
        }

        public Object getElementAt(int index)
        {
            return PIXEL_OPTIONS[index];
        }
    }


    /**
     * Lists every style name of the report and selects by name, but reports the selected
     * StyleData's id, so an entry is highlighted only when that id equals one of the names.
     */
    public static class StyleComboBoxModel extends AbstractListModel implements ComboBoxModel, Observer
    {
        private RDReportRepresentation _reportRepresentation;

        public StyleComboBoxModel(RDReportRepresentation reportRepresentation)
        {
            this._reportRepresentation = reportRepresentation;
            _reportRepresentation.addSelectedStyleObserver(this);
        }

        public void setSelectedItem(Object string)
        {
            String styleName = (String)string;
            _reportRepresentation.setSelectedStyle(styleName);
        }

        public Object getSelectedItem()
        {
            StyleData styleData = _reportRepresentation.getSelectedStyle();
            return styleData == null ? null
                                     : styleData.getId();
        }

        public int getSize()
        {
            // The name list is fetched on each call, so size and elements follow the report's
            // current styles.
            return _reportRepresentation.getAllStyleNames().size();
        }

        public Object getElementAt(int index)
        {
            return _reportRepresentation.getAllStyleNames().get(index);
        }

        public void update(Observable observable, Object object)
        {
            // Any notification from the selected-style observable repaints the whole list, since
            // the selection lives in the representation and nothing is cached here.
            fireContentsChanged(this, 0, getSize());
        }
    }


    /**
     * Offers only those component styles of the selected style that the report accepts for type
     * "global", held in a local list rebuilt whenever the selected style changes.
     */
    public static class GlobalStyleComboBoxModel extends AbstractListModel implements ComboBoxModel, Observer
    {
        private List availableGlobalStyles;

        private RDReportRepresentation _reportRepresentation;
        private RDRepresentation _representation;

        public GlobalStyleComboBoxModel(RDReportRepresentation reportRepresentation, RDRepresentation representation)
        {
            this._reportRepresentation = reportRepresentation;
            this._representation = representation;
            availableGlobalStyles = new Vector();
            // Filled before registering as observer, so it starts from the style selected at
            // construction; a null style leaves the list empty.
            updateAvailableGlobalStyles(reportRepresentation.getSelectedStyle());
            _reportRepresentation.addSelectedStyleObserver(this);
        }

        public void setSelectedItem(Object string)
        {
            String globalStyleName = (String)string;
            _representation.setStyle(globalStyleName);
        }

        public Object getSelectedItem()
        {
            return _representation.getStyle();
        }

        public int getSize()
        {
            return availableGlobalStyles.size();
        }

        public Object getElementAt(int index)
        {
            return availableGlobalStyles.get(index);
        }

        public void update(Observable observable, Object object)
        {
            // Only a StyleData argument rebuilds the list; a notification with any other argument,
            // null included, keeps the previous list.
            if (object instanceof StyleData)
            {
                updateAvailableGlobalStyles((StyleData)object);
            }
        }

        private void updateAvailableGlobalStyles(StyleData style)
        {
            // Cleared first, so a null style leaves an empty list rather than the entries of the
            // previous style.
            availableGlobalStyles.clear();
            if (style == null)
            {
                return;
            }
            for (Iterator globalStyles = style.getComponentStyles().iterator(); globalStyles.hasNext();)
            {
                String globalStyle = (String)globalStyles.next();
                // Example: component styles a, b and c where only b is valid for "global" leave
                // the one-entry list [b].
                if (_reportRepresentation.isValidStyleForType(globalStyle, "global"))
                {
                    availableGlobalStyles.add(globalStyle);
                }
            }
            fireContentsChanged(this, 0, getSize());
        }
    }
}
