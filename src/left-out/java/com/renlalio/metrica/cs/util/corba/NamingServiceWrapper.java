package com.renlalio.metrica.cs.util.corba;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.StringTokenizer;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;

/**
 *	CORBA Naming service methods.
 */
public class NamingServiceWrapper
{
	/**
	 * Not referenced by any method of this class.
	 */
	private final static String	CORBA_SERVICES_CONTEXT	= "com.renlalio.metrica.cs.util.corba";

	/**
	 *	Access the default naming context from the ORB
	 *
	 *	@param	orb			The orb object
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				The default naming context
	 *
	 */
	public static NamingContext getDefaultNC(ORB orb)	throws MetricaSystemException
	{
		// Stays null when the ORB returns no NameService reference; callers then skip their work
		// and return false or null instead of throwing.
		NamingContext				defaultNC	= null;

		try
		{
			org.omg.CORBA.Object	rawDefaultNC;

			// The ORB looks up "NameService" through its own configuration. The messages below
			// point at the startup flags to check when that lookup fails.
			rawDefaultNC	= orb.resolve_initial_references("NameService");

			if (null != rawDefaultNC)
			{
				// narrow raises a CORBA system exception if the reference is not a NamingContext;
				// the generic catch below wraps it.
				defaultNC	= NamingContextHelper.narrow(rawDefaultNC);
			}
		}
		catch(InvalidName iex)
		{
			throw new MetricaSystemException("CORBA InvalidName exception thrown, verify -DORBservices was specified");
		}
		catch(NO_IMPLEMENT rie)
		{
			throw new MetricaSystemException("CORBA NO_IMPLEMENT exception thrown, verify -DORBagentPort was specified");
		}
		catch(Exception  ex)
		{
			throw new MetricaSystemException("Exception", ex);
		}

		return defaultNC;
	}

	/**
	 *	Get a string representing a naming component.
	 *		NameComponent is represented as: id.kind/${id_n}.${kind_n}/
	 *
	 *	@param	name_components	The name components
	 *
	 *	@return				String form of the components
	 *
	 */
	static public String getNameString(NameComponent[] name_components)
	{
		StringBuffer	name_string	= new StringBuffer();

		for(int i = 0; i < name_components.length; i++)
		{
			if (null != name_components[i].id)
			{
				name_string.append(name_components[i].id);
			}

			if ((null != name_components[i].kind) && (!"".equals(name_components[i].kind)))
			{
				name_string.append(".").append(name_components[i].kind);
			}

			name_string.append("/");
		}

		return name_string.toString();
	}

	/**
	 *	Resolve a CORBA object
	 *
	 *	@param	orb				The ORB
	 *	@param	name			The name binding to resolve
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				The resolved CORBA object
	 *
	 */
	static public org.omg.CORBA.Object resolve(org.omg.CORBA.ORB orb, String name) throws MetricaSystemException
	{
		org.omg.CORBA.Object	resolvedObject	= null;

		try
		{
			NamingContext	defaultNC;

			defaultNC	= getDefaultNC(orb);

			if (null != defaultNC)
			{
				NameComponent[]	name_component;

				// An empty or all-slash name yields a zero-length array, which is passed on to the
				// naming service unchanged.
				name_component	= parseContext(name, false, defaultNC);

				if (null != name_component)
				{
					resolvedObject	= defaultNC.resolve(name_component);
				}
			}
		}
		catch(MetricaSystemException ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			throw new MetricaSystemException("Exception", ex);
		}

		return resolvedObject;
	}

	/**
	 *	Bind an object to a name.
	 *
	 *	@param	p_orb			The ORB
	 *	@param	p_server		The CORBA object
	 *	@param	p_nameBinding	String representing the names to bind to the object
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				true if the object was bound
	 *
	 */
	public static boolean bind(ORB p_orb, org.omg.CORBA.Object p_server, String p_nameBinding)	throws MetricaSystemException
	{
		// check input params for null
		if (null == p_nameBinding)
		{
			throw new IllegalArgumentException("Cannot bind object to null string");
		}

		boolean known_result	= false;
		NameComponent[] name_component	= null;

		try
		{
			NamingContext naming_context	= getDefaultNC(p_orb);

			if (null != naming_context)
			{
				// Intermediate contexts are created here, so only the last component is bound to
				// p_server.
				name_component	= parseContext(p_nameBinding, true, naming_context);

				if (null != name_component)
				{
					// An existing binding for this name makes bind fail; that failure is wrapped
					// below. Use rebind to replace it.
					naming_context.bind(name_component, p_server);

					known_result	= true;
				}
			}
		}
		catch(MetricaSystemException ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			String string_name	= (null != name_component) ? getNameString(name_component) : p_nameBinding;

			throw new MetricaSystemException("Error binding to " + string_name, ex);
		}

		return known_result;
	}

