package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.awt.Color;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * CSS-like named colours in {@link java.awt.Color} objects. Allows
 * named colours to be read and written.  The palette of colours is taken
 * from the <a target="CR" href="http://www.w3.org/TR/SVG/types.html#ColorKeywords">SVG colour keywords</a> specification.
 * This is a finite list of all the colours that are guaranteed to be recognised by a browser.
 * <ul>
 * <li>{@link #ALICEBLUE aliceblue}=#F0F8FF (240,248,255)</li>
 * <li>{@link #ANTIQUEWHITE antiquewhite}=#FAEBD7 (250,235,215)</li>
 * <li>{@link #AQUA aqua}=#00FFFF (0,255,255)</li>
 * <li>{@link #AQUAMARINE aquamarine}=#7FFFD4 (127,255,212)</li>
 * <li>{@link #AZURE azure}=#F0FFFF (240,255,255)</li>
 * <li>{@link #BEIGE beige}=#F5F5DC (245,245,220)</li>
 * <li>{@link #BISQUE bisque}=#FFE4C4 (255,228,196)</li>
 * <li>{@link #BLACK black}=#000000 (0,0,0)</li>
 * <li>{@link #BLANCHEDALMOND blanchedalmond}=#FFEBCD (255,235,205)</li>
 * <li>{@link #BLUE blue}=#0000FF (0,0,255)</li>
 * <li>{@link #BLUEVIOLET blueviolet}=#8A2BE2 (138,43,226)</li>
 * <li>{@link #BROWN brown}=#A52A2A (165,42,42)</li>
 * <li>{@link #BURLYWOOD burlywood}=#DEB887 (222,184,135)</li>
 * <li>{@link #CADETBLUE cadetblue}=#5F9EA0 (95,158,160)</li>
 * <li>{@link #CHARTREUSE chartreuse}=#7FFF00 (127,255,0)</li>
 * <li>{@link #CHOCOLATE chocolate}=#D2691E (210,105,30)</li>
 * <li>{@link #CORAL coral}=#FF7F50 (255,127,80)</li>
 * <li>{@link #CORNFLOWERBLUE cornflowerblue}=#6495ED (100,149,237)</li>
 * <li>{@link #CORNSILK cornsilk}=#FFF8DC (255,248,220)</li>
 * <li>{@link #CRIMSON crimson}=#DC143C (220,20,60)</li>
 * <li>{@link #CYAN cyan}=#00FFFF (0,255,255)</li>
 * <li>{@link #DARKBLUE darkblue}=#00008B (0,0,139)</li>
 * <li>{@link #DARKCYAN darkcyan}=#008B8B (0,139,139)</li>
 * <li>{@link #DARKGOLDENROD darkgoldenrod}=#B8860B (184,134,11)</li>
 * <li>{@link #DARKGRAY darkgray}=#A9A9A9 (169,169,169)</li>
 * <li>{@link #DARKGREEN darkgreen}=#006400 (0,100,0)</li>
 * <li>{@link #DARKKHAKI darkkhaki}=#BDB76B (189,183,107)</li>
 * <li>{@link #DARKMAGENTA darkmagenta}=#8B008B (139,0,139)</li>
 * <li>{@link #DARKOLIVEGREEN darkolivegreen}=#556B2F (85,107,47)</li>
 * <li>{@link #DARKORANGE darkorange}=#FF8C00 (255,140,0)</li>
 * <li>{@link #DARKORCHID darkorchid}=#9932CC (153,50,204)</li>
 * <li>{@link #DARKRED darkred}=#8B0000 (139,0,0)</li>
 * <li>{@link #DARKSALMON darksalmon}=#E9967A (233,150,122)</li>
 * <li>{@link #DARKSEAGREEN darkseagreen}=#8FBC8B (143,188,139)</li>
 * <li>{@link #DARKSLATEBLUE darkslateblue}=#483D8B (72,61,139)</li>
 * <li>{@link #DARKSLATEGRAY darkslategray}=#2F4F4F (47,79,79)</li>
 * <li>{@link #DARKTURQUOISE darkturquoise}=#00CED1 (0,206,209)</li>
 * <li>{@link #DARKVIOLET darkviolet}=#9400D3 (148,0,211)</li>
 * <li>{@link #DEEPPINK deeppink}=#FF1493 (255,20,147)</li>
 * <li>{@link #DEEPSKYBLUE deepskyblue}=#00BFFF (0,191,255)</li>
 * <li>{@link #DIMGRAY dimgray}=#696969 (105,105,105)</li>
 * <li>{@link #DODGERBLUE dodgerblue}=#1E90FF (30,144,255)</li>
 * <li>{@link #FIREBRICK firebrick}=#B22222 (178,34,34)</li>
 * <li>{@link #FLORALWHITE floralwhite}=#FFFAF0 (255,250,240)</li>
 * <li>{@link #FORESTGREEN forestgreen}=#228B22 (34,139,34)</li>
 * <li>{@link #FUCHSIA fuchsia}=#FF00FF (255,0,255)</li>
 * <li>{@link #GAINSBORO gainsboro}=#DCDCDC (220,220,220)</li>
 * <li>{@link #GHOSTWHITE ghostwhite}=#F8F8FF (248,248,255)</li>
 * <li>{@link #GOLD gold}=#FFD700 (255,215,0)</li>
 * <li>{@link #GOLDENROD goldenrod}=#DAA520 (218,165,32)</li>
 * <li>{@link #GRAY gray}=#808080 (128,128,128)</li>
 * <li>{@link #GREEN green}=#008000 (0,128,0)</li>
 * <li>{@link #GREENYELLOW greenyellow}=#ADFF2F (173,255,47)</li>
 * <li>{@link #HONEYDEW honeydew}=#F0FFF0 (240,255,240)</li>
 * <li>{@link #HOTPINK hotpink}=#FF69B4 (255,105,180)</li>
 * <li>{@link #INDIANRED indianred}=#CD5C5C (205,92,92)</li>
 * <li>{@link #INDIGO indigo}=#4B0082 (75,0,130)</li>
 * <li>{@link #IVORY ivory}=#FFFFF0 (255,255,240)</li>
 * <li>{@link #KHAKI khaki}=#F0E68C (240,230,140)</li>
 * <li>{@link #LAVENDER lavender}=#E6E6FA (230,230,250)</li>
 * <li>{@link #LAVENDERBLUSH lavenderblush}=#FFF0F5 (255,240,245)</li>
 * <li>{@link #LAWNGREEN lawngreen}=#7CFC00 (124,252,0)</li>
 * <li>{@link #LEMONCHIFFON lemonchiffon}=#FFFACD (255,250,205)</li>
 * <li>{@link #LIGHTBLUE lightblue}=#ADD8E6 (173,216,230)</li>
 * <li>{@link #LIGHTCORAL lightcoral}=#F08080 (240,128,128)</li>
 * <li>{@link #LIGHTCYAN lightcyan}=#E0FFFF (224,255,255)</li>
 * <li>{@link #LIGHTGOLDENRODYELLOW lightgoldenrodyellow}=#FAFAD2 (250,250,210)</li>
 * <li>{@link #LIGHTGREEN lightgreen}=#90EE90 (144,238,144)</li>
 * <li>{@link #LIGHTGREY lightgrey}=#D3D3D3 (211,211,211)</li>
 * <li>{@link #LIGHTPINK lightpink}=#FFB6C1 (255,182,193)</li>
 * <li>{@link #LIGHTSALMON lightsalmon}=#FFA07A (255,160,122)</li>
 * <li>{@link #LIGHTSEAGREEN lightseagreen}=#20B2AA (32,178,170)</li>
 * <li>{@link #LIGHTSKYBLUE lightskyblue}=#87CEFA (135,206,250)</li>
 * <li>{@link #LIGHTSLATEGRAY lightslategray}=#778899 (119,136,153)</li>
 * <li>{@link #LIGHTSTEELBLUE lightsteelblue}=#B0C4DE (176,196,222)</li>
 * <li>{@link #LIGHTYELLOW lightyellow}=#FFFFE0 (255,255,224)</li>
 * <li>{@link #LIME lime}=#00FF00 (0,255,0)</li>
 * <li>{@link #LIMEGREEN limegreen}=#32CD32 (50,205,50)</li>
 * <li>{@link #LINEN linen}=#FAF0E6 (250,240,230)</li>
 * <li>{@link #MAGENTA magenta}=#FF00FF (255,0,255)</li>
 * <li>{@link #MAROON maroon}=#800000 (128,0,0)</li>
 * <li>{@link #MEDIUMAQUAMARINE mediumaquamarine}=#66CDAA (102,205,170)</li>
 * <li>{@link #MEDIUMBLUE mediumblue}=#0000CD (0,0,205)</li>
 * <li>{@link #MEDIUMORCHID mediumorchid}=#BA55D3 (186,85,211)</li>
 * <li>{@link #MEDIUMPURPLE mediumpurple}=#9370DB (147,112,219)</li>
 * <li>{@link #MEDIUMSEAGREEN mediumseagreen}=#3CB371 (60,179,113)</li>
 * <li>{@link #MEDIUMSLATEBLUE mediumslateblue}=#7B68EE (123,104,238)</li>
 * <li>{@link #MEDIUMSPRINGGREEN mediumspringgreen}=#00FA9A (0,250,154)</li>
 * <li>{@link #MEDIUMTURQUOISE mediumturquoise}=#48D1CC (72,209,204)</li>
 * <li>{@link #MEDIUMVIOLETRED mediumvioletred}=#C71585 (199,21,133)</li>
 * <li>{@link #MIDNIGHTBLUE midnightblue}=#191970 (25,25,112)</li>
 * <li>{@link #MINTCREAM mintcream}=#F5FFFA (245,255,250)</li>
 * <li>{@link #MISTYROSE mistyrose}=#FFE4E1 (255,228,225)</li>
 * <li>{@link #MOCCASIN moccasin}=#FFE4B5 (255,228,181)</li>
 * <li>{@link #NAVAJOWHITE navajowhite}=#FFDEAD (255,222,173)</li>
 * <li>{@link #NAVY navy}=#000080 (0,0,128)</li>
 * <li>{@link #OLDLACE oldlace}=#FDF5E6 (253,245,230)</li>
 * <li>{@link #OLIVE olive}=#808000 (128,128,0)</li>
 * <li>{@link #OLIVEDRAB olivedrab}=#6B8E23 (107,142,35)</li>
 * <li>{@link #ORANGE orange}=#FFA500 (255,165,0)</li>
 * <li>{@link #ORANGERED orangered}=#FF4500 (255,69,0)</li>
 * <li>{@link #ORCHID orchid}=#DA70D6 (218,112,214)</li>
 * <li>{@link #PALEGOLDENROD palegoldenrod}=#EEE8AA (238,232,170)</li>
 * <li>{@link #PALEGREEN palegreen}=#98FB98 (152,251,152)</li>
 * <li>{@link #PALETURQUOISE paleturquoise}=#AFEEEE (175,238,238)</li>
 * <li>{@link #PALEVIOLETRED palevioletred}=#DB7093 (219,112,147)</li>
 * <li>{@link #PAPAYAWHIP papayawhip}=#FFEFD5 (255,239,213)</li>
 * <li>{@link #PEACHPUFF peachpuff}=#FFDAB9 (255,218,185)</li>
 * <li>{@link #PERU peru}=#CD853F (205,133,63)</li>
 * <li>{@link #PINK pink}=#FFC0CB (255,192,203)</li>
 * <li>{@link #PLUM plum}=#DDA0DD (221,160,221)</li>
 * <li>{@link #POWDERBLUE powderblue}=#B0E0E6 (176,224,230)</li>
 * <li>{@link #PURPLE purple}=#800080 (128,0,128)</li>
 * <li>{@link #RED red}=#FF0000 (255,0,0)</li>
 * <li>{@link #ROSYBROWN rosybrown}=#BC8F8F (188,143,143)</li>
 * <li>{@link #ROYALBLUE royalblue}=#4169E1 (65,105,225)</li>
 * <li>{@link #SADDLEBROWN saddlebrown}=#8B4513 (139,69,19)</li>
 * <li>{@link #SALMON salmon}=#FA8072 (250,128,114)</li>
 * <li>{@link #SANDYBROWN sandybrown}=#F4A460 (244,164,96)</li>
 * <li>{@link #SEAGREEN seagreen}=#2E8B57 (46,139,87)</li>
 * <li>{@link #SEASHELL seashell}=#FFF5EE (255,245,238)</li>
 * <li>{@link #SIENNA sienna}=#A0522D (160,82,45)</li>
 * <li>{@link #SILVER silver}=#C0C0C0 (192,192,192)</li>
 * <li>{@link #SKYBLUE skyblue}=#87CEEB (135,206,235)</li>
 * <li>{@link #SLATEBLUE slateblue}=#6A5ACD (106,90,205)</li>
 * <li>{@link #SLATEGRAY slategray}=#708090 (112,128,144)</li>
 * <li>{@link #SNOW snow}=#FFFAFA (255,250,250)</li>
 * <li>{@link #SPRINGGREEN springgreen}=#00FF7F (0,255,127)</li>
 * <li>{@link #STEELBLUE steelblue}=#4682B4 (70,130,180)</li>
 * <li>{@link #TAN tan}=#D2B48C (210,180,140)</li>
 * <li>{@link #TEAL teal}=#008080 (0,128,128)</li>
 * <li>{@link #THISTLE thistle}=#D8BFD8 (216,191,216)</li>
 * <li>{@link #TOMATO tomato}=#FF6347 (255,99,71)</li>
 * <li>{@link #TURQUOISE turquoise}=#40E0D0 (64,224,208)</li>
 * <li>{@link #VIOLET violet}=#EE82EE (238,130,238)</li>
 * <li>{@link #WHEAT wheat}=#F5DEB3 (245,222,179)</li>
 * <li>{@link #WHITE white}=#FFFFFF (255,255,255)</li>
 * <li>{@link #WHITESMOKE whitesmoke}=#F5F5F5 (245,245,245)</li>
 * <li>{@link #YELLOW yellow}=#FFFF00 (255,255,0)</li>
 * <li>{@link #YELLOWGREEN yellowgreen}=#9ACD32 (154,205,50)</li>
 * </ul>
 */
public class Colour implements Serializable {
    public static final java.lang.String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    private static final char HEX[] = new char[]
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
             'B', 'C', 'D', 'E', 'F'};

    // Maps
    private static Map numPalette  = new HashMap();
    /**
     * These maps must stay declared above the colour constants. Static fields initialise in
     * textual order, and every constant's constructor calls addColour. If the maps came later,
     * they would still be null at that point.
     */
    private static Map namePalette = new HashMap();

    // Instance variables
    private Color  colour;
    /**
     * name is null for colours built from a number or a Color. colour is never null, because the
     * constructor rejects it.
     */
    private String name;


    // AliceBlue=F0F8FF (240,248,255)
    public static final String ALICEBLUE_NAME        = "aliceblue";
    public static final Color  ALICEBLUE_COLOR       = new Color(240, 248, 255);
    /**
     * Each constant's constructor registers it in both maps. Loading the class therefore fills
     * namePalette with every name below before any lookup can run.
     */
    public static final Colour ALICEBLUE             = new Colour(ALICEBLUE_NAME, ALICEBLUE_COLOR);

    // AntiqueWhite=FAEBD7 (250,235,215)
    public static final String ANTIQUEWHITE_NAME     = "antiquewhite";
    public static final Color  ANTIQUEWHITE_COLOR    = new Color(250, 235, 215);
    public static final Colour ANTIQUEWHITE          = new Colour(ANTIQUEWHITE_NAME, ANTIQUEWHITE_COLOR);

    // Aqua=00FFFF (0,255,255)
    public static final String AQUA_NAME             = "aqua";
    public static final Color  AQUA_COLOR            = new Color(0, 255, 255);
    public static final Colour AQUA                  = new Colour(AQUA_NAME, AQUA_COLOR);

    // Aquamarine=7FFFD4 (127,255,212)
    public static final String AQUAMARINE_NAME       = "aquamarine";
    public static final Color  AQUAMARINE_COLOR      = new Color(127, 255, 212);
    public static final Colour AQUAMARINE            = new Colour(AQUAMARINE_NAME, AQUAMARINE_COLOR);

    // Azure=F0FFFF (240,255,255)
    public static final String AZURE_NAME            = "azure";
    public static final Color  AZURE_COLOR           = new Color(240, 255, 255);
    public static final Colour AZURE                 = new Colour(AZURE_NAME, AZURE_COLOR);

    // Beige=F5F5DC (245,245,220)
    public static final String BEIGE_NAME            = "beige";
    public static final Color  BEIGE_COLOR           = new Color(245, 245, 220);
    public static final Colour BEIGE                 = new Colour(BEIGE_NAME, BEIGE_COLOR);

    // Bisque=FFE4C4 (255,228,196)
    public static final String BISQUE_NAME           = "bisque";
    public static final Color  BISQUE_COLOR          = new Color(255, 228, 196);
    public static final Colour BISQUE                = new Colour(BISQUE_NAME, BISQUE_COLOR);

    // Black=000000 (0,0,0)
    public static final String BLACK_NAME            = "black";
    public static final Color  BLACK_COLOR           = new Color(0, 0, 0);
    public static final Colour BLACK                 = new Colour(BLACK_NAME, BLACK_COLOR);

    // BlanchedAlmond=FFEBCD (255,235,205)
    public static final String BLANCHEDALMOND_NAME   = "blanchedalmond";
    public static final Color  BLANCHEDALMOND_COLOR  = new Color(255, 235, 205);
    public static final Colour BLANCHEDALMOND        = new Colour(BLANCHEDALMOND_NAME, BLANCHEDALMOND_COLOR);

    // Blue=0000FF (0,0,255)
    public static final String BLUE_NAME             = "blue";
    public static final Color  BLUE_COLOR            = new Color(0, 0, 255);
    public static final Colour BLUE                  = new Colour(BLUE_NAME, BLUE_COLOR);

    // BlueViolet=8A2BE2 (138,43,226)
    public static final String BLUEVIOLET_NAME       = "blueviolet";
    public static final Color  BLUEVIOLET_COLOR      = new Color(138, 43, 226);
    public static final Colour BLUEVIOLET            = new Colour(BLUEVIOLET_NAME, BLUEVIOLET_COLOR);

    // Brown=A52A2A (165,42,42)
    public static final String BROWN_NAME            = "brown";
    public static final Color  BROWN_COLOR           = new Color(165, 42, 42);
    public static final Colour BROWN                 = new Colour(BROWN_NAME, BROWN_COLOR);

    // BurlyWood=DEB887 (222,184,135)
    public static final String BURLYWOOD_NAME        = "burlywood";
    public static final Color  BURLYWOOD_COLOR       = new Color(222, 184, 135);
    public static final Colour BURLYWOOD             = new Colour(BURLYWOOD_NAME, BURLYWOOD_COLOR);

    // CadetBlue=5F9EA0 (95,158,160)
    public static final String CADETBLUE_NAME        = "cadetblue";
    public static final Color  CADETBLUE_COLOR       = new Color(95, 158, 160);
    public static final Colour CADETBLUE             = new Colour(CADETBLUE_NAME, CADETBLUE_COLOR);

    // Chartreuse=7FFF00 (127,255,0)
    public static final String CHARTREUSE_NAME       = "chartreuse";
    public static final Color  CHARTREUSE_COLOR      = new Color(127, 255, 0);
    public static final Colour CHARTREUSE            = new Colour(CHARTREUSE_NAME, CHARTREUSE_COLOR);

    // Chocolate=D2691E (210,105,30)
    public static final String CHOCOLATE_NAME        = "chocolate";
    public static final Color  CHOCOLATE_COLOR       = new Color(210, 105, 30);
    public static final Colour CHOCOLATE             = new Colour(CHOCOLATE_NAME, CHOCOLATE_COLOR);

    // Coral=FF7F50 (255,127,80)
    public static final String CORAL_NAME            = "coral";
    public static final Color  CORAL_COLOR           = new Color(255, 127, 80);
    public static final Colour CORAL                 = new Colour(CORAL_NAME, CORAL_COLOR);

    // CornflowerBlue=6495ED (100,149,237)
    public static final String CORNFLOWERBLUE_NAME   = "cornflowerblue";
    public static final Color  CORNFLOWERBLUE_COLOR  = new Color(100, 149, 237);
    public static final Colour CORNFLOWERBLUE        = new Colour(CORNFLOWERBLUE_NAME, CORNFLOWERBLUE_COLOR);

    // Cornsilk=FFF8DC (255,248,220)
    public static final String CORNSILK_NAME         = "cornsilk";
    public static final Color  CORNSILK_COLOR        = new Color(255, 248, 220);
    public static final Colour CORNSILK              = new Colour(CORNSILK_NAME, CORNSILK_COLOR);

    // Crimson=DC143C (220,20,60)
    public static final String CRIMSON_NAME          = "crimson";
    public static final Color  CRIMSON_COLOR         = new Color(220, 20, 60);
    public static final Colour CRIMSON               = new Colour(CRIMSON_NAME, CRIMSON_COLOR);

    // Cyan=00FFFF (0,255,255)
    public static final String CYAN_NAME             = "cyan";
    public static final Color  CYAN_COLOR            = new Color(0, 255, 255);
    /**
     * Same value as AQUA. Being built later, CYAN is the instance numPalette returns for 0x00FFFF.
     */
    public static final Colour CYAN                  = new Colour(CYAN_NAME, CYAN_COLOR);

    // DarkBlue=00008B (0,0,139)
    public static final String DARKBLUE_NAME         = "darkblue";
    public static final Color  DARKBLUE_COLOR        = new Color(0, 0, 139);
    public static final Colour DARKBLUE              = new Colour(DARKBLUE_NAME, DARKBLUE_COLOR);

    // DarkCyan=008B8B (0,139,139)
    public static final String DARKCYAN_NAME         = "darkcyan";
    public static final Color  DARKCYAN_COLOR        = new Color(0, 139, 139);
    public static final Colour DARKCYAN              = new Colour(DARKCYAN_NAME, DARKCYAN_COLOR);

    // DarkGoldenRod=B8860B (184,134,11)
    public static final String DARKGOLDENROD_NAME    = "darkgoldenrod";
    public static final Color  DARKGOLDENROD_COLOR   = new Color(184, 134, 11);
    public static final Colour DARKGOLDENROD         = new Colour(DARKGOLDENROD_NAME, DARKGOLDENROD_COLOR);

    // DarkGray=A9A9A9 (169,169,169)
    public static final String DARKGRAY_NAME         = "darkgray";
    public static final Color  DARKGRAY_COLOR        = new Color(169, 169, 169);
    public static final Colour DARKGRAY              = new Colour(DARKGRAY_NAME, DARKGRAY_COLOR);

    // DarkGreen=006400 (0,100,0)
    public static final String DARKGREEN_NAME        = "darkgreen";
    public static final Color  DARKGREEN_COLOR       = new Color(0, 100, 0);
    public static final Colour DARKGREEN             = new Colour(DARKGREEN_NAME, DARKGREEN_COLOR);

    // DarkKhaki=BDB76B (189,183,107)
    public static final String DARKKHAKI_NAME        = "darkkhaki";
    public static final Color  DARKKHAKI_COLOR       = new Color(189, 183, 107);
    public static final Colour DARKKHAKI             = new Colour(DARKKHAKI_NAME, DARKKHAKI_COLOR);

    // DarkMagenta=8B008B (139,0,139)
    public static final String DARKMAGENTA_NAME      = "darkmagenta";
    public static final Color  DARKMAGENTA_COLOR     = new Color(139, 0, 139);
    public static final Colour DARKMAGENTA           = new Colour(DARKMAGENTA_NAME, DARKMAGENTA_COLOR);

    // DarkOliveGreen=556B2F (85,107,47)
    public static final String DARKOLIVEGREEN_NAME   = "darkolivegreen";
    public static final Color  DARKOLIVEGREEN_COLOR  = new Color(85, 107, 47);
    public static final Colour DARKOLIVEGREEN        = new Colour(DARKOLIVEGREEN_NAME, DARKOLIVEGREEN_COLOR);

    // Darkorange=FF8C00 (255,140,0)
    public static final String DARKORANGE_NAME       = "darkorange";
    public static final Color  DARKORANGE_COLOR      = new Color(255, 140, 0);
    public static final Colour DARKORANGE            = new Colour(DARKORANGE_NAME, DARKORANGE_COLOR);

    // DarkOrchid=9932CC (153,50,204)
    public static final String DARKORCHID_NAME       = "darkorchid";
    public static final Color  DARKORCHID_COLOR      = new Color(153, 50, 204);
    public static final Colour DARKORCHID            = new Colour(DARKORCHID_NAME, DARKORCHID_COLOR);

    // DarkRed=8B0000 (139,0,0)
    public static final String DARKRED_NAME          = "darkred";
    public static final Color  DARKRED_COLOR         = new Color(139, 0, 0);
    public static final Colour DARKRED               = new Colour(DARKRED_NAME, DARKRED_COLOR);

    // DarkSalmon=E9967A (233,150,122)
    public static final String DARKSALMON_NAME       = "darksalmon";
    public static final Color  DARKSALMON_COLOR      = new Color(233, 150, 122);
    public static final Colour DARKSALMON            = new Colour(DARKSALMON_NAME, DARKSALMON_COLOR);

    // DarkSeaGreen=8FBC8B (143,188,139)
    public static final String DARKSEAGREEN_NAME     = "darkseagreen";
    public static final Color  DARKSEAGREEN_COLOR    = new Color(143, 188, 139);
    public static final Colour DARKSEAGREEN          = new Colour(DARKSEAGREEN_NAME, DARKSEAGREEN_COLOR);

    // DarkSlateBlue=483D8B (72,61,139)
    public static final String DARKSLATEBLUE_NAME    = "darkslateblue";
    public static final Color  DARKSLATEBLUE_COLOR   = new Color(72, 61, 139);
    public static final Colour DARKSLATEBLUE         = new Colour(DARKSLATEBLUE_NAME, DARKSLATEBLUE_COLOR);

    // DarkSlateGray=2F4F4F (47,79,79)
    public static final String DARKSLATEGRAY_NAME    = "darkslategray";
    public static final Color  DARKSLATEGRAY_COLOR   = new Color(47, 79, 79);
    public static final Colour DARKSLATEGRAY         = new Colour(DARKSLATEGRAY_NAME, DARKSLATEGRAY_COLOR);

    // DarkTurquoise=00CED1 (0,206,209)
    public static final String DARKTURQUOISE_NAME    = "darkturquoise";
    public static final Color  DARKTURQUOISE_COLOR   = new Color(0, 206, 209);
    public static final Colour DARKTURQUOISE         = new Colour(DARKTURQUOISE_NAME, DARKTURQUOISE_COLOR);

    // DarkViolet=9400D3 (148,0,211)
    public static final String DARKVIOLET_NAME       = "darkviolet";
    public static final Color  DARKVIOLET_COLOR      = new Color(148, 0, 211);
    public static final Colour DARKVIOLET            = new Colour(DARKVIOLET_NAME, DARKVIOLET_COLOR);

    // DeepPink=FF1493 (255,20,147)
    public static final String DEEPPINK_NAME         = "deeppink";
    public static final Color  DEEPPINK_COLOR        = new Color(255, 20, 147);
    public static final Colour DEEPPINK              = new Colour(DEEPPINK_NAME, DEEPPINK_COLOR);

    // DeepSkyBlue=00BFFF (0,191,255)
    public static final String DEEPSKYBLUE_NAME      = "deepskyblue";
    public static final Color  DEEPSKYBLUE_COLOR     = new Color(0, 191, 255);
    public static final Colour DEEPSKYBLUE           = new Colour(DEEPSKYBLUE_NAME, DEEPSKYBLUE_COLOR);

    // DimGray=696969 (105,105,105)
    public static final String DIMGRAY_NAME          = "dimgray";
    public static final Color  DIMGRAY_COLOR         = new Color(105, 105, 105);
    public static final Colour DIMGRAY               = new Colour(DIMGRAY_NAME, DIMGRAY_COLOR);

    // DodgerBlue=1E90FF (30,144,255)
    public static final String DODGERBLUE_NAME       = "dodgerblue";
    public static final Color  DODGERBLUE_COLOR      = new Color(30, 144, 255);
    public static final Colour DODGERBLUE            = new Colour(DODGERBLUE_NAME, DODGERBLUE_COLOR);

    // FireBrick=B22222 (178,34,34)
    public static final String FIREBRICK_NAME        = "firebrick";
    public static final Color  FIREBRICK_COLOR       = new Color(178, 34, 34);
    public static final Colour FIREBRICK             = new Colour(FIREBRICK_NAME, FIREBRICK_COLOR);

    // FloralWhite=FFFAF0 (255,250,240)
    public static final String FLORALWHITE_NAME      = "floralwhite";
    public static final Color  FLORALWHITE_COLOR     = new Color(255, 250, 240);
    public static final Colour FLORALWHITE           = new Colour(FLORALWHITE_NAME, FLORALWHITE_COLOR);

    // ForestGreen=228B22 (34,139,34)
    public static final String FORESTGREEN_NAME      = "forestgreen";
    public static final Color  FORESTGREEN_COLOR     = new Color(34, 139, 34);
    public static final Colour FORESTGREEN           = new Colour(FORESTGREEN_NAME, FORESTGREEN_COLOR);

    // Fuchsia=FF00FF (255,0,255)
    public static final String FUCHSIA_NAME          = "fuchsia";
    public static final Color  FUCHSIA_COLOR         = new Color(255, 0, 255);
    public static final Colour FUCHSIA               = new Colour(FUCHSIA_NAME, FUCHSIA_COLOR);

    // Gainsboro=DCDCDC (220,220,220)
    public static final String GAINSBORO_NAME        = "gainsboro";
    public static final Color  GAINSBORO_COLOR       = new Color(220, 220, 220);
    public static final Colour GAINSBORO             = new Colour(GAINSBORO_NAME, GAINSBORO_COLOR);

    // GhostWhite=F8F8FF (248,248,255)
    public static final String GHOSTWHITE_NAME       = "ghostwhite";
    public static final Color  GHOSTWHITE_COLOR      = new Color(248, 248, 255);
    public static final Colour GHOSTWHITE            = new Colour(GHOSTWHITE_NAME, GHOSTWHITE_COLOR);

    // Gold=FFD700 (255,215,0)
    public static final String GOLD_NAME             = "gold";
    public static final Color  GOLD_COLOR            = new Color(255, 215, 0);
    public static final Colour GOLD                  = new Colour(GOLD_NAME, GOLD_COLOR);

    // GoldenRod=DAA520 (218,165,32)
    public static final String GOLDENROD_NAME        = "goldenrod";
    public static final Color  GOLDENROD_COLOR       = new Color(218, 165, 32);
    public static final Colour GOLDENROD             = new Colour(GOLDENROD_NAME, GOLDENROD_COLOR);

    // Gray=808080 (128,128,128)
    public static final String GRAY_NAME             = "gray";
    public static final Color  GRAY_COLOR            = new Color(128, 128, 128);
    public static final Colour GRAY                  = new Colour(GRAY_NAME, GRAY_COLOR);

    // Green=008000 (0,128,0)
    public static final String GREEN_NAME            = "green";
    public static final Color  GREEN_COLOR           = new Color(0, 128, 0);
    public static final Colour GREEN                 = new Colour(GREEN_NAME, GREEN_COLOR);

    // GreenYellow=ADFF2F (173,255,47)
    public static final String GREENYELLOW_NAME      = "greenyellow";
    public static final Color  GREENYELLOW_COLOR     = new Color(173, 255, 47);
    public static final Colour GREENYELLOW           = new Colour(GREENYELLOW_NAME, GREENYELLOW_COLOR);

    // Honeydew=F0FFF0 (240,255,240)
    public static final String HONEYDEW_NAME         = "honeydew";
    public static final Color  HONEYDEW_COLOR        = new Color(240, 255, 240);
    public static final Colour HONEYDEW              = new Colour(HONEYDEW_NAME, HONEYDEW_COLOR);

    // HotPink=FF69B4 (255,105,180)
    public static final String HOTPINK_NAME          = "hotpink";
    public static final Color  HOTPINK_COLOR         = new Color(255, 105, 180);
    public static final Colour HOTPINK               = new Colour(HOTPINK_NAME, HOTPINK_COLOR);

    // IndianRed=CD5C5C (205,92,92)
    public static final String INDIANRED_NAME        = "indianred";
    public static final Color  INDIANRED_COLOR       = new Color(205, 92, 92);
    public static final Colour INDIANRED             = new Colour(INDIANRED_NAME, INDIANRED_COLOR);

    // Indigo=4B0082 (75,0,130)
    public static final String INDIGO_NAME           = "indigo";
    public static final Color  INDIGO_COLOR          = new Color(75, 0, 130);
    public static final Colour INDIGO                = new Colour(INDIGO_NAME, INDIGO_COLOR);

    // Ivory=FFFFF0 (255,255,240)
    public static final String IVORY_NAME           = "ivory";
    public static final Color  IVORY_COLOR          = new Color(255, 255, 240);
    public static final Colour IVORY                = new Colour(IVORY_NAME, IVORY_COLOR);

    // Khaki=F0E68C (240,230,140)
    public static final String KHAKI_NAME            = "khaki";
    public static final Color  KHAKI_COLOR           = new Color(240, 230, 140);
    public static final Colour KHAKI                 = new Colour(KHAKI_NAME, KHAKI_COLOR);

    // Lavender=E6E6FA (230,230,250)
    public static final String LAVENDER_NAME         = "lavender";
    public static final Color  LAVENDER_COLOR        = new Color(230, 230, 250);
    public static final Colour LAVENDER              = new Colour(LAVENDER_NAME, LAVENDER_COLOR);

    // LavenderBlush=FFF0F5 (255,240,245)
    public static final String LAVENDERBLUSH_NAME    = "lavenderblush";
    public static final Color  LAVENDERBLUSH_COLOR   = new Color(255, 240, 245);
    public static final Colour LAVENDERBLUSH         = new Colour(LAVENDERBLUSH_NAME, LAVENDERBLUSH_COLOR);

    // LawnGreen=7CFC00 (124,252,0)
    public static final String LAWNGREEN_NAME        = "lawngreen";
    public static final Color  LAWNGREEN_COLOR       = new Color(124, 252, 0);
    public static final Colour LAWNGREEN             = new Colour(LAWNGREEN_NAME, LAWNGREEN_COLOR);

    // LemonChiffon=FFFACD (255,250,205)
    public static final String LEMONCHIFFON_NAME     = "lemonchiffon";
    public static final Color  LEMONCHIFFON_COLOR    = new Color(255, 250, 205);
    public static final Colour LEMONCHIFFON          = new Colour(LEMONCHIFFON_NAME, LEMONCHIFFON_COLOR);

    // LightBlue=ADD8E6 (173,216,230)
    public static final String LIGHTBLUE_NAME        = "lightblue";
    public static final Color  LIGHTBLUE_COLOR       = new Color(173, 216, 230);
    public static final Colour LIGHTBLUE             = new Colour(LIGHTBLUE_NAME, LIGHTBLUE_COLOR);

    // LightCoral=F08080 (240,128,128)
    public static final String LIGHTCORAL_NAME       = "lightcoral";
    public static final Color  LIGHTCORAL_COLOR      = new Color(240, 128, 128);
    public static final Colour LIGHTCORAL            = new Colour(LIGHTCORAL_NAME, LIGHTCORAL_COLOR);

    // LightCyan=E0FFFF (224,255,255)
    public static final String LIGHTCYAN_NAME        = "lightcyan";
    public static final Color  LIGHTCYAN_COLOR       = new Color(224, 255, 255);
    public static final Colour LIGHTCYAN             = new Colour(LIGHTCYAN_NAME, LIGHTCYAN_COLOR);

    // LightGoldenRodYellow=FAFAD2 (250,250,210)
    public static final String LIGHTGOLDENRODYELLOW_NAME  = "lightgoldenrodyellow";
    public static final Color  LIGHTGOLDENRODYELLOW_COLOR = new Color(250, 250, 210);
    public static final Colour LIGHTGOLDENRODYELLOW       = new Colour(LIGHTGOLDENRODYELLOW_NAME, LIGHTGOLDENRODYELLOW_COLOR);

    // LightGreen=90EE90 (144,238,144)
    public static final String LIGHTGREEN_NAME       = "lightgreen";
    public static final Color  LIGHTGREEN_COLOR      = new Color(144, 238, 144);
    public static final Colour LIGHTGREEN            = new Colour(LIGHTGREEN_NAME, LIGHTGREEN_COLOR);

    // LightGrey=D3D3D3 (211,211,211)
    public static final String LIGHTGREY_NAME        = "lightgrey";
    /**
     * Only the spelling "lightgrey" is a key. "lightgray" is not registered, and because it holds
     * non-hex letters, getInstance(String) returns null for it.
     */
    public static final Color  LIGHTGREY_COLOR       = new Color(211, 211, 211);
    public static final Colour LIGHTGREY             = new Colour(LIGHTGREY_NAME, LIGHTGREY_COLOR);

    // LightPink=FFB6C1 (255,182,193)
    public static final String LIGHTPINK_NAME        = "lightpink";
    public static final Color  LIGHTPINK_COLOR       = new Color(255, 182, 193);
    public static final Colour LIGHTPINK             = new Colour(LIGHTPINK_NAME, LIGHTPINK_COLOR);

    // LightSalmon=FFA07A (255,160,122)
    public static final String LIGHTSALMON_NAME      = "lightsalmon";
    public static final Color  LIGHTSALMON_COLOR     = new Color(255, 160, 122);
    public static final Colour LIGHTSALMON           = new Colour(LIGHTSALMON_NAME, LIGHTSALMON_COLOR);

    // LightSeaGreen=20B2AA (32,178,170)
    public static final String LIGHTSEAGREEN_NAME    = "lightseagreen";
    public static final Color  LIGHTSEAGREEN_COLOR   = new Color(32, 178, 170);
    public static final Colour LIGHTSEAGREEN         = new Colour(LIGHTSEAGREEN_NAME, LIGHTSEAGREEN_COLOR);

    // LightSkyBlue=87CEFA (135,206,250)
    public static final String LIGHTSKYBLUE_NAME     = "lightskyblue";
    public static final Color  LIGHTSKYBLUE_COLOR    = new Color(135, 206, 250);
    public static final Colour LIGHTSKYBLUE          = new Colour(LIGHTSKYBLUE_NAME, LIGHTSKYBLUE_COLOR);

    // LightSlateGray=778899 (119,136,153)
    public static final String LIGHTSLATEGRAY_NAME   = "lightslategray";
    public static final Color  LIGHTSLATEGRAY_COLOR  = new Color(119, 136, 153);
    public static final Colour LIGHTSLATEGRAY        = new Colour(LIGHTSLATEGRAY_NAME, LIGHTSLATEGRAY_COLOR);

    // LightSteelBlue=B0C4DE (176,196,222)
    public static final String LIGHTSTEELBLUE_NAME   = "lightsteelblue";
    public static final Color  LIGHTSTEELBLUE_COLOR  = new Color(176, 196, 222);
    public static final Colour LIGHTSTEELBLUE        = new Colour(LIGHTSTEELBLUE_NAME, LIGHTSTEELBLUE_COLOR);

    // LightYellow=FFFFE0 (255,255,224)
    public static final String LIGHTYELLOW_NAME      = "lightyellow";
    public static final Color  LIGHTYELLOW_COLOR     = new Color(255, 255, 224);
    public static final Colour LIGHTYELLOW           = new Colour(LIGHTYELLOW_NAME, LIGHTYELLOW_COLOR);

    // Lime=00FF00 (0,255,0)
    public static final String LIME_NAME             = "lime";
    public static final Color  LIME_COLOR            = new Color(0, 255, 0);
    public static final Colour LIME                  = new Colour(LIME_NAME, LIME_COLOR);

    // LimeGreen=32CD32 (50,205,50)
    public static final String LIMEGREEN_NAME        = "limegreen";
    public static final Color  LIMEGREEN_COLOR       = new Color(50, 205, 50);
    public static final Colour LIMEGREEN             = new Colour(LIMEGREEN_NAME, LIMEGREEN_COLOR);

    // Linen=FAF0E6 (250,240,230)
    public static final String LINEN_NAME            = "linen";
    public static final Color  LINEN_COLOR           = new Color(250, 240, 230);
    public static final Colour LINEN                 = new Colour(LINEN_NAME, LINEN_COLOR);

    // Magenta=FF00FF (255,0,255)
    public static final String MAGENTA_NAME          = "magenta";
    public static final Color  MAGENTA_COLOR         = new Color(255, 0, 255);
    /**
     * Same value as FUCHSIA. Being built later, MAGENTA is the instance numPalette returns for
     * 0xFF00FF.
     */
    public static final Colour MAGENTA               = new Colour(MAGENTA_NAME, MAGENTA_COLOR);

    // Maroon=800000 (128,0,0)
    public static final String MAROON_NAME           = "maroon";
    public static final Color  MAROON_COLOR          = new Color(128, 0, 0);
    public static final Colour MAROON                = new Colour(MAROON_NAME, MAROON_COLOR);

    // MediumAquamarine=66CDAA (102,205,170)
    public static final String MEDIUMAQUAMARINE_NAME    = "mediumaquamarine";
    public static final Color  MEDIUMAQUAMARINE_COLOR   = new Color(102, 205, 170);
    public static final Colour MEDIUMAQUAMARINE         = new Colour(MEDIUMAQUAMARINE_NAME, MEDIUMAQUAMARINE_COLOR);

    // MediumBlue=0000CD (0,0,205)
    public static final String MEDIUMBLUE_NAME       = "mediumblue";
    public static final Color  MEDIUMBLUE_COLOR      = new Color(0, 0, 205);
    public static final Colour MEDIUMBLUE            = new Colour(MEDIUMBLUE_NAME, MEDIUMBLUE_COLOR);

    // MediumOrchid=BA55D3 (186,85,211)
    public static final String MEDIUMORCHID_NAME     = "mediumorchid";
    public static final Color  MEDIUMORCHID_COLOR    = new Color(186, 85, 211);
    public static final Colour MEDIUMORCHID          = new Colour(MEDIUMORCHID_NAME, MEDIUMORCHID_COLOR);

    // MediumPurple=9370DB (147,112,219)
    public static final String MEDIUMPURPLE_NAME     = "mediumpurple";
    public static final Color  MEDIUMPURPLE_COLOR    = new Color(147, 112, 219);
    public static final Colour MEDIUMPURPLE          = new Colour(MEDIUMPURPLE_NAME, MEDIUMPURPLE_COLOR);

    // MediumSeaGreen=3CB371 (60,179,113)
    public static final String MEDIUMSEAGREEN_NAME   = "mediumseagreen";
    public static final Color  MEDIUMSEAGREEN_COLOR  = new Color(60, 179, 113);
    public static final Colour MEDIUMSEAGREEN        = new Colour(MEDIUMSEAGREEN_NAME, MEDIUMSEAGREEN_COLOR);

    // MediumSlateBlue=7B68EE (123,104,238)
    public static final String MEDIUMSLATEBLUE_NAME  = "mediumslateblue";
    public static final Color  MEDIUMSLATEBLUE_COLOR = new Color(123, 104, 238);
    public static final Colour MEDIUMSLATEBLUE       = new Colour(MEDIUMSLATEBLUE_NAME, MEDIUMSLATEBLUE_COLOR);

    // MediumSpringGreen=00FA9A (0,250,154)
    public static final String MEDIUMSPRINGGREEN_NAME = "mediumspringgreen";
    public static final Color  MEDIUMSPRINGGREEN_COLOR = new Color(0, 250, 154);
    public static final Colour MEDIUMSPRINGGREEN     = new Colour(MEDIUMSPRINGGREEN_NAME, MEDIUMSPRINGGREEN_COLOR);

    // MediumTurquoise=48D1CC (72,209,204)
    public static final String MEDIUMTURQUOISE_NAME  = "mediumturquoise";
    public static final Color  MEDIUMTURQUOISE_COLOR = new Color(72, 209, 204);
    public static final Colour MEDIUMTURQUOISE       = new Colour(MEDIUMTURQUOISE_NAME, MEDIUMTURQUOISE_COLOR);

    // MediumVioletRed=C71585 (199,21,133)
    public static final String MEDIUMVIOLETRED_NAME  = "mediumvioletred";
    public static final Color  MEDIUMVIOLETRED_COLOR = new Color(199, 21, 133);
    public static final Colour MEDIUMVIOLETRED       = new Colour(MEDIUMVIOLETRED_NAME, MEDIUMVIOLETRED_COLOR);

    // MidnightBlue=191970 (25,25,112)
    public static final String MIDNIGHTBLUE_NAME     = "midnightblue";
    public static final Color  MIDNIGHTBLUE_COLOR    = new Color(25, 25, 112);
    public static final Colour MIDNIGHTBLUE          = new Colour(MIDNIGHTBLUE_NAME, MIDNIGHTBLUE_COLOR);

    // MintCream=F5FFFA (245,255,250)
    public static final String MINTCREAM_NAME        = "mintcream";
    public static final Color  MINTCREAM_COLOR       = new Color(245, 255, 250);
    public static final Colour MINTCREAM             = new Colour(MINTCREAM_NAME, MINTCREAM_COLOR);

    // MistyRose=FFE4E1 (255,228,225)
    public static final String MISTYROSE_NAME        = "mistyrose";
    public static final Color  MISTYROSE_COLOR       = new Color(255, 228, 225);
    public static final Colour MISTYROSE             = new Colour(MISTYROSE_NAME, MISTYROSE_COLOR);

    // Moccasin=FFE4B5 (255,228,181)
    public static final String MOCCASIN_NAME         = "moccasin";
    public static final Color  MOCCASIN_COLOR        = new Color(255, 228, 181);
    public static final Colour MOCCASIN              = new Colour(MOCCASIN_NAME, MOCCASIN_COLOR);

    // NavajoWhite=FFDEAD (255,222,173)
    public static final String NAVAJOWHITE_NAME      = "navajowhite";
    public static final Color  NAVAJOWHITE_COLOR     = new Color(255, 222, 173);
    public static final Colour NAVAJOWHITE           = new Colour(NAVAJOWHITE_NAME, NAVAJOWHITE_COLOR);

    // Navy=000080 (0,0,128)
    public static final String NAVY_NAME             = "navy";
    public static final Color  NAVY_COLOR            = new Color(0, 0, 128);
    public static final Colour NAVY                  = new Colour(NAVY_NAME, NAVY_COLOR);

    // OldLace=FDF5E6 (253,245,230)
    public static final String OLDLACE_NAME          = "oldlace";
    public static final Color  OLDLACE_COLOR         = new Color(253, 245, 230);
    public static final Colour OLDLACE               = new Colour(OLDLACE_NAME, OLDLACE_COLOR);

    // Olive=808000 (128,128,0)
    public static final String OLIVE_NAME            = "olive";
    public static final Color  OLIVE_COLOR           = new Color(128, 128, 0);
    public static final Colour OLIVE                 = new Colour(OLIVE_NAME, OLIVE_COLOR);

    // OliveDrab=6B8E23 (107,142,35)
    public static final String OLIVEDRAB_NAME        = "olivedrab";
    public static final Color  OLIVEDRAB_COLOR       = new Color(107, 142, 35);
    public static final Colour OLIVEDRAB             = new Colour(OLIVEDRAB_NAME, OLIVEDRAB_COLOR);

    // Orange=FFA500 (255,165,0)
    public static final String ORANGE_NAME           = "orange";
    public static final Color  ORANGE_COLOR          = new Color(255, 165, 0);
    public static final Colour ORANGE                = new Colour(ORANGE_NAME, ORANGE_COLOR);

    // OrangeRed=FF4500 (255,69,0)
    public static final String ORANGERED_NAME        = "orangered";
    public static final Color  ORANGERED_COLOR       = new Color(255, 69, 0);
    public static final Colour ORANGERED             = new Colour(ORANGERED_NAME, ORANGERED_COLOR);

    // Orchid=DA70D6 (218,112,214)
    public static final String ORCHID_NAME           = "orchid";
    public static final Color  ORCHID_COLOR          = new Color(218, 112, 214);
    public static final Colour ORCHID                = new Colour(ORCHID_NAME, ORCHID_COLOR);

    // PaleGoldenRod=EEE8AA (238,232,170)
    public static final String PALEGOLDENROD_NAME    = "palegoldenrod";
    public static final Color  PALEGOLDENROD_COLOR   = new Color(238, 232, 170);
    public static final Colour PALEGOLDENROD         = new Colour(PALEGOLDENROD_NAME, PALEGOLDENROD_COLOR);

    // PaleGreen=98FB98 (152,251,152)
    public static final String PALEGREEN_NAME        = "palegreen";
    public static final Color  PALEGREEN_COLOR       = new Color(152, 251, 152);
    public static final Colour PALEGREEN             = new Colour(PALEGREEN_NAME, PALEGREEN_COLOR);

    // PaleTurquoise=AFEEEE (175,238,238)
    public static final String PALETURQUOISE_NAME    = "paleturquoise";
    public static final Color  PALETURQUOISE_COLOR   = new Color(175, 238, 238);
    public static final Colour PALETURQUOISE         = new Colour(PALETURQUOISE_NAME, PALETURQUOISE_COLOR);

    // PaleVioletRed=DB7093 (219,112,147)
    public static final String PALEVIOLETRED_NAME    = "palevioletred";
    public static final Color  PALEVIOLETRED_COLOR   = new Color(219, 112, 147);
    public static final Colour PALEVIOLETRED         = new Colour(PALEVIOLETRED_NAME, PALEVIOLETRED_COLOR);

    // PapayaWhip=FFEFD5 (255,239,213)
    public static final String PAPAYAWHIP_NAME       = "papayawhip";
    public static final Color  PAPAYAWHIP_COLOR      = new Color(255, 239, 213);
    public static final Colour PAPAYAWHIP            = new Colour(PAPAYAWHIP_NAME, PAPAYAWHIP_COLOR);

    // PeachPuff=FFDAB9 (255,218,185)
    public static final String PEACHPUFF_NAME        = "peachpuff";
    public static final Color  PEACHPUFF_COLOR       = new Color(255, 218, 185);
    public static final Colour PEACHPUFF             = new Colour(PEACHPUFF_NAME, PEACHPUFF_COLOR);

    // Peru=CD853F (205,133,63)
    public static final String PERU_NAME             = "peru";
    public static final Color  PERU_COLOR            = new Color(205, 133, 63);
    public static final Colour PERU                  = new Colour(PERU_NAME, PERU_COLOR);

    // Pink=FFC0CB (255,192,203)
    public static final String PINK_NAME             = "pink";
    public static final Color  PINK_COLOR            = new Color(255, 192, 203);
    public static final Colour PINK                  = new Colour(PINK_NAME, PINK_COLOR);

    // Plum=DDA0DD (221,160,221)
    public static final String PLUM_NAME             = "plum";
    public static final Color  PLUM_COLOR            = new Color(221, 160, 221);
    public static final Colour PLUM                  = new Colour(PLUM_NAME, PLUM_COLOR);

    // PowderBlue=B0E0E6 (176,224,230)
    public static final String POWDERBLUE_NAME       = "powderblue";
    public static final Color  POWDERBLUE_COLOR      = new Color(176, 224, 230);
    public static final Colour POWDERBLUE            = new Colour(POWDERBLUE_NAME, POWDERBLUE_COLOR);

    // Purple=800080 (128,0,128)
    public static final String PURPLE_NAME           = "purple";
    public static final Color  PURPLE_COLOR          = new Color(128, 0, 128);
    public static final Colour PURPLE                = new Colour(PURPLE_NAME, PURPLE_COLOR);

    // Red=FF0000 (255,0,0)
    public static final String RED_NAME              = "red";
    public static final Color  RED_COLOR             = new Color(255, 0, 0);
    public static final Colour RED                   = new Colour(RED_NAME, RED_COLOR);

    // RosyBrown=BC8F8F (188,143,143)
    public static final String ROSYBROWN_NAME        = "rosybrown";
    public static final Color  ROSYBROWN_COLOR       = new Color(188, 143, 143);
    public static final Colour ROSYBROWN             = new Colour(ROSYBROWN_NAME, ROSYBROWN_COLOR);

    // RoyalBlue=4169E1 (65,105,225)
    public static final String ROYALBLUE_NAME        = "royalblue";
    public static final Color  ROYALBLUE_COLOR       = new Color(65, 105, 225);
    public static final Colour ROYALBLUE             = new Colour(ROYALBLUE_NAME, ROYALBLUE_COLOR);

    // SaddleBrown=8B4513 (139,69,19)
    public static final String SADDLEBROWN_NAME      = "saddlebrown";
    public static final Color  SADDLEBROWN_COLOR     = new Color(139, 69, 19);
    public static final Colour SADDLEBROWN           = new Colour(SADDLEBROWN_NAME, SADDLEBROWN_COLOR);

    // Salmon=FA8072 (250,128,114)
    public static final String SALMON_NAME           = "salmon";
    public static final Color  SALMON_COLOR          = new Color(250, 128, 114);
    public static final Colour SALMON                = new Colour(SALMON_NAME, SALMON_COLOR);

    // SandyBrown=F4A460 (244,164,96)
    public static final String SANDYBROWN_NAME       = "sandybrown";
    public static final Color  SANDYBROWN_COLOR      = new Color(244, 164, 96);
    public static final Colour SANDYBROWN            = new Colour(SANDYBROWN_NAME, SANDYBROWN_COLOR);

    // SeaGreen=2E8B57 (46,139,87)
    public static final String SEAGREEN_NAME         = "seagreen";
    public static final Color  SEAGREEN_COLOR        = new Color(46, 139, 87);
    public static final Colour SEAGREEN              = new Colour(SEAGREEN_NAME, SEAGREEN_COLOR);

    // Seashell=FFF5EE (255,245,238)
    public static final String SEASHELL_NAME         = "seashell";
    public static final Color  SEASHELL_COLOR        = new Color(255, 245, 238);
    public static final Colour SEASHELL              = new Colour(SEASHELL_NAME, SEASHELL_COLOR);

    // Sienna=A0522D (160,82,45)
    public static final String SIENNA_NAME           = "sienna";
    public static final Color  SIENNA_COLOR          = new Color(160, 82, 45);
    public static final Colour SIENNA                = new Colour(SIENNA_NAME, SIENNA_COLOR);

    // Silver=C0C0C0 (192,192,192)
    public static final String SILVER_NAME           = "silver";
    public static final Color  SILVER_COLOR          = new Color(192, 192, 192);
    public static final Colour SILVER                = new Colour(SILVER_NAME, SILVER_COLOR);

    // SkyBlue=87CEEB (135,206,235)
    public static final String SKYBLUE_NAME          = "skyblue";
    public static final Color  SKYBLUE_COLOR         = new Color(135, 206, 235);
    public static final Colour SKYBLUE               = new Colour(SKYBLUE_NAME, SKYBLUE_COLOR);

    // SlateBlue=6A5ACD (106,90,205)
    public static final String SLATEBLUE_NAME        = "slateblue";
    public static final Color  SLATEBLUE_COLOR       = new Color(106, 90, 205);
    public static final Colour SLATEBLUE             = new Colour(SLATEBLUE_NAME, SLATEBLUE_COLOR);

    // SlateGray=708090 (112,128,144)
    public static final String SLATEGRAY_NAME        = "slategray";
    public static final Color  SLATEGRAY_COLOR       = new Color(112, 128, 144);
    public static final Colour SLATEGRAY             = new Colour(SLATEGRAY_NAME, SLATEGRAY_COLOR);

    // Snow=FFFAFA (255,250,250)
    public static final String SNOW_NAME             = "snow";
    public static final Color  SNOW_COLOR            = new Color(255, 250, 250);
    public static final Colour SNOW                  = new Colour(SNOW_NAME, SNOW_COLOR);

    // SpringGreen=00FF7F (0,255,127)
    public static final String SPRINGGREEN_NAME      = "springgreen";
    public static final Color  SPRINGGREEN_COLOR     = new Color(0, 255, 127);
    public static final Colour SPRINGGREEN           = new Colour(SPRINGGREEN_NAME, SPRINGGREEN_COLOR);

    // SteelBlue=4682B4 (70,130,180)
    public static final String STEELBLUE_NAME        = "steelblue";
    public static final Color  STEELBLUE_COLOR       = new Color(70, 130, 180);
    public static final Colour STEELBLUE             = new Colour(STEELBLUE_NAME, STEELBLUE_COLOR);

    // Tan=D2B48C (210,180,140)
    public static final String TAN_NAME              = "tan";
    public static final Color  TAN_COLOR             = new Color(210, 180, 140);
    public static final Colour TAN                   = new Colour(TAN_NAME, TAN_COLOR);

    // Teal=008080 (0,128,128)
    public static final String TEAL_NAME             = "teal";
    public static final Color  TEAL_COLOR            = new Color(0, 128, 128);
    public static final Colour TEAL                  = new Colour(TEAL_NAME, TEAL_COLOR);

    // Thistle=D8BFD8 (216,191,216)
    public static final String THISTLE_NAME          = "thistle";
    public static final Color  THISTLE_COLOR         = new Color(216, 191, 216);
    public static final Colour THISTLE               = new Colour(THISTLE_NAME, THISTLE_COLOR);

    // Tomato=FF6347 (255,99,71)
    public static final String TOMATO_NAME           = "tomato";
    public static final Color  TOMATO_COLOR          = new Color(255, 99, 71);
    public static final Colour TOMATO                = new Colour(TOMATO_NAME, TOMATO_COLOR);

    // Turquoise=40E0D0 (64,224,208)
    public static final String TURQUOISE_NAME        = "turquoise";
    public static final Color  TURQUOISE_COLOR       = new Color(64, 224, 208);
    public static final Colour TURQUOISE             = new Colour(TURQUOISE_NAME, TURQUOISE_COLOR);

    // Violet=EE82EE (238,130,238)
    public static final String VIOLET_NAME           = "violet";
    public static final Color  VIOLET_COLOR          = new Color(238, 130, 238);
    public static final Colour VIOLET                = new Colour(VIOLET_NAME, VIOLET_COLOR);

    // Wheat=F5DEB3 (245,222,179)
    public static final String WHEAT_NAME            = "wheat";
    public static final Color  WHEAT_COLOR           = new Color(245, 222, 179);
    public static final Colour WHEAT                 = new Colour(WHEAT_NAME, WHEAT_COLOR);

    // White=FFFFFF (255,255,255)
    public static final String WHITE_NAME            = "white";
    public static final Color  WHITE_COLOR           = new Color(255, 255, 255);
    public static final Colour WHITE                 = new Colour(WHITE_NAME, WHITE_COLOR);

    // WhiteSmoke=F5F5F5 (245,245,245)
    public static final String WHITESMOKE_NAME       = "whitesmoke";
    public static final Color  WHITESMOKE_COLOR      = new Color(245, 245, 245);
    public static final Colour WHITESMOKE            = new Colour(WHITESMOKE_NAME, WHITESMOKE_COLOR);

    // Yellow=FFFF00 (255,255,0)
    public static final String YELLOW_NAME           = "yellow";
    public static final Color  YELLOW_COLOR          = new Color(255, 255, 0);
    public static final Colour YELLOW                = new Colour(YELLOW_NAME, YELLOW_COLOR);

    // YellowGreen=9ACD32 (154,205,50)
    public static final String YELLOWGREEN_NAME      = "yellowgreen";
    public static final Color  YELLOWGREEN_COLOR     = new Color(154, 205, 50);
    public static final Colour YELLOWGREEN           = new Colour(YELLOWGREEN_NAME, YELLOWGREEN_COLOR);

    /** This is called whenever a new Colour is created, so we can make sure it's in the maps */
    private static synchronized void addColour(Colour colour){
        // Colours built from a number or a Color have no name, so they go only into the number
        // map.
        if(colour.name != null) namePalette.put(colour.name, colour);
        // The number map keeps one Colour per RGB value, and put replaces any earlier entry. So
        // when two constants share a value, the later one wins: CYAN replaces AQUA, and MAGENTA
        // replaces FUCHSIA. A lookup of 0x00FFFF therefore returns CYAN. All four names still
        // resolve through namePalette.
        numPalette.put(new Integer(getColourValue(colour.colour)), colour);
    }
    /** Return the preloaded Colour */
    private static synchronized Colour getColourByName(String name){
        // Exact key match against the lower-cased names; an unknown name gives null.
        return (Colour)namePalette.get(name);
    }
    private static synchronized Colour getColourByNumber(int value){
        // Values not yet known are created and registered on first request. Each distinct value is
        // then kept in numPalette, and later requests return that same instance.
        Colour colour = (Colour)numPalette.get(new Integer(value));
        if(colour == null) {
            // new Color(int) takes the low 24 bits as red, green and blue with alpha 255. So a
            // value made by getColourValue maps back to the same key.
            colour = new Colour(new Color(value));
            addColour(colour);
        }
        return colour;
    }

    /** Create a new Colour */
    private Colour(String name, Color colour){
        this.colour = colour;
        // A null Color is rejected before anything is registered, so no map entry ever lacks a
        // Color.
        if(this.colour == null) throw new NullPointerException("Colour: null java.awt.Color");
        // Names are stored lower-cased to match getInstance(String), which lower-cases its input
        // before the lookup. "AliceBlue" and "aliceblue" therefore reach the same entry.
        if(name != null) this.name = name.toLowerCase();
        // addColour reads both name and colour, so they must be set before this call. Otherwise
        // the name would be skipped and getColourValue would fail on a null Color. Every instance,
        // constant or not, is registered here and stays in the maps for the life of the class.
        Colour.addColour(this);
    }
    private Colour(Color colour) { this(null, colour); }
    /**
     * Equality is identity (see equals), and the hash is the 24-bit RGB value, from 0 to 0xFFFFFF.
     * Two instances with the same RGB, such as AQUA and CYAN, are unequal but share a hash code,
     * which the equals/hashCode contract allows.
     */
    public int hashCode() { return Colour.getColourValue(colour); }

    /** Only one of each Colour is allowed */
    public boolean equals(Object ob) { return (ob == this); }

    /** Return the registered instance for a deserialized Colour, keeping one of each Colour */
    private Object readResolve() {
        Colour resolved = (name != null) ? getColourByName(name) : getInstance(colour);
        return (resolved != null) ? resolved : this;
    }

    //--------------------------------------------------------------------------
    // Creation
    //--------------------------------------------------------------------------

    /**
     * Return a Colour for a HTML colour value. If no colour is recognised,
     * null is returned.
     * <p>Legal formats for color values are:
     * <ul><li>"[namedcolor]" -- a string presenting a colour name, e.g. red</li>
     * <li>"#[hex]" -- A 4-bit hex number, prefixed with #.  Eg "#abc"</li>
     * <li>"#[hex]" -- A 8-bit hex number, prefixed with #.  Eg "#abc34"</li>
     * <li>"rgb([r];[g];[b])" -- A rgb colour value, where [r], [g], and [b]
     * are decimal numeric values, separated by semicolons</li></ul></p>
     * <p><b>Implementing note:</b> the rgb format is not yet implemented</p>
     * @param text The colour text to use
     */
    public static Colour getInstance(String text){
        if(text == null) return null;
        // Trimming and lower-casing before the name lookup make " Red " and "RED" match "red". A
        // null text returns null before this point.
        text = text.trim().toLowerCase();
        Colour colour = getColourByName(text);
        if(colour == null){
            // Anything that is not a registered name is tried as hex. So a bare word made only of
            // hex letters is taken as a number: "bed" is read in the short form and "face" as
            // 0x00FACE. Any exception, whether from bad digits, an empty string or "rgb" input, is
            // passed to Message.out and leaves the result null.
            try { colour = getColourByNumber(text2rgb(text)); }
            catch(Exception ex) { Message.out(Message.DEBUG, "exception is "+ex); }
        }
        return colour;
    }
    /**
     * Convert a {@link java.awt.Color Color} object into a Colour. If a matching colour has
     * already been defined, that colour will be returned, otherwise a new instance will be defined.
     * If a named colour should be used, an attempt is made to find it, but if more than one name exists,
     * one of them will be chosen, and there's no way to predict which.
     * @param colour The Color to use
     * @return Colour The Colour instance for that colour.
     */
     public static synchronized Colour getInstance(Color colour){
        // Alpha is not part of the key, so a translucent Color finds the opaque Colour with the
        // same RGB. A null Color throws NullPointerException from getColourValue.
        Colour realcolour = (Colour)numPalette.get(new Integer(Colour.getColourValue(colour)));
        // The new Colour keeps the Color passed in, alpha included, and registers itself. Later
        // requests for the same RGB, by Color or by text, get this instance back.
        if(realcolour == null) realcolour = new Colour(colour);
        return realcolour;
    }
    /** Convert into a {@link java.awt.Color Color} object. */
    public Color toColour() { return colour; }
    /** Return the colour in #RRGGBB format. */
    public String toString(){ return "#"+decimal2hex(Colour.getColourValue(colour), 6); }

/** Deliver an instance of this colour, tries to find at least one possible key match */
    public static Colour getInstance(int red, int green, int blue){
        // java.awt.Color throws IllegalArgumentException when a component is outside 0 to 255.
        return getInstance(new Color(red,green,blue));
    }
    public static Colour getInstance(float red, float green, float blue){
        // Float components must lie in 0.0 to 1.0. Color scales them by 255 and rounds, so 0.5f
        // gives 128.
        return getInstance(new Color(red,green,blue));
    }

    //--------------------------------------------------------------------------
    // RGB number manipulation
    //--------------------------------------------------------------------------

    public static int hex2decimal(String s) {
        // Integer.parseInt with radix 16 accepts either letter case and a leading sign. It throws
        // NumberFormatException on an empty string, on any non-hex character, or on a value above
        // Integer.MAX_VALUE, so "7fffffff" is the largest eight-digit input.
        return Integer.parseInt(s, 16);
    }
    /**
     * A width of 1 means no padding: 10 gives "a" and 255 gives "ff".
     */
    public static String decimal2hex(int value){ return decimal2hex(value,1); }
    public static String decimal2hex(int d, int bitsize) {
        // Integer.toHexString gives lower-case digits without leading zeros. The loop pads with
        // '0' up to the second argument, counted in hex digits; longer output is never cut.
        // toString passes 6, so ALICEBLUE prints "#f0f8ff" and BLACK prints "#000000".
        String s = Integer.toHexString(d);
        while (s.length() < bitsize) s = "0" + s;
        return (s);
    }
    /**
     * Convert a java.awt.Color to an int value, which represents the
     * full colour of the colour. This is in the format: <CODE>(red << 16) | (green << 8) | blue</CODE>.
     */
    public static int getColourValue(Color colour){
        // Packs red, green and blue into 0xRRGGBB and drops alpha, so the result is always 0 to
        // 0xFFFFFF. CORAL (255,127,80) gives 0xFF7F50 = 16744272.
        return ((colour.getRed() & 255)<<16) | ((colour.getGreen() & 255)<<8) | (colour.getBlue() & 255);
    }

    //--------------------------------------------------------------------------
    // Text conversions
    //--------------------------------------------------------------------------

    private static int text2rgb(String text){
        if(text == null) throw new NullPointerException("Colour.text2number: text is null");
        text = text.toLowerCase().trim();
        // Text starting with "rgb" is refused with UnsupportedOperationException.
        // getInstance(String) catches it, so such input yields null.
        if(text.startsWith("rgb")) throw new UnsupportedOperationException("Colour conversion not yet implemented");
        // The '#' is optional, so "ff0000" and "#ff0000" parse the same. An empty string throws
        // StringIndexOutOfBoundsException here. "#" alone leaves an empty string, which
        // hex2decimal rejects. getInstance(String) turns both failures into null.
        if(text.charAt(0) == '#') text = text.substring(1).trim();
        // Three digits or fewer take the short form. Four or more are read as one plain hex
        // number, so "#abc34" gives 0x0ABC34, i.e. (10,188,52), and six digits give the usual
        // RRGGBB.
        if(text.length() <= 3) {
            // Short form: each hex digit is doubled to fill its red, green or blue byte
            int value = hex2decimal(text);
            int blue = value & 15;
            int rest = value >> 4;
            // Worked example: "#abc" gives the value 0xABC. Then blue = 0xC, rest = 0xAB, green =
            // 0xB and red = 0xA, so the result is 0xAABBCC, i.e. (170,187,204). Two digits, "#ff",
            // give (0,255,255), and one digit, "#f", gives (0,0,255).
            return (blue * 17) | (((rest & 15) * 17) << 8) | ((((rest >> 4) & 15) * 17) << 16);
        } else return hex2decimal(text);
    }
}
