/*
 * Holds one public static int field, styleA, open to reassignment.
 */
package app.ids.primary;

public abstract class StyleIds
{
  public static int styleA = 2131951932;
}