	/**
	 *	Bind an object to a name.  Rebind so any previous name binding will be
	 *	overwritten.
	 *
	 *	@param	p_orb			The ORB
	 *	@param	p_server		The CORBA object
	 *	@param	p_nameBinding	String representing the names to bind to the object
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				true if the object was bound
	 *
	 */
	public static boolean rebind(ORB p_orb, org.omg.CORBA.Object p_server, String p_nameBinding)	throws MetricaSystemException
	{
		// check input params for null
		if (null == p_nameBinding)
		{
			throw new IllegalArgumentException("Cannot bind object to null string");
		}

		boolean known_result = false;

		NameComponent[] name_component	= null;

		try
		{
			NamingContext naming_context	= getDefaultNC(p_orb);

			if (null != naming_context)
			{
				name_component	= parseContext(p_nameBinding, true, naming_context);

				if (null != name_component)
				{
					// Replaces any object already bound to this name.
					naming_context.rebind(name_component, p_server);

					known_result	= true;
				}
			}
		}
		catch(MetricaSystemException ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			String string_name = (null != name_component) ? getNameString(name_component) : p_nameBinding;

			throw new MetricaSystemException("Error binding to " + string_name, ex);
		}

		return known_result;
	}

	/**
	 *	Unbind an object from the naming service.
	 *
	 *	@param	p_orb			The ORB
	 *	@param	p_nameBinding	String representing name to unbind
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				true if the name was unbound
	 *
	 */
	public static boolean unbind(ORB p_orb, String p_nameBinding) throws MetricaSystemException
	{
		// check input params for null
		if (null == p_nameBinding)
		{
			throw new IllegalArgumentException("Cannot unbind object with null string");
		}

		boolean known_result		= false;
		NameComponent[] name_component	= null;

		try
		{
			NamingContext naming_context	= getDefaultNC(p_orb);

			if (null != naming_context)
			{
				// No contexts are created, so a missing intermediate context fails in unbind and
				// is wrapped below.
				name_component	= parseContext(p_nameBinding, false, naming_context);

				if (null != name_component)
				{
					naming_context.unbind(name_component);

					known_result = true;
				}
			}
		}
		catch(MetricaSystemException ex)
		{
			throw ex;
		}
		catch(Exception  ex)
		{
			String string_name	= getNameString(name_component);

			throw new MetricaSystemException("Error unbinding " + string_name, ex);
		}

		return known_result;
	}

	/**
	 *	Helper method to parse a string name into a name component object
	 *
	 *	@param	name				String representing the names to bind to the object
	 *	@param	create_context	    Create a new context for each intermediate name
	 *	@param	naming_context		The naming context to bind new contexts in
	 *
	 *	@exception	MetricaSystemException \
	 *	@return				Name component
	 *
	 */
	private static NameComponent[] parseContext(String name, boolean create_context, NamingContext naming_context) throws MetricaSystemException
	{
		// Empty tokens are skipped, so "a//b/" gives the same two components as "a/b".
		StringTokenizer name_space = new StringTokenizer(name, "/");

		// get number of tokens
		int stringCount = name_space.countTokens();
		NameComponent[] name_component	= new NameComponent[0];

		while(name_space.hasMoreTokens() == true)
		{
			// get the name - id
			String name_token = name_space.nextToken();
			// Only the first two dot-separated parts are used: "x.y.z" gives id "x" and kind "y".
			// A token without a dot gets kind "".
			StringTokenizer kind_space = new StringTokenizer(name_token, ".");
			name_component	= addComponent(name_component,
										   (kind_space.hasMoreTokens() ? kind_space.nextToken() : "")	/* if has moretokens, next token else "" */,
										   (kind_space.hasMoreTokens() ? kind_space.nextToken() : ""));/* if has moretokens, next token else "" */

			// For "a/b/c" this binds new contexts at "a" and "a/b" before returning the full
			// three-part name. The last component never gets a context.
			if ((create_context == true) && (name_space.hasMoreTokens()))
			{
				try
				{
					NamingContext new_context	= naming_context.new_context();

					try
					{
						naming_context.bind_context(name_component, new_context);
					}
					catch(AlreadyBound ex)
					{
						// Already bound: the context made for it is not needed
						new_context.destroy();
					}
				}
				catch(UserException ex)
				{
					String string_name	= getNameString(name_component);

					throw new MetricaSystemException("Error binding a new context to " + string_name, ex);
				}
			}
		}

		return name_component;
	}

	/**
	 *	Helper method to add an id / kind name sequence to an array of id / kinds.
	 *
	 *	@param	name_component_array	The name component array
	 *	@param	id				    NameComponent::id
	 *	@param	kind				NameComponent::kind
	 *
	 *	@return				Name component
	 *
	 */
	private static NameComponent[] addComponent(NameComponent[] name_component_array, String id, String kind)
	{
		int need_alloc	= name_component_array.length;
		NameComponent[] new_name_component	= new NameComponent[need_alloc + 1];

		for(int i = 0; i < need_alloc; i++)
		{
			new_name_component[i]	= name_component_array[i];
		}

		new_name_component[need_alloc]	= new NameComponent();

		new_name_component[need_alloc].id	= id;
		new_name_component[need_alloc].kind	= kind;

		return new_name_component;
	}
}
