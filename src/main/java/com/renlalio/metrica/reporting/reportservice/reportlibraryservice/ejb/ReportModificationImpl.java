/*
 * Mutable carrier of the changes to apply to a stored report: a description value, a definition
 * value and an optional list of style-map changes. Every constructor creates both value objects
 * and no setter replaces them, so the forwarding setters below always have a target. The style
 * list stays null unless it is supplied.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.util.List;

public class ReportModificationImpl
    implements ReportModification
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/ReportModificationImpl.java reporting_r4.79.0.4:aset.001994:1:1 03/15/04 @(#)";

    private RpRlReportDescriptionValue descriptionModifications;
    private RpRlReportDefinitionValue definitionModifications;
    /**
     * Null means no style-map changes. An empty list still counts as having some, so
     * hasStyleMapModifications returns true for it.
     */
    private List styleMapModifications;

    public ReportModificationImpl(){
        descriptionModifications = new RpRlReportDescriptionValueBase();
        definitionModifications = new RpRlReportDefinitionValueBase();
    }

    /**
     * reportId and reportLabel go into the description value, and reportDescription and catalog go
     * into the definition value.
     */
    public ReportModificationImpl(String reportId, String reportLabel,String reportDescription,String catalog){
        descriptionModifications = new RpRlReportDescriptionValueBase( reportId,reportLabel);
        definitionModifications  = new RpRlReportDefinitionValueBase(reportDescription,catalog);
    }

    public ReportModificationImpl(String reportId, String reportLabel,String reportDescription,String parameters,List styleInclusions){
        // Delegates to the four-argument constructor with parameters in its fourth position, then
        // attaches the style list.
        this(reportId, reportLabel,reportDescription,parameters);
        styleMapModifications = styleInclusions;
    }


    public void setReportLabel(String reportLabel)                          { descriptionModifications.setReportLabel(reportLabel);         }
    public void setDescription(String description)                          { descriptionModifications.setDescription(description);         }
    public void setParameterXml(String parameters)                          { definitionModifications.setParameterXml(parameters);         }
    public void setRepresentationXml(String catalog)                           { definitionModifications.setRepresentationXml(catalog);          }
    public boolean hasStyleMapModifications()                               { return (null!=styleMapModifications);                 }
    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification#getDescriptionModifications()
     */
    public RpRlReportDescriptionValue getDescriptionModifications()            { return descriptionModifications;                      }
    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification#getDefinitionModifications()
     */
    public RpRlReportDefinitionValue getDefinitionModifications()               { return definitionModifications;                         }
    /*
     * (non-Javadoc)
     * @see com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification#getStyleMapModifications()
     */
    public List getStyleMapModifications()                                   { return styleMapModifications;                         }
    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up here
     * and in toString.
     */
    public void setStyleMapModifications(List l) { styleMapModifications = l; }

    /**
     * With two style entries A and B, the result is the description and definition, then a line
     * break, then a tab-indented line each for A and B, then the closing bracket. A null entry
     * would fail because toString is called on each.
     */
    public String toString(){
        StringBuffer buf = new StringBuffer("ReportModification [");
        buf.append(descriptionModifications).append(", ");
        buf.append(definitionModifications);
        if( null != styleMapModifications ){
            buf.append(", \n");
            for( int i = 0, limit = styleMapModifications.size(); i < limit; ++i){
                buf.append('\t').append(styleMapModifications.get(i).toString()).append('\n');
            }
        }
        buf.append(']');
        return buf.toString();
    }


}
