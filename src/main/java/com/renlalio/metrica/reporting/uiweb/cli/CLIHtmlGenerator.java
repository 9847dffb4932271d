/*
 * Converts the report response's XML document into HTML and keeps two versions of it. In one,
 * image references point into a per-report folder on disk; in the other, they are the image names
 * used as mail attachments. The constructor reads the report ID and output directory from the
 * static CLI parameter map. generateReportHTML then transforms the XML with a stylesheet
 * downloaded from the host context and puts the report styles in place of a placeholder. It
 * renders each chart image and loads the logo, and when "-file" is "true" it writes the images and
 * the HTML file to the output directory. The getters return meaningful values only after
 * generateReportHTML has run, and failures surface as CLIHtmlGenerationException.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

import com.renlalio.metrica.reporting.uiweb.util.TransformerPool;
import com.renlalio.metrica.reporting.uiweb.util.encoding.Encoding;
import com.renlalio.metrica.reporting.uiweb.util.encoding.EncodingHelper;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * Generates the HTML from the XML document.
 * It will be used in
 * 2 different senarios:
 *    1. as a HTML File.
 *    2. as HTML to be included in the body of the Mail
 */
public class CLIHtmlGenerator
{
   /**
    * Path relative to CLIConstants.HOST_CONTEXT; transform appends it to form the URL it downloads
    * on every call.
    */
   public static final String FILERESPONSE_DOT_XSL_PATH = "xslt/mailresponse.xsl";
   /**
    * Placeholder in the transformed output; only its first occurrence is replaced by the
    * concatenated report styles.
    */
   public static final String STYLE_HOLDER_TAG = "styleholder";
	
   /**
    * Maps an image name to its content: a java.awt.Image for each chart, or a
    * ByteArrayOutputStream of raw bytes for the logo.
    */
   private Map imagesMap;
   private ReportResponse reportResponse;
   /**
    * HTML whose image sources writeImageToDisk rewrites to paths relative to the output directory;
    * this is the text written to the HTML file.
    */
   private String relativeFileHTML;
   /**
    * HTML whose image sources are replaced by the bare image names that also key imagesMap.
    */
   private String emailHTML;
   private String htmlFileName;
   private File outputDir;
   /**
    * Folder beside the HTML file, named from the HTML file name without its extension plus
    * "_files", e.g. "sales.html" gives "sales_files".
    */
   private File outputDirImagesFolder;
	
   /**
    * Email-mode encoding shared by all instances; it supplies the "suffix" property for the
    * transformation and the encoder for non-GIF images.
    */
   private static Encoding encoding = EncodingHelper.getEncoding(EncodingHelper.Mode.EMAIL);
   private static Properties props = new Properties();
	
   static {
      // Runs once at class load, so every transformation receives the same suffix.
      props.setProperty("suffix", encoding.getSuffix());
   }
	
   public CLIHtmlGenerator(ReportResponse reportResponse)
   {
      this.reportResponse = reportResponse;
      // Requires the parameter map to already hold "reportID" and a File under "-outputdir"; a
      // missing entry makes toString or the cast fail here.
      htmlFileName = CLIUtil.getHTMLFileName(CLIReportManager.getCLIParameters().get("reportID").toString());
      this.outputDir = (File)CLIReportManager.getCLIParameters().get("-outputdir");
      // The HTML file name must contain a '.'; otherwise lastIndexOf returns -1 and substring
      // throws.
      this.outputDirImagesFolder = new File(new StringBuffer().append(outputDir.getAbsolutePath()).append("/").append(htmlFileName.substring(0, htmlFileName.lastIndexOf('.'))).append("_files").toString());    
   }
	
