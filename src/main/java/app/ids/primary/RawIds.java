/*
 * Holds a single public static int field, rawA, which is not final.
 */
package app.ids.primary;

public abstract class RawIds
{
  public static int rawA = 2131623936;
}
