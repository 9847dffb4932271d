package com.renlalio.metrica.cs.util.corba;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.StringTokenizer;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;

public class NamingServiceWrapper {
  
  private final static String CORBA_SERVICES_CONTEXT="com.renlalio.metrica.cs.util.corba";

  /**
   * Returns null when the ORB yields no NameService object; callers then skip the operation and
   * return false or null.
   */
  public static NamingContext getDefaultNC( ORB orb ) throws MetricaSystemException
  {
    NamingContext defaultNC = null;
    try{
      // get a reference to the Naming Service
      org.omg.CORBA.Object object = orb.resolve_initial_references("NameService");
      if (null != object)
      {
        defaultNC = NamingContextHelper.narrow(object);
      }
    }catch(InvalidName e){
      // fall back to the JBoss naming context via JNDI
      try{
        InitialContext ctx = new InitialContext();
        try{
          // The JNDI lookup is tried only when the ORB does not know the name NameService.
          Object object = ctx.lookup( "java:JBossCorbaNaming" );
          defaultNC = ((NamingContext)object);
        }finally{
          ctx.close();
        }
      }catch(NamingException en){
        throw new MetricaSystemException("Unable to find Naming service, verify orb setup" );
      }
    }catch(NO_IMPLEMENT e){
      throw new MetricaSystemException("CORBA NO_IMPLEMENT exception thrown, verify -DORBagentPort was specified" );
    }
    catch(Exception e){
      throw new MetricaSystemException("Exception", e );
    }
    return defaultNC;
  }

  /**
  * <p><em>Debugging method</em></p>
  * @param  name NameComponent array describing a multi-part name
  * @return a delimeted single String describing the multi-part name
  */
  public static String getNameString(NameComponent[] name){
    StringBuffer buff = new StringBuffer();
    for (int i = 0; i<name.length; i++)
    {
      if (null != name[i].id){
        buff.append(name[i].id);
      }
      if (null != name[i].kind && !"".equals(name[i].kind)){
        buff.append(".").append(name[i].kind);
      }
      buff.append("/");
    }
    return buff.toString();
  }

  /**
  * <p><em>Resolve a service name</em></p>
  * <p>Services are stored in the form /id.kind/id.kind/id.kind...</p>
  *
  * @param  orb ORB where the name is being resolved
  * @param  contextPath The path of the service to be resolved.
  * @return org.omg.CORBA.Object pointing to the requested service.
  */
  public static org.omg.CORBA.Object resolve( ORB orb, String contextPath ) throws MetricaSystemException
  {
    org.omg.CORBA.Object retObject = null;
    try {
      // get a reference to the Naming Service
      NamingContext defaultNC = getDefaultNC( orb );
      if ( null != defaultNC )
      {
        // false means no contexts are created, so a path that does not exist fails in resolve and
        // is wrapped below.
        NameComponent[] serviceName = parseContext(contextPath, false, defaultNC);
        if (null != serviceName){
          retObject = defaultNC.resolve(serviceName);
        }
      }
    }
    catch( MetricaSystemException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new MetricaSystemException( "Exception", e );
    }
    // Null when no naming context was found.
    return retObject;
  }

  /**
  * <p><em>Bind an object to a service name</em></p>
  * <p>Services are stored in the form /id.kind/id.kind/id.kind...</p>
  * @param  orb ORB where the name is being resolved
  * @param  object Object being passed
  * @param  contextPath The path of the service to be resolved.
  * @return boolean true if bind succeeds
  */
  public static boolean bind( ORB orb, org.omg.CORBA.Object object, String contextPath ) throws MetricaSystemException
  {
    if (null == contextPath){
      throw new IllegalArgumentException("Cannot bind object to null string");
    }

    boolean success = false;
    NameComponent[] serviceName = null;
    try {
      NamingContext defaultNC = getDefaultNC( orb );
      if ( null != defaultNC )
      {

        // true creates every intermediate context first; only the last component is bound to the
        // object.
        serviceName = parseContext(contextPath, true, defaultNC);

        if (null != serviceName){
          // Fails if the full name is already bound, and that error is wrapped below; rebind
          // replaces the binding instead.
          defaultNC.bind(serviceName, object);
          success = true;
        }
      }
    }
    catch( MetricaSystemException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      // serviceName is set only once parsing succeeds; until then the message names the raw path.
      String badName = (null != serviceName) ? getNameString( serviceName ) : contextPath;
      throw new MetricaSystemException( "Error binding to " + badName, e );
    }
    return success;
  }
  /**
  * <p><em>Rebind an object to a service name</em></p>
  * <p>Services are stored in the form /id.kind/id.kind/id.kind...</p>
  * @param  orb ORB where the name is being resolved
  * @param  object Object being passed
  * @param  contextPath The path of the service to be resolved.
  * @return boolean true if bind succeeds
  */
  public static boolean rebind( ORB orb, org.omg.CORBA.Object object, String contextPath ) throws MetricaSystemException
  {
    if (null == contextPath){
      throw new IllegalArgumentException("Cannot bind object to null string");
    }

    boolean success = false;
    NameComponent[] serviceName = null;
    try {
      NamingContext defaultNC = getDefaultNC( orb );
      if ( null != defaultNC )
      {

        // Intermediate contexts are created as for bind; the final name is then replaced whether
        // or not it exists.
        serviceName = parseContext(contextPath, true, defaultNC);

        if (null != serviceName){
          defaultNC.rebind(serviceName, object);
          success = true;
        }
      }
    }
    catch( MetricaSystemException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      String badName = (null != serviceName) ? getNameString( serviceName ) : contextPath;
      throw new MetricaSystemException( "Error binding to " + badName, e );
    }
    return success;
  }

