/*
 * Holds two consecutive values, boolA and boolB, which differ from the same-named fields in
 * DimenIds.
 */
package app.ids.secondary;

public abstract class BoolIds
{
  public static int boolA = 2131099744;
  
  
  public static int boolB = 2131099745;
}
