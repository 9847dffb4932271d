package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * Per-locale view of a report representation. It wraps one LocaleLabels node and edits the text
 * line, text box, text area, date format and number format lists that the node returns, in place.
 */
public class RDRepresentationLocale {
    /**
     * Computed once when the class loads, from a SimpleDateFormat for the JVM default locale at
     * that moment, not from the locale of any instance.
     */
    public static final String DEFAULT_DATE_FORMAT = new SimpleDateFormat().toPattern();
    /**
     * Same rule as DEFAULT_DATE_FORMAT, using the default DecimalFormat pattern.
     */
    public static final String DEFAULT_NUMBER_FORMAT = new DecimalFormat().toPattern();

    protected LocaleLabels _locale = null;
    protected RDReportRepresentation _representation;

    /****************************************************************
     * Object Overrides
     ****************************************************************/
    /**
     * provide a string that describes the content of this object.  This
     * could be for debugging purposes.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append (": " + getLocale());
        return sb.toString();
    }

    /**
     * returns true if o is an <code>RDRepresentationLocale</code> and has an equal locale
     */
    public boolean equals(Object o) {
        // Equality rests on the locale alone; the owning representation and the labels are
        // ignored. An instance whose locale is null is not equal to anything, not even to itself.
        if (o instanceof RDRepresentationLocale) {
            Locale theLocale = getLocale();
            Locale oLocale = ((RDRepresentationLocale)o).getLocale();
            if ((theLocale != null) && (oLocale != null)) {
                return theLocale.equals (oLocale);
            }
        }
        return false;
    }
    /**
     * Hash code is dependent on the locale
     */
    public int hashCode() {
        // Returns 0 for a null locale. This stays consistent with equals, which needs both locales
        // to be non-null before it reports equality.
        int hash = 0;
        Locale locale = getLocale();
        if (null != locale) {
            hash = locale.hashCode();
        }
        return hash;
    }

    /****************************************************************
     * Constructor
     ****************************************************************/
    RDRepresentationLocale(RDReportRepresentation rep, Locale locale) {
        // Delegates with null labels so the other constructor creates an empty node first. Only
        // then can the locale be stored on that node.
        this(rep, (LocaleLabels) null);
        this.setLocale(locale);
    }

    RDRepresentationLocale(RDReportRepresentation rep, LocaleLabels jb) {
        // A null node is replaced by a new one from the shared factory. A creation failure is only
        // logged.
        if (null == jb) {
            ObjectFactory factory
                = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
            try {
                jb = factory.createLocaleLabels();
            }
            catch (Exception e) {
                Log.logException(e);
            }
        }

        _representation = rep;
        _locale = jb;
    }


    public Locale getLocale(){
        return _locale.getLocale();
    }

    public void setLocale(Locale newLocale){
        _locale.setLocale(newLocale);
    }


    /****************************************************************
     * LABEL METHODS
     ****************************************************************/

    /**
     * Does not require a locale to be set. 
     */
    void removeText(String textBoxId){
        // A null id does nothing. The lists are searched in the order text areas, text boxes, text
        // lines. Only the first match is removed, so a node with the same id in a later list, or
        // later in the same list, stays.
        if (textBoxId == null) {
            return;
        }
        
        List list = _locale.getTextAreas();
        for (int i=0; i<list.size();i++) {
            if (textBoxId.equals(((TextArea)list.get(i)).getID())) {
                // The method returns right after the removal, so the index shift caused by remove
                // never affects the loop.
                list.remove(i);
                return;
            }
        }
        
        list = _locale.getTextBoxes();
        for (int i=0; i< list.size(); i++){
            if (textBoxId.equals(((TextBox)list.get(i)).getID())) {
                list.remove(i);
                return;
            }
        }
        
        list = _locale.getTextLines();
        for (int i=0; i< list.size(); i++){
            if (textBoxId.equals(((TextLine)list.get(i)).getID())) {
                list.remove(i);
                return;
            }
        }
        
    }

    /**
     * Returns the text/textbox given the text/textbox ID string.  Null is returned if
     * no matching text/textbox ID is found.
     */
    protected RDLabelComponent getText(String id){
        // Text lines are tried before text boxes. Text areas are never returned here.
        RDLabelComponent component = getTextLine(id);
        if (null != component) {
            return component;
        }
        
        component = getTextBox(id);
        if (null != component) {
            return component;
        }
        
        return null;
    }

    /**
     * Returns the TextLine with the given ID.  Null is returned if no 
     * TextLine element matches the specified ID.
     */
    protected RDLabelComponent getTextLine(String id) {
        TextLine tl = findTextLineNodeById(id);
        if (null != tl) {
            return new RDLabelComponent(tl);
        }
        return null;
    }    
    
