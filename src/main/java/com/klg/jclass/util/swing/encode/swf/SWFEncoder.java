package com.klg.jclass.util.swing.encode.swf;

import com.klg.jclass.util.ImageMapInfo;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.graphics.ImageMapURLRetriever;
import com.klg.jclass.util.graphics.PopupInfo;
import com.klg.jclass.util.graphics.PopupRenderer;
import com.klg.jclass.util.swing.encode.AbstractImageEncoder;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
* This class handles tag generation given a <code>Component</code>.  In order to
* do this, the encoder paints the <code>Component</code> on to a <code>Graphics</code>
* object to generate the graphics information that SWF will use.
* <p>Features such as <code>PopupRenderer</code> and <code>ImageMapURLRetriever</code> are
* used to generate the popups and the URL actions of the buttons, respectively.
* </p>
* <p>
* This encoder does not support <code>saveImage</code>; generating SWF tags from an
* <code>Image</code> is reported as an error.
* </p>
*/
public class SWFEncoder extends AbstractImageEncoder
{
    /**
     * All tags are buffered in swfData first because the header needs the body size. The order is
     * background, painted content, buttons, ShowFrame, then header, body and footer.
     */
    public void encode(Component c, OutputStream out) throws IOException, EncoderException {
        SWFWriter writer = new SWFWriter();
        ByteArrayOutputStream swfData = new ByteArrayOutputStream(20000);

        // getGraphics may return null for a component that is not displayed. It is handed to
        // Graphics2DSWF as it is and disposed only when non-null.
        Graphics graphics = c.getGraphics();
        Graphics2DSWF g2D = new Graphics2DSWF(swfData, writer, graphics);
        g2D.setFrameRoot();
        encodeComponent(c, writer, g2D, swfData);
        encodeButtons(c, writer, g2D, swfData);

        // final showFrame tag
        writer.writeShowFrame(swfData);

        // SWF coordinates are in twips, 20 per pixel. For example, a 300x200 component gives a
        // 6000x4000 frame.
        final int NUM_TWIPS_PER_PIXEL = 20;

        // write the header and the footer
        writer.writeHeader(out,
                           4,    // SWF version
                           swfData.size(),
                           c.getSize().width * NUM_TWIPS_PER_PIXEL,
                           c.getSize().height * NUM_TWIPS_PER_PIXEL,
                           1,    // frame count is set to 1
                           1);   // fps is set to 1

        // finish up the header and write it out
        writer.write(out, swfData.toByteArray());

        // write a footer and be done with
        writer.writeFooter(out);

        // Both graphics objects are disposed only after every tag has been written.
        g2D.dispose();
        if ( graphics != null ) {
            graphics.dispose();
        }
    }

    public void encodeComponent(Component component,
                                SWFWriter writer,
                                Graphics2DSWF g2D,
                                OutputStream out) throws IOException, EncoderException {
        // add a SetBackgroundColor tag
        ByteArrayOutputStream colossal = new ByteArrayOutputStream(3);

        writer.writeColor(colossal, component.getBackground(), false);
        writer.writeTag(out, 9, colossal.toByteArray());
        // must set clip
        g2D.setClip( 0, 0, component.getSize().width, component.getSize().height);

        // paint from the component
        if ( component.isShowing() || !(component instanceof ServerRenderable) ) {
            // Components that are showing, or that are not ServerRenderable, paint normally. Only
            // a ServerRenderable that is not showing uses serverPaint.
            component.paint(g2D);
        }
        else {
            ((ServerRenderable) component).serverPaint( g2D );
        }
	g2D.cleanup();
    }

