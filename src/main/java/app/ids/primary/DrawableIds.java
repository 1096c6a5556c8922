/*
 * Holds twelve public static int fields, drawableA to drawableL, whose values rise with the
 * letter. They are set at class initialization and stay open to reassignment, because none is
 * final.
 */
package app.ids.primary;

public abstract class DrawableIds
{
  public static int drawableA = 2131230720;
  
  
  public static int drawableB = 2131230721;
  
  
  public static int drawableC = 2131230722;
  
  
  public static int drawableD = 2131230724;
  
  
  public static int drawableE = 2131230725;
  
  
  public static int drawableF = 2131230726;
  
  
  public static int drawableG = 2131230727;
  
  
  public static int drawableH = 2131230728;
  
  
  public static int drawableI = 2131230729;
  
  
  public static int drawableJ = 2131230730;
  
  
  public static int drawableK = 2131230731;
  
  
  public static int drawableL = 2131230733;
}