    /**
     * Returns the TextBox with the matching ID. Null is returned if no
     * TextBox element matches the specified ID.
     */
    protected RDLabelComponent getTextBox(String id) {
        // Flattens the box into one component. A newline string goes before every line except the
        // first, so three lines give two separators and no trailing newline. A box with no lines
        // gives an empty component, not null.
        TextBox tb = findTextBoxNodeById(id);
        if (null != tb) {
            RDLabelComponent rdTb = new RDLabelComponent("");
            List elements = tb.getLabelComponents();
            
            for (int i=0; i< elements.size(); i++){
                if (i>0) {
                    rdTb.addString(String.valueOf('\n'));
                }
                LabelComponent element = (LabelComponent) elements.get(i);
                List contents = element.getElements();
                for (int j = 0; j < contents.size(); j++) {
                    Object obj = contents.get(j);
                    // Only MetaParameterRef entries are read. Within one entry a string wins over
                    // data, and data wins over a parameter. Entries whose chosen value or
                    // reference is null add nothing.
                    if (obj instanceof LabelComponent.MetaParameterRef) {
                        LabelComponent.MetaParameterRef ref = (LabelComponent.MetaParameterRef) obj;
                        if (ref.getString() != null) {
                            rdTb.addString(ref.getString());
                        }
                        else if (ref.getData() != null) {
                            String mpr = ref.getData().getMetaParameterRef();
                            if (mpr != null) {
                                rdTb.addData(mpr);
                            }
                        }
                        else if (ref.getParameter() != null) {
                            String mpr = ref.getParameter().getMetaParameterRef();
                            if (mpr != null) {
                                rdTb.addParameter(mpr);
                            }
                        }
                    }
                }
            } 
            return rdTb;   

        }
        return null;
    }

    /**
     * Sets the TextLine node with the given ID, creating it if needed.
     */
    protected void setTextLine(String id, RDLabelComponent component) {
        TextLine tl = findTextLineNodeById(id);

        if (null == tl) {
            ObjectFactory factory
                = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
            try {
                tl = factory.createTextLine();
                tl.setID(id);
				tl.setInherited(component.isInherited());
                _locale.getTextLines().add(tl);
            }
            catch (Exception e) {
                Log.logException(e);
            }
        }
        List elements = tl.getElements();
        elements.clear();
        if (component != null) {
            elements.addAll(component.getJB().getElements());
        }
        tl.setInherited(component.isInherited());
    }

    /**
     * Reuses an existing box by clearing its line list. Each line of the multiline component is
     * rebuilt into one new label component.
     */
    protected void setTextBox(String id, RDLabelComponent component) {
        TextBox tb = findTextBoxNodeById(id);

        if (null == tb) {
            ObjectFactory factory
                = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
            try {
               
                tb = factory.createTextBox();
                tb.setID(id);
                _locale.getTextBoxes().add(tb);
            }
            catch (Exception e) {
                Log.logException(e);
            }      
        }
        List elements = tb.getLabelComponents();
        elements.clear();
        // A null component leaves the box in place with no lines.
        if (component != null) {
            List lines = component.getMultilineComponents();
            
            for (int i=0; i< lines.size(); i++){
                List line = (List) lines.get(i);
                RDLabelComponent rdLine = new RDLabelComponent("");
                for (int j=0; j< line.size(); j++){
                    RDLabelComponent.Component labelComponent = (RDLabelComponent.Component) line.get(j);
                    int type = labelComponent.getType();
                    String value = labelComponent.getString();
                    // Any other type code is dropped without notice.
                    switch (type){
                        case RDLabelComponent.Component.STRING:
                            rdLine.addString(value);
                            break;
                        case RDLabelComponent.Component.PARAMETER:
                            rdLine.addParameter(value);
                            break;
                        case RDLabelComponent.Component.DATA:
                            rdLine.addData(value);
                            break;
                    }    
                }
                elements.add(rdLine.getJB());
            }
        }
    }

    /**
     * Used to set TextLine and TextBox nodes.
     */

    protected void setText(String id, RDLabelComponent component) {
        // Any node with this id is removed first, whether it is a text area, text box or text
        // line. This keeps a switch between single and multiline from leaving the old kind behind.
        // With a null component the call only deletes.
        removeText(id);

        /** If the component is null, something weird was passed in, but we don't
            want to blow up. 
        */
        if (component != null) {
            // Multiline components are stored as TextBox nodes, all others as TextLine nodes.
            if (component.isMultiline()){
                setTextBox(id, component);
            } else {
                setTextLine(id, component);
            }
        }
    }
    
    
    /**
     * Returns a TextLine node with the specified ID.  If no matching
     * node can be found, null is returned.
     */
    private TextLine findTextLineNodeById(String id) {
        if (null == id) {
            return null;
        }

		// The first TextLine with an equal id wins. A null id matches nothing.
		List textLines = _locale.getTextLines();
		// iterate through TextLine's.
		for (int i = 0; i < textLines.size(); i++) {
			TextLine element = (TextLine) textLines.get(i);
			String ID = element.getID();
			if (id.equals(ID)) {
				return element;
			}
		}

        return null;
    }
    