   public void generateReportHTML() 
   {
      // Order matters: the styles go in before image rendering so both versions start from the
      // same text, and renderReportImages must finish before the file write because
      // writeImageToDisk edits relativeFileHTML.
      StringBuffer sb = new StringBuffer(transform());
      String style = getStyle();
      // Assumes the stylesheet output contains STYLE_HOLDER_TAG; both indexOf calls find the same
      // first occurrence.
      sb.replace(sb.indexOf(STYLE_HOLDER_TAG), sb.indexOf(STYLE_HOLDER_TAG) + STYLE_HOLDER_TAG.length(), style);
      relativeFileHTML = sb.toString();
      // Both versions start identical; renderReportImages then edits each one separately.
      emailHTML = sb.toString();
      renderReportImages(sb.toString());
      // "-file" must be present in the map; only the value "true", in any letter case, turns on
      // disk output.
      if (CLIReportManager.getCLIParameters().get("-file").toString().equalsIgnoreCase("true"))
      {
         String htmlFilePath = new StringBuffer().append(((File)CLIReportManager.getCLIParameters().get("-outputdir")).toString()).append("/").append(htmlFileName).toString();
         FileWriter fw = null;
         // On failure the writer is closed quietly before the IOException is wrapped with the
         // target path.
         try {
            fw = new FileWriter(htmlFilePath);
            fw.write(relativeFileHTML);
            fw.flush();
            fw.close();
         } catch (IOException e) {
            if (fw != null)
               try { fw.close(); } catch (IOException ignored) { }
            throw new CLIHtmlGenerationException(new StringBuffer().append("Error writing to HTML file [").append(htmlFilePath).append("]. ").toString(), e);
         }
      }
   }
	
   private String transform()
   {
      String path = FILERESPONSE_DOT_XSL_PATH;
      String transformationName = "fileresponse";
      StringWriter writer = new StringWriter();
		
      // The response document is the input; the transformed text is collected in the StringWriter
      // above.
      DOMSource xmlContent = new DOMSource(reportResponse.getDocument());
      TransformerPool transformerPool = TransformerPool.getInstance();
		
      // find the mailresponse.xsl file
      String xsltPath = new StringBuffer().append(CLIConstants.HOST_CONTEXT).append(path).toString();
      URL xslFileURL = null;
      try
      {
         // A malformed URL, e.g. from a bad configured domain, is wrapped with the full URL in the
         // message.
         xslFileURL = new URL(xsltPath);
      }
      catch (MalformedURLException e)
      {
         throw new CLIHtmlGenerationException(new StringBuffer().append("Error transforming XML to HTML: Invalid URL to XSLT file [").append(xsltPath).append("]. ").toString(), e);
      }

      String xslFile = CLIUtil.readRemoteFileToString(xslFileURL);
      // A null result from readRemoteFileToString counts as a failed download.
      if (xslFile == null)
      {  
         String failtureMessage = new StringBuffer().append("Error transforming XML to HTML: Error loading XSLT [").append(transformationName).append("]. ").toString();
         throw new CLIHtmlGenerationException(failtureMessage);
      }
      // Registers the downloaded stylesheet under "fileresponse"; the transform call on the next
      // line looks it up by that same name.
      transformerPool.addTransformation(transformationName, new StreamSource(new StringReader(xslFile)));
      transformerPool.transform(transformationName, xmlContent, new StreamResult(writer), props);

      return writer.toString();
   }
	
