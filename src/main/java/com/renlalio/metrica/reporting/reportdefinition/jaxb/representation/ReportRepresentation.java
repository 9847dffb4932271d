package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import javax.xml.bind.Element;

/** a serialised versioning of our Report object's meta definition, as an XML element.
 */
public abstract interface ReportRepresentation
  extends Element, ReportRepresentationDefinition {}
