/*
 * Maps integer style IDs to style names and back, and lists the names.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

public interface StyleMap
{
    String getStyleName(int style_id);
    int getStyleID(String style_name);
    String[] getStyles();
}
