package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.access.FolderData;
import com.renlalio.metrica.reportdesigner.access.LayerData;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.Transferable;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Class which renders all trees used in the Report Designer.  Each tree is rendered
 * differently, so this class is initialised with one of several settings according to
 * which tree a renderer is being created for.
 */
public class SpecificTreeCellRenderer extends DefaultTreeCellRenderer 
{
    //----------------------------------------------------------------------------------------//
    // Class member declarations
    //----------------------------------------------------------------------------------------//

    /**
     * The icon which is used to show when a non-leaf node is closed.
     */
    private Icon closedIcon;
    /** Hashmap, mapping node user-object classes (or node strings) to rendering contexts. */
    private HashMap contexts;
    /**
     * The icon used for leaf nodes in the tree - used for showing reports.
     */
    private Icon leafIcon;
    /**
     * The icon used for open nodes which have children in the tree - used for folders and
     * other containers.
     */
    private Icon openIcon;
    /** The label used for painting the cell. */ 
    private JLabel renderComponent;
    /** Indicates if the tree node being rendered should be painted as read only. */
    private boolean isReadOnly;
    /** The default renderer context, which is used if no context is found for a node. */
    private RendererContext defaultRendererContext;
    /** Indicates if the tree that is being rendered is for saving to. */
    private boolean isSaveTree;

    /**
     * Each Class is resolved once on first use and then shared by every renderer instance.
     */
    static Class baseObjectClass = null;
    static Class metaobjectClass = null;
    static Class subobjectClass = null;
    static Class extendedMetaattributeClass = null;
    static Class layerDataClass = null;
    static Class folderDataClass = null;
    static Class reportDefinitionDetailsClass = null;

//----------------------------------------------------------------------------------------//
// Method declarations
//----------------------------------------------------------------------------------------//
   
    /**
     * Create a new SpecificTreeCellRenderer.
     *
     */
    private SpecificTreeCellRenderer()    
    {
        // A renderer built this way is not a save tree.
        this( false );
    }

    /**
     * Create a new SpecificTreeCellRenderer, specifying whether it is for a save tree.
     *
     */
    private SpecificTreeCellRenderer(boolean saveTree)    
    {
        // initialise the defaults
        closedIcon = getDefaultClosedIcon();
        contexts = new HashMap();
        leafIcon = getDefaultLeafIcon();
        openIcon = getDefaultOpenIcon();
        renderComponent = null;
        // Built from the superclass default icons before any install method replaces the icon
        // fields. Nodes whose user-object class has no registered context fall back to this.
        defaultRendererContext = 
            new RendererContext( leafIcon, closedIcon, openIcon, Color.white,
                                 getBackgroundSelectionColor(), Color.black,
                                 getBackgroundNonSelectionColor() );
        // This must be set before any install method runs, because installLayerTreeContexts reads
        // it to pick the report colour.
        isSaveTree = saveTree;
    }
    
    /** 
     * Build a renderer to be used for a metadata, attribute tree.
     * 
     * @return the fully-initialised renderer
     */
    public static SpecificTreeCellRenderer getAttributeTreeRenderer()
    {
        // No icon files are loaded here. The attribute contexts reuse the default icons.
        SpecificTreeCellRenderer tr = new SpecificTreeCellRenderer();
        tr.installAttributeTreeContexts();
        return tr;
    }
    
    /** 
     * Build a default renderer, which has none of the renderer contexts registered.
     * 
     * @return the renderer without any contexts installed
     */
    public static SpecificTreeCellRenderer getDefaultTreeRenderer()
    {
        SpecificTreeCellRenderer tr = new SpecificTreeCellRenderer();
        tr.contexts = new HashMap();
        return tr;
    }
    
    /** 
     * Build a renderer to be used for a layer tree.
     * 
     * @return the fully-initialised renderer
     */
    public static SpecificTreeCellRenderer getLayerTreeRenderer()    
    {
        SpecificTreeCellRenderer tr = new SpecificTreeCellRenderer();
        tr.installLayerTreeContexts();
        return tr;
    }
    