   /**
    * Renders the chart images referenced by the img tags of the HTML. Img tags
    * carrying a name attribute are not charts, so they are excluded by the check
    * 'if (imgName == null)'; of these only the logo is handled.
    */
   public void renderReportImages(String html)
   {
      // Recreated on each call, so images from an earlier call are dropped.
      imagesMap = new HashMap();
      // Counts chart images only, starting at 1; CLIUtil.getImageName turns the count into each
      // chart's file name.
      int imgCount = 0;
      String imageHTMLTag = "";
      String imgHeight = "";
      String imgWidth = "";
      String imgName = "";
      String imgSRC = "";
      String rcid = "";
			
      ChartRenderer renderer = ChartRenderer.getInstance(reportResponse.getCharts(), CLIConstants.HOST_CONTEXT);
      String htmlResponse = html;
      // Each pass handles the text from the next "<img" up to the following ">", then cuts the
      // remaining HTML at that ">" so the search moves on to the next tag.
      while (htmlResponse.indexOf("<img") != -1)
      {
         String str = htmlResponse.substring(htmlResponse.indexOf("<img"));
         // The tag text excludes the closing ">"; attributes are found by plain string search and
         // must use double quotes.
         imageHTMLTag = str.substring(str.indexOf("<img"), str.indexOf(">"));
         // Values are reset for every tag so nothing carries over from the previous one; a null
         // name marks a chart.
         imgName = null;
         imgHeight = "";
         imgWidth = "";
         rcid = "";
         imgSRC = "";
				
         // Get image name
         if (imageHTMLTag.indexOf("name") > -1)
         {
            // Offset 6 is the length of name=" so the value starts there; the next quote ends it.
            imgName = imageHTMLTag.substring(imageHTMLTag.indexOf("name=\"") + 6);
            imgName = imgName.substring(0, imgName.indexOf("\""));
         }
         // Get image height
         if (imageHTMLTag.indexOf("height") > -1)
         {
            // Offset 8 is the length of height=" and the value runs to the next quote.
            imgHeight = imageHTMLTag.substring(imageHTMLTag.indexOf("height=\"") + 8);
            imgHeight = imgHeight.substring(0, imgHeight.indexOf("\""));
         }
         // Get image width
         if (imageHTMLTag.indexOf("width") > -1)
         {
            // Offset 7 is the length of width=" and the value runs to the next quote.
            imgWidth = imageHTMLTag.substring(imageHTMLTag.indexOf("width=\"") + 7);
            imgWidth = imgWidth.substring(0, imgWidth.indexOf("\""));
         }
         // Get image source
         if (imageHTMLTag.indexOf("src") > -1)
         {
            imgSRC = imageHTMLTag.substring(imageHTMLTag.indexOf("src=\"") + 5);
            imgSRC = imgSRC.substring(0, imgSRC.indexOf("\""));
            // The chart ID is the text between the first ':' and the first '.', e.g.
            // "chart:abc123.png" gives "abc123". Without ':' the ID starts at 0, and without '.'
            // it runs to the end.
            int lastChar = ((imgSRC.indexOf('.')) > -1) ? imgSRC.indexOf('.') : imgSRC.length();
            rcid = imgSRC.substring(((imgSRC.indexOf(":")) + 1), lastChar);
         }
					
         // Set value of html response (truncate until the last processed tag);
         htmlResponse = str.substring(str.indexOf(">"));
		
         // If name is null: image is from chart data, else: it is, probably, the logo.
         if (imgName == null)
         {
            Image image = null;
            // Incremented before rendering, so the first chart gets number 1.
            ++imgCount;
            try
            {
               // A missing width or height leaves "" and parseInt fails; that failure and any
               // rendering error are both wrapped with the chart ID.
               image = renderer.render(rcid,
            		                   Integer.parseInt(imgWidth),
            		                   Integer.parseInt(imgHeight));
            }
            catch (Exception e)
            {
               throw new CLIHtmlGenerationException(new StringBuffer().append("Error rendering image from chart ID [").append(rcid).append("]. ").toString(), e);
            }
            String imgNewName = CLIUtil.getImageName(CLIReportManager.getCLIParameters().get("reportID").toString(), imgCount);
            imagesMap.put(imgNewName, image);				
            // writeImageToDisk matches on the full src, so it must run before imgSRC is shortened
            // below.
            if (CLIReportManager.getCLIParameters().get("-file").toString().equalsIgnoreCase("true"))
               writeImageToDisk(image, imgNewName, imgSRC, rcid);
					
            // Drops everything up to the first ':', then replaces every match of the rest in
            // emailHTML with the new image name.
            imgSRC = imgSRC.substring(imgSRC.indexOf(':')+1);
            emailHTML = emailHTML.replaceAll(imgSRC, imgNewName);
         }				
         else if (imgName.equalsIgnoreCase("logo"))			
         {		
            // Tags with a name other than "logo" fall through both branches and stay unchanged in
            // both versions. The logo's stored name is the part of its resource path after the
            // last '/'.
            String imageFullPath = CLIUtil.getLogoPath(CLIUtil.getLogoName(html));
            String imageName = imageFullPath.substring(imageFullPath.lastIndexOf('/')+1);
            int byte_;
            InputStream is = this.getClass().getResourceAsStream(imageFullPath);
            ByteArrayOutputStream imageOS = new ByteArrayOutputStream();
				
            // A missing resource is reported on standard error and then raised as an exception.
            if (is == null)
            {
               System.err.println(new StringBuffer().append("\n\t[ERROR] Please ensure that JAR file \"viewer.jar\" contains the image \"").append(CLIUtil.getLogoPath(CLIUtil.getLogoName(html))).append("\". ").toString());
               // Kept so that the hint is repeated in the exception thrown here.
               String errorFilePatch = new StringBuffer().append("\n\tPlease ensure that JAR file \"viewer.jar\" contains the image \"").append(CLIUtil.getLogoPath(CLIUtil.getLogoName(html))).append("\". ").toString();
               throw new CLIHtmlGenerationException(new StringBuffer().append("Error reading logo image file. ").append(errorFilePatch).toString());
            }
				
            try {
               // Copies the logo byte by byte into memory without decoding it, so it is stored as
               // raw bytes rather than as an Image.
               while ((byte_ = is.read()) != -1)
                  imageOS.write(byte_);
               is.close();
               imageOS.flush();
               imageOS.close();
            } catch (IOException e) {
               throw new CLIHtmlGenerationException("Error reading logo image file. ", e);
            }
            // writeImageToDisk writes these raw bytes only when the name ends in ".gif"; for any
            // other name it expects an Image.
            imagesMap.put(imageName, imageOS); 
            if (CLIReportManager.getCLIParameters().get("-file").toString().equalsIgnoreCase("true"))
               writeImageToDisk(imageOS, imageName, imgSRC, rcid);
			
            imgSRC = imgSRC.substring(imgSRC.indexOf(':')+1);
            emailHTML = emailHTML.replaceAll(imgSRC, imageName);
         }
      }
   }
	
