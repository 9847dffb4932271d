package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.util.Collection;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * <b>Filter</b>
 *<p>
 * <i>Client-side stub of the remote filter</i>
 *<p>
 * Each call is sent to the remote object, or handed directly to the servant
 * when the object is local.
 *
 *@see        FilterDefinition
 * @generated
 */
public class _Filter_Stub extends javax.rmi.CORBA.Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter
{
    /**@generated*/public final static Class _opsClass = com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter.class != null ? com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter.class : (_Filter_Stub.filterClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter"));

    /**@generated*/private static String[] __ids = new String[] {
	"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000"
    };

    /**@generated*/public String[] _ids()
    {
        return __ids;
    }
    /**
     * Add one filter definition into the Filter.
     * @param arg0 The filter definition to add.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public void addFilterDefinition(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition arg0) throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("addFilterDefinition" , true);
((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value((java.io.Serializable)arg0);
$in1 = _invoke($out);
return;
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("addFilterDefinition",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
((org.omg.CORBA_2_3.portable.OutputStream) $output).write_value((java.io.Serializable)arg0);
in = ((InvokeHandler) $so.servant)._invoke("addFilterDefinition",$output.create_input_stream(), $rh).create_input_stream();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
servantTarget.addFilterDefinition(arg0);
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    /**
     * Adds filter definitions into the Filter.
     * @param arg0 The array of filter definitions to add.
     * @param arg1 Flag passed on together with the definitions.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public void addFilterDefinitions(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition[] arg0,boolean arg1) throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("addFilterDefinitions" , true);
((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value((java.io.Serializable)arg0);
$out.write_boolean(arg1);
$in1 = _invoke($out);
return;
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("addFilterDefinitions",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
((org.omg.CORBA_2_3.portable.OutputStream) $output).write_value((java.io.Serializable)arg0);
$output.write_boolean(arg1);
in = ((InvokeHandler) $so.servant)._invoke("addFilterDefinitions",$output.create_input_stream(), $rh).create_input_stream();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
servantTarget.addFilterDefinitions(arg0,arg1);
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    /**
     * Applies the filter onto a given object.
     *@param arg0 The input object to apply the filter to.
     *@return The object returned by the filter.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public Object apply(Object arg0) throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("apply__java_lang_Object" , true);
Util.writeAny($out,arg0);
$in1 = _invoke($out);
$in = Util.readAny($in1);
return (Object) $in;
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("apply__java_lang_Object",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
Util.writeAny($output,arg0);
in = ((InvokeHandler) $so.servant)._invoke("apply__java_lang_Object",$output.create_input_stream(), $rh).create_input_stream();
$inc = Util.readAny(in);
Object $return = (Object) $inc;
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return $return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
Object $result = servantTarget.apply(arg0);
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return $result;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    /**
     * Applies the filter onto the input collection.
     *@param arg0 The collection to be filtered.
     *@return The collection returned by the filter.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public Collection apply(Collection arg0) throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("apply__java_util_Collection" , true);
((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value((java.io.Serializable)arg0);
$in1 = _invoke($out);
return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) $in1).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("apply__java_util_Collection",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
((org.omg.CORBA_2_3.portable.OutputStream) $output).write_value((java.io.Serializable)arg0);
in = ((InvokeHandler) $so.servant)._invoke("apply__java_util_Collection",$output.create_input_stream(), $rh).create_input_stream();
$inc = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
java.util.Collection $return = (java.util.Collection) $inc;
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return $return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
Collection $result = servantTarget.apply(arg0);
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return $result;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    static java.lang.Class collectionClass;
    static java.lang.Class filterClass;
    static java.lang.Class classForName(java.lang.String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Returns true if the filter is in an active state.
     * @return The activity status of the filter.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public boolean isFilterActive() throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("isFilterActive" , true);
$in1 = _invoke($out);
return $in1.read_boolean();
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("isFilterActive",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
in = ((InvokeHandler) $so.servant)._invoke("isFilterActive",$output.create_input_stream(), $rh).create_input_stream();
boolean $return = in.read_boolean();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return $return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
boolean $result = servantTarget.isFilterActive();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return $result;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    /**
     * Removes all currently used filter definitions.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public void removeAllFilterDefinitions() throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("removeAllFilterDefinitions" , true);
$in1 = _invoke($out);
return;
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("removeAllFilterDefinitions",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
in = ((InvokeHandler) $so.servant)._invoke("removeAllFilterDefinitions",$output.create_input_stream(), $rh).create_input_stream();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
servantTarget.removeAllFilterDefinitions();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    /**
     * Removes a filter definition from the Filter.
     * @param arg0 The filter definition to remove.
     * @exception RemoteException  Corba/RMI exception.
     * @generated
     */
    /**@generated*/public void removeFilterDefinition(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition arg0) throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("removeFilterDefinition" , true);
((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value((java.io.Serializable)arg0);
$in1 = _invoke($out);
return;
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("removeFilterDefinition",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
((org.omg.CORBA_2_3.portable.OutputStream) $output).write_value((java.io.Serializable)arg0);
in = ((InvokeHandler) $so.servant)._invoke("removeFilterDefinition",$output.create_input_stream(), $rh).create_input_stream();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
servantTarget.removeFilterDefinition(arg0);
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
    /**
     * Sets how the filter behaves when several filter definitions were added into the Filter.
     * @param arg0 The behaviour mode.
     * @exception  RemoteException  if an error occurs during an invocation
     * @generated
     */
    /**@generated*/public void setMultipleFilterBehaviour(int arg0) throws java.rmi.RemoteException
    {
        try {
while(true) {

if (!_is_local())
{
Object $in = null;

InputStream $in1 = null;
try {
OutputStream $out = _request("setMultipleFilterBehaviour" , true);
$out.write_long(arg0);
$in1 = _invoke($out);
return;
} catch  (org.omg.CORBA.portable.ApplicationException $e) {
$e.getInputStream();
String $id = $e.getId();
throw new java.rmi.UnexpectedException("Unexpected User Exception: "+$id);
} catch (org.omg.CORBA.portable.RemarshalException $rm) {
// the enclosing loop sends the request again
} finally {
_releaseReply($in1);
}
} else {
Object $in = null;

ServantObject $so = _servant_preinvoke("setMultipleFilterBehaviour",_opsClass);
if ($so == null) {
continue;
}
InputStream in = null;


Filter servantTarget = null;
try {
servantTarget = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) $so.servant;
}
catch (ClassCastException e) {
Object $inc = null;

VBResponseHandler $rh = null;
try {
OutputStream $output = _orb().create_output_stream();
$rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
$output.write_long(arg0);
in = ((InvokeHandler) $so.servant)._invoke("setMultipleFilterBehaviour",$output.create_input_stream(), $rh).create_input_stream();
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
_releaseReply(in);
}
}
try {
servantTarget.setMultipleFilterBehaviour(arg0);
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).normalCompletion();
}
return;
} catch (RemoteException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (RuntimeException $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} catch (Error $ex) {
if ($so instanceof ServantObjectExt) {
((ServantObjectExt) $so).exceptionalCompletion( $ex);
}
throw $ex;
} finally {
_servant_postinvoke($so);
}
}
}
} catch (UnknownException e) {
          if (e.originalEx instanceof RuntimeException)
              throw (RuntimeException) e.originalEx;
          if (e.originalEx instanceof Exception)
              throw new ServerException (e.getMessage(), (Exception)e.originalEx);
          else
              throw new ServerError (e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
          throw Util.mapSystemException (e);
      }
    }
}
