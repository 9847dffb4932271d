package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * Abstracts out a value for a reportParameter. Essentially
 * it is a RLS-client facing item, but included within a separate interface
 * to allow methods to and from the ReportDefinitionParameter type
 * to distinguished.
 *
 */
public interface ReportDefinitionParameterValue extends RLSClientFacingItem
{

} // interface
