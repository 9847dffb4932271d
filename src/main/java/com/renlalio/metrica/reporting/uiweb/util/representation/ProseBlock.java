/*
 * Represents one free-text box of a report as text elements. The title and each body entry become
 * a TextAreaElement or a TextBoxElement, depending on whether their value is a text area. The body
 * list keeps the entries in the order of the definition. The title stays null when the box has
 * none, and the list stays empty when there is no body.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RFreetextBox;
import com.renlalio.metrica.reporting.reportdefinition.RFreetextBoxEntry;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProseBlock
    extends AbstractReportObject
{
    public static final String SOURCE_VERSION_INFO =
        "uiweb_r4.79.0.8";

    
    // Public Methods

    public static ProseBlock getInstance(
        RFreetextBox rFreetextBox, Component parent)
    {
        return new ProseBlock(rFreetextBox, parent);
    }
    
    public TextElement getTitleTextElement() {
        return m_titleTextElement;
    }

    public List getBodyTextElementList() {
        return m_bodyTextElementList;
    }

    public void dump(PrintWriter out) {
        super.dump(out);
    }

    // Private Methods
    
    private ProseBlock(RFreetextBox rFreetextBox, Component parent)
    {
        super(rFreetextBox, parent);
        // Created before the body is read, so getBodyTextElementList returns an empty list rather
        // than null when the box has no body.
        m_bodyTextElementList = new ArrayList();

        // The unbraced if governs the whole if/else below, so nothing is built for the title when
        // it is absent.
        if (rFreetextBox.hasTitle())
            if (rFreetextBox.getTitle().getValue().isTextArea()) {
            m_titleTextElement =
                TextAreaElement.getInstance(rFreetextBox.getTitle().getValue());
         } else {
            m_titleTextElement =
                TextBoxElement.getInstance(rFreetextBox.getTitle().getValue());
         }

        // Entries are added in iteration order; each one becomes exactly one element.
        if (rFreetextBox.hasBody())
            for (Iterator i = rFreetextBox.getBody().iterator();  i.hasNext();) {
            RFreetextBoxEntry rFreetextBoxEntry = (RFreetextBoxEntry) i.next();
            if (rFreetextBoxEntry.getValue().isTextArea()) {
               m_bodyTextElementList.add(
                  TextAreaElement.getInstance(rFreetextBoxEntry.getValue()));
            } else {
               m_bodyTextElementList.add(
                  TextBoxElement.getInstance(rFreetextBoxEntry.getValue()));
            }
        }
    }

    // Private Members
    
    private TextElement m_titleTextElement = null;
    private List m_bodyTextElementList = null;
    private boolean m_isValid = true;
}
