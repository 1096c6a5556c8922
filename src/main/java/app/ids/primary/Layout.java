/*
 * Holds twenty-six public static int fields, layoutA to layoutZ, whose values rise with the
 * letter. None is final, so the values are not compile-time constants. Code that uses them reads
 * each field at run time and cannot use them as switch case labels, and any class can overwrite
 * them.
 */
package app.ids.primary;

public abstract class Layout
{
  public static int layoutA = 2131492892;
  
  
  public static int layoutB = 2131492893;
  
  
  public static int layoutC = 2131492894;
  
  
  public static int layoutD = 2131492896;
  
  
  public static int layoutE = 2131492897;
  
  
  public static int layoutF = 2131492898;
  
  
  public static int layoutG = 2131492899;
  
  
  public static int layoutH = 2131492906;
  
  
  public static int layoutI = 2131492931;
  
  
  public static int layoutJ = 2131492933;
  
  
  public static int layoutK = 2131492934;
  
  
  public static int layoutL = 2131492935;
  
  
  public static int layoutM = 2131492937;
  
  
  public static int layoutN = 2131492940;
  
  
  public static int layoutO = 2131492941;
  
  
  public static int layoutP = 2131492942;
  
  
  public static int layoutQ = 2131492945;
  
  
  public static int layoutR = 2131492946;
  
  
  public static int layoutS = 2131492947;
  
  
  public static int layoutT = 2131492948;
  
  
  public static int layoutU = 2131492952;
  
  
  public static int layoutV = 2131492955;
  
  
  public static int layoutW = 2131492957;
  
  
  public static int layoutX = 2131492958;
  
  
  public static int layoutY = 2131492959;
  
  
  public static int layoutZ = 2131492960;
}
