package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.io.Serializable;

import org.w3c.dom.Element;

/**
 * A ToolTip consists of a title and body.  Both, neither, or at most
 * one of these parts can be null (indicating that the tool tip should be
 * empty).
 *
 */
public class ToolTip implements Serializable {
    public static final String DEFAULT_STYLE = "tooltip";
    public static final String DEFAULT_TITLE_STYLE = "tooltip_title";
    public static final String DEFAULT_TEXT_STYLE = "tooltip_text";

    public static ToolTip getInstance(String id, String title, String text) {
        return new ToolTip(id, title, text);
    }


    public static ToolTip getInstance(String id, String text) {
        return new ToolTip(id, text);
    }



    private ToolTip(String id, String title, String text) {
        // Empty ids are rejected as well as null, both with NullPointerException; the id becomes
        // the HTML id attribute of the outer div.
        if (id == null || id.length() == 0) {
            throw new NullPointerException("ToolTip: id is null or empty");
        }

        this.id = id;
        this.tipTitle = title;
        this.tipText = text;
    }


    /**
     * Creates a tool tip without a title.
     */
    private ToolTip(String id, String text) {
        this(id, null, text);
    }


    private String id;
    
    public String getID() {
        return id;
    }


    private String tipTitle;
    public String getTitle() {
        return tipTitle;
    }


    private String tipText;
    public String getText() {
        return tipText;
    }


    /**
     * Outputs this tool tip in HTML form.
     */
    public String toHtml() {
        // With neither title nor body nothing is emitted, not even the outer div.
        if (tipTitle == null && tipText == null) {
            return "";
        }

        // The outer div is emitted hidden and absolutely positioned; title and body follow as
        // child divs, each only when non-null.
        StringBuffer html = new StringBuffer();
        html.append("<div ");
        html.append(Util.encodeHTMLAttribute("id", id));
        html.append("\" style=\"position: absolute; visibility: hidden;\">\n");
        if (tipTitle != null) {
            html.append("  <div class=\"");
            html.append(DEFAULT_TITLE_STYLE);
            html.append("\">");
            // Escaped so that markup characters in the title appear as text.
            html.append(escapeHtml(tipTitle));
            html.append("</div>\n");
        }
        if (tipText != null) {
            html.append("  <div class=\"");
            html.append(DEFAULT_TEXT_STYLE);
            html.append("\">");
            html.append(escapeHtml(tipText));
            html.append("</div>\n");
        }
        html.append("</div>\n");
        return html.toString();
    } // toHtml()


    /**
     * Replaces & < > " and ' with entities, so a<b becomes a&lt;b. Requires a non-null string;
     * capacity starts at s.length() because the output only grows.
     */
    private static String escapeHtml(String s) {
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }


    /**
     * Outputs this tool tip in XML form.
     */
    public void toXml(ReportResponse response) {
        // The title goes into an attribute and the body into the element's text.
        Element e = response.createElement("tool-tip");
        if ((id != null) && (id.length() > 0)) {
            e.setAttribute("id", id);
        }
        e.setAttribute("title", tipTitle);
        XML.appendText(e, tipText);
        response.append(e);
    }

} // class ToolTip