    public void encodeButtons(Component component,
                              SWFWriter writer,
                              Graphics2DSWF g2D,
                              OutputStream out) throws IOException, EncoderException {
        // handle PopupRenderer
        Map popupMap = null;
        // The offset stays at (0,0) unless the component is a PopupRenderer. It shifts the
        // clickable shapes below.
        Point offset = new Point(0,0);
        if ( component instanceof PopupRenderer ) {
            PopupRenderer popupRenderer = (PopupRenderer) component;
            popupMap = popupRenderer.renderPopups(g2D);

            offset = popupRenderer.getShapeOffset();
        }

        ImageMapURLRetriever i = null;

        // handle url retrieval
        if ( component instanceof ImageMapURLRetriever) {
            i = (ImageMapURLRetriever) component;
        }

        final int NUM_TWIPS_PER_PIXEL = 20;

        // let's get some some a set of graphics data
        List list = g2D.getKeysInDrawingOrder();
        // Keys are visited in drawing order, so buttons stack in the same order the content was
        // painted.
        for (int idx = 0; idx < list.size(); idx++) {
            Object key = list.get(idx);

            if ( key == null ) {
                continue;
            }

            // buttons really just need ActionGetURL()
            boolean needButton = false;

            // let's create a buffer for the button record
            final int BUFFER_SIZE = 50;
            // A button buffer and header are built for every key. They reach the output only when
            // needButton is set, that is, when there is a popup or a non-empty URL.
            ByteArrayOutputStream button = new ByteArrayOutputStream(BUFFER_SIZE);
            // ok now make the buttonHeader
            int idButtonHeader = writer.writeButtonHeader(button);

            // if it's a PopupInfo, handle the ShapeInfo and the PopupInfo
            int depth = writer.depth + 1;
            // Each record takes the next depth, starting one above writer.depth: popup shapes
            // first, then the connector, then the clickable shapes.
            if ( popupMap != null ) {
                PopupInfo popupInfo = (PopupInfo) popupMap.get(key);
                if ( popupInfo != null ) {
                    needButton = true;
                    List ids = popupInfo.getShapeIds();
                    Point location = popupInfo.getLocation();
                    int connectorId = popupInfo.getConnectorId();

                    //get the bitmap id from there
                    if ( ids != null ) {
                        // Popup shapes are placed at the popup location in twips. For example,
                        // (10,5) becomes (200,100).
                        for (int i2 = 0; i2 < ids.size(); i2++) {
                            writer.writeButtonRecord(
                                button,
                                false,
                                true, //!!! set to hit for now
                                true,
                                false, //!!! blend mode == 0
                                ((Integer)ids.get(i2)).intValue(),
                                depth++,
                                location.x * NUM_TWIPS_PER_PIXEL,
                                location.y * NUM_TWIPS_PER_PIXEL);
                        }
                    }
                    // need to attach bitmap 1st else there may be clipping mask reqmts
                    if ( connectorId >= 0 ) {
                        // The connector record is placed at the origin, unlike the popup shapes.
                        writer.writeButtonRecord(
                            button,
                            false,
                            true, //!!! set to hit for now
                            true,
                            false, //!!! blend mode == 0
                            connectorId,
                            depth++,
                            0,
                            0);
                    }

                }
            }

            // Shapes drawn under this key become hit-area records, shifted by the popup shape
            // offset.
            List  shapeList = g2D.lookupShapes(key);

            // add any shapes which must be clickable
            if ( shapeList != null ) {
                for ( int i2 = 0; i2 < shapeList.size(); i2++ ) {
                    writer.writeButtonRecord(
                        button,
                        true,
                        false,
                        false,
                        false, //!!! blend mode == 0
                        ((Integer)shapeList.get(i2)).intValue(),
                        depth++,
                        offset.x * NUM_TWIPS_PER_PIXEL,
                        offset.y * NUM_TWIPS_PER_PIXEL);
                }
            }

            // This footer closes the character records before any URL action is appended. A second
            // footer call follows the actions.
            writer.writeButtonRecordFooter(button);

            if ( i != null ) {
                ImageMapInfo info = i.getImageMapInfo(key);

                // if we get a valid ImageMapInfo, use it, otherwise do nothing
                if ( (info != null) && !info.isEmpty() ) {
                    needButton = true;
                    // Only a non-null, non-empty ImageMapInfo adds a URL action and makes a button
                    // necessary.
                    writer.writeButtonActionURLRecord(button, info.getUrl(), info.getExtra());
                }
            }

            // ok now write out the buttonRecordFooter
            if ( needButton ) {
                writer.writeButtonRecordFooter(button);

                // ok now write the button
                writer.writeTag(out, 7, button.toByteArray());

                // place the button
                final int PLACE_OBJECT_BUFFER_SIZE = 50;
                ByteArrayOutputStream placeObjTag = new ByteArrayOutputStream(PLACE_OBJECT_BUFFER_SIZE);
                // The button is placed by the id returned from writeButtonHeader for this buffer.
                writer.placeObject(placeObjTag, idButtonHeader, false, 0, 0, false, 0, 0, 0, 0);
                writer.writeTag(out, 4, placeObjTag.toByteArray());

            }
        }
    }

    public void saveImage(Image image, OutputStream file) throws IOException, EncoderException {
        error("SWFEncoder does not support Image encoding.  Use component.");
    }
}
