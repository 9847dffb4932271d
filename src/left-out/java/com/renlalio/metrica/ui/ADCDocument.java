package com.renlalio.metrica.ui;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Base class all document classes in the application derive from.
 * Provides basic functionality for all derived classes. All data
 * related objects should derive from this base class and are independed
 * from the representation of the data, except by the model itself.
 * The models never know how they are presented to the user, instead
 * all views are registered with it. The models must know when some of
 * its properties changes and call {@link #updateView} to notify the
 * views of the change.
 *
 */
public class ADCDocument
{
	/**
	 * The views attached to this document.
	 */
	private LinkedList views = new LinkedList();

	/**
 	 * Default document constructor. This constructor is marked as protected so only
 	 * derived classes may access it.
 	 */
 	protected ADCDocument()
 	{
 	}

	public void addView(ADCView view)
	{
		// Duplicates are not checked, so a view added twice is updated twice.
		views.add(view);
		view.setDocument(this);
	}

	public void removeView(ADCView view)
	{
		// The view's document reference is left unchanged.
		views.remove(view);
	}

	public ADCView getView(int index)
	{
		// Throws IndexOutOfBoundsException for an index outside 0 to getViewCount() - 1.
		return (ADCView) views.get(index);
	}

	public int getViewCount()
	{
		return views.size();
	}

	/**
 	 * Calls update on the provided view. This updates one view only.
	 * Derived classes can override it if necessary.
	 *
	 * @param view the view to update
	 */
	public void updateView(ADCView view)
	{
		view.update();
	}

	public void updateAllViews()
	{
		int viewCount = getViewCount();
		// Each view goes through updateView, so an override of it applies to every view.
		for(int a = 0; a < viewCount; a++)
			updateView(getView(a));
	}

	// Stores all registered views under string keys
	private static HashMap viewRegister = new HashMap();

	/**
	 * Allows the programmer to register arbitrary view class
	 * under user defined name. When a new view is needed to be created
	 * the view is accessed by the name passed to {@link #newView}.
	 *
	 * @param name of the view class
	 * @param viewClass class derived from ADCView
	 */
	public static void registerViewClass(String name, Class viewClass)
	{
		// The register is static and shared by all documents. Reusing a name replaces the earlier
		// class. A rejected class leaves any earlier registration in place.
		if(ADCView.class.isAssignableFrom(viewClass))
			viewRegister.put(name, viewClass);
		else
			System.err.println("Type mismatch: " + viewClass.getName() + " is not derived from ADCView");
	}

	/**
	 * Retrieves the view class matching the passed name. This method
	 * retrieves the view class only. To retrieve the ADCView instance
	 * use {@link #newView} with the name used in
	 * {@link #registerViewClass} or obtained from {@link #getViewClassNames}.
	 *
	 * @param viewName the name of the view registered with
	 *   registerViewClass
	 * @return view class derived from ADCView
	 */
	public static Class getViewClass(String viewName)
	{
		return (Class) viewRegister.get(viewName);
	}

	/**
	 * Returns the names of all registered view classes.
	 *
	 * @return the names used with {@link #registerViewClass}
	 */
	public static String[] getViewClassNames()
	{
		// Names come back in HashMap order, which is not the order of registration.
		Object obj[] = viewRegister.keySet().toArray();
		String str[] = new String[obj.length];
		for(int a = 0; a < obj.length; a++)
			str[a] = (String) obj[a];
		return str;
	}

	/**
	 * Creates a new instance of the view class registered under the given
	 * name and adds it to this document using {@link #addView}. Returns
	 * <i>null</i> if the name doesn't reference a registered view or the
	 * view could not be created.
	 *
	 * @param name the name of the view registered with registerViewClass
	 */
	public ADCView newView(String name)
	{
		Class c = (Class) viewRegister.get(name);
		ADCView v = null;

		// Create new view instance of the viewName type
		if(c != null)
		{
			try
			{
				// Needs an accessible no-argument constructor. On failure the message is printed,
				// no view is added and null is returned.
				v = (ADCView) c.newInstance();
				addView(v);
			}
			catch(Exception e)
			{
				System.err.println(e.getMessage());
			}
		}

		return v;
	}
}
