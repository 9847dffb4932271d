/*
 * Builds a small report representation tree with the generated object factory, validates it and
 * then marshals it to indented XML that is printed to standard error. One locale labels object
 * holds a text line with mixed content and a text box with two label components. A nested event
 * handler prints each validation or marshalling event with its locator details. It returns true,
 * so processing goes on after each event.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentation;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine;

import java.io.StringWriter;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.Validator;

public class JAXBTest
{
    public static void main(String[] args) throws Exception
    {
        // The context is built from a package name and must match the package of the generated
        // classes it validates and marshals.
        JAXBContext jc =
            JAXBContext.newInstance("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation");

        // Every node of the tree comes from this one factory, and the marshaller further down is
        // created by it as well.
        ObjectFactory of = new ObjectFactory();

        ReportRepresentation rr = of.createReportRepresentation();

        rr.setReportID("qq");

        LocaleLabels ll = of.createLocaleLabels();
        ll.setLocale(Locale.ENGLISH);
        // The locale labels object is put in the report's list first; its text lines and text
        // boxes are added to it further down.
        rr.getLocaleLabelsList().add(ll);

        TextLine tl = of.createTextLine();
        tl.setID("textlineid");
        // A text line holds mixed content: plain strings and meta parameter references in one
        // element list.
        tl.getElements().add("First");
        // A meta parameter reference wraps a Parameter object, which names the meta parameter by a
        // string.
        LabelComponent.MetaParameterRef ref = of.createLabelComponentMetaParameterRef();
        Parameter mp = of.createParameter();
        mp.setMetaParameterRef("some_parameter");
        ref.setParameter(mp);
        tl.getElements().add(ref);
        LabelComponent.MetaParameterRef ref2 = of.createLabelComponentMetaParameterRef();
        Data ds = of.createData();
        ds.setMetaParameterRef("some_data");
        ref2.setParameter(mp);
        tl.getElements().add(ref2);

        ll.getTextLines().add(tl);

        TextBox tb = of.createTextBox();
        tb.setID("textBox");
        LabelComponent lc = of.createLabelComponent();
        lc.getElements().add("Parameter");
        // Unlike the text line, these label components take the Parameter or Data object directly,
        // with no reference wrapper around it.
        lc.getElements().add(mp);
        LabelComponent lc2 = of.createLabelComponent();
        lc2.getElements().add("Data");
        lc2.getElements().add(ds);
        tb.getLabelComponents().add(lc);
        tb.getLabelComponents().add(lc2);

        ll.getTextBoxes().add(tb);

        // A JAXB 1.0 style validator checks the whole tree before marshalling. Events go to the
        // handler below, which prints them and carries on.
        Validator validator = jc.createValidator();
        validator.setEventHandler(new ReportDesignerValidationHandler());
        // Any problems found here reach the handler, which prints them, and the run then goes on
        // to marshal whatever the tree holds.
        validator.validate(rr);

        StringWriter sw = new StringWriter();
        Marshaller m = of.createMarshaller();
        // A separate handler instance reports marshalling events in the same format as validation
        // events.
        m.setEventHandler(new ReportDesignerValidationHandler());
        // Indents the XML so the dump printed to standard error is readable.
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // The XML is written to an in-memory writer so it can be printed as one string afterwards.
        m.marshal(rr, sw);

        String string = sw.toString();
        System.err.println(string);
    }

    private static void printTextLine(final TextLine tl)
    {
        // The raw list can hold both strings and reference objects, so each element is printed
        // through its toString, wrapped in brackets, on one line.
        List elements = tl.getElements();
        for(int i = 0; i < elements.size(); i++)
        {
            Object obj = elements.get(i);
            System.out.print("[" + obj + "]");
        }
        System.err.println();
        System.out.flush();
    }

    /**
     * Static, so that the static main method can create it without an enclosing instance.
     */
    public static class ReportDesignerValidationHandler
        implements ValidationEventHandler
    {
        /**
         * Returning true lets validation or marshalling go on after every event, so all problems
         * are printed, not just the first.
         */
        public boolean handleEvent(ValidationEvent event)
        {
            System.err.println("Problem marshalling: Severity("
                               + event.getSeverity() + ") Message("
                               + event.getMessage() + ")");

            // An event may carry no locator, so position and object details are printed only when
            // one is present.
            ValidationEventLocator locator = event.getLocator();
            if (null != locator)
            {
                System.err.println("\t<+> getColumnNumber(): "
                                   + locator.getColumnNumber());
                System.err.println("\t<+> getLineNumber(): "
                                   + locator.getLineNumber());
                System.err.println("\t<+> getNode(): " + locator.getNode());
                System.err.println("\t<+> getObject(): " + locator.getObject());
                System.err.println("\t<+> getOffset(): " + locator.getOffset());
                System.err.println("\t<+> getURL(): " + locator.getURL());
            }

            return true;
        }
    }
}
