/*
 * Immutable set of what the interface shows for a loader state: a label, an enabled icon, an
 * optional disabled icon, and whether a lowered bevel border is drawn. The loader manager builds
 * one for paused and one for automatic mode.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

class AlarmStateAttributes
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmStateAttributes.java alarms_r4.79.0.4:aset.000364:1:1 02/17/04 @(#)";
    
    public static final boolean HAS_BORDER = true;
    public static final boolean NO_BORDER = false;
    
    private final ImageIcon enabledIcon;
    private final ImageIcon disabledIcon;
    private final String label;
    private final boolean hasBorder;

    /**
     * The single icon becomes the enabled icon, and the disabled icon is null.
     */
    AlarmStateAttributes(String label, ImageIcon icon, boolean hasBorder)
    {
        this(label, icon, null, hasBorder);
    }

    AlarmStateAttributes(String label, ImageIcon enabledIcon, ImageIcon disabledIcon, boolean hasBorder)
    {
        this.label = label;
        this.enabledIcon = enabledIcon;
        this.hasBorder = hasBorder;
        this.disabledIcon = disabledIcon;
    }
    
    /**
     * Label and both icons are null, so only the border choice carries anything.
     */
    AlarmStateAttributes(boolean hasBorder)
    {
        this(null, null, hasBorder);
    }
 
    /**
     * Returns the same icon as getEnabledIcon.
     */
    ImageIcon getIcon()
    {
        return getEnabledIcon();
    }

    ImageIcon getDisabledIcon()
    {
        return disabledIcon;
    }

    ImageIcon getEnabledIcon()
    {
        return enabledIcon;
    }
    
    String getLabel()
    {
        return label;
    }
    
    /**
     * A new lowered bevel border is made on each call when hasBorder is set. Otherwise null stands
     * for no border.
     */
    Border getBorder()
    {
        return hasBorder ? BorderFactory.createBevelBorder(
                BevelBorder.LOWERED) : null;
    }
    
    /**
     * Icons are left out of the text; only label and border flag appear.
     */
    public String toString()
    {
        return "AlarmStateAttributes [label=" + label + ", hasBorder="
                + hasBorder + ']';
    }
}
