package com.renlalio.metrica.reporting.uiweb.util.chart.model;

import com.renlalio.metrica.reporting.uiweb.util.representation.Link;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.klg.jclass.chart.JCAxisTitle;

import javax.swing.JLabel;

/**
 * Bind text, style information and hyperlink addresses together within a single
 * model.  Such models are able to create, pseudo-polymorphicly, axis titles, labels
 * and other charting items.  Typically you obtain these items by invoking model
 * specific methods.  For more general request information you should obtain
 * the href or tip text.
 */
public class TextModel {
   // properties
   
   /**
    * Obtain the text.
    *
    * @return the text, or null if none.
    */
   public String getText() {
      return text;
   }
   
   /**
    * Obtain the style.
    *
    * @return the style, or null if none.
    */
   public BaseStyle getStyle() {
      return style;
   }

   /**
    * Obtain the href text for the area.
    *
    * @return the href text, or null if none.
    */
   public String getLink() {
      // The stored link keeps its full form and stripping happens on read. So "report?id=5&x=1"
      // returns "id=5&x=1", and a link without '?' comes back unchanged.
      return stripContextFromLink(link);
   }

   /**
    * Obtain the tip text for the area.
    *
    * @return the tip text, or null if none.
    */
   public String getTip() {
      return tip;
   }
   
   /**
    * Does this model define a chart area.
    *
    * @return true if it does, false otherwise.
    */
   public boolean hasMap() {
      // Tested on the raw link, so a link ending at its first '?' still counts as a map even
      // though getLink returns an empty string.
      return(link != null || tip != null);
   }

   // generation
   
   /**
    * Obtain an instance for a text element.
    *
    * @param text the text to present, or null if none.
    * @param style the style of the text, or null for default.
    * @param prefix the request prefix for the event string, or null if none.
    * @param link the link for the event string, or null if none.
    * @param tip the tip text element, or null if none.
    * @param c the context within which we are rendering.
    * @return the model we obtained.
    */
   public static TextModel getInstance(TextElement text, BaseStyle style, String prefix, Link link, TextElement tip, Context c) {
      // Each part is null when its argument is null. With a link but a null prefix, string
      // concatenation puts the text "null" in front of the request string.
      return new TextModel(
         text == null? null:text.renderLine(c).getLine(),
         style,
         link == null? null:(prefix + link.createRequestString(c)),
         tip == null? null:tip.renderLine(c).getLine()
      );      
   }

   /**
    * Obtain an instance for a text string.
    *
    * @param text the text to present, or null if none.
    * @param style the style of the text, or null for default.
    * @param href the request string (event string); not used.
    * @param tip the tip text for this area; not used.
    * @return the model we obtained.
    */
   public static TextModel getInstance(String text, BaseStyle style, String href, String tip) {
      // href and tip are dropped, so this model's hasMap() is always false.
      return new TextModel(text, style);
   }
   
   /**
    * Obtain an instance for a text string.
    *
    * @param text the text to present, or null if none.
    * @param style the style of the text, or null for default.
    * @return the model we obtained.
    */
   public static TextModel getInstance(String text, BaseStyle style) {
      return new TextModel(text, style);
   }
   
   /**
    * Obtain an instance for a text string.
    *
    * @param text the text to present, or null if none.
    * @return the model we obtained.
    */
   public static TextModel getInstance(String text) {
      return new TextModel(text, null);
   }
   
   // operations
   
   /**
    * Apply this model to the specified label.
    *
    * @param label the label we are applying to.
    */
   public void apply(JLabel label) {
      JLabel h = label;
      
      // The label is shown even when there is no text. Null or empty text leaves the label's
      // current text; otherwise the text is trimmed before it is set.
      h.setVisible(true);
      
      if (text != null && text.length() > 0) {
         h.setText(text.trim());
      }
      if (style != null) {
         style.apply(h);
      }
   }
   
   /**
    * Obtain an axis title for this model.
    *
    * @return the axis title, or null if text not defined.
    */
   public JCAxisTitle getAxisTitle() {
      // Only null is tested here, so an empty string still produces a title, unlike apply, which
      // skips empty text.
      if (text == null) {
         return null;
      } else {
         JCAxisTitle t = new JCAxisTitle(text);
         if (style != null) {
            style.apply(t);
         }
         return t;
      }
   }

   // construction
   
   private TextModel(String text, BaseStyle style, String href, String tip) {
      this.text = text;
      this.style = style;
      this.link = href;
      this.tip = tip;
   }
   
   private TextModel(String text, BaseStyle style) {
      this(text, style, null, null);
   }
   
   private TextModel(String text) {
      this(text, null);
   }
   
   // strip off everything up to and including the first '?'
   private String stripContextFromLink(String link) {
      if (link == null) {
         return null;
      }
      // Only the first '?' counts; later ones stay in the result.
      int n = link.indexOf("?");
      String returnedLink = null;
      if (n > -1) {returnedLink = link.substring(n+1);}
      else {returnedLink = link;}
      return returnedLink;
   }
   
   // our properties
   private String text;
   private BaseStyle style;
   private String link;
   private String tip;

   public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";




}
