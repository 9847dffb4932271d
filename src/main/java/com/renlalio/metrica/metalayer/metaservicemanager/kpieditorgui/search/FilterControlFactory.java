package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorToolBar;

/**
 *	Singleton ensuring only one filter or search form of each type is operative at any one time.
 */
public class FilterControlFactory
{
	/**
	 *	Single filter control.
	 */
	private static FilterControl filterControl;
		/**
	 *	Single search control.
	 */
	private static SearchControl searchControl;
	/**
	 *	Main toolbar.
	 */
	private static KPIEditorToolBar toolBar;
	
	/**
	 * Private constructor so no one will ever create an instace of this class.
	 *
	 */
	private FilterControlFactory() 
	{
	}

	/**
	 *	Assign some filter definitions and show the filter control form.
	 *
	 *	@param filter filter to pass to the filter control
	 */
	public static void showFilterControl(Filter filter)
	{
		// make sure the search control isn't visible
		if (null != searchControl)
		{
			// The search form is hidden before the filter form is shown, so at most one of the two
			// is visible.
			searchControl.setVisible(false);
		}

		if (null == filterControl)
		{
			// The filter is used only when the form is first created. On later calls the existing
			// form keeps its original filter and the argument is ignored.
			filterControl = new FilterControl(filter);
		}
		else
		{
			filterControl.show();
		}

		if (!filterControl.isVisible())
		{
			// A form that is already visible is not shown again.
			filterControl.setVisible(true);
		}
	}
	/**
	 *	Assign some filter definitions and show the search control form.
	 *
	 *	@param filter filter to pass to the search control
	 */
	public static void showSearchControl(Filter filter)
	{
		// make sure the filter control isn't visible
		if (null != filterControl)
		{
			// The mirror of showFilterControl: hide the filter form first.
			filterControl.setVisible(false);
		}

		if (null == searchControl)
		{
			// As with the filter form, the filter is used only when the form is first created.
			searchControl = new SearchControl(filter);
		}
		else
		{
			searchControl.show();
		}

		if (!searchControl.isVisible())
		{
			searchControl.setVisible(true);
		}
	}
	/**
	 * Getter for toolbar.
	 *
	 * @return	the toolbar
	 */
	public static KPIEditorToolBar getToolBar()
	{
		return toolBar;
	}
	/**
	 * Setter for toolbar.
	 *
	 * @param bar	the toolbar
	 */
	public static void setToolBar(KPIEditorToolBar bar)
	{
		toolBar = bar;
	}
	/**
	 *	Getter for filter control.
	 *
	 *	@return filter control
	 */
	public static FilterControl getFilterControl()
	{
		return filterControl;
	}
}
