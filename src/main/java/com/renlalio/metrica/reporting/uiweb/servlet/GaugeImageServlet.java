package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.gauge.GaugeRenderer;
import com.klg.jclass.swing.gauge.JCCircularGauge;
import com.klg.jclass.util.swing.encode.PNGEncoder;

import java.awt.Image;
import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * This Servlet provides PNG images of the gauges.
 *
 */

public class GaugeImageServlet extends PresentationServlet {
	private static final String CONTENT_TYPE = "text/html";
	public static final String GAUGE_ID = "gaugeid";
	private static final int GAUGE_DEFAULT_WIDTH = 150;
	private static final int GAUGE_DEFAULT_HEIGHT = 100;

	/**
	 * Name for gauges in session.
	 */
	public static final String GAUGE_IMAGES = "gauges";

	/**
	 * Initialise the servlet.
	 */
	public void init() throws ServletException {
	}

	/**
	 * Process the http get request.
	 *
	 * @param req
	 *            The HTTP request object containing details about the request
	 *            made.
	 * @param resp
	 *            The HTTP response object used to reply to the request.
	 *
	 * @exception ServletException
	 *                is propagated.
     * @exception IOException is propagated.
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		Message.out(Message.INFO, "GaugeImageServlet - doGet() - Start");
		//
		resp.setContentType("image/png");
		resp.setHeader("Cache-Control", "no-cache");
		resp.setHeader("Expires", "-1");

		String gaugeId = req.getParameter(GAUGE_ID);
		String gaugeWidth;
		String gaugeHeight;
		Image gaugeImage = null;

		JCCircularGauge circularGauge = null;

		if (gaugeId == null) {
			Message
					.out(Message.ERROR,
							"GaugeImageServlet - doGet() - Gauge ID is null.  Cannot retrieve gauge");
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}

		Message
				.out(
						Message.INFO,
						"GaugeImageServlet - doGet() - Retrieving gauge for gauge ID "
								+ gaugeId);

		gaugeWidth = req.getParameter("width");
		gaugeHeight = req.getParameter("height");
		if (gaugeWidth == null)
			gaugeWidth = Integer.toString(GAUGE_DEFAULT_WIDTH);
		if (gaugeHeight == null)
			gaugeHeight = Integer.toString(GAUGE_DEFAULT_HEIGHT);

		HttpSession presSession = req.getSession();

		// perhaps this should return 404?
		if (presSession == null)
			return;

		HashMap gauges = (HashMap)presSession.getAttribute(GAUGE_IMAGES);

		// No gauges stored in this session
		if (gauges == null) {
			Message
					.out(Message.ERROR,
							"GaugeImageServlet - doGet() - No gauges in session for gauge ID "
									+ gaugeId);
			resp.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		circularGauge = (JCCircularGauge)gauges.get(gaugeId);

		gaugeImage = GaugeRenderer.render(circularGauge, Integer
						.parseInt(gaugeWidth), Integer.parseInt(gaugeHeight));

		if (gaugeImage == null) {
			Message
					.out(Message.ERROR,
							"gaugeImageServlet - doGet() - Failed to generate gaugeImage in GaugeRenderer for gauge ID "
									+ gaugeId);
			resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return;
		}

		ServletOutputStream sOut = resp.getOutputStream();

		PNGEncoder pngEnc = new PNGEncoder();
		try {
			pngEnc.encode(gaugeImage, sOut);
		} catch (Exception e) {
			Message
					.out(Message.ERROR,
							"GaugeImageServlet - doGet() - PNG encoding of image for gauge ID "
									+ gaugeId + " failed");
			e.printStackTrace();
		}

		sOut.flush();

		Message.out(Message.INFO, "GaugeImageServlet - doGet() - End");
	}

	/**
	 * Tidy up resources at end of servlet life.
	 */
	public void destroy() {
	}

}  // end of GaugeImageServlet
