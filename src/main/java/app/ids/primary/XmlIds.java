/*
 * Holds one public static int field, xmlA; it is not final.
 */
package app.ids.primary;

public abstract class XmlIds
{
  public static int xmlA = 2131689473;
}
