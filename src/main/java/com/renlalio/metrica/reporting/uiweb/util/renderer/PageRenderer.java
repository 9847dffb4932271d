/*
 * Turns a request's XML document into page text through a shared pool of named XSL
 * transformations. The lone instance is built when the class loads and hands itself to the
 * configuration manager as a ConfigProperty, and setProperty is where named transformations get
 * registered. render looks up the transformation by the request's page name, passes the request
 * parameters along and stores the output in the response.
 */
package com.renlalio.metrica.reporting.uiweb.util.renderer;

import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;
import com.renlalio.metrica.reporting.uiweb.util.ConfigProperty;
import com.renlalio.metrica.reporting.uiweb.util.ConfigurationManager;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.TransformerPool;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class PageRenderer
implements Serializable, ConfigProperty
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	private static PageRenderer thisPR = new PageRenderer();
	
	private TransformerPool xslpool;
	private ConfigurationManager config;
	
	private PageRenderer()
	{
		xslpool = TransformerPool.getInstance();
		config = ConfigurationManager.getInstance();
		config.doProperties(this);
	}
	
	/**
	 * Only keys with the report.transformation. prefix matter: e.g. key
	 * report.transformation.summary with value x.xsl loads that resource and registers it under
	 * the name summary. Other keys are ignored, and a resource that fails to load is only logged.
	 */
	public void setProperty(String key, String property)
	{
		String transformPrefix = "report.transformation.";
		
		if (key.startsWith(transformPrefix)) {
			String name = key.substring(transformPrefix.length());
			Message.out(Message.DEBUG, "PageRenderer - setProperty() - Adding xsl transformation " + name + " (" + property + ")");

			String xsl = PresentationServlet.loadResourceString(property);
			if (xsl == null) {
				Message.out(Message.DEBUG, "PageRenderer - setProperty() - Error loading XSL " + property);
			} else {
				StreamSource xslsrc = new StreamSource(new StringReader(xsl));
				xslpool.addTransformation(name, xslsrc);
			}
		}
	}
	
	public static PageRenderer getInstance()
	{
		return thisPR;
	}
	
	public boolean render(RenderRequest rreq, RenderResponse rres)
	{
		
		StringWriter writer = new StringWriter();
		TimingWrapper timerTransform = new TimingWrapper("xslpool.transform");
		
		boolean trans = xslpool.transform(	rreq.getPageName(),
											rreq.getDocument(),
											new StreamResult(writer),
											rreq.getAllParameters()	);
		timerTransform.finished();
		
		TimingWrapper timerPage = new TimingWrapper("response.setPage");
		// The page is set even when transform reports failure, so callers must check the returned
		// flag.
		rres.setPage(writer.toString());
		timerPage.finished();
		
		return trans;
	}
	
	/**
	 * dump contents of renderer
	 * @param out the print stream
	 */
	public synchronized void dump(PrintWriter out)
	{
		xslpool.dump(out);
	}
}