    /**
     * Returns a TextBox node with the specified ID.  If no matching
     * node can be found, null is returned.
     */
    private TextBox findTextBoxNodeById(String id) {
        if (null == id) {
            return null;
        }

		// The first TextBox with an equal id wins. A null id matches nothing.
		List textBoxes = _locale.getTextBoxes();
		// iterate through TextBoxes's.
		for (int i = 0; i < textBoxes.size(); i++) {
			TextBox element = (TextBox) textBoxes.get(i);
			String ID = element.getID();
			if (id.equals(ID)) {
				return element;
			}
		}

        return null;
    }
    
    /**
     * Returns a TextArea node with the specified ID.  If no matching
     * node can be found, null is returned.
     */
    private TextArea findTextAreaNodeById(String id) {
        if (null == id) {
            return null;
        }

		// The first TextArea with an equal id wins. A null id matches nothing.
		List textAreas = _locale.getTextAreas();
		// iterate through TextAreas's.
		for (int i = 0; i < textAreas.size(); i++) {
			TextArea element = (TextArea) textAreas.get(i);
			String ID = element.getID();
			if (id.equals(ID)) {
				return element;
			}
		}

        return null;
    }


    /****************************************************************
     * Date Format methods
     ****************************************************************/

    /**
     * returns a list of the string IDs for all of the date formats
     * defined in this locale
     *
     * @return a list (<code>java.util.List</code>) of strings
     */
    public List getAllDateFormatIds() {
        // One entry per date format, in list order. Duplicate ids and null ids are kept as they
        // are.
        List theList = _locale.getDateFormats();
        List resultList = new Vector(theList.size());

        if (theList.isEmpty()) {
            return resultList;
        }

        for (int i = 0; i < theList.size(); i++) {
            DateFormat format = (DateFormat) theList.get(i);
            resultList.add (format.getID());
        }

        return resultList;
    }

    /**
     * returns the set of the definitions of all date formats defined in this locale
     */
    public Set getAllDateFormats() {
        // Holds definitions only. Formats that share a definition collapse into one entry, so the
        // set can be smaller than the list, and the ids are lost.
        List theList = _locale.getDateFormats();
        Set resultSet = new HashSet (theList.size());

        for (int i = 0; i < theList.size(); i++) {
            DateFormat format = (DateFormat) theList.get(i);
            resultSet.add (format.getDefinition());
        }

        return resultSet;
    }


    /**
     * Returns the definition of the dateFormat whose id matches the specified <code>id</code>, or null if
     * no format with a matching ID can be found.
     */
    public String getDateFormat(String id) {

        DateFormat format = findDateFormatById(id);
        if (format != null) {
            return format.getDefinition();
        }

        return null;
    }

    /**
     * Returns the ID of the dateFormat whose definition matches the specified <code>definition</code>, 
     * or null if no format with a matching definition can be found.
     */
    public String getDateFormatId(String definition) {

        // When several ids share the same definition, only the first one in list order is
        // returned.
        DateFormat format = findDateFormatByFormat(definition);
        if (format != null) {
            return format.getID();
        }

        return null;
    }


    /**
     * Sets the specified <code>id</code> (see getDateFormat)
     * to have the specified <code>definition</code>.<br>
     * If an entry with the specified <code>id</code> already exists it is modified
     */
    public void setDateFormat(String id, String definition) {
        // Only the first node with a matching id is updated. A null id never matches, so each call
        // with a null id adds another node.
        DateFormat format = findDateFormatById(id);

        if (format == null) {
            ObjectFactory factory
                = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
            try {
                format = factory.createDateFormat();
                _locale.getDateFormats().add(format);
                format.setID(id);
            }
            catch (Exception e) {
                Log.logException(e);
            }
        }
        format.setDefinition (definition);
    }


    /**
     * removes the specified <code>id</code> (appears to
     * the user as removing the entry).<br>
     * If the id was found (and removed), 'true' is returned.
     */
    public boolean removeDateFormat(String id) {
        // Removes only the first node with a matching id. Any duplicates remain.
        if (null == id) {
            return false;
        }
        
        List list = _locale.getDateFormats();       
        
        for (int i=0; i< list.size(); i++) {
            if (id.equals(((DateFormat)list.get(i)).getID())) {
                list.remove(i);
                return true;
            }
        }
        
        return false;
    }