  /**
  * <p><em>Unbind an object from a service name</em></p>
  * <p>Services are stored in the form /id.kind/id.kind/id.kind...</p>
  * @param  orb ORB where the name is being unbound
  * @param  contextPath The service name to remove
  * @return boolean true if unbind succeeds
  */
  public static boolean unbind( ORB orb, String contextPath ) throws MetricaSystemException
  {
    if (null == contextPath){
      throw new IllegalArgumentException("Cannot unbind object with null string");
    }

    boolean success = false;
    NameComponent[] serviceName = null;
    try {
      NamingContext defaultNC = getDefaultNC( orb );
      if ( null != defaultNC )
      {
        // No contexts are created here, and contexts created by bind are left in place after
        // unbind.
        serviceName = parseContext(contextPath, false, defaultNC);

        if (null != serviceName){
          defaultNC.unbind(serviceName);
          success = true;
        }
      }
    }
    catch( MetricaSystemException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      String badName = getNameString( serviceName );
      throw new MetricaSystemException( "Error unbinding " + badName, e );
    }
    return success;
  }

  /**
  * <p><em>Breaks a name string into a ComponentName array for CORBA cos naming</em></p>
  * @param  contextPath String / separated string describing path.  Each token
  * may be an id.kind pair delimeted with a ., or just an id
  * @param  create_context If true, implicitly make the context encountered in the path.
  * @param  parentContext Naming context in which new contexts are bound
  * @return NameComponent[] The path reduced to a name component - ready to use for resolve, bind etc.
  */

  public static NameComponent[] parseContext( String contextPath, boolean create_context, NamingContext parentContext )
			throws MetricaSystemException
  {
    // Both tokenizers skip empty tokens, so leading, trailing and doubled slashes are ignored:
    // "/a.b//c/" gives {a,b},{c,""}. An empty path gives an empty array, never null.
    StringTokenizer slasher = new StringTokenizer(contextPath, "/");
    slasher.countTokens();

    NameComponent[] names = new NameComponent[0];

    while (slasher.hasMoreTokens())
    {
      String nameComponent = slasher.nextToken();
      StringTokenizer dotter = new StringTokenizer(nameComponent, ".");
      String id = (dotter.hasMoreTokens()) ? dotter.nextToken() : "" ;
      // Only the first two dot-separated tokens are kept, so "a.b.c" gives id a and kind b. ".x"
      // gives id x with an empty kind.
      String kind = (dotter.hasMoreTokens()) ? dotter.nextToken() : "";
      names = addComponent(names, id, kind);

      // A context is made for every prefix except the final component, which is left for the
      // caller to bind.
      if (create_context && slasher.hasMoreTokens()){
        try{
					// The whole prefix is bound relative to the root context, so each new context
					// nests under the one made before it.
					NamingContext newContext = parentContext.new_context();
					try{
						parentContext.bind_context(names, newContext);
					}catch (AlreadyBound ex){
						//Already exists
						newContext.destroy();
					}
        }catch (UserException ex){
          String badName = getNameString( names );
          throw new MetricaSystemException( "Error binding a new context to " + badName, ex );
        }
      }
    }
    return names;
  }


  /**
   * Returns a new array one element longer; the old array is left unchanged.
   */
  private static NameComponent[] addComponent( NameComponent[] old_names, String id, String kind )
  {
    int len = old_names.length;
    NameComponent[] new_names = new NameComponent[len+1];
    for (int i = 0; i < len; i++)
      new_names[i] = old_names[i];
    new_names[len] = new NameComponent();
    new_names[len].id = id;
    new_names[len].kind = kind;
    return new_names;
  }
}
