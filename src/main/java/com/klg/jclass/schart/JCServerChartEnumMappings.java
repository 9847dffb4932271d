/*
 * Pairs each image map type and method value with a fixed name and a localized name; the three
 * arrays in each group match by index.
 */
package com.klg.jclass.schart;

import com.klg.jclass.schart.resources.LocaleBundle;

/**
 * Value and string tables for the image map type and image map method
 * enumerations.
 */

public class JCServerChartEnumMappings
{
    /**
     * These are ImageMapRules POINT, CLUSTER and SERIES in order, so each index equals its value.
     */
    public static final int[] image_map_type_values = { 0, 1, 2 };
    public static final String[] image_map_type_strings = { "Point", "Cluster", "Series" };
    public static final String[] image_map_type_i18n_strings = { LocaleBundle.string("Point"), LocaleBundle.string("Cluster"), LocaleBundle.string("Series") };

    /**
     * Index and value differ here: index 1 holds 2 (AREA_FORWARD) and index 2 holds 1
     * (AREA_CENTER), so find the index of a value before reading its string.
     */
    public static final int[] image_map_method_values = { 0, 2, 1 };
    public static final String[] image_map_method_strings = { "Default", "Area_Forward", "Area_Center" };
    public static final String[] image_map_method_i18n_strings = { LocaleBundle.string("Default"), LocaleBundle.string("Area Forward"), LocaleBundle.string("Area Center") };

}