    /**
     * The first DateFormat with an equal id wins. A null id returns null.
     */
    private DateFormat findDateFormatById(String id) {
        if (null != id) {
            List list = _locale.getDateFormats();
            for (int i=0; i< list.size(); i++){
                DateFormat node = (DateFormat) list.get(i);
                if (id.equals(node.getID())) {
                    return node;
                }
            }
        }
        return null;
    }
    
    /**
     * The first DateFormat with an equal definition wins. A null definition returns null.
     */
    private DateFormat findDateFormatByFormat(String definition) {
        if (null != definition) {
            List list = _locale.getDateFormats();
            for (int i=0; i< list.size(); i++){
                DateFormat node = (DateFormat) list.get(i);
                if (definition.equals(node.getDefinition())) {
                    return node;
                }
            }
        }
        return null;
    }


    /****************************************************************
     * Number Format methods
     ****************************************************************/

    /**
     * returns a list of the string IDs for all of the number formats
     * defined in this locale
     *
     * @return a list (<code>java.util.List</code>) of strings
     */
    public List getAllNumberFormatIds() {
        // One entry per number format, in list order. Duplicate ids and null ids are kept as they
        // are.
        List theList = _locale.getNumberFormats();
        List resultList = new Vector(theList.size());

        if (theList.isEmpty()) {
            return resultList;
        }

        for (int i = 0; i < theList.size(); i++) {
            NumberFormat format = (NumberFormat) theList.get(i);
            resultList.add (format.getID());
        }

        return resultList;
    }

    /**
     * returns the set of all number formats defined in this locale
     */
    public Set getAllNumberFormats() {
        // Unlike getAllDateFormats, this set holds the NumberFormat nodes themselves rather than
        // their definitions. Nodes collapse only when their own equals says they are equal.
        List theList = _locale.getNumberFormats();
        Set resultSet = new HashSet (theList.size());

        for (int i = 0; i < theList.size(); i++) {
            NumberFormat format = (NumberFormat) theList.get(i);
            resultSet.add (format);
        }

        return resultSet;
    }


    /**
     * Returns the definition of the numberFormat whose ID matches the specified <code>id</code>, or null if
     * no format with a matching ID can be found.
     */
    public String getNumberFormatById(String id) {

        NumberFormat format = findNumberFormatById(id);
        if (format != null) {
            return format.getDefinition();
        }

        return null;
    }

    /**
     * Returns the ID of the numberFormat whose definition matches the specified <code>definition</code>, or null if
     * no format with a matching definition can be found.
     */
    public String getNumberFormatIdByFormat(String definition) {
        // When several ids share the same definition, only the first one in list order is
        // returned.
        NumberFormat format = findNumberFormatByFormat(definition);
        if (format != null) {
            return format.getID();
        }

        return null;
    }


    /**
     * Sets the specified <code>id</code> (see getNumberFormatById)
     * to have the specified <code>definition</code>.<br>
     * If an entry with the specified <code>id</code> already exists it is modified
     */
    public void setNumberFormat(String id, String definition) {
        // Only the first node with a matching id is updated. A null id never matches, so each call
        // with a null id adds another node.
        NumberFormat format = findNumberFormatById(id);

        if (format == null) {
            ObjectFactory factory
                = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
            try {
                format = factory.createNumberFormat();
                _locale.getNumberFormats().add(format);
                format.setID(id);
            }
            catch (Exception e) {
                Log.logException(e);
            }
        }
        format.setDefinition (definition);
    }


    /**
     * removes the specified <code>id</code> (appears to
     * the user as removing the entry).<br>
     * If the id was found (and removed), 'true' is returned.
     */
    public boolean removeNumberFormat(String id) {
        // Removes only the first node with a matching id. Any duplicates remain.
        if (null == id) {
            return false;
        }

        List list = _locale.getNumberFormats();

        for (int i=0; i< list.size(); i++) {
            if (id.equals(((NumberFormat)list.get(i)).getID())) {
                list.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * The first NumberFormat with an equal id wins. A null id returns null.
     */
    private NumberFormat findNumberFormatById(String id) {
        if (null != id) {
            List list = _locale.getNumberFormats();
            for (int i=0; i< list.size(); i++){
                NumberFormat node = (NumberFormat) list.get(i);
                if (id.equals(node.getID())) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * The first NumberFormat with an equal definition wins. A null definition returns null.
     */
    private NumberFormat findNumberFormatByFormat(String definition) {
        if (null != definition) {
            List list = _locale.getNumberFormats();
            for (int i=0; i< list.size(); i++){
                NumberFormat node = (NumberFormat) list.get(i);
                if (definition.equals(node.getDefinition())) {
                    return node;
                }
            }
        }
        return null;
    }


    /**
     * Returns the node this object edits, so any change made through it is seen by this object.
     */
    LocaleLabels getJB() {
        return _locale;
    }


}
