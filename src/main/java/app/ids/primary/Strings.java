/*
 * Holds twenty public static int fields, stringA to stringT, whose values rise with the letter.
 * Because they are not final, each use reads the field at run time instead of inlining a constant,
 * and any class may reassign them.
 */
package app.ids.primary;

public abstract class Strings
{
  public static int stringA = 2131886112;
  
  
  public static int stringB = 2131886116;
  
  
  public static int stringC = 2131886119;
  
  
  public static int stringD = 2131886166;
  
  
  public static int stringE = 2131886175;
  
  
  /**
   * stringF to stringI hold four consecutive values, 2131886202 to 2131886205, the only such run
   * in this class.
   */
  public static int stringF = 2131886202;
  
  
  public static int stringG = 2131886203;
  
  
  public static int stringH = 2131886204;
  
  
  public static int stringI = 2131886205;
  
  
  public static int stringJ = 2131886210;
  
  
  public static int stringK = 2131886213;
  
  
  public static int stringL = 2131886319;
  
  
  public static int stringM = 2131886328;
  
  
  public static int stringN = 2131886351;
  
  
  public static int stringO = 2131886368;
  
  
  public static int stringP = 2131886375;
  
  
  public static int stringQ = 2131886377;
  
  
  public static int stringR = 2131886382;
  
  
  public static int stringS = 2131886396;
  
  
  public static int stringT = 2131886398;
}
