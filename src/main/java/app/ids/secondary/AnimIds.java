/*
 * Holds three public static, non-final int fields, animA to animC.
 */
package app.ids.secondary;

public abstract class AnimIds
{
  public static int animA = 2130903093;
  
  
  public static int animB = 2130903714;
  
  
  public static int animC = 2130903979;
}