    /** 
     * Build a renderer to be used for a save layer tree.
     * 
     * @return the fully-initialised renderer
     */
    public static SpecificTreeCellRenderer getSaveLayerTreeRenderer()    
    {
        // Same contexts as the layer tree, except that report names are drawn in gray.
        SpecificTreeCellRenderer tr = new SpecificTreeCellRenderer( true );
        tr.installLayerTreeContexts();
        return tr;
    }
    
    /** 
     * Build a renderer to be used for a metadata, visual-component tree.
     * 
     * @return the fully-initialised renderer
     */
    public static SpecificTreeCellRenderer getVisualComponentTreeRenderer()
    {
        // This installs an empty map, so every node renders with the default context.
        SpecificTreeCellRenderer tr = new SpecificTreeCellRenderer();
        tr.installVisualComponentTreeContexts();
        return tr;
    }
    
    /**
     * Create a customised label object to represent the content for a given tree location.
     *
     * @param tree the component which is being decorated.
     * @param value the object being rendered.
     * @param sel is this rendered node selected?
     * @param expanded has this node been expanded?
     * @param leaf is true if this node is the leaf of a given branch.
     * @param row the row for this node.
     * @param hasFocus does the node have focus?
     * @return the rendering used by swing.
     */
    public Component getTreeCellRendererComponent( JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus )
    {
        // This runs for every cell in every tree, so MainFrame.getInstance() must already return a
        // frame with a layer tree.
        LayerTree layertree = MainFrame.getInstance().getLayerTree();
        
        RendererContext ctx = null;
        // attempt to find a context for this value
        if (value instanceof DefaultMutableTreeNode) 
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            Object userObjecte = node.getUserObject();    
            if (null!=userObjecte){
                // Lookup is by exact runtime class, so a subclass of a registered class gets the
                // default context. A node with a null user object also gets the default context.
                ctx = (RendererContext) contexts.get( userObjecte.getClass() );
            }
        }
        else
        {
            // just try to get it on the toString
            ctx = (RendererContext) contexts.get( value.toString() );
        }
        // if we got no context, use the default
        if (ctx == null) 
        {  
            ctx = defaultRendererContext;        
        }       
        
        // A new label is made on every call and kept so updateUI can reach the latest one. For a
        // tree node the text is the node's toString.
        renderComponent = new JLabel( value.toString() );
        renderComponent.setOpaque( true );
        renderComponent.setIcon( ctx.getIcon( leaf, expanded ) );
        renderComponent.setBackground( ctx.getBackground( sel ) );
        renderComponent.setForeground( ctx.getForeground( sel ) );

