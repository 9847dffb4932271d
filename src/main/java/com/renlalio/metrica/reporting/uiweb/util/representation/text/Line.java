/*
 * Turns a label component into an ordered array of text fragments and renders them as one trimmed
 * string. The component constructor maps each atom value by its type: a String becomes a
 * StringFragment, an RData a DataFragment and an RParameter a ParameterFragment, while other
 * values are dropped. The string constructor wraps plain text in a single StringFragment. render
 * passes the same context, mode and aggregation flag to every fragment in order.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.reportdefinition.RData;
import com.renlalio.metrica.reporting.reportdefinition.RLabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.RLabelComponentAtom;
import com.renlalio.metrica.reporting.reportdefinition.RParameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A line of text made up of text fragments.
 */
public class Line 
{  
        public static final String SOURCE_VERSION_INFO = "uiweb_r1.8.0.latest";
        
        /**
         * Fixed after construction, in the same order as the atoms of the label component.
         */
        private TextFragment[] fragments;
        
      
       
       /////////////////////////////////////////////////////////////////////////////
       /**
     	*
     	* @param rlc
     	* @return Line
     	*/            
        public static Line getInstance(RLabelComponent rlc)
        {
        	return new Line(rlc);
        }
        
        
        /////////////////////////////////////////////////////////////////////////////        
        /**
        * 
        * @param text
        * @return Line
        */ 
        public static Line getInstance(String text)
        {
        	return new Line(text);
        }
        
       
        /////////////////////////////////////////////////////////////////////////////
        /**
     	* Builds one fragment per string, data or parameter atom of the label component
     	* @param rlc
     	*/        
        private Line(RLabelComponent rlc)
        {
           super();
           List l = new ArrayList();
           
           // Every element must be an RLabelComponentAtom, otherwise the cast throws
           // ClassCastException.
           for (Iterator i = rlc.getValue().iterator(); i.hasNext();)
           {
               Object o = ((RLabelComponentAtom)i.next()).getValue();
               
               if (o instanceof String)
               {
                   l.add(StringFragment.getInstance((String)o));
               }
               else if (o instanceof RData)
               {
                   l.add(DataFragment.getInstance((RData)o));
               }
               else if (o instanceof RParameter)
               {
                   l.add(ParameterFragment.getInstance((RParameter)o));
               }
           }
           // The array is sized from the list, so atoms that matched no fragment type leave no
           // gaps.
           this.fragments = (TextFragment[])l.toArray(new TextFragment[l.size()]);   
        }
        
        
        /////////////////////////////////////////////////////////////////////////////        
 		/**
 		*
 		* @param text
 		*/          
        private Line(String text)
        {
            super();
            this.fragments = new TextFragment[]{StringFragment.getInstance(text)};
        }
        
        
        /////////////////////////////////////////////////////////////////////////////        
        public int getFragmentCount() 
        {
        	// Counts the built fragments, which can be fewer than the component's atoms.
        	return this.fragments.length;
        }
        
       /////////////////////////////////////////////////////////////////////////////       
 		/**
 		*
 		* @param context
 		* @param mode
 		* @param timeAggregated
 		* @return the rendered fragments joined and trimmed
 		*/          
        public String render(Context context, Mode mode, boolean timeAggregated) 
        {  
            // Whitespace is trimmed only at the two ends after joining, so " Total: " followed by
            // "42" gives "Total: 42", and spacing between fragments is kept.
            StringBuffer sb = new StringBuffer();
            
            for (int i = 0; i < this.fragments.length; ++i) 
            {
                String f = fragments[i].render(context, mode, timeAggregated);
                
                // A fragment that returns null, such as a data fragment with no value and no
                // alternative, adds nothing, whereas appending it would add the text "null".
                if (null != f) 
                {    
                    sb.append(f);
                }
            }
             
            //**************** joins the rendered fragments and trims surrounding whitespace
            return sb.toString().trim();
        }
        
        
        /////////////////////////////////////////////////////////////////////////////        
 		/**
 		* toString
 		* @see java.lang.Object#toString()
 		*/
        public String toString() 
        {
            StringBuffer sb = new StringBuffer();            
        
            for (int i = 0; i < this.fragments.length; ++i) 
            {
            	// Concatenates each fragment's markup form, for example static text followed by a
            	// data element tag, and trims the result.
            	sb.append(this.fragments[i].toString());
            }
        
            return sb.toString().trim();
        } 
}
