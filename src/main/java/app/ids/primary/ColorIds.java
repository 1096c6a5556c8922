/*
 * Holds five public static int fields; none is final, so any code can reassign them.
 */
package app.ids.primary;

public abstract class ColorIds
{
  public static int colorA = 2131034145;
  
  
  public static int colorB = 2131034167;
  
  
  public static int colorC = 2131034168;
  
  
  public static int colorD = 2131034915;
  
  
  public static int colorE = 2131034916;
}
