/*
 * Holds two public static, non-final int fields, boolA and boolB.
 */
package app.ids.primary;

public abstract class DimenIds
{
  public static int boolA = 2131099826;
  
  
  public static int boolB = 2131100482;
}
