/*
 * Builds the HTML snippet for the message-of-the-day box. The snippet is an absolutely positioned
 * div holding a fixed header image and an iframe that loads the Motd URL. The position and iframe
 * size come from the property service under one context, each read through getProperty with its
 * own default.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.propertyservice.common.Property;

public class Motd {

    public static final String URL = "Motd";

    private static final String MOTD_CONTEXT = "com.renlalio.metrica.homepage.motd";
    private static final String MOTD_LEFT = "left";
    private static final String MOTD_TOP = "top";
    private static final String MOTD_WIDTH = "width";
    private static final String MOTD_HEIGHT = "height";
    private static final String MOTD_URL = "url";
    private static final int MOTD_TOP_DEFAULT = 120;
    private static final int MOTD_LEFT_DEFAULT = 0;
    private static final int MOTD_WIDTH_DEFAULT = 200;
    private static final int MOTD_HEIGHT_DEFAULT = 350;

    private Motd() {
    }

    /**
     * Returns a Message of the Day html div snippet
     * @return Message of the Day html div snippet
     */
    public static String motd() {
        // With no properties set, the box sits at top 120px, left 0px, and the frame is 200 wide
        // by 350 high.
        int top = getProperty(MOTD_TOP, MOTD_TOP_DEFAULT);
        int left = getProperty(MOTD_LEFT, MOTD_LEFT_DEFAULT);
        int width = getProperty(MOTD_WIDTH, MOTD_WIDTH_DEFAULT);
        int height = getProperty(MOTD_HEIGHT, MOTD_HEIGHT_DEFAULT);
        StringBuffer sb = new StringBuffer();
        // For top 120 and left 0 this yields style "position: absolute; top: 120px; left: 0px;".
        sb.append("<div style=\"position: absolute; top: ").append(top).append("px; left: ").append(left).append("px;\">");
        sb.append("<img src=\"images/motd.png\" height=\"24\" width=\"189\"><br>");
        sb.append("<iframe allowtransparency=\"true\" frameborder=\"0\" ");
        sb.append("marginheight=\"0\" marginwidth=\"0\" ");
        sb.append("width=\"").append(width).append("\" height=\"").append(height).append("\" ");
        // The iframe source is the relative name in URL, resolved against the page that embeds the
        // snippet.
        sb.append("src=\"").append(URL).append("\">");
        sb.append("</div>");

        return sb.toString();
    }

    /**
     * Returns the default when the property is missing, is not an integer, or is negative; zero is
     * accepted. For example, height "-5" or "abc" gives 350, and "0" gives 0.
     */
    private static int getProperty(String property, int defaultValue) {

        Property prop = PropertyHandler.getProperty(MOTD_CONTEXT, property);
        if (prop != null) {
            try {
                int temp = Integer.parseInt(prop.getValue());
                if (temp < 0) {
                    temp = defaultValue;
                }
                return temp;
            }
            catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        else {
            return defaultValue;
        }

    }
}
