/*
 * Static helpers for Swing editor components: titled borders, name-based component lookup,
 * busy-state blocking of windows, and reflective reading and writing of static String fields on
 * message classes. disable() relies on getDialogs() to reach every visible dialog owned, directly
 * or indirectly, by a window, and getTopmostWindow() ranks those same dialogs by ownership depth.
 * getStaticFields() and setStaticFields() form a read-modify-write pair: callers read a class's
 * static fields into a map, replace the values, and write them back. The properties set through
 * setProperties() are held in one static field shared by every caller in the class loader.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/**
 * This class implements a set of static method for use in the
 * MLEditorComponent.
 */
public final class MLEditorComponentUtils implements MLEditorComponentUtilsConstants
{	
	/** Message strings */
	private static Map messages = null;
	
	/** Application properties */
	private static Properties properties = null;
	
	/** Suffix of message fields holding the mock (default) message */
	public static String MOCK_SUFFIX = "_MOCK";
	
	private MLEditorComponentUtils()
	{
		
	}																		
	/**
	 * Utility method for getting an etched border with title text. 
	 */
	public static Border getBorder( String p_title )
	{
		// Delegates with BORDER_GAP, so the title is padded by 3 pixels on each side.
		return MLEditorComponentUtils.getBorder( p_title,BORDER_GAP );
	}
	
	/**
	 * Utility method for getting an etched border with title text
	 * and empty space around edge.
	 */
	public static Border getBorder( String p_title, int gap )
	{
		// With a positive gap the empty border sits inside the titled one, e.g. gap 3 leaves 3
		// pixels between the title frame and the content; zero or negative gives the bare titled
		// border.
		if ( gap > 0 ) 
		{
			Border border = BorderFactory.createTitledBorder( p_title );
			Border empty = BorderFactory.createEmptyBorder( gap,gap,gap,gap );
			return new CompoundBorder( border,empty );
		}
		else return BorderFactory.createTitledBorder(p_title );
	}

	
	/**
	 * Depth-first search: each child is tested by name before its own subtree is searched, and the
	 * first match ends the search, so with duplicate names the earliest one in child order wins.
	 */
	public static Component findChildComponent( Container container, String componentName )
	{
		Component[] children        = container.getComponents();
		Component   foundComponent  = null;
		
		for ( int i=0; i < children.length; i++ )
		{
			String name = children[i].getName();
			
			if( name != null && name.equals( componentName ) )
			{
				foundComponent = children[i];
				break;
			}
			else if ( children[i] instanceof Container )
			{
				// A non-null result from the subtree stops the loop at the check below; a null
				// lets the next sibling be tried.
				foundComponent = findChildComponent( ( Container ) children[i], componentName );
			}
			else
			{
				foundComponent = null;
			}
			
			if ( foundComponent != null )
			{
				break;
			}
		}
		
		return foundComponent;
	}
	
	
	/**
	 * Only a JFrame or JDialog is accepted; any other window causes an IllegalArgumentException
	 * before anything is changed.
	 */
	public static void disable( Window topWindow, boolean disable )
        throws InvocationTargetException
	{
		Component glassPane = null;
		
		if ( topWindow instanceof JFrame )
		{
			glassPane = ((JFrame)topWindow).getGlassPane();
		}
		else
		{
			if ( topWindow instanceof JDialog )
			{
				glassPane = ((JDialog)topWindow).getGlassPane();
			}
			else
			{
				throw new IllegalArgumentException(  "A class of type " + topWindow.getClass() + " was passed to MLEditorComponentUtils.disable(), a JFrame or JDialog is required" );
			}
		}
		
		// A BusyGlassPanel is installed only once per window and reused afterwards, so repeated
		// calls just toggle its visibility.
		if ( !( glassPane instanceof BusyGlassPanel ) )
		{
			glassPane = new BusyGlassPanel();
			
			if( topWindow  instanceof JFrame )
			{
				((JFrame)topWindow).setGlassPane( glassPane );
			}
			else
			{
				if ( topWindow instanceof JDialog )
				{
					((JDialog)topWindow).setGlassPane( glassPane );
				}
			}
		}
		
		( ( BusyGlassPanel ) glassPane ).setVisible( disable );
		
		Collection dialogs = getDialogs( topWindow );
		
		for( Iterator iter=dialogs.iterator(); iter.hasNext(); )
		{
			JDialog dialog = ( JDialog ) iter.next();
			
			// Only modal dialogs are covered; non-modal dialogs stay usable while the owner is
			// blocked.
			if ( dialog.isModal() )
			{
				glassPane = dialog.getGlassPane();
				
				if ( !( glassPane instanceof BusyGlassPanel ) )
				{
					glassPane = new BusyGlassPanel();
					dialog.setGlassPane( glassPane );
				}
				
				( ( BusyGlassPanel ) glassPane).setVisible( disable );
			}
		}
	}
	
	/**
	 * Recurses through every owned window, including hidden ones, but collects only visible
	 * JDialogs, so a visible dialog owned by a hidden window is still returned.
	 */
	public static Collection getDialogs( Window topWindow )
	{
		Vector dialogs    = new Vector();
		Window children[] = topWindow.getOwnedWindows();
		
		for ( int i=0; i < children.length; i++ )
		{
			Window window = children[i];
			
			if ( window instanceof JDialog && window.isVisible() )
			{
				dialogs.add( window );
			}
			
			dialogs.addAll( getDialogs( window ) );
		}
		
		return dialogs;
	}
	
