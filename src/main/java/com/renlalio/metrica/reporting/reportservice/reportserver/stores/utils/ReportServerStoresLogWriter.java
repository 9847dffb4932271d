/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

public class ReportServerStoresLogWriter
{
 } // end class
