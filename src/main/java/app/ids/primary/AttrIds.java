/*
 * Holds four public static int fields, none final, so any class can reassign them.
 */
package app.ids.primary;

public abstract class AttrIds
{
  public static int attrA = 2130771999;
  
  
  public static int attrB = 2130772001;
  
  
  public static int attrC = 2130772005;
  
  
  public static int attrD = 2130772033;
}