	/**
	 * Picks the dialog with the longest owner chain; with a strict comparison the first dialog
	 * found at the greatest depth wins.
	 */
	public static Window getTopmostWindow( Window topWindow )
	{
		int      max        = -1;
		Window   topMost    = null;
		Iterator it         = getDialogs( topWindow ).iterator();
		
		while ( it.hasNext() )
		{
			int    depth = 0;
			Dialog d     = ( Dialog ) it.next();
			Window w     = d.getOwner();
			
			// Counts owners above the dialog: for frame F owning dialog A, which owns dialog B, A
			// scores 1 and B scores 2, so B is returned.
			do
			{
				depth++;
				w = w.getOwner();
			}
			while( w != null );
			
			if ( depth > max )
			{
				max = depth;
				topMost = d;
			}
		}
			
		// With no visible dialogs the given window itself counts as topmost.
		if ( topMost == null )
		{
			topMost = topWindow;
		}
		
		return topMost;
	}
	
	public static Window getParentWindow( Component component )
	{
		Component parent = component;
		
		// Returns null when the component has no Window among its ancestors.
		while ( parent != null && !( parent instanceof Window ) )
		{
			parent = parent.getParent();
		}
		
		return ( Window ) parent;
	}
	
	public static Map getStaticFields( Class objectClass, Class fieldType )
	{
		Set ignoreValuesSet = new HashSet();
		ignoreValuesSet.add( "SOURCE_VERSION_INFO" );
		
		Map fieldValues = new HashMap();
		Field[] fields = objectClass.getDeclaredFields();
		
		for( int i = 0; i < fields.length; i++ )
		{
			Field field = fields[i];
			// Type must match exactly, so a field declared as a subtype or supertype of fieldType
			// is excluded.
			boolean isCorrectClass = (field.getType() == fieldType);
			
			if( isCorrectClass && Modifier.isStatic( field.getModifiers() ) )
			{
				if( ignoreValuesSet == null || !ignoreValuesSet.contains( field.getName() ) )
				{
					try
					{
						// Fields ending in MOCK_SUFFIX hold fallback texts for other fields and
						// are kept out of the result.
						if( !field.getName().endsWith(MOCK_SUFFIX))
						{
							fieldValues.put( field.getName(), field.get( null ) );
						}
					}
					catch( IllegalAccessException e )
					{
						// do nothing;
					}	
				}
			}
		}
		
		return fieldValues;
	}
	
	public static void setStaticFields( Class theClass, Map theFields, ExtendedLogger logger )
	{
		Map newFields = new HashMap();
		Field[] fields = theClass.getDeclaredFields();

		for( int i = 0; i < fields.length; i++ )
		{
			Field field = fields[i];
			String fieldName = field.getName();
			
			// Map keys with no matching field declared in this class are ignored, as are matching
			// instance fields.
			if( theFields.containsKey( fieldName ) )
			{
				int modifiers = field.getModifiers();
				if( Modifier.isStatic( modifiers ) )
				{			
					// Every value in the map is cast to String, so the map must hold only Strings
					// for the fields it names.
					String value = (String)theFields.get( fieldName );
					
					try
					{
						field.set( null, value );
					}
					catch( IllegalAccessException e )
					{
						// Final fields cannot be written this way, so they are logged at debug
						// level and the loop moves on to the next field.
						if( Modifier.isFinal( modifiers ) )
						{
							logger.logDebugMessage( "Final property passed to setStaticFields: " + fieldName  );
						}
						else if( Modifier.isPrivate( modifiers ) )
						{
							logger.logDebugMessage( "Private property passed to setStaticFields: " + fieldName  );
						}
						else
						{
							logger.logDebugMessage( "IllegalAccessException in setStaticFields for property: " + fieldName  );
							logger.logRecoverableException( e );
						}
						
					}
					catch( IllegalArgumentException e )
					{
						logger.logRecoverableException( e );
					}
				}
			}
		}
	}
	
	public static Object getStaticField(Class theClass,String theField) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException
	{
		Field field;
		Object fieldValue;
		
		// getField finds only public fields, inherited ones included, and throws
		// NoSuchFieldException otherwise; the null receiver works only for static fields.
		field = theClass.getField(theField);
		fieldValue = field.get(null);
		
		return (fieldValue);
	}
	
	public static void setProperties( Properties props )
	{
		properties = props;
	}
	
	public static Properties getProperties()
	{
		return properties;
	}
	
	public static String getProperty( String key )
	{
		// setProperties must have been called with a non-null Properties before this, or a
		// NullPointerException is thrown.
		return properties.getProperty( key );
	}
	
    /**
     * Glass pane that shows a wait cursor and, by having key, mouse and motion listeners
     * registered, takes mouse events so they do not reach the components beneath it.
     */
    private static class BusyGlassPanel extends JPanel
    {
        JPanel cancelPanel;

        public BusyGlassPanel()
        {
            super.setOpaque(false);
            super.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
		
            super.addKeyListener
            (
                new KeyAdapter() {}
            );
				
            super.addMouseListener
            (
                new MouseAdapter() {}
            );
				
            super.addMouseMotionListener
            (
                new MouseMotionAdapter() {}
            );
        }
    }
	
}