   /**
    * Writes the image into the images folder and replaces the reference url
    * of the image in the html to the one pointing to the file directory. So,
    * the file stored in the directory can be refer as the images of the html.
    */
   public void writeImageToDisk(Object objImage, String imgNewName, String imgSRC, String rcid) 
   {
      try {
         // mkdir creates a single level, so the output directory itself must already exist.
         if (!outputDirImagesFolder.exists())
         {	
            boolean success = outputDirImagesFolder.mkdir();
            // This exception is thrown inside the try, so the catch below wraps it again with the
            // chart ID and file name.
            if (!success)
               throw new CLIHtmlGenerationException("Failed to create subfolder in output directory for images");                    
         }
         File imageFile = new File(new StringBuffer().append(outputDirImagesFolder.getAbsolutePath()).append("/").append(imgNewName).toString());
		
         // A GIF image is written out as its raw bytes.
         // Otherwise, use encoder to encode.
         FileOutputStream os = new FileOutputStream(imageFile);
         // For a name ending in ".gif", objImage must be a ByteArrayOutputStream written as is;
         // any other name needs a java.awt.Image, which the email encoding's encoder writes.
         if (imgNewName.toLowerCase().endsWith(".gif"))
         {
            ByteArrayOutputStream baos = (ByteArrayOutputStream)objImage;
            os.write(baos.toByteArray());
            os.flush();
            os.close();
         }
         else
         {
            encoding.getEncoder().encode((Image)objImage, os);
            os.close();
         }
      } catch (Exception e) {
         throw new CLIHtmlGenerationException(new StringBuffer().append("Error encoding chart image [").append(rcid).append("] to file [").append(imgNewName).append("]. ").toString(), e);
      }
      // Runs only when the write succeeded; every match of the original src in relativeFileHTML
      // becomes "<images folder name>/<image name>".
      relativeFileHTML = relativeFileHTML.replaceAll(imgSRC,  ( outputDirImagesFolder.getName() + "/" + imgNewName));		
   }
	
   private String getStyle()
   {
      // A null map counts as an error, but an empty map gives an empty style string.
      Map map = reportResponse.getStyles();
      if (map == null)
      {  
         String failtureMessage = "Expected styles not in user report response - cannot retrieve report styles to construct CSS";
         throw new CLIHtmlGenerationException(failtureMessage);
      }
      StringBuffer sb = new StringBuffer();
      // Values are joined in the map's iteration order with no separator, and each value must be a
      // String.
      Iterator iter = map.keySet().iterator();
      String key;
      while (iter.hasNext())
      {
         key = (String) iter.next();
         sb.append((String) map.get(key));
      }
      return sb.toString();
   }
	
   public Map getImagesMap() 
   {
      // Null until renderReportImages has run.
      return imagesMap;
   }
	
   public String getRelativeFileHTML()
   {
      // Null until generateReportHTML has run; if "-file" was not "true", the image sources keep
      // their original values.
      return relativeFileHTML;
   }
	
   public String getEmailHTML()
   {
      // Null until generateReportHTML has run.
      return emailHTML;
   }
}