        // The gray read-only colouring applies only to unselected cells. Selected cells always get
        // white text.
        if (!sel) 
        {            
            if (value instanceof DefaultMutableTreeNode) 
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
                // grey out nodes which are read-only in the layer tree
                if ( (node.getUserObject() instanceof LayerData) ||
                     (node.getUserObject() instanceof FolderData) ||
                     (node.getUserObject() instanceof ReportDefinitionDetails) )
                {
                    // Only layer, folder and report nodes are checked against the layer tree.
                    // Other nodes are never grayed here.
                    if( layertree.isReadOnly(node) )
                    {
                        renderComponent.setForeground( Color.gray );
                    }
                    // For a save tree the report context already uses gray, so this repeats that
                    // colour.
                    if( (this.isSaveTree) &&
                        (node.getUserObject() instanceof ReportDefinitionDetails) )
                    {
                        // show as read-only, for saving
                        renderComponent.setForeground( Color.gray );
                    }
                    if( node.getUserObject() instanceof LayerData )
                    {
                        // The TECH_PACK layer is always shown grayed.
                        if( ((LayerData)node.getUserObject()).getType().equals(LayerData.TECH_PACK) )
                        {
                            renderComponent.setForeground( Color.gray );
                        }                
                        // This cast requires every LayerData to implement Transferable. Otherwise
                        // a ClassCastException is thrown during painting.
                        if( ((Transferable)node.getUserObject()).isDataFlavorSupported(LayerTree.TreeDataFlavour.ROOT) )
                        {
                            renderComponent.setForeground( Color.gray );
                        }                
                    }
                }
            }
        }
        else if (sel) 
        {
            renderComponent.setForeground( Color.white );
        }
        else
        {
            renderComponent.setForeground( Color.black );
        }
        return renderComponent;
    }
    
    /**
     * Override to pass look and feel changes on to the render component.
     */
    public void updateUI() 
    {
        // The superclass takes its colours and icons from the look and feel here; without them a
        // selected cell has no selection background and its white text vanishes.
        super.updateUI();
        // JLabel's constructor calls updateUI before this class's fields are set, and no label
        // exists before the first render. Hence the null check.
        if( renderComponent != null )
        {
            renderComponent.updateUI();
        }
    }

    /**
     * Install the rendering contexts for an attribute tree.
     */
    private void installAttributeTreeContexts()
    {
        contexts = new HashMap();
        // The conditional assignment fills the static cache on first use. A class missing from the
        // classpath throws NoClassDefFoundError.
        contexts.put( ( baseObjectClass==null) ? baseObjectClass = classForName("com.renlalio.metrica.metalayer.core.BaseObject") : baseObjectClass,
                      new RendererContext( closedIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), Color.black,
                                           getBackgroundNonSelectionColor() ) );
        contexts.put( ( metaobjectClass==null) ? metaobjectClass = classForName("com.renlalio.metrica.metalayer.core.Metaobject") : metaobjectClass,
                      new RendererContext( closedIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), Color.black,
                                           getBackgroundNonSelectionColor() ) );
        contexts.put( ( subobjectClass==null) ? subobjectClass = classForName("com.renlalio.metrica.metalayer.core.Subobject") : subobjectClass,
                      new RendererContext( closedIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), Color.black,
                                           getBackgroundNonSelectionColor() ) );
        // Only extended meta-attributes use the leaf icon for leaves. The other three kinds use
        // the closed icon even when they are leaves.
        contexts.put( ( extendedMetaattributeClass==null) ? extendedMetaattributeClass = classForName("com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute") : extendedMetaattributeClass,
                      new RendererContext( leafIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), Color.black,
                                           getBackgroundNonSelectionColor() ) );
    }
    
    /**
     * Install the rendering contexts for a layer tree.
     */
    private void installLayerTreeContexts() 
    {
        contexts = new HashMap();

        // This is a relative path, resolved against the working directory.
        String location = "../images/";
        
        // The icon fields are reassigned for each node type. Each context captures the icons
        // current at its put, so the order of loading and putting matters. After this method the
        // fields hold the report icons.
        closedIcon = new ImageIcon( location + "techlayernodeclosed.gif" );
        // ImageIcon reports a negative height when the file could not be loaded. In that case the
        // Swing default icon is used.
        if ( closedIcon.getIconHeight() < 0 )
        {
            closedIcon = getDefaultClosedIcon();
        }
        openIcon = new ImageIcon( location + "techlayernodeopen.gif" );
        if ( openIcon.getIconHeight() < 0 )
        {
            openIcon = getDefaultOpenIcon();
        }
        contexts.put( ( layerDataClass==null) ? layerDataClass = classForName("com.renlalio.metrica.reportdesigner.access.LayerData") : layerDataClass,
                      new RendererContext( closedIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), Color.black,
                                           getBackgroundNonSelectionColor() ) );
        
        closedIcon = new ImageIcon( location + "genericnodeclosed.gif" );
        if ( closedIcon.getIconHeight() < 0 )
        {
            closedIcon = getDefaultClosedIcon();
        }
        openIcon = new ImageIcon( location + "genericnodeopen.gif" );
        if ( openIcon.getIconHeight() < 0 )
        {
            openIcon = getDefaultOpenIcon();
        }
        contexts.put( ( folderDataClass==null) ? folderDataClass = classForName("com.renlalio.metrica.reportdesigner.access.FolderData") : folderDataClass,
                      new RendererContext( closedIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), Color.black,
                                           getBackgroundNonSelectionColor() ) );
        
        // Reports use one image for closed, open and leaf, so a report looks the same whether or
        // not it has children.
        closedIcon = new ImageIcon( location + "report.gif" );
        if ( closedIcon.getIconHeight() < 0 )
        {
            closedIcon = getDefaultLeafIcon();
        }
        openIcon = new ImageIcon( location + "report.gif" );
        if ( openIcon.getIconHeight() < 0 )
        {
            openIcon = getDefaultLeafIcon();
        }
        leafIcon = new ImageIcon( location + "report.gif" );
        if ( leafIcon.getIconHeight() < 0 )
        {
            leafIcon = getDefaultLeafIcon();
        }
        Color rpt_nameColour;
        if( this.isSaveTree )
        {
            // show as read-only, for saving
            rpt_nameColour = Color.gray;
        } 
        else 
        {
            rpt_nameColour = Color.black;
        }
        contexts.put( (reportDefinitionDetailsClass==null) ? reportDefinitionDetailsClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails") : reportDefinitionDetailsClass,
                      new RendererContext( leafIcon, closedIcon, openIcon, Color.white,
                                           getBackgroundSelectionColor(), rpt_nameColour,
                                           getBackgroundNonSelectionColor() ) );
    }

    /**
     * Install the rendering contexts for a visual component tree.
     */
    private void installVisualComponentTreeContexts()
    {
        contexts = new HashMap();
    }

    /**
     * Return the class for the specified name, and trap any class loading problems.
     *
     * @param className
     */
    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e )
        {
            // The checked exception becomes an Error, so the conditional expressions in the
            // install methods need no try block.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    //----------------------------------------------------------------------------------------//
    // Class declarations
    //----------------------------------------------------------------------------------------//

    /**
     * Simply holds togehter some settings, and allows us to create them in one place,
     * as well as perform some simple logic concerning rendering to be performed in
     * a controlled place.
     */
    class RendererContext 
    {
        //----------------------------------------------------------------------------------------//
        // Member declarations
        //----------------------------------------------------------------------------------------//
        private Color selectedBackground;
        private Color selectedForeground;
        private Color unselectedBackground;
        private Color unselectedForeground;
        private Icon closedFolderIcon;
        private Icon leafIcon;
        private Icon openFolderIcon;

        //----------------------------------------------------------------------------------------//
        // Method declarations
        //----------------------------------------------------------------------------------------//
        RendererContext( Icon leafIcon, Icon closedFolderIcon, Icon openFolderIcon,
                         Color selectedForeground,
                         Color selectedBackground,
                         Color unselectedForeground,
                         Color unselectedBackground) 
        {
            this.leafIcon = leafIcon;
            this.closedFolderIcon = closedFolderIcon;
            this.openFolderIcon = openFolderIcon;
            this.selectedForeground = selectedForeground;
            this.unselectedForeground = unselectedForeground;
            this.selectedBackground = selectedBackground;
            this.unselectedBackground = unselectedBackground;
        }

        Color getBackground( boolean selected ) {
            if (selected) 
            {
                return selectedBackground;
            }
            else 
            {
                return unselectedBackground;
            }
        }

        Color getForeground( boolean selected ) 
        {
            if (selected) 
            {
                return selectedForeground;
            } 
            else
            {
                return unselectedForeground;
            }
        }
        
        /**
         * Leaf is tested first, so a leaf that is expanded still gets the leaf icon.
         */
        Icon getIcon( boolean leaf, boolean expanded ) 
        {
            if (leaf) 
            {
                return leafIcon;
            } 
            else if (expanded) 
            {
                return openFolderIcon;
            }
            else 
            {
                return closedFolderIcon;
            }
        }
    }
}
